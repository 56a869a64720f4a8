/*
 * Shows a full-width drop-down list of string options below an anchor view and moves a select flag
 * between beans as rows are tapped. The constructor normalizes the starting index, flags that
 * bean, builds the adapter and tap handler, and then shows the popup right away. A tap moves the
 * flag, redraws the two affected rows, and reports the tapped bean and its position to the
 * Listener. Without a Listener a tap only shows a toast.
 */
package com.solsaria.youthschool.view.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.PopJoinSelect2Binding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.List;

public class SelectPop2 extends PopupWindow {
    private Activity context;
    private Listener listener;
    private int selectPos = -1;

    public SelectPop2(Activity context, List<StringBean> list, View view, int selectPos) {

        this.context = context;
        PopJoinSelect2Binding binding = PopJoinSelect2Binding.inflate(LayoutInflater.from(context));
        binding.viewTransparent.setVisibility(View.VISIBLE);
        binding.viewTransparent.setOnClickListener(view1 -> dissmissPop());
        this.selectPos = selectPos;
        // An in-range selectPos is kept; any other value, such as -1 or past the end, becomes 0.
        // Example: with 3 items and selectPos 5, row 0 is flagged. A null or empty list leaves
        // selectPos as passed.
        if (CollectionUtils.isNotEmpty(list)) {
            if (this.selectPos >= 0 && list.size() > this.selectPos) {
                list.get(this.selectPos).setSelect(true);
            } else {
                this.selectPos = 0;
                list.get(this.selectPos).setSelect(true);
            }
        }


        SelectAdapter adapter = new SelectAdapter(R.layout.pop_item_select2, list);
        binding.listview.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (listener == null) {
                ToastUtil.showMessage("请先设置listener");
            } else {
                // Only a tap on a different row moves the flag. The old row is cleared and redrawn
                // with payload 0 before the new index is stored and the new row is redrawn.
                if (this.selectPos != position && this.selectPos < list.size()) {
                    list.get(position).setSelect(true);
                    if (this.selectPos != -1) {
                        list.get(this.selectPos).setSelect(false);
                        adapter.notifyItemChanged(this.selectPos, 0);
                    }
                    this.selectPos = position;
                    adapter.notifyItemChanged(position, 0);
                }
                // Reports the tapped bean even when it was already the selected one.
                listener.selectType(list.get(position),position);
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setWidth(dm.widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(binding.getRoot());
        //传一个View用以确定弹窗的位置
        showAsDropDown(view);
    }

    static class SelectAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

        public SelectAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StringBean bean) {
            holder.setText(R.id.tv_price, bean.getStr1());
            holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_222222));
            // The check icon's visibility follows the bean's select flag through setGone, while
            // every row gets the same text color.
            holder.setGone(R.id.iv_checked, bean.isSelect());
        }
    }

    public void dissmissPop() {
        // Used by the overlay click in the constructor.
        dismiss();
    }

    public interface Listener {
        void selectType(StringBean bean, int position);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
