/*
 * Reply holding the card filter options as three lists inside one result object, rather than a
 * list like the other replies. A purpose pairs an id with a name. A level or a network pairs a
 * numeric code with a description, in two classes of the same shape that are still separate types.
 */
package com.zendefen.xykmodule.bean;

import java.util.List;

/**
 * Filter data response of api/common/getCardCommonInfoList: card purposes, levels and networks.
 */
public class XYKCardCommonInfoBean {

    private int code;
    private String message;
    /**
     * A single object, so getResult gives the three option lists directly rather than a list of
     * rows.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<CardPurposeBean> cardPurpose;
        private List<CardLevelBean> cardLevel;
        private List<CarOrgBean> carOrg;

        public List<CardPurposeBean> getCardPurpose() {
            return cardPurpose;
        }

        public List<CardLevelBean> getCardLevel() {
            return cardLevel;
        }

        public List<CarOrgBean> getCarOrg() {
            return carOrg;
        }

        public static class CardPurposeBean {

            private int purposeId;
            private String purposeName;

            public int getPurposeId() {
                return purposeId;
            }

            public String getPurposeName() {
                return purposeName;
            }
        }

        public static class CardLevelBean {

            /**
             * This code is the level's option value, unrelated to the status code of the reply.
             */
            private int code;
            private String description;

            public int getCode() {
                return code;
            }

            public String getDescription() {
                return description;
            }
        }

        public static class CarOrgBean {

            /**
             * Same fields as CardLevelBean, but a separate type, so the two lists cannot be used
             * in place of each other.
             */
            private int code;
            private String description;

            public int getCode() {
                return code;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
