package com.zendefen.shmodule.bean;

/**
 * Reply of the video category list; it has the shape of the wallpaper category list.
 */
public class SHVideoClassifyBean extends SHWallpaperClassifyBaseBean {
}
