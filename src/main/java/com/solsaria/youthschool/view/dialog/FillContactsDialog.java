/*
 * Shows a full-width, bottom-anchored form for an emergency contact's name, relationship and phone
 * number, prefilled with any non-empty values passed to the constructor. The constructor inflates
 * the layout before initView, so the bound views exist when they are filled and wired. Both
 * buttons report through one Listener callback: cancel passes false with whatever text is present,
 * and submit passes true only once all three fields are non-empty. Neither button dismisses the
 * dialog, so closing it after the callback is up to the listener.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.PopFillContactsBinding;
import com.solsaria.youthschool.utils.ToastUtil;

public class FillContactsDialog extends AppCompatDialog {

    PopFillContactsBinding viewBinding;

    private Activity mContext;
    /**
     * Set after construction through setListener; while it is null, either button only shows a
     * toast asking for a listener.
     */
    private Listener listener;// 监听事件

    private String urgentContact;
    private String urgentRelation;
    private String urgentMobile;

    /**
     * Any of the three values may be null or empty; such values leave the matching field at its
     * layout default.
     */
    public FillContactsDialog(final Activity context, String urgentContact,String urgentRelation,String urgentMobile){
        super(context, R.style.dialog);
        this.mContext = context;
        this.urgentContact = urgentContact;
        this.urgentRelation = urgentRelation;
        this.urgentMobile = urgentMobile;

        viewBinding = PopFillContactsBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();
        setLayout();
        setOnclickListener();
    }

    private void initView() {

        // TextUtils.isEmpty treats null and "" alike, so neither overwrites the field.
        if (!TextUtils.isEmpty(urgentContact)){
            viewBinding.urgentContact.setText(urgentContact);
        }

        if (!TextUtils.isEmpty(urgentRelation)){
            viewBinding.urgentRelation.setText(urgentRelation);
        }

        if (!TextUtils.isEmpty(urgentMobile)){
            viewBinding.urgentMobile.setText(urgentMobile);
        }

        viewBinding.cancel.setOnClickListener(view -> {
            if (listener==null){
                ToastUtil.showMessage("请先设置listener");
            }else {
                // Cancel skips validation, so any of the three strings may be empty here.
                listener.selectType(false,
                        viewBinding.urgentContact.getText().toString(),
                        viewBinding.urgentRelation.getText().toString(),
                        viewBinding.urgentMobile.getText().toString());
            }
        });
        viewBinding.submit.setOnClickListener(view -> {
            if (listener==null){
                ToastUtil.showMessage("请先设置listener");
            }else {
                // Checks run in field order and return at the first empty field, so each tap shows
                // at most one prompt and the listener is not called.
                if (TextUtils.isEmpty(viewBinding.urgentContact.getText().toString())){
                    ToastUtil.showMessage("请输入紧急联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.urgentRelation.getText().toString())){
                    ToastUtil.showMessage("请输入与本人关系");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.urgentMobile.getText().toString())){
                    ToastUtil.showMessage("请输入联系方式");
                    return;
                }
                // Reached only when all three fields hold text; the flag true marks a confirmed
                // submit.
                listener.selectType(true,
                        viewBinding.urgentContact.getText().toString(),
                        viewBinding.urgentRelation.getText().toString(),
                        viewBinding.urgentMobile.getText().toString());
            }
        });
    }

    /**
     * 初始化Dialog布局
     */

    private void setLayout() {
        //设置布局从底部加载
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();

        // Full screen width with height fitted to the form keeps it as a bottom sheet.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCancelable(true);
        // Asks for the soft keyboard to be shown when the window takes focus, since the form is
        // text entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void setOnclickListener() {

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * flag is true for submit and false for cancel; the strings are the field texts at the moment
     * of the tap.
     */
    public interface Listener {
        void selectType(boolean flag, String urgentContact, String urgentRelation, String urgentMobile);
    }
}
