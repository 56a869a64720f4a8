/*
 * Binds each sub-task row and edits the bound item in place. Two nested flow-laid chip lists show
 * the item's users and interested companies, and a number field writes companyTotalCount back to
 * the item. A showType of 3 makes the row read-only: chip taps are ignored, the field is disabled
 * and the delete action is hidden. Every count edit calls OnBack.onNumChange, and taps on rl_user,
 * rl_company and tv_delete go to the outer adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueDetailsBean;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.custom.FlowLayoutManager;
import com.solsaria.youthschool.view.custom.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:签约任务分配需求 -子任务列表
 */
public class WorkRenWuFenPeiQianYueSonFenPeiAdapter extends BaseQuickAdapter<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList, BaseViewHolder> {

    /**
     * The value 3 is the only one checked, and it makes the row read-only.
     */
    private int showType;
    private OnBack onBack;

    public WorkRenWuFenPeiQianYueSonFenPeiAdapter(int showType, int layoutResId, @Nullable List<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList> data, OnBack onBack) {
        super(layoutResId, data);
        this.showType = showType;
        this.onBack = onBack;
    }

    /**
     * Called after each edit of a row's count field, including when the field is cleared.
     */
    public interface OnBack {
        void onNumChange();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList stringBean) {

        // Each bind adds a TextWatcher and item decorations to the row's views. Keeping the holder
        // out of the recycle pool stops those from being carried onto another item's row.
        baseViewHolder.setIsRecyclable(false);

        baseViewHolder.setText(R.id.tv_qiye, "意向企业");

        RecyclerView recyclerView1 = baseViewHolder.getView(R.id.recycler1);
        // A null list is replaced and stored on the item, so the list captured by the removal
        // handler below is the item's own list.
        if (stringBean.userList == null) {
            stringBean.userList = new ArrayList<>();
        }
        List<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList> userList = stringBean.userList;
        // The nested adapter is created only when there are entries; an empty list leaves
        // recycler1 as it was.
        if (CollectionUtils.isNotEmpty(userList)) {
            WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonUserAdapter adapter = new WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonUserAdapter(R.layout.recycler_work_renwufenpei_qianyue_son_fenpei_r_son, userList);
            recyclerView1.setAdapter(adapter);
            recyclerView1.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(mContext, 4), 0, Utils.dp2px(mContext, 12), Utils.dp2px(mContext, 4)));
            recyclerView1.setLayoutManager(new FlowLayoutManager());
            adapter.setOnItemClickListener((adapter1, view, pos) -> {
                if (showType == 3) {
                    return;
                }

                // Removes the entry from the item's own list, which the nested adapter also holds
                // as its data, so the item and the chips stay in step.
                userList.remove(pos);
                adapter.notifyDataSetChanged();
            });
        }

        RecyclerView recyclerView2 = baseViewHolder.getView(R.id.recycler2);
        if (stringBean.interestedCompanyList == null) {
            stringBean.interestedCompanyList = new ArrayList<>();
        }
        List<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList> companyList = stringBean.interestedCompanyList;
        if (CollectionUtils.isNotEmpty(companyList)) {
            WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonCompanyAdapter adapter2 = new WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonCompanyAdapter(R.layout.recycler_work_renwufenpei_qianyue_son_fenpei_r_son, companyList);
            recyclerView2.setAdapter(adapter2);
            recyclerView2.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(mContext, 4), 0, Utils.dp2px(mContext, 12), Utils.dp2px(mContext, 4)));
            recyclerView2.setLayoutManager(new FlowLayoutManager());
            adapter2.setOnItemClickListener((adapter1, view, pos) -> {
                if (showType == 3) {
                    return;
                }

                companyList.remove(pos);
                adapter2.notifyDataSetChanged();
            });
        }

        EditText editText = baseViewHolder.getView(R.id.et);
        if (showType == 3) {
            editText.setEnabled(false);
        }
        // A count of zero or less shows an empty field. The text is set before the watcher is
        // added, so this initial fill does not write back or fire onNumChange.
        editText.setText(stringBean.companyTotalCount > 0 ? stringBean.companyTotalCount + "" : "");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int s, int i1, int i2) {
                String finalNumText = charSequence.toString();
                // Clearing the field stores 0: deleting "12" sets companyTotalCount to 0 and still
                // calls onNumChange.
                if (!TextUtils.isEmpty(finalNumText)) {
                    // Integer.parseInt throws NumberFormatException for text outside the int
                    // range, such as "3000000000".
                    stringBean.companyTotalCount = Integer.parseInt(finalNumText);
                    onBack.onNumChange();
                } else {
                    stringBean.companyTotalCount = 0;
                    onBack.onNumChange();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Delete is offered only on editable rows and only when more than one row exists, so it is
        // hidden when a single row is left.
        baseViewHolder.setGone(R.id.tv_delete, showType != 3 && getItemCount() > 1);

        // These ids are reported through the outer adapter's item-child-click listener.
        baseViewHolder.addOnClickListener(R.id.rl_user);
        baseViewHolder.addOnClickListener(R.id.rl_company);
        baseViewHolder.addOnClickListener(R.id.tv_delete);
    }
}
