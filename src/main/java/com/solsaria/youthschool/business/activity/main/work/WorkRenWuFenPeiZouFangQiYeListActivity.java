/*
 * A paged company list screen backed by one of three server lists, chosen by the urlType extra:
 * maintained companies, visited companies or signed companies. Every load goes through getData,
 * which posts a JSON body of the form {pageNum, pageSize 10, paramData} and lets its callback
 * replace or extend the shared list that the adapter draws, using pageNum and isRefresh to decide
 * which. The search box, the nature dialog and the province and city pickers change the filter
 * state and then start a pull refresh, so the next request starts again at page one. The area tree
 * is fetched once in bindView, and the pickers are only built after it arrives, through mHandler.
 * In edit mode the rows can be selected, and the chosen rows go back to the caller under result
 * code 10087.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkYiXiangQiYeAdapter;
import com.solsaria.youthschool.business.bean.response.AreaTreeBean;
import com.solsaria.youthschool.business.bean.response.WorkPageListByFilterListBean;
import com.solsaria.youthschool.databinding.ActivityRenwufenpeiZoufangQiyeBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NatureDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkRenWuFenPeiZouFangQiYeListActivity extends BaseActivity {
    ActivityRenwufenpeiZoufangQiyeBinding viewBinding;
    private WorkYiXiangQiYeAdapter workYiXiangQiYeAdapter;
    /**
     * The request callbacks clear and fill this list, and then notify the adapter that was built
     * with it, so the rows on screen follow the contents of this list.
     */
    private List<WorkPageListByFilterListBean.Data> list = new ArrayList<>();
    /**
     * The 1-based page sent with each request. It is reset to 1 on refresh, raised by load more,
     * and lowered again when a load more fails.
     */
    private int pageNum = 1;
    private String title;
    //1:目标意向企业  2:走访企业名单  3:已签约企业名单
    private int type;
    /**
     * Decides which indicator finishRefresh stops, and whether a failed request rolls pageNum
     * back. It is false until the first pull refresh, so the very first load stops the load more
     * indicator.
     */
    private boolean isRefresh;
    /**
     * The id picked in NatureDialog. When it is non-empty it is parsed with Integer.parseInt and
     * sent as erpNatureId, but only by the urlType 1 and 2 requests.
     */
    private String natureId;
    /**
     * Edit mode shows the button bar and the select all text, and makes a row tap toggle that
     * row's isSelect.
     */
    private boolean isEdit;
    /**
     * Read only by the visit list. When it is false and idList is empty, no request is made and
     * the empty view is shown.
     */
    private boolean idListZeroIsToGetData;
    /**
     * Sent as a filter by urlType 1 and 2, and only when it is non-empty. notInIdList is sent
     * under the same rule as an exclusion list.
     */
    private ArrayList<Integer> idList;
    private ArrayList<Integer> notInIdList;
    //1企业维护  2走访列表  3已签约
    private int urlType;
    //是否显示筛选栏
    private boolean isShowShaiXuan;
    /**
     * Zero means no area filter, because only positive ids are put into the request. provinceId is
     * never set back to zero in this class.
     */
    private int cityId;
    private int provinceId;
    /**
     * Sent only by the signed company request. It defaults to 1 when the extra is missing.
     */
    private int taskDetailId;
    /**
     * These stay null until areaTree succeeds. The two initialized flags below stop the clicks
     * from showing them before that.
     */
    private OptionsPickerView provinceView;
    private OptionsPickerView cityView;
    private ArrayList<AreaTreeBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * The first level shown in the city picker. It holds either only the chosen province or every
     * province, and it is rebuilt on each city click.
     */
    private ArrayList<AreaTreeBean.ProvinceBean> optionsProvince = new ArrayList<>();
    /**
     * City lists whose indexes match the first level currently in the city picker. areaTree fills
     * it to match options1Items, and a city click narrows it to the chosen province.
     */
    private ArrayList<List<AreaTreeBean.ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    private boolean isProvinceInitialized;
    private boolean isCityInitialized;
    private NatureDialog oneDialog;
    /**
     * The index of the chosen province in options1Items. It is used to rebuild the city picker for
     * that province alone.
     */
    private int provincePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwufenpeiZoufangQiyeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    /**
     * Reads the extras with their defaults: type 1, urlType 1, taskDetailId 1, filter bar shown,
     * and idListZeroIsToGetData true. It then wires the views and starts the first list load
     * together with the area tree load.
     */
    private void bindView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        taskDetailId = intent.getIntExtra("taskDetailId", 1);
        type = intent.getIntExtra("type", 1);
        urlType = intent.getIntExtra("urlType", 1);
        isEdit = intent.getBooleanExtra("isEdit", false);
        isShowShaiXuan = intent.getBooleanExtra("isShowShaiXuan", true);
        idList = intent.getIntegerArrayListExtra("idList");
        idListZeroIsToGetData = intent.getBooleanExtra("idListZeroIsToGetData", true);
        notInIdList = intent.getIntegerArrayListExtra("notInIdList");

        // With no title extra, the title comes from type. Any type other than 1 to 3 leaves the
        // title unset.
        if (TextUtils.isEmpty(title)) {
            if (type == 1) {
                setTitle("目标意向企业");
            } else if (type == 2) {
                setTitle("走访企业名单");
            } else if (type == 3) {
                setTitle("已签约企业名单");
            }
        } else {
            setTitle(title);
        }

        viewBinding.rlShaixuan.setVisibility(isShowShaiXuan ? View.VISIBLE : View.GONE);

        if (isEdit) {
            viewBinding.llButton.setVisibility(View.VISIBLE);
            setRightText("全选", R.color.color_1BAFA2);
        }

        workYiXiangQiYeAdapter = new WorkYiXiangQiYeAdapter(R.layout.recycler_work_yixiang_qiye, list, isEdit, type);
        viewBinding.recycler.setAdapter(workYiXiangQiYeAdapter);
        // Taps only do something in edit mode. The count is redone by scanning the whole list, so
        // with three rows of which two are selected, tvNum shows "2".
        workYiXiangQiYeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isEdit) {
                list.get(position).isSelect = !list.get(position).isSelect;
                workYiXiangQiYeAdapter.notifyItemChanged(position);

                //计算数量
                int select = 0;
                for (WorkPageListByFilterListBean.Data data : list) {
                    if (data.isSelect) {
                        select++;
                    }
                }
                viewBinding.tvNum.setText(select + "");
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Load more moves to the next page. A failed request rolls pageNum back, so the
                // next load more asks for that page again.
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

        // The search key only starts autoRefresh, which runs onRefresh, so the typed company name
        // is read when that request is built.
        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v);
                viewBinding.smartRefreshLayout.autoRefresh();
                return true;
            }
            return false;
        });

        viewBinding.btn2.setOnClickListener(this);
        viewBinding.tvProvince.setOnClickListener(this);
        viewBinding.tvCity.setOnClickListener(this);
        viewBinding.tvType.setOnClickListener(this);

        // The first load runs with pageNum 1 and isRefresh false. A failure here keeps pageNum at
        // 1 and stops the load more indicator.
        getData();
        // The area tree loads at the same time as the list. Taps on province or city do nothing
        // until it has loaded.
        areaTree();
    }

    /**
     * Sends the request for urlType 1, 2 or 3. Any other value makes no request.
     */
    private void getData() {
        if (urlType == 1) {
            //企业维护
            pageListByFilterWork();
        } else if (urlType == 2) {
            //走访列表
            pageListByFilterWorkZouFang();
        } else if (urlType == 3) {
            //已签约
            signedCompanyList();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Copies the rows marked isSelect into a new bean, including rows from every page
            // loaded so far, and returns it to the caller with result code 10087.
            case R.id.btn_2: {
                //获取选中的对象
                WorkPageListByFilterListBean bean = new WorkPageListByFilterListBean();
                bean.data = new ArrayList<>();
                for (WorkPageListByFilterListBean.Data data : list) {
                    if (data.isSelect) {
                        bean.data.add(data);
                    }
                }

                Intent intent = new Intent();
                intent.putExtra("beanData", bean);
                setResult(10087, intent);
                finish();
                break;
            }

            case R.id.tv_province: {
                if (isProvinceInitialized)
                    provinceView.show();
                break;
            }

            case R.id.tv_type: {
                showOneDialog();
                break;
            }

            // With a chosen province, the picker offers only that province and its cities. For
            // example, with provincePosition 4, optionsProvince becomes [options1Items[4]] and
            // options2Items becomes [its cities], so picker index 0 stands for that province.
            case R.id.tv_city: {
                if (isCityInitialized) {
                    // Cleared first so that repeated taps don't pile up entries.
                    optionsProvince.clear();
                    if (provinceId > 0) {
                        options2Items.clear();
                        if (CollectionUtils.isNotEmpty(options1Items)) {
                            optionsProvince.add(options1Items.get(provincePosition));
                            ArrayList<AreaTreeBean.ProvinceBean.CityBean> cs = new ArrayList<>();
                            if (CollectionUtils.isNotEmpty(options1Items.get(provincePosition).children)) {
                                for (int j = 0; j < options1Items.get(provincePosition).children.size(); j++) {
                                    cs.add(options1Items.get(provincePosition).children.get(j));
                                }
                            }
                            options2Items.add(cs);
                        }
                        cityView.setPicker(optionsProvince, options2Items);
                    } else {
                        // This branch only runs before any province has been chosen, because
                        // provinceId is never reset. At that point options2Items still holds the
                        // full lists from areaTree, in the same order as options1Items.
                        optionsProvince.addAll(options1Items);
                        cityView.setPicker(optionsProvince, options2Items);
                    }
                    cityView.show();
                }
                break;
            }
        }
    }

    /**
     * The dialog is built once and reused. Its callback stores the chosen id, shows the
     * placeholder label when the name is empty, and refreshes from page one.
     */
    private void showOneDialog() {
        if (oneDialog == null) {
            oneDialog = new NatureDialog(this, R.style.dialog, true, (one, oneName) -> {
                natureId = one;
                viewBinding.tvType.setText(TextUtils.isEmpty(oneName) ? "性质" : oneName);
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!oneDialog.isShowing()) {
            oneDialog.show();
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        for (WorkPageListByFilterListBean.Data data : list) {
            data.isSelect = true;
        }
        workYiXiangQiYeAdapter.notifyDataSetChanged();
        viewBinding.tvNum.setText(list.size() + "");
    }

    //企业维护
    private void pageListByFilterWork() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> param = new HashMap<>();
        if (CollectionUtils.isNotEmpty(idList))
            param.put("idList", idList);
        if (CollectionUtils.isNotEmpty(notInIdList))
            param.put("notInIdList", notInIdList);
        String companyName = viewBinding.btnTime.getText().toString();
        if (!TextUtils.isEmpty(companyName))
            param.put("companyName", companyName);
        if (!TextUtils.isEmpty(natureId))
            param.put("erpNatureId", Integer.parseInt(natureId));
        if (provinceId > 0)
            param.put("provinceId", provinceId);
        if (cityId > 0)
            param.put("cityId", cityId);
        map.put("paramData", param);
        JSONObject object = new JSONObject(map);
        ServicePro.get().pageListByFilterWork(object.toString(), new JsonCallback<WorkPageListByFilterListBean>(WorkPageListByFilterListBean.class) {
            @Override
            public void onSuccess(WorkPageListByFilterListBean response) {
                finishRefresh();

                // Page 1 replaces the rows and later pages add to them. The empty view is set only
                // when the whole list ends up empty.
                if (pageNum == 1)
                    list.clear();

                if (CollectionUtils.isNotEmpty(response.data)) {
                    list.addAll(response.data);
                }

                if (CollectionUtils.isEmpty(list))
                    workYiXiangQiYeAdapter.setEmptyView(emptyView("暂无数据"));
                workYiXiangQiYeAdapter.notifyDataSetChanged();
                //数量
                if (isEdit && pageNum == 1) {
                    viewBinding.tvNum.setText("0");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                // Only a failed load more rolls back. For example, a load more from page 2 asks
                // for page 3, and a failure sets pageNum back to 2. A refresh failure needs no
                // rollback because pageNum is already 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    //走访列表
    private void pageListByFilterWorkZouFang() {
        // Returns early without a request and without clearing the list, and stops the indicator
        // so the refresh doesn't hang.
        if (!idListZeroIsToGetData && CollectionUtils.isEmpty(idList)) {
            workYiXiangQiYeAdapter.setEmptyView(emptyView("暂无数据"));
            workYiXiangQiYeAdapter.notifyDataSetChanged();
            finishRefresh();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> param = new HashMap<>();
        if (CollectionUtils.isNotEmpty(idList))
            param.put("idList", idList);
        if (CollectionUtils.isNotEmpty(notInIdList))
            param.put("notInIdList", notInIdList);
        // Sent only by this visit list request.
        param.put("ignorePermissions", true);
        String companyName = viewBinding.btnTime.getText().toString();
        if (!TextUtils.isEmpty(companyName))
            param.put("companyName", companyName);
        if (!TextUtils.isEmpty(natureId))
            param.put("erpNatureId", Integer.parseInt(natureId));
        if (provinceId > 0)
            param.put("provinceId", provinceId);
        if (cityId > 0)
            param.put("cityId", cityId);
        map.put("paramData", param);
        JSONObject object = new JSONObject(map);
        ServicePro.get().pageListByFilterWorkZouFang(object.toString(), new JsonCallback<WorkPageListByFilterListBean>(WorkPageListByFilterListBean.class) {
            @Override
            public void onSuccess(WorkPageListByFilterListBean response) {
                finishRefresh();

                if (pageNum == 1)
                    list.clear();

                if (CollectionUtils.isNotEmpty(response.data)) {
                    list.addAll(response.data);
                }
                if (CollectionUtils.isEmpty(list))
                    workYiXiangQiYeAdapter.setEmptyView(emptyView("暂无数据"));

                workYiXiangQiYeAdapter.notifyDataSetChanged();
                //数量
                if (isEdit && pageNum == 1) {
                    viewBinding.tvNum.setText("0");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    //已签约
    private void signedCompanyList() {
        // This request sends only taskDetailId and the typed company name. The nature and area
        // filters are not sent even when they are set on screen.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> param = new HashMap<>();
        param.put("taskDetailId", taskDetailId);
        String companyName = viewBinding.btnTime.getText().toString();
        if (!TextUtils.isEmpty(companyName))
            param.put("companyName", companyName);
        map.put("paramData", param);
        JSONObject object = new JSONObject(map);
        ServicePro.get().signedCompanyList(object.toString(), new JsonCallback<WorkPageListByFilterListBean>(WorkPageListByFilterListBean.class) {
            @Override
            public void onSuccess(WorkPageListByFilterListBean response) {
                finishRefresh();

                if (pageNum == 1)
                    list.clear();

                if (CollectionUtils.isNotEmpty(response.data)) {
                    list.addAll(response.data);
                }
                if (CollectionUtils.isEmpty(list))
                    workYiXiangQiYeAdapter.setEmptyView(emptyView("暂无数据"));
                workYiXiangQiYeAdapter.notifyDataSetChanged();
                //数量
                if (isEdit && pageNum == 1) {
                    viewBinding.tvNum.setText("0");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 隐藏软键盘
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Stops the indicator that matches how the current load started, pull refresh or load more.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Fills options1Items, and fills options2Items so that entry i holds the cities of province i.
     * A province with no children still gets an empty list, which keeps the indexes in line. Both
     * pickers are then built through mHandler.
     */
    private void areaTree() {
        ServicePro.get().areaTree(new JsonCallback<AreaTreeBean>(AreaTreeBean.class) {
            @Override
            public void onSuccess(AreaTreeBean response) {
                options1Items.clear();
                options2Items.clear();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    options1Items.addAll(response.data);
                    for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                        ArrayList<AreaTreeBean.ProvinceBean.CityBean> cs = new ArrayList<>();//该省的城市列表（第二级）
                        if (CollectionUtils.isNotEmpty(options1Items.get(i).children)) {
                            for (int j = 0; j < options1Items.get(i).children.size(); j++) {//遍历该省份的所有城市
                                cs.add(options1Items.get(i).children.get(j));
                            }
                        }
                        options2Items.add(cs);
                    }
                }
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS3);
            }

            @Override
            public void onError(String msg) {
                // On failure the pickers are never built, and the province and city taps stay
                // inert.
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 地区数据加载完成后初始化省、市选择器
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initProvincePicker();
                    break;

                case MSG_LOAD_SUCCESS3: {
                    initCityPicker();
                    break;
                }
            }
        }
    };

    /**
     * Message codes that tell the two picker builds apart in mHandler.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_SUCCESS3 = 0x0003;

    /**
     * The city picker is built here without data. Its options are set on each tv_city click, from
     * optionsProvince and options2Items.
     */
    private void initCityPicker() {
        cityView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // options2Items.get(options1) can be an empty list for a province without children, so
            // such a row has no city to select and the confirmation is ignored.
            if (options2Items.get(options1).isEmpty()) {
                return;
            }
            viewBinding.tvProvince.setText(optionsProvince.get(options1).name);
            viewBinding.tvCity.setText(options2Items.get(options1).get(option2).name);
            provinceId = optionsProvince.get(options1).id;
            // optionsProvince may hold only the one chosen province, so indexOf maps the picked
            // entry back to its position in the full options1Items list.
            provincePosition = options1Items.indexOf(optionsProvince.get(options1));
            cityId = options2Items.get(options1).get(option2).id;
            viewBinding.smartRefreshLayout.autoRefresh();
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvCurrent = v.findViewById(R.id.tv_title);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvCurrent.setText("请选择市");

                tvFinish.setOnClickListener(v1 -> {
                    // returnData passes the current wheel positions to the selection listener
                    // above before the picker closes.
                    cityView.returnData();
                    cityView.dismiss();
                });

                tvCancel.setOnClickListener(v12 -> cityView.dismiss());
            }
        }).setContentTextSize(18).setSelectOptions(0, 0).setItemVisibleCount(6).setDividerColor(0xFFE8E8E8).setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f).isCenterLabel(false).isDialog(false).build();
        isCityInitialized = true;
    }

    /**
     * A one-level picker over every province. Choosing one resets the city label and cityId to
     * zero, so a city from another province is not sent with it.
     */
    private void initProvincePicker() {
        provinceView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            viewBinding.tvProvince.setText(options1Items.get(options1).name);
            provinceId = options1Items.get(options1).id;
            provincePosition = options1;
            viewBinding.tvCity.setText("地级市");
            cityId = 0;
            viewBinding.smartRefreshLayout.autoRefresh();
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvCurrent = v.findViewById(R.id.tv_title);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvCurrent.setText("请选择省份");

                tvFinish.setOnClickListener(v1 -> {
                    provinceView.returnData();
                    provinceView.dismiss();
                });

                tvCancel.setOnClickListener(v12 -> provinceView.dismiss());
            }
        }).setContentTextSize(18).setSelectOptions(0, 0).setItemVisibleCount(6).setDividerColor(0xFFE8E8E8).setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f).isCenterLabel(false).isDialog(false).build();
        // The data is set once. areaTree runs only from bindView, so these options don't change
        // later.
        provinceView.setPicker(options1Items);
        isProvinceInitialized = true;
    }
}
