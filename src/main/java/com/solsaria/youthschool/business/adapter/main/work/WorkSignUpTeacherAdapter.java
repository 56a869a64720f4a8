/*
 * Binds one list adapter to four kinds of teacher-side rows, chosen by the UiType given at
 * construction. Each item is cast to the bean subclass for that mode, and its fields become
 * label/value entries shown in a nested RecyclerView with its own WorkRenWuFenPeiSonAdapter.
 * convert first applies defaults for the status tag and buttons, then the mode branch may override
 * btn_1's visibility and label. Taps on a nested entry go to the OnClick callback; btn_0 and btn_1
 * taps go through the library's child click listener.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ApprovalPageListBean;
import com.solsaria.youthschool.business.bean.response.PlanAllocationPageListBean;
import com.solsaria.youthschool.business.bean.response.PlanAllocationStudentBean;
import com.solsaria.youthschool.business.bean.response.RegistrationPageListBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WorkSignUpTeacherAdapter extends BaseQuickAdapter<RenWuFatherBean, BaseViewHolder> {
    private int UiType;//1-待审核，2-审核记录，3-已构成计划（实习分配），4-移除学生
    private int type;
    private int typeTwo;
    private boolean isShenhe;
    /**
     * Receives taps on nested entries; when it is null, no nested click handler is installed.
     */
    private OnClick onItemClickListener;
    /**
     * Chooses between visible and INVISIBLE for tv_status, so the tag keeps its space when hidden.
     */
    private boolean isShowStatus;
    /**
     * Default for btn_1. UiType 1 and 3 replace it with their own rule, and UiType 4 combines it
     * with canRemove.
     */
    private boolean isShowBt;
    private boolean isYuanZhang = false;

    public WorkSignUpTeacherAdapter(int UiType, int layoutResId, List<RenWuFatherBean> data, boolean isShowStatus, boolean isShowBt, OnClick onClick) {
        super(layoutResId, data);
        this.UiType = UiType;
        this.isShowStatus = isShowStatus;
        this.isShowBt = isShowBt;
        this.onItemClickListener = onClick;
        isYuanZhang = SuccessUtil.isYuanZhang();
    }


    public void setType(int type, int typeTwo, boolean b) {
        this.type = type;
        this.typeTwo = typeTwo;
        this.isShenhe = b;
    }

    public void setTypeTwo(int type) {
        this.typeTwo = type;
    }

    public void setIsShenhe(boolean b) {
        this.isShenhe = b;
    }

    @Override
    protected void convert(BaseViewHolder helper, RenWuFatherBean item) {
        // These defaults apply to every row: btn_0 is always GONE, and btn_1 starts from isShowBt
        // before a branch can change it.
        helper.setVisible(R.id.tv_status, isShowStatus);
        helper.setGone(R.id.btn_1, isShowBt);
        helper.setGone(R.id.btn_0, false);

        // A fresh child adapter is built on every bind. If UiType matches no branch, it stays
        // null, the nested list keeps whatever adapter it had, and no nested click handler is set.
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        WorkRenWuFenPeiSonAdapter adapter = null;
        if (UiType == 1) {
            // The cast requires the list to hold ApprovalPageListBean.Data items when UiType is 1;
            // any other subclass throws ClassCastException here.
            ApprovalPageListBean.Data data = (ApprovalPageListBean.Data) item;
            List<StringBean> stringBeans = new ArrayList<>();

            int color70 = ColorUtils.getColor(R.color.color_707777);
            int colord9 = ColorUtils.getColor(R.color.color_d91b1b);

            // Name and student number arrive encrypted and are decrypted before display.
            stringBeans.add(new StringBean(color70, color70, "姓名：", AESEncryptionUtil.decrypt(data.nickname)));
            stringBeans.add(new StringBean(color70, color70, "学号：", AESEncryptionUtil.decrypt(data.username)));
            stringBeans.add(new StringBean(color70, color70, "年级：", data.gradeName));
            stringBeans.add(new StringBean(color70, color70, "学院：", data.deptName));
            stringBeans.add(new StringBean(color70, color70, "班级：", data.className));
            // An empty company name shows a placeholder label instead of a blank value.
            stringBeans.add(new StringBean(color70, color70, "实习企业：", TextUtils.isEmpty(data.companyName) ? "暂无" : data.companyName));

            // Status 6 adds a seventh entry carrying the reject reason.
            if (data.status == 6) {
                stringBeans.add(new StringBean(color70, color70, "驳回原因：", data.rejectReason));
            }

            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_1bafa2_8_2);
            helper.setText(R.id.tv_status, data.typeDesc);
            adapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, stringBeans);
            recyclerView.setAdapter(adapter);
            // The review button shows only at status 5, whatever isShowBt says.
            helper.setGone(R.id.btn_1, data.status == 5);
            helper.setText(R.id.btn_1, "审核");
        } else if (UiType == 2) {
            RegistrationPageListBean.Data data = (RegistrationPageListBean.Data) item;
            List<StringBean> stringBeans = new ArrayList<>();

            //审核记录
            int color70 = ColorUtils.getColor(R.color.color_707777);

            stringBeans.add(new StringBean(color70, color70, "姓名：", AESEncryptionUtil.decrypt(data.studentName)));
            stringBeans.add(new StringBean(color70, color70, "学号：", AESEncryptionUtil.decrypt(data.studentNumber)));
            stringBeans.add(new StringBean(color70, color70, "年级：", data.gradeName));
            stringBeans.add(new StringBean(color70, color70, "学院：", data.deptName));
            stringBeans.add(new StringBean(color70, color70, "班级：", data.className));
            stringBeans.add(new StringBean(color70, color70, "实习企业：", TextUtils.isEmpty(data.companyName) ? "暂无" : data.companyName));

            // Status 3 gets its own tag background and a reject-reason entry, status 4 gets
            // another background, and every other status gets a third.
            if (data.status == 3) {
                stringBeans.add(new StringBean(color70, color70, "驳回原因：", data.rejectReason));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_d91b1b_8_2);
            } else if (data.status == 4) {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_1bafa2_8_2);
            } else {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_fdb006_8_2);
            }
            // Joins type and status with a comma. typeName A and statusName B give "A,B", an empty
            // statusName leaves "A,", and an empty typeName gives just "B".
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(data.typeName)) {
                stringBuilder.append(data.typeName);
                stringBuilder.append(",");
            }
            if (!TextUtils.isEmpty(data.statusName)) {
                stringBuilder.append(data.statusName);
            }
            helper.setText(R.id.tv_status, stringBuilder.toString());
            adapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, stringBeans);
            recyclerView.setAdapter(adapter);
        } else if (UiType == 3) {
            PlanAllocationPageListBean.Data data = (PlanAllocationPageListBean.Data) item;
            List<StringBean> stringBeans = new ArrayList<>();

            int color70 = ColorUtils.getColor(R.color.color_707777);

            stringBeans.add(new StringBean(color70, color70, "实习计划：", data.planName));
            // Each date string is turned into a timestamp with dateToTimestamp2, then formatted
            // with stampToDateDay4, and the two results are joined with a hyphen.
            stringBeans.add(new StringBean(color70, color70, "实习时间：", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(data.planStartDate)) + "-" + Utils.stampToDateDay4("" + Utils.dateToTimestamp2(data.planEndDate))));
            stringBeans.add(new StringBean(color70, color70, "学院：", data.deptName));
            // A count of zero or less shows "-" rather than the number.
            stringBeans.add(new StringBean(color70, color70, "实习学生数：", data.stuCount > 0 ? data.stuCount + "" : "-"));

            adapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, stringBeans);
            recyclerView.setAdapter(adapter);
            // Visible only when the plan allows editing, overriding isShowBt.
            helper.setGone(R.id.btn_1, data.canEdit);
            helper.setText(R.id.btn_1, "实习分配");
        } else if (UiType == 4) {
            PlanAllocationStudentBean.Data data = (PlanAllocationStudentBean.Data) item;
            List<StringBean> stringBeans = new ArrayList<>();

            int color70 = ColorUtils.getColor(R.color.color_707777);

            stringBeans.add(new StringBean(color70, color70, "姓名：", AESEncryptionUtil.decrypt(data.nickname)));
            stringBeans.add(new StringBean(color70, color70, "学号：", AESEncryptionUtil.decrypt(data.username)));
            // Only sex 1 maps to the male label; every other value, including 0, shows the female
            // label.
            stringBeans.add(new StringBean(color70, color70, "性别：", data.sex == 1 ? "男" : "女"));
            stringBeans.add(new StringBean(color70, color70, "年级：", data.gradeName));
            stringBeans.add(new StringBean(color70, color70, "学院：", data.deptName));
            stringBeans.add(new StringBean(color70, color70, "专业：", data.majorName));
            stringBeans.add(new StringBean(color70, color70, "班级：", data.className));

            adapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, stringBeans);
            recyclerView.setAdapter(adapter);
            // Both the per-student flag and isShowBt must be true for the remove button to show.
            helper.setGone(R.id.btn_1, data.canRemove && isShowBt);
            helper.setText(R.id.btn_1, "移除");
        }

        if (onItemClickListener != null && adapter != null) {
            // A copy of the local is taken because the lambda needs an effectively final variable.
            WorkRenWuFenPeiSonAdapter finalAdapter = adapter;
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The outer position is read when the tap happens, so it stays correct after rows
                // are inserted or removed. The third argument is the tapped entry's getStr1()
                // value.
                onItemClickListener.onClick(helper.getLayoutPosition(), position, finalAdapter.getData().get(position).getStr1());
            });
        }

        // btn_0 is registered even though it was set GONE above; taps on btn_1 reach the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.btn_0);
        helper.addOnClickListener(R.id.btn_1);
    }


    /**
     * Callback for taps inside a row's nested list, giving the row's layout position, the entry's
     * index within that row and a string taken from the entry.
     */
    public interface OnClick {
        void onClick(int layoutPosition, int child, String operatingType);
    }
}
