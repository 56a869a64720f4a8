/*
 * Shows a paged, filterable list of companies in one of two modes chosen by the "type" intent
 * extra: mode 1 (合作单位) and mode 2 (自选单位, which also filters by a study plan chosen in the title
 * bar). Every filter change (date range dialog, company-name search, nature dialog, province and
 * city pickers, plan dialog) stores its value in a field and calls autoRefresh, whose onRefresh
 * resets pageNum to 1 and calls getData. getData builds a JSON body from whichever filters are set
 * and posts it to the mode's endpoint. Results land in the shared list that both adapters read.
 * The province/city pickers are built only after the area tree has loaded, through two handler
 * messages.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.response.AreaTreeBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.business.bean.response.WorkPageListByFilterListBean;
import com.solsaria.youthschool.business.bean.response.ZiXuanCompanyApprovalPageListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityHezuoZixuanDanweiBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.NatureDialog;
import com.solsaria.youthschool.view.dialog.RenWuFenPeiSelectDialog;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//合作单位 自选单位列表
public class WorkHeZuoOrZiXuanDanWeiActivity extends BaseActivity {
    ActivityHezuoZixuanDanweiBinding viewBinding;
    private WorkRenWuFenPeiTwoAdapter workRenWuFenPeiAdapter;
    private List<RenWuFatherBean> list = new ArrayList<>();
    /**
     * type is 1 or 2 from the intent; pageNum is the 1-based page the next request asks for, moved
     * forward by load-more and back again when that load fails.
     */
    private int type, pageNum = 1;
    /**
     * Read once when the activity object is created and replaced when the plan dialog picks
     * another plan; shown as the right title text in mode 2.
     */
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    /**
     * Sent as paramData.planId on every mode 2 request, including the default 0 when no plan was
     * ever stored.
     */
    public int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private RenWuFenPeiSelectDialog renWuFenPeiSelectDialog;
    /**
     * The start and end times come from the date dialog, and natureId comes from the nature
     * dialog; a request leaves out any of them that is null or empty.
     */
    private String curCooperateStartTime, curCooperateEndTime, natureId;
    /**
     * Zero means no filter: requests only send ids greater than 0.
     */
    private int provinceId, cityId;
    private NatureDialog oneDialog;
    private OptionsPickerView cityView, provinceView;
    /**
     * Every province from the area tree, in server order; index-aligned with the lists areaTree
     * puts into options2Items.
     */
    private ArrayList<AreaTreeBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Provinces the city picker currently offers: all of options1Items, or only the selected one;
     * options2Items is kept index-aligned with it when the city picker opens.
     */
    private ArrayList<AreaTreeBean.ProvinceBean> optionsProvince = new ArrayList<>();
    private ArrayList<List<AreaTreeBean.ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    /**
     * Stay false until the handler builds each picker, so taps on the province or city label
     * before the area tree arrives do nothing.
     */
    private boolean isProvinceInitialized;
    private boolean isCityInitialized;
    private SelectPlanDialog planDialog;
    private static final int MSG_LOAD_SUCCESS3 = 3;
    private static final int MSG_LOAD_SUCCESS = 2;
    /**
     * True for pull-to-refresh or autoRefresh, false for load-more and the first load; it selects
     * which indicator finishRefresh stops and whether a failed request rolls pageNum back.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHezuoZixuanDanweiBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        
    }

    private void bindView() {
        viewBinding.btnTime.setHint("企业名称");
        // Defaults to mode 1 when the extra is absent; a value other than 1 still takes the mode 2
        // branch here, but getData then sends no request for it.
        type = getIntent().getIntExtra("type", 1);
        setTitle(type == 1 ? "合作单位" : "自选单位");
        if (type == 1) {
            viewBinding.btnType.setVisibility(View.VISIBLE);
            // In mode 1 rows come from companyApprovalPage, so each list entry is cast to
            // WorkPageListByFilterListBean.Data, and only its id is passed to the detail screen.
            workRenWuFenPeiAdapter = new WorkRenWuFenPeiTwoAdapter(8, R.layout.recycler_work_renwufenpei, list, false, false, new WorkRenWuFenPeiTwoAdapter.OnClick() {
                @Override
                public void onClick(int position, int pos, String text) {
                    WorkPageListByFilterListBean.Data data = (WorkPageListByFilterListBean.Data) list.get(position);
                    Intent i = new Intent(WorkHeZuoOrZiXuanDanWeiActivity.this, WorkHeZuoOrZiXuanDetailsActivity.class);
                    i.putExtra("type", type);
                    i.putExtra("id", data.id);
                    startActivity(i);
                }
            });
            viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);
            workRenWuFenPeiAdapter.setOnItemClickListener((adapter, view, position) -> {
                WorkPageListByFilterListBean.Data data = (WorkPageListByFilterListBean.Data) list.get(position);
                Intent i = new Intent(this, WorkHeZuoOrZiXuanDetailsActivity.class);
                i.putExtra("type", type);
                i.putExtra("id", data.id);
                startActivity(i);
            });
        } else {
            viewBinding.btnType.setVisibility(View.GONE);
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
            // In mode 2 rows come from ziXuanCompanyApprovalPage, and the whole row object is
            // passed as the "ziXuanData" extra instead of an id.
            workRenWuFenPeiAdapter = new WorkRenWuFenPeiTwoAdapter(106, R.layout.recycler_work_renwufenpei, list, false, false, new WorkRenWuFenPeiTwoAdapter.OnClick() {
                @Override
                public void onClick(int position, int pos, String text) {
                    ZiXuanCompanyApprovalPageListBean.Data data = (ZiXuanCompanyApprovalPageListBean.Data) list.get(position);
                    Intent i = new Intent(WorkHeZuoOrZiXuanDanWeiActivity.this, WorkHeZuoOrZiXuanDetailsActivity.class);
                    i.putExtra("type", type);
                    i.putExtra("ziXuanData", data);
                    startActivity(i);
                }
            });
            viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);
            workRenWuFenPeiAdapter.setOnItemClickListener((adapter, view, position) -> {
                ZiXuanCompanyApprovalPageListBean.Data data = (ZiXuanCompanyApprovalPageListBean.Data) list.get(position);
                Intent i = new Intent(this, WorkHeZuoOrZiXuanDetailsActivity.class);
                i.putExtra("type", type);
                i.putExtra("ziXuanData", data);
                startActivity(i);
            });
        }

        // All four clicks go to onClick below, which switches on the view id.
        viewBinding.btnType.setOnClickListener(this);
        viewBinding.tvProvince.setOnClickListener(this);
        viewBinding.tvCity.setOnClickListener(this);
        viewBinding.tvType.setOnClickListener(this);

        // Load-more raises pageNum before requesting; if that request fails, onError lowers it
        // again. Example: page 3 is shown, load-more asks for 4, the call fails, and pageNum
        // returns to 3 so the next attempt asks for 4 again.
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });

        // The search key only triggers autoRefresh; the typed text is read from btnTime when the
        // request body is built.
        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        // The first load runs with isRefresh still false, so finishRefresh ends the load-more
        // state, and onError leaves pageNum alone because it is 1.
        getData();
        // Runs alongside the first page request; the pickers are built only after this call
        // succeeds.
        areaTree();
    }

    /**
     * Picks the endpoint by mode; both requests read the same filter fields and write into the
     * same list.
     */
    private void getData() {
        if (type == 1) {
            companyApprovalPage();
        } else if (type == 2) {
            ziXuanCompanyApprovalPage();
        }
    }


    @Override
    public void onClick(View v) {
        // The base class handles its own views first; this switch only reacts to the four filter
        // controls.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_type:
                showDataDialog();
                break;
            case R.id.tv_province:
                if (isProvinceInitialized) {
                    provinceView.show();
                }
                break;
            case R.id.tv_city:
                // The city picker's data is rebuilt on every open, because it depends on whether a
                // province has already been chosen.
                if (isCityInitialized) {
                    optionsProvince.clear();
                    // optionsProvince gets just the chosen province, and options2Items is cleared
                    // and given that province's cities as its only entry, so row 0 of each list
                    // matches in the picker.
                    if (provinceId > 0) {//已经选择省份了,只展示当前的省
                        options2Items.clear();
                        if (CollectionUtils.isNotEmpty(options1Items)) {
                            // provincePosition is set by either picker's confirmation; it indexes
                            // options1Items, not optionsProvince.
                            optionsProvince.add(options1Items.get(provincePosition));

                            ArrayList<AreaTreeBean.ProvinceBean.CityBean> cityItems = new ArrayList<>();

                            if (CollectionUtils.isNotEmpty(options1Items.get(provincePosition).children)) {
                                for (int i = 0; i < options1Items.get(provincePosition).children.size(); i++) {
                                    cityItems.add(options1Items.get(provincePosition).children.get(i));
                                }
                            }
                            options2Items.add(cityItems);
                        }
                        cityView.setPicker(optionsProvince, options2Items);
                    } else {
                        // This branch only runs until a province with a positive id is chosen,
                        // since nothing shown resets provinceId. Until then options2Items still
                        // holds areaTree's per-province lists, aligned with the full province
                        // list.
                        optionsProvince.addAll(options1Items);
                        cityView.setPicker(optionsProvince, options2Items);
                    }
                    cityView.show();
                }
                break;
            case R.id.tv_type:
                showOneDialog();
                break;
        }
    }

    private void showDataDialog() {
        // Created once and reused, so the dialog keeps its own state between openings; its
        // callback stores the chosen range and restarts paging at page 1.
        if (renWuFenPeiSelectDialog == null) {
            renWuFenPeiSelectDialog = new RenWuFenPeiSelectDialog(2, 0, this, R.style.dialog, (position, pos, startTime, endTime) -> {
                this.curCooperateStartTime = startTime;
                this.curCooperateEndTime = endTime;

                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }

        if (!renWuFenPeiSelectDialog.isShowing()) {
            renWuFenPeiSelectDialog.show();
        }
    }


    /**
     * The body has the form {pageNum, pageSize: 10, paramData: {...}}, and paramData contains only
     * the filters that are set. Example: with only cityId 12 chosen and page 2, it sends pageNum
     * 2, pageSize 10, paramData {cityId: 12}.
     */
    private void companyApprovalPage() {
        Map<String, Object> pm = new HashMap<>();
        pm.put("pageNum", pageNum);
        pm.put("pageSize", 10);

        Map<String, Object> oM = new HashMap<>();
        if (!TextUtils.isEmpty(curCooperateStartTime)) {
            oM.put("curCooperateStartTime", curCooperateStartTime);
        }
        if (!TextUtils.isEmpty(curCooperateEndTime)) {
            oM.put("curCooperateEndTime", curCooperateEndTime);
        }
        if (!TextUtils.isEmpty(viewBinding.btnTime.getText().toString())) {
            oM.put("companyName", viewBinding.btnTime.getText().toString());
        }
        if (!TextUtils.isEmpty(natureId)) {
            // natureId is stored as text but sent as an int, so it must hold a number string
            // whenever it is non-empty.
            oM.put("erpNatureId", Integer.parseInt(natureId));
        }
        if (provinceId > 0) {
            oM.put("provinceId", provinceId);
        }
        if (cityId > 0) {
            oM.put("cityId", cityId);
        }

        pm.put("paramData", oM);
        JSONObject data = new JSONObject(pm);
        ServicePro.get()
                .pageListByFilterWorkZouFang(data.toString(), new JsonCallback<WorkPageListByFilterListBean>(WorkPageListByFilterListBean.class) {
                    @Override
                    public void onSuccess(WorkPageListByFilterListBean response) {
                        // The indicator is stopped before the list changes, on success and on
                        // error.
                        finishRefresh();
                        // Page 1 replaces the list, and later pages append to it. An empty later
                        // page leaves the rows as they are.
                        if (pageNum == 1) {
                            list.clear();
                        }
                        if (CollectionUtils.isNotEmpty(response.data)) {
                            list.addAll(response.data);
                        }
                        // The empty view is set only when no rows remain after merging, such as a
                        // first page with no results.
                        if (CollectionUtils.isEmpty(list)) {
                            workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据"));
                        }
                        workRenWuFenPeiAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage("" + msg);
                        // The rollback only applies to a failed load-more, so a failed refresh
                        // keeps pageNum at 1.
                        if (!isRefresh && pageNum > 1) {
                            pageNum--;
                        }
                        finishRefresh();
                    }
                });
    }

    /**
     * Same flow and paging rules as companyApprovalPage, but paramData always carries planId and
     * the response type is ZiXuanCompanyApprovalPageListBean.
     */
    private void ziXuanCompanyApprovalPage() {
        Map<String, Object> pm = new HashMap<>();
        pm.put("pageNum", pageNum);
        pm.put("pageSize", 10);

        Map<String, Object> paramData = new HashMap<>();
        paramData.put("planId", planId);
        if (!TextUtils.isEmpty(curCooperateStartTime)) {
            paramData.put("curCooperateStartTime", curCooperateStartTime);
        }
        if (!TextUtils.isEmpty(curCooperateEndTime)) {
            paramData.put("curCooperateEndTime", curCooperateEndTime);
        }
        if (!TextUtils.isEmpty(viewBinding.btnTime.getText().toString())) {
            paramData.put("companyName", viewBinding.btnTime.getText().toString());
        }
        if (!TextUtils.isEmpty(natureId)) {
            paramData.put("erpNatureId", Integer.parseInt(natureId));
        }
        if (provinceId > 0) {
            paramData.put("provinceId", provinceId);
        }
        if (cityId > 0) {
            paramData.put("cityId", cityId);
        }

        pm.put("paramData", paramData);

        JSONObject data = new JSONObject(pm);
        ServicePro.get()
                .ziXuanCompanyApprovalPage(data.toString(), new JsonCallback<ZiXuanCompanyApprovalPageListBean>(ZiXuanCompanyApprovalPageListBean.class) {
                    @Override
                    public void onSuccess(ZiXuanCompanyApprovalPageListBean response) {
                        finishRefresh();
                        if (pageNum == 1) {
                            list.clear();
                        }
                        if (CollectionUtils.isNotEmpty(response.data)) {
                            list.addAll(response.data);
                        }
                        if (CollectionUtils.isEmpty(list)) {
                            workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据"));
                        }
                        workRenWuFenPeiAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage("" + msg);
                        if (!isRefresh && pageNum > 1) {
                            pageNum--;
                        }
                        finishRefresh();
                    }
                });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        if (type == 1) {
            return;
        }

        showStudyDialog();
    }

    private void showStudyDialog() {
        if (planDialog == null) {
            // The callback's parameters shadow the fields, so the this. prefix is needed for the
            // new plan to reach later requests; the title text is updated, and the list reloads
            // from page 1.
            planDialog = new SelectPlanDialog(this, R.style.dialog, (planId, planName, startTime, endTime) -> {
                this.planId = planId;
                this.planName = planName;
                setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                //刷新
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only one of the two indicators is active at a time, and isRefresh records which one was
     * started.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    private void showOneDialog() {
        if (oneDialog == null) {
            // The callback's first argument is kept as natureId. An empty name puts the label back
            // to "性质", and an empty id drops the nature filter from the next request.
            oneDialog = new NatureDialog(this, R.style.dialog, true, (position, name) -> {
                natureId = position;
                viewBinding.tvType.setText(TextUtils.isEmpty(name) ? "性质" : name);
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!oneDialog.isShowing()) {
            oneDialog.show();
        }
    }

    /**
     * Builds options2Items so that entry i holds the cities of options1Items entry i, with an
     * empty list for a province without children. Example: three provinces where the second has
     * none gives city lists of sizes n, 0 and m.
     */
    private void areaTree() {
        ServicePro.get().areaTree(new JsonCallback<AreaTreeBean>(AreaTreeBean.class) {
            @Override
            public void onSuccess(AreaTreeBean response) {
                options1Items.clear();
                options2Items.clear();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    options1Items.addAll(response.data);

                    for (int i = 0; i < options1Items.size(); i++) {
                        ArrayList<AreaTreeBean.ProvinceBean.CityBean> cityItems = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(options1Items.get(i).children)) {
                            for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                                cityItems.add(options1Items.get(i).children.get(j));
                            }
                        }

                        options2Items.add(cityItems);
                    }
                }
                // Both messages are sent even when the data is empty, so the pickers are still
                // built, just with empty lists; on error neither is sent and the labels stay
                // inert.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS3);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void initCityPicker() {
        // options1 and options2 index into optionsProvince and options2Items, which onClick kept
        // aligned just before showing this picker.
        cityView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            // options2Items.get(options1) can be an empty list for a province without children, so
            // such a row has no city to select and the confirmation is ignored.
            if (options2Items.get(options1).isEmpty()) {
                return;
            }
            viewBinding.tvProvince.setText(optionsProvince.get(options1).name);
            viewBinding.tvCity.setText(options2Items.get(options1).get(options2).name);

            // Setting both ids means the next request filters by province and city together.
            provinceId = optionsProvince.get(options1).id;
            cityId = options2Items.get(options1).get(options2).id;
            // Maps the picker row back to the province's index in the full list. The filtered list
            // holds the same objects as options1Items, so indexOf finds them. Example: with one
            // province shown, row 0 becomes that province's position, say 7.
            provincePosition = options1Items.indexOf(optionsProvince.get(options1));

            viewBinding.smartRefreshLayout.autoRefresh();
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tv_title);
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvTitle.setText("请选择市");

                        tvFinish.setOnClickListener(view -> {
                            // returnData passes the current wheel positions to the selection
                            // listener above before the picker closes.
                            cityView.returnData();
                            cityView.dismiss();
                        });

                        tvCancel.setOnClickListener(view -> cityView.dismiss());
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(0, 0)
                .setItemVisibleCount(6)
                .setDividerColor(0XFFe8e8e8)
                .setTextColorCenter(0XFF222222) //设置选中文字颜色
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否是dialog形式。
                .build();

        // No data is attached here; onClick calls setPicker each time before showing the city
        // picker.
        isCityInitialized = true;

    }

    // 标记当前选中的省份在 options1Items 中的索引位置
    private int provincePosition;

    /**
     * Choosing a province clears any earlier city (id 0, label "地级市") so the next request filters
     * by province alone.
     */
    private void initProvincePicker() {
        provinceView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            viewBinding.tvProvince.setText(options1Items.get(options1).name);
            provinceId = options1Items.get(options1).id;
            // Stored so a later city-picker opening can narrow its list to this province.
            provincePosition = options1;

            viewBinding.tvCity.setText("地级市");
            cityId = 0;
            viewBinding.smartRefreshLayout.autoRefresh();
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tv_title);
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvTitle.setText("请选择省份");

                        tvFinish.setOnClickListener(view -> {
                            provinceView.returnData();
                            provinceView.dismiss();
                        });

                        tvCancel.setOnClickListener(view -> provinceView.dismiss());
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(0, 0)
                .setItemVisibleCount(6)
                .setDividerColor(0XFFe8e8e8)
                .setTextColorCenter(0XFF222222) //设置选中文字颜色
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否是dialog形式。
                .build();

        // The picker gets the options1Items list itself, which areaTree has already filled by the
        // time the handler calls this method.
        provinceView.setPicker(options1Items);

        isProvinceInitialized = true;
    }

    /**
     * Created with the looper of the thread that builds the activity, so both picker builds run
     * there in send order: province first, then city.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS: {
                    initProvincePicker();
                }
                break;
                case MSG_LOAD_SUCCESS3: {
                    initCityPicker();
                }
                break;
            }
        }
    };
}
