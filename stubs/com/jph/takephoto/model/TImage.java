/*
 * Stand-in for TakePhoto's TImage (com.jph.takephoto, not served): the path of a taken or picked image.
 */
package com.jph.takephoto.model;

public class TImage {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
