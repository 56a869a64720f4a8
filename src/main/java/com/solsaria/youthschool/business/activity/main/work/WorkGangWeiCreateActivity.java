/*
 * Shows a form that creates a new job post or edits an existing one, then sends it to the server
 * as JSON. When the intent carries an id above zero, the stored post is fetched and setData copies
 * it into the fields; otherwise an empty DataBean is used. The salary and deadline pickers write
 * their choices into the shared field data, and the tags live in list, which the adapter, the tag
 * dialog and the submit step all share. On submit, gangWeiAdd checks the fields in a fixed order
 * and builds a parameter map. It calls the add endpoint when id is 0 and the edit endpoint for any
 * other id, then sets a result code and finishes.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.GangWeiTagAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.MoneyListBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoDetailBean;
import com.solsaria.youthschool.databinding.ActivityGangweiCreateBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.ValidateUtil;
import com.solsaria.youthschool.view.custom.FlowLayoutManager;
import com.solsaria.youthschool.view.custom.SpaceItemDecoration;
import com.solsaria.youthschool.view.dialog.QiYeTagDialog;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//发布岗位
public class WorkGangWeiCreateActivity extends BaseActivity {

    /**
     * Inflated in onCreate before bindView runs; every view access goes through it.
     */
    ActivityGangweiCreateBinding viewBinding;

    /**
     * Tag strings shown by adapter. The tag dialog appends to it, a tap removes an entry, and a
     * loaded post replaces it. It is sent as labelList.
     */
    private List<String> list = new ArrayList<>();
    private GangWeiTagAdapter adapter;
    private QiYeTagDialog qiYeTagDialog;
    private OptionsPickerView moneyView;

    /**
     * Holds the minimum salary choices. With minMoney 1 and maxMoney 50 it holds 1 to 49, so 49
     * entries.
     */
    private ArrayList<MoneyListBean> options1Items = new ArrayList<>();
    /**
     * Entry i holds the maximum choices strictly above options1Items entry i, up to maxMoney. For
     * minimum 1 that is 2 to 50; for minimum 49 it is just 50.
     */
    private ArrayList<List<MoneyListBean>> options2Items = new ArrayList<>();
    /**
     * Together with maxMoney, bounds the salary range in thousands ("k") offered by the picker.
     */
    private int minMoney = 1;
    private int maxMoney = 50;

    /**
     * Read from the intent with 0 as the default. It decides both whether a detail load happens
     * and which endpoint the submit uses.
     */
    private int id;

    private static final int DATE_TYPE_START = 1;
    private static final int DATE_TYPE_END = 2;

    /**
     * Set to the epoch milliseconds of the last picked deadline.
     */
    private long startData;

    private TimePickerView pvCustomTime;

    /**
     * Today's date, taken once when the activity object is built.
     */
    private Calendar defaultDate = Calendar.getInstance();
    int year = defaultDate.get(Calendar.YEAR);
    /**
     * Stored 1-based here, so showDatePicker subtracts 1 before passing it back to Calendar.set.
     */
    int month = defaultDate.get(Calendar.MONTH) + 1;
    int day = defaultDate.get(Calendar.DAY_OF_MONTH);

    /**
     * The post being edited. The pickers write salaryMin, salaryMax and deadline into it, and
     * gangWeiAdd reads those back.
     */
    private PositionInfoDetailBean.DataBean data;

    /**
     * When true, btn1, the save-as-draft button, is made visible.
     */
    private boolean isShowCaoGao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityGangweiCreateBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("发布岗位");

        id = getIntent().getIntExtra("id", 0);
        isShowCaoGao = getIntent().getBooleanExtra("isShowCaoGao", false);

        adapter = new GangWeiTagAdapter(R.layout.recycler_work_tag, list);
        viewBinding.recyclerTag.setAdapter(adapter);
        viewBinding.recyclerTag.addItemDecoration(new SpaceItemDecoration(15, 15, 15, 15));
        viewBinding.recyclerTag.setLayoutManager(new FlowLayoutManager());
        // Removes the tapped tag by its adapter position, then redraws the whole list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            list.remove(position);
            adapter.notifyDataSetChanged();
        });


        // All five clicks are routed to onClick below.
        viewBinding.rlMoney.setOnClickListener(this);
        viewBinding.rlTime.setOnClickListener(this);
        viewBinding.tvAddTag.setOnClickListener(this);
        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);

        // When an id is passed, data is replaced by the loaded detail once the request succeeds.
        // Until then data is null, and the salary or date picker callbacks ignore a choice made
        // before loading ends. If the request fails, data stays null.
        if (id > 0){
            getDetailById();
        }else {
            data = new PositionInfoDetailBean.DataBean();
        }

        if (isShowCaoGao){
            viewBinding.btn1.setVisibility(View.VISIBLE);
        }

        // The salary picker is built here on every launch and is never rebuilt. The rl_money click
        // depends on moneyView having been built already.
        initMoneyData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_1:
                // btn1 saves with draftFlag 1; btn2 submits with draftFlag 0.
                gangWeiAdd(true);
                break;
            case R.id.btn_2:
                gangWeiAdd(false);
                break;
            case R.id.rl_money:
                // moneyView was built by initMoneyData during bindView.
                moneyView.show();
                break;
            case R.id.rl_time:
                showDatePicker();
                break;
            case R.id.tv_add_tag:
                showDataDialog();
                break;
        }
    }

    private void showDataDialog() {
        // A new dialog is built on each tap. Its returned tags are appended to list with no
        // duplicate check.
        qiYeTagDialog = new QiYeTagDialog(this, R.style.dialog, list1 -> {
            list.addAll(list1);
            adapter.notifyDataSetChanged();
        });
        if (!qiYeTagDialog.isShowing()) {
            qiYeTagDialog.show();
        }
    }

    private void showDatePicker() {
        // The picker opens on now and is limited to the range from the activity's start date to
        // five years ahead.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 5);

        // Runs when returnData is called. It formats the date as yyyy-MM-dd, stores it in
        // data.deadline and shows it.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String time = sdf.format(date);
            if (data == null) {
                return;
            }
            startData = date.getTime();

            data.deadline = time;

            viewBinding.tvTime.setText(time);
        }).setDecorView((ViewGroup) getWindow().getDecorView())
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // Inflates a custom layout: a title plus finish and cancel buttons.
                    TextView timePick = v.findViewById(R.id.timepick_title);
                    timePick.setText("招聘截止日期");
                    v.findViewById(R.id.tv_finish).setOnClickListener(v1 -> {
                        // Runs the select callback above before closing; cancel closes without
                        // saving.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    v.findViewById(R.id.tv_cancel).setOnClickListener(v12 -> pvCustomTime.dismiss());
                })
                .build();
        pvCustomTime.show();
    }

    private void initMoneyData() {
        // Fills both picker lists in step, so index i in options1Items always matches index i in
        // options2Items.
        for (int i = minMoney; i < maxMoney; i++) {
            options1Items.add(new MoneyListBean(i,Integer.toString(i)));
            List<MoneyListBean> options2List = new ArrayList<>();
            for (int value = i+1; value <= maxMoney; value++) {
                options2List.add(new MoneyListBean(value,Integer.toString(value)));
            }
            options2Items.add(options2List);
        }
        // Must run after the lists are filled, since setPicker is given them.
        initMoneyPicker();
    }

    private void getDetailById() {
        // Shows a loading dialog, which is dismissed in both callbacks.
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().getDetailById(params, new JsonCallback<PositionInfoDetailBean>(PositionInfoDetailBean.class) {
            @Override
            public void onSuccess(PositionInfoDetailBean gangWeiBean) {
                dismissWaitingDialog();
                // On a null response the form stays empty.
                if (gangWeiBean != null) {
                    data = gangWeiBean.data;
                    setData();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissWaitingDialog();
                // Prefixing "" turns a null message into the text "null" instead of failing.
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    private void gangWeiAdd(boolean isCaoGao) {
        // Each check stops at the first empty or invalid field and shows a short toast for it.
        String name = viewBinding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("岗位名称不能为空");
            return;
        }
        String bumen = viewBinding.etBumen.getText().toString();
        if (TextUtils.isEmpty(bumen)) {
            ToastUtils.showShort("岗位部门不能为空");
            return;
        }
        // The salary text is only checked for emptiness. The numbers sent come from data.salaryMin
        // and data.salaryMax, filled by the picker or by the loaded post.
        String salary = viewBinding.tvMoney.getText().toString();

        if (TextUtils.isEmpty(salary)) {
            ToastUtils.showShort("薪资范围不能为空");
            return;
        }
        String number = viewBinding.etRenshu.getText().toString();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("招聘人数不能为空");
            return;
        }
        String lianxiren = viewBinding.etLianxiren.getText().toString();
        if (TextUtils.isEmpty(lianxiren)) {
            ToastUtils.showShort("联系人不能为空");
            return;
        }
        String phone = viewBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("联系人电话不能为空");
            return;
        }
        // Beyond being non-empty, the phone must pass ValidateUtil's mobile-number check.
        if (!ValidateUtil.isMobileNum(phone)) {
            ToastUtils.showShort("联系人电话格式错误");
            return;
        }

        // At least one tag is required.
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.showShort("岗位标签不能为空");
            return;
        }
        String details = viewBinding.etDetails.getText().toString();
        if (TextUtils.isEmpty(details)) {
            ToastUtils.showShort("岗位详情不能为空");
            return;
        }

        showWaitingDialog("加载中...", false);
        Map<String, Object> params = new HashMap<>();
        // The id goes into the body only when editing, so the server can tell which post to
        // update.
        if (id > 0){
            params.put("id", id);
        }
        params.put("positionName", name);
        params.put("positionDeptName", bumen);
        params.put("salaryMin", data.salaryMin);
        params.put("salaryMax", data.salaryMax);
        params.put("recruitsNum", number);
        params.put("contactor", lianxiren);
        params.put("contactNumber", phone);
        // The deadline is optional and is left out when none was picked or loaded.
        if (!TextUtils.isEmpty(data.deadline)) {
            params.put("deadline", data.deadline);
        }
        // The JSONObject map constructor turns the List into a JSON array.
        params.put("labelList", list);
        params.put("positionDesc", details);
        params.put("draftFlag", isCaoGao ? 1 : 0);
        JSONObject object = new JSONObject(params);

        // An id of 0 selects add; any other id selects edit.
        if (id == 0) {
            ServicePro.get().gangWeiAdd(object.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean gangWeiAdd) {
                    dismissWaitingDialog();
                    ToastUtils.showShort("操作成功");
                    // Add returns 10085 and edit returns 10086, so the caller can tell the two
                    // cases apart.
                    setResult(10085);
                    finish();
                }

                @Override
                public void onError(String errorMsg) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("" + errorMsg);
                }
            });
        } else {
            ServicePro.get().gangWeiEdit(object.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean gangWeiAdd) {
                    dismissWaitingDialog();
                    ToastUtils.showShort("操作成功");
                    setResult(10086);
                    finish();
                }

                @Override
                public void onError(String errorMsg) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("" + errorMsg);
                }
            });
        }
    }

    private void setData() {
        viewBinding.etName.setText(data.positionName);
        viewBinding.etBumen.setText(data.positionDeptName);
        // Uses the same "min k-max k" layout that the salary picker writes.
        viewBinding.tvMoney.setText(Utils.doubleNoZero(data.salaryMin)+"k-"+Utils.doubleNoZero(data.salaryMax)+"k");
        // Concatenating "" converts the number to text for setText.
        viewBinding.etRenshu.setText(data.recruitsNum+"");
        viewBinding.etLianxiren.setText(data.contactor);
        viewBinding.etPhone.setText(data.contactNumber);
        viewBinding.tvTime.setText(data.deadline);
        viewBinding.etDetails.setText(data.positionDesc);

        // Replaces the tags only when the loaded list has entries; otherwise any tags already in
        // the list stay.
        if (CollectionUtils.isNotEmpty(data.labelList)){
            list.clear();
            list.addAll(data.labelList);
            adapter.notifyDataSetChanged();
        }
    }

    private void initMoneyPicker() {
        moneyView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            if (data == null) {
                return;
            }
            // options1 indexes the minimum and option2 indexes that minimum's sub-list. For
            // example, options1 0 with option2 3 gives minimum 1 and maximum 5, shown as "1k-5k".
            data.salaryMin = options1Items.get(options1).money;
            data.salaryMax = options2Items.get(options1).get(option2).money;
            viewBinding.tvMoney.setText(options1Items.get(options1).moneyStr+"k-" + options2Items.get(options1).get(option2).moneyStr+"k");
        }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
            final TextView tvTitle = v.findViewById(R.id.tv_title);
            final TextView tvFinish = v.findViewById(R.id.tv_finish);
            final TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvTitle.setText("请选择");

            // returnData runs the select callback above, then the picker closes.
            tvFinish.setOnClickListener(v1 -> {
                moneyView.returnData();
                moneyView.dismiss();

            });

            tvCancel.setOnClickListener(v12 -> moneyView.dismiss());

        }).setContentTextSize(18)
                .setSelectOptions(0, 0)
                .setItemVisibleCount(6)
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        // Links the two levels: each first-level choice shows its own second-level list.
        moneyView.setPicker(options1Items, options2Items);
    }
}
