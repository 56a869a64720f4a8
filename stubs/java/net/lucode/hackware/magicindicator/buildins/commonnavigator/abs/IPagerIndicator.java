// Stand-in for MagicIndicator's IPagerIndicator: the mark drawn under the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library's indicator gets pixel offsets and position data through onPositionDataProvide; this
 * one gets the title views.
 */
public interface IPagerIndicator {
    /** The title views in order; the mark follows the one at position, shifted by offset toward the next. */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
