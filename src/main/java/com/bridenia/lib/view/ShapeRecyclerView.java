/*
 * Adds nothing to RecyclerView; both constructors pass through, and the context-plus-attributes
 * form is the one needed to create it from a layout.
 */
package com.bridenia.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A recycler view whose shape background comes from its layout's standard attributes. */
public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context) {
        super(context);
    }

    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
