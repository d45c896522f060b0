/*
 * Mirrors one page of articles: a text code, and data holding the total page count and this page's
 * rows. Each row carries what a list cell shows: an article id to open its detail, the title,
 * first image, the publisher's avatar and nickname, and an attention total.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * One page of the find article list (noLogin/queryArticleList); code "1" is success.
 */
public class SHFindWorthBean {

    /**
     * Code is a String here, so success is tested with equals("1") rather than ==.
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
        /**
         * An unset total stays 0.
         */
        private int totalPage;
        private List<RowsBean> rows;

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Null when the reply has no rows, so check before iterating.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private int articleId;
            private String title;
            private String imagFirst;
            private String pubUserHeadUrl;
            private String pubUserNickName;
            private int attentionTotal;

            public int getArticleId() {
                return articleId;
            }

            public String getTitle() {
                return title;
            }

            public String getImagFirst() {
                return imagFirst;
            }

            public String getPubUserHeadUrl() {
                return pubUserHeadUrl;
            }

            public String getPubUserNickName() {
                return pubUserNickName;
            }

            public int getAttentionTotal() {
                return attentionTotal;
            }
        }
    }
}
