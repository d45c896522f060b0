/*
 * Gives a text view one GradientDrawable background whose fill and stroke are changed in place.
 * Each setter puts that same drawable back as the background, so a fill set earlier survives a
 * later stroke change and the other way round.
 */
package com.bridenia.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view on a shape whose fill and stroke colours are set from colour text such as "#FF8800". */
public class BaseTextView extends AppCompatTextView {

    private final GradientDrawable shape = new GradientDrawable();

    public BaseTextView(Context context) {
        this(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fill starts transparent, so calling only setStokeColor draws an outline with nothing
        // behind the text.
        shape.setColor(Color.TRANSPARENT);
    }

    public void setSolidColor(String colorStr) {
        // Color.parseColor throws IllegalArgumentException on text it cannot read, so a bad colour
        // string fails here before the background is touched.
        shape.setColor(Color.parseColor(colorStr));
        setBackground(shape);
    }

    public void setStokeColor(String colorStr) {
        // The stroke is one density unit rounded to whole pixels and never below 1 px, e.g.
        // density 2.75 gives 3 px and 1.5 gives 2 px.
        shape.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), Color.parseColor(colorStr));
        setBackground(shape);
    }
}
