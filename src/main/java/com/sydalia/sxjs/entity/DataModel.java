/*
 * LitePal-persisted record holding an image reference and a title.
 */
package com.sydalia.sxjs.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public String image;
    public String title;
}
