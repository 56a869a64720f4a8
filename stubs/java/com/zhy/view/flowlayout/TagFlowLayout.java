// Stand-in for FlowLayout's TagFlowLayout: a FlowLayout of tag views made by a TagAdapter. Tapping a
// tag toggles its selected state and reports the set of selected positions.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter adapter;
    private OnSelectListener selectListener;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        rebuild();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> {
                boolean select = !selected.contains(position);
                if (select) selected.add(position);
                else selected.remove(position);
                // This sets the selected state on the app's own tag view. The library instead
                // wraps each tag in a checkable TagView and toggles its checked state.
                v.setSelected(select);
                if (selectListener != null) selectListener.onSelected(new LinkedHashSet<>(selected));
            });
            addView(tag);
        }
    }
}
