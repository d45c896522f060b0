/*
 * Builds a title bar in code inside a frame: a square back button pinned to the start and a
 * single-line title centred across the whole bar. Clicking back walks up the view's context chain
 * to the hosting activity and finishes it. setPrimaryColor recolours both children together and is
 * first applied with color_333 at the end of the constructor.
 */
package com.bridenia.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridenia.lib.R;

/**
 * Title bar: a back arrow that finishes the activity and a centred title, both in the primary colour.
 */
public class BaseToolBar extends FrameLayout {
    private final TextView back;
    private final TextView title;

    public BaseToolBar(Context context) {
        this(context, null);
    }

    public BaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp in pixels, e.g. 144 px at density 3; it is both the bar's minimum height and the
        // back button's width and height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        back = new TextView(context);
        back.setText("\u2190");
        back.setTextSize(22);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            Context c = getContext();
            // A view's context can be a ContextWrapper around the activity, such as a theme
            // wrapper, so base contexts are unwrapped until an Activity or a non-wrapper turns up;
            // if no Activity is found the click does nothing.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(context);
        title.setTextSize(18);
        title.setSingleLine();
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Must come after both views are created, since it sets the text colour on back and title.
        setPrimaryColor(ContextCompat.getColor(context, R.color.color_333));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setPrimaryColor(int color) {
        back.setTextColor(color);
        title.setTextColor(color);
    }
}
