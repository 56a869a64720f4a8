/*
 * Shows a full-width drop-down grid of string options below an anchor view and reports taps
 * through SelectType. The constructor builds the whole popup and shows it right away, so no
 * separate show call exists. The initial highlight comes from the position passed in and is
 * applied in getView. Later taps leave that field alone and instead repaint the rows on screen
 * directly, finding their views through per-position tags. Tapping the transparent overlay view
 * closes the popup.
 */
package com.solsaria.youthschool.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.PopItemSelectBinding;
import com.solsaria.youthschool.databinding.PopJoinSelectBinding;

import java.util.List;

public class SelectPop extends PopupWindow {
    private Activity context;


    public SelectPop(Activity context, List<StringBean> priceBeans, View view, SelectAdapter.SelectType callBacks, int position) {

        this.context = context;
        PopJoinSelectBinding binding = PopJoinSelectBinding.inflate(LayoutInflater.from(context));
        binding.viewTransparent.setVisibility(View.VISIBLE);
        // Tapping the viewTransparent overlay closes the popup.
        binding.viewTransparent.setOnClickListener(view1 -> dissmissPop());
        SelectAdapter selectAdapter = new SelectAdapter(context, priceBeans, binding.listview, position);
        binding.listview.setAdapter(selectAdapter);
        selectAdapter.setCallBack(callBacks);

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the full pixel width of the Activity's default display, measured once at
        // construction.
        setWidth(dm.widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(binding.getRoot());
        //传一个View用以确定弹窗的位置
        showAsDropDown(view);
    }

    public static class SelectAdapter extends BaseAdapter {
        private Context context;
        private List<StringBean> priceBeans;
        private GridView listView;
        private LayoutInflater inflater;
        PopItemSelectBinding viewBinding;
        /**
         * Row count cached only by getCount. The click handler loops this many times over the
         * tags, so it relies on the grid having asked for the count before drawing rows.
         */
        private int size;
        /**
         * Set once in the constructor. getView compares every bound row against it to choose the
         * highlighted style.
         */
        private int position;

        private SelectAdapter.SelectType mCallBack;

        public void setCallBack(SelectAdapter.SelectType callBack) {
            this.mCallBack = callBack;
        }

        public interface SelectType {
            void getData(StringBean priceBean, int position);
        }

        public SelectAdapter(Context context, List<StringBean> priceBeans, GridView listView, int position) {
            this.context = context;
            this.listView = listView;
            this.priceBeans = priceBeans;
            this.position = position;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            this.size = priceBeans.size();
            return priceBeans.size();
        }

        @Override
        public StringBean getItem(int position) {
            return priceBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New views get their bindings inflated and a ViewHolder stored in the root's tag.
            // Recycled views reuse that holder without inflating again.
            if (convertView == null) {
                viewBinding = PopItemSelectBinding.inflate(inflater);
                holder = new SelectAdapter.ViewHolder();
                holder.tvPrice = viewBinding.tvPrice;
                holder.iv_checked = viewBinding.ivChecked;
                holder.reSelect = viewBinding.reSelect;
                convertView = viewBinding.getRoot();
                viewBinding.getRoot().setTag(holder);
            } else {
                holder = (SelectAdapter.ViewHolder) convertView
                        .getTag();
            }
            holder.tvPrice.setText(getItem(position).getStr1());
            // Tags carry the row position, so the click listener can find these views later with
            // findViewWithTag. A recycled view has its tags overwritten with the new position.
            holder.iv_checked.setTag("rbAttribute" + position);
            holder.tvPrice.setTag("TextView" + position);

            // Example: when constructed with position 1, row 1 gets dark text and a visible check,
            // while the other rows get grey text and a hidden check.
            if (this.position == position) {
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_26444E));
                holder.iv_checked.setVisibility(View.VISIBLE);
            } else {
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.iv_checked.setVisibility(View.GONE);
            }
            // A new listener is made on each bind and captures this row's position and bean.
            holder.reSelect.setOnClickListener(new SelectAdapter.MyOnclickListerner(position, getItem(position)));
            return convertView;
        }

        class ViewHolder {
            TextView tvPrice;
            ImageView iv_checked;
            RelativeLayout reSelect;
        }

        class MyOnclickListerner implements View.OnClickListener {
            private int currentPositionColor;
            private StringBean priceBean;

            public MyOnclickListerner(int currentPositionColor, StringBean bean) {
                this.currentPositionColor = currentPositionColor;
                this.priceBean = bean;
            }

            @Override
            public void onClick(View v) {
                // findViewWithTag searches only the views the grid currently holds, so the lookups
                // work for rows that are on screen.
                ImageView itemSelected = listView.findViewWithTag("rbAttribute" + currentPositionColor);
                TextView itemText = listView.findViewWithTag("TextView" + currentPositionColor);

                //先设置所有的item为未选中
                for (int i = 0; i < size; i++) {
                    // Rows that are not laid out return null and are skipped.
                    ImageView imageView = listView.findViewWithTag("rbAttribute" + i);
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }

                }
                // Shown after the loop hid every check, so only the tapped row ends up with a
                // visible check.
                itemSelected.setVisibility(View.VISIBLE);

                for (int i = 0; i < size; i++) {
                    TextView textView = listView.findViewWithTag("TextView" + i);
                    if (textView != null) {
                        // Every visible label is reset to #222222 before the tapped label is
                        // recolored below.
                        textView.setTextColor(Color.parseColor("#222222"));
                    }
                }
                //选中字体红色
                itemText.setTextColor(context.getResources().getColor(R.color.color_d91b1b));
                // Passes the bean and position captured at bind time. Without a callback the
                // repaint still happens.
                if (mCallBack != null) {
                    mCallBack.getData(priceBean, currentPositionColor);
                }
            }
        }
    }

    /**
     * Used by the overlay click in the constructor; it only calls dismiss.
     */
    public void dissmissPop() {
        dismiss();
    }
}
