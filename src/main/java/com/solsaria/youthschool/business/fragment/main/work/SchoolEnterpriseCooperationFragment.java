/*
 * Shows a paged list of positions from ServicePro.positionInfoList, filtered by a search keyword,
 * a province, a city and nature ids chosen in a NatureDialog. bindView reads the creation
 * arguments, then starts the first page request and the areaTree request. When areaTree succeeds
 * it fills options1Items and options2Items and posts two handler messages that build the province
 * and city pickers; clicks on the province or city rows do nothing until those pickers exist. Each
 * filter change calls autoRefresh, whose onRefresh resets pageNum to 1 and reloads, while
 * load-more advances pageNum. Tapping a row opens JobDetailActivity with the row id and the plan
 * arguments.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.JobDetailActivity;
import com.solsaria.youthschool.business.adapter.main.work.SchoolEnterpriseCooperationAdapter;
import com.solsaria.youthschool.business.bean.response.AreaTreeBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoDetailBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoListBean;
import com.solsaria.youthschool.databinding.FragmentWorkPlanInvitationBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.NatureDialog;
import com.google.common.collect.Lists;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 校企合作
 */
public class SchoolEnterpriseCooperationFragment extends BaseFragment {
    /**正式数据*/
    private List<PositionInfoDetailBean.DataBean> list = new ArrayList<>();
    private SchoolEnterpriseCooperationAdapter adapter;
    private NatureDialog oneDialog;
    /**
     * 1-based page index sent with each request; onRefresh sets it to 1, onLoadMore increments it,
     * and a failed load-more rolls it back.
     */
    private int pageNum = 1;
    FragmentWorkPlanInvitationBinding viewBinding;
    private OptionsPickerView cityView,provinceView;
    /**
     * Message codes for mHandler: MSG_LOAD_SUCCESS builds the province picker and
     * MSG_LOAD_SUCCESS3 builds the city picker.
     */
    private static final int MSG_LOAD_SUCCESS = 2,MSG_LOAD_SUCCESS3 = 3;
    /**
     * options1Items holds every province from areaTree; optionsProvince is the first column given
     * to cityView and is rebuilt on each city-row click.
     */
    private ArrayList<AreaTreeBean.ProvinceBean> options1Items = new ArrayList<>(),optionsProvince = new ArrayList<>();
    /**
     * One city list per row of cityView's first column; the two lists must stay parallel by index
     * because the city picker callback reads both with the same options1.
     */
    private ArrayList<List<AreaTreeBean.ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    /**
     * A provinceId or cityId of 0 means no filter, since positionInfoList only sends values above
     * 0; provincePosition is the chosen province's index in options1Items.
     */
    private int provinceId, cityId, provincePosition;
    /**
     * Set once the matching picker has been built, so the row clicks never call a null picker.
     */
    private boolean isProvinceInitialized, isCityInitialized;
    /**
     * Comma-separated ids from NatureDialog, split into erpNatureIdList for the request; empty or
     * null sends no nature filter.
     */
    private String natureId;
    /**
     * Tells finishRefresh whether to stop the refresh or the load-more indicator, and tells
     * onError whether to roll back pageNum.
     */
    private boolean isRefresh;
    private int planId, btnType;
    /**
     * Read through SPUtils under the key user_type, defaulting to 1, once when the fragment object
     * is constructed.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    private boolean recommendFlag;
    private String planStartDate,planEndDate;

    /**
     * Packs the arguments into a Bundle; bindView reads them back with defaults of false, 0 and
     * null.
     */
    public static SchoolEnterpriseCooperationFragment newInstance(
            boolean recommendFlag,
            int planId,
            int btnType,
            String planStartDate,
            String planEndDate) {
        SchoolEnterpriseCooperationFragment schoolEnterpriseCooperationFragment = new SchoolEnterpriseCooperationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("recommendFlag", recommendFlag);
        bundle.putInt("planId", planId);
        bundle.putInt("btnType", btnType);
        bundle.putString("planStartDate", planStartDate);
        bundle.putString("planEndDate", planEndDate);
        schoolEnterpriseCooperationFragment.setArguments(bundle);
        return schoolEnterpriseCooperationFragment;
    }

    /**
     * Built without a Looper argument, so messages run on the thread that constructed the
     * fragment; areaTree posts here instead of building pickers inside the network callback.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    // The picker builders use getContext(), which is null once the fragment is
                    // detached, so a late areaTree reply builds nothing.
                    if(isAdded() && !isRemoving() && !isDetached()) {
                        initProvincePicker();
                    }
                    break;
                case MSG_LOAD_SUCCESS3:
                    if(isAdded() && !isRemoving() && !isDetached()) {
                        initCityPicker();
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and its listeners are built only once. When the fragment's view is created
        // again, the same root is returned and positionInfoList and areaTree are not
        // requested again.
        if (viewBinding == null) {
            viewBinding = FragmentWorkPlanInvitationBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    /**
     * Arguments must be read before positionInfoList runs, because the request sends
     * recommendFlag; the adapter must exist before setOnClickListener attaches its item listener.
     */
    private void bindView() {
        viewBinding.btnType.setVisibility(View.GONE);
        recommendFlag = getArguments().getBoolean("recommendFlag", false);
        planId = getArguments().getInt("planId", 0);
        btnType = getArguments().getInt("btnType", 0);
        planStartDate = getArguments().getString("planStartDate");
        planEndDate = getArguments().getString("planEndDate");
        // The adapter shares the list instance, so clearing or appending to list and calling
        // notifyDataSetChanged is enough to update the rows.
        adapter = new SchoolEnterpriseCooperationAdapter(R.layout.recycler_work_plan_invitation, list);
        viewBinding.recycler.setAdapter(adapter);
        positionInfoList();
        areaTree();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_province:
                if (isProvinceInitialized)
                    provinceView.show();
                break;
            case R.id.ll_city:
                if (isCityInitialized) {
                    // With a province chosen, the city picker shows only that province and its
                    // cities; for example provincePosition 3 gives optionsProvince
                    // [options1Items[3]] and options2Items [children of 3], keeping both lists one
                    // entry long and aligned.
                    optionsProvince.clear();
                    if (provinceId > 0) {
                        options2Items.clear();
                        if (CollectionUtils.isNotEmpty(options1Items)) {
                            optionsProvince.add(options1Items.get(provincePosition));
                            ArrayList<AreaTreeBean.ProvinceBean.CityBean> options2ItemChildren = new ArrayList<>();
                            if (CollectionUtils.isNotEmpty(options1Items.get(provincePosition).children)) {
                                for (int i = 0; i < options1Items.get(provincePosition).children.size(); i++) {
                                    options2ItemChildren.add(options1Items.get(provincePosition).children.get(i));
                                }
                            }
                            options2Items.add(options2ItemChildren);
                        }
                        cityView.setPicker(optionsProvince, options2Items);
                    } else {
                        // Without a province, all provinces go in the first column and
                        // options2Items keeps the per-province lists areaTree built, so the
                        // columns line up by index.
                        optionsProvince.addAll(options1Items);
                        cityView.setPicker(optionsProvince, options2Items);
                    }
                    cityView.show();
                }
                break;
            case R.id.ll_type:
                showOneDialog();
                break;
        }
    }

    /**
     * 在校生-岗位列表
     */
    private void positionInfoList() {
        // Builds a body like
        // {"pageNum":2,"pageSize":10,"paramData":{"recommendFlag":false,"keyWords":"abc","provinceId":5,"erpNatureIdList":["1","3"],"status":[2]}};
        // each filter is added only when set.
        Map paramMap = new HashMap();
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        JSONObject allParamJson = new JSONObject(paramMap);
        JSONObject jsonObjectParam = new JSONObject();
        try {
            jsonObjectParam.put("recommendFlag", recommendFlag);
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                jsonObjectParam.put("keyWords", viewBinding.etSearch.getText().toString());
            }
            if (provinceId > 0) {
                jsonObjectParam.put("provinceId", provinceId);
            }
            if (cityId > 0) {
                jsonObjectParam.put("cityId", cityId);
            }
            if (!TextUtils.isEmpty(natureId)) {
                JSONArray order = new JSONArray();
                // natureId "1,3" becomes the string entries "1" and "3" in erpNatureIdList.
                List<String> datas = Lists.newArrayList(natureId.split(","));
                for (int i = 0; i < datas.size(); i++) {
                    order.put(datas.get(i));
                }
                jsonObjectParam.put("erpNatureIdList", order);
            }
            // status is sent on every request as a one-element array holding 2.
            JSONArray status = new JSONArray();
            status.put(2);
            jsonObjectParam.put("status", status);
            allParamJson.put("paramData", jsonObjectParam);
        } catch (JSONException e) {
            // A JSONException here is rethrown unchecked, so no request is sent.
            throw new RuntimeException(e);
        }
        ServicePro.get().positionInfoList(allParamJson.toString(), new JsonCallback<PositionInfoListBean>(PositionInfoListBean.class) {
            @Override
            public void onSuccess(PositionInfoListBean positionInfoListBean) {
                // Stops the indicator before updating the list, on success as well as on error.
                finishRefresh();
                // Page 1 replaces the rows and later pages append; an empty data list leaves the
                // current rows in place.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(positionInfoListBean.data)) {
                    list.addAll(positionInfoListBean.data);
                }
                // The empty view is attached on each success, so it appears only after the first
                // reply and only while list is empty.
                adapter.setEmptyView(emptyView("\u6682\u65e0\u5c97\u4f4d", R.mipmap.img_empty2));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                finishRefresh();
                // After a failed load-more, pageNum steps back; for example a failure on page 3
                // leaves pageNum 2, so the next load-more asks for page 3 again.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                // Prefixing with "" shows a null message as the text null instead of throwing.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 设置点击事件
     */
    private void setOnClickListener() {
        viewBinding.llProvince.setOnClickListener(this);
        viewBinding.llCity.setOnClickListener(this);
        viewBinding.llType.setOnClickListener(this);
        // Only the IME search action is consumed and refreshes, even with an empty box, which
        // clears the keyword filter; other actions return false and keep their default handling.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        // The icon refreshes only when the search box has text, unlike the keyboard search action.
        viewBinding.iconSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(), JobDetailActivity.class);
            // position indexes list directly, since the adapter shows that same list.
            intent.putExtra("positionId", list.get(position).id);
            intent.putExtra("planId", planId);
            intent.putExtra("title", "\u5b9e\u4e60\u62a5\u540d");
            intent.putExtra("btnType", btnType);
            intent.putExtra("planStartDate", planStartDate);
            intent.putExtra("planEndDate", planEndDate);
            startActivity(intent);
        });

        // onRefresh reloads page 1 and onLoadMore requests the next page; both go through
        // positionInfoList with the current filters.
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                positionInfoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                positionInfoList();
            }
        });
    }

    /**
     * 显示选择性质
     */
    private void showOneDialog() {
        // The dialog is created on first use and reused afterwards; a second tap while it is
        // showing does nothing.
        if (oneDialog == null) {
            oneDialog = new NatureDialog(getContext(), R.style.dialog, false, (natureIds, natureNames) -> {
                natureId = natureIds;
                // Empty names put the default label back on the type row; the new ids then trigger
                // a refresh from page 1.
                viewBinding.tvType.setText(TextUtils.isEmpty(natureNames) ? "\u6027\u8d28" : natureNames);
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!oneDialog.isShowing())
            oneDialog.show();
    }

    /**
     * 省市的树状数据
     */
    private void areaTree() {
        ServicePro.get().areaTree(new JsonCallback<AreaTreeBean>(AreaTreeBean.class) {
            @Override
            public void onSuccess(AreaTreeBean areaTreeBean) {
                // Clearing first makes a repeated areaTree reply replace the lists instead of
                // appending to them.
                options1Items.clear();
                options2Items.clear();
                if (CollectionUtils.isNotEmpty(areaTreeBean.data)) {
                    options1Items.addAll(areaTreeBean.data);
                    for (int i = 0; i < options1Items.size(); i++) {
                        // Each province gets its own list, empty when it has no children, so
                        // options2Items index i always matches options1Items index i.
                        ArrayList<AreaTreeBean.ProvinceBean.CityBean> options2ItemChildren = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(options1Items.get(i).children)) {
                            for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                                options2ItemChildren.add(options1Items.get(i).children.get(j));
                            }
                        }
                        options2Items.add(options2ItemChildren);
                    }
                }
                // Both messages are sent even when data is empty, so the pickers are still built,
                // with empty lists.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS3);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 初始化城市选择器
     */
    private void initCityPicker() {
        // cityView gets its rows from onClick's setPicker call before each show, not here.
        cityView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            // options2Items.get(options1) can be an empty list for a province without children, so
            // such a row has no city to select and the confirmation is ignored.
            if (options2Items.get(options1).isEmpty()) {
                return;
            }
            viewBinding.tvProvince.setText(optionsProvince.get(options1).name);
            viewBinding.tvCity.setText(options2Items.get(options1).get(options2).name);
            provinceId = optionsProvince.get(options1).id;
            // keep the province index in step with the chosen province
            int position = options1Items.indexOf(optionsProvince.get(options1));
            if (position >= 0) {
                provincePosition = position;
            }
            cityId = options2Items.get(options1).get(options2).id;
            // Choosing a city also sets the province, so both filters apply to the refreshed list.
            viewBinding.smartRefreshLayout.autoRefresh();
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvTitle.setText("\u8bf7\u9009\u62e9\u5e02");
                tvFinish.setOnClickListener(v1 -> {
                    // returnData delivers the current selection to the options listener above, and
                    // dismiss then closes the picker.
                    cityView.returnData();
                    cityView.dismiss();
                });
                tvCancel.setOnClickListener(v12 -> cityView.dismiss());
            }
        }).setContentTextSize(18).setSelectOptions(0, 0).setItemVisibleCount(6).setDividerColor(0xFFE8E8E8).setTextColorCenter(0xFF222222).setLineSpacingMultiplier(2.5f).isCenterLabel(false).isDialog(false).build();
        isCityInitialized = true;
    }

    /**
     * 初始化省份选择器
     */
    private void initProvincePicker() {
        // Choosing a province resets cityId to 0 and restores the city label, so the list is
        // filtered by province alone until a city is picked.
        provinceView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            viewBinding.tvProvince.setText(options1Items.get(options1).name);
            provinceId = options1Items.get(options1).id;
            provincePosition = options1;
            viewBinding.tvCity.setText("\u5730\u7ea7\u5e02");
            cityId = 0;
            viewBinding.smartRefreshLayout.autoRefresh();
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvTitle.setText("\u8bf7\u9009\u62e9\u7701\u4efd");
                tvFinish.setOnClickListener(v1 -> {
                    provinceView.returnData();
                    provinceView.dismiss();
                });
                tvCancel.setOnClickListener(v12 -> provinceView.dismiss());
            }
        }).setContentTextSize(18).setSelectOptions(0, 0).setItemVisibleCount(6).setDividerColor(0xFFE8E8E8).setTextColorCenter(0xFF222222).setLineSpacingMultiplier(2.5f).isCenterLabel(false).isDialog(false).build();
        // The province picker receives options1Items once, when it is built.
        provinceView.setPicker(options1Items);
        isProvinceInitialized = true;
    }

    /**
     * 终止刷新
     */
    private void finishRefresh() {
        // The first load from bindView runs with isRefresh false, so its reply calls
        // finishLoadMore rather than finishRefresh.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
