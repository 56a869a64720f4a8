/*
 * Bottom-anchored filter dialog with three single-choice lists (grade, college or department, and
 * major) whose selected ids and labels go to the listener on Submit. One server call at startup
 * fills the grade and department lists; the grade list is visible only when dataScope is 1, and
 * the same flag picks the second title. The major list depends on both: each click on a grade or
 * department calls showMajorView, which shows the major section once both ids are positive and
 * dataScope is 1 and then requests majors for that pair. A sequence counter drops replies to
 * superseded major requests, and Clear zeroes both ids and hides the section.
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

public class ReservationFilterDataTwoDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogReservationFilterDataOneBinding viewBinding;
    private OnFilterSubmitListener listener;
    private SimpleAdapter typeOneAdapter;
    private List<StringBean> typeOneList = new ArrayList<>();
    /**
     * -1 means nothing chosen in that list; the same holds for typeTwoPos and typeThreePos.
     */
    private int typeOnePos = -1;
    private SimpleAdapter typeTwoAdapter;
    private List<StringBean> typeTwoList = new ArrayList<>();
    private int typeTwoPos = -1;
    private int dataScope;
    private SimpleAdapter typeThreeAdapter;
    private List<StringBean> typeThreeList = new ArrayList<>();
    private int typeThreePos = -1;
    /**
     * Ids of the current grade and department, 0 when none; showMajorView needs both above 0.
     */
    private int gradeId;
    private int deptId;
    /**
     * Raised once per major request; a reply whose captured number no longer matches is ignored.
     */
    private int majorRequestSeq;


    public ReservationFilterDataTwoDialog(Context context, int themeResId,int dataScope,OnFilterSubmitListener listener) {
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
        // The label is college when dataScope is 1, otherwise department.
        viewBinding.titleTwo.setText(dataScope == 1?"学院":"部门");
        viewBinding.titleThree.setText("专业");
        viewBinding.titleOne.setVisibility(dataScope == 1?View.VISIBLE:View.GONE);
        viewBinding.recyclerOne.setVisibility(dataScope == 1?View.VISIBLE:View.GONE);
        typeOneAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);

        typeTwoAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeTwoList);
        viewBinding.recyclerTwo.setAdapter(typeTwoAdapter);


        typeThreeAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeThreeList);
        viewBinding.recyclerThree.setAdapter(typeThreeAdapter);

        // Clicking the selected grade again keeps it selected, but showMajorView still runs
        // outside the if, so majors for the same pair are requested again.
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
            showMajorView();
        });

        typeTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeTwoPos != position) {
                if (typeTwoPos != -1) {
                    typeTwoList.get(typeTwoPos).setSelect(false);
                    typeTwoAdapter.notifyItemChanged(typeTwoPos);
                }
                typeTwoList.get(position).setSelect(true);
                typeTwoPos = position;
                typeTwoAdapter.notifyItemChanged(typeTwoPos);
                // deptId follows the selected department's id and feeds the major request.
                deptId = typeTwoList.get(typeTwoPos).getNum1();

            }
            showMajorView();
        });


        // Choosing a major only moves the flag and position; nothing else depends on it.
        typeThreeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeThreePos != position) {
                if (typeThreePos != -1) {
                    typeThreeList.get(typeThreePos).setSelect(false);
                    typeThreeAdapter.notifyItemChanged(typeThreePos);
                }
                typeThreeList.get(position).setSelect(true);
                typeThreePos = position;
                typeThreeAdapter.notifyItemChanged(typeThreePos);
            }
        });

        commonClassList();
    }

    /**
     * Example: with dataScope 1, picking a grade first leaves deptId 0, so the section stays
     * hidden; picking a department next makes both ids positive and triggers the fetch. With any
     * other dataScope the grade list is hidden, gradeId stays 0 and majors never appear.
     */
    private void showMajorView() {
        if (deptId > 0 && gradeId > 0 && dataScope == 1) {
            viewBinding.recyclerThree.setVisibility(View.VISIBLE);
            viewBinding.titleThree.setVisibility(View.VISIBLE);
            commonMajorList();
        } else {
            viewBinding.recyclerThree.setVisibility(View.GONE);
            viewBinding.titleThree.setVisibility(View.GONE);
        }
    }

    private void commonClassList() {
        Map<String, Object> map = new HashMap<>();
        map.put("roleId",SPUtils.getInt("user_type", 1));
        JSONObject json = new JSONObject(map);
        ServicePro.get().commonClassList(json.toString(), new JsonCallback<CommonClassListBean>(CommonClassListBean.class) {
            @Override
            public void onSuccess(CommonClassListBean bean) {
                // Both lists are refilled from the same reply; a null or empty part just leaves
                // that list empty.
                typeOneList.clear();
                if (CollectionUtils.isNotEmpty(bean.data.gradeList)) {
                    for (int i = 0; i < bean.data.gradeList.size(); i++) {
                        typeOneList.add(new StringBean(bean.data.gradeList.get(i).id, bean.data.gradeList.get(i).name));
                    }
                }
                typeOneAdapter.notifyDataSetChanged();


                typeTwoList.clear();
                if (CollectionUtils.isNotEmpty(bean.data.deptList)) {
                    for (int i = 0; i < bean.data.deptList.size(); i++) {
                        typeTwoList.add(new StringBean(bean.data.deptList.get(i).id, bean.data.deptList.get(i).name));
                    }
                }
                typeTwoAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String err) {
                ToastUtil.showMessage("" + err);
            }
        });
    }

    /**
     * Empties the majors and their selection before sending, so the list is empty while the
     * request is in flight and an old typeThreePos cannot point into new data.
     */
    private void commonMajorList() {
        typeThreePos = -1;
        typeThreeList.clear();
        typeThreeAdapter.notifyDataSetChanged();
        // 执行查询
        Map<String, Object> map = new HashMap<>();
        // showMajorView calls this only with both ids positive, so in that path both keys are sent
        // along with roleId.
        if (deptId > 0){
            map.put("deptId", deptId);
        }
        if (gradeId > 0) {
            map.put("gradeId", gradeId);
        }
        map.put("roleId",SPUtils.getInt("user_type", 1));
        JSONObject json = new JSONObject(map);
        // Example: two quick grade clicks send requests 1 and 2; if reply 1 lands last, 1 differs
        // from majorRequestSeq 2 and nothing is added.
        final int requestSeq = ++majorRequestSeq;
        ServicePro.get().commonClassList(json.toString(), new JsonCallback<CommonClassListBean>(CommonClassListBean.class) {
            @Override
            public void onSuccess(CommonClassListBean bean) {

                // deptId and gradeId are checked again because Clear may have zeroed them while
                // the request was in flight. Only the reply to the latest request is kept.
                if (requestSeq == majorRequestSeq && CollectionUtils.isNotEmpty(bean.data.majorList) && deptId > 0 && gradeId > 0) {
                    for (int i = 0; i < bean.data.majorList.size(); i++) {
                        typeThreeList.add(new StringBean(bean.data.majorList.get(i).id, bean.data.majorList.get(i).name));
                    }
                }
                // Runs even when the reply was dropped; the list was already emptied when the
                // request was sent, so the notify is harmless.
                typeThreeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String err) {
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
            // Cancel dismisses without calling the listener.
            dismiss();
        }
    }

    /**
     * Every position starts at -1 here, so submitting without any choice yields three zeros and
     * three empty strings.
     */
    private void handleSubmit(){
        int typeOneValue = getSelectedValue(typeOneList, typeOnePos);
        int typeTwoValue = getSelectedValue(typeTwoList, typeTwoPos);
        int typeThreeValue = getSelectedValue(typeThreeList, typeThreePos);

        String typeOneValueStr = getSelectedValueStr1(typeOneList, typeOnePos);
        String typeTwoValueStr = getSelectedValueStr1(typeTwoList, typeTwoPos);
        String typeThreeValueStr = getSelectedValueStr1(typeThreeList, typeThreePos);

        if (listener != null) {
            listener.onFilterSubmit(typeOneValue, typeTwoValue, typeThreeValue,typeOneValueStr,typeTwoValueStr,typeThreeValueStr);
        }
        dismiss();
    }

    /**
     * Returns 0 for -1 or for a position past the end, for example after a reply shrank the list.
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
     * Zeroing both ids also makes an in-flight major reply drop its data, and hiding the section
     * matches what showMajorView would do with both ids at 0.
     */
    private void handleClear() {
        // 清除所有选中项
        gradeId = 0;
        typeOnePos = -1;
        resetSelections(typeOneList, typeOneAdapter);
        deptId = 0;
        typeTwoPos = -1;
        resetSelections(typeTwoList, typeTwoAdapter);
        typeThreePos = -1;
        resetSelections(typeThreeList, typeThreeAdapter);
        viewBinding.recyclerThree.setVisibility(View.GONE);
        viewBinding.titleThree.setVisibility(View.GONE);
    }

    /**
     * Clears every flag and redraws the whole list, since the previously selected row may be
     * anywhere.
     */
    private void resetSelections(List<StringBean> list, BaseQuickAdapter<StringBean, ?> adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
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
     * Receives grade, department and major ids followed by their labels; any list left unchosen
     * arrives as 0 and an empty string.
     */
    public interface OnFilterSubmitListener {
        void onFilterSubmit(int typeOneValue,
                            int typeTwoValue
                            , int typeThreeValue
        ,String typeOneValueStr
        ,String typeTwoValueStr
        ,String typeThreeValueStr
        );
    }
}
