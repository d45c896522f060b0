/*
 * Mirrors one article's reply: a text code, then data with the title, body text, the publisher's
 * nickname, an attention count and a list of image wrappers whose url fields hold the pictures.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * One find article (noLogin/queryArticleInfo); code "1" is success.
 */
public class SHFindWorthDetailBean {

    /**
     * Text, not a number, so compare it with equals.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String body;
        private String pubUserNickName;
        private int attentionTotal;
        /**
         * Null when unset, so check before iterating.
         */
        private List<ImagesBean> images;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getPubUserNickName() {
            return pubUserNickName;
        }

        public int getAttentionTotal() {
            return attentionTotal;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
