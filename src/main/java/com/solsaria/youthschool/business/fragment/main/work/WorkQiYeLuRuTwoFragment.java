/*
 * Second step of a company-entry form: it edits one shared SigningCompanyDetailsBean.Data record
 * passed in through the arguments and writes every user choice straight back into that record.
 * bindView reads the arguments, wires the position recycler and the row click handlers, then fills
 * the views through setData when a record is present. Row clicks in onClick open pickers,
 * multi-select dialogs, a date-range dialog or a position chooser activity, and each callback
 * updates both a field of data and the matching TextView. The record's parallel position lists are
 * shared by the adapter, the item-click removal and onActivityResult, so all three must keep them
 * aligned by index.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.WorkChooseGangWeiActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkAddQiYeGangWeiAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.GangWeiListBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyDetailsBean;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeLuruTwoBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.custom.FlowLayoutManager;
import com.solsaria.youthschool.view.custom.OneSelectPicker;
import com.solsaria.youthschool.view.custom.SpaceItemDecoration;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.solsaria.youthschool.view.dialog.SchemeListDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * description : 企业录入页面2
 */
public class WorkQiYeLuRuTwoFragment extends BaseFragment {


    /**
     * Packs the type and the record into the argument Bundle under the keys "type" and "data",
     * which bindView reads back; the record must be Serializable to travel in the Bundle.
     */
    public static WorkQiYeLuRuTwoFragment newInstance(int type,  SigningCompanyDetailsBean.Data data) {
        WorkQiYeLuRuTwoFragment workQiYeDetailsFragment = new WorkQiYeLuRuTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("data", data);
        workQiYeDetailsFragment.setArguments(bundle);
        return workQiYeDetailsFragment;
    }


    /**
     * Set in onCreateView before bindView runs, so every other method here assumes it is non-null.
     */
    public FragmentWorkQiyeLuruTwoBinding viewBinding;

    private WorkAddQiYeGangWeiAdapter workAddQiYeGangWeiAdapter;

    /**
     * Pickers are built lazily on the first click of their row and cached; later clicks only call
     * show() on the cached instance.
     */
    private OneSelectPicker oneSelectPickerCjrh, oneSelectPickerCjrhLevel, oneSelectPickerFzjg,
            oneSelectPickerHwjgAddress, oneSelectPickerSxjd;

    /**
     * Lookup table of label/id pairs for the talent-training choices, filled once by
     * initRenCaiPeiYangList and read by getRenCaiPeiYangStr.
     */
    private List<StringBean> renCaiPeiYangList = new ArrayList<>();

    private int type;

    private SigningCompanyDetailsBean.Data data;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before bindView, which reads and wires its views.
        viewBinding = FragmentWorkQiyeLuruTwoBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // A missing "type" falls back to 0.
        type = getArguments().getInt("type", 0);
        data = (SigningCompanyDetailsBean.Data) getArguments().getSerializable("data");
        initRenCaiPeiYangList();

        // The adapter is given data.positionTypeList itself, so later edits to that list show up
        // after notifyDataSetChanged without passing a new list.
        workAddQiYeGangWeiAdapter = new WorkAddQiYeGangWeiAdapter(R.layout.recycler_work_renwufenpei_qianyue_son_fenpei_r_son, data.positionTypeList);
        viewBinding.recyclerGangwei.setAdapter(workAddQiYeGangWeiAdapter);
        viewBinding.recyclerGangwei.addItemDecoration(new SpaceItemDecoration(
                Utils.dp2px(getContext(), 4),
                0,
                Utils.dp2px(getContext(), 12),
                Utils.dp2px(getContext(), 4)
        ));
        viewBinding.recyclerGangwei.setLayoutManager(new FlowLayoutManager());
        // Tapping a position tag removes it; the name list and the id list are parallel, so the
        // same index is removed from both to keep names and ids paired.
        workAddQiYeGangWeiAdapter.setOnItemClickListener((adapter1, view, position) -> {
            data.positionTypeList.remove(position);
            data.positionTypeIdList.remove(position);
            workAddQiYeGangWeiAdapter.notifyDataSetChanged();
        });

        viewBinding.rlGangwei.setOnClickListener(this);
        viewBinding.rlCjrh.setOnClickListener(this);
        viewBinding.rlCjrhLevel.setOnClickListener(this);
        viewBinding.rlZymc.setOnClickListener(this);
        viewBinding.rlSxjd.setOnClickListener(this);
        viewBinding.rlFzjg.setOnClickListener(this);
        viewBinding.rlRcpy.setOnClickListener(this);
        viewBinding.rlHwjgAddress.setOnClickListener(this);
        viewBinding.rlHznr.setOnClickListener(this);
        viewBinding.rlTime.setOnClickListener(this);
        // Tapping the background container clears the phone field's focus and hides the keyboard.
        viewBinding.ll.setOnClickListener(this);

        viewBinding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // setData runs only when a record was passed, so a new entry starts with empty views.
        if (data != null) {
            setData();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_gangwei:
                // The chosen positions come back through onActivityResult, which checks the result
                // code 10092 and does not look at this request code.
                startActivityForResult(new Intent(getActivity(), WorkChooseGangWeiActivity.class), 10085);
                break;
            case R.id.rl_cjrh:
                if (oneSelectPickerCjrh == null) {
                    oneSelectPickerCjrh = new OneSelectPicker(getContext(), this, 1, "是否产教融合企业",
                            (optionsPosition, option1, option2) -> {
                                // Once a level above 0 is stored, a position of -1 from this
                                // picker is ignored, so the stored level survives; for example,
                                // level 1 chosen earlier stays 1 instead of becoming -1.
                                if (data.productionEduIntegrationLevel != null && data.productionEduIntegrationLevel > 0 && optionsPosition == -1) {
                                    return;
                                }
                                // The yes/no answer and the level share
                                // productionEduIntegrationLevel: 0 hides the level row, and any
                                // other position shows it so a level can be picked.
                                data.productionEduIntegrationLevel = optionsPosition;
                                viewBinding.tvCjrh.setText(option1);
                                if (optionsPosition == 0) {
                                    viewBinding.llCjrhLevel.setVisibility(View.GONE);
                                } else {
                                    viewBinding.llCjrhLevel.setVisibility(View.VISIBLE);
                                }
                            });
                } else {
                    oneSelectPickerCjrh.show();
                }
                break;
            case R.id.rl_cjrh_level:
                if (oneSelectPickerCjrhLevel == null) {
                    oneSelectPickerCjrhLevel = new OneSelectPicker(getContext(), this, 2, "产教融合型企业级别",
                            (optionsPosition, option1, option2) -> {
                                // Overwrites the same field as the yes/no picker; setData later
                                // shows 1 as "国家级" and any other value above 0 as "省部级".
                                data.productionEduIntegrationLevel = optionsPosition;
                                viewBinding.tvCjrhLevel.setText(option1);
                                // Choosing a level implies the yes answer, so the yes/no text is
                                // set to "是" to match.
                                viewBinding.tvCjrh.setText("是");
                            });
                } else {
                    oneSelectPickerCjrhLevel.show();
                }
                break;
            case R.id.rl_fzjg:
                if (oneSelectPickerFzjg == null) {
                    oneSelectPickerFzjg = new OneSelectPicker(getContext(), this, 3, "是否设置海外分支机构",
                            (optionsPosition, option1, option2) -> {
                                // Position 0 hides both overseas rows; any other position shows
                                // them.
                                data.overseasBranches = optionsPosition;
                                viewBinding.tvFzjg.setText(option1);
                                if (optionsPosition == 0) {
                                    viewBinding.llHwjgAddress.setVisibility(View.GONE);
                                    viewBinding.llHwjgName.setVisibility(View.GONE);
                                } else {
                                    viewBinding.llHwjgAddress.setVisibility(View.VISIBLE);
                                    viewBinding.llHwjgName.setVisibility(View.VISIBLE);
                                }
                            });
                } else {
                    oneSelectPickerFzjg.show();
                }
                break;
            case R.id.rl_rcpy:
                showRcpyDialog();
                break;
            case R.id.rl_hwjg_address:
                if (oneSelectPickerHwjgAddress == null) {
                    oneSelectPickerHwjgAddress = new OneSelectPicker(getContext(), this, 4, "海外机构所在国家/地区",
                            (optionsPosition, option1, option2) -> {
                                // Each pick replaces the list with a single element: option1 is
                                // stored as the id, while option2 is the text shown.
                                data.overseasInstCountryAreaIdList = new ArrayList<>();
                                data.overseasInstCountryAreaIdList.add(option1);
                                viewBinding.tvHwjgAddress.setText(option2);
                            });
                } else {
                    oneSelectPickerHwjgAddress.show();
                }
                break;
            case R.id.rl_zymc:
                showStudyDialog();
                break;
            case R.id.rl_hznr:
                // Clearing focus first hides the keyboard before the dialog opens.
                clearFocus();
                showHznrDialog();
                break;
            case R.id.rl_sxjd:
                if (oneSelectPickerSxjd == null) {
                    oneSelectPickerSxjd = new OneSelectPicker(getContext(), this, 3, "是否在企业建立校外实训基地",
                            (optionsPosition, option1, option2) -> {
                                data.offCampusTrainingBase = optionsPosition;
                                viewBinding.tvSxjd.setText(option1);
                            });
                } else {
                    oneSelectPickerSxjd.show();
                }
                break;
            case R.id.ll:
                clearFocus();
                break;
            case R.id.rl_time:
                clearFocus();
                showFixedCustomTimePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Both steps are needed: clearing focus alone leaves the soft keyboard on screen.
     */
    private void clearFocus() {
        viewBinding.etPhone.clearFocus();
        Utils.hideKeyboard(viewBinding.etPhone);
    }

    /**
     * Sends the phone number, and adds the uniform credit code only when it is non-empty. Inside
     * the callback the parameter named data shadows the record field, so data.data here is the
     * response payload.
     */
    private void phoneExistSystem(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        if (!TextUtils.isEmpty(data.uniformCreditCode)) {
            params.put("uniformCreditCode", data.uniformCreditCode);
        }
        ServicePro.get().phoneExistSystem(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                // The payload is cast to Boolean; true means the server reported the number, and a
                // short toast says it already exists.
                if ((Boolean) data.data) {
                    ToastUtils.showShort("手机号已经存在");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });

    }

    /**
     * Clears first so a second call does not append duplicates; the second value of each pair is
     * the id stored in talentTrainingList.
     */
    private void initRenCaiPeiYangList() {
        renCaiPeiYangList.clear();
        renCaiPeiYangList.add(new StringBean("否", "0"));
        renCaiPeiYangList.add(new StringBean("参与专业建设", "1"));
        renCaiPeiYangList.add(new StringBean("参与课程开发", "2"));
        renCaiPeiYangList.add(new StringBean("参与教材建设", "3"));
        renCaiPeiYangList.add(new StringBean("提供行业导师", "4"));
        renCaiPeiYangList.add(new StringBean("合作人才培养", "5"));
        renCaiPeiYangList.add(new StringBean("共建产业学院", "6"));
        renCaiPeiYangList.add(new StringBean("共建实训基地", "7"));
        renCaiPeiYangList.add(new StringBean("其他", "8"));

    }

    /**
     * Maps each id to its label by matching the second value of each pair and joins the labels
     * with commas; for example ["1","4"] gives "参与专业建设,提供行业导师". Ids with no match are skipped, and
     * a null or empty list, or one with no matches, gives null.
     */
    private String getRenCaiPeiYangStr(List<String> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String str : ids) {
            for (StringBean bean : renCaiPeiYangList) {
                if (str.equals(bean.getStr2())) {
                    builder.append(bean.getStr1());
                    builder.append(",");
                }
            }
        }
        if (builder.length() > 0) {
            // Drops the comma added after the last label.
            return builder.substring(0, builder.length() - 1);
        }
        return null;
    }


    private SchemeListDialog planDialogZymc;

    private void showStudyDialog() {
        if (planDialogZymc == null) {
            // Only onFilterSubmitTwo is used; it replaces professionalIdList with the chosen ids
            // and shows the joined text.
            planDialogZymc = new SchemeListDialog(3, 2, "主要合作专业名称代码", getContext(), R.style.dialog, new SchemeListDialog.OnFilterSubmitListener() {

                @Override
                public void onFilterSubmit(int schoolID, String schoolName) {

                }

                @Override
                public void onFilterSubmitTwo(List<String> ids, String str) {
                    data.professionalIdList = ids;
                    viewBinding.tvZymc.setText(str);
                }
            });
        }
        // Showing only when not already visible avoids a second show() on a dialog that is open.
        if (!planDialogZymc.isShowing()) {
            planDialogZymc.show();
        }
    }

    private SchemeListDialog planDialogHznr;

    private void showHznrDialog() {
        if (planDialogHznr == null) {
            planDialogHznr = new SchemeListDialog(5, 2, "合作内容", getContext(), R.style.dialog, new SchemeListDialog.OnFilterSubmitListener() {

                @Override
                public void onFilterSubmit(int schoolID, String schoolName) {

                }

                @Override
                public void onFilterSubmitTwo(List<String> ids, String str) {
                    // The chosen ids replace cooperateTypeIdList outright rather than being merged
                    // with earlier choices.
                    data.cooperateTypeIdList = ids;
                    viewBinding.tvHznr.setText(str);
                }
            });
        }
        if (!planDialogHznr.isShowing()) {
            planDialogHznr.show();
        }
    }

    /**
     * Fills every view from the record; each nullable field maps null to empty text, and the
     * yes/no fields map 1 to "是" and anything else to "否".
     */
    private void setData() {
        viewBinding.etGwsl.setText(data.positionNum == null ? null : (data.positionNum + ""));
        viewBinding.tvCjrh.setText(data.productionEduIntegrationLevel == null ? null : data.productionEduIntegrationLevel == 0 ? "否" : "是");
        // Null, 0 and -1 give no level text; 1 gives "国家级" and any other value "省部级".
        viewBinding.tvCjrhLevel.setText(data.productionEduIntegrationLevel == null || data.productionEduIntegrationLevel == 0 || data.productionEduIntegrationLevel == -1 ? null : data.productionEduIntegrationLevel == 1 ? "国家级" : "省部级");
        // The level row is hidden only when the value is exactly 0; null still shows it.
        viewBinding.llCjrhLevel.setVisibility(data.productionEduIntegrationLevel != null && data.productionEduIntegrationLevel == 0 ? View.GONE : View.VISIBLE);
        if (data.productionEduIntegrationLevel != null && data.productionEduIntegrationLevel == 0) {
            viewBinding.rlCjrhLevel.setEnabled(false);
        }
        // Display text comes from the name lists (professionalList, cooperateTypeList and others),
        // while the dialogs write the id lists.
        viewBinding.tvZymc.setText(getStr(data.professionalList));
        viewBinding.tvSxjd.setText(data.offCampusTrainingBase == null ? null : data.offCampusTrainingBase == 1 ? "是" : "否");
        viewBinding.tvRcpy.setText(getRenCaiPeiYangStr(data.talentTrainingList));
        viewBinding.tvFzjg.setText(data.overseasBranches == null ? null : data.overseasBranches == 1 ? "是" : "否");
        viewBinding.tvHwjgAddress.setText(getStr(data.overseasInstCountryAreaList));
        viewBinding.etHwjgName.setText(data.overseasInstName);
        // As with the level row, the overseas rows are hidden only for exactly 0, and null keeps
        // them visible.
        viewBinding.llHwjgAddress.setVisibility(data.overseasBranches != null && data.overseasBranches == 0 ? View.GONE : View.VISIBLE);
        viewBinding.llHwjgName.setVisibility(data.overseasBranches != null && data.overseasBranches == 0 ? View.GONE : View.VISIBLE);
        viewBinding.etName.setText(data.contactor);
        viewBinding.etPhone.setText(data.contactNumber);
        viewBinding.tvHznr.setText(getStr(data.cooperateTypeList));
        // The range is shown only when both ends are non-empty; each end is parsed to a timestamp
        // and reformatted, then the two are joined with "-".
        if (!TextUtils.isEmpty(data.initialCooperateStartTime) && !TextUtils.isEmpty(data.initialCooperateEndTime)) {

            viewBinding.tvTime.setText(Utils.stampToDateDay4(Utils.dateToTimestamp2(data.initialCooperateStartTime) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(data.initialCooperateEndTime) + ""));
        }

    }

    /**
     * 用于定位的 默认日期
     */
    private Calendar defaultDate = Calendar.getInstance();
    /**
     * These values are read once, when the fragment object is created, and are not refreshed
     * later.
     */
    int year = defaultDate.get(Calendar.YEAR); // 获取年
    /**
     * Calendar.MONTH counts from 0, so 1 is added to get the calendar month number.
     */
    int month = defaultDate.get(Calendar.MONTH) + 1; // 获取月
    int day = defaultDate.get(Calendar.DAY_OF_MONTH); // 获取日
    /**
     * System.currentTimeMillis() is in milliseconds, so it is divided by 1000 to give seconds
     * before formatting.
     */
    private String beginTime = Utils.longToDate(System.currentTimeMillis() / 1000);

    private DoubleDateSelectDialog mFixedTimeSelectDialog;
    private String enterSchoolTime;
    private String leaveSchoolTime;

    public void showFixedCustomTimePicker() {
        if (mFixedTimeSelectDialog == null) {
            // The dialog gets beginTime, January 1 of the year twenty years ahead, and today's
            // date formatted with zero-padded month and day, so month 3 and day 7 become "03-07".
            mFixedTimeSelectDialog = new DoubleDateSelectDialog(getContext(), beginTime, year + 20 + "-01-01",
                    String.format(Locale.US, "%d-%02d-%02d", year, month, day), false,
                    false);
        }

        // Registered on every call, replacing the previous listener, so the callback always writes
        // into the current record.
        mFixedTimeSelectDialog.setOnDateSelectFinished((s, s1) -> {

            // The stored values use stampToDateDay, while the text shown uses stampToDateDay4, so
            // stored and displayed formats can differ.
            enterSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp2(s) + "");
            leaveSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp2(s1) + "");

            data.initialCooperateStartTime = enterSchoolTime;
            data.initialCooperateEndTime = leaveSchoolTime;

            viewBinding.tvTime.setText(Utils.stampToDateDay4(Utils.dateToTimestamp2(s) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(s1) + ""));
        });
        mFixedTimeSelectDialog.setOnDismissListener(dialog -> {
        });
        if (!mFixedTimeSelectDialog.isShowing()) {
            mFixedTimeSelectDialog.show();
        }
    }

    /**
     * Joins the strings with commas and no trailing comma; ["a","b","c"] gives "a,b,c", and a null
     * or empty list gives null so the TextView is left blank.
     */
    private String getStr(List<String> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (i == ids.size() - 1) {
                builder.append(ids.get(i));
            } else {
                builder.append(ids.get(i));
                builder.append(",");
            }
        }
        return builder.toString();
    }


    private SchemeListDialog planDialogRcpy;

    private void showRcpyDialog() {
        if (planDialogRcpy == null) {
            // Only onFilterSubmitTwo is used; it replaces talentTrainingList with the chosen ids
            // and shows the text returned by the dialog.
            planDialogRcpy = new SchemeListDialog(4, 3, "是否参与人才培养", getContext(), R.style.dialog, new SchemeListDialog.OnFilterSubmitListener() {

                @Override
                public void onFilterSubmit(int schoolID, String schoolName) {

                }

                @Override
                public void onFilterSubmitTwo(List<String> ids, String str) {
                    data.talentTrainingList = ids;
                    viewBinding.tvRcpy.setText(str);
                }
            });
        }
        if (!planDialogRcpy.isShowing()) {
            planDialogRcpy.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data1) {
        super.onActivityResult(requestCode, resultCode, data1);
        // Only the result code is checked; the request code is not.
        if (resultCode == 10092) {
            if (data1 != null) {
                // The extra is cast to a raw ArrayList of chosen positions, so a different element
                // type in it would fail later inside the loop.
                ArrayList<GangWeiListBean.Data.Children.ChildrenSon> gangWeiDataList = (ArrayList) data1.getSerializableExtra("gangWeiDataList");
                if (CollectionUtils.isNotEmpty(gangWeiDataList)) {
                    // Merges the chosen positions into the record, skipping any whose id (as a
                    // string) is already in positionTypeIdList, so choosing the same position
                    // twice does not add a second tag.
                    for (GangWeiListBean.Data.Children.ChildrenSon bean : gangWeiDataList) {
                        boolean have = false;
                        for (String str : data.positionTypeIdList) {
                            if (str.equals(bean.id + "")) {
                                have = true;
                                break;
                            }
                        }
                        if (!have) {
                            // The name and the id are appended together so the two parallel lists
                            // keep the same length and order that the removal handler relies on.
                            data.positionTypeList.add(bean.name);
                            data.positionTypeIdList.add(bean.id + "");
                        }
                    }
                    // One refresh after the whole merge redraws the adapter, which holds
                    // positionTypeList itself.
                    workAddQiYeGangWeiAdapter.notifyDataSetChanged();
                }

            }
        }
    }


}
