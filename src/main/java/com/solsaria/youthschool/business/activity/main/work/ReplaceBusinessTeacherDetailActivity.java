/*
 * Shows the details of one internship company change, fetched by the id passed in the starting
 * Intent. companyChangeDetail requests the record and fills three lists: student info, the new
 * company and the old company, each shown through its own ReplaceWorkDetailAdapter. A
 * pull-to-refresh reruns the same request. Two tabs jump the scroll view to their anchor sections.
 * When the user scrolls by touch, the tab indicator follows whichever section is on screen, with
 * the shared isScroll flag deciding when scroll events may move the tabs.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkDetailAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CompanyChangeDetailBean;
import com.solsaria.youthschool.databinding.ActivityReplaceWorkTeacherDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ReplaceBusinessTeacherDetailActivity extends BaseActivity {
    ActivityReplaceWorkTeacherDetailBinding viewBinding;


    /**
     * The adapters are created once in bindView over the lists below and are only notified
     * afterwards, so the lists must be changed in place and never reassigned.
     */
    private ReplaceWorkDetailAdapter oneAdapter;
    private ReplaceWorkDetailAdapter twoAdapter;
    private ReplaceWorkDetailAdapter threeAdapter;
    /**
     * Row data for the student, new-company and old-company sections; companyChangeDetail clears
     * and rebuilds these on every successful response.
     */
    private List<StringBean> oneList = new ArrayList<>();
    private List<StringBean> twoList = new ArrayList<>();
    private List<StringBean> threeList = new ArrayList<>();
    /**
     * Change record id from the Intent extra "id"; it is 0 when the extra is missing.
     */
    private int id;


    /**
     * True only after a touch starts on the scroller; selecting a tab resets it so a tab-driven
     * scrollTo cannot re-select tabs.
     */
    private boolean isScroll = false;
    /**
     * Index last pushed to the tab indicator; it starts at 0, matching the first tab.
     */
    private int lastPos;
    /**
     * Anchors are added in the same order as titles, so index i of both lists refers to the same
     * section; the scroll callback relies on this.
     */
    private List<View> anchorList = new ArrayList<>();
    private String[] titles = new String[]{"学生信息", "变更企业信息"};
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityReplaceWorkTeacherDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习企业变更详情");
        // Must be read before companyChangeDetail runs below, since the request uses it.
        id = getIntent().getIntExtra("id", 0);

        oneAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, oneList);
        viewBinding.recyclerOne.setAdapter(oneAdapter);
        twoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, twoList);
        viewBinding.llSure.recyclerTwo.setAdapter(twoAdapter);
        threeAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, threeList);
        viewBinding.llSure.recyclerThree.setAdapter(threeAdapter);
        viewBinding.infoTitle.setText("变更企业信息");
        // llPlan is the student section (tab 0) and llMyInfo the company section (tab 1), matching
        // the switch in onTabSelected.
        anchorList.add(viewBinding.llPlan);
        anchorList.add(viewBinding.llMyInfo);
        for (String titl : titles) {
            viewBinding.tab.addTab(viewBinding.tab.newTab().setText(titl));
        }
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            companyChangeDetail();
        });
        // Loads data once on open; later loads come only from pull-to-refresh.
        companyChangeDetail();
        setOnclickListener();
    }

    /**
     * =============================  接口  ========================================
     */

    //实习企业变更详情
    private void companyChangeDetail() {

        ServicePro.get().companyChangeDetail(id,new JsonCallback<CompanyChangeDetailBean>(CompanyChangeDetailBean.class) {
            @Override
            public void onSuccess(CompanyChangeDetailBean s) {
                // The refresh indicator is stopped first, so it ends even if building the rows
                // below throws.
                finishRefresh();
                // Clearing before refilling keeps repeated refreshes from duplicating rows; if
                // data is null, all three sections end up empty.
                oneList.clear();
                twoList.clear();
                threeList.clear();
                if (s.data != null) {
                    if (s.data.registrationVo != null) {
                        oneList.add(new StringBean("实习计划：", s.data.registrationVo.planName));
                        // Name, student number and phone arrive encrypted and are decrypted with
                        // AESEncryptionUtil before display; the other fields are shown as
                        // received.
                        oneList.add(new StringBean("姓名：", AESEncryptionUtil.decrypt(s.data.registrationVo.nickname)));
                        oneList.add(new StringBean("学号：", AESEncryptionUtil.decrypt(s.data.registrationVo.username)));
                        oneList.add(new StringBean("性别：", s.data.registrationVo.sexName));
                        oneList.add(new StringBean("年级：", s.data.registrationVo.gradeName));
                        oneList.add(new StringBean("学院：", s.data.registrationVo.deptName));
                        oneList.add(new StringBean("班级：", s.data.registrationVo.className));
                        oneList.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(s.data.registrationVo.phone)));
                    }
                    if (s.data.companyChange != null) {
                        // Any type other than 1 is shown as the new company, so an unexpected
                        // value still renders a label.
                        String format = "更换类型：" + ((s.data.companyChange.type == 1) ? "原单位" : "新单位") + "\n"
                                + "更换时间：" + s.data.companyChange.changeTime;
                        viewBinding.llSure.tvType.setText(format);
                        if (s.data.companyChange.newCompanyInfo != null) {
                            int type = s.data.companyChange.newCompanyInfo.type;
                            // Sign-up type 1, 2 or 3 maps to a label; any other value gives an
                            // empty label but the row is still added.
                            twoList.add(new StringBean("报名类型：", (type == 1) ? "企业邀约" : ((type == 2) ? "校内选择" : ((type == 3) ? "自主选择" : ""))));

                            // Self-chosen placements (type 3) get extra rows: location here and
                            // three yes/no rows further down. Other types skip them, so row counts
                            // differ by type.
                            if (type == 3) {
                                twoList.add(new StringBean("实习地点：", (s.data.companyChange.newCompanyInfo.addressType == 1) ? "省内" : ((s.data.companyChange.newCompanyInfo.addressType == 2) ? "省外" : "")));
                            }
                            twoList.add(new StringBean("企业（单位）名称：", s.data.companyChange.newCompanyInfo.companyName));
                            twoList.add(new StringBean("企业（单位）性质：", s.data.companyChange.newCompanyInfo.erpNatureName));
                            twoList.add(new StringBean("企业所在省市：", s.data.companyChange.newCompanyInfo.provinceName + "-" + s.data.companyChange.newCompanyInfo.cityName));
                            twoList.add(new StringBean("企业地址：", s.data.companyChange.newCompanyInfo.companyAddress));
                            // Each date is turned into a timestamp and back into a display date,
                            // then start and end are joined with "-".
                            twoList.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(s.data.companyChange.newCompanyInfo.startDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(s.data.companyChange.newCompanyInfo.endDate) + "")));
                            twoList.add(new StringBean("实习部门：", s.data.companyChange.newCompanyInfo.positionDeptName));
                            twoList.add(new StringBean("实习岗位：", s.data.companyChange.newCompanyInfo.positionName));
                            twoList.add(new StringBean("企业指导老师：", s.data.companyChange.newCompanyInfo.contactor));
                            twoList.add(new StringBean("指导老师电话：", s.data.companyChange.newCompanyInfo.contactNumber));

                            if (type == 3) {
                                // Only the value 1 means yes; 0, other numbers or an unset field
                                // all show no.
                                twoList.add(new StringBean("是否签署实习协议：", (s.data.companyChange.newCompanyInfo.contractSigned == 1) ? "是" : "否"));
                                twoList.add(new StringBean("是否购买意外伤害等保险：", (s.data.companyChange.newCompanyInfo.insurancePurchased == 1) ? "是" : "否"));
                                twoList.add(new StringBean("是否有实习薪资：", (s.data.companyChange.newCompanyInfo.hasSalary == 1) ? "是" : "否"));
                            }
                            // The salary row is added for every type, even when the hasSalary row
                            // above says no.
                            twoList.add(new StringBean("实习薪资：", Utils.doubleNoZero(s.data.companyChange.newCompanyInfo.salary) + "元/月"));
                        }
                        // Same row layout as the new company, built from oldCompanyInfo into
                        // threeList; each side is skipped independently when null.
                        if (s.data.companyChange.oldCompanyInfo != null) {
                            int type = s.data.companyChange.oldCompanyInfo.type;
                            threeList.add(new StringBean("报名类型：", (type == 1) ? "企业邀约" : ((type == 2) ? "校内选择" : ((type == 3) ? "自主选择" : ""))));

                            if (type == 3) {
                                threeList.add(new StringBean("实习地点：", (s.data.companyChange.oldCompanyInfo.addressType == 1) ? "省内" : ((s.data.companyChange.oldCompanyInfo.addressType == 2) ? "省外" : "")));
                            }
                            threeList.add(new StringBean("企业（单位）名称：", s.data.companyChange.oldCompanyInfo.companyName));
                            threeList.add(new StringBean("企业（单位）性质：", s.data.companyChange.oldCompanyInfo.erpNatureName));
                            threeList.add(new StringBean("企业所在省市：", s.data.companyChange.oldCompanyInfo.provinceName + "-" + s.data.companyChange.oldCompanyInfo.cityName));
                            threeList.add(new StringBean("企业地址：", s.data.companyChange.oldCompanyInfo.companyAddress));
                            threeList.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(s.data.companyChange.oldCompanyInfo.startDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(s.data.companyChange.oldCompanyInfo.endDate) + "")));
                            threeList.add(new StringBean("实习部门：", s.data.companyChange.oldCompanyInfo.positionDeptName));
                            threeList.add(new StringBean("实习岗位：", s.data.companyChange.oldCompanyInfo.positionName));
                            threeList.add(new StringBean("企业指导老师：", s.data.companyChange.oldCompanyInfo.contactor));
                            threeList.add(new StringBean("指导老师电话：", s.data.companyChange.oldCompanyInfo.contactNumber));

                            if (type == 3) {
                                threeList.add(new StringBean("是否签署实习协议：", (s.data.companyChange.oldCompanyInfo.contractSigned == 1) ? "是" : "否"));
                                threeList.add(new StringBean("是否购买意外伤害等保险：", (s.data.companyChange.oldCompanyInfo.insurancePurchased == 1) ? "是" : "否"));
                                threeList.add(new StringBean("是否有实习薪资：", (s.data.companyChange.oldCompanyInfo.hasSalary == 1) ? "是" : "否"));
                            }
                            threeList.add(new StringBean("实习薪资：", Utils.doubleNoZero(s.data.companyChange.oldCompanyInfo.salary) + "元/月"));
                        }

                    }
                }
                // The three adapters are refreshed only after all lists are rebuilt, so the views
                // never show a half-filled state.
                oneAdapter.notifyDataSetChanged();
                twoAdapter.notifyDataSetChanged();
                threeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" passes the text "null" instead of a null message. The
                // lists are not cleared, so the previous content stays visible.
                ToastUtil.showMessage(msg + "");
                finishRefresh();
            }
        });
    }


    private void setOnclickListener() {
        // Load-more is turned off; this screen only supports pull-to-refresh.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.view.setScaleX(1.1f);
                tab.view.setScaleY(1.1f);
                // Cleared before the programmatic scroll so the scroll callback does not move the
                // indicator back while the jump is in progress.
                isScroll = false;
                View anchor = null;
                switch (tab.getPosition()) {
                    case 0:
                        anchor = viewBinding.llPlan;
                        break;
                    case 1:
                        anchor = viewBinding.llMyInfo;
                        break;
                }
                if (anchor != null) {
                    View target = anchor;
                    // Posting defers reading getTop until the view's message queue runs, after the
                    // current tab event, then scrolls so the anchor's top is at the top of the
                    // view.
                    target.post(() -> {
                        int pos = target.getTop();
                        viewBinding.scroller.scrollTo(0, pos);
                    });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1.0f);
                tab.view.setScaleY(1.0f);
            }

            // Tapping the current tab again repeats the jump, returning to its section after
            // manual scrolling.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });

        viewBinding.scroller.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN marks the scroll as user-driven; the flag stays true until the
                // next tab selection.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                // Returning false leaves the event unconsumed, so the scroller still performs its
                // own scrolling.
                return false;
            }
        });


        viewBinding.scroller.setCallbacks((l, t, oldl, oldt) -> {
            if (isScroll) {
                // Walks the anchors from last to first and picks the first one whose top is above
                // the scroll offset. Example with tops 0 and 800: t=500 fails for index 1 (500>800
                // is false) and matches index 0. At t=0 neither matches, so the indicator is left
                // unchanged.
                for (int i = titles.length - 1; i >= 0; i--) {
                    if (t > anchorList.get(i).getTop()) {
                        setScrollPos(i);
                        break;
                    }
                }
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshListener(v -> {
            companyChangeDetail();
        });
    }


    /**
     * Moves only the tab indicator to pos; it does not call selectTab, so onTabSelected does not
     * run.
     */
    private void setScrollPos(int pos) {
        // Skips the call when the section has not changed, since the callback fires on every
        // scroll step.
        if (lastPos != pos) {
            viewBinding.tab.setScrollPosition(pos, 0, true);
        }
        lastPos = pos;
    }

    private void finishRefresh() {
        viewBinding.smartRefreshLayout.finishRefresh();
    }


}
