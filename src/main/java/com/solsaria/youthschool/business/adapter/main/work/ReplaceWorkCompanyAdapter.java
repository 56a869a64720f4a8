/*
 * Binds each company-change record into a row that shows the change type and time, then fills two
 * nested lists side by side: the first with details of the new company, the second with those of
 * the old one. Each bind builds fresh label/value lists, attaches new ReplaceWorkDetailAdapter
 * instances over them, adds the rows and finally notifies both adapters. The rows a company gets
 * depend on its registration type, and a self-selected entry carries extra location and agreement
 * rows.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.InternshipPlanDetailBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReplaceWorkCompanyAdapter extends BaseQuickAdapter<InternshipPlanDetailBean.DataBean.CompanyChangeBean, BaseViewHolder> {

    /**
     * These hold the lists and inner adapters of the most recently bound row only, because convert
     * replaces all four on each call.
     */
    private List<StringBean> sureTwoList;
    private List<StringBean> sureThreeList;

    private ReplaceWorkDetailAdapter sureTwoAdapter;
    private ReplaceWorkDetailAdapter sureThreeAdapter;

    public ReplaceWorkCompanyAdapter(int layoutResId, List<InternshipPlanDetailBean.DataBean.CompanyChangeBean> data) {
        super(layoutResId, data);
        sureTwoList = new ArrayList<>();
        sureThreeList = new ArrayList<>();


    }

    @Override
    protected void convert(BaseViewHolder helper, InternshipPlanDetailBean.DataBean.CompanyChangeBean item) {
        RecyclerView recyclerTwo = helper.getView(R.id.recyclerTwo);
        RecyclerView recyclerThree = helper.getView(R.id.recyclerThree);

        // each row gets its own lists so rows and rebinds don't accumulate entries
        sureTwoList = new ArrayList<>();
        sureThreeList = new ArrayList<>();
        // BaseQuickAdapter keeps the list it is given, so rows added to sureTwoList and
        // sureThreeList below become the inner adapters' data. Both lists are filled after
        // attaching, which is why the adapters are notified at the end.
        recyclerTwo.setAdapter(sureTwoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, sureTwoList));
        recyclerThree.setAdapter(sureThreeAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, sureThreeList));


        // Change type 2 reads as in-school choice and anything else as self-selected.
        helper.setText(R.id.tv_type, new StringBuilder()
                .append("变更类型：")
                .append(item.type == 2 ? "校内选择" : "自主选择 ")
                .append("\n")
                .append("变更时间：" + item.changeTime)
        );


        /*两列展示*/
        //第一列
        if (item.newCompanyInfo != null) {
            // Registration type maps 1 to enterprise invitation, 2 to in-school choice, 3 to
            // self-selected, and any other value to an empty string.
            int type = item.newCompanyInfo.type;
            sureTwoList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : (type == 2 ? "校内选择" : type == 3 ? "自主选择" : "")));
            //自主报名
            if (type == 3) {
                // Only self-selected entries get a location row: address type 1 is within the
                // province, 2 is outside it, and others are blank.
                int addressType = item.newCompanyInfo.addressType;
                sureTwoList.add(new StringBean("实习地点：", addressType == 1 ? "省内" : (addressType == 2 ? "省外" : "")));
            }
            sureTwoList.add(new StringBean("企业（单位）名称：", item.newCompanyInfo.companyName));
            sureTwoList.add(new StringBean("企业（单位）性质：", item.newCompanyInfo.erpNatureName));
            sureTwoList.add(new StringBean("企业所在省市：", item.newCompanyInfo.provinceName + "-" + item.newCompanyInfo.cityName));
            sureTwoList.add(new StringBean("企业地址：", item.newCompanyInfo.companyAddress));
            // Each date string goes through Utils.dateToTimestamp2, and the result, as a string,
            // through Utils.stampToDateDay4; start and end are joined by a hyphen.
            sureTwoList.add(new StringBean("实习时间：", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(item.newCompanyInfo.startDate)) + "-" + Utils.stampToDateDay4("" + Utils.dateToTimestamp2(item.newCompanyInfo.endDate))));
            sureTwoList.add(new StringBean("实习部门：", item.newCompanyInfo.positionDeptName));
            sureTwoList.add(new StringBean("实习岗位：", item.newCompanyInfo.positionName));
            sureTwoList.add(new StringBean("企业指导老师：", item.newCompanyInfo.contactor));
            sureTwoList.add(new StringBean("指导老师电话：", item.newCompanyInfo.contactNumber));
            //自主报名
            if (type == 3) {
                // A flag equal to 1 shows yes and any other value shows no. With these three rows
                // and the location row, a self-selected company lists 15 rows; other types list
                // 11.
                sureTwoList.add(new StringBean("是否签署实习协议：", item.newCompanyInfo.contractSigned == 1 ? "是" : "否"));
                sureTwoList.add(new StringBean("是否购买意外伤害等保险：", item.newCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                sureTwoList.add(new StringBean("是否有实习薪资：", item.newCompanyInfo.hasSalary == 1 ? "是" : "否"));
            }
            // The salary row is added whatever hasSalary says, formatted by Utils.doubleNoZero
            // with a per-month yuan suffix.
            sureTwoList.add(new StringBean("实习薪资：", Utils.doubleNoZero(item.newCompanyInfo.salary) + "元/月"));
        }


        //第二列
        if (item.oldCompanyInfo != null) {
            // The old company column follows the same rules; when either info object is null, its
            // column stays empty.
            int type = item.oldCompanyInfo.type;
            sureThreeList.add(new StringBean("报名类型：", type == 1 ? "企业邀约" : (type == 2 ? "校内选择" : type == 3 ? "自主选择" : "")));
            //自主报名
            if (type == 3) {
                int addressType = item.oldCompanyInfo.addressType;
                sureThreeList.add(new StringBean("实习地点：", addressType == 1 ? "省内" : (addressType == 2 ? "省外" : "")));
            }
            sureThreeList.add(new StringBean("企业（单位）名称：", item.oldCompanyInfo.companyName));
            sureThreeList.add(new StringBean("企业（单位）性质：", item.oldCompanyInfo.erpNatureName));
            sureThreeList.add(new StringBean("企业所在省市：", item.oldCompanyInfo.provinceName + "-" + item.oldCompanyInfo.cityName));
            sureThreeList.add(new StringBean("企业地址：", item.oldCompanyInfo.companyAddress));
            sureThreeList.add(new StringBean("实习时间：", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(item.oldCompanyInfo.startDate)) + "-" + Utils.stampToDateDay4("" + Utils.dateToTimestamp2(item.oldCompanyInfo.endDate))));
            sureThreeList.add(new StringBean("实习部门：", item.oldCompanyInfo.positionDeptName));
            sureThreeList.add(new StringBean("实习岗位：", item.oldCompanyInfo.positionName));
            sureThreeList.add(new StringBean("企业指导老师：", item.oldCompanyInfo.contactor));
            sureThreeList.add(new StringBean("指导老师电话：", item.oldCompanyInfo.contactNumber));
            //自主报名
            if (type == 3) {
                sureThreeList.add(new StringBean("是否签署实习协议：", item.oldCompanyInfo.contractSigned == 1 ? "是" : "否"));
                sureThreeList.add(new StringBean("是否购买意外伤害等保险：", item.oldCompanyInfo.insurancePurchased == 1 ? "是" : "否"));
                sureThreeList.add(new StringBean("是否有实习薪资：", item.oldCompanyInfo.hasSalary == 1 ? "是" : "否"));
            }
            sureThreeList.add(new StringBean("实习薪资：", Utils.doubleNoZero(item.oldCompanyInfo.salary) + "元/月"));
        }

        sureTwoAdapter.notifyDataSetChanged();
        sureThreeAdapter.notifyDataSetChanged();
    }
}
