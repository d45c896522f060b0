/*
 * Mirrors the album reply: code and msg at the top, and under res a list of wallpapers of which
 * only each thumbnail link is kept. Fields have no setters and are read through getters only.
 */
package com.zendefen.shmodule.bean;

import java.util.List;

/**
 * Reply of one album's wallpapers: code 0 is success.
 */
public class SHAlbumBean {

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
         * Null when never filled, so callers check it before iterating.
         */
        private List<WallpaperBean> wallpaper;

        public List<WallpaperBean> getWallpaper() {
            return wallpaper;
        }

        public static class WallpaperBean {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
