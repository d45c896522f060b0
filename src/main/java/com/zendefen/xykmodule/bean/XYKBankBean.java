/*
 * Parsed form of the bank service list: data holds one entry per bank, with its name, an optional
 * web page and its service rows. There are only getters, so a JSON parser fills the fields by
 * name. The outer class is not Serializable; only a single bank and its rows can be put into an
 * intent.
 */
package com.zendefen.xykmodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The bank service list of the bank.json asset. A bank travels as an intent extra, hence
 * Serializable.
 */
public class XYKBankBean {

    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {

        private String bankName;
        /**
         * Optional page for the bank; the bank service row decides from hasWebUrl whether to open
         * a page or the details screen.
         */
        private String targetUrl;
        private List<DataBean> data;

        public String getBankName() {
            return bankName;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One service row: type 0 is a phone line, any other type a message or note.
         */
        public static class DataBean implements Serializable {

            private int type;
            private String title;
            /**
             * The number is only needed for phone rows (type 0); the other rows carry their text
             * in content.
             */
            private String phonenum;
            private String content;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getPhonenum() {
                return phonenum;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
