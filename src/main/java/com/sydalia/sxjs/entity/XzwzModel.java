/*
 * LitePal-stored article with title, content and image path; HomeFrament queries it by title and
 * passes title and content to WebActivity.
 */
package com.sydalia.sxjs.entity;

import org.litepal.crud.LitePalSupport;

public class XzwzModel extends LitePalSupport {
    private String content;
    private String imagepath;
    private String title;

    /**
     * Argument order is image path, content, title; callers must match it because all three are
     * Strings and a swap still compiles.
     */
    public XzwzModel(String imagepath, String content, String title) {
        this.imagepath = imagepath;
        this.content = content;
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public String getImagepath() {
        return this.imagepath;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "XzwzModel{imagepath='" + this.imagepath + "', content='" + this.content + "', title='" + this.title + "'}";
    }
}
