/*
 * Binds each allocation detail row to a list item showing the decrypted teacher name, a fixed
 * student-list label and the student count. It registers delete, student-list and teacher as
 * child-click targets, so the hosting screen's child-click listener decides what each tap does.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PlanAllocationDetailBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

//实习导师列表适配器
public class WorkPlanAllocationAddAdapter extends BaseQuickAdapter<PlanAllocationDetailBean.DataBean.DetailsBean, BaseViewHolder> {

    public WorkPlanAllocationAddAdapter(int layoutResId, List<PlanAllocationDetailBean.DataBean.DetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanAllocationDetailBean.DataBean.DetailsBean item) {
        helper.setText(R.id.select_teacher, AESEncryptionUtil.decrypt(item.teacherName));
        // When stuCount is zero or negative, both the label and the count are set to null, so a
        // teacher without students shows empty text; with stuCount 3 the count reads "3".
        helper.setText(R.id.select_student,item.stuCount > 0 ? "实习学生名单" : null);
        helper.setText(R.id.select_num,item.stuCount > 0 ? item.stuCount + "" : null);

        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.select_student);
        helper.addOnClickListener(R.id.select_teacher);
    }
}
