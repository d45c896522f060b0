/*
 * Adds no behaviour to LinearLayout; both constructors pass straight to the parent, and the one
 * taking attributes is what layout inflation calls.
 */
package com.bridenia.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A linear layout whose shape background comes from its layout's standard attributes. */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
