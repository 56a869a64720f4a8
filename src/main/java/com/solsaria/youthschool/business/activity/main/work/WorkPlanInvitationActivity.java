/*
 * Shows the invitations from companies for one internship plan, filtered by province, city, nature
 * and search text. bindView reads the plan id and dates from the launching intent, then starts the
 * invitation request and the area-tree request at the same time. Every filter change ends in
 * autoRefresh on the refresh layout, whose listener re-runs internshipPlanInvitations, so
 * provinceId, cityId, natureId and the search box are the shared state behind each query. The area
 * tree fills options1Items and options2Items, and Handler messages then build the province and
 * city pickers, whose taps are ignored until then. Tapping a row opens the job detail with the
 * plan data.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkPlanInvitationAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.AreaTreeBean;
import com.solsaria.youthschool.business.bean.response.InternshipPlanInvitationsBean;
import com.solsaria.youthschool.databinding.FragmentWorkPlanInvitationBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.NatureDialog;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

// 实习邀约：企业邀约
public class WorkPlanInvitationActivity extends BaseActivity {
    public int userType = SPUtils.getInt("user_type", 1);
    FragmentWorkPlanInvitationBinding viewBinding;
    private WorkPlanInvitationAdapter adapter;
    private NatureDialog oneDialog;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place on each load, so
     * the row positions in the item click index it directly.
     */
    private List<InternshipPlanInvitationsBean.DataBean> list = new ArrayList<>();
    /**
     * natureId is a comma-separated id string from the nature dialog, and null or empty means no
     * nature filter; the two dates are only passed on to the job detail screen.
     */
    private String natureId, planStartDate, planEndDate;
    /**
     * A provinceId or cityId of 0 means no filter, so that key is left out of the request; planId
     * is 0 when the intent lacks it.
     */
    private int planId, cityId, provinceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = FragmentWorkPlanInvitationBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered here and unregistered in onDestroy, so closeWith receives the
        // finish_job_activity event only while the screen exists.
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        setTitle("企业邀约");
        planId = getIntent().getIntExtra("planId", 0);
        planStartDate = getIntent().getStringExtra("planStartDate");
        planEndDate = getIntent().getStringExtra("planEndDate");
        viewBinding.btnType.setVisibility(View.GONE);

        adapter = new WorkPlanInvitationAdapter(R.layout.recycler_work_plan_invitation, list);
        viewBinding.recycler.setAdapter(adapter);
        // Neither request waits for the other; the list can show before the area tree arrives, and
        // the pickers stay unusable until areaTree succeeds.
        internshipPlanInvitations();
        areaTree();

        // Pull-to-refresh and every autoRefresh call end up here, so this listener is the single
        // path by which the current filters reach the server.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> internshipPlanInvitations());
        viewBinding.llProvince.setOnClickListener(this);
        viewBinding.llCity.setOnClickListener(this);
        viewBinding.llType.setOnClickListener(this);
        // No page parameter is ever sent, so load-more is turned off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the keyboard's search action starts a query; returning true consumes it, and
            // other actions fall through to the default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(textView);
                return true;
            }
            return false;
        });

        // position indexes list directly, which works because the adapter is backed by this same
        // list instance.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WorkPlanInvitationActivity.this, JobDetailActivity.class);
            intent.putExtra("positionId", list.get(position).positionId);
            intent.putExtra("planId", planId);
            intent.putExtra("planStartDate", planStartDate);
            intent.putExtra("planEndDate", planEndDate);
            intent.putExtra("title", "实习报名");
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_province:
                // Before areaTree succeeds provinceView is still null, so the flag turns the tap
                // into a no-op.
                if (isProvinceInitialized) provinceView.show();
                break;
            case R.id.ll_city:
                if (isCityInitialized) {
                    // optionsProvince is rebuilt on every opening so that the first picker column
                    // matches options2Items row for row; the select listener reads both with the
                    // same option1 index.
                    optionsProvince.clear();
                    // 已选省份时只列出该省的城市
                    if (provinceId > 0) {
                        // options2Items is replaced by a single list, so the picker shows one
                        // province and its cities; for example, with provincePosition 4, column
                        // one holds options1Items[4] and column two holds that province's
                        // children.
                        options2Items.clear();
                        if (CollectionUtils.isNotEmpty(options1Items)) {
                            optionsProvince.add(options1Items.get(provincePosition));
                            ArrayList<AreaTreeBean.ProvinceBean.CityBean> options2items_01 = new ArrayList<>();
                            if (CollectionUtils.isNotEmpty(options1Items.get(provincePosition).children)) {
                                for (int j = 0; j < options1Items.get(provincePosition).children.size(); j++) {
                                    options2items_01.add(options1Items.get(provincePosition).children.get(j));
                                }
                            }
                            options2Items.add(options2items_01);
                        }
                        cityView.setPicker(optionsProvince, options2Items);
                    } else {
                        // With no province chosen, both columns hold all provinces and their
                        // cities, in the order that areaTree built them.
                        optionsProvince.addAll(options1Items);
                        cityView.setPicker(optionsProvince, options2Items);
                    }
                    cityView.show();
                }
                break;
            case R.id.ll_type:
                showOneDialog();
                break;
            default:
                break;
        }
    }

    private void internshipPlanInvitations() {
        Map<String, Object> parameter = new HashMap<>();
        // planId is always sent; the other keys are added only when their filter is set, so the
        // server sees no key instead of 0 or an empty string.
        parameter.put("planId", planId);
        if (provinceId > 0) {
            parameter.put("provinceId", provinceId);
        }
        if (cityId > 0) {
            parameter.put("cityId", cityId);
        }
        if (!TextUtils.isEmpty(natureId)) {
            // For example, natureId "3,5" becomes the list ["3","5"], which JSONObject wraps and
            // serialises as a JSON array of strings.
            parameter.put("natureIds", Lists.newArrayList(natureId.split(",")));
        }
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            parameter.put("queryName", viewBinding.etSearch.getText().toString());
        }
        JSONObject jsonObject = new JSONObject(parameter);
        ServicePro.get().internshipPlanInvitations(jsonObject.toString(), new JsonCallback<InternshipPlanInvitationsBean>(InternshipPlanInvitationsBean.class) {
            @Override
            public void onSuccess(InternshipPlanInvitationsBean response) {
                // Refresh is finished on both outcomes so that the spinner never stays up.
                viewBinding.smartRefreshLayout.finishRefresh();
                // Clearing before adding means that a null or empty data field leaves the list
                // empty, and the empty view set below is then shown.
                list.clear();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    list.addAll(response.data);
                }
                adapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无邀约"));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Appending an empty string turns a null message into the text "null" instead of
                // passing null.
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 性质
    private void showOneDialog() {
        // The dialog is built once and reused, so it keeps its state between openings.
        if (oneDialog == null) {
            oneDialog = new NatureDialog(this, R.style.dialog, false, (type1, nature) -> {
                // type1 becomes natureId for the next query; an empty nature label restores the
                // placeholder text.
                natureId = type1;
                viewBinding.tvType.setText(TextUtils.isEmpty(nature) ? "性质" : nature);
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!oneDialog.isShowing()) oneDialog.show();
    }


    // -----------------------------------------region picker ---------------------------------------------------
    private OptionsPickerView provinceView, cityView;
    /**
     * options1Items holds every province from the area tree, while optionsProvince holds what the
     * city picker's first column shows at any moment.
     */
    private ArrayList<AreaTreeBean.ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<AreaTreeBean.ProvinceBean> optionsProvince = new ArrayList<>();
    /**
     * Entry i is the city list of the province at index i of the first column; it is empty when
     * that province has no children.
     */
    private ArrayList<List<AreaTreeBean.ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    /**
     * Each flag is set only after its picker is built, and onClick checks it before calling show.
     */
    private boolean isProvinceInitialized, isCityInitialized;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_SUCCESS3 = 0x0003;
    /**
     * Index of the chosen province in options1Items; the city picker uses it to narrow its
     * options.
     */
    private int provincePosition;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initProvincePicker();
                    break;
                case MSG_LOAD_SUCCESS3:
                    initCityPicker();
                    break;
            }
        }
    };

    private void areaTree() {
        ServicePro.get().areaTree(new JsonCallback<AreaTreeBean>(AreaTreeBean.class) {
            @Override
            public void onSuccess(AreaTreeBean response) {
                // Both lists are cleared so that a repeated load does not append duplicates.
                options1Items.clear();
                options2Items.clear();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    options1Items.addAll(response.data);
                    for (int i = 0; i < options1Items.size(); i++) { //遍历省份
                        // A new list is created for each province, which keeps options2Items
                        // aligned with options1Items by index.
                        ArrayList<AreaTreeBean.ProvinceBean.CityBean> options2items_01 = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(options1Items.get(i).children)) {
                            for (int j = 0; j < options1Items.get(i).children.size(); j++) { //遍历该省份的所有城市
                                options2items_01.add(options1Items.get(i).children.get(j));
                            }
                        }
                        options2Items.add(options2items_01);
                    }
                }
                // Both messages are sent even when data is empty, so the pickers are then built
                // with no options.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS3);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void initCityPicker() {
        cityView = new OptionsPickerBuilder(this, (OnOptionsSelectListener) (option1, option2, options3, v) -> {
            // A province without cities gives an empty second column, so the pick is dropped and
            // no filter changes.
            if (options2Items.get(option1).isEmpty()) {
                return;
            }
            viewBinding.tvProvince.setText(optionsProvince.get(option1).name);
            viewBinding.tvCity.setText(options2Items.get(option1).get(option2).name);
            provinceId = optionsProvince.get(option1).id;
            // indexOf maps the pick back into the full province list; in the narrowed picker
            // option1 is 0, so this recovers the real position.
            provincePosition = options1Items.indexOf(optionsProvince.get(option1));
            cityId = options2Items.get(option1).get(option2).id;
            // Triggers the refresh listener, which reloads with the new province and city ids.
            viewBinding.smartRefreshLayout.autoRefresh();
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvTitle.setText("请选择市");

                        tvFinish.setOnClickListener(v12 -> {
                            // returnData hands the current selection to the select listener;
                            // Cancel only dismisses and leaves the filters unchanged.
                            cityView.returnData();
                            cityView.dismiss();
                        });
                        tvCancel.setOnClickListener(v1 -> cityView.dismiss());
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(0, 0)
                .setItemVisibleCount(6)
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        isCityInitialized = true;
    }

    private void initProvincePicker() {
        provinceView = new OptionsPickerBuilder(this, (OnOptionsSelectListener) (option1, option2, options3, v) -> {
            viewBinding.tvProvince.setText(options1Items.get(option1).name);
            provinceId = options1Items.get(option1).id;
            provincePosition = option1;

            // A new province resets the city label and sets cityId to 0, so the query never pairs
            // a province with a city from another province.
            viewBinding.tvCity.setText("地级市");
            cityId = 0;

            viewBinding.smartRefreshLayout.autoRefresh();
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvTitle.setText("请选择省份");

                        tvFinish.setOnClickListener(v12 -> {
                            provinceView.returnData();
                            provinceView.dismiss();
                        });
                        tvCancel.setOnClickListener(v1 -> provinceView.dismiss());
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(0, 0)
                .setItemVisibleCount(6)
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // Only one column is given, so option2 in the listener is not used.
        provinceView.setPicker(options1Items);
        isProvinceInitialized = true;
    }
// -----------------------------------------default-------------------------------------------------------

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * WorkPlanListActivity subscribes to the same tag, so one event closes both screens; the
     * isFinishing check skips a second finish call.
     */
    @Subscriber(tag = "finish_job_activity")
    private void closeWith(MessageBean messageBean) {
        if (!isFinishing()) finish();
    }

}
