/*
 * Three read-only strings with no setters, each null until filled, read through getters such as
 * getTittle for the title of the opened page.
 */
package com.zendefen.shmodule.bean;

/**
 * One photography banner slide: its image, the page it opens and that page's title.
 */
public class SHPhotoBannerBean {

    private String imgUrl;
    private String url;
    private String tittle;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTittle() {
        return tittle;
    }
}
