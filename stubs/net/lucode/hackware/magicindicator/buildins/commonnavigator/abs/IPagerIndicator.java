/*
 * Stand-in for MagicIndicator's IPagerIndicator (the library is not served): a View laid over the title
 * row that marks the current page, following the pager's scroll.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(List<View> titleViews, int position, float positionOffset);
}
