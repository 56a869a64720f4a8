/*
 * Bottom-anchored filter dialog with two single-choice lists: a grade list filled from a server
 * reply and shown only when dataScope is 1, and a fixed list of four data types whose first entry
 * starts selected. A click on either list moves the select flag and the stored position together.
 * Clear resets both lists. Submit reads the id and label at each stored position, passes all four
 * values to the listener and dismisses. The grade list starts empty and fills asynchronously after
 * initView calls commonClassList, so a submit before the reply arrives reports grade 0 and an
 * empty label.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CommonClassListBean;
import com.solsaria.youthschool.databinding.DialogReservationFilterDataOneBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReservationFilterDataThreeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogReservationFilterDataOneBinding viewBinding;
    private OnFilterSubmitListener listener;
    private SimpleAdapter typeOneAdapter;
    private List<StringBean> typeOneList = new ArrayList<>();
    /**
     * -1 means no grade is chosen; getSelectedValue and getSelectedValueStr1 turn it into 0 and an
     * empty string.
     */
    private int typeOnePos = -1;
    private SimpleAdapter typeTwoAdapter;
    private List<StringBean> typeTwoList = new ArrayList<>();
    /**
     * Starts at 0 so the first data type is selected on opening; handleClear restores 0 rather
     * than -1, so the data type list never ends up with nothing selected.
     */
    private int typeTwoPos = 0;
    /**
     * Only the value 1 shows the grade title and list.
     */
    private int dataScope;
    private SimpleAdapter typeThreeAdapter;
    private int gradeId;


    public ReservationFilterDataThreeDialog(Context context, int themeResId,int dataScope,OnFilterSubmitListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.dataScope = dataScope;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogReservationFilterDataOneBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);

        viewBinding.titleOne.setText("年级");
        viewBinding.titleTwo.setText("数据类型");
        viewBinding.titleOne.setVisibility(dataScope == 1?View.VISIBLE:View.GONE);
        viewBinding.recyclerOne.setVisibility(dataScope == 1?View.VISIBLE:View.GONE);
        // The adapter is handed typeOneList itself, so the list must be changed in place and
        // followed by a notify call for the view to update.
        typeOneAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);

        typeTwoList.clear();
        typeTwoList.add(new StringBean(1, "预约单数"));
        typeTwoList.add(new StringBean(2, "预约人数"));
        typeTwoList.add(new StringBean(3, "学习时长"));
        typeTwoList.add(new StringBean(4, "违约单数"));
        // Sets the default flag so the first render shows it selected; the flag and typeTwoPos
        // must stay in step.
        typeTwoList.get(typeTwoPos).setSelect(true);
        typeTwoAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeTwoList);
        viewBinding.recyclerTwo.setAdapter(typeTwoAdapter);



        // Clicking the grade that is already selected does nothing, so a grade can be changed here
        // but only Clear removes it. Example: with grade 2 selected, clicking 0 clears the flag on
        // 2, sets it on 0, and redraws just those two rows.
        typeOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeOnePos != position) {
                if (typeOnePos != -1) {
                    typeOneList.get(typeOnePos).setSelect(false);
                    typeOneAdapter.notifyItemChanged(typeOnePos);
                }
                typeOneList.get(position).setSelect(true);
                typeOnePos = position;
                typeOneAdapter.notifyItemChanged(typeOnePos);
                gradeId = typeOneList.get(typeOnePos).getNum1();
            }
        });

        // typeTwoPos is never -1 in this dialog, so each change here clears the previous data type
        // before marking the new one.
        typeTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeTwoPos != position) {
                if (typeTwoPos != -1) {
                    typeTwoList.get(typeTwoPos).setSelect(false);
                    typeTwoAdapter.notifyItemChanged(typeTwoPos);
                }
                typeTwoList.get(position).setSelect(true);
                typeTwoPos = position;
                typeTwoAdapter.notifyItemChanged(typeTwoPos);
            }
        });

        // Runs after the adapters and click handlers exist, so the reply always has an adapter to
        // notify.
        commonClassList();
    }

    private void commonClassList() {
        Map<String, Object> map = new HashMap<>();
        // The request body is a JSON object holding only roleId, read from stored preferences
        // under user_type with 1 as the fallback.
        map.put("roleId",SPUtils.getInt("user_type", 1));
        JSONObject json = new JSONObject(map);
        ServicePro.get().commonClassList(json.toString(), new JsonCallback<CommonClassListBean>(CommonClassListBean.class) {
            @Override
            public void onSuccess(CommonClassListBean bean) {
                // Clearing first keeps a reply from adding duplicate grades.
                typeOneList.clear();
                // A null or empty grade list leaves the section with no items.
                if (CollectionUtils.isNotEmpty(bean.data.gradeList)) {
                    for (int i = 0; i < bean.data.gradeList.size(); i++) {
                        typeOneList.add(new StringBean(bean.data.gradeList.get(i).id, bean.data.gradeList.get(i).name));
                    }
                }
                typeOneAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String err) {
                // The empty-string prefix turns a null message into the text "null" instead of
                // passing null on.
                ToastUtil.showMessage("" + err);
            }
        });
    }

    /**
     * Places the dialog full width and only as tall as its content.
     */
    private void setLayout() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM; //底部显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            handleSubmit();
        } else if (id == R.id.clear) {
            handleClear();
        } else if (id == R.id.cancel) {
            // Cancel dismisses without calling the listener, so the caller gets no new filter
            // values.
            dismiss();
        }
    }

    /**
     * Values come from the stored positions, not the select flags. Right after opening this yields
     * grade 0, data type 1, an empty grade label and the first data type's label.
     */
    private void handleSubmit(){
        int typeOneValue = getSelectedValue(typeOneList, typeOnePos);

        int typeTwoValue = getSelectedValue(typeTwoList, typeTwoPos);

        String typeOneValueStr = getSelectedValueStr1(typeOneList, typeOnePos);
        String typeTwoValueStr = getSelectedValueStr1(typeTwoList, typeTwoPos);

        if (listener != null) {
            listener.onFilterSubmit(typeOneValue, typeTwoValue,typeOneValueStr,typeTwoValueStr);
        }
        dismiss();
    }

    /**
     * Returns 0 for -1 or for a position past the end of the list.
     */
    private int getSelectedValue(List<StringBean> list, int position) {
        if (position != -1 && position < list.size()) {
            return list.get(position).getNum1();
        }
        return 0;
    }

    /**
     * Same guard as getSelectedValue, reading str2 and falling back to an empty string.
     */
    private String getSelectedValueStr2(List<StringBean> list, int position) {
        if (position != -1 && position < list.size()) {
            return list.get(position).getStr2();
        }
        return "";
    }

    /**
     * Same guard, reading str1, the text the adapter shows for each entry.
     */
    private String getSelectedValueStr1(List<StringBean> list, int position) {
        if (position != -1 && position < list.size()) {
            return list.get(position).getStr1();
        }
        return "";
    }

    /**
     * Grade goes back to none while the data type goes back to index 0, matching the state right
     * after opening.
     */
    private void handleClear() {
        // 清除所有选中项
        gradeId = 0;
        typeOnePos = -1;
        resetSelections(typeOneList, typeOneAdapter);
        typeTwoPos = 0;
        resetSelections2(typeTwoList, typeTwoAdapter);
        viewBinding.recyclerThree.setVisibility(View.GONE);
        viewBinding.titleThree.setVisibility(View.GONE);
    }

    private void resetSelections(List<StringBean> list, BaseQuickAdapter<StringBean, ?> adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike resetSelections, this re-marks the entry at typeTwoPos after clearing every flag, so
     * it must run after typeTwoPos is reset. The empty check and the >= 0 check keep get from
     * throwing.
     */
    private void resetSelections2(List<StringBean> list, BaseQuickAdapter<StringBean, ?> adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
        }
        if (CollectionUtils.isNotEmpty(list) && typeTwoPos >= 0) {
            list.get(typeTwoPos).setSelect(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows each entry's str1 and switches background and text colour on the select flag, so each
     * flag change needs a notify call before it is visible.
     */
    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StringBean item) {
            holder.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg,
                            item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term,
                            ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }

    /**
     * Receives the grade id, the data type id and their labels; a missing grade arrives as 0 and
     * an empty string.
     */
    public interface OnFilterSubmitListener {
        void onFilterSubmit(int typeOneValue,
                            int typeTwoValue
        ,String typeOneValueStr,String typeTwoValueStr
        );
    }
}
