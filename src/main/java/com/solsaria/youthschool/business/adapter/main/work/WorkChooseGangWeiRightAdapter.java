/*
 * Renders the right-hand panel of the position picker. Each row is a group title above a nested
 * list of child positions handled by WorkChooseGangWeiRightSonAdapter. Tapping a child toggles its
 * isSelect flag and reports the new state through the optional OnBack callback.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GangWeiListBean;

import java.util.List;

public class WorkChooseGangWeiRightAdapter extends BaseQuickAdapter<GangWeiListBean.Data.Children, BaseViewHolder> {
    private OnBack onBack;

    public WorkChooseGangWeiRightAdapter(int layoutId, @Nullable List<GangWeiListBean.Data.Children> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GangWeiListBean.Data.Children item) {
        holder.setText(R.id.tv, item.name);
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        // A fresh child adapter is built on every bind over the item's own children list, so
        // toggled flags persist in the beans while rows are recycled.
        WorkChooseGangWeiRightSonAdapter adapter = new WorkChooseGangWeiRightSonAdapter(R.layout.recycler_work_choose_gangwei_right_son, item.children);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes item.children directly, and the change is redrawn by
                // notifying the whole child adapter.
                GangWeiListBean.Data.Children.ChildrenSon childrenSon = item.children.get(position);
                childrenSon.isSelect = !childrenSon.isSelect;
                adapter.notifyDataSetChanged();
                // The callback is read at click time, so one set after binding still receives
                // later taps; with none set, the toggle happens silently.
                if (onBack != null) {
                    onBack.onBack(childrenSon.isSelect);
                }
            }
        });
    }

    public void setOnBack(OnBack onBack) {
        this.onBack = onBack;
    }

    public interface OnBack{
        void onBack(boolean isSelect);
    }

}
