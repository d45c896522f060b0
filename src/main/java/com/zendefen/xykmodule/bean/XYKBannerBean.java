/*
 * Reply of the banner list call, which a JSON parser fills by field name. code and message are the
 * status pair, and result holds one entry per banner.
 */
package com.zendefen.xykmodule.bean;

import java.util.List;

/**
 * Banner list response of api/home/banner/getBannerList.
 */
public class XYKBannerBean {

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

        /**
         * The banner image, the link it leads to, and its name.
         */
        private String bannerLogo;
        private String otherLink;
        private String bannerName;

        public String getBannerLogo() {
            return bannerLogo;
        }

        public String getOtherLink() {
            return otherLink;
        }

        public String getBannerName() {
            return bannerName;
        }
    }
}
