/*
 * Binds one row of a selectable tree list, where UiType picks which nested level of
 * DeptAndDutyStudentListBean the rows hold, from 1 for ChildBeanXXX down to 4 for ChildBean. At
 * every level the row shows a check icon and a tinted background that follow the item's isSelect
 * flag. Levels 1 to 3 show a name and a count, and a tap on the count is passed to the adapter's
 * child-click listener. Level 4 rows show a decrypted name and code and hide the count.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyStudentChildBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyStudentListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkRenWuFenPeiReceiveFromStudentAdapter extends BaseQuickAdapter<DeptAndDutyStudentChildBean, BaseViewHolder> {
    /**
     * Fixed at construction. It must match the runtime class of every item in the list, because
     * convert casts each item to the type for that level.
     */
    private int UiType;

    public WorkRenWuFenPeiReceiveFromStudentAdapter(int UiType, int layoutResId, @Nullable List<DeptAndDutyStudentChildBean> data) {
        super(layoutResId, data);
        this.UiType = UiType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptAndDutyStudentChildBean item) {
        // Each branch downcasts the item, so a list holding another subclass fails here with
        // ClassCastException. A UiType other than 1 to 4 binds nothing, and the row's views stay
        // as the layout or an earlier bind left them.
        if (UiType == 1) {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX beanXXXX = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX) item;
            // Selected rows get icon_gou_true_1 and a color_f3fffe background, and unselected rows
            // get icon_gou_false_1 and white. Both views are set on every bind, so a reused row
            // never keeps another item's state.
            helper.setBackgroundRes(R.id.iv, !beanXXXX.isSelect ? R.mipmap.icon_gou_false_1 : R.mipmap.icon_gou_true_1);
            helper.setBackgroundColor(R.id.ll, beanXXXX.isSelect ? ColorUtils.getColor(R.color.color_f3fffe) : ColorUtils.getColor(R.color.white));
            helper.setText(R.id.tv, beanXXXX.name);
            // Appending an empty string turns the count into text, because setText with a bare int
            // would be read as a string resource id.
            helper.setText(R.id.tv_num, beanXXXX.count + "");
            // Registers tv_num so that taps on it reach the adapter's item-child click listener
            // rather than the row click.
            helper.addOnClickListener(R.id.tv_num);
        } else if (UiType == 2) {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX beanXXX = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX) item;
            helper.setBackgroundRes(R.id.iv, !beanXXX.isSelect ? R.mipmap.icon_gou_false_1 : R.mipmap.icon_gou_true_1);
            helper.setBackgroundColor(R.id.ll, beanXXX.isSelect ? ColorUtils.getColor(R.color.color_f3fffe) : ColorUtils.getColor(R.color.white));
            helper.setText(R.id.tv, beanXXX.name);
            helper.setText(R.id.tv_num, beanXXX.count + "");
            helper.addOnClickListener(R.id.tv_num);
        } else if (UiType == 3) {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX beanX = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX) item;
            helper.setBackgroundRes(R.id.iv, !beanX.isSelect ? R.mipmap.icon_gou_false_1 : R.mipmap.icon_gou_true_1);
            helper.setBackgroundColor(R.id.ll, beanX.isSelect ? ColorUtils.getColor(R.color.color_f3fffe) : ColorUtils.getColor(R.color.white));
            helper.setText(R.id.tv, beanX.name);
            helper.setText(R.id.tv_num, beanX.count + "");
            helper.addOnClickListener(R.id.tv_num);
        } else if (UiType == 4) {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean bean = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean) item;
            helper.setBackgroundRes(R.id.iv, !bean.isSelect ? R.mipmap.icon_gou_false_1 : R.mipmap.icon_gou_true_1);
            helper.setBackgroundColor(R.id.ll, bean.isSelect ? ColorUtils.getColor(R.color.color_f3fffe) : ColorUtils.getColor(R.color.white));

            //decrypt
            helper.setText(R.id.tv, AESEncryptionUtil.decrypt(bean.name) + "(" + AESEncryptionUtil.decrypt(bean.code) + ")");
            // Leaves have no count, so tv_num is set to GONE rather than left holding text from
            // another level.
            helper.setGone(R.id.tv_num, false);
        }
    }
}
