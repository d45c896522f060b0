/*
 * Adds nothing to AppCompatTextView; both constructors delegate to the parent, and the attributes
 * form is the one used when inflated from a layout.
 */
package com.bridenia.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose shape background comes from its layout's standard attributes. */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
