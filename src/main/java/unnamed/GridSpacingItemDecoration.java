/*
 * Spaces and colors the gaps of a grid RecyclerView. getItemOffsets reserves room around each item
 * according to its row and column, and onDraw fills strips below and to the right of each attached
 * child, first with the theme's list divider and then with a solid rect in the given color. Every
 * row and column test reads the current layout manager and returns false unless it is a
 * GridLayoutManager, in which case getSpanCount gives -1. The drawing methods refresh the
 * spanCount field on each pass, while getItemOffsets uses its own local count.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};
    private int spanCount = -1;
    private Drawable divider;
    private int spacing = 5;
    private Paint paint;

    public GridSpacingItemDecoration(Context context,int spacing,String color) {
        init(context,spacing,  color);
    }

    private void init(Context context,int spacing,String color) {
        this.spacing = spacing;
        paint = new Paint();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        paint.setColor(Color.parseColor(color));
        final TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获得view在recyclerView中的位置
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // getAdapter() must be non-null here, because offsets are worked out from adapter
        // positions and the full item count.
        int itemCount = parent.getAdapter().getItemCount();
        // 得到recyclerView的列数
        int spanCount = getSpanCount(parent);
        // Left is always spacing; top is 0 only on the first row; right is spacing only in the
        // last column; bottom is spacing only in the last row. With 3 spans and 7 items, position
        // 2 gets left and right only, and position 6 gets left, top and bottom.
        outRect.set(spacing, isFirstRaw(parent, childAdapterPosition, spanCount, itemCount) ? 0 : spacing, isLastColum(parent, childAdapterPosition, spanCount, itemCount) ? spacing : 0, isLastRaw(parent, childAdapterPosition, spanCount, itemCount) ? spacing : 0);

    }

    /**
     * 画布画线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        spanCount = getSpanCount(parent);
        int childCount = parent.getChildCount();

        // The loop walks the attached children, so the row and column tests here use the child
        // index and the attached count, not adapter positions.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            // The strip starts at the child's bottom margin edge and is 2*spacing tall.
            int bottom = top + spacing * 2;
            // 最后一行没有高度，非最后一列向右延伸
            if (isLastRaw(parent, i, spanCount, childCount)) {
                bottom = top;
            }
            if (!isLastColum(parent, i, spanCount, childCount)) {
                right = child.getRight() + params.rightMargin + spacing * 2;
            }
            // The drawable is drawn first and the filled paint rect goes over the same bounds, so
            // with an opaque color only that color shows.
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * 画布画线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        spanCount = getSpanCount(parent);
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            // The strip starts at the child's right margin edge and is 2*spacing wide; the last
            // attached child gets zero width, so nothing is drawn after it.
            final int right = left + spacing * 2;
            if (isLastItem(parent, i, childCount)) {
                divider.setBounds(left, top, left, bottom);
                divider.draw(c);
                c.drawRect(left, top, left, bottom, paint);
            } else {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }


    /**
     * @return 返回recyclerView 的列数
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 是不是最后一行
     */
    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {

            // The remainder counts the items in a partial last row. For example, 10 items over 3
            // spans leave remainder 1, so only position 9 is in the last row, while 9 items make
            // positions 6 to 8 the last row.
            int remainder = childCount % spanCount;
            // 最后一行
            int lastLineChild = childCount;
            if (remainder != 0) {
                lastLineChild = childCount - remainder;
            } else {
                lastLineChild = childCount - spanCount;
            }
            if (pos >= lastLineChild) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是不是第一行
     */
    private boolean isFirstRaw(RecyclerView parent, int pos, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            if (pos < spanCount) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是不是最后一列
     */
    private boolean isLastColum(RecyclerView parent, int pos, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // A position is in the last column when pos+1 is a multiple of spanCount; a single
            // lone item (childCount 1, pos 0) also counts. With 1 span, every position matches.
            if ((pos + 1) % spanCount == 0) {
                return true;
            } else if ((pos + 1) % spanCount == 1 && childCount == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是不是第一列
     */
    private boolean isFirstColum(RecyclerView parent, int pos, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是不是最后一项
     */
    private boolean isLastItem(RecyclerView parent, int pos, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            if ((pos + 1) == childCount) {
                return true;
            }
        }
        return false;
    }
}
