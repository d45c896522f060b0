/*
 * Holds the start configuration as a numeric code plus a nested Result of three strings, all read
 * through getters only. Both classes override toString to print every field, and a result that was
 * never filled prints as null.
 */
package com.zendefen.cardandroid.bean;

/** The start config: code 1 on success; result names the home template and an optional home page link. */
public class StartConfigBean {

    /**
     * An int left unset stays 0, which is not the success value 1.
     */
    private int code;
    private Result result;

    public int getCode() {
        return code;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String typeId;
        private String linkUrl;
        private String extendParams;

        public String getTypeId() {
            return typeId;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getExtendParams() {
            return extendParams;
        }

        @Override
        public String toString() {
            return "{typeId=" + typeId + ", linkUrl=" + linkUrl + ", extendParams=" + extendParams + "}";
        }
    }

    @Override
    public String toString() {
        return "StartConfigBean{code=" + code + ", result=" + result + "}";
    }
}
