/*
 * Video entry with cover, name, optional description and raw id strings; getVideos builds a fixed
 * list of two entries.
 */
package com.sydalia.sxjs.entity;

import java.util.ArrayList;
import java.util.List;

public class VideoModel {
    public String cover;
    public String des;
    public String name;
    public String rawId;

    public VideoModel(String cover, String name, String rawId) {
        this.cover = cover;
        this.name = name;
        this.rawId = rawId;
    }

    public VideoModel(String cover, String name, String des, String rawId) {
        this.cover = cover;
        this.name = name;
        this.des = des;
        this.rawId = rawId;
    }

    /**
     * Returns a new list on each call; both entries use the three-argument constructor, so their
     * des is null.
     */
    public static List<VideoModel> getVideos() {
        ArrayList<VideoModel> arrayList = new ArrayList<>();
        arrayList.add(new VideoModel("", "", ""));
        arrayList.add(new VideoModel("", "", ""));
        return arrayList;
    }
}
