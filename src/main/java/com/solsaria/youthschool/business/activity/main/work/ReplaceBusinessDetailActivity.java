/*
 * Shows the details of one internship company change, identified by the "id" intent extra, as
 * three label/value lists: basic internship info, the new unit and the original unit.
 * companyChangeDetail makes the request through ServicePro and flattens the response into oneList,
 * twoList and threeList, which three ReplaceWorkDetailAdapter instances display. Pull-to-refresh
 * runs the same request again, and load-more is turned off. Each successful response clears all
 * three lists before refilling them and notifying the adapters, so repeated loads replace rows
 * instead of adding to them.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkDetailAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CompanyChangeDetailBean;
import com.solsaria.youthschool.databinding.ActivityReplaceWorkDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReplaceBusinessDetailActivity extends BaseActivity {
    /**
     * Read once from the intent in bindView. It is sent unchanged with every detail request,
     * including each refresh.
     */
    private int id;
    ActivityReplaceWorkDetailBinding viewBinding;

    /**
     * All three adapters use the same row layout, and each one is bound to its own list below.
     */
    private ReplaceWorkDetailAdapter oneAdapter, twoAdapter, threeAdapter;

    /**
     * These lists are cleared and refilled in place, never replaced, because the adapters keep
     * references to these exact instances.
     */
    private List<StringBean> oneList = new ArrayList<>();
    private List<StringBean> twoList = new ArrayList<>();
    private List<StringBean> threeList = new ArrayList<>();
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before bindView runs, because bindView reaches every view
        // through viewBinding.
        viewBinding = ActivityReplaceWorkDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习企业变更详情");
        // getIntExtra returns 0 when the caller did not supply an "id" extra, and that 0 is then
        // sent to the server.
        id = getIntent().getIntExtra("id", 0);
        //实习基本信息
        oneAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, oneList);
        viewBinding.recyclerOne.setAdapter(oneAdapter);
        //新单位信息
        twoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, twoList);
        // recyclerTwo and recyclerThree sit inside the llSure layout held by the binding, not
        // directly in its root.
        viewBinding.llSure.recyclerTwo.setAdapter(twoAdapter);
        //原单位信息
        threeAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, threeList);
        viewBinding.llSure.recyclerThree.setAdapter(threeAdapter);


        // A refresh repeats the whole request, and onSuccess clears the lists first, so refreshing
        // never duplicates rows.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            companyChangeDetail();
        });
        // The detail arrives as one response with no pages, so load-more has nothing to fetch.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // The first load runs straight away without a pull gesture. finishRefresh is still called
        // when it completes.
        companyChangeDetail();
    }

    /*变更单位详情*/
    private void companyChangeDetail() {
        ServicePro.get().companyChangeDetail(id, new JsonCallback<CompanyChangeDetailBean>(CompanyChangeDetailBean.class) {
            @Override
            public void onSuccess(CompanyChangeDetailBean bean) {
                // The spinner is stopped before any rows are built, so it ends even if building
                // the rows later throws.
                finishRefresh();
                // All three lists are cleared before the null checks. If the response lacks data
                // or a section, that section shows empty instead of the previous load's rows.
                oneList.clear();
                twoList.clear();
                threeList.clear();
                // Each section is filled only when its object is present. A missing registrationVo
                // or companyChange leaves the matching lists empty.
                if (bean.data != null) {
                    if (bean.data.registrationVo != null) {
                        //实习基本信息
                        viewBinding.tvPlan.setText(bean.data.registrationVo.planName);
                        // startDate and endDate are each turned into a timestamp with
                        // dateToTimestamp2 and formatted with the "yyyy年MM月dd日" pattern, then
                        // joined with "至".
                        oneList.add(new StringBean("学校实习时间：", Utils.getDayTime2(Utils.dateToTimestamp2(bean.data.registrationVo.startDate), "yyyy年MM月dd日") + "至" + Utils.getDayTime2(Utils.dateToTimestamp2(bean.data.registrationVo.endDate), "yyyy年MM月dd日")));
                        // The mentor names and phone numbers are passed through
                        // AESEncryptionUtil.decrypt before display, unlike the company contact
                        // fields further down.
                        oneList.add(new StringBean("专业指导老师：", AESEncryptionUtil.decrypt(bean.data.registrationVo.majorMentorName)));
                        oneList.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(bean.data.registrationVo.majorMentorPhone)));
                        oneList.add(new StringBean("就业指导老师：", AESEncryptionUtil.decrypt(bean.data.registrationVo.jobMentorName)));
                        oneList.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(bean.data.registrationVo.jobMentorPhone)));
                    }
                    if (bean.data.companyChange != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder
                                .append("变更类型：").append(bean.data.companyChange.type == 1 ? "原单位" : "新单位").append("\n")
                                .append("变更时间：" + bean.data.companyChange.changeTime)
                        ;
                        // The change type and time go into the single tvType text view, not into
                        // any of the lists.
                        viewBinding.llSure.tvType.setText(stringBuilder.toString());
                        if (bean.data.companyChange.newCompanyInfo != null) {//新的单位信息内容
                            int type = bean.data.companyChange.newCompanyInfo.type;
                            // Types 1, 2 and 3 map to labels, and any other value gives an empty
                            // string. For example, type 4 produces the "报名类型：" row with a blank
                            // value.
                            twoList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : (type == 2 ? "校内选择" : (type == 3 ? "自主选择" : ""))));
                            // Only self-chosen units (type 3) get a location row. addressType 1
                            // shows "省内", 2 shows "省外", and anything else shows blank.
                            if (type == 3) {
                                twoList.add(new StringBean("实习地点：", bean.data.companyChange.newCompanyInfo.addressType == 1 ? "省内" : bean.data.companyChange.newCompanyInfo.addressType == 2 ? "省外" : ""));
                            }
                            twoList.add(new StringBean("企业（单位）名称：", bean.data.companyChange.newCompanyInfo.companyName));
                            twoList.add(new StringBean("企业（单位）性质：", bean.data.companyChange.newCompanyInfo.erpNatureName));
                            // Province and city are joined with "-". String concatenation renders
                            // a null name as the text "null".
                            twoList.add(new StringBean("企业所在省市：", bean.data.companyChange.newCompanyInfo.provinceName + "-" + bean.data.companyChange.newCompanyInfo.cityName));
                            twoList.add(new StringBean("企业地址：", bean.data.companyChange.newCompanyInfo.companyAddress));
                            // Each date goes through dateToTimestamp2, is turned into a string by
                            // concatenating it with "", is formatted by stampToDateDay4, and the
                            // two results are joined with "-".
                            twoList.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(bean.data.companyChange.newCompanyInfo.startDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(bean.data.companyChange.newCompanyInfo.endDate) + "")));
                            twoList.add(new StringBean("实习部门：", bean.data.companyChange.newCompanyInfo.positionDeptName));
                            twoList.add(new StringBean("实习岗位：", bean.data.companyChange.newCompanyInfo.positionName));
                            twoList.add(new StringBean("企业指导老师：", bean.data.companyChange.newCompanyInfo.contactor));
                            twoList.add(new StringBean("指导老师电话：", bean.data.companyChange.newCompanyInfo.contactNumber));

                            // These three yes/no rows appear only for type 3. Each one shows "是"
                            // only when its value is exactly 1, and "否" otherwise.
                            if (type == 3) {
                                twoList.add(new StringBean("是否签署实习协议：", bean.data.companyChange.newCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                twoList.add(new StringBean("是否购买意外伤害等保险：", bean.data.companyChange.newCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                twoList.add(new StringBean("是否有实习薪资：", bean.data.companyChange.newCompanyInfo.hasSalary == 1 ? "是" : "否"));
                            }
                            // The salary row is added for every type and does not depend on
                            // hasSalary. The value is formatted by doubleNoZero and followed by
                            // "元/月".
                            twoList.add(new StringBean("实习薪资：", Utils.doubleNoZero(bean.data.companyChange.newCompanyInfo.salary) + "元/月"));
                        }
                        // This block mirrors the new-unit block row for row, so for the same type
                        // both sections list the same labels in the same order.
                        if (bean.data.companyChange.oldCompanyInfo != null) {//原单位信息内容
                            int type = bean.data.companyChange.oldCompanyInfo.type;
                            threeList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : (type == 2 ? "校内选择" : (type == 3 ? "自主选择" : ""))));
                            if (type == 3) {
                                threeList.add(new StringBean("实习地点：", bean.data.companyChange.oldCompanyInfo.addressType == 1 ? "省内" : bean.data.companyChange.oldCompanyInfo.addressType == 2 ? "省外" : ""));
                            }
                            threeList.add(new StringBean("企业（单位）名称：", bean.data.companyChange.oldCompanyInfo.companyName));
                            threeList.add(new StringBean("企业（单位）性质：", bean.data.companyChange.oldCompanyInfo.erpNatureName));
                            threeList.add(new StringBean("企业所在省市：", bean.data.companyChange.oldCompanyInfo.provinceName + "-" + bean.data.companyChange.oldCompanyInfo.cityName));
                            threeList.add(new StringBean("企业地址：", bean.data.companyChange.oldCompanyInfo.companyAddress));
                            threeList.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(bean.data.companyChange.oldCompanyInfo.startDate) + "") + "-" + Utils.stampToDateDay4(Utils.dateToTimestamp2(bean.data.companyChange.oldCompanyInfo.endDate) + "")));
                            threeList.add(new StringBean("实习部门：", bean.data.companyChange.oldCompanyInfo.positionDeptName));
                            threeList.add(new StringBean("实习岗位：", bean.data.companyChange.oldCompanyInfo.positionName));
                            threeList.add(new StringBean("企业指导老师：", bean.data.companyChange.oldCompanyInfo.contactor));
                            threeList.add(new StringBean("指导老师电话：", bean.data.companyChange.oldCompanyInfo.contactNumber));


                            if (type == 3) {
                                threeList.add(new StringBean("是否签署实习协议：", bean.data.companyChange.oldCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                threeList.add(new StringBean("是否购买意外伤害等保险：", bean.data.companyChange.oldCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                threeList.add(new StringBean("是否有实习薪资：", bean.data.companyChange.oldCompanyInfo.hasSalary == 1 ? "是" : "否"));
                            }
                            threeList.add(new StringBean("实习薪资：", Utils.doubleNoZero(bean.data.companyChange.oldCompanyInfo.salary) + "元/月"));
                        }
                    }
                }
                // All three adapters are notified, including those whose lists stayed empty, so
                // sections that were cleared are redrawn as empty.
                oneAdapter.notifyDataSetChanged();
                twoAdapter.notifyDataSetChanged();
                threeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" gives the toast a non-null string even when msg is null.
                ToastUtil.showMessage(msg + "");
                // On failure the lists are left as they were, so rows from the last successful
                // load stay on screen.
                finishRefresh();
            }
        });
    }

    /**
     * Both callbacks call this method. Unlike the list screen, it always calls finishRefresh,
     * because load-more is disabled here.
     */
    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }

}
