/*
 * Shows the detail screen for one internship registration, identified by the int extra "id".
 * bindView creates one adapter per section over its own list, sets up the tabs and scroll
 * listeners, and then calls internshipPlanDetail. That method fetches the record, clears and
 * refills those same list instances with label/value rows, and notifies each adapter. The two tabs
 * and the scroll view stay in step: picking a tab scrolls to its anchor view, and a scroll the
 * user starts moves the tab indicator, with the isScroll flag keeping the two apart.
 * Pull-to-refresh repeats the request, and addFragment swaps in new certificate and resume
 * fragments whenever student info is present.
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
import com.solsaria.youthschool.business.adapter.main.work.WorkZuoPinAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.InternshipPlanDetailBean;
import com.solsaria.youthschool.business.bean.response.RegistrationGetDetailByIdBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuPicFragment;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityWorkSignUpTeacherDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything runs on the main thread; the network callback and the touch and scroll listeners
 * share the list fields and the isScroll and lastPos flags.
 */
public class WorkSignUpTeacherDetailActivity extends BaseActivity {

    ActivityWorkSignUpTeacherDetailBinding viewBinding;
    /**
     * True only after the user touches the scroll view. It is reset when a tab is picked, so the
     * scroll caused by that pick does not move the tab indicator back.
     */
    private boolean isScroll = false;

    /**
     * The section views in tab order, indexed in step with titles. The scroll callback reads
     * anchorList.get(i) for every i below titles.length, so both must keep the same size.
     */
    private List<View> anchorList = new ArrayList<>();
    /**
     * The tab index the indicator was last moved to. It starts at 0, which matches the first tab.
     */
    private int lastPos;
    private String[] titles = {"学生信息", "实习信息"};
    /**
     * The registration id sent as the request parameter. It is 0 when the intent has no "id"
     * extra.
     */
    private int id;
    private ReplaceWorkDetailAdapter adapter;
    private ReplaceWorkDetailAdapter infoAdapter;
    /**
     * Each list below is the live data of the adapter built over it in bindView. They are cleared
     * and refilled in place, never reassigned, so the adapters keep seeing the current rows.
     */
    private List<StringBean> infoList = new ArrayList<>();
    private List<StringBean> list = new ArrayList<>();
    private ReplaceWorkDetailAdapter oneAdapter;
    private List<StringBean> oneList = new ArrayList<>();
    private List<StringBean> sureTwoList = new ArrayList<>();
    private List<StringBean> sureThreeList = new ArrayList<>();
    private ReplaceWorkDetailAdapter sureTwoAdapter;
    private ReplaceWorkDetailAdapter sureThreeAdapter;
    private List<InternshipPlanDetailBean.DataBean.CompanyChangeBean> changeList = new ArrayList<>();
    private ReplaceWorkCompanyAdapter changeAdapter;

    /**
     * The last response's data. addFragment reads its studentInfoVo, so it must be assigned before
     * addFragment runs.
     */
    private RegistrationGetDetailByIdBean.DataBean dataBean;

    private WorkZuoPinAdapter workZuoPinAdapter;

    private List<FileBean> workZuoPinList = new ArrayList<>();

    private WorkFileFragment fileFragment;

    private WorkQiYeLuRuPicFragment yinYeZhiZhaoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkSignUpTeacherDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习报名详情");

        id = getIntent().getIntExtra("id", 0);

        // Order matters: index 0 is the student section and index 1 is the plan section, matching
        // the two entries of titles.
        anchorList.add(viewBinding.llMyInfo);
        anchorList.add(viewBinding.llPlan);

        workZuoPinAdapter = new WorkZuoPinAdapter(R.layout.recycler_zuopin, workZuoPinList);
        viewBinding.recyclerZuopin.setAdapter(workZuoPinAdapter);
        // A click on a portfolio item hands that item's previewUrl to
        // PictureSelectorHelper.picturePreviewVideo. The position indexes workZuoPinList directly,
        // which works because the adapter was built over that same list.
        workZuoPinAdapter.setOnItemClickListener((adapter, view, position) ->
                PictureSelectorHelper.picturePreviewVideo(this, workZuoPinList.get(position).previewUrl));

        infoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, infoList);
        viewBinding.recyclerInfo.setAdapter(infoAdapter);

        adapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, list);
        viewBinding.recycler.setAdapter(adapter);

        oneAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, oneList);
        viewBinding.recyclerOne.setAdapter(oneAdapter);

        sureTwoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, sureTwoList);
        viewBinding.llSureView.recyclerTwo.setAdapter(sureTwoAdapter);

        sureThreeAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, sureThreeList);
        viewBinding.llSureView.recyclerThree.setAdapter(sureThreeAdapter);

        // The change-record adapter uses ReplaceWorkCompanyAdapter with a different row layout,
        // because its items are company-change beans rather than label/value rows.
        changeAdapter = new ReplaceWorkCompanyAdapter(R.layout.view_replace_work, changeList);
        viewBinding.recyclerChange.setAdapter(changeAdapter);

        // The tabs are added before the selection listener is registered in setOnclickListener.
        for (String title : titles) {
            viewBinding.tab.addTab(viewBinding.tab.newTab().setText(title));
        }
        setOnclickListener();

        // This first load runs from bindView. Later loads come from the pull-to-refresh listener.
        internshipPlanDetail();
    }

    private void setOnclickListener() {
        // Only pull-to-refresh is used, because the whole record arrives in one request.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is enlarged to 1.1 times its size. onTabUnselected shrinks it
                // back to 1.0, and a reselect keeps the enlarged size.
                tab.view.setScaleX(1.1f);
                tab.view.setScaleY(1.1f);
                // Clearing the flag makes the scroll callback ignore the scroll that scrollTo is
                // about to cause. The flag is set again only by the next touch on the scroller.
                isScroll = false;

                int position = tab.getPosition();
                View anchor = null;
                switch (position) {
                    case 0:
                        anchor = viewBinding.llMyInfo;
                        break;
                    case 1:
                        anchor = viewBinding.llPlan;
                        break;
                }
                if (anchor != null) {
                    View finalAnchor = anchor;
                    // The read of getTop is deferred with post so it runs after any pending layout
                    // pass. Reading it at once could give a stale offset while the lists are still
                    // filling.
                    anchor.post(() -> {
                        int y = finalAnchor.getTop();
                        viewBinding.scroller.scrollTo(0, y);
                    });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1.0f);
                tab.view.setScaleY(1.0f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1.1f);
                tab.view.setScaleY(1.1f);
            }
        });

        viewBinding.scroller.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is checked, which marks the start of a user gesture. onTouch
                // returns false so the scroll view still receives the event and scrolls as normal.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });

        // This callback moves the tab indicator only during a scroll the user started. Scrolls
        // caused by scrollTo after a tab pick are skipped because isScroll is then false.
        viewBinding.scroller.setCallbacks((x, y, oldX, oldY) -> {
            if (isScroll) {
                // The search runs from the last anchor down to the first and stops at the first
                // anchor whose top is above y. With anchor tops of 0 and 800, y=900 selects tab 1
                // and y=300 selects tab 0. At y=0 neither test passes, so no tab changes.
                int currentPos = titles.length - 1;
                for (int i = currentPos; i >= 0; i--) {
                    if (y > anchorList.get(i).getTop()) {
                        currentPos = i;
                        setScrollPos(currentPos);
                        break;
                    }
                }
            }
        });

        // A refresh reruns the same request with the same id. The callbacks call finishRefresh on
        // both success and error, so the spinner always stops.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            internshipPlanDetail();
        });
    }

    private void internshipPlanDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        ServicePro.get().registrationGetDetailById(httpParams, new JsonCallback<RegistrationGetDetailByIdBean>(RegistrationGetDetailByIdBean.class) {
            @Override
            public void onSuccess(RegistrationGetDetailByIdBean response) {
                // The refresh is finished before any data is read, so the spinner stops even when
                // data is null.
                viewBinding.smartRefreshLayout.finishRefresh();
                dataBean = response.data;

                // infoList is cleared before the null check. When data is null, infoList is
                // emptied but its adapter is not notified, and every other list keeps its old
                // rows.
                infoList.clear();
                if (response.data != null) {
                    //学生信息
                    if (response.data.studentInfoVo != null) {
                        // Name, student number and phone are passed through
                        // AESEncryptionUtil.decrypt before they are shown. The other student
                        // fields are shown as they arrive.
                        infoList.add(new StringBean("姓名：", AESEncryptionUtil.decrypt(response.data.studentInfoVo.studentName)));
                        infoList.add(new StringBean("学号：", AESEncryptionUtil.decrypt(response.data.studentInfoVo.studentNumber)));
                        // A gender value of 1 gives the first label, and any other value,
                        // including 0, gives the second.
                        infoList.add(new StringBean("性别：", response.data.studentInfoVo.studentGender == 1 ? "男" : "女"));
                        infoList.add(new StringBean("年级：", response.data.studentInfoVo.gradeName));
                        infoList.add(new StringBean("学院：", response.data.studentInfoVo.deptName));
                        infoList.add(new StringBean("班级：", response.data.studentInfoVo.className));
                        infoList.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(response.data.studentInfoVo.studentPhone)));

                        // Each block is hidden when its list is null or empty, according to
                        // CollectionUtils.isEmpty. The certificate and resume blocks hold the
                        // fragments that addFragment places into fl_pic and fl_file.
                        viewBinding.llJineng.setVisibility(CollectionUtils.isEmpty(response.data.studentInfoVo.skillCertificateList) ? View.GONE : View.VISIBLE);
                        viewBinding.llJianli.setVisibility(CollectionUtils.isEmpty(response.data.studentInfoVo.resumeList) ? View.GONE : View.VISIBLE);
                        viewBinding.llZuopin.setVisibility(CollectionUtils.isEmpty(response.data.studentInfoVo.portfolioList) ? View.GONE : View.VISIBLE);

                        // addFragment runs only inside this studentInfoVo != null branch, and
                        // dataBean was set above. Both are required, because addFragment reads
                        // dataBean.studentInfoVo without a null check.
                        addFragment();

                        //作品集
                        if (CollectionUtils.isNotEmpty(response.data.studentInfoVo.portfolioList)) {
                            // The portfolio list is replaced only when the new one is non-empty.
                            // An empty portfolio in a refresh keeps the old items in the list, but
                            // the block is already hidden above.
                            workZuoPinList.clear();
                            workZuoPinList.addAll(response.data.studentInfoVo.portfolioList);
                            workZuoPinAdapter.notifyDataSetChanged();
                        }
                    }
                    infoAdapter.notifyDataSetChanged();

                    //实习计划
                    list.clear();
                    if (response.data.planDetail != null) {
                        list.add(new StringBean("实习计划：", response.data.planDetail.planName));
                        // Each date goes through dateToTimestamp2, is turned into a String by
                        // concatenating it with "", and is then formatted by stampToDateDay4. The
                        // start and end dates are joined with "-".
                        list.add(new StringBean("实习时间：", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(response.data.planDetail.planStartDate))
                                + "-" + Utils.stampToDateDay4("" + Utils.dateToTimestamp2(response.data.planDetail.planEndDate))));
                        list.add(new StringBean("专业指导老师：", AESEncryptionUtil.decrypt(response.data.planDetail.majorMentorName)));
                        list.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(response.data.planDetail.majorMentorPhone)));
                        list.add(new StringBean("就业指导老师：", AESEncryptionUtil.decrypt(response.data.planDetail.jobMentorName)));
                        list.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(response.data.planDetail.jobMentorPhone)));
                    }
                    // The empty view is set again on every response, so an adapter whose list
                    // stays empty, such as one with no planDetail, shows the placeholder image and
                    // text.
                    adapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                    adapter.notifyDataSetChanged();

                    //原实习单位
                    oneList.clear();
                    if (response.data.myInternship != null) {
                        int type = response.data.myInternship.type;
                        // Types 1, 2 and 3 each map to a label, and any other value gives an empty
                        // string. The same chain is repeated for the new and old company blocks
                        // below.
                        oneList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : type == 2 ? "校内选择" : type == 3 ? "自主选择" : ""));
                        // Type 3 adds a location row and three yes/no rows. A type 3 record
                        // therefore gets 15 rows and any other type gets 11.
                        if (type == 3) {
                            oneList.add(new StringBean("实习地点：", response.data.myInternship.addressType
                                    == 1 ? "省内" : (response.data.myInternship.addressType == 2 ? "省外" : "")));
                        }
                        oneList.add(new StringBean("企业（单位）名称：", response.data.myInternship.companyName));
                        oneList.add(new StringBean("企业（单位）性质：", response.data.myInternship.erpNatureName));
                        oneList.add(new StringBean("企业所在省市：", response.data.myInternship.provinceName + "-" + response.data.myInternship.cityName));
                        oneList.add(new StringBean("企业地址：", response.data.myInternship.companyAddress));
                        oneList.add(new StringBean("实习时间：", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(response.data.myInternship.startDate))
                                + "-" + Utils.stampToDateDay4("" + Utils.dateToTimestamp2(response.data.myInternship.endDate))));
                        oneList.add(new StringBean("实习部门：", response.data.myInternship.positionDeptName));
                        oneList.add(new StringBean("实习岗位：", response.data.myInternship.positionName));
                        oneList.add(new StringBean("企业指导老师：", response.data.myInternship.contactor));
                        oneList.add(new StringBean("指导老师电话：", response.data.myInternship.contactNumber));
                        if (type == 3) {
                            oneList.add(new StringBean("是否签署实习协议：", response.data.myInternship.contractSigned == 1 ? "是" : "否"));
                            oneList.add(new StringBean("是否购买意外伤害等保险：", response.data.myInternship.insurancePurchased == 1 ? "是" : "否"));
                            oneList.add(new StringBean("是否有实习薪资：", response.data.myInternship.hasSalary == 1 ? "是" : "否"));
                        }
                        // The salary row is added for every type, even when hasSalary is 0. The
                        // number is formatted by Utils.doubleNoZero and given a monthly unit
                        // suffix.
                        oneList.add(new StringBean("实习薪资：", Utils.doubleNoZero(response.data.myInternship.salary) + "元/月"));
                    }
                    oneAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                    oneAdapter.notifyDataSetChanged();

                    //顶岗实习单位
                    sureTwoList.clear();
                    sureThreeList.clear();
                    // A non-null replacement shows llSureView and hides the llEmpty placeholder. A
                    // null one does the reverse, so exactly one of the two is visible after each
                    // response.
                    if (response.data.replacement != null) {
                        // A replacement type of 1 gives the first label, and any other value gives
                        // the second. The start date is shown as it arrives, with no timestamp
                        // formatting.
                        viewBinding.llSureView.tvType.setText("顶岗类型：" + (response.data.replacement.type == 1 ? "原单位" : "新单位")
                                + "\n" + "顶岗开始时间：" + response.data.replacement.replaceStartDate);
                        // For type 1 only the two section titles are hidden. Both lists stay empty
                        // because they were cleared above, so their recyclers show no rows.
                        if (response.data.replacement.type == 1) {
                            viewBinding.llSureView.titleTwo.setVisibility(View.GONE);
                            viewBinding.llSureView.titleThree.setVisibility(View.GONE);
                        } else {
                            viewBinding.llSureView.titleTwo.setVisibility(View.VISIBLE);
                            viewBinding.llSureView.titleThree.setVisibility(View.VISIBLE);
                            // sureTwoList is filled from newCompanyInfo and sureThreeList from
                            // oldCompanyInfo. Each uses the same row rules as oneList, including
                            // the extra rows for type 3.
                            if (response.data.replacement.newCompanyInfo != null) {
                                int type2 = response.data.replacement.newCompanyInfo.type;
                                sureTwoList.add(new StringBean("报名类型：", type2 == 1 ? "企业邀约" : type2 == 2 ? "校内选择" : type2 == 3 ? "自主选择" : ""));
                                if (type2 == 3) {
                                    sureTwoList.add(new StringBean("实习地点：", response.data.replacement.newCompanyInfo.addressType
                                            == 1 ? "省内" : (response.data.replacement.newCompanyInfo.addressType == 2 ? "省外" : "")));
                                }
                                sureTwoList.add(new StringBean("企业（单位）名称：", response.data.replacement.newCompanyInfo.companyName));
                                sureTwoList.add(new StringBean("企业（单位）性质：", response.data.replacement.newCompanyInfo.erpNatureName));
                                sureTwoList.add(new StringBean("企业所在省市：", response.data.replacement.newCompanyInfo.provinceName + "-" + response.data.replacement.newCompanyInfo.cityName));
                                sureTwoList.add(new StringBean("企业地址：", response.data.replacement.newCompanyInfo.companyAddress));
                                sureTwoList.add(new StringBean("实习时间：", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(response.data.replacement.newCompanyInfo.startDate))
                                        + "-" + Utils.stampToDateDay4("" + Utils.dateToTimestamp2(response.data.replacement.newCompanyInfo.endDate))));
                                sureTwoList.add(new StringBean("实习部门：", response.data.replacement.newCompanyInfo.positionDeptName));
                                sureTwoList.add(new StringBean("实习岗位：", response.data.replacement.newCompanyInfo.positionName));
                                sureTwoList.add(new StringBean("企业指导老师：", response.data.replacement.newCompanyInfo.contactor));
                                sureTwoList.add(new StringBean("指导老师电话：", response.data.replacement.newCompanyInfo.contactNumber));
                                if (type2 == 3) {
                                    sureTwoList.add(new StringBean("是否签署实习协议：", response.data.replacement.newCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                    sureTwoList.add(new StringBean("是否购买意外伤害等保险：", response.data.replacement.newCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                    sureTwoList.add(new StringBean("是否有实习薪资：", response.data.replacement.newCompanyInfo.hasSalary == 1 ? "是" : "否"));
                                }
                                sureTwoList.add(new StringBean("实习薪资：", Utils.doubleNoZero(response.data.replacement.newCompanyInfo.salary) + "元/月"));
                            }

                            // oldCompanyInfo is checked on its own, so a missing new company still
                            // lets the old company rows fill.
                            if (response.data.replacement.oldCompanyInfo != null) {
                                int type3 = response.data.replacement.oldCompanyInfo.type;
                                sureThreeList.add(new StringBean("报名类型：", type3 == 1 ? "企业邀约" : type3 == 2 ? "校内选择" : type3 == 3 ? "自主选择" : ""));
                                if (type3 == 3) {
                                    sureThreeList.add(new StringBean("实习地点：", response.data.replacement.oldCompanyInfo.addressType
                                            == 1 ? "省内" : (response.data.replacement.oldCompanyInfo.addressType == 2 ? "省外" : "")));
                                }
                                sureThreeList.add(new StringBean("企业（单位）名称：", response.data.replacement.oldCompanyInfo.companyName));
                                sureThreeList.add(new StringBean("企业（单位）性质：", response.data.replacement.oldCompanyInfo.erpNatureName));
                                sureThreeList.add(new StringBean("企业所在省市：", response.data.replacement.oldCompanyInfo.provinceName + "-" + response.data.replacement.oldCompanyInfo.cityName));
                                sureThreeList.add(new StringBean("企业地址：", response.data.replacement.oldCompanyInfo.companyAddress));
                                sureThreeList.add(new StringBean("实习时间：", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(response.data.replacement.oldCompanyInfo.startDate))
                                        + "-" + Utils.stampToDateDay4("" + Utils.dateToTimestamp2(response.data.replacement.oldCompanyInfo.endDate))));
                                sureThreeList.add(new StringBean("实习部门：", response.data.replacement.oldCompanyInfo.positionDeptName));
                                sureThreeList.add(new StringBean("实习岗位：", response.data.replacement.oldCompanyInfo.positionName));
                                sureThreeList.add(new StringBean("企业指导老师：", response.data.replacement.oldCompanyInfo.contactor));
                                sureThreeList.add(new StringBean("指导老师电话：", response.data.replacement.oldCompanyInfo.contactNumber));
                                if (type3 == 3) {
                                    sureThreeList.add(new StringBean("是否签署实习协议：", response.data.replacement.oldCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                    sureThreeList.add(new StringBean("是否购买意外伤害等保险：", response.data.replacement.oldCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                    sureThreeList.add(new StringBean("是否有实习薪资：", response.data.replacement.oldCompanyInfo.hasSalary == 1 ? "是" : "否"));
                                }
                                sureThreeList.add(new StringBean("实习薪资：", Utils.doubleNoZero(response.data.replacement.oldCompanyInfo.salary) + "元/月"));
                            }
                        }
                        viewBinding.llSureView.getRoot().setVisibility(View.VISIBLE);
                        viewBinding.llEmpty.getRoot().setVisibility(View.GONE);
                    } else {
                        viewBinding.llSureView.getRoot().setVisibility(View.GONE);
                        viewBinding.llEmpty.getRoot().setVisibility(View.VISIBLE);
                        viewBinding.llEmpty.tvNoName.setText("暂无数据");
                        // 0xff999999 is an ARGB int with full alpha, used because setTextColor
                        // takes a color value, not a resource id.
                        viewBinding.llEmpty.tvNoName.setTextColor(0xff999999);
                        viewBinding.llEmpty.imgData.setImageResource(R.mipmap.img_empty2);
                    }
                    // Both adapters are notified on every branch, including type 1 and a null
                    // replacement, because their lists were cleared above in all cases.
                    sureTwoAdapter.notifyDataSetChanged();
                    sureThreeAdapter.notifyDataSetChanged();

                    //单位变更记录
                    changeList.clear();
                    // The lists are not reused across responses; their items are copied into
                    // changeList, which the adapter already holds.
                    if (CollectionUtils.isNotEmpty(response.data.companyChange)) {
                        changeList.addAll(response.data.companyChange);
                    }
                    changeAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                    changeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" turns a null msg into the text "null" instead of passing
                // null to the toast.
                ToastUtil.showMessage(msg + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void setScrollPos(int current) {
        // The indicator moves only when the index changes, so each scroll frame within the same
        // section does nothing. setScrollPosition moves the indicator without going through the
        // selection listener, so onTabSelected does not run and isScroll stays true.
        if (lastPos != current) {
            viewBinding.tab.setScrollPosition(current, 0, true);
        }
        // lastPos is updated after the check, so the next call compares against this one.
        lastPos = current;
    }

    //添加fragment
    private void addFragment() {
        //技能证书
        yinYeZhiZhaoFragment = WorkQiYeLuRuPicFragment.newInstance(true, 1,
                dataBean.studentInfoVo.skillCertificateList);
        // replace swaps out any fragment already in the container, so a refresh does not stack
        // copies. commitAllowingStateLoss lets a response that arrives after the activity state is
        // saved still commit without throwing.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_pic, yinYeZhiZhaoFragment).commitAllowingStateLoss();

        //简历
        fileFragment = WorkFileFragment.newInstance(0,
                true, "支持格式：.doc、docx、pdf、jpg、png、mp4",
                "请上传.doc、docx、pdf、jpg、png、mp4格式", "上传文件",
                dataBean.studentInfoVo.resumeList, Constants.SUPPORTED_MIME_TYPES_TWO);
        // The resume fragment gets hint texts that list the allowed formats, together with
        // Constants.SUPPORTED_MIME_TYPES_TWO. It is placed in fl_file in its own transaction after
        // the certificate one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_file, fileFragment).commitAllowingStateLoss();

    }

}
