/*
 * Shows a bottom dialog listing the str1 text of each StringBean and reports taps by position.
 * Tapping an item passes its index to the listener and leaves the dialog open, while the close
 * button dismisses it and then calls onDismiss. With no listener set, an item tap only shows a
 * toast.
 */
package com.solsaria.youthschool.view.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.PopRecycleviewBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.List;

/**
 * description 选中类型
 */
public class TextViewPop extends AppCompatDialog {

    PopRecycleviewBinding viewBinding;
    private Activity mContext;
    private TextAdapter textAdapter;
    private Listener listener;
    /**
     * Held as given and handed to the adapter, which shows each entry's str1.
     */
    private List<StringBean> list;
    private String title;

    public TextViewPop(Activity context, List<StringBean> list) {
        super(context, R.style.dialog);
        mContext = context;
        this.list = list;
        viewBinding = PopRecycleviewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setLayout();
        initView();
        setOnclickListener();
    }


    private void initView() {
        textAdapter = new TextViewPop.TextAdapter(R.layout.recycler_pop_text, list);
        viewBinding.recyclerView.setAdapter(textAdapter);
    }

    private void setOnclickListener() {
        // onDismiss runs only for this button; a back-key cancel closes the dialog without calling
        // it.
        viewBinding.tvClose.setOnClickListener(v -> {
            TextViewPop.this.dismiss();
            if (listener != null) {
                listener.onDismiss();
            }
        });
        // The adapter position goes out as codeId, and the dialog stays open, so the caller must
        // dismiss it.
        textAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (listener == null) {
                ToastUtil.showMessage("请先设置listener");
            } else {
                listener.selecteType(i);
            }

        });
    }

    /**
     * 设置窗口显示
     */
    private void setLayout() {
        Window window = this.getWindow();
        //获取窗口对象
        window.setGravity(Gravity.BOTTOM);
        window.getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        super.show();
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void selecteType(int codeId);

        void onDismiss();

    }

    /**
     * Binds only str1 of each item into tv_select; other StringBean fields are ignored.
     */
    public class TextAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {


        public TextAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            helper.setText(R.id.tv_select, item.getStr1());

        }
    }
}
