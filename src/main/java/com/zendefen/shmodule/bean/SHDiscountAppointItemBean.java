/*
 * A mutable record of one booked goods entry: id, image link, title, current and crossed-out
 * price, and the time it was booked, each with a getter and setter.
 */
package com.zendefen.shmodule.bean;

/**
 * One booked goods entry, kept in the local lists "HAD_APPOINT_LIST" and "HAD_FINISH_APPOINT_LIST".
 */
public class SHDiscountAppointItemBean {

    private int id;
    private String imgUrl;
    private String title;
    /**
     * Prices stay as the text they were given, so no rounding happens here; parse them before
     * comparing or adding.
     */
    private String price;
    private String crossedPrice;
    /**
     * Boxed, so an unset time is null, and unboxing it into a long would throw
     * NullPointerException; check it first.
     */
    private Long appointTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCrossedPrice() {
        return crossedPrice;
    }

    public void setCrossedPrice(String crossedPrice) {
        this.crossedPrice = crossedPrice;
    }

    public Long getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(Long appointTime) {
        this.appointTime = appointTime;
    }
}
