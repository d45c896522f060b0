/*
 * Mirrors one tutorial page: code and msg, a list of SHPhotoBannerBean slides, and data rows each
 * with a title, description, url and a list of tag wrappers that hold one text each.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * One page of photography tutorials, with the banner slides.
 */
public class SHPhotographBean {

    private int code;
    private String msg;
    /**
     * Carried in the same reply as the rows, so one request fills both the slides and the list.
     */
    private List<SHPhotoBannerBean> banners;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<SHPhotoBannerBean> getBanners() {
        return banners;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String desc;
        private String url;
        /**
         * Tags are objects with a text field rather than plain strings, so read getText on each;
         * the list may be null.
         */
        private List<TagsBean> tags;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public static class TagsBean {

            private String text;

            public String getText() {
                return text;
            }
        }
    }
}
