/*
 * Shows a full-width bottom popup of term rows from the second term response type and keeps one of
 * them marked as selected. The constructor sets up the window, builds the adapter over the
 * caller's list and registers the tap handler. show() places the popup and dims the Activity to
 * alpha 0.8, and dismissal restores alpha 1. The selected index is held in selectPos and mirrored
 * in each row's select flag, which the adapter turns into the selected label. Every tap, once a
 * listener is set, ends by reporting the position and the list to the Listener.
 */
package com.solsaria.youthschool.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean2;
import com.solsaria.youthschool.databinding.PopSelectClassBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.List;

public class SelectClassPop2 extends PopupWindow {

    PopSelectClassBinding viewBinding;
    private Activity mContext;
    private LayoutInflater mInflater;
    private List<SchoolTermListBean2.RowsBean> list;
    private TermAdapter termAdapter;
    private Listener listener;
    /**
     * Starting index supplied by the caller, with -1 meaning nothing is selected. No bean is
     * flagged here, so the list's flags must already agree with it.
     */
    private int selectPos;


    public SelectClassPop2(Activity mContext, List<SchoolTermListBean2.RowsBean> list, int selectPos) {
        super(mContext);
        this.mContext = mContext;
        this.list = list;
        this.selectPos = selectPos;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewBinding = PopSelectClassBinding.inflate(mInflater);
        this.setContentView(viewBinding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.main_menu_photo_anim);
        // A non-null background, with focusable and outside touch enabled below, is what allows
        // outside taps and the back key to close a PopupWindow on older platforms.
        this.setBackgroundDrawable(new ColorDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // Runs for every kind of dismissal and brings the Activity window back to full opacity.
        this.setOnDismissListener(() -> backgroundAlpha(1f));
        initView();
        setOnclickListener();
    }

    private void initView() {
        termAdapter = new TermAdapter(R.layout.recycler_pop_select_class, list);
        viewBinding.recyclerView.setAdapter(termAdapter);
    }

    private void setOnclickListener() {
        termAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener == null) {
                ToastUtil.showMessage("请先设置listener");
            } else {
                // Moves the flag only when a different row is tapped. Example: with selectPos -1
                // and a tap on row 0, row 0 is flagged and redrawn and selectPos becomes 0; no row
                // is cleared because there was no earlier selection.
                if (selectPos != position && selectPos < list.size()) {
                    list.get(position).setSelect(true);
                    if (selectPos != -1) {
                        list.get(selectPos).setSelect(false);
                        // A non-null payload makes RecyclerView rebind the same holder instead of
                        // running a change animation between two holders.
                        termAdapter.notifyItemChanged(selectPos, 0);
                    }
                    selectPos = position;
                    termAdapter.notifyItemChanged(position, 0);
                }
                // Called even when the tapped row was already selected.
                listener.selectType(position, list);
            }
        });
    }

    public void show() {
        this.showAtLocation(viewBinding.getRoot(),
                Gravity.BOTTOM, 0, 0);
        // Dimming is applied after the popup is shown and lasts until the dismiss listener resets
        // it.
        backgroundAlpha(0.8f);
    }

    public class TermAdapter extends BaseQuickAdapter<SchoolTermListBean2.RowsBean, BaseViewHolder> {
        public TermAdapter(int layoutResId, List<SchoolTermListBean2.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SchoolTermListBean2.RowsBean bean) {
            holder.setText(R.id.tv_term, bean.name);
            // Unlike the first term popup, startAt is not checked for emptiness, so both fields
            // are always joined.
            holder.setText(R.id.tv_time, bean.startAt+"至"+bean.endAt);
            holder.setText(R.id.tv_select, bean.isSelect() ? "已选择" : "");
        }
    }


    private void backgroundAlpha(float bgAlpha) {
        // Adjusts the Activity's own window attributes, so everything behind the popup fades.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public interface Listener {
        void selectType(int type, List<SchoolTermListBean2.RowsBean> list);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
