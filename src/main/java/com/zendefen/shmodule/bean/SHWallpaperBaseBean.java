/*
 * Mirrors the wallpaper reply as two lists under res: homepage sections, each holding items, and
 * vertical entries holding only a thumbnail. Each homepage item has its own thumbnail, a target
 * string and a value object with id, cover, name and desc. All fields are read through getters
 * only, and the nested classes are static, so each can be created without an outer instance.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * Reply of the wallpaper pages (recommend, newest, one category): code 0 is success.
 */
public class SHWallpaperBaseBean {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {
        /**
         * Either list may be null when unset, so a screen that reads only one of them still checks
         * it before iterating.
         */
        private List<HomePageBean> homepage;
        private List<VerticalBean> vertical;

        public List<HomePageBean> getHomepage() {
            return homepage;
        }

        public List<VerticalBean> getVertical() {
            return vertical;
        }

        public static class HomePageBean {
            /**
             * A second level of lists: reaching a thumbnail takes
             * getHomepage().get(i).getItems().get(j), and each level can be null.
             */
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean {
                private String thumb;
                private String target;
                /**
                 * A nested object, not a string; it is null when unset, so getValue().getId()
                 * needs a check first.
                 */
                private ValueBean value;

                public String getThumb() {
                    return thumb;
                }

                public String getTarget() {
                    return target;
                }

                public ValueBean getValue() {
                    return value;
                }

                public static class ValueBean {
                    private String id;
                    private String cover;
                    private String name;
                    private String desc;

                    public String getId() {
                        return id;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getDesc() {
                        return desc;
                    }
                }
            }
        }

        public static class VerticalBean {
            /**
             * Vertical entries carry only this thumbnail, with no target or value.
             */
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
