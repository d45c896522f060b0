/*
 * Mirrors a goods topic page: a numeric code, a message and a list of items, each with an image,
 * title, current and old price as text, a subtitle and a link.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * One page of a goods topic.
 */
public class SHGoodsBean {

    private int code;
    private String msg;
    /**
     * Null when the page has no items, so check before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String imgUrl;
        private String title;
        /**
         * Both prices stay text and are shown as given, with no rounding.
         */
        private String price;
        private String oldPrice;
        private String subtitle;
        private String link;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getLink() {
            return link;
        }
    }
}
