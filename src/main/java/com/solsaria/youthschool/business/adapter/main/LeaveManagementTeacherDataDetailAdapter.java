/*
 * Lists the per-student leave details in the teacher's data analysis. Each row shows the avatar,
 * the decrypted name, the class and a day summary. The summary's format depends on the type given
 * to the constructor: for -1 it is the leave-type label plus days, and for any other value it is a
 * count plus days. The leave-type labels come from the dictionary set through setValueData.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DataAnalyzeBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.ToValueUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理考勤-请假数据详情(老师端)的adapter
 */
public class LeaveManagementTeacherDataDetailAdapter extends BaseQuickAdapter<DataAnalyzeBean.DataBean.DetailVOListBean, BaseViewHolder> {
    public List<DataTypeBean.DataBean> learnLeaveList = new ArrayList<>();
    /**
     * Display mode taken from the constructor's postXjFlag argument; -1 selects the leave-type
     * format.
     */
    private int type;
    public LeaveManagementTeacherDataDetailAdapter(int postXjFlag,int layoutResId, List<DataAnalyzeBean.DataBean.DetailVOListBean> data) {
        super(layoutResId, data);
        this.type = postXjFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataAnalyzeBean.DataBean.DetailVOListBean item) {
        GlideUtil.loadImg(mContext, item.imgUrl, helper.getView(R.id.userHead));
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.name));
        helper.setText(R.id.class_name, item.className);
        // In mode -1, the label for leaveType is put before the days when the dictionary is
        // non-empty, giving the label plus "3天" for 3 days. With an empty dictionary, only "3天" is
        // shown.
        if (type == -1){
            if (CollectionUtils.isNotEmpty(learnLeaveList)){
                helper.setText(R.id.day_text, ToValueUtils.getValue(learnLeaveList,item.leaveType) + item.day + "天");
            }else {
                helper.setText(R.id.day_text, item.day + "天");
            }
        }else {
            // Other modes show the count and the days; for example, num 2 and day 5 give "2次/5天".
            helper.setText(R.id.day_text, item.num + "次/" + item.day + "天");
        }
    }

    public void setValueData(List<DataTypeBean.DataBean> data){
        this.learnLeaveList = data;
    }
}
