/*
 * Holds a parsed response that carries a status code, a message and a list of ResultBean entries,
 * exposed through plain getters and setters. Each ResultBean describes one card item; it keeps its
 * id as an int and every other field as a String. Both classes override toString to print all
 * their fields for logging.
 */
package com.zendefen.xykmodule.bean;

import java.util.List;

public class XYKEntryBean {

    /**
     * Holds the status code as sent with the response; this class does not read or check its
     * value.
     */
    private int code;
    private String message;
    /**
     * Stays null until setResult is called, so callers should check it before iterating.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null message prints as "null" and the
        // result list prints through each ResultBean's toString.
        return "XYKEntryBean{" + "code=" + code + ", message='" + message + '\'' + ", result=" + result + '}';
    }

    /**
     * Simple holder whose fields are all filled through setters; nothing here checks or converts
     * them.
     */
    public static class ResultBean {

        /**
         * allowCost, passingRate and backgroundColor are kept as raw strings; any number or colour
         * parsing has to happen where they are used.
         */
        private String allowCost;
        private String backgroundColor;
        private String bankName;
        private String cornerMarker;
        private int id;
        private String introductionCard;
        private String logo;
        private String passingRate;

        public String getAllowCost() {
            return allowCost;
        }

        public void setAllowCost(String allowCost) {
            this.allowCost = allowCost;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCornerMarker() {
            return cornerMarker;
        }

        public void setCornerMarker(String cornerMarker) {
            this.cornerMarker = cornerMarker;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntroductionCard() {
            return introductionCard;
        }

        public void setIntroductionCard(String introductionCard) {
            this.introductionCard = introductionCard;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPassingRate() {
            return passingRate;
        }

        public void setPassingRate(String passingRate) {
            this.passingRate = passingRate;
        }

        @Override
        public String toString() {
            // Text values are wrapped in single quotes while id is printed bare; null fields
            // appear as the text null inside the quotes.
            return "ResultBean{" + "allowCost='" + allowCost + '\'' + ", backgroundColor='" + backgroundColor + '\'' + ", bankName='" + bankName + '\'' + ", cornerMarker='" + cornerMarker + '\'' + ", id=" + id + ", introductionCard='" + introductionCard + '\'' + ", logo='" + logo + '\'' + ", passingRate='" + passingRate + '\'' + '}';
        }
    }
}
