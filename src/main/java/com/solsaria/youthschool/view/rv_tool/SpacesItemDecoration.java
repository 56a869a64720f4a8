/*
 * Adds even gaps between the cells of a grid RecyclerView with no gap on the outer edges. Sizes
 * are given in dp and converted to px once, in the private constructor.
 */
package com.solsaria.youthschool.view.rv_tool;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表间距：列与列之间horizontal dp，行与行之间vertical dp，外边不留空
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final int spanCount;

    private SpacesItemDecoration(int horizontal, int vertical, int spanCount) {
        // Uses the system display density, not that of a given context, and truncates each size to
        // whole pixels.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.horizontal = (int) (horizontal * density);
        this.vertical = (int) (vertical * density);
        this.spanCount = spanCount;
    }

    public static SpacesItemDecoration newInstance(int horizontal, int vertical, int spanCount) {
        return new SpacesItemDecoration(horizontal, vertical, spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes every item takes one span, so the column is the position modulo spanCount.
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equal.
        outRect.left = column * horizontal / spanCount;
        // With 12 px and 3 columns, the columns get left/right 0/8, 4/4 and 8/0. Each cell gives
        // up 8 px, so the columns stay equal and the outer edges get nothing.
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // Only the first row has no top gap; every later row gets the full vertical gap above it.
        outRect.top = position >= spanCount ? vertical : 0;
    }
}
