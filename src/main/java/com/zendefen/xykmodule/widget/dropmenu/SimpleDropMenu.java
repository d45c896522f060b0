/*
 * Builds a vertical layout of three parts: a row of equal-width tabs, a frame holding one panel
 * per tab, and an optional content view below. Tab i and panel i share the same child index, which
 * is how a tap finds the panel to show. Only one panel is visible at a time, tracked by openTab.
 * Callers must fill the menu with setDropDownMenu before using the text, color or close methods.
 */
package com.zendefen.xykmodule.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.FlaggedText;

/**
 * A row of tabs over drop-down panels: tapping a tab opens its panel below the row, tapping it
 * again (or another tab) closes it.
 */
public class SimpleDropMenu extends LinearLayout {

    public interface OnDropDownMenuCallBack {
        void onTabClick(int position, String tabName);

        void onTabMenuStatusChanged(int position, boolean open);
    }

    private final LinearLayout tabLayout;
    private final FrameLayout panelLayout;
    private OnDropDownMenuCallBack callBack;
    /**
     * -1 means no panel is open; otherwise it is the index of the visible panel and of its tab.
     */
    private int openTab = -1;

    public SimpleDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        panelLayout = new FrameLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(panelLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * popupViews needs at least as many entries as tabs, since panel i is taken for tab i; extra
     * panels are never added. Padding is 12 dp scaled by density, e.g. 24 px at density 2. A
     * disabled tab does not respond to taps.
     */
    public void setDropDownMenu(List<FlaggedText> tabs, List<View> popupViews, View content) {
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).text);
            tab.setEnabled(tabs.get(i).enabled);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTab(position);
                }
            });
            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // Panels start hidden, so the frame takes no height until a tab is tapped.
            popupViews.get(i).setVisibility(GONE);
            panelLayout.addView(popupViews.get(i));
        }
        resetMenuTabColor();
        if (content != null) {
            addView(content);
        }
    }

    public void setOnDropDownMenuCallBack(OnDropDownMenuCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onTabClick fires before any toggling. wasOpen is read before closeAllMenu because that call
     * resets openTab. Example: with tab 1 open, tapping 2 closes 1 and then opens 2; tapping 2
     * again only closes it.
     */
    private void onTab(int position) {
        if (callBack != null) {
            callBack.onTabClick(position, getTab(position).getText().toString());
        }
        boolean wasOpen = openTab == position;
        closeAllMenu();
        if (!wasOpen) {
            openTab = position;
            panelLayout.getChildAt(position).setVisibility(VISIBLE);
            if (callBack != null) {
                callBack.onTabMenuStatusChanged(position, true);
            }
        }
    }

    /**
     * Returns early when nothing is open, so no closed callback is sent for a panel that was never
     * shown.
     */
    public void closeAllMenu() {
        if (openTab < 0) {
            return;
        }
        int closed = openTab;
        panelLayout.getChildAt(closed).setVisibility(GONE);
        openTab = -1;
        if (callBack != null) {
            callBack.onTabMenuStatusChanged(closed, false);
        }
    }

    public boolean isMenuOpen() {
        return openTab >= 0;
    }

    /**
     * Only touches tabs that already exist, so it is a no-op before setDropDownMenu.
     */
    public void resetMenuTabColor() {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            setMenuTabColor(i, Color.parseColor("#333333"));
        }
    }

    public void setMenuTabText(int position, String text) {
        getTab(position).setText(text);
    }

    public void setMenuTabColor(int position, int color) {
        getTab(position).setTextColor(color);
    }

    /**
     * position must index an existing tab; getChildAt returns null otherwise.
     */
    private TextView getTab(int position) {
        return (TextView) tabLayout.getChildAt(position);
    }
}
