/*
 * Shows a content-sized popup offering three fixed types, each reporting a number from 1 to 3 and
 * its Chinese label to the listener. Until a listener is set, a tap only shows a toast, and the
 * popup stays open after a choice.
 */
package com.solsaria.youthschool.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solsaria.youthschool.databinding.PopTypeMoreBinding;
import com.solsaria.youthschool.utils.ToastUtil;

/**
 * description 类型选择
 */
public class TypePopupWindow extends PopupWindow {

    PopTypeMoreBinding viewBinding;
    private Listener listener;
    private LayoutInflater mInflater;

    public TypePopupWindow(Context context) {
        super(context);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent background drawable, together with outside touch and focus, lets a tap
        // outside the popup close it.
        ColorDrawable dw = new ColorDrawable(0x0000);
        setBackgroundDrawable(dw);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewBinding = PopTypeMoreBinding.inflate(mInflater);
        setContentView(viewBinding.getRoot());
        // Codes are fixed here: type1 sends 1, type2 sends 2 and type3 sends 3, each with its own
        // label.
        viewBinding.type1.setOnClickListener(view -> {
            if (listener == null) {
                ToastUtil.showMessage("请设置listener");
            } else {
                listener.clickApply(1, "学生");
            }
        });
        viewBinding.type2.setOnClickListener(view -> {
            if (listener == null) {
                ToastUtil.showMessage("请设置listener");
            } else {
                listener.clickApply(2, "教职工");
            }
        });
        viewBinding.type3.setOnClickListener(view -> {
            if (listener == null) {
                ToastUtil.showMessage("请设置listener");
            } else {
                listener.clickApply(3, "后勤服务");
            }
        });


    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * type and name always arrive as one of the three fixed pairs.
     */
    public interface Listener {
        void clickApply(int type, String name);
    }


}
