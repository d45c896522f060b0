/*
 * Read-only fields of one flower article as a category list returns it; SHFlowerBaseVM copies each
 * into a row view model and matches id against the saved favourites.
 */
package com.zendefen.shmodule.bean;

/**
 * One flower article of a category list.
 */
public class SHFlowerBean {

    private String id;
    private String title;
    private String subtitle;
    private String desc;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
