/*
 * Reply of the article list. code and message are the status pair, and result holds one entry per
 * article with its title, detail text, logo image, page url and read count.
 */
package com.zendefen.xykmodule.bean;

import java.util.List;

/**
 * Article list response of api/article/getViewList.
 */
public class XYKCardStrategyBean {

    private int code;
    private String message;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String detail;
        private String logo;
        private String url;
        /**
         * The read count arrives as an int, while XYKStrategyItemViewModel stores readNum as a
         * string, so it has to be converted when a row is filled.
         */
        private int readNum;

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }

        public int getReadNum() {
            return readNum;
        }
    }
}
