/*
 * Shows a full-width dialog at the bottom of the screen that lists entries, each shown as its
 * first string field decrypted and formatted as a phone number. The constructor inflates the
 * binding, sizes the window, builds the adapter over the caller's list and then wires the clicks.
 * Tapping a row reports its position to the Listener. The close button dismisses the dialog and
 * then calls the listener's onDismiss. Closing works without a listener, but selection needs one
 * and shows a toast when none is set.
 */
package com.solsaria.youthschool.view.pop;

import android.app.Activity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.PopRecycleviewBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class PhonePop extends AppCompatDialog {
    private Activity mContext;
    PopRecycleviewBinding viewBinding;
    private String title;
    private List<StringBean> list;
    private PhoneAdapter phoneAdapter;
    private Listener listener;

    public PhonePop(Activity mContext, List<StringBean> list) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.list = list;
        viewBinding = PopRecycleviewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setLayout();
        initView();
        // Runs after initView because it registers on phoneAdapter, which initView creates.
        setOnclickListener();

    }

    public class PhoneAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public PhoneAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StringBean bean) {
            // The bean is left untouched: decryption and phone formatting run again on every bind,
            // using the value returned by getStr1.
            holder.setText(R.id.tv_select, Utils.setPhone(AESEncryptionUtil.decrypt(bean.getStr1())));
        }
    }

    private void initView() {
        phoneAdapter = new PhoneAdapter(R.layout.recycler_pop_text, list);
        viewBinding.recyclerView.setAdapter(phoneAdapter);
    }

    private void setOnclickListener() {
        viewBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and notifies second, so onDismiss runs while the dialog is
                // already closing. With no listener set, only the dismiss happens.
                PhonePop.this.dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        phoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener, a tap only shows a toast and no position is reported, so call
                // setListener before the user can tap.
                if (listener == null) {
                    ToastUtil.showMessage("请先设置listener");
                } else {
                    listener.selecteType(position);
                }
            }
        });
    }

    private void setLayout() {
        final Window dialogWindow = getWindow();
        // Bottom gravity together with the MATCH_PARENT width below turns the dialog into a
        // full-width sheet whose height follows its content.
        dialogWindow.setGravity(Gravity.BOTTOM);

        // 获取和mContext关联的当前窗口的管理器
        WindowManager windowManager = getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Lets the back key close the dialog. That path skips the close-button handler, so
        // listener.onDismiss is not called for it.
        this.setCancelable(true);
        //弹出时显示软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }


    @Override
    public void show() {
        // Only forwards to the superclass; window sizing was done once in the constructor by
        // setLayout.
        super.show();
    }

    public interface Listener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void selecteType(int type);

        void onDismiss();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
