/*
 * Shows one replacement record as read-only label/value rows, loaded by the id passed in the
 * intent. bindView attaches three adapters to three row lists, adds a tab for each of two anchor
 * sections and requests the detail. Each response clears all three lists, rebuilds them from the
 * student registration and the new and old company info, and then notifies the adapters. The tab
 * bar and the scroll view follow each other: selecting a tab scrolls to its anchor, and scrolling
 * started by the user moves the tab indicator. The isScroll flag tells user scrolling apart from
 * the scroll that a tab tap triggers.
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
import com.solsaria.youthschool.business.bean.response.ReplacementDetailBean;
import com.solsaria.youthschool.databinding.ActivityReplaceWorkTeacherDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ReplaceWorkTeacherDetailActivity extends BaseActivity {
    ActivityReplaceWorkTeacherDetailBinding viewBinding;
    /**
     * Record id read from the intent extra "id"; it is 0 when the extra is absent and is sent
     * unchanged to the detail request.
     */
    private int id;
    private ReplaceWorkDetailAdapter oneAdapter;
    private ReplaceWorkDetailAdapter twoAdapter;
    private ReplaceWorkDetailAdapter threeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityReplaceWorkTeacherDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();

    }

    /**
     * Row lists shared by reference with oneAdapter, twoAdapter and threeAdapter, holding the
     * student info, the new company block and the old company block.
     */
    private List<StringBean> oneList = new ArrayList<>();
    private List<StringBean> twoList = new ArrayList<>();
    private List<StringBean> threeList = new ArrayList<>();


    public int userType = SPUtils.getInt("user_type", 1);  //用户类型

    public void bindView() {
        setTitle("顶岗记录");
        id = getIntent().getIntExtra("id", 0);
        oneAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, oneList);
        viewBinding.recyclerOne.setAdapter(oneAdapter);
        twoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, twoList);
        viewBinding.llSure.recyclerTwo.setAdapter(twoAdapter);
        threeAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, threeList);
        viewBinding.llSure.recyclerThree.setAdapter(threeAdapter);


        // The order of anchorList must match titles. Index 0 pairs the first tab with llPlan and
        // index 1 pairs the second tab with llMyInfo, because the scroll callback looks up
        // anchorList by tab index.
        anchorList.add(viewBinding.llPlan);
        anchorList.add(viewBinding.llMyInfo);
        for (String title : titles) {
            viewBinding.tab.addTab(viewBinding.tab.newTab().setText(title));
        }
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> replacementDetail());
        replacementDetail();
        setOnclickListener();
    }

    private void replacementDetail() {
        ServicePro.get().replacementDetail(id, new JsonCallback<ReplacementDetailBean>(ReplacementDetailBean.class) {
            @Override
            public void onSuccess(ReplacementDetailBean detailBean) {
                finishRefresh();
                // All three lists are cleared first, so a response with null data or a null
                // section leaves those sections empty instead of showing the previous record.
                oneList.clear();
                twoList.clear();
                threeList.clear();
                if (detailBean.data != null) {
                    if (detailBean.data.registrationVo != null) {
                        oneList.add(new StringBean("实习计划：", detailBean.data.registrationVo.planName));
                        // Name, student number and phone arrive encrypted and are decrypted with
                        // AESEncryptionUtil before display; the other fields are shown as
                        // received.
                        oneList.add(new StringBean("姓名：", AESEncryptionUtil.decrypt(detailBean.data.registrationVo.nickname)));
                        oneList.add(new StringBean("学号：", AESEncryptionUtil.decrypt(detailBean.data.registrationVo.username)));
                        oneList.add(new StringBean("性别：", detailBean.data.registrationVo.sexName));
                        oneList.add(new StringBean("年级：", detailBean.data.registrationVo.gradeName));
                        oneList.add(new StringBean("学院：", detailBean.data.registrationVo.deptName));
                        oneList.add(new StringBean("班级：", detailBean.data.registrationVo.className));
                        oneList.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(detailBean.data.registrationVo.phone)));
                    }
                    if (detailBean.data.replacement != null) {
                        // The summary text joins a replacement-type label and the start date as
                        // received. Type 1 gets one label, and any other value gets the other.
                        StringBuilder content =
                                new StringBuilder().append("顶岗类型：").append(detailBean.data.replacement.type == 1 ? "原单位" : "新单位").append("\n")
                                        .append("顶岗开始时间：" + detailBean.data.replacement.replaceStartDate);
                        viewBinding.llSure.tvType.setText(content.toString());
                        // Type 1 retitles the second block and hides the third block's title and
                        // list; any other type shows both blocks.
                        viewBinding.llSure.titleTwo.setText(detailBean.data.replacement.type == 1 ? "实习信息" : "新单位实习信息");
                        viewBinding.llSure.titleThree.setVisibility(detailBean.data.replacement.type == 1 ? View.GONE : View.VISIBLE);
                        viewBinding.llSure.recyclerThree.setVisibility(detailBean.data.replacement.type == 1 ? View.GONE : View.VISIBLE);
                        if (detailBean.data.replacement.newCompanyInfo != null) {
                            int type = detailBean.data.replacement.newCompanyInfo.type;
                            // Registration type 1, 2 and 3 map to labels, and any other value
                            // gives an empty string. Eleven rows are always added, and type 3 adds
                            // one location row and three yes/no rows, so type 3 gives 15 rows and
                            // other types give 11.
                            twoList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : type == 2 ? "校内选择" : type == 3 ? "自主选择" : ""));
                            if (type == 3) {
                                // addressType 1 and 2 map to the in-province and out-of-province
                                // labels; any other value leaves the row value empty.
                                twoList.add(new StringBean("实习地点：", detailBean.data.replacement.newCompanyInfo.addressType == 1 ? "省内" : detailBean.data.replacement.newCompanyInfo.addressType == 2 ? "省外" : ""));
                            }
                            twoList.add(new StringBean("企业（单位）名称：", detailBean.data.replacement.newCompanyInfo.companyName));
                            twoList.add(new StringBean("企业（单位）性质：", detailBean.data.replacement.newCompanyInfo.erpNatureName));
                            twoList.add(new StringBean("企业所在省市：", detailBean.data.replacement.newCompanyInfo.provinceName + "-" + detailBean.data.replacement.newCompanyInfo.cityName));
                            twoList.add(new StringBean("企业地址：", detailBean.data.replacement.newCompanyInfo.companyAddress));
                            // Each date string is turned into a timestamp by dateToTimestamp2,
                            // converted to a string by appending "", and then formatted by
                            // stampToDateDay4. The start and end dates are joined with a hyphen.
                            twoList.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(detailBean.data.replacement.newCompanyInfo.startDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(detailBean.data.replacement.newCompanyInfo.endDate) + "")));
                            twoList.add(new StringBean("实习部门：", detailBean.data.replacement.newCompanyInfo.positionDeptName));
                            twoList.add(new StringBean("实习岗位：", detailBean.data.replacement.newCompanyInfo.positionName));
                            twoList.add(new StringBean("企业指导老师：", detailBean.data.replacement.newCompanyInfo.contactor));
                            twoList.add(new StringBean("指导老师电话：", detailBean.data.replacement.newCompanyInfo.contactNumber));
                            if (type == 3) {
                                // Each flag reads as yes only when it equals 1; 0 or any other
                                // value reads as no.
                                twoList.add(new StringBean("是否签署实习协议：", detailBean.data.replacement.newCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                twoList.add(new StringBean("是否购买意外伤害等保险：", detailBean.data.replacement.newCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                twoList.add(new StringBean("是否有实习薪资：", detailBean.data.replacement.newCompanyInfo.hasSalary == 1 ? "是" : "否"));
                            }
                            // The salary is passed through Utils.doubleNoZero and given a
                            // yuan-per-month suffix. This row is added for every registration
                            // type.
                            twoList.add(new StringBean("实习薪资：", Utils.doubleNoZero(detailBean.data.replacement.newCompanyInfo.salary) + "元/月"));
                        }
                        // The old company info fills threeList with the same rows and rules as the
                        // block above. The rows are still built when replacement type 1 hides this
                        // list.
                        if (detailBean.data.replacement.oldCompanyInfo != null) {
                            int type = detailBean.data.replacement.oldCompanyInfo.type;
                            threeList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : type == 2 ? "校内选择" : type == 3 ? "自主选择" : ""));
                            if (type == 3) {
                                threeList.add(new StringBean("实习地点：", detailBean.data.replacement.oldCompanyInfo.addressType == 1 ? "省内" : detailBean.data.replacement.oldCompanyInfo.addressType == 2 ? "省外" : ""));
                            }
                            threeList.add(new StringBean("企业（单位）名称：", detailBean.data.replacement.oldCompanyInfo.companyName));
                            threeList.add(new StringBean("企业（单位）性质：", detailBean.data.replacement.oldCompanyInfo.erpNatureName));
                            threeList.add(new StringBean("企业所在省市：", detailBean.data.replacement.oldCompanyInfo.provinceName + "-" + detailBean.data.replacement.oldCompanyInfo.cityName));
                            threeList.add(new StringBean("企业地址：", detailBean.data.replacement.oldCompanyInfo.companyAddress));
                            threeList.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(detailBean.data.replacement.oldCompanyInfo.startDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(detailBean.data.replacement.oldCompanyInfo.endDate) + "")));
                            threeList.add(new StringBean("实习部门：", detailBean.data.replacement.oldCompanyInfo.positionDeptName));
                            threeList.add(new StringBean("实习岗位：", detailBean.data.replacement.oldCompanyInfo.positionName));
                            threeList.add(new StringBean("企业指导老师：", detailBean.data.replacement.oldCompanyInfo.contactor));
                            threeList.add(new StringBean("指导老师电话：", detailBean.data.replacement.oldCompanyInfo.contactNumber));
                            if (type == 3) {
                                threeList.add(new StringBean("是否签署实习协议：", detailBean.data.replacement.oldCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                threeList.add(new StringBean("是否购买意外伤害等保险：", detailBean.data.replacement.oldCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                threeList.add(new StringBean("是否有实习薪资：", detailBean.data.replacement.oldCompanyInfo.hasSalary == 1 ? "是" : "否"));
                            }
                            threeList.add(new StringBean("实习薪资：", Utils.doubleNoZero(detailBean.data.replacement.oldCompanyInfo.salary) + "元/月"));
                        }
                    }
                }
                // The adapters are notified even when data was null, so the cleared lists redraw
                // as empty.
                oneAdapter.notifyDataSetChanged();
                twoAdapter.notifyDataSetChanged();
                threeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" turns a null message into the text "null" before it
                // reaches the toast.
                ToastUtil.showMessage("" + msg);
                finishRefresh();
            }
        });
    }

    /**
     * Becomes true only after a finger goes down on the scroll view. A tab tap resets it, so the
     * scroll that the tap triggers does not feed back into setScrollPos.
     */
    private boolean isScroll = false;

    private void setOnclickListener() {
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is enlarged to 1.1 times its size; onTabUnselected sets it back
                // to 1.
                tab.view.setScaleX(1.1f);
                tab.view.setScaleY(1.1f);
                isScroll = false;
                View view = null;
                switch (tab.getPosition()) {
                    case 0:
                        view = viewBinding.llPlan;
                        break;
                    case 1:
                        view = viewBinding.llMyInfo;
                        break;
                }
                if (view != null) {
                    View finalView = view;
                    // The scroll is posted to the view's queue, so getTop is read later, after
                    // layout work already pending on the UI thread.
                    view.post(() -> {
                        int top = finalView.getTop();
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
                tab.view.setScaleX(1.1f);
                tab.view.setScaleY(1.1f);
            }
        });
        viewBinding.scroller.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                // Returning false leaves the touch to the scroll view itself; this listener only
                // records that the user started the scroll.
                return false;
            }
        });
        viewBinding.scroller.setCallbacks((l, t, oldl, oldt) -> {
            if (isScroll) {
                // Walks the anchors from last to first and picks the first one whose top is less
                // than the scroll offset t. With tops 0 and 800, t = 900 picks tab 1 and t = 500
                // picks tab 0. At t = 0 neither anchor matches because the test is strictly
                // greater, so the tab stays where it is.
                for (int i = titles.length - 1; i >= 0; i--) {
                    if (t > anchorList.get(i).getTop()) {
                        setScrollPos(i);
                        return;
                    }
                }
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> replacementDetail());

    }

    /**
     * Last tab index set by scrolling; it starts at 0.
     */
    private int lastPos;
    private List<View> anchorList = new ArrayList<>();
    private String[] titles = {"学生信息", "顶岗确认"};

    /**
     * The indicator moves only when the index changes, so repeated scroll events within one
     * section do not set it again.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            viewBinding.tab.setScrollPosition(pos, 0f, true);
        }
        lastPos = pos;
    }

    /**
     * Only the refresh indicator is ended here, since load-more is turned off in
     * setOnclickListener.
     */
    private void finishRefresh() {
        viewBinding.smartRefreshLayout.finishRefresh();
    }
}
