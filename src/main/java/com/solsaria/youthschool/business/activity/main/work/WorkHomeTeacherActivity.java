/*
 * Drives a teacher-side work home screen made of three icon grids of menu entries and a paged list
 * of positions fetched from the server. onCreate inflates the binding and calls initData, which
 * creates the adapters, installs the refresh/load-more listener, fills the grids through
 * getNumList, requests the first page of positions and wires the click handlers. Each onResume and
 * each pull-to-refresh calls numGroupByModulesCode, which writes per-module counts into grid
 * entries found by their displayed title, so the grids must be built before counts arrive. The
 * fields pageNum and isRefresh are shared by the paging callbacks to choose which indicator to
 * stop and to roll back a failed page.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.base.MainItemAdapter;
import com.solsaria.youthschool.business.adapter.main.work.QiYeGangWeiAdapter;
import com.solsaria.youthschool.business.adapter.main.work.SchoolEnterpriseCooperationAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.NumGroupByModulesCodeBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoDetailBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoListBean;
import com.solsaria.youthschool.databinding.ActivityWorkHomeTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkHomeTeacherActivity extends BaseActivity {

    ActivityWorkHomeTeacherBinding viewBinding;

    /**
     * Backing list of the first grid; its entries are matched by title both when counts arrive and
     * when an item is clicked, so their titles must keep the exact work_* string resources.
     */
    private List<StringBean> numZeroList = new ArrayList<>();
    private List<StringBean> numOneList = new ArrayList<>();
    private List<StringBean> numTwoList = new ArrayList<>();
    private List<StringBean> qiYeGangWeiList = new ArrayList<>();
    private MainItemAdapter numZeroAdapter, numOneAdapter, numTwoAdapter;
    private QiYeGangWeiAdapter qiYeGangWeiAdapter;
    /**
     * 1-based page index sent as pageNum; incremented by load-more, reset to 1 by refresh, and
     * decremented again when a load-more request fails.
     */
    private int pageNum = 1;
    /**
     * Tells finishRefresh which indicator to stop and tells onError whether to roll back pageNum;
     * it stays false for the initial request made from initData.
     */
    private boolean isRefresh;
    private SchoolEnterpriseCooperationAdapter adapter;
    /**
     * Read from SPUtils once, when the activity object is constructed, with 1 as the default when
     * no value is stored; it is not reread later.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Set from SuccessUtil.isYuanZhang() in initData before getNumList runs, because getNumList
     * uses it to decide whether the work_rwfp entry is added.
     */
    private boolean isYuanZhang;
    /**
     * Positions shown by the SchoolEnterpriseCooperationAdapter; positionInfoList replaces it on
     * page 1 and appends to it on later pages, and the item click reads the position id from it by
     * index.
     */
    private List<PositionInfoDetailBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkHomeTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // The menu lists and adapters are created here, before onResume runs, so the first count
        // request in onResume already finds grid entries to update.
        initData();
    }

    private void initData() {
        isYuanZhang = SuccessUtil.isYuanZhang();
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        //0
        numZeroAdapter = new MainItemAdapter(R.layout.recycler_main_item2, numZeroList);
        viewBinding.recyclerZero.setAdapter(numZeroAdapter);

        //1
        numOneAdapter = new MainItemAdapter(R.layout.recycler_main_item2, numOneList);
        viewBinding.recyclerOne.setAdapter(numOneAdapter);

        //2
        numTwoAdapter = new MainItemAdapter(R.layout.recycler_main_item2, numTwoList);
        viewBinding.recyclerTwo.setAdapter(numTwoAdapter);

        //企业岗位数据
        qiYeGangWeiAdapter = new QiYeGangWeiAdapter(R.layout.recycler_work_qiyegangwei, qiYeGangWeiList);
        viewBinding.recycler.setAdapter(qiYeGangWeiAdapter);

        //企业岗位数据
        adapter = new SchoolEnterpriseCooperationAdapter(R.layout.recycler_work_plan_invitation, list);
        // This adapter shares the list field with positionInfoList, so changes made to list there
        // reach the screen through notifyDataSetChanged on this adapter.
        viewBinding.recycler.setAdapter(adapter);

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests only the next page; the module counts are left unchanged.
                isRefresh = false;
                pageNum++;
                positionInfoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and also refetches the grid counts; the page-1
                // success then clears list before adding, so old positions are dropped only after
                // the new page arrives.
                isRefresh = true;
                pageNum = 1;
                numGroupByModulesCode();
                positionInfoList();
            }
        });

        // Grid content is static and built locally; only the counts and the position list come
        // from the network.
        getNumList();
        positionInfoList();

        setOnClickListener();
    }


    /**
     * Counts are refetched on every resume, so they update after the user comes back from a
     * sub-screen opened from a grid.
     */
    @Override
    protected void onResume() {
        super.onResume();
        numGroupByModulesCode();
    }

    /**
     * Sends {"projectCode":"sxjy"} and, for each returned module code, finds the grid entry whose
     * title equals the matching string resource and stores the module count in its num2. For
     * example, an element with modulesCode "sxjy_visit_company" and count 4 sets num2 to 4 on the
     * work_qyzf entry of numZeroList.
     */
    private void numGroupByModulesCode() {
        // Zeroes the first grid's counts before the request, so a first-grid module missing from
        // the response shows 0 instead of an older value.
        for (int i = 0; i < numZeroList.size(); i++) {
            numZeroList.get(i).setNum2(0);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("projectCode", "sxjy");
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().numGroupByModulesCode(jsonObject.toString(), new JsonCallback<NumGroupByModulesCodeBean>(NumGroupByModulesCodeBean.class) {
            @Override
            public void onSuccess(NumGroupByModulesCodeBean bean) {
                // When data is empty nothing is matched, but both adapters are still notified
                // below, so the zeroed first-grid counts are shown.
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        // Codes not in this chain are ignored; if the same code appears twice, the
                        // later element's count overwrites the earlier one.
                        if ("sxjy_signing_company".equals(bean.data.get(i).modulesCode)) {
                            //校企签约
                            for (int j = 0; j < numZeroList.size(); j++) {
                                // Matching by title rather than by index keeps this correct
                                // whether or not the optional work_rwfp entry was added at the
                                // front of the list.
                                if (Objects.equals(getString(R.string.work_xqqy), numZeroList.get(j).getStr1())) {
                                    numZeroList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        } else if ("sxjy_renewal_company".equals(bean.data.get(i).modulesCode)) {
                            //续约校企
                            for (int j = 0; j < numZeroList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_xyxq), numZeroList.get(j).getStr1())) {
                                    numZeroList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        } else if ("sxjy_visit_company".equals(bean.data.get(i).modulesCode)) {
                            //企业走访
                            for (int j = 0; j < numZeroList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_qyzf), numZeroList.get(j).getStr1())) {
                                    numZeroList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        } else if ("sxjy_self_selection".equals(bean.data.get(i).modulesCode)) {
                            //实习报名
                            for (int j = 0; j < numOneList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_shixibaoming), numOneList.get(j).getStr1())) {
                                    numOneList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        } else if ("internshipReport".equals(bean.data.get(i).modulesCode)) {
                            //实习汇报
                            for (int j = 0; j < numOneList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_shixihuibao), numOneList.get(j).getStr1())) {
                                    numOneList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        } else if ("sxjy_internship_material".equals(bean.data.get(i).modulesCode)) {
                            //实习材料
                            for (int j = 0; j < numOneList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_shixicailiao), numOneList.get(j).getStr1())) {
                                    numOneList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        } else if ("studentFeedback".equals(bean.data.get(i).modulesCode)) {
                            //问题反馈
                            for (int j = 0; j < numOneList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_wentifankui), numOneList.get(j).getStr1())) {
                                    numOneList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        } else if ("internshipReview".equals(bean.data.get(i).modulesCode)) {
                            //实习评价
                            for (int j = 0; j < numOneList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_shixipinjia), numOneList.get(j).getStr1())) {
                                    numOneList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        }
                    }
                }
                // Only the first two grids carry counts; numTwoAdapter is not refreshed here.
                numZeroAdapter.notifyDataSetChanged();
                numOneAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage) {
                // Appending an empty string turns a null message into the text "null" rather than
                // passing null to the toast.
                ToastUtil.showMessage(errorMessage + "");
            }
        });
    }

    /**
     * Rebuilds every grid list from scratch and notifies its adapter; clearing first means a
     * second call does not duplicate entries. Each StringBean pairs an icon resource with a title
     * string, and that title is what count matching and click routing compare against.
     */
    private void getNumList() {
        numZeroList.clear();
        // When this flag is set the first grid has seven entries instead of six, and every later
        // entry moves down one index.
        if (isYuanZhang) {
            numZeroList.add(new StringBean(R.mipmap.icon_rwfp, getString(R.string.work_rwfp)));
        }
        numZeroList.add(new StringBean(R.mipmap.icon_rwgl, getString(R.string.work_rwgl)));
        numZeroList.add(new StringBean(R.mipmap.icon_xqqy, getString(R.string.work_xqqy)));
        numZeroList.add(new StringBean(R.mipmap.icon_xyxq, getString(R.string.work_xyxq)));
        numZeroList.add(new StringBean(R.mipmap.icon_qyzf, getString(R.string.work_qyzf)));
        numZeroList.add(new StringBean(R.mipmap.icon_hzdw, getString(R.string.work_hzdw)));
        numZeroList.add(new StringBean(R.mipmap.icon_zxdw, getString(R.string.work_zxdw)));
        numZeroAdapter.notifyDataSetChanged();

        numOneList.clear();
        numOneList.add(new StringBean(R.mipmap.icon_shixijihua, getString(R.string.work_shixijihua)));
        numOneList.add(new StringBean(R.mipmap.icon_shixibaoming, getString(R.string.work_shixibaoming)));
        numOneList.add(new StringBean(R.mipmap.icon_shixiqiandao, getString(R.string.work_shixiqiandao)));
        numOneList.add(new StringBean(R.mipmap.icon_shixihuibao, getString(R.string.work_shixihuibao)));
        numOneList.add(new StringBean(R.mipmap.icon_dinggangqueren, getString(R.string.work_dinggangqueren)));
        numOneList.add(new StringBean(R.mipmap.icon_qiyegenghuan, getString(R.string.work_qiyegenghuan)));
        numOneList.add(new StringBean(R.mipmap.icon_shixicailiao, getString(R.string.work_shixicailiao)));
        numOneList.add(new StringBean(R.mipmap.icon_yuekaoqinbiao, getString(R.string.work_yuekaoqinbiao)));
        numOneList.add(new StringBean(R.mipmap.icon_shixichengguo, getString(R.string.work_shixichengguo)));
        numOneList.add(new StringBean(R.mipmap.icon_wentifankui, getString(R.string.work_wentifankui)));
        numOneList.add(new StringBean(R.mipmap.icon_shixipinjia, getString(R.string.work_shixipinjia)));
        numOneList.add(new StringBean(R.mipmap.icon_jiaoshipinjia, getString(R.string.work_jiaoshipinjia)));
        numOneAdapter.notifyDataSetChanged();

        numTwoList.clear();
        numTwoList.add(new StringBean(R.mipmap.icon_jiuyeguanli, getString(R.string.work_jiuyeguanli)));
        numTwoAdapter.notifyDataSetChanged();

        // Fills qiYeGangWeiList with three entries built from the same constructor argument; no
        // data from the server is used for them.
        qiYeGangWeiList.clear();
        qiYeGangWeiList.add(new StringBean(1));
        qiYeGangWeiList.add(new StringBean(1));
        qiYeGangWeiList.add(new StringBean(1));
        qiYeGangWeiAdapter.notifyDataSetChanged();
    }

    private void setOnClickListener() {
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.btnMore.setOnClickListener(this);

        //事件监听
        numZeroAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Routing compares the clicked entry's title with each resource string, so it works
            // for either length of the first grid.
            String title = numZeroList.get(position).getStr1();
            Intent intent = new Intent();
            if (title.equals(Utils.getApp().getString(R.string.work_rwfp))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkRenWuFenPeiActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_rwgl))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkRenWuManageActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_xqqy))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkXiaoQiQianYueListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_xyxq))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkXiaoQiXuQianListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_qyzf))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkQiYeZouFangListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_hzdw))) {
                // The hzdw and zxdw entries open the same activity and differ only in the "type"
                // extra, 1 for hzdw and 2 for zxdw.
                intent.setClass(WorkHomeTeacherActivity.this, WorkHeZuoOrZiXuanDanWeiActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_zxdw))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkHeZuoOrZiXuanDanWeiActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        numOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each title in the second grid maps to its own activity; a title with no branch does
            // nothing on click.
            String title = numOneList.get(position).getStr1();
            Intent intent = new Intent();
            if (title.equals(Utils.getApp().getString(R.string.work_shixijihua))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkPlanTeacherListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_shixibaoming))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkSignUpTeacherActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_shixiqiandao))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkCheckInTeacherActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_shixihuibao))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkReportActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_dinggangqueren))) {
                intent.setClass(WorkHomeTeacherActivity.this, ReplaceWorkTeacherListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_qiyegenghuan))) {
                intent.setClass(WorkHomeTeacherActivity.this, ReplaceBusinessTeacherListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_shixicailiao))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkMaterialsTeacherListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_yuekaoqinbiao))) {
                intent.setClass(WorkHomeTeacherActivity.this, MonthCheckListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_shixichengguo))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkAchievementActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_wentifankui))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkProblemFeedbackActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_shixipinjia))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkShiXiPingJiaActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.work_jiaoshipinjia))) {
                intent.setClass(WorkHomeTeacherActivity.this, WorkTeacherEvaluateTeacherListActivity.class);
                startActivity(intent);
            }
        });
        numTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The third grid holds only the work_jiuyeguanli entry, so this is its single
            // destination.
            String title = numTwoList.get(position).getStr1();
            Intent intent = new Intent();
            if (title.equals(Utils.getApp().getString(R.string.work_jiuyeguanli))) {
                intent.setClass(WorkHomeTeacherActivity.this, GetJobManageTeacherActivity.class);
                startActivity(intent);
            }
        });
        // The lambda parameter named adapter shadows the field; the id still comes from the list
        // field at the clicked index.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, JobDetailActivity.class);
            intent.putExtra("positionId", list.get(position).id);
            intent.putExtra("title", "岗位详情");
            // Passes a fixed title and isBtn false to the detail screen along with the position
            // id.
            intent.putExtra("isBtn", false);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only img_back and btn_more are registered in setOnClickListener; other ids fall through
        // with only the base class handling.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_more:
                // The morePosition flag is passed as true when the full list is opened from this
                // screen.
                Intent intentMore = new Intent(WorkHomeTeacherActivity.this, SchoolEnterpriseCooperationActivity.class);
                intentMore.putExtra("morePosition", true);
                startActivity(intentMore);
                break;
        }
    }


    /**
     * Requests one page of positions for the current pageNum with the body
     * {"pageNum":n,"pageSize":10,"paramData":{"status":[2]}}, then merges the result into list
     * according to the page number.
     */
    private void positionInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // With pages of 10, page n covers items 10(n-1)+1 to 10n, which is why pageNum is changed
        // by exactly one per load-more.
        map.put("pageSize", 10);
        JSONObject jsonObject = new JSONObject(map);
        JSONObject object = new JSONObject();
        try {
            JSONArray status = new JSONArray();
            status.put(2);
            object.put("status", status);
            jsonObject.put("paramData", object);
        } catch (JSONException e) {
            // A JSONException while building the body is rethrown unchecked, so no request is sent
            // in that case.
            throw new RuntimeException(e);
        }
        ServicePro.get().positionInfoList(jsonObject.toString(), new JsonCallback<PositionInfoListBean>(PositionInfoListBean.class) {
            @Override
            public void onSuccess(PositionInfoListBean bean) {
                // The indicator is stopped before the data is handled so it ends even when the
                // page is empty.
                finishRefresh();
                // Page 1 replaces the list, covering both the first load and a pull-to-refresh;
                // later pages append.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                // The empty view is set on each successful response and is shown by the adapter
                // when list has no items.
                adapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无岗位"));
                adapter.notifyDataSetChanged();

                // Load-more stays enabled until the number of loaded items equals the server
                // total. For example, with total 25, pages 1 and 2 leave 10 and 20 items so it
                // stays enabled, and page 3 brings 25 so it is disabled.
                viewBinding.smartRefreshLayout.setEnableLoadMore(bean.total != list.size());
            }

            @Override
            public void onError(String errorMessage) {
                finishRefresh();
                // A failed load-more steps pageNum back so the next load-more asks for the same
                // page again; for example, if page 3 fails, pageNum returns to 2 and the next
                // load-more requests 3. A failed refresh keeps pageNum at 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.showMessage(errorMessage + "");
            }
        });
    }

    /**
     * Stops only the indicator that matches the current request type, using the isRefresh value
     * set by the listener that started it.
     */
    private void finishRefresh() {
        // The first request from initData runs with isRefresh false, so its completion calls
        // finishLoadMore.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
