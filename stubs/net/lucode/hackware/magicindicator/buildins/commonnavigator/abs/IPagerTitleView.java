/*
 * Stand-in for MagicIndicator's IPagerTitleView (the library is not served): a title view (a View) that
 * shows whether its page is the selected one.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index);

    void onDeselected(int index);
}
