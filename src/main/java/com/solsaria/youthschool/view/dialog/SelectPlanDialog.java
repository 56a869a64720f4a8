package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.response.PlanListBean;
import com.solsaria.youthschool.databinding.DialogSelectPlanBinding;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  计划选择
 */

public class SelectPlanDialog extends Dialog implements View.OnClickListener {

    private DialogSelectPlanBinding viewBinding;
    private DefaultAdapter typeOneAdapter;
    private List<PlanListBean.DataBean> typeOneList = new ArrayList<>();
    private OnFilterSubmitListener listener;
    private Context mContext;
    /**
     * Starts at 0 so that the first row is preselected once the list arrives, unless a planId
     * match moves it or Clear sets it to -1.
     */
    private int typeOnePos = 0;
    /**
     * Stays 0 when the three-argument constructor is used, and planList then skips the matching
     * loop.
     */
    private int planId;

    /**
     * Use this constructor to preselect the plan with the given planId once the server list loads.
     */
    public SelectPlanDialog(Context context, int theme, int planId, OnFilterSubmitListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
        this.planId = planId;
    }
    public SelectPlanDialog(Context context, int theme, OnFilterSubmitListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * The binding is created here rather than in the constructor, so initView and setLayout need
     * the content view to be set first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSelectPlanBinding.inflate(getLayoutInflater());

        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);

        typeOneAdapter = new DefaultAdapter(R.layout.recycler_dialog_select_class, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);

        // Only the old row and the new row are redrawn. Tapping the row that is already selected
        // does nothing, so a row can only be deselected with Clear. After Clear, typeOnePos is -1,
        // and only the tapped row changes.
        typeOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeOnePos != position) {
                if (typeOnePos != -1) {
                    typeOneList.get(typeOnePos).setSelect(false);
                    typeOneAdapter.notifyItemChanged(typeOnePos);
                }
                typeOneList.get(position).setSelect(true);
                typeOnePos = position;
                typeOneAdapter.notifyItemChanged(position);
            }
        });
        // Sends one request each time onCreate runs; the adapter stays empty until the response
        // arrives.
        planList();
    }

    private void planList() {
        ServicePro.get().planList(new JsonCallback<PlanListBean>(PlanListBean.class) {
            @Override
            public void onSuccess(PlanListBean bean) {
                // Clearing before adding keeps a repeated response from duplicating rows.
                typeOneList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    // The first plan from the server is always passed on, whichever row ends up
                    // selected.
                    SuccessUtil.onPlanSuccess(bean.data.get(0));
                    typeOneList.addAll(bean.data);
                    // For example, with planId 7 and server ids [3, 7, 9], typeOnePos becomes 1.
                    // The loop has no break, so if an id repeats, the last match wins. With no
                    // match, the earlier index is kept.
                    if(planId > 0){
                        for(int i=0;i<typeOneList.size();i++){
                            if(typeOneList.get(i).planId == planId){
                                typeOnePos=i;
                            }
                        }
                    }
                    // typeOnePos may still be -1 here if Clear was pressed before the response
                    // arrived, and then nothing is selected.
                    if (typeOnePos != -1) {
                        typeOneList.get(typeOnePos).setSelect(true);
                    }
                }
                // This also runs when the response is empty, so rows shown before disappear.
                typeOneAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String s) {
                // The empty-string concatenation turns a null message into the text "null" instead
                // of passing null.
                ToastUtil.showMessage(""+s);
            }
        });
    }

    /**
     * Makes the window span the screen width at the bottom, with its height fitted to the content.
     */
    private void setLayout() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            handleSubmit();
        } else if (id == R.id.clear) {
            handleClear();
        } else if (id == R.id.cancel) {
            dismiss();
        }
    }

    /**
     * A planId of 0 or less is treated as no selection, and the dialog stays open after the toast.
     */
    private void handleSubmit() {
        int typeOneValue = getSelectedValue(typeOneList, typeOnePos);
        if (typeOneValue <= 0) {
            ToastUtil.showMessage("请选择一个");
            return;
        }
        String planName = "",planStartDate = "",planEndDate = "";
        // Empty strings are sent if the index is out of range, but the planId check above has
        // already ruled that out.
        if (typeOnePos!= -1 && typeOnePos<typeOneList.size()) {
            planName = typeOneList.get(typeOnePos).planName;
            planStartDate = typeOneList.get(typeOnePos).planStartDate;
            planEndDate = typeOneList.get(typeOnePos).planEndDate;

        }
        // The listener is optional; the dialog closes after a valid submit either way.
        if (listener != null) {
            listener.onFilterSubmit(typeOneValue,planName,planStartDate,planEndDate);
        }
        dismiss();
    }

    /**
     * Returns 0 for -1 or an index past the end. For example, position 0 on the still-empty list
     * gives 0, which handleSubmit rejects.
     */
    private int getSelectedValue(List<PlanListBean.DataBean> list, int position) {
        if (position != -1 && position < list.size()) {
            return list.get(position).planId;
        }
        return 0;
    }

    /**
     * Setting -1 makes Submit reject until a row is tapped again, and it also keeps a later server
     * response from preselecting a row.
     */
    private void handleClear() {
        typeOnePos = -1;
        resetSelections(typeOneList, typeOneAdapter);
    }

    private void resetSelections(List<PlanListBean.DataBean> list, BaseQuickAdapter adapter) {
        for (PlanListBean.DataBean bean : list) {
            bean.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The highlight comes from each bean's select flag rather than from the adapter, so the
     * selection survives rebinding and scrolling.
     */
    private static class DefaultAdapter extends BaseQuickAdapter<PlanListBean.DataBean, BaseViewHolder> {
        DefaultAdapter(int layoutResId, List<PlanListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PlanListBean.DataBean item) {
            helper.setText(R.id.tv_term, item.planName)
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }

    /**
     * typeOneValue is the chosen planId, and it is always greater than 0 when this is called.
     */
    public interface OnFilterSubmitListener {
        void onFilterSubmit(int typeOneValue, String planName, String planStartDate, String planEndDate);
    }


}
