/*
 * Fills one list of StringBean options from one of six sources, chosen by type, and lets the user
 * pick in one of three modes, chosen by clickType. initView attaches the adapter and click
 * handlers first, then starts the load. The network loaders replace typeTwoList inside their
 * success callbacks and refresh the adapter. typeOnePos is shared by the single-select tap
 * handler, the loaders' preselection, clear and submit, while the multi-select modes rely only on
 * each bean's select flag. Submit returns either one id and name, or a list of id strings with a
 * comma-joined name.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.HeZuoTypeListBean;
import com.solsaria.youthschool.business.bean.response.OptionListBean;
import com.solsaria.youthschool.business.bean.response.PageListOfCompanyListBean;
import com.solsaria.youthschool.business.bean.response.ProfessionalListBean;
import com.solsaria.youthschool.business.bean.response.SigningSchemeListBean;
import com.solsaria.youthschool.databinding.DialogSelectSchemeBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SchemeListDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private DialogSelectSchemeBinding viewBinding;
    private SimpleAdapterTwo typeTwoAdapter;
    /**
     * This is the single list behind the adapter. Loaders clear and refill it in place, so the
     * adapter keeps the same reference and a notify call is enough to redraw.
     */
    private List<StringBean> typeTwoList = new ArrayList<>();
    /**
     * Single-select index: 0 means the first item is preselected on load, and -1 means nothing is
     * selected, after clear or for lists loaded without a preselection.
     */
    private int typeOnePos = 0;
    private OnFilterSubmitListener listener;

    private int type;//列表数据类型(1~6)
    private String title;
    private int clickType;//1:单选 2:多选 3:多选(编号为0的项与其他项互斥)

    public interface OnFilterSubmitListener{
        void onFilterSubmit(int id,String name);
        void onFilterSubmitTwo(List<String> idList,String name);
    }

    /**
     * Only stores the settings. No data is loaded until onCreate runs initView.
     */
    public SchemeListDialog(int type,int clickType,String title,@NonNull Context context, int themeResId, OnFilterSubmitListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.type = type;
        this.title = title;
        this.clickType = clickType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSelectSchemeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();
        setLayout();
    }

    private void initView() {

        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);

        viewBinding.title.setText(title);

        // The adapter must exist before the loaders below run, because every load path ends with
        // typeTwoAdapter.notifyDataSetChanged.
        typeTwoAdapter = new SimpleAdapterTwo(R.layout.recycler_dialog_select_class,typeTwoList);
        viewBinding.recyclerOne.setAdapter(typeTwoAdapter);

        typeTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (clickType){
                case 1:
                    // In single-select mode, tapping the row already selected is ignored.
                    // Otherwise the previous row is cleared when there is one, since -1 means
                    // none. Only the two changed rows are redrawn.
                    if (typeOnePos == position) return;
                    if (typeOnePos != -1){
                        typeTwoList.get(typeOnePos).setSelect(false);
                        typeTwoAdapter.notifyItemChanged(typeOnePos);
                    }
                    typeTwoList.get(position).setSelect(true);
                    typeOnePos = position;

                    typeTwoAdapter.notifyItemChanged(position);

                    break;
                case 2:
                    // In multi-select mode, each tap flips that row's flag and leaves the others
                    // alone. typeOnePos is not used.
                    typeTwoList.get(position).setSelect(!typeTwoList.get(position).isSelect());
                    typeTwoAdapter.notifyItemChanged(position);
                    break;
                case 3:
                    // In mode 3, the entry with num1 0 is exclusive. Choosing it clears every
                    // other row. Choosing any other row clears index 0 and toggles itself, which
                    // assumes the num1-0 entry sits at index 0. Example with the fixed list: "否"
                    // selected, tap index 3, and index 0 is cleared while index 3 becomes
                    // selected. Tapping "否" again leaves it selected instead of toggling it off.
                    StringBean bean3 = typeTwoList.get(position);
                    if (bean3.getNum1() == 0){
                        for (StringBean stringBean:typeTwoList) {
                            stringBean.setSelect(false);
                        }
                        bean3.setSelect(true);
                    }else {
                        typeTwoList.get(0).setSelect(false);
                        bean3.setSelect(!bean3.isSelect());
                    }
                    // A full refresh is needed because one tap can change any number of rows.
                    typeTwoAdapter.notifyDataSetChanged();
                    break;
            }
        });

        // Types 1, 2 and 6 keep typeOnePos at 0, so their loaders preselect the first result.
        // Types 3, 4 and 5 set it to -1 first, so submit in single-select mode cannot return a row
        // that was never highlighted. Any other type loads nothing and leaves the list empty.
        switch (type){
            case 1:
                signingSchemeList();
                break;
            case 2:
                pageListOfCompany();
                break;
            case 3:
                typeOnePos = -1;
                professionalList();
                break;
            case 4:
                typeOnePos = -1;
                initRenCaiPeiYangList();
                break;
            case 5:
                typeOnePos = -1;
                heZuoTypeList();
                break;
            case 6:
                optionList();
                break;
        }
    }

    /**
     * A fixed local list with ids 0 to 8. It puts id 0 at index 0, which mode 3's exclusivity rule
     * depends on.
     */
    private void initRenCaiPeiYangList(){
        typeTwoList.clear();
        typeTwoList.add(new StringBean(0,"否"));
        typeTwoList.add(new StringBean(1,"参与专业建设"));
        typeTwoList.add(new StringBean(2,"参与课程开发"));
        typeTwoList.add(new StringBean(3,"参与教材建设"));
        typeTwoList.add(new StringBean(4,"提供行业导师"));
        typeTwoList.add(new StringBean(5,"合作人才培养"));
        typeTwoList.add(new StringBean(6,"共建产业学院"));
        typeTwoList.add(new StringBean(7,"共建实训基地"));
        typeTwoList.add(new StringBean(8,"其他"));
        typeTwoAdapter.notifyDataSetChanged();
    }

    /**
     * On success the list is rebuilt from id and schemeName. Empty or null data leaves the list
     * empty. On error only a toast appears and the list keeps whatever it held before.
     */
    private void signingSchemeList() {
        ServicePro.get().signingSchemeList(new JsonCallback<SigningSchemeListBean>(SigningSchemeListBean.class) {
            @Override
            public void onSuccess(SigningSchemeListBean model) {
                typeTwoList.clear();
                if (CollectionUtils.isNotEmpty(model.data)){
                    for (SigningSchemeListBean.Data data:model.data) {
                        typeTwoList.add(new StringBean(data.id,data.schemeName));
                    }
                    // Only reached for a non-empty result, so index 0 exists; after a clear
                    // typeOnePos is -1 and nothing is preselected.
                    if (typeOnePos != -1) typeTwoList.get(typeOnePos).setSelect(true);
                }
                typeTwoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    /**
     * Same flow as signingSchemeList, with entries built from id and name.
     */
    private void optionList() {
        ServicePro.get().optionList(new JsonCallback<OptionListBean>(OptionListBean.class) {
            @Override
            public void onSuccess(OptionListBean model) {
                typeTwoList.clear();
                if (CollectionUtils.isNotEmpty(model.data)){
                    for (OptionListBean.Data data:model.data) {
                        typeTwoList.add(new StringBean(data.id,data.name));
                    }
                    if (typeOnePos != -1) typeTwoList.get(typeOnePos).setSelect(true);
                }
                typeTwoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    /**
     * Requests only page 1 with up to 99 entries. The request body is the JSON form of {pageNum:1,
     * pageSize:99, paramData:{status:[2]}}. Each entry is labelled with positionName.
     */
    private void pageListOfCompany(){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 99);

        HashMap<String, Object> map1 = new HashMap<>();
        List<Integer> list1 = new ArrayList<>();
        list1.add(2);
        map1.put("status",list1);
        map.put("paramData",map1);

        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().pageListOfCompany(jsonObject.toString(), new JsonCallback<PageListOfCompanyListBean>(PageListOfCompanyListBean.class) {
            @Override
            public void onSuccess(PageListOfCompanyListBean model) {
                typeTwoList.clear();
                if (CollectionUtils.isNotEmpty(model.data)){
                    for (PageListOfCompanyListBean.Data data:model.data) {
                        typeTwoList.add(new StringBean(data.id,data.positionName));
                    }
                    if (typeOnePos != -1) typeTwoList.get(typeOnePos).setSelect(true);
                }
                typeTwoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    /**
     * Uses the same paging, with an empty paramData object. The success callback never preselects,
     * in line with typeOnePos being -1 for type 5.
     */
    private void heZuoTypeList(){

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 99);

        HashMap<String, Object> map1 = new HashMap<>();
        map.put("paramData",map1);

        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().heZuoTypeList(jsonObject.toString(), new JsonCallback<HeZuoTypeListBean>(HeZuoTypeListBean.class) {
            @Override
            public void onSuccess(HeZuoTypeListBean model) {

                typeTwoList.clear();
                if (CollectionUtils.isNotEmpty(model.data)){
                    for (HeZuoTypeListBean.Data data:model.data) {
                        typeTwoList.add(new StringBean(data.id,data.typeName));
                    }
                }
                typeTwoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    /**
     * Sends an empty JSON object as the request body. Results are not preselected.
     */
    private void professionalList() {
        HashMap<String, Object> map = new HashMap<>();

        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().professionalList(jsonObject.toString(),new JsonCallback<ProfessionalListBean>(ProfessionalListBean.class) {

            @Override
            public void onSuccess(ProfessionalListBean model) {
                typeTwoList.clear();
                if (CollectionUtils.isNotEmpty(model.data)){
                    for (ProfessionalListBean.Data data:model.data) {
                        // The label joins code and name with no separator. For example, code "01"
                        // and name "X" give "01X". Java string concatenation writes a null field
                        // as "null".
                        typeTwoList.add(new StringBean(data.id,""+data.code+data.name));
                    }
                }
                typeTwoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    /**
     * Runs after setContentView. It makes the window full width, sizes its height to the content,
     * and pins it to the bottom.
     */
    private void setLayout() {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.submit) {
            switch (clickType){
                case 1:
                    handleSubmit();
                    break;
                case 2:
                case 3:
                    // Collects the flagged rows in list order. Example: rows "A" (num1 1) and "C"
                    // (num1 3) selected give idList ["1","3"] and a builder holding "A,C,". The
                    // substring then drops the trailing comma to give "A,C".
                    List<String> idList = new ArrayList<>();
                    StringBuilder sb = new StringBuilder();
                    String name ;
                    for (int i = 0; i < typeTwoList.size(); i++) {
                        StringBean bean = typeTwoList.get(i);
                        if (bean.isSelect()){
                            idList.add(""+bean.getNum1());
                            sb.append(bean.getStr1()).append(",");
                        }
                    }
                    // With nothing selected, a toast appears and the dialog stays open. It closes
                    // only after a result is handed back.
                    if (CollectionUtils.isNotEmpty(idList)){
                        name = sb.substring(0,sb.length() - 1);
                        listener.onFilterSubmitTwo(idList, name);
                        dismiss();
                    }else {
                        ToastUtil.showMessage("请选择");
                    }

                    break;
            }
        } else if (viewId == R.id.clear) {
            // 清除按钮点击事件
            switch (clickType){
                case 1:
                    // Single-select clear also resets typeOnePos, so a following submit is refused
                    // until the user taps a row.
                    handleClear();
                    break;
                case 2:
                case 3:
                    // The multi-select modes keep no index, so clearing only resets the flags.
                    for (StringBean bean:typeTwoList) {
                        bean.setSelect(false);
                    }
                    typeTwoAdapter.notifyDataSetChanged();
                    break;
            }
        } else if (viewId == R.id.cancel) {
            dismiss();
        }
    }

    /**
     * Reads the choice from typeOnePos rather than from the flags. When no valid index exists, it
     * shows a toast and leaves the dialog open.
     */
    private void handleSubmit() {
        StringBean selectedValue = getSelectedValue(typeTwoList, typeOnePos);
        if (selectedValue != null) {
            if (listener != null) {
                listener.onFilterSubmit(selectedValue.getNum1(),selectedValue.getStr1());
            }
            dismiss();
        } else {
            ToastUtil.showMessage("请选择一个");
        }
    }

    /**
     * Returns null for -1 or for any index past the end. Example: type 1 with an empty result
     * keeps typeOnePos at 0 while the size is 0, so this returns null and submit shows a toast.
     */
    private StringBean getSelectedValue(List<StringBean> list, int position) {
        if (position != -1 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    private void handleClear() {
        typeOnePos = -1;
        resetSelections(typeTwoList, typeTwoAdapter);
    }

    /**
     * Clears every flag and redraws the whole list. It leaves typeOnePos to the caller.
     */
    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        for (StringBean bean : list) {
            bean.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds each row's str1 as its text. It switches the background and text colour according to
     * isSelect, so the notify calls in the handlers are what make a selection change visible.
     */
    private static class SimpleAdapterTwo extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapterTwo(int layoutId, List<StringBean> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, StringBean item) {
            helper.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }
}
