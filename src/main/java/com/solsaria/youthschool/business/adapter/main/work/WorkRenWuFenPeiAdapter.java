/*
 * Fills each outer row of a task-assignment list with a nested RecyclerView. The nested rows come
 * from fixed label and value pairs chosen by the UiType given to the constructor, not from the
 * bound item. The constructor flags set status-label and button visibility the same way for every
 * row. A tap on a nested row goes to the OnClick callback with both the outer and nested
 * positions, while a tap on btn_1 goes through the outer adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.ArrayList;
import java.util.List;

public class WorkRenWuFenPeiAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    /**
     * Selects which fixed nested list convert builds. Only the values 1 to 9 have branches; any
     * other value leaves the nested list without a new adapter and without click forwarding.
     */
    private int UiType;
    /**
     * Passed to setVisible, so false makes tv_status INVISIBLE and it still keeps its space in the
     * layout.
     */
    private boolean isShowStatus;
    /**
     * Passed to setGone, so false takes btn_1 out of the layout as GONE and true shows it.
     */
    private boolean isShowBt;
    /**
     * May be null, in which case taps on nested rows are not forwarded.
     */
    private OnClick onItemClickListener;

    public WorkRenWuFenPeiAdapter(int UiType, int layoutResId, @Nullable List<StringBean> data, boolean isShowStatus, boolean isShowBt, OnClick onItemClickListener) {
        super(layoutResId, data);
        this.UiType = UiType;
        this.isShowStatus = isShowStatus;
        this.isShowBt = isShowBt;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for a tap on a nested row. The first argument is the outer row's layout position,
     * the second is the nested row's position, and data is the tapped nested item's getStr1 value.
     */
    public static interface OnClick {
        void onClick(int position, int position2, String data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, StringBean stringBean) {
        baseViewHolder.setVisible(R.id.tv_status, isShowStatus);
        baseViewHolder.setGone(R.id.btn_1, isShowBt);
        // Stays null when UiType matches no branch; the check after the branches relies on this to
        // skip listener setup.
        BaseQuickAdapter baseQuickAdapter = null;
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler);
        // Types 1, 2, 4 and 5 build five rows, type 3 builds three, and types 6 to 9 build four.
        // In type 1 the fifth row takes color_d91b1b for both colors. In types 2, 4 and 5 the
        // fifth row uses a different label and takes color_1BAFA2 for its second color only.
        if (UiType == 1) {
            List<StringBean> strings = new ArrayList<>();
            // Colors are resolved from resources on every bind, because the whole list is rebuilt
            // each time convert runs.
            int color1 = ColorUtils.getColor(R.color.color_707777);
            int color2 = ColorUtils.getColor(R.color.color_d91b1b);
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color2, color2, "任务类型：", "企业签约"));
            // A new list and nested adapter are created on each bind, so outer rows never share
            // nested data.
            baseQuickAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, strings);
            recyclerView.setAdapter(baseQuickAdapter);
        } else if (UiType == 2) {
            List<StringBean> strings = new ArrayList<>();
            int color1 = ColorUtils.getColor(R.color.color_707777);
            int color2 = ColorUtils.getColor(R.color.color_1BAFA2);
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color2, "意向企业：", "企业签约"));
            baseQuickAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, strings);
            recyclerView.setAdapter(baseQuickAdapter);
        } else if (UiType == 3) {
            List<StringBean> strings = new ArrayList<>();
            int color1 = ColorUtils.getColor(R.color.color_707777);
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            baseQuickAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, strings);
            recyclerView.setAdapter(baseQuickAdapter);
        } else if (UiType == 4) {
            List<StringBean> strings = new ArrayList<>();
            int color1 = ColorUtils.getColor(R.color.color_707777);
            int color2 = ColorUtils.getColor(R.color.color_1BAFA2);
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color2, "意向企业：", "企业签约"));
            baseQuickAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, strings);
            recyclerView.setAdapter(baseQuickAdapter);
        } else if (UiType == 5) {
            List<StringBean> strings = new ArrayList<>();
            int color1 = ColorUtils.getColor(R.color.color_707777);
            int color2 = ColorUtils.getColor(R.color.color_1BAFA2);
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color2, "意向企业：", "企业签约"));
            baseQuickAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, strings);
            recyclerView.setAdapter(baseQuickAdapter);
        } else if (UiType == 6) {
            List<StringBean> strings = new ArrayList<>();
            int color1 = ColorUtils.getColor(R.color.color_707777);
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            baseQuickAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, strings);
            recyclerView.setAdapter(baseQuickAdapter);
        } else if (UiType == 7) {
            List<StringBean> strings = new ArrayList<>();
            int color1 = ColorUtils.getColor(R.color.color_707777);
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            baseQuickAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, strings);
            recyclerView.setAdapter(baseQuickAdapter);
        } else if (UiType == 8) {
            List<StringBean> strings = new ArrayList<>();
            int color1 = ColorUtils.getColor(R.color.color_707777);
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            baseQuickAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, strings);
            recyclerView.setAdapter(baseQuickAdapter);
        } else if (UiType == 9) {
            List<StringBean> strings = new ArrayList<>();
            int color1 = ColorUtils.getColor(R.color.color_707777);
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            strings.add(new StringBean(color1, color1, "任务类型：", "企业签约"));
            baseQuickAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, strings);
            recyclerView.setAdapter(baseQuickAdapter);
        }
        // Both checks matter: without a listener there is nothing to forward to, and a null
        // adapter means no nested list was built.
        if (onItemClickListener != null && baseQuickAdapter != null) {
            // Copied into its own variable because baseQuickAdapter is reassigned in the branches
            // and so cannot be captured by the lambda.
            BaseQuickAdapter finalBaseQuickAdapter = baseQuickAdapter;
            baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The outer position is read when the tap happens, not at bind time, so it matches
                // the row's current place after inserts or removals. Example: a tap on the third
                // nested row of outer row 1 calls onClick(1, 2, that row's getStr1()).
                onItemClickListener.onClick(baseViewHolder.getLayoutPosition(), position, ((StringBean) finalBaseQuickAdapter.getData().get(position)).getStr1());
            });
        }
        // Registers btn_1 with the outer adapter's child-click handling; this happens even when
        // isShowBt hides the button.
        baseViewHolder.addOnClickListener(R.id.btn_1);

    }

}
