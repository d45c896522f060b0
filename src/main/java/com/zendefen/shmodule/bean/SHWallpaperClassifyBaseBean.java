/*
 * Mirrors a category list reply: code, msg, and res holding a list of categories, each with a text
 * id, a cover image and a name. SHVideoClassifyBean extends it unchanged, so both replies share
 * this shape and these getters.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * Reply of a category list: code 0 is success.
 */
public class SHWallpaperClassifyBaseBean {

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
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {
            /**
             * The id is text, so compare it with equals.
             */
            private String id;
            private String cover;
            private String name;

            public String getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public String getName() {
                return name;
            }
        }
    }
}
