/*
 * Mirrors one product's reply: code, msg and data holding the title, prices as text, an int sold
 * count and three lists of plain strings for banners, labels and pics.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * One product: its pictures, title, prices, sold count and labels.
 */
public class SHGoodsDetailBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String price;
        private String oldPrice;
        /**
         * An int, so an unset count reads 0.
         */
        private int sold;
        /**
         * Lists of plain strings rather than wrapper objects, so each entry is used as it is; any
         * of the three may be null when unset.
         */
        private List<String> banners;
        private List<String> labels;
        private List<String> pics;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public int getSold() {
            return sold;
        }

        public List<String> getBanners() {
            return banners;
        }

        public List<String> getLabels() {
            return labels;
        }

        public List<String> getPics() {
            return pics;
        }
    }
}
