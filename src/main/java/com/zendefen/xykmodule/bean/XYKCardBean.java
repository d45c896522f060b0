/*
 * Reply of the card product list. code and message are the status pair, and result holds one entry
 * per card. Each entry has bank and product ids, a name, an introduction, an image, a page and
 * privilege labels. The names match the card* fields of XYKCardViewModel, where cardBaseUrl is the
 * same field as the url a tap opens.
 */
package com.zendefen.xykmodule.bean;

import java.util.List;

/**
 * Card product list response of api/product/getProductListByTemplateAndModule.
 */
public class XYKCardBean {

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
         * Both ids are ints, matching the int bankId and productId of XYKCardViewModel.
         */
        private int bankId;
        private int productId;
        private String cardName;
        private String cardIntroduce;
        private String cardImageUrl;
        private String cardBaseUrl;
        /**
         * Each privilege is one label string, so a row that shows a single label has to pick one
         * entry from this list.
         */
        private List<PrivilegeInfoListBean> privilegeInfoList;

        public int getBankId() {
            return bankId;
        }

        public int getProductId() {
            return productId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardIntroduce() {
            return cardIntroduce;
        }

        public String getCardImageUrl() {
            return cardImageUrl;
        }

        public String getCardBaseUrl() {
            return cardBaseUrl;
        }

        public List<PrivilegeInfoListBean> getPrivilegeInfoList() {
            return privilegeInfoList;
        }

        public static class PrivilegeInfoListBean {

            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
