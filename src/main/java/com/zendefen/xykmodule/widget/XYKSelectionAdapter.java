/*
 * Shows each entry's title in one text view and colors the single row whose adapter position
 * equals the stored checked index. Changing that index repaints every row, so exactly one row at
 * most looks checked.
 */
package com.zendefen.xykmodule.widget;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.bean.XYKSelectionEntry;

import java.util.List;

/**
 * Cells of a filter panel showing each entry's title; the checked cell is highlighted in orange.
 */
public class XYKSelectionAdapter extends BaseQuickAdapter<XYKSelectionEntry, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as checked before any call; an index outside the list
     * highlights no row.
     */
    private int checkItem;

    public XYKSelectionAdapter(int layoutResId, List<XYKSelectionEntry> data) {
        super(layoutResId, data);
    }

    public void setCheckItem(int position) {
        checkItem = position;
        // A full refresh is needed so the previously checked row is repainted back to gray, not
        // just the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, XYKSelectionEntry item) {
        // Compared by adapter position, so the highlight follows row order rather than the entry
        // object.
        boolean checked = helper.getAdapterPosition() == checkItem;
        TextView text = helper.getView(R.id.xyk_item_text);
        text.setText(item.title);
        text.setTextColor(checked ? Color.parseColor("#FA6E20") : Color.parseColor("#333333"));
        text.setBackgroundColor(checked ? Color.parseColor("#FDEBD9") : Color.parseColor("#F5F5F5"));
    }
}
