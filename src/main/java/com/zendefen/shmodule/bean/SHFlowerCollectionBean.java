/*
 * Stores the id, image and description of a favourited article; only id can be read back, and
 * SHFlowerBaseVM compares it with list ids to mark rows collected.
 */
package com.zendefen.shmodule.bean;

/**
 * One favourite flower article, kept in the local list "sf_list_collection".
 */
public class SHFlowerCollectionBean {

    private String id;
    private String imgUrl;
    private String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
