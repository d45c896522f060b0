/*
 * Reply listing the banks for the progress query, with id, name, logo and rateAllow for each.
 * XYKBankViewModel keeps the same four names as string fields and chooses what a tap does from
 * whether rateAllow is empty.
 */
package com.zendefen.xykmodule.bean;

import java.util.List;

/**
 * Per-bank progress query response of api/bank/getBankListProgressByTemplateId. rateAllow is the
 * bank's progress query page, empty when the bank offers none.
 */
public class XYKProcessQueryBean {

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
         * The id is an int here, while XYKBankViewModel holds bankId as a string.
         */
        private int bankId;
        private String bankName;
        private String logo;
        /**
         * XYKBankViewModel checks this with TextUtils.isEmpty, so null is treated the same as
         * empty.
         */
        private String rateAllow;

        public int getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getLogo() {
            return logo;
        }

        public String getRateAllow() {
            return rateAllow;
        }
    }
}
