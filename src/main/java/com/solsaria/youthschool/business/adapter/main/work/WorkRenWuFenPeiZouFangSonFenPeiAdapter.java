/*
 * Renders each AssignInfoList entry as a card holding a flow of user chips, a flow of company
 * chips and a read-only count field. Tapping a chip removes it unless showType is 3, and removing
 * a company also rewrites the count to the number of companies left. Changes to the count text are
 * written back to the item's visitTaskCount and reported through OnBack.onNumChange. Taps on the
 * user area, the company area and the delete button go to the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReceiveZouFangDetailsBean;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.custom.FlowLayoutManager;
import com.solsaria.youthschool.view.custom.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WorkRenWuFenPeiZouFangSonFenPeiAdapter extends BaseQuickAdapter<ReceiveZouFangDetailsBean.Data.AssignInfoList, BaseViewHolder> {
    /**
     * Called on every change of a row's count text. It is called without a null check, so it must
     * not be null.
     */
    private OnBack onBack;
    /**
     * showType 3 makes the list read-only: chip taps are ignored and the delete button is hidden.
     */
    private int showType;

    public WorkRenWuFenPeiZouFangSonFenPeiAdapter(int showType, int layoutResId, @Nullable List<ReceiveZouFangDetailsBean.Data.AssignInfoList> data, OnBack onBack) {
        super(layoutResId, data);
        this.showType = showType;
        this.onBack = onBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveZouFangDetailsBean.Data.AssignInfoList item) {
        // Keeps this holder out of the recycled pool, so the nested adapters, item decorations and
        // text watcher added below are not carried over to another item's row.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_qiye, "走访企业");

        RecyclerView recycler1 = helper.getView(R.id.recycler1);
        // A null list is replaced with an empty one and stored back on the item, so later code and
        // the removal lambda always work on a real list.
        if (item.userList == null) item.userList = new ArrayList<>();
        List<ReceiveZouFangDetailsBean.Data.AssignInfoList.UserListBean> userListBeans = item.userList;
        // When the list is empty, no nested adapter is set up, so the user flow shows nothing.
        if (CollectionUtils.isNotEmpty(userListBeans)) {
            WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonUserAdapter userAdapter = new WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonUserAdapter(R.layout.recycler_work_renwufenpei_qianyue_son_fenpei_r_son, (List) userListBeans);

            recycler1.setAdapter(userAdapter);
            recycler1.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(mContext, 4), 0, Utils.dp2px(mContext, 12), Utils.dp2px(mContext, 4)));
            recycler1.setLayoutManager(new FlowLayoutManager());
            // Removes the tapped user from the item's own list, so the removal stays in the data
            // the card was built from, then redraws the chips.
            userAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (showType == 3) return;
                userListBeans.remove(position);
                userAdapter.notifyDataSetChanged();
            });
        }


        RecyclerView recycler2 = helper.getView(R.id.recycler2);
        if (item.companyList == null) item.companyList = new ArrayList<>();
        List<ReceiveZouFangDetailsBean.Data.AssignInfoList.CompanyListBean> companyListBeans = item.companyList;
        if (CollectionUtils.isNotEmpty(companyListBeans)) {
            WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonCompanyAdapter companyAdapter = new WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonCompanyAdapter(R.layout.recycler_work_renwufenpei_qianyue_son_fenpei_r_son, (List) companyListBeans);

            recycler2.setAdapter(companyAdapter);
            recycler2.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(mContext, 4), 0, Utils.dp2px(mContext, 12), Utils.dp2px(mContext, 4)));
            recycler2.setLayoutManager(new FlowLayoutManager());
            companyAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (showType == 3) return;
                companyListBeans.remove(position);
                companyAdapter.notifyDataSetChanged();
                // The visit count follows the company chips. With three companies, tapping one
                // leaves two: visitTaskCount becomes 2 and the field shows 2, which fires the
                // watcher below and so calls onNumChange.
                item.visitTaskCount = companyListBeans.size();
                helper.setText(R.id.et, item.visitTaskCount + "");
            });
        }

        EditText et = helper.getView(R.id.et);
        // The field is disabled, so its text changes only from code, such as the company removal
        // above.
        et.setEnabled(false);
        // A count of 0 shows as an empty field. This text is set before the watcher is attached,
        // so the initial fill does not call onNumChange.
        et.setText(item.visitTaskCount > 0 ? item.visitTaskCount + "" : "");
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // An empty field maps back to 0, so visitTaskCount agrees with the display rule
                // above. In both cases the owner is notified.
                if (!TextUtils.isEmpty(str)) {
                    item.visitTaskCount = Integer.parseInt(str);
                    onBack.onNumChange();
                } else {
                    item.visitTaskCount = 0;
                    onBack.onNumChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The delete button shows only when editing is allowed and the adapter holds more than one
        // row, so the last remaining row offers no delete.
        helper.setGone(R.id.tv_delete, showType != 3 && getItemCount() > 1);
        // These three registrations send taps to the adapter's child-click listener, whose owner
        // decides what each one does.
        helper.addOnClickListener(R.id.rl_user);
        helper.addOnClickListener(R.id.rl_company);
        helper.addOnClickListener(R.id.tv_delete);
    }

    /**
     * Implemented by the owner to hear about count changes in any row.
     */
    public interface OnBack {
        void onNumChange();
    }
}
