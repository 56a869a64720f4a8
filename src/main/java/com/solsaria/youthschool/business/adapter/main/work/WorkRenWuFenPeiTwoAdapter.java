/*
 * Binds one card per task, signing-company, renewal, internship, employment or visit record.
 * convert casts each list item to the response bean that the constructor's UiType selects and
 * turns its fields into label/value StringBean rows. It shows those rows through a new
 * WorkRenWuFenPeiSonAdapter on the card's nested RecyclerView. The same branch sets the tv_status
 * badge and the visibility and text of btn_0 and btn_1 from status codes, from the isYuanZhang
 * flag read at construction, and from the type/typeTwo mode stored by setType or setTypeTwo. Taps
 * on nested rows go to the OnClick callback with both positions; taps on the two buttons are
 * registered as child clicks on this adapter.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.AssignedTaskDetailOfMineBean;
import com.solsaria.youthschool.business.bean.response.EmploymentApplyListBean;
import com.solsaria.youthschool.business.bean.response.InternshipReviewInfoBean;
import com.solsaria.youthschool.business.bean.response.InternshipReviewListBean;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueDetailsBean;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueListBean;
import com.solsaria.youthschool.business.bean.response.ReceiveZouFangListBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyApprovalPageListBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyDetailsBean;
import com.solsaria.youthschool.business.bean.response.WorkPageListByFilterListBean;
import com.solsaria.youthschool.business.bean.response.XuQianShenHeListBean;
import com.solsaria.youthschool.business.bean.response.ZiXuanCompanyApprovalPageListBean;
import com.solsaria.youthschool.business.bean.response.ZouFangWaitShenHeListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SuccessUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item in the data list must be the bean subclass that matches UiType, because convert casts
 * without checking; a mismatched item throws ClassCastException when its row is bound.
 */
public class WorkRenWuFenPeiTwoAdapter extends BaseQuickAdapter<RenWuFatherBean, BaseViewHolder> {
    /**
     * Selects the branch in convert, and with it the bean type, the rows and the button rules; it
     * is fixed at construction, so one adapter instance serves exactly one card layout.
     */
    private int UiType;
    /**
     * Default visibility of tv_status, applied at the start of every bind; several branches
     * override it afterwards.
     */
    private boolean isShowStatus;
    /**
     * Default for btn_1, passed to setGone, where true means VISIBLE and false means GONE. UiType
     * 4 and 5 and the list-only types never change it, so for them this flag alone decides the
     * button.
     */
    private boolean isShowBt;
    /**
     * Result of SuccessUtil.isYuanZhang() taken once in the constructor, so a later change in that
     * value only shows up in a new adapter. Only UiType 1 and -1 read it, to choose between the
     * assign/edit/details button and the other button set.
     */
    private boolean isYuanZhang;
    /**
     * Receives taps on rows of the nested lists; when null, convert wires no nested click handling
     * at all.
     */
    private OnClick onItemClickListener;
    /**
     * Sub-mode read by UiType 2, 4, 6, 7, 100 and 108, for example 2 adds the signed-count row in
     * UiType 2 and 7 swaps company for department rows in UiType 100. It stays 0 until setType or
     * setTypeTwo is called.
     */
    private int typeTwo;
    /**
     * Main mode read by UiType 6, 7 and 108: 1 is the review view and 2 the query view. Any other
     * value, including the default 0, falls into the branches that hide the action buttons.
     */
    private int type;
    private boolean isShenhe;

    /**
     * Callback for a tap on one row of a card's nested list. pos1 is the outer card's layout
     * position at tap time, pos2 the index of the tapped row in that card's StringBean list, and
     * info that row's getStr1() value.
     */
    public interface OnClick {
        void onClick(int pos1, int pos2, String info);
    }

    /**
     * layoutResId must contain tv_status, btn_0, btn_1 and a RecyclerView with id recycler, since
     * convert looks them up for every row.
     */
    public WorkRenWuFenPeiTwoAdapter(int UiType, int layoutResId, List<RenWuFatherBean> data, boolean isShowStatus, boolean isShowBt, OnClick onItemClickListener) {
        super(layoutResId, data);
        this.UiType = UiType;
        this.isShowStatus = isShowStatus;
        this.isShowBt = isShowBt;
        this.onItemClickListener = onItemClickListener;
        isYuanZhang = SuccessUtil.isYuanZhang();
    }

    /**
     * Sets the mode fields in one call. It does not notify the adapter, so cards that are already
     * bound keep their old buttons until they are rebound, for example by notifyDataSetChanged.
     */
    public void setType(int type, int typeTwo, boolean isShenhe) {
        this.type = type;
        this.typeTwo = typeTwo;
        this.isShenhe = isShenhe;
    }

    /**
     * Changes only the sub-mode; like setType, the change is visible only after the affected rows
     * are bound again.
     */
    public void setTypeTwo(int typeTwo) {
        this.typeTwo = typeTwo;
    }

    public void setIsShenhe(boolean isShenhe) {
        this.isShenhe = isShenhe;
    }

    /**
     * Called once per visible row, and again whenever a view holder is recycled. tv_status and
     * btn_1 are reset from the constructor flags first so that the chosen branch starts from a
     * known state. The branch builds a new row list and a new nested adapter, then adjusts the
     * badge and buttons. The nested click listener and the child-click ids are attached last.
     * btn_0 is only set by UiType 6, 103 and 108; elsewhere it keeps whatever visibility the
     * layout or the previous bind left.
     */
    @Override
    protected void convert(BaseViewHolder helper, RenWuFatherBean item) {

        // setVisible switches between VISIBLE and INVISIBLE, so the badge keeps its space even
        // when hidden here.
        helper.setVisible(R.id.tv_status, isShowStatus);
        helper.setGone(R.id.btn_1, isShowBt);

        // The nested list is part of the recycled item view, so replacing its adapter below on
        // every bind is what stops rows of a previous item from showing on this card.
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        WorkRenWuFenPeiSonAdapter workRenWuFenPeiDetailAdapter = null;
        // Every row below passes this grey as both of StringBean's colour arguments. Only the
        // link-style rows and reject rows substitute a second colour, color7.
        int color2 = ColorUtils.getColor(R.color.color_707777);

        // A new list per bind, so rows never accumulate across rebinds of the same holder.
        List<StringBean> list = new ArrayList<>();
        // Signing task list for the current user: timeStatus 1 means open and 2 means past the
        // deadline, and 2 appends "(已截止)" to the deadline row.
        if (UiType == 1) {
            ReceiveQianYueListBean.Data data = (ReceiveQianYueListBean.Data) item;

            list.add(new StringBean(color2, color2, "任务类型：", "企业签约"));
            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.companyTotalCount + "家"));
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.timeStatus == 2 ? "(已截止)" : "")));
            list.add(new StringBean(color2, color2, "来源：", data.source));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）timeStatus (1 未截止 2 已截止) || 完成状态：已完成（1）、未完成（0）
            helper.setBackgroundRes(R.id.tv_status, data.completionStatus == 1 ? R.drawable.bg_1bafa2_8_2 : data.timeStatus == 1 ? R.drawable.bg_fdb006_8_2 : R.drawable.bg_999999_8_2);
            helper.setText(R.id.tv_status, data.completionStatus == 1 ? "已完成" : "未完成");

            // The conditions are tried in order, so the first match wins. Example: timeStatus 2
            // with assigned true skips the first two tests and shows "分配详情". timeStatus 2 with
            // assigned false matches nothing and hides the button.
            if (isYuanZhang) {
                //按钮控制，assigned 是否已分配（true 是/false 否）timeStatus (1 未截止 2 已截止)  |||| 完成状态：已完成（1）、未完成（0）  ||||  canEditAssign 是否可以编辑分配（true 是/false 否）
                if (data.timeStatus == 1 && data.completionStatus == 0 && !data.assigned) {
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "分配任务");
                } else if (data.timeStatus == 1 && data.completionStatus == 0 && data.assigned && data.canEditAssign) {
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "修改任务");
                } else if (data.assigned) {
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "分配详情");
                } else {
                    helper.setGone(R.id.btn_1, false);
                }
            } else {
                // Without the isYuanZhang flag the only action is entering companies, offered
                // while the task is open (timeStatus 1) and not complete.
                if (data.timeStatus == 1 && data.completionStatus == 0) {
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "录入企业");
                } else {
                    helper.setGone(R.id.btn_1, false);
                }
            }

        } else if (UiType == 0) {
            ReceiveQianYueListBean.Data data = (ReceiveQianYueListBean.Data) item;

            list.add(new StringBean(color2, color2, "任务类型：", "企业签约"));
            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.companyTotalCount + "家"));
            // The recipients row is skipped when userNames is null or empty. Names longer than 11
            // characters are cut. Example: a 15-character userNames with userCount 5 shows its
            // first 11 characters followed by "...(共5人)".
            if (!TextUtils.isEmpty(data.userNames)) {
                if (data.userNames.length() > 11) {
                    list.add(new StringBean(color2, color2, "任务接收人：", data.userNames.substring(0, 11) + "...(共" + data.userCount + "人)"));
                } else {
                    list.add(new StringBean(color2, color2, "任务接收人：", data.userNames + "(共" + data.userCount + "人)"));
                }
            }
            //是由从截止时间(1 未截止 2 已截止)
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.timeStatus == 2 ? "(已截止)" : "")));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）timeStatus (1 未截止 2 已截止) || 完成状态：已完成（1）、未完成（0）
            helper.setBackgroundRes(R.id.tv_status, data.completionStatus == 1 ? R.drawable.bg_1bafa2_8_2 : data.timeStatus == 1 ? R.drawable.bg_fdb006_8_2 : R.drawable.bg_999999_8_2);
            helper.setText(R.id.tv_status, data.completionStatus == 1 ? "已完成" : "未完成");

            helper.setGone(R.id.btn_1, false);
        } else if (UiType == -1) {
            ReceiveZouFangListBean.Data data = (ReceiveZouFangListBean.Data) item;

            list.add(new StringBean(color2, color2, "任务类型：", "企业签约"));
            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.visitTaskCount + "家"));
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.taskStatus == 1 ? "(已截止)" : "")));
            list.add(new StringBean(color2, color2, "来源：", data.source));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）taskStatus (0 未截止 1 已截止) || 完成状态：已完成（1）、未完成（0）
            helper.setBackgroundRes(R.id.tv_status, data.completionStatus == 1 ? R.drawable.bg_1bafa2_8_2 : data.taskStatus == 0 ? R.drawable.bg_fdb006_8_2 : R.drawable.bg_999999_8_2);
            helper.setText(R.id.tv_status, data.completionStatus == 1 ? "已完成" : "未完成");

            if (isYuanZhang) {
                //按钮控制，beAssigned 是否已分配（true 是/false 否）taskStatus (0 未截止 1 已截止)  |||| 完成状态：已完成（1）、未完成（0）  ||||  visited 是否可以编辑分配（true 是/false 否）
                if (data.taskStatus == 0 && data.completionStatus == 0 && !data.beAssigned) {
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "分配任务");
                } else if (data.taskStatus == 0 && data.completionStatus == 0 && data.beAssigned && !data.visited) {
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "修改任务");
                } else if (data.beAssigned) {
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "分配详情");
                } else {
                    helper.setGone(R.id.btn_1, false);
                }
            } else {
                helper.setGone(R.id.btn_1, false);
            }

        } else if (UiType == -2) {
            ReceiveZouFangListBean.Data data = (ReceiveZouFangListBean.Data) item;

            list.add(new StringBean(color2, color2, "任务类型：", "企业签约"));
            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.visitTaskCount + "家"));
            if (!TextUtils.isEmpty(data.userNames)) {
                if (data.userNames.length() > 11) {
                    list.add(new StringBean(color2, color2, "任务接收人：", data.userNames.substring(0, 11) + "...(共" + data.userCount + "人)"));
                } else {
                    list.add(new StringBean(color2, color2, "任务接收人：", data.userNames + "(共" + data.userCount + "人)"));
                }
            }
            //是由从截止时间(0 未截止 1 已截止)
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.taskStatus == 1 ? "(已截止)" : "")));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）taskStatus (0 未截止 1 已截止) || 完成状态：已完成（1）、未完成（0）
            helper.setBackgroundRes(R.id.tv_status, data.completionStatus == 1 ? R.drawable.bg_1bafa2_8_2 : data.taskStatus == 0 ? R.drawable.bg_fdb006_8_2 : R.drawable.bg_999999_8_2);
            helper.setText(R.id.tv_status, data.completionStatus == 1 ? "已完成" : "未完成");

            helper.setGone(R.id.btn_1, false);

        } else if (UiType == -3) {
            ReceiveQianYueListBean.Data data = (ReceiveQianYueListBean.Data) item;

            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.companyTotalCount + "家"));
            //是由从截止时间(1 未截止 2 已截止)
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.timeStatus == 2 ? "(已截止)" : "")));
            list.add(new StringBean(color2, color2, "来源：", data.source));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）timeStatus (1 未截止 2 已截止) || 完成状态：已完成（1）、未完成（0）

            helper.setVisible(R.id.tv_status, false);

            //按钮控制，assigned 是否已分配（true 是/false 否）timeStatus (1 未截止 2 已截止)  |||| 完成状态：已完成（1）、未完成（0）  ||||  canEditAssign 是否可以编辑分配（true 是/false 否）
            helper.setGone(R.id.btn_1, data.timeStatus == 1);
            helper.setText(R.id.btn_1, "分配任务");

        } else if (UiType == -4) {
            ReceiveQianYueListBean.Data data = (ReceiveQianYueListBean.Data) item;

            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.companyTotalCount + "家"));
            //是由从截止时间(1 未截止 2 已截止)
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.timeStatus == 2 ? "(已截止)" : "")));
            list.add(new StringBean(color2, color2, "来源：", data.source));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）timeStatus (1 未截止 2 已截止) || 完成状态：已完成（1）、未完成（0）

            helper.setGone(R.id.tv_status, true);
            helper.setBackgroundRes(R.id.tv_status, data.completionStatus == 1 ? R.drawable.bg_1bafa2_8_2 : R.drawable.bg_fdb006_8_2);
            helper.setText(R.id.tv_status, data.completionStatus == 1 ? "已完成" : "未完成");

            //按钮控制，assigned 是否已分配（true 是/false 否）timeStatus (1 未截止 2 已截止)  |||| 完成状态：已完成（1）、未完成（0）  ||||  canEditAssign 是否可以编辑分配（true 是/false 否）
            if (data.timeStatus == 1 && data.completionStatus == 0 && data.canEditAssign) {
                helper.setGone(R.id.btn_1, true);
                helper.setText(R.id.btn_1, "修改任务");
            } else {
                helper.setGone(R.id.btn_1, true);
                helper.setText(R.id.btn_1, "分配详情");
            }

        } else if (UiType == -5) {
            ReceiveZouFangListBean.Data data = (ReceiveZouFangListBean.Data) item;

            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.visitTaskCount + "家"));
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.taskStatus == 1 ? "(已截止)" : "")));
            list.add(new StringBean(color2, color2, "来源：", data.source));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）taskStatus (0 未截止 1 已截止) || 完成状态：已完成（1）、未完成（0）

            helper.setVisible(R.id.tv_status, false);

            //按钮控制，assigned 是否已分配（true 是/false 否）taskStatus (0 未截止 1 已截止)  |||| 完成状态：已完成（1）、未完成（0）  ||||  canEditAssign 是否可以编辑分配（true 是/false 否）
            helper.setGone(R.id.btn_1, data.taskStatus == 0);
            helper.setText(R.id.btn_1, "分配任务");

        } else if (UiType == -6) {
            ReceiveZouFangListBean.Data data = (ReceiveZouFangListBean.Data) item;

            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.visitTaskCount + "家"));
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.taskStatus == 1 ? "(已截止)" : "")));
            list.add(new StringBean(color2, color2, "来源：", data.source));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）taskStatus (0 未截止 1 已截止) || 完成状态：已完成（1）、未完成（0）

            helper.setGone(R.id.tv_status, true);
            helper.setBackgroundRes(R.id.tv_status, data.completionStatus == 1 ? R.drawable.bg_1bafa2_8_2 : R.drawable.bg_fdb006_8_2);
            helper.setText(R.id.tv_status, data.completionStatus == 1 ? "已完成" : "未完成");

            //按钮控制，assigned 是否已分配（true 是/false 否）taskStatus (0 未截止 1 已截止)  |||| 完成状态：已完成（1）、未完成（0）  ||||  canEditAssign 是否可以编辑分配（true 是/false 否）
            if (data.taskStatus == 0 && data.completionStatus == 0 && !data.visited) {
                helper.setGone(R.id.btn_1, true);
                helper.setText(R.id.btn_1, "修改任务");
            } else {
                helper.setGone(R.id.btn_1, true);
                helper.setText(R.id.btn_1, "分配详情");
            }

        } else if (UiType == -7) {
            ReceiveQianYueListBean.Data data = (ReceiveQianYueListBean.Data) item;

            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.companyTotalCount + "家"));
            if (!TextUtils.isEmpty(data.userNames)) {
                if (data.userNames.length() > 11) {
                    list.add(new StringBean(color2, color2, "任务接收人：", data.userNames.substring(0, 11) + "...(共" + data.userCount + "人)"));
                } else {
                    list.add(new StringBean(color2, color2, "任务接收人：", data.userNames + "(共" + data.userCount + "人)"));
                }
            }
            //是由从截止时间(1 未截止 2 已截止)
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.timeStatus == 2 ? "(已截止)" : "")));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）timeStatus (1 未截止 2 已截止) || 完成状态：已完成（1）、未完成（0）
            helper.setBackgroundRes(R.id.tv_status, data.completionStatus == 1 ? R.drawable.bg_1bafa2_8_2 : R.drawable.bg_fdb006_8_2);
            helper.setText(R.id.tv_status, data.completionStatus == 1 ? "已完成" : "未完成");

            //按钮控制，assigned 是否已分配（true 是/false 否）timeStatus (1 未截止 2 已截止)  |||| 完成状态：已完成（1）、未完成（0）  ||||  canEditAssign 是否可以编辑分配（true 是/false 否）
            if (data.timeStatus == 1 && data.completionStatus == 0 && data.owner) {
                helper.setGone(R.id.btn_1, true);
                helper.setText(R.id.btn_1, "录入签约企业");
            } else {
                helper.setGone(R.id.btn_1, false);
            }

        } else if (UiType == -8) {
            ReceiveZouFangListBean.Data data = (ReceiveZouFangListBean.Data) item;

            list.add(new StringBean(color2, color2, "签约计划：", data.schemeName));
            list.add(new StringBean(color2, color2, "任务总数：", data.visitTaskCount + "家"));
            if (!TextUtils.isEmpty(data.userNames)) {
                if (data.userNames.length() > 11) {
                    list.add(new StringBean(color2, color2, "任务接收人：", data.userNames.substring(0, 11) + "...(共" + data.userCount + "人)"));
                } else {
                    list.add(new StringBean(color2, color2, "任务接收人：", data.userNames + "(共" + data.userCount + "人)"));
                }
            }
            //是由从截止时间(0 未截止 1 已截止)
            list.add(new StringBean(color2, color2, "任务截止时间：", data.taskDeadline + (data.taskStatus == 1 ? "(已截止)" : "")));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            //标签控制，完成状态：已完成（1）、未完成（0）taskStatus (0 未截止 1 已截止) ||  完成状态：已完成（1）、未完成（0）
            helper.setBackgroundRes(R.id.tv_status, data.completionStatus == 1 ? R.drawable.bg_1bafa2_8_2 : R.drawable.bg_fdb006_8_2);
            helper.setText(R.id.tv_status, data.completionStatus == 1 ? "已完成" : "未完成");

            helper.setGone(R.id.btn_1, false);

        } else if (UiType == 2) {
            ReceiveQianYueDetailsBean.Data.BaseInfo.TaskInfo taskInfo = (ReceiveQianYueDetailsBean.Data.BaseInfo.TaskInfo) item;
            int color7 = ColorUtils.getColor(R.color.color_1BAFA2);

            // The region and nature rows appear only when a province is present. The city is
            // appended directly when it is non-empty. Example: province "P" with city "C" shows
            // "PC", and with an empty city just "P".
            if (!TextUtils.isEmpty(taskInfo.provinceName)) {
                list.add(new StringBean(color2, color2, "签约地区：", taskInfo.provinceName + (TextUtils.isEmpty(taskInfo.cityName) ? "" : taskInfo.cityName)));
                list.add(new StringBean(color2, color2, "企业（单位）性质：", taskInfo.natureName));
            }
            list.add(new StringBean(color2, color2, "签约任务总数：", taskInfo.companyTotalCount + "家"));
            // This row uses color7 for its value, making "点击查看" look like a link. Its tap reaches
            // OnClick with this row's index as pos2.
            list.add(new StringBean(color2, color7, "目标意向企业：", "点击查看"));
            // Only sub-mode 2 adds this row. Here the count is part of the label text and the
            // value is the link text for the signed list.
            if (typeTwo == 2) {
                list.add(new StringBean(color2, color7, "已签约数量：" + taskInfo.signedCount, "   已签约名单"));
            }
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

        } else if (UiType == 10) {
            AssignedTaskDetailOfMineBean.Data.DetailList taskInfo = (AssignedTaskDetailOfMineBean.Data.DetailList) item;
            int color7 = ColorUtils.getColor(R.color.color_1BAFA2);

            if (!TextUtils.isEmpty(taskInfo.provinceName)) {
                list.add(new StringBean(color2, color2, "签约地区：", taskInfo.provinceName + (TextUtils.isEmpty(taskInfo.cityName) ? "" : taskInfo.cityName)));
                list.add(new StringBean(color2, color2, "企业（单位）性质：", taskInfo.natureName));
            }
            list.add(new StringBean(color2, color2, "签约任务总数：", taskInfo.companyTotalCount + "家"));
            list.add(new StringBean(color2, color7, "意向企业：", "意向企业名单"));
            list.add(new StringBean(color2, color2, "已签约企业数：", taskInfo.signedCount + ""));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

        } else if (UiType == 3) {
            list.add(new StringBean(color2, color2, "任务类型：", "企业签约"));
            list.add(new StringBean(color2, color2, "任务类型：", "企业签约"));
            list.add(new StringBean(color2, color2, "任务类型：", "企业签约"));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
        } else if (UiType == 4) {
            ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList taskDetailList = (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList) item;
            int color7 = ColorUtils.getColor(R.color.color_1BAFA2);

            if (!TextUtils.isEmpty(taskDetailList.provinceName)) {
                list.add(new StringBean(color2, color2, "签约地区：", taskDetailList.provinceName + (TextUtils.isEmpty(taskDetailList.cityName) ? "" : taskDetailList.cityName)));
                list.add(new StringBean(color2, color2, "企业（单位）性质：", taskDetailList.natureName));
            }
            // Unlike UiType 2, the total is shown as a bare number without the "家" suffix.
            list.add(new StringBean(color2, color2, "签约任务总数：", taskDetailList.companyTotalCount + ""));
            list.add(new StringBean(color2, color7, "目标意向企业：", "点击查看"));
            list.add(new StringBean(color2, color2, "已分配企业数：", taskDetailList.assignedCount + ""));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
            helper.setText(R.id.btn_1, typeTwo == 3 ? "分配详情" : "分配任务");
        } else if (UiType == 5) {
            ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList taskDetailList = (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList) item;
            int color7 = ColorUtils.getColor(R.color.color_1BAFA2);

            if (!TextUtils.isEmpty(taskDetailList.provinceName)) {
                list.add(new StringBean(color2, color2, "签约地区：", taskDetailList.provinceName + (TextUtils.isEmpty(taskDetailList.cityName) ? "" : taskDetailList.cityName)));
                list.add(new StringBean(color2, color2, "企业（单位）性质：", taskDetailList.natureName));
            }
            list.add(new StringBean(color2, color2, "签约任务总数：", taskDetailList.companyTotalCount + ""));
            list.add(new StringBean(color2, color7, "目标意向企业：", "点击查看"));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);
        } else if (UiType == 6) {
            SigningCompanyApprovalPageListBean.Data data = (SigningCompanyApprovalPageListBean.Data) item;

            int color7 = ColorUtils.getColor(R.color.color_d91b1b);

            list.add(new StringBean(color2, color2, "企业（单位）名称：", data.companyName));
            list.add(new StringBean(color2, color2, "企业（单位）性质：", data.erpNatureName));
            // Unlike the task details, both province and city must be non-empty, otherwise the
            // location value is empty. Example: province "P" with no city shows nothing, not "P".
            list.add(new StringBean(color2, color2, "企业所在地：", TextUtils.isEmpty(data.provinceName) || TextUtils.isEmpty(data.cityName) ? "" : (data.provinceName + data.cityName)));
            // Both dates are required. They are joined with "-", so start "S" and end "E" give
            // "S-E"; if either is empty the value is empty.
            list.add(new StringBean(color2, color2, "合作日期：", TextUtils.isEmpty(data.initialCooperateStartTime) || TextUtils.isEmpty(data.initialCooperateEndTime) ? "" : (data.initialCooperateStartTime + "-" + data.initialCooperateEndTime)));
            // The nickname arrives encrypted and is passed through AESEncryptionUtil.decrypt
            // before display.
            list.add(new StringBean(color2, color2, "签约教师：", AESEncryptionUtil.decrypt(data.createNickname)));
            list.add(new StringBean(color2, color2, "是否目标意向企业：", data.interestedFlag == 1 ? "是" : "否"));
            // Status 3 adds a red reject-reason row, using color7 as both colours, and switches
            // the badge to the d91b1b background. Every other status keeps the 1bafa2 background.
            if (data.status == 3) {
                list.add(new StringBean(color7, color7, "驳回原因：", data.rejectReason));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_d91b1b_8_2);
            } else {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_1bafa2_8_2);
            }

            helper.setText(R.id.tv_status, data.statusName);

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

            // In review mode (type 1, typeTwo 1) every card gets the review button, whatever its
            // status or owner.
            if (type == 1 && typeTwo == 1) {
                //待审核
                //按钮控制，   status(0 待提交 1 审核中 2 审核通过 3 审核拒绝 4可对接)
                helper.setGone(R.id.btn_0, false);
                helper.setGone(R.id.btn_1, true);
                helper.setText(R.id.btn_1, "审核");
            } else if (type == 2) {
                //查询，   status(0 待提交 1 审核中 2 审核通过 3 审核拒绝 4可对接)
                if (data.status == 0 && data.owner) {
                    helper.setGone(R.id.btn_0, true);
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_0, "删除");
                    helper.setText(R.id.btn_1, "修改");
                } else if (data.status == 3 && data.owner) {
                    helper.setGone(R.id.btn_0, false);
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "修改");
                } else if (data.status == 4 && data.owner) {
                    if (data.needCreateYzjApproval == 1) {
                        helper.setGone(R.id.btn_0, false);
                        helper.setGone(R.id.btn_1, true);
                        helper.setText(R.id.btn_1, "同步云之家");
                    } else {
                        helper.setGone(R.id.btn_0, false);
                        helper.setGone(R.id.btn_1, true);
                        helper.setText(R.id.btn_1, "上传合同");
                    }
                } else {
                    helper.setGone(R.id.btn_0, false);
                    helper.setGone(R.id.btn_1, false);
                }
            } else {
                helper.setGone(R.id.btn_0, false);
                helper.setGone(R.id.btn_1, false);
            }
        } else if (UiType == 7) {
            XuQianShenHeListBean.Data data = (XuQianShenHeListBean.Data) item;

            int color7 = ColorUtils.getColor(R.color.color_d91b1b);

            list.add(new StringBean(color2, color2, "企业（单位）名称：", data.companyName));
            list.add(new StringBean(color2, color2, "企业（单位）性质：", data.erpNatureName));
            list.add(new StringBean(color2, color2, "企业所在地：", TextUtils.isEmpty(data.provinceName) || TextUtils.isEmpty(data.cityName) ? "" : (data.provinceName + data.cityName)));
            // Sub-mode 1 shows the initial cooperation dates and createNickname; every other
            // sub-mode shows the renewal dates and teacherNickname, both decrypted.
            if (typeTwo == 1) { //待续签名单
                list.add(new StringBean(color2, color2, "合作日期：", TextUtils.isEmpty(data.initialCooperateStartTime) || TextUtils.isEmpty(data.initialCooperateEndTime) ? "" : (data.initialCooperateStartTime + "-" + data.initialCooperateEndTime)));
                list.add(new StringBean(color2, color2, "签约教师：", AESEncryptionUtil.decrypt(data.createNickname)));
            } else {
                list.add(new StringBean(color2, color2, "合作日期：", TextUtils.isEmpty(data.renewalCooperateStartTime) || TextUtils.isEmpty(data.renewalCooperateEndTime) ? "" : (data.renewalCooperateStartTime + "-" + data.renewalCooperateEndTime)));
                list.add(new StringBean(color2, color2, "签约教师：", AESEncryptionUtil.decrypt(data.teacherNickname)));
            }
            if (type == 2 && typeTwo == 1) {//查询管理
                // cooperateStatus 0 adds an ended row with an empty value, and 1 adds the
                // countdown, for example 30 gives "30天". Any other value adds no row.
                if (data.cooperateStatus == 0) {
                    list.add(new StringBean(color7, color7, "已结束合作", ""));
                } else if (data.cooperateStatus == 1) {
                    list.add(new StringBean(color7, color7, "合同剩余时间：", data.cooperateDayCountdown + "天"));
                }
            }

            if (data.status == 3) {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_d91b1b_8_2);
            } else {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_1bafa2_8_2);
            }
            helper.setText(R.id.tv_status, data.statusName);
            // Hides the badge when statusName is null or empty, overriding the isShowStatus
            // default applied at the start of the bind.
            helper.setVisible(R.id.tv_status, !TextUtils.isEmpty(data.statusName));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

            // Branch order matters: type 2 with typeTwo 1 but owner false skips the renewal button
            // and ends in the final else, which hides the button.
            if (type == 1 && typeTwo == 1) {//审核  待审核
                helper.setGone(R.id.btn_1, true);
                helper.setText(R.id.btn_1, "审核");
            } else if (type == 2 && typeTwo == 1 && data.owner) {//续签  查询待续签
                helper.setGone(R.id.btn_1, true);
                helper.setText(R.id.btn_1, "续签");
            } else if (type == 2 && typeTwo == 2) {//查询管理  续签审核
                if (data.status == 3 && data.owner) {
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "修改");
                } else if (data.status == 4 && data.owner) {
                    if (data.needCreateYzjApproval == 1) {
                        helper.setGone(R.id.btn_1, true);
                        helper.setText(R.id.btn_1, "同步云之家");
                    } else {
                        helper.setGone(R.id.btn_1, true);
                        helper.setText(R.id.btn_1, "上传合同");
                    }
                } else {
                    helper.setGone(R.id.btn_1, false);
                }
            } else {
                helper.setGone(R.id.btn_1, false);
            }

        } else if (UiType == 8) {
            WorkPageListByFilterListBean.Data data = (WorkPageListByFilterListBean.Data) item;

            list.add(new StringBean(color2, color2, "企业（单位）名称：", data.companyName));
            list.add(new StringBean(color2, color2, "企业（单位）性质：", data.erpNatureName));
            list.add(new StringBean(color2, color2, "企业所在地：", TextUtils.isEmpty(data.provinceName) || TextUtils.isEmpty(data.cityName) ? "" : (data.provinceName + data.cityName)));
            list.add(new StringBean(color2, color2, "合作日期：", TextUtils.isEmpty(data.initialCooperateStartTime) || TextUtils.isEmpty(data.initialCooperateEndTime) ? "" : (data.initialCooperateStartTime + "至" + data.initialCooperateEndTime)));
            list.add(new StringBean(color2, color2, "签约教师：", AESEncryptionUtil.decrypt(data.createNickname)));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

        } else if (UiType == 106) {
            ZiXuanCompanyApprovalPageListBean.Data data = (ZiXuanCompanyApprovalPageListBean.Data) item;

            list.add(new StringBean(color2, color2, "企业（单位）名称：", data.companyName));
            list.add(new StringBean(color2, color2, "企业（单位）性质：", data.erpNatureName));
            list.add(new StringBean(color2, color2, "企业所在地：", TextUtils.isEmpty(data.provinceName) || TextUtils.isEmpty(data.cityName) ? "" : (data.provinceName + data.cityName)));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

        } else if (UiType == 9) {
            SigningCompanyDetailsBean.Data data = (SigningCompanyDetailsBean.Data) item;

            list.add(new StringBean(color2, color2, "企业（单位）名称：", data.companyName));
            list.add(new StringBean(color2, color2, "企业（单位）性质：", data.erpNatureName));
            list.add(new StringBean(color2, color2, "企业地址：", data.companyAddress));
            list.add(new StringBean(color2, color2, "合作日期：", TextUtils.isEmpty(data.initialCooperateStartTime) || TextUtils.isEmpty(data.initialCooperateEndTime) ? "" : (data.initialCooperateStartTime + "至" + data.initialCooperateEndTime)));
            list.add(new StringBean(color2, color2, "联系人：", data.contactor));
            list.add(new StringBean(color2, color2, "联系电话：", data.contactNumber));
            list.add(new StringBean(color2, color2, "签约教师：", AESEncryptionUtil.decrypt(data.createNickname)));
            list.add(new StringBean(color2, color2, "历史发布岗位数：", data.hisPositionCount + ""));
            list.add(new StringBean(color2, color2, "当前招聘岗位数：", data.curPositionCount + ""));
            list.add(new StringBean(color2, color2, "学生实践数：", data.stuPracticesCount + ""));
            list.add(new StringBean(color2, color2, "学生就业数：", data.stuEmploymentCount + ""));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

        } else if (UiType == 107) {
            ZiXuanCompanyApprovalPageListBean.Data data = (ZiXuanCompanyApprovalPageListBean.Data) item;

            list.add(new StringBean(color2, color2, "企业（单位）名称：", data.companyName));
            list.add(new StringBean(color2, color2, "企业（单位）性质：", data.erpNatureName));
            list.add(new StringBean(color2, color2, "企业所在省市：", TextUtils.isEmpty(data.provinceName) || TextUtils.isEmpty(data.cityName) ? "" : (data.provinceName + data.cityName)));

            list.add(new StringBean(color2, color2, "企业地址：", data.address));
            list.add(new StringBean(color2, color2, "企业指导老师：", data.mentorName));
            list.add(new StringBean(color2, color2, "指导老师电话：", data.mentorPhone));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

        } else if (UiType == 100) {
            InternshipReviewListBean.Data data = (InternshipReviewListBean.Data) item;

            list.add(new StringBean(color2, color2, "姓名：", AESEncryptionUtil.decrypt(data.userName)));
            list.add(new StringBean(color2, color2, "学号：", AESEncryptionUtil.decrypt(data.userNumber)));
            if (typeTwo != 7) {
                list.add(new StringBean(color2, color2, "实习企业（单位）：", data.companyName));
            }
            // Both dates must be non-empty; otherwise the row is still added, but with an empty
            // value, so the row count does not change.
            if (!TextUtils.isEmpty(data.planStartDate) && !TextUtils.isEmpty(data.planEndDate)) {
                list.add(new StringBean(color2, color2, "实习时间：", data.planStartDate + "-" + data.planEndDate));
            } else {
                list.add(new StringBean(color2, color2, "实习时间：", ""));
            }
            if (typeTwo == 7) {
                list.add(new StringBean(color2, color2, "实习部门：", data.department));
                list.add(new StringBean(color2, color2, "实习岗位：", data.positionName));
            }

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

            // Only status 1 counts as pending; every other value shows "已评价" on the 1bafa2
            // background.
            helper.setBackgroundRes(R.id.tv_status, data.status == 1 ? R.drawable.bg_fdb006_8_2 : R.drawable.bg_1bafa2_8_2);
            helper.setText(R.id.tv_status, data.status == 1 ? "待评价" : "已评价");

            // Sub-mode 2 also requires owner == 1 (an int in this bean). Example: status 1 with
            // owner 0 hides "评价" in sub-mode 2 but shows it in any other sub-mode.
            if (typeTwo == 2) {
                helper.setGone(R.id.btn_1, data.status == 1 && data.owner == 1);
            } else {
                helper.setGone(R.id.btn_1, data.status == 1);
            }
            helper.setText(R.id.btn_1, "评价");


        } else if (UiType == 101) {
            InternshipReviewInfoBean.DataBean data = (InternshipReviewInfoBean.DataBean) item;
            list.add(new StringBean(color2, color2, "姓名：", AESEncryptionUtil.decrypt(data.studentName)));
            list.add(new StringBean(color2, color2, "学号：", AESEncryptionUtil.decrypt(data.studentNumber)));
            // Any sex value other than 1, including 0, shows "女".
            list.add(new StringBean(color2, color2, "性别：", data.sex == 1 ? "男" : "女"));
            list.add(new StringBean(color2, color2, "年级：", data.studentGrade));
            list.add(new StringBean(color2, color2, "学院：", data.studentCollege));
            list.add(new StringBean(color2, color2, "班级：", data.studentClass));
            list.add(new StringBean(color2, color2, "联系方式：", AESEncryptionUtil.decrypt(data.phone)));
            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);


        } else if (UiType == 102) {
            InternshipReviewInfoBean.DataBean data = (InternshipReviewInfoBean.DataBean) item;
            // user_type falls back to 1 when it is not stored. Only 2 shows the eight company-side
            // rows; every other value shows the four plan rows. The dates are joined without an
            // emptiness check, so a null date is printed as the text null.
            if (SPUtils.getInt("user_type", 1) == 2) {
                list.add(new StringBean(color2, color2, "实习企业：", data.companyName));
                list.add(new StringBean(color2, color2, "企业地址：", data.companyAddress));
                list.add(new StringBean(color2, color2, "报名类型：", data.typeName));
                list.add(new StringBean(color2, color2, "实习时间：", data.planStartDate + "-" + data.planEndDate));
                list.add(new StringBean(color2, color2, "实习部门：", data.department));
                list.add(new StringBean(color2, color2, "实习岗位：", data.positionName));
                list.add(new StringBean(color2, color2, "企业指导老师：", data.companyTeacher));
                list.add(new StringBean(color2, color2, "指导老师联系方式：", data.companyTeacherPhone));
            } else {
                list.add(new StringBean(color2, color2, "实习计划：", data.planName));
                list.add(new StringBean(color2, color2, "实习时间：", data.planStartDate + "-" + data.planEndDate));
                list.add(new StringBean(color2, color2, "实习部门：", data.department));
                list.add(new StringBean(color2, color2, "实习岗位：", data.positionName));
            }


            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);


        } else if (UiType == 103) {
            EmploymentApplyListBean.Data data = (EmploymentApplyListBean.Data) item;

            list.add(new StringBean(color2, color2, "姓名：", AESEncryptionUtil.decrypt(data.studentName)));
            list.add(new StringBean(color2, color2, "专业：", data.studentProfession));

            list.add(new StringBean(color2, color2, "实习岗位：", data.positionName));
            list.add(new StringBean(color2, color2, "提交时间：", data.submitTime));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

            // Example: status 3 matches neither 2 nor 1, so it gets the d91b1b background and
            // "已拒绝".
            helper.setBackgroundRes(R.id.tv_status, data.status == 2 ? R.drawable.bg_1bafa2_8_2 : (data.status == 1 ? R.drawable.bg_fdb006_8_2 : R.drawable.bg_d91b1b_8_2));
            helper.setText(R.id.tv_status, data.status == 2 ? "已接收" : (data.status == 1 ? "待接收" : "已拒绝"));

            // Both buttons appear only while the application is pending (status 1). btn_0's text
            // is not set here, so it comes from the layout.
            helper.setGone(R.id.btn_0, data.status == 1);
            helper.setGone(R.id.btn_1, data.status == 1);
            helper.setText(R.id.btn_1, "确认接收");

        } else if (UiType == 104) {
            EmploymentApplyListBean.Data data = (EmploymentApplyListBean.Data) item;

            list.add(new StringBean(color2, color2, "姓名：", AESEncryptionUtil.decrypt(data.studentName)));
            list.add(new StringBean(color2, color2, "学号：", AESEncryptionUtil.decrypt(data.studentNumber)));
            list.add(new StringBean(color2, color2, "性别：", data.sex == 1 ? "男" : "女"));
            list.add(new StringBean(color2, color2, "年级：", data.studentGrade));
            list.add(new StringBean(color2, color2, "学院：", data.studentCollege));
            list.add(new StringBean(color2, color2, "班级：", data.studentClass));


            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);


        } else if (UiType == 105) {
            EmploymentApplyListBean.Data data = (EmploymentApplyListBean.Data) item;

            list.add(new StringBean(color2, color2, "就业部门：", data.deptName));
            list.add(new StringBean(color2, color2, "就业岗位：", data.positionName));
            list.add(new StringBean(color2, color2, "接收情况：", data.status == 2 ? "已接收" : (data.status == 1 ? "待接收" : "已拒绝")));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

        } else if (UiType == 108) {
            ZouFangWaitShenHeListBean.Data data = (ZouFangWaitShenHeListBean.Data) item;

            list.add(new StringBean(color2, color2, "企业（单位）名称：", data.companyName));
            list.add(new StringBean(color2, color2, "企业（单位）性质：", data.erpNatureName));
            list.add(new StringBean(color2, color2, "企业所在地：", TextUtils.isEmpty(data.provinceName) || TextUtils.isEmpty(data.cityName) ? "" : (data.provinceName + data.cityName)));
            list.add(new StringBean(color2, color2, "走访人：", data.visitorNames));

            workRenWuFenPeiDetailAdapter = new WorkRenWuFenPeiSonAdapter(R.layout.recycler_work_renwufenpei_son, list);
            recyclerView.setAdapter(workRenWuFenPeiDetailAdapter);

            //标签控制  待完成0
            helper.setBackgroundRes(R.id.tv_status, data.status == 0 || data.status == 1 ? R.drawable.bg_fdb006_8_2 : (data.status == 3 ? R.drawable.bg_d91b1b_8_2 : R.drawable.bg_1bafa2_8_2));
            helper.setText(R.id.tv_status, data.statusName);

            if (type == 1 && typeTwo == 1) {
                //待审核
                //按钮控制，   status(0 待量化 1 待审核 2 审核通过 3 驳回)
                helper.setGone(R.id.btn_0, false);
                helper.setGone(R.id.btn_1, true);
                helper.setText(R.id.btn_1, "审核");
            } else if (type == 2) {
                //查询，   status(0 待量化 1 待审核 2 审核通过 3 驳回)
                if (data.status == 0 && data.owner) {
                    helper.setGone(R.id.btn_0, true);
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_0, "录入信息");
                    helper.setText(R.id.btn_1, "打卡");
                } else if (data.status == 1 && data.owner) {
                    helper.setGone(R.id.btn_0, true);
                    helper.setGone(R.id.btn_1, false);
                    helper.setText(R.id.btn_0, "录入信息");
                } else if (data.status == 3 && data.owner) {
                    helper.setGone(R.id.btn_0, false);
                    helper.setGone(R.id.btn_1, true);
                    helper.setText(R.id.btn_1, "修改");
                } else {
                    helper.setGone(R.id.btn_0, false);
                    helper.setGone(R.id.btn_1, false);
                }
            } else {
                helper.setGone(R.id.btn_0, false);
                helper.setGone(R.id.btn_1, false);
            }

            helper.addOnClickListener(R.id.btn_0);
            helper.addOnClickListener(R.id.btn_1);
        }

        // Nested clicks are wired only when a callback exists and the branch created a nested
        // adapter. An unknown UiType creates none, so its card has no rows and no nested clicks.
        if (onItemClickListener != null && null != workRenWuFenPeiDetailAdapter) {
            //必须使用final对象为了添加点击事件用
            WorkRenWuFenPeiSonAdapter finalWorkRenWuFenPeiDetailAdapter = workRenWuFenPeiDetailAdapter;
            //添加条目点击事件监听器
            workRenWuFenPeiDetailAdapter.setOnItemClickListener(
                    (adapter, view, position) -> {
                        // The card position is read when the tap happens rather than at bind time,
                        // so it stays correct after items above it are inserted or removed. The
                        // row is looked up in the nested adapter's own data list by the tapped
                        // index.
                        onItemClickListener.onClick(helper.getLayoutPosition(), position, finalWorkRenWuFenPeiDetailAdapter.getData().get(position).getStr1());
                    });
        }

        // Registers both buttons for the adapter's child-click callback, which the host sets on
        // this adapter. Button taps therefore never go through OnClick. This happens for every
        // UiType, whether or not the buttons are visible.
        helper.addOnClickListener(R.id.btn_0);
        helper.addOnClickListener(R.id.btn_1);
    }
}
