/*
 * Mirrors the deals reply in three nested levels: a list of circle entries, each with an id, text
 * content and its own list of detail items, and each detail naming a title, an app price and an
 * image wrapper whose url is the picture. Every field is read-only through getters.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * Deals circle list (api/treasure/circle/list); code 0 is success.
 */
public class SHDiscountBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String content;
        /**
         * Null when an entry has none, so loops over it must check first.
         */
        private List<CircleDetailsBean> circleDetails;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public List<CircleDetailsBean> getCircleDetails() {
            return circleDetails;
        }

        public static class CircleDetailsBean {
            private String title;
            private String appprice;
            /**
             * A wrapper object rather than a string, so the picture link is
             * getImageBase().getUrl(), and getImageBase may be null.
             */
            private ImageBaseBean imageBase;

            public String getTitle() {
                return title;
            }

            public String getAppprice() {
                return appprice;
            }

            public ImageBaseBean getImageBase() {
                return imageBase;
            }

            public static class ImageBaseBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
