/*
 * Stand-in for MagicIndicator's LinePagerIndicator (the library is not served): a line along the bottom
 * under the current title, as wide as the title or, in MODE_EXACTLY, the given line width.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private Integer[] colors = {0xFF333333};
    private int mode;
    private float lineWidth;
    private List<View> titleViews = new ArrayList<>();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public void onPageScrolled(List<View> titleViews, int position, float positionOffset) {
        this.titleViews = titleViews;
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position < 0 || position >= titleViews.size()) {
            return;
        }
        View current = titleViews.get(position);
        View next = position + 1 < titleViews.size() ? titleViews.get(position + 1) : current;
        float center = centerOf(current) + (centerOf(next) - centerOf(current)) * positionOffset;
        // Every mode but MODE_EXACTLY takes the full title width here, while the library's
        // MODE_WRAP_CONTENT uses the title's content width.
        float width = mode == MODE_EXACTLY ? lineWidth : current.getWidth();
        // The colour does not blend toward the next page's colour while scrolling, unlike in the
        // library.
        paint.setColor(colors[position % colors.length]);
        canvas.drawRect(center - width / 2, getHeight() - lineHeight, center + width / 2, getHeight(), paint);
    }

    private static float centerOf(View view) {
        return (view.getLeft() + view.getRight()) / 2f;
    }
}
