/*
 * Renders one card per approval step of a visit and turns the inputs on a still-open step into
 * callbacks. For a decided step, convert builds label/value rows (charge status, free duration,
 * charge opinion, entrance rights or reject reason, then approver and time) and hands them to a
 * fresh child adapter behind a collapse arrow. An undecided step gets only a pending badge. Steps
 * whose nodeCode is "2" or "3" get the approval form, and "3" also lists entrances from
 * entranceList, which setEnterList supplies and which, with entrancePos, is shared by every row.
 * Radio groups, text fields and clicks report through OnListener, which the host implements.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.AppGetVisitDetailsInfoBean;
import com.solsaria.youthschool.business.bean.response.GetVisitEntranceBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VisitorApprovalDetailAdapter extends BaseQuickAdapter<AppGetVisitDetailsInfoBean.DataBean.VisitApproveVosBean, BaseViewHolder> {

    /**
     * Receives every form event; each call is checked for null first, so a null listener just
     * silences the form.
     */
    private OnListener listener;
    /**
     * Index into entranceList of the chosen entrance; it starts at 0, so the first entry counts as
     * the current choice and a click on it changes nothing.
     */
    private int entrancePos = 0;
    /**
     * Shared by every node-"3" row; the items' own select flags are where the highlight state is
     * kept.
     */
    private List<GetVisitEntranceBean.DataBean> entranceList = new ArrayList<>();
    /**
     * Both adapter fields point only at the adapters built by the latest bind, since each convert
     * replaces them.
     */
    private VisitEntranceAdapter entranceAdapter;
    private CarPermitApproveChildListAdapter childListAdapter;

    public VisitorApprovalDetailAdapter(int layoutResId, List<AppGetVisitDetailsInfoBean.DataBean.VisitApproveVosBean> data,  OnListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppGetVisitDetailsInfoBean.DataBean.VisitApproveVosBean item) {

        // In this BaseQuickAdapter version setGone(id, true) shows the view and false removes it.
        // For nodes "2" and "3" the open form and the decided summary exclude each other:
        // canApprove true with no opinion yet shows the form, while any opinion or canApprove
        // false shows the summary. Other nodes show neither.
        holder.setGone(R.id.ll_code23, (Objects.equals(item.nodeCode, "2") || Objects.equals(item.nodeCode, "3")) && item.approverOpinionStatus == null && item.canApprove);
        holder.setGone(R.id.ll_has_approve, (Objects.equals(item.nodeCode, "2") || Objects.equals(item.nodeCode, "3")) && (item.approverOpinionStatus != null || !item.canApprove));
        // Only node "2" has the remark box, whose text later appears as the charge opinion row.
        holder.setGone(R.id.ll_remark, Objects.equals(item.nodeCode, "2"));

        RecyclerView recyclerInfo = holder.getView(R.id.recyclerInfo);
        RecyclerView recyclerPurview = holder.getView(R.id.recycler_enterPurview);
        QMUIRoundButton statusText = holder.getView(R.id.status_text);
        AppCompatCheckBox thickArrow = holder.getView(R.id.thick_arrow);

        List<StringBean> list = new ArrayList<>();
        // A null approverOpinionStatus means no decision yet; 1 takes the passed path and any
        // other value the not-passed path.
        if (item.approverOpinionStatus != null) {
            //已审批
            if (item.approverOpinionStatus == 1) {
                //通过
                if (item.showCarNumber) {
                    // chargeStatus 0 reads as free and any other value as charged, though the
                    // duration row below needs exactly 1.
                    list.add(new StringBean("车辆是否收费", item.chargeStatus == 0 ? "免费" : "收费"));
                    if (item.chargeStatus == 1) {
                        // The ternary mixes an int and a String, so an empty or null group name
                        // prints as 0: "" gives "0分钟" and "30" gives "30分钟".
                        list.add(new StringBean("允许免费时长", (TextUtils.isEmpty(item.visitCarGroupName) ? 0 : item.visitCarGroupName) + "分钟"));
                    }

                    if (Objects.equals(item.nodeCode, "2") && !TextUtils.isEmpty(item.approveOpinion)) {
                        // The leading 2 selects the other StringBean constructor, which the reject
                        // reason row also uses.
                        list.add(new StringBean(2, "车辆收费意见", item.approveOpinion));
                    }
                    if (Objects.equals(item.nodeCode, "3")) {
                        list.add(new StringBean("车辆进出权限", item.enterPurviewDesc));
                    }
                }
            } else {
                //不通过
                list.add(new StringBean(2, "驳回原因", item.rejectReason));
            }

            // userName arrives encrypted and is decrypted only for display.
            list.add(new StringBean(item.personTypeDesc, AESEncryptionUtil.decrypt(item.userName)));
            list.add(new StringBean(item.dateTypeDesc, item.approveTime));

            // The two rows just added ensure at least two entries, so the last one, the time row,
            // is the one flagged.
            list.get(list.size()-1).setSelect(true);

            // Status 1 shows the passed label, 2 the rejected one, and any other value empty text;
            // the colours split only on 1 versus everything else.
            statusText.setText(item.approverOpinionStatus == 1 ? "已通过" : item.approverOpinionStatus == 2 ? "被驳回" : "");
            statusText.setBackgroundColor(item.approverOpinionStatus == 1 ? 0xFFE9F7F6 : 0x1A707777);
            statusText.setTextColor(item.approverOpinionStatus == 1 ? 0xFF1BAFA2 : 0xFF707777);
            // The arrow appears only once there are rows to expand; pending steps keep its space
            // but hide it.
            thickArrow.setVisibility(View.VISIBLE);
        } else {
            //待审批
            statusText.setText("待审批");
            statusText.setBackgroundColor(0xFFFFF1D3);
            statusText.setTextColor(0xFFC58907);
            thickArrow.setVisibility(View.INVISIBLE);
        }

        // A pending step passes an empty list, so its detail list stays empty even when expanded.
        recyclerInfo.setAdapter(childListAdapter = new CarPermitApproveChildListAdapter(R.layout.recycler_car_permit_approve_child, list));

        // Entrance choices appear only on node "3" and only after setEnterList has supplied a
        // non-empty list; every such row binds the same list, so a choice made in one shows in
        // all.
        if (Objects.equals(item.nodeCode, "3") && CollectionUtils.isNotEmpty(entranceList)) {
            recyclerPurview.setAdapter(entranceAdapter = new VisitEntranceAdapter(R.layout.recycler_visit_entrance, entranceList));

            holder.setGone(R.id.re_enterPurview, true);

            entranceAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The size check keeps a stale entrancePos, left over from an earlier, longer list,
                // from indexing past the end.
                if (entrancePos != position && entrancePos < entranceList.size()) {

                    // The new item is flagged before the old one is cleared: moving from 1 to 4
                    // flags 4, clears and redraws 1, reports 4's value, then redraws 4.
                    entranceList.get(position).setSelect(true);

                    //判断上次选中的角标是否为-1
                    if (entrancePos != -1) {
                        entranceList.get(entrancePos).setSelect(false);
                        entranceAdapter.notifyItemChanged(entrancePos, 0);
                    }
                    entrancePos = position;

                    // The callback gets the entrance's value field, not its list index.
                    if (listener!=null)
                        listener.onEnter(entranceList.get(position).value);

                    entranceAdapter.notifyItemChanged(position, 0);
                }
            });
        } else {
            holder.setGone(R.id.re_enterPurview, false);
        }

        // Registered before setChecked below so the bound isLast state drives the expansion:
        // checked shows the detail list and R.id.view, unchecked removes both.
        thickArrow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            recyclerInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            holder.setGone(R.id.view, isChecked);
        });
        // Only the step flagged isLast starts expanded.
        thickArrow.setChecked(item.isLast);

        holder.setText(R.id.approve_title, item.approveNodeDesc);
        holder.setText(R.id.approve_title2, item.approveNodeDesc);

        AppCompatTextView mFreeTime = holder.getView(R.id.free_time);

        // With no selectTime the field keeps whatever text the layout or an earlier bind left in
        // it.
        if(!TextUtils.isEmpty(item.selectTime)){
            mFreeTime.setText(item.selectTime);
        }

        // The host gets the row's absolute adapter position; only item.selectTime feeds this field
        // on a later bind.
        mFreeTime.setOnClickListener(v -> {
            if (listener!=null)
                listener.onClick(holder.getAbsoluteAdapterPosition());
        });

        RadioGroup rgApprove = holder.getView(R.id.rg_approve);
        RadioGroup rgChargeStatus = holder.getView(R.id.rg_chargeStatus);

        holder.setGone(R.id.ll_opinion, item.showCarNumber);

        // Approve sends 1 and any other button 2, the same codes approverOpinionStatus uses above;
        // rejecting hides the opinion and entrance sections and shows the reason box.
        rgApprove.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_approve_yes) {
                if (listener != null)
                    listener.onOpinionStatus(1);
                holder.setGone(R.id.ll_opinion, item.showCarNumber);
                holder.setGone(R.id.ll_reject, false);
                holder.setGone(R.id.re_enterPurview, Objects.equals(item.nodeCode, "3"));
            } else {
                if (listener != null)
                    listener.onOpinionStatus(2);
                holder.setGone(R.id.ll_opinion, false);
                holder.setGone(R.id.ll_reject, true);
                holder.setGone(R.id.re_enterPurview, false);
            }
        });

        // The charged button sends 1 and opens the free-time row; any other button sends 0 and
        // hides it, matching the chargeStatus 1 and 0 read above.
        rgChargeStatus.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_fee_yes) {
                if (listener != null)
                    listener.onFreeStatus(1);
                holder.setGone(R.id.re_free_time, true);
            } else {
                if (listener != null)
                    listener.onFreeStatus(0);
                holder.setGone(R.id.re_free_time, false);
            }
        });

        //驳回原因
        AppCompatEditText editReject = holder.getView(R.id.edit_reject);
        // The cast makes the lambda the TextWatcher; each edit sends the whole current text, so an
        // emptied box reports an empty string.
        editReject.addTextChangedListener((MyTextWatcher) editable -> {
            if (listener != null)
                listener.onReject(editable.toString());
        });

        //审批意见
        AppCompatEditText editRemark = holder.getView(R.id.edit_remark);
        // Like the reject box, each change sends the full remark text.
        editRemark.addTextChangedListener((MyTextWatcher) editable -> {
            if (listener != null)
                listener.onApproveOpinion(editable.toString());
        });
    }

    /**
     * Replaces the list reference rather than copying it, and entrancePos is kept, so the caller's
     * list becomes the one whose items are flagged as selected.
     */
    public void setEnterList(List<GetVisitEntranceBean.DataBean> entranceList) {
        this.entranceList = entranceList;
        // Rebinding every row lets node-"3" cards pick up the new list.
        notifyDataSetChanged();
    }

    /**
     * Only onClick carries a row position; the other callbacks carry just a value, so they do not
     * say which card sent them.
     */
    public interface OnListener{
        //点击审批意见
        void onOpinionStatus(int type);
        //点击时间选择
        void onClick(int position);
        //是否收费
        void onFreeStatus(int freeStatus);
        //驳回原因
        void onReject(String reason);
        //审批意见
        void onApproveOpinion(String opinion);
        /**
         * Receives the value of the entrance just selected.
         */
        void onEnter(int value);
    }
}
