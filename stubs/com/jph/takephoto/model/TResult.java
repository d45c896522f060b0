/*
 * Stand-in for TakePhoto's TResult (com.jph.takephoto, not served): the outcome of a take, with its image.
 */
package com.jph.takephoto.model;

public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
