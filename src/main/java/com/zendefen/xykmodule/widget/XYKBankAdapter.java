/*
 * Reuses the selection adapter's title binding and checked-row highlight unchanged, giving bank
 * rows a type of their own.
 */
package com.zendefen.xykmodule.widget;

import com.zendefen.xykmodule.bean.XYKSelectionEntry;

import java.util.List;

/**
 * Rows of the bank drop-down, one bank each, the checked one highlighted.
 */
public class XYKBankAdapter extends XYKSelectionAdapter {

    public XYKBankAdapter(int layoutResId, List<XYKSelectionEntry> data) {
        super(layoutResId, data);
    }
}
