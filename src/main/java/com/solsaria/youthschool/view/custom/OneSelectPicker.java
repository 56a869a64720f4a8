/*
 * Shows a single-column options picker and reports the chosen item through the OnBack callback.
 * The constructor loads options according to type. Types 1 to 3 fill fixed two-item lists and open
 * the picker at once. Type 4 fetches a country list over the network and opens the picker only
 * after the response is posted back through the handler. initPicker builds the view from
 * options1Items, and show reuses that view while the list is non-empty and otherwise repeats the
 * load.
 */
package com.solsaria.youthschool.view.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CountryListBean;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class OneSelectPicker {

    private OnBack onBack;
    private Context context;
    private BaseFragment fragment;
    private OptionsPickerView pickerView;
    private String title;
    /**
     * Chooses the option source and the callback shape: 1, 2 and 3 use fixed lists, 4 loads
     * countries remotely, and any other value leaves the list empty.
     */
    private int type;
    private ArrayList<StringBean> options1Items = new ArrayList<>();
    private final static int MSG_LOAD_SUCCESS = 4;
    /**
     * Bound to the looper of the thread that creates this object, so initPicker runs there rather
     * than inside the network callback.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_LOAD_SUCCESS){
                initPicker();
            }
        }
    };
    public OneSelectPicker(Context context, BaseFragment fragment, int type, String title, OnBack onBack) {
        this.context = context;
        this.type = type;
        this.title = title;
        this.onBack = onBack;
        this.fragment = fragment;
        getData();
    }

    private void getData(){
        // Type 1 maps 是 to -1 while type 3 maps it to 1; these numbers reach the callback as its
        // first argument.
        if(type == 1){
            options1Items.add(new StringBean(0,"否"));
            options1Items.add(new StringBean(-1,"是"));
            initPicker();
        }else if(type == 2){
            options1Items.add(new StringBean(1,"国家级"));
            options1Items.add(new StringBean(2,"省部级"));
            initPicker();
        }else if(type == 3){
            options1Items.add(new StringBean(0,"否"));
            options1Items.add(new StringBean(1,"是"));
            initPicker();
        }else if(type == 4){
            countryList();
        }
    }

    public void show(){
        // An empty list means nothing has loaded yet, so the load is repeated instead of touching
        // a picker view that may not exist.
        if(CollectionUtils.isEmpty(options1Items)){
            getData();
        }else{
            pickerView.show();
        }
    }

    private void countryList(){
        fragment.showWaitingDialog("加载中...", false);
        HttpParams httpParams = new HttpParams();

        ServicePro.get().countryList(httpParams,new JsonCallback<CountryListBean>(CountryListBean.class){

            @Override
            public void onSuccess(CountryListBean bean) {
                fragment.dismissWaitingDialog();
                // Clearing first keeps a repeated load from appending duplicates; if the response
                // has no data, no message is sent, so the list stays empty and the next show
                // retries.
                options1Items.clear();
                if(CollectionUtils.isNotEmpty(bean.data)){
                    for(CountryListBean.Data data : bean.data){
                        options1Items.add(new StringBean(data.name,data.value));
                    }
                    mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                }

            }

            @Override
            public void onError(String msg) {
                fragment.dismissWaitingDialog();
                // String concatenation turns a null message into the text "null" rather than
                // failing.
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    /**
     * Each call builds a new picker view, replacing the earlier one held in pickerView.
     */
    private void initPicker(){
        //创建选项选择器
        pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            // options1 is an index into options1Items; type 4 returns 0 with the item's str2 then
            // str1, while the other types return num1 and str1 with an empty second string.
            if(type == 4){
                onBack.onBack(0,options1Items.get(options1).getStr2(),options1Items.get(options1).getStr1());
            }else{
                onBack.onBack(options1Items.get(options1).getNum1(),options1Items.get(options1).getStr1(),"");
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvTitle = v.findViewById(R.id.tv_title);
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvTitle.setText(title);
                tvFinish.setOnClickListener(view -> {
                    // returnData makes the picker call the selection listener above with the
                    // current index; cancel only dismisses, so no callback fires.
                    pickerView.returnData();
                    pickerView.dismiss();
                });
                tvCancel.setOnClickListener(view ->{
                    pickerView.dismiss();
                });
            }
        }).setContentTextSize(18)
                .setSelectOptions(0, 0)
                .setItemVisibleCount(6)
                .setDividerColor(0xffE8E8E8)
                .setTextColorCenter(0xff222222) //设置选中项文字颜色
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();

        // The picker takes the shared list, so it must already be filled when this runs.
        pickerView.setPicker(options1Items);
        pickerView.show();
    }

    /**
     * Receives the chosen item's number and strings in the order set by the selection listener in
     * initPicker.
     */
    public interface OnBack{
        void onBack(int type,String str,String str2);
    }
}
