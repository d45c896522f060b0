/*
 * Mirrors a video page reply: code, msg and res, whose videowp list holds one entry per video with
 * a text id, a name, an img link and a video link.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * Reply of the video pages: code 0 is success.
 */
public class SHVideoBaseBean {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {
        /**
         * Null when unset, so check before iterating.
         */
        private List<VideowpBean> videowp;

        public List<VideowpBean> getVideowp() {
            return videowp;
        }

        public static class VideowpBean {
            /**
             * A text id, so compare it with equals.
             */
            private String id;
            private String name;
            private String img;
            private String video;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getVideo() {
                return video;
            }
        }
    }
}
