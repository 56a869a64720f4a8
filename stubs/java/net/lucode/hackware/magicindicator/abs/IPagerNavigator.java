// Stand-in for MagicIndicator's IPagerNavigator: the view a MagicIndicator shows, told of pager moves.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
