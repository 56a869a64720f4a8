/*
 * Shows a full-width bottom popup that lists school terms and tracks one selected entry by
 * position. The constructor configures the PopupWindow, builds the adapter over the caller's list
 * and registers the item handler. show() places the popup at the bottom and dims the host Activity
 * window to alpha 0.8, and the dismiss listener restores alpha 1. Selection state lives both in
 * selectPos and in each bean's select flag, which the adapter reads to draw the selected label.
 * The click handler keeps the two in step, then passes the position and the same list to the
 * Listener.
 */
package com.solsaria.youthschool.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean;
import com.solsaria.youthschool.databinding.PopSelectClassBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.List;

public class SelectClassPop extends PopupWindow {
    PopSelectClassBinding viewBinding;

    private Activity mContext;
    private LayoutInflater mInflater;
    private List<SchoolTermListBean.DataBean> list;
    private TermAdapter termAdapter;
    private Listener listener;
    /**
     * Index of the flagged entry, or -1 for none. The constructor does not set any bean's flag
     * from it, so the caller's list must already carry the matching flag.
     */
    private int selectPos;


    public SelectClassPop(Activity mContext, List<SchoolTermListBean.DataBean> list, int selectPos) {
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
        // A non-null background is what lets outside taps and the back key dismiss a PopupWindow
        // on older platform versions, together with the focusable and outside-touchable settings
        // below.
        this.setBackgroundDrawable(new ColorDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // Every way of dismissing, outside taps included, undoes the dimming that show() applied.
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
                // Tapping the current row again skips the flag update but still notifies the
                // listener. Example: with selectPos 2, a tap on row 4 flags row 4, clears row 2
                // and redraws it, sets selectPos to 4, and then redraws row 4.
                if (selectPos != position && selectPos < list.size()) {
                    list.get(position).setSelect(true);
                    if (selectPos != -1) {
                        list.get(selectPos).setSelect(false);
                        // Passing a payload lets RecyclerView rebind the existing holder in place
                        // rather than animating a swap between two holders.
                        termAdapter.notifyItemChanged(selectPos, 0);
                    }
                    selectPos = position;
                    termAdapter.notifyItemChanged(position, 0);
                }
                // The whole list is handed over, so the caller can read the updated select flags.
                listener.selectType(position, list);
            }
        });
    }

    public void show() {
        this.showAtLocation(viewBinding.getRoot(),
                Gravity.BOTTOM, 0, 0);
        // Dims the whole Activity window behind the popup until the dismiss listener resets it.
        backgroundAlpha(0.8f);
    }

    public class TermAdapter extends BaseQuickAdapter<SchoolTermListBean.DataBean, BaseViewHolder> {
        public TermAdapter(int layoutResId, List<SchoolTermListBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SchoolTermListBean.DataBean bean) {
            holder.setText(R.id.tv_term, bean.name);
            // An empty startAt leaves the time line blank; otherwise it reads startAt, "至", endAt,
            // with endAt used as it is.
            holder.setText(R.id.tv_time, TextUtils.isEmpty(bean.startAt)?"":bean.startAt+"至"+bean.endAt);
            holder.setText(R.id.tv_select, bean.isSelect() ? "已选择" : "");
        }
    }


    private void backgroundAlpha(float bgAlpha) {
        // Changes the host Activity's window, not the popup, so the dimming covers the screen
        // behind it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public interface Listener {
        void selectType(int type, List<SchoolTermListBean.DataBean> list);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
