/*
 * Shows the detail of one internship plan, fetched by the id passed in the intent, as four stacked
 * sections on one scrolling page: the plan, the student's own placement, the replacement
 * confirmation and the list of company changes. A tab bar and the scroll view are kept in step
 * both ways: picking a tab scrolls to its section, and a scroll started by touch moves the tab
 * indicator. The shared isScroll flag decides which way sync flows. Each request, on first show
 * and on every pull-to-refresh, clears and refills the backing lists, then notifies their
 * adapters.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkCompanyAdapter;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkDetailAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.InternshipPlanDetailBean;
import com.solsaria.youthschool.databinding.ActivityWorkPlanDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkPlanDetailActivity extends BaseActivity {
    /**
     * Inflated once in onCreate, before bindView, because every other method reads views through
     * this binding.
     */
    ActivityWorkPlanDetailBinding viewBinding;
    /**
     * True only while a scroll was started by the user's touch; tab selection resets it so a
     * scroll made by code does not move the tab back.
     */
    private boolean isScroll = false;
    /**
     * Last tab index set from scrolling; starts at 0 and lets setScrollPos skip repeat updates
     * while the offset stays inside one section.
     */
    private int lastPos;
    /**
     * Section views in the same order as titles; the scroll callback indexes both with the same i,
     * so the two must keep equal length and matching order.
     */
    private List<View> anchorList = new ArrayList<>();
    private ReplaceWorkDetailAdapter adapter, oneAdapter, sureTwoAdapter, sureThreeAdapter; //实习计划；我的实习
    private ReplaceWorkCompanyAdapter changeAdapter;
    /**
     * Tab labels; their index is the section index used in onTabSelected and in anchorList.
     */
    private String[] titles = {"实习计划", "我的实习", "顶岗确认", "企业变更"};
    /**
     * Each list is handed by reference to its adapter in bindView, so refilling it in place and
     * calling notifyDataSetChanged is how new rows reach the screen.
     */
    private List<StringBean> list = new ArrayList<>(), oneList = new ArrayList<>(), sureTwoList = new ArrayList<>(), sureThreeList = new ArrayList<>();
    private List<InternshipPlanDetailBean.DataBean.CompanyChangeBean> changeList = new ArrayList<>();
    /**
     * Plan id sent with every detail request; 0 when the intent carries no "id" extra.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkPlanDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习计划");
        // Read before the first request is made at the end of this method, so both the first load
        // and later refreshes use this value.
        id = getIntent().getIntExtra("id", 0);
        anchorList.add(viewBinding.llPlan);
        anchorList.add(viewBinding.llMyInfo);
        anchorList.add(viewBinding.llSure);
        anchorList.add(viewBinding.llChange);
        // The plan section and the three company blocks share one row layout and adapter type,
        // each with its own list.
        adapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, list);
        viewBinding.recycler.setAdapter(adapter);
        oneAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, oneList);
        viewBinding.recyclerOne.setAdapter(oneAdapter);
        sureTwoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, sureTwoList);
        viewBinding.llSureView.recyclerTwo.setAdapter(sureTwoAdapter);
        sureThreeAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, sureThreeList);
        viewBinding.llSureView.recyclerThree.setAdapter(sureThreeAdapter);
        changeAdapter = new ReplaceWorkCompanyAdapter(R.layout.view_replace_work, changeList);
        viewBinding.recyclerChange.setAdapter(changeAdapter);
        // Tabs are added before setOnclickListener registers its listener, so the first tab's
        // automatic selection on insertion triggers neither the scroll nor the scale-up.
        for (String title : titles) {
            viewBinding.tab.addTab(viewBinding.tab.newTab().setText(title));
        }
        setOnclickListener();
        internshipPlanDetail();
    }

    private void setOnclickListener() {
        // Only pull-to-refresh is used; the page has no further pages to load.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is enlarged slightly and restored in onTabUnselected.
                tab.view.setScaleX(1.1f);
                tab.view.setScaleY(1.1f);
                // Cleared so the scrollTo below does not let the scroll callback move the tab as
                // well.
                isScroll = false;
                View anchor = null;
                switch (tab.getPosition()) {
                    case 0:
                        anchor = viewBinding.llPlan;
                        break;
                    case 1:
                        anchor = viewBinding.llMyInfo;
                        break;
                    case 2:
                        anchor = viewBinding.llSure;
                        break;
                    case 3:
                        anchor = viewBinding.llChange;
                        break;
                }
                if (anchor != null) {
                    View finalAnchor = anchor;
                    // Posted so the top is read after layout; read earlier, getTop can still be 0
                    // and the page would jump to the start.
                    anchor.post(() -> {
                        int top = finalAnchor.getTop();
                        viewBinding.scroller.scrollTo(0, top);
                    });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1f);
                tab.view.setScaleY(1f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab scrolls back to the start of its section.
                onTabSelected(tab);
            }
        });

        viewBinding.scroller.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger press switches on scroll-to-tab sync; returning false leaves the
                // event to the scroll view so it still scrolls.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });

        // Runs on every scroll change; the second argument is the new vertical offset compared
        // against the section tops.
        viewBinding.scroller.setCallbacks((l, t, oldl, oldt) -> {
            if (isScroll) {
                // Walks from the last section up and stops at the first whose top is above the
                // offset. With tops 0, 800, 1500, 2300 and offset 1600, index 3 fails and index 2
                // matches, so tab 2 is shown. The test is strict, so at offset 0 nothing matches
                // and the tab stays unchanged.
                for (int i = titles.length - 1; i >= 0; i--) {
                    int top = anchorList.get(i).getTop();
                    if (t > top) {
                        WorkPlanDetailActivity.this.setScrollPos(i);
                        break;
                    }
                }
            }
        });
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            internshipPlanDetail();
        });
    }

    /**
     * Moves the tab indicator only when the section index changes, then remembers the index.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            viewBinding.tab.setScrollPosition(pos, 0, true);
        }
        lastPos = pos;
    }

    /**
     * Requests the plan detail for id and rebuilds all four sections from the response. Called
     * once from bindView and again from each pull-to-refresh.
     */
    private void internshipPlanDetail() {
        ServicePro.get().internshipPlanDetail(id, new JsonCallback<InternshipPlanDetailBean>(InternshipPlanDetailBean.class) {
            @Override
            public void onSuccess(InternshipPlanDetailBean t) {
                // Refresh is finished first so the spinner stops even when the response carries no
                // data.
                viewBinding.smartRefreshLayout.finishRefresh();
                // With no data object nothing is cleared, and the page keeps whatever it showed
                // before.
                if (t.data != null) {
                    // Cleared before refilling so a refresh does not append a second copy of the
                    // rows.
                    list.clear();
                    if (t.data.planDetail != null) {
                        list.add(new StringBean("实习计划：", t.data.planDetail.planName));
                        // Each date is turned into a timestamp, made a string by adding "",
                        // formatted by stampToDateDay4, and the start and end are joined with "-".
                        list.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(t.data.planDetail.planStartDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(t.data.planDetail.planEndDate) + "")));
                        // Mentor names and phone numbers arrive encrypted and are passed through
                        // AESEncryptionUtil.decrypt before display.
                        list.add(new StringBean("专业指导老师：", AESEncryptionUtil.decrypt(t.data.planDetail.majorMentorName)));
                        list.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(t.data.planDetail.majorMentorPhone)));
                        list.add(new StringBean("就业指导老师：", AESEncryptionUtil.decrypt(t.data.planDetail.jobMentorName)));
                        list.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(t.data.planDetail.jobMentorPhone)));
                    }
                    // The empty view is set on every load, so it appears whenever the section ends
                    // up with no rows.
                    adapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                    adapter.notifyDataSetChanged();

                    oneList.clear();
                    if (t.data.myInternship != null) {
                        // Type codes 1, 2 and 3 map to the three signup kinds, and any other code
                        // shows an empty value. Type 3 also adds the location row and three yes/no
                        // rows, so it yields 15 rows while types 1 and 2 yield 11.
                        int type = t.data.myInternship.type;
                        oneList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : type == 2 ? "校内选择" : type == 3 ? "自主选择" : ""));
                        if (type == 3) {
                            // addressType 1 and 2 map to in-province and out-of-province; other
                            // values show empty.
                            oneList.add(new StringBean("实习地点：", t.data.myInternship.addressType == 1 ? "省内" : t.data.myInternship.addressType == 2 ? "省外" : ""));
                        }
                        oneList.add(new StringBean("企业（单位）名称：", t.data.myInternship.companyName));
                        oneList.add(new StringBean("企业（单位）性质：", t.data.myInternship.erpNatureName));
                        oneList.add(new StringBean("企业所在省市：", t.data.myInternship.provinceName + "-" + t.data.myInternship.cityName));
                        oneList.add(new StringBean("企业地址：", t.data.myInternship.companyAddress));
                        oneList.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(t.data.myInternship.startDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(t.data.myInternship.endDate) + "")));
                        oneList.add(new StringBean("实习部门：", t.data.myInternship.positionDeptName));
                        oneList.add(new StringBean("实习岗位：", t.data.myInternship.positionName));
                        oneList.add(new StringBean("企业指导老师：", t.data.myInternship.contactor));
                        oneList.add(new StringBean("指导老师电话：", t.data.myInternship.contactNumber));
                        if (type == 3) {
                            // Each flag reads as yes only when it equals 1, so 0 or any other
                            // value shows no.
                            oneList.add(new StringBean("是否签署实习协议：", t.data.myInternship.contractSigned == 1 ? "是" : "否"));
                            oneList.add(new StringBean("是否购买意外伤害等保险：", t.data.myInternship.insurancePurchased == 1 ? "是" : "否"));
                            oneList.add(new StringBean("是否有实习薪资：", t.data.myInternship.hasSalary == 1 ? "是" : "否"));
                        }
                        // The salary goes through Utils.doubleNoZero and gets the per-month unit
                        // appended.
                        oneList.add(new StringBean("实习薪资：", Utils.doubleNoZero(t.data.myInternship.salary) + "元/月"));
                    }
                    oneAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                    oneAdapter.notifyDataSetChanged();

                    // Both company lists are cleared even when the replacement type is 1 and no
                    // rows are added, so rows from an earlier load do not remain.
                    sureTwoList.clear();
                    sureThreeList.clear();
                    if (t.data.replacement != null) {
                        // The replacement type shows the original-unit label only for 1; every
                        // other value shows the new-unit label. The start date is appended as
                        // received, without the date formatting used elsewhere.
                        StringBuilder stringBuilder = new StringBuilder()
                                .append("顶岗类型：").append(t.data.replacement.type == 1 ? "原单位" : "新单位").append("\n")
                                .append("顶岗开始时间：" + t.data.replacement.replaceStartDate);
                        viewBinding.llSureView.tvType.setText(stringBuilder.toString());
                        // For type 1 both company blocks keep empty lists and their titles are
                        // hidden.
                        if (t.data.replacement.type == 1) {
                            viewBinding.llSureView.titleTwo.setVisibility(View.GONE);
                            viewBinding.llSureView.titleThree.setVisibility(View.GONE);
                        } else {
                            viewBinding.llSureView.titleTwo.setVisibility(View.VISIBLE);
                            viewBinding.llSureView.titleThree.setVisibility(View.VISIBLE);
                            // The new company fills the second block and the old company the
                            // third, using the same rows and mappings as the student's own
                            // placement.
                            if (t.data.replacement.newCompanyInfo != null) {
                                int type = t.data.replacement.newCompanyInfo.type;
                                sureTwoList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : type == 2 ? "校内选择" : type == 3 ? "自主选择" : ""));
                                if (type == 3) {
                                    sureTwoList.add(new StringBean("实习地点：", t.data.replacement.newCompanyInfo.addressType == 1 ? "省内" : t.data.replacement.newCompanyInfo.addressType == 2 ? "省外" : ""));
                                }
                                sureTwoList.add(new StringBean("企业（单位）名称：", t.data.replacement.newCompanyInfo.companyName));
                                sureTwoList.add(new StringBean("企业（单位）性质：", t.data.replacement.newCompanyInfo.erpNatureName));
                                sureTwoList.add(new StringBean("企业所在省市：", t.data.replacement.newCompanyInfo.provinceName + "-" + t.data.replacement.newCompanyInfo.cityName));
                                sureTwoList.add(new StringBean("企业地址：", t.data.replacement.newCompanyInfo.companyAddress));
                                sureTwoList.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(t.data.replacement.newCompanyInfo.startDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(t.data.replacement.newCompanyInfo.endDate) + "")));
                                sureTwoList.add(new StringBean("实习部门：", t.data.replacement.newCompanyInfo.positionDeptName));
                                sureTwoList.add(new StringBean("实习岗位：", t.data.replacement.newCompanyInfo.positionName));
                                sureTwoList.add(new StringBean("企业指导老师：", t.data.replacement.newCompanyInfo.contactor));
                                sureTwoList.add(new StringBean("指导老师电话：", t.data.replacement.newCompanyInfo.contactNumber));
                                if (type == 3) {
                                    sureTwoList.add(new StringBean("是否签署实习协议：", t.data.replacement.newCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                    sureTwoList.add(new StringBean("是否购买意外伤害等保险：", t.data.replacement.newCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                    sureTwoList.add(new StringBean("是否有实习薪资：", t.data.replacement.newCompanyInfo.hasSalary == 1 ? "是" : "否"));
                                }
                                sureTwoList.add(new StringBean("实习薪资：", Utils.doubleNoZero(t.data.replacement.newCompanyInfo.salary) + "元/月"));
                            }
                            if (t.data.replacement.oldCompanyInfo != null) {
                                int type = t.data.replacement.oldCompanyInfo.type;
                                sureThreeList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : type == 2 ? "校内选择" : type == 3 ? "自主选择" : ""));
                                if (type == 3) {
                                    sureThreeList.add(new StringBean("实习地点：", t.data.replacement.oldCompanyInfo.addressType == 1 ? "省内" : t.data.replacement.oldCompanyInfo.addressType == 2 ? "省外" : ""));
                                }
                                sureThreeList.add(new StringBean("企业（单位）名称：", t.data.replacement.oldCompanyInfo.companyName));
                                sureThreeList.add(new StringBean("企业（单位）性质：", t.data.replacement.oldCompanyInfo.erpNatureName));
                                sureThreeList.add(new StringBean("企业所在省市：", t.data.replacement.oldCompanyInfo.provinceName + "-" + t.data.replacement.oldCompanyInfo.cityName));
                                sureThreeList.add(new StringBean("企业地址：", t.data.replacement.oldCompanyInfo.companyAddress));
                                sureThreeList.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(t.data.replacement.oldCompanyInfo.startDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(t.data.replacement.oldCompanyInfo.endDate) + "")));
                                sureThreeList.add(new StringBean("实习部门：", t.data.replacement.oldCompanyInfo.positionDeptName));
                                sureThreeList.add(new StringBean("实习岗位：", t.data.replacement.oldCompanyInfo.positionName));
                                sureThreeList.add(new StringBean("企业指导老师：", t.data.replacement.oldCompanyInfo.contactor));
                                sureThreeList.add(new StringBean("指导老师电话：", t.data.replacement.oldCompanyInfo.contactNumber));
                                if (type == 3) {
                                    sureThreeList.add(new StringBean("是否签署实习协议：", t.data.replacement.oldCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                    sureThreeList.add(new StringBean("是否购买意外伤害等保险：", t.data.replacement.oldCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                    sureThreeList.add(new StringBean("是否有实习薪资：", t.data.replacement.oldCompanyInfo.hasSalary == 1 ? "是" : "否"));
                                }
                                sureThreeList.add(new StringBean("实习薪资：", Utils.doubleNoZero(t.data.replacement.oldCompanyInfo.salary) + "元/月"));
                            }
                        }
                        // With replacement data the section body is shown and the shared empty
                        // layout hidden; the else branch does the reverse.
                        viewBinding.llSureView.getRoot().setVisibility(View.VISIBLE);
                        viewBinding.llEmpty.getRoot().setVisibility(View.GONE);
                    } else {
                        viewBinding.llSureView.getRoot().setVisibility(View.GONE);
                        viewBinding.llEmpty.getRoot().setVisibility(View.VISIBLE);
                        // This section uses an included empty layout set by hand, not an adapter
                        // empty view, because it is not a single list.
                        viewBinding.llEmpty.tvNoName.setText("暂无数据");
                        viewBinding.llEmpty.tvNoName.setTextColor(-6710887);
                        viewBinding.llEmpty.imgData.setImageResource(R.mipmap.img_empty2);
                    }
                    // Notified after either branch so cleared lists also reach the screen.
                    sureTwoAdapter.notifyDataSetChanged();
                    sureThreeAdapter.notifyDataSetChanged();

                    changeList.clear();
                    // Left empty when the response list is null or empty, which lets the adapter's
                    // empty view show.
                    if (CollectionUtils.isNotEmpty(t.data.companyChange)) {
                        changeList.addAll(t.data.companyChange);
                    }
                    changeAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                    changeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                // Appending "" turns a null message into text before the toast shows.
                ToastUtil.showMessage(msg + "");
                // Finished here too, so a failed refresh does not leave the spinner running.
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }
}
