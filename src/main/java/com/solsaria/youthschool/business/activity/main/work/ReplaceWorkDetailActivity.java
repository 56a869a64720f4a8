/*
 * Shows the details of one replacement record as three label and value lists in separate
 * recyclers. The record id comes from the launching intent, and replacementDetail fetches it on
 * start and on each pull to refresh. On success all three lists are cleared and rebuilt: the first
 * from the registration, the second from the new company, and the third from the old company. The
 * replacement type picks the labels and whether the third section is shown. Mentor names and
 * phones are decrypted with AESEncryptionUtil before display, and load more is turned off.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkDetailAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ReplacementDetailBean;
import com.solsaria.youthschool.databinding.ActivityReplaceWorkDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教务 学生-替岗变更记录-详情
 */
public class ReplaceWorkDetailActivity extends BaseActivity {

    ActivityReplaceWorkDetailBinding viewBinding;

    /**
     * The three adapters share one row layout, each over its own list, and those lists are
     * refilled in place on every response.
     */
    private ReplaceWorkDetailAdapter oneAdapter;
    private ReplaceWorkDetailAdapter twoAdapter;
    private ReplaceWorkDetailAdapter threeAdapter;

    private List<StringBean> oneList = new ArrayList<>();
    private List<StringBean> twoList = new ArrayList<>();
    private List<StringBean> threeList = new ArrayList<>();
    /**
     * getIntExtra gives 0 when the intent has no "id" extra, and that 0 is still sent.
     */
    private int id;//顶岗记录id

    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityReplaceWorkDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("顶岗记录");

        id = getIntent().getIntExtra("id", 0);

        oneAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, oneList);
        viewBinding.recyclerOne.setAdapter(oneAdapter);
        twoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, twoList);
        // The second and third recyclers live inside the llSure included layout.
        viewBinding.llSure.recyclerTwo.setAdapter(twoAdapter);
        threeAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, threeList);
        viewBinding.llSure.recyclerThree.setAdapter(threeAdapter);

        // Refresh repeats the same request; with load more off, finishRefresh only has to close
        // the refresh indicator.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> replacementDetail());
        viewBinding.refreshLayout.setEnableLoadMore(false);

        replacementDetail();
    }

    //顶岗记录详情
    private void replacementDetail() {
        ServicePro.get().replacementDetail(id, new JsonCallback<ReplacementDetailBean>(ReplacementDetailBean.class) {
            @Override
            public void onSuccess(ReplacementDetailBean s) {
                finishRefresh();
                // All three lists are cleared before the null checks, so a reply missing a part
                // shows that section empty instead of keeping rows from an earlier load.
                oneList.clear();
                twoList.clear();
                threeList.clear();
                if (null != s.data) {
                    if (null != s.data.registrationVo) {
                        viewBinding.tvPlan.setText(s.data.registrationVo.planName);

                        // Both dates go through dateToTimestamp2 and then getDayTime2 with a
                        // year-month-day pattern, joined by "至".
                        oneList.add(new StringBean("学校实习时间：", Utils.getDayTime2(Utils.dateToTimestamp2(s.data.registrationVo.startDate), "yyyy年MM月dd日") + "至" + Utils.getDayTime2(Utils.dateToTimestamp2(s.data.registrationVo.endDate), "yyyy年MM月dd日")));

                        // Both mentor names and both phones arrive encrypted and are decrypted one
                        // field at a time.
                        oneList.add(new StringBean("专业指导老师：", AESEncryptionUtil.decrypt(s.data.registrationVo.majorMentorName)));
                        oneList.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(s.data.registrationVo.majorMentorPhone)));
                        oneList.add(new StringBean("就业指导老师：", AESEncryptionUtil.decrypt(s.data.registrationVo.jobMentorName)));
                        oneList.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(s.data.registrationVo.jobMentorPhone)));
                    }

                    if (null != s.data.replacement) {
                        // type 1 is shown as 原单位 and any other value as 新单位, followed on a second
                        // line by replaceStartDate as received.
                        viewBinding.llSure.tvType.setText(new StringBuilder().append("顶岗类型：").append(s.data.replacement.type == 1 ? "原单位" : "新单位").append("\n").append("顶岗开始时间：" + s.data.replacement.replaceStartDate).toString());
                        viewBinding.llSure.titleTwo.setText(s.data.replacement.type == 1 ? "实习信息" : "新单位实习信息");
                        // type 1 hides the third section's title and recycler, and any other type
                        // shows them; threeList is still filled whenever oldCompanyInfo is
                        // present.
                        viewBinding.llSure.titleThree.setVisibility(s.data.replacement.type == 1 ? View.GONE : View.VISIBLE);
                        viewBinding.llSure.recyclerThree.setVisibility(s.data.replacement.type == 1 ? View.GONE : View.VISIBLE);

                        if (null != s.data.replacement.newCompanyInfo) {
                            int type = s.data.replacement.newCompanyInfo.type;

                            // 1, 2 and 3 map to three registration labels, and any other value
                            // gives an empty string.
                            twoList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : type == 2 ? "校内选择" : type == 3 ? "自主选择" : ""));
                            // Only type 3 adds the location row and the three yes or no rows, so a
                            // type 1 company gets 11 rows and a type 3 company gets 15.
                            if (type == 3) {
                                twoList.add(new StringBean("实习地点：", s.data.replacement.newCompanyInfo.addressType == 1 ? "省内" : s.data.replacement.newCompanyInfo.addressType == 2 ? "省外" : ""));
                            }
                            twoList.add(new StringBean("企业（单位）名称：", s.data.replacement.newCompanyInfo.companyName));
                            twoList.add(new StringBean("企业（单位）性质：", s.data.replacement.newCompanyInfo.erpNatureName));
                            twoList.add(new StringBean("企业所在省市：", s.data.replacement.newCompanyInfo.provinceName + "-" + s.data.replacement.newCompanyInfo.cityName));
                            twoList.add(new StringBean("企业地址：", s.data.replacement.newCompanyInfo.companyAddress));

                            // Each date is turned into a timestamp, passed as a string to
                            // stampToDateDay4, and joined with "-".
                            twoList.add(new StringBean("实习时间：", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(s.data.replacement.newCompanyInfo.startDate)) + "-" + Utils.stampToDateDay4("" + Utils.dateToTimestamp2(s.data.replacement.newCompanyInfo.endDate))));

                            twoList.add(new StringBean("实习部门：", s.data.replacement.newCompanyInfo.positionDeptName));
                            twoList.add(new StringBean("实习岗位：", s.data.replacement.newCompanyInfo.positionName));

                            twoList.add(new StringBean("企业指导老师：", s.data.replacement.newCompanyInfo.contactor));
                            twoList.add(new StringBean("指导老师电话：", s.data.replacement.newCompanyInfo.contactNumber));

                            if (type == 3) {
                                // Each flag shows 是 only when it equals 1, and 否 for any other
                                // value.
                                twoList.add(new StringBean("是否签署实习协议：", s.data.replacement.newCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                twoList.add(new StringBean("是否购买意外伤害等保险：", s.data.replacement.newCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                twoList.add(new StringBean("是否有实习薪资：", s.data.replacement.newCompanyInfo.hasSalary == 1 ? "是" : "否"));
                            }

                            // The salary row is added for every type, whatever hasSalary says.
                            twoList.add(new StringBean("实习薪资：", Utils.doubleNoZero(s.data.replacement.newCompanyInfo.salary) + "元/月"));
                        }

                        if (null != s.data.replacement.oldCompanyInfo) {
                            // Fills threeList with the same rows and rules as the new company
                            // section above.
                            int type = s.data.replacement.oldCompanyInfo.type;

                            threeList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : type == 2 ? "校内选择" : type == 3 ? "自主选择" : ""));
                            if (type == 3) {
                                threeList.add(new StringBean("实习地点：", s.data.replacement.oldCompanyInfo.addressType == 1 ? "省内" : s.data.replacement.oldCompanyInfo.addressType == 2 ? "省外" : ""));
                            }
                            threeList.add(new StringBean("企业（单位）名称：", s.data.replacement.oldCompanyInfo.companyName));
                            threeList.add(new StringBean("企业（单位）性质：", s.data.replacement.oldCompanyInfo.erpNatureName));
                            threeList.add(new StringBean("企业所在省市：", s.data.replacement.oldCompanyInfo.provinceName + "-" + s.data.replacement.oldCompanyInfo.cityName));
                            threeList.add(new StringBean("企业地址：", s.data.replacement.oldCompanyInfo.companyAddress));

                            threeList.add(new StringBean("实习时间：", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(s.data.replacement.oldCompanyInfo.startDate)) + "-" + Utils.stampToDateDay4("" + Utils.dateToTimestamp2(s.data.replacement.oldCompanyInfo.endDate))));

                            threeList.add(new StringBean("实习部门：", s.data.replacement.oldCompanyInfo.positionDeptName));
                            threeList.add(new StringBean("实习岗位：", s.data.replacement.oldCompanyInfo.positionName));

                            threeList.add(new StringBean("企业指导老师：", s.data.replacement.oldCompanyInfo.contactor));
                            threeList.add(new StringBean("指导老师电话：", s.data.replacement.oldCompanyInfo.contactNumber));

                            if (type == 3) {
                                threeList.add(new StringBean("是否签署实习协议：", s.data.replacement.oldCompanyInfo.contractSigned == 1 ? "是" : "否"));
                                threeList.add(new StringBean("是否购买意外伤害等保险：", s.data.replacement.oldCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                                threeList.add(new StringBean("是否有实习薪资：", s.data.replacement.oldCompanyInfo.hasSalary == 1 ? "是" : "否"));
                            }

                            threeList.add(new StringBean("实习薪资：", Utils.doubleNoZero(s.data.replacement.oldCompanyInfo.salary) + "元/月"));
                        }
                    }
                }
                // All three adapters are notified even when data is null, so lists that were
                // cleared appear empty.
                oneAdapter.notifyDataSetChanged();
                twoAdapter.notifyDataSetChanged();
                threeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                // On error the lists keep their earlier rows; the message is shown and the
                // indicator is closed.
                ToastUtil.showMessage("" + error);
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }
}
