/*
 * Holds a code, a title and a description in public fields that the constructor sets and any
 * caller can later change.
 */
package com.zendefen.xykmodule.bean;

public class XYKSelectionEntry {

    public XYKSelectionEntry(int code, String title, String des) {
        this.code = code;
        this.title = title;
        this.des = des;
    }

    public int code;
    public String title;
    public String des;

}
