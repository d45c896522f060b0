/*
 * A one-field holder for a slide's image link, set and read through the plain getter and setter.
 */
package com.zendefen.shmodule.bean;

/**
 * One banner slide: the image it shows.
 */
public class SHFindBannerBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
