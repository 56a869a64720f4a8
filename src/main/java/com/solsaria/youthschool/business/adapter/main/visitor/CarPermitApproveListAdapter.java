/*
 * Renders the approval timeline of one transit request as a list, picking a layout per row from
 * nodeCode. Node "1" shows the applicant, and nodes "2" and "3" show either a read-only status
 * card with a collapsible detail list or, while unanswered and approvable, the approve/reject
 * inputs. Taps, radio choices, reject-reason edits and entrance choices are all passed up to
 * OnListener rather than stored on the item. Entrance options come in through setEnterList and are
 * shared, with the selected index, by every node "3" row. The host should call setEnterList before
 * those rows can show the picker.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.text.Editable;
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
import com.solsaria.youthschool.business.bean.response.AppGetTransitAndApproveInfoBean;
import com.solsaria.youthschool.business.bean.response.GetVisitEntranceBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.Utils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CarPermitApproveListAdapter extends BaseQuickAdapter<AppGetTransitAndApproveInfoBean.DataBean.TransitApproveVosBean, BaseViewHolder> {

    private OnListener listener;
    /**
     * Rebuilt on every bind, so it only ever refers to the adapter of the last bound node "2"/"3"
     * row.
     */
    private CarPermitApproveChildListAdapter childListAdapter;
    /**
     * With 0, a pending row the user can approve shows the input form; with 1, node "2"/"3" rows
     * always show the read-only card.
     */
    private int type;
    /**
     * Index into entranceList of the chosen entrance, shared by all rows and starting at 0, so a
     * first tap on entry 0 is ignored.
     */
    private int entrancePos = 0;
    private VisitEntranceAdapter entranceAdapter;
    /**
     * Handed by reference to each VisitEntranceAdapter, and the click handler flips select flags
     * on these beans, so a selection survives rebinds.
     */
    private List<GetVisitEntranceBean.DataBean> entranceList = new ArrayList<>();

    public CarPermitApproveListAdapter(int type, int layoutId, List<AppGetTransitAndApproveInfoBean.DataBean.TransitApproveVosBean> data, OnListener listener) {
        super(layoutId, data);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppGetTransitAndApproveInfoBean.DataBean.TransitApproveVosBean item) {
        // In this holder, setGone(id, true) shows the view and false hides it. For nodes "2"/"3"
        // with type 0 or 1, exactly one of ll_code23 and ll_has_approve is shown. For example,
        // node "2" with no opinion, type 0 and canApprove false gets the read-only card.
        holder.setGone(R.id.ll_code1, Objects.equals(item.nodeCode, "1"));
        holder.setGone(R.id.ll_code23, (Objects.equals(item.nodeCode, "2") || Objects.equals(item.nodeCode, "3")) && item.approverOpinionStatus == null && type == 0 && item.canApprove);
        holder.setGone(R.id.ll_has_approve, (Objects.equals(item.nodeCode, "2") || Objects.equals(item.nodeCode, "3")) && (item.approverOpinionStatus != null || type == 1 || !item.canApprove));
        if (Objects.equals(item.nodeCode, "1")) {
            // The user name arrives encrypted and is decrypted before display here and in the
            // detail rows.
            holder.setText(R.id.apply_name, AESEncryptionUtil.decrypt(item.userName));
            holder.setText(R.id.apply_time, item.approveTime);
        } else if (Objects.equals(item.nodeCode, "2") || Objects.equals(item.nodeCode, "3")) {
            RecyclerView recyclerInfo = holder.getView(R.id.recyclerInfo);
            RecyclerView enterPurview = holder.getView(R.id.recycler_enterPurview);
            QMUIRoundButton statusText = holder.getView(R.id.status_text);
            AppCompatCheckBox arrowView = holder.getView(R.id.thick_arrow);

            // Detail rows for the card, in order. An approved row gets validity, then entrance
            // rights for node "3" only, then person and date. Any other status gets the reject
            // reason, then person and date.
            List<StringBean> dataList = new ArrayList<>();
            if (item.approverOpinionStatus != null) {
                if (item.approverOpinionStatus == 1) {
                    String timeTitle = "";
                    if (!TextUtils.isEmpty(item.transitStartTime)) {
                        // Each end is parsed to a timestamp, turned into a string and formatted
                        // back to a day string, joined with "-". The end time is read only when a
                        // start time exists.
                        timeTitle = Utils.stampToDateDayTwo(Utils.dateToTimestamp2(item.transitStartTime) + "") + "-" + Utils.stampToDateDayTwo(Utils.dateToTimestamp2(item.transitEndTime) + "");
                    }
                    dataList.add(new StringBean("通行有效期", timeTitle));
                    if (Objects.equals(item.nodeCode, "3")) {
                        dataList.add(new StringBean("车辆进出权限", item.enterPurviewDesc));
                    }
                } else {
                    // This constructor carries the status along with the label, unlike the
                    // two-argument rows.
                    dataList.add(new StringBean(item.approverOpinionStatus, "驳回原因", item.rejectReason));
                }
                dataList.add(new StringBean(item.personTypeDesc, AESEncryptionUtil.decrypt(item.userName)));
                dataList.add(new StringBean(item.dateTypeDesc, item.approveTime));
                // Flags the final row, which is always the date row, because it is added last on
                // both branches.
                dataList.get(dataList.size() - 1).setSelect(true);
                // Status 1 gets the green "passed" style, 2 the grey "rejected" text, and any
                // other non-null value gets empty text with the grey colors.
                statusText.setText(item.approverOpinionStatus == 1 ? "已通过" : item.approverOpinionStatus == 2 ? "被驳回" : "");
                statusText.setBackgroundColor(item.approverOpinionStatus == 1 ? 0xFFE9F7F6 : 0x1A707777);
                statusText.setTextColor(item.approverOpinionStatus == 1 ? 0xFF1BAFA2 : 0xFF707777);
                arrowView.setVisibility(View.VISIBLE);
            } else {
                statusText.setText("待审批");
                statusText.setBackgroundColor(0xFFFFF1D3);
                statusText.setTextColor(0xFFC58907);
                // INVISIBLE rather than GONE keeps the arrow's space, so the title does not shift
                // for pending rows.
                arrowView.setVisibility(View.INVISIBLE);
            }
            childListAdapter = new CarPermitApproveChildListAdapter(R.layout.recycler_car_permit_approve_child, dataList);
            recyclerInfo.setAdapter(childListAdapter);

            // The picker appears only for node "3" once entrance options have been supplied. Each
            // bind builds a new adapter over the same shared list.
            if (Objects.equals(item.nodeCode, "3") && CollectionUtils.isNotEmpty(entranceList)) {
                entranceAdapter = new VisitEntranceAdapter(R.layout.recycler_visit_entrance, entranceList);
                enterPurview.setAdapter(entranceAdapter);
                holder.setGone(R.id.re_enterPurview, true);

                entranceAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Skips taps on the current selection. The bounds check covers an entrancePos left
                    // over from a longer list passed to setEnterList.
                    if (entrancePos != position && entrancePos < entranceList.size()) {
                        entranceList.get(position).setSelect(true);
                        // entrancePos is never set to -1 in this class, so this branch always runs.
                        if (entrancePos != -1) {
                            entranceList.get(entrancePos).setSelect(false);
                            entranceAdapter.notifyItemChanged(entrancePos, 0);
                        }
                        entrancePos = position;
                        if (listener != null) listener.onEnter(entranceList.get(entrancePos).value);
                        entranceAdapter.notifyItemChanged(position, 0);
                    }
                });
            } else {
                holder.setGone(R.id.re_enterPurview, false);
            }
            // The listener is attached before setChecked so that the initial isLast value drives
            // the detail list and divider visibility whenever it changes the checked state.
            arrowView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                recyclerInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                holder.setGone(R.id.view, isChecked);
            });
            arrowView.setChecked(item.isLast);
            holder.setText(R.id.approve_title, item.approveNodeDesc);
            holder.setText(R.id.approve_title2, item.approveNodeDesc);
            AppCompatTextView freeTime = holder.getView(R.id.free_time);
            // Only a non-empty selectTime replaces the text in this view.
            if (!TextUtils.isEmpty(item.selectTime)) {
                freeTime.setText(item.selectTime);
            }
            freeTime.setOnClickListener(v -> {
                // Passes the row's absolute position so the host can find which item's time to
                // pick.
                if (listener != null) listener.onClick(holder.getAbsoluteAdapterPosition());
            });
            RadioGroup rgApprove = holder.getView(R.id.rg_approve);
            // Any checked id other than the yes button counts as a rejection. It reports status 2,
            // hides the time picker and entrance picker, and shows the reason box. Approval shows
            // the entrance picker only for node "3".
            rgApprove.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_approve_yes) {
                    if (listener != null) listener.onOpinionStatus(1);
                    holder.setGone(R.id.re_time, true);
                    holder.setGone(R.id.ll_reject, false);
                    holder.setGone(R.id.re_enterPurview, Objects.equals(item.nodeCode, "3"));
                } else {
                    if (listener != null) listener.onOpinionStatus(2);
                    holder.setGone(R.id.re_time, false);
                    holder.setGone(R.id.ll_reject, true);
                    holder.setGone(R.id.re_enterPurview, false);
                }
            });
            AppCompatEditText editReject = holder.getView(R.id.edit_reject);
            // Forwards the whole current text after every edit, not just the change.
            editReject.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (listener != null) listener.onReject(editable.toString());
                }
            });
        }
    }

    /**
     * Replaces the list by reference and rebinds every row so node-"3" rows rebuild their entrance
     * picker. entrancePos is not reset.
     */
    public void setEnterList(List<GetVisitEntranceBean.DataBean> enterList) {
        this.entranceList = enterList;
        notifyDataSetChanged();
    }

    /**
     * The host receives a row position for time picking, 1 or 2 for approve or reject, the reject
     * text, and the chosen entrance's value.
     */
    public interface OnListener {
        void onClick(int position);

        void onOpinionStatus(int status);

        void onReject(String reject);

        void onEnter(int status);
    }

}
