/*
 * Shows a dialog with the signed-in user's name, student number, department, specialty, class and
 * avatar, all read from SPUtils keys, above a button whose label the caller provides. Tapping the
 * button calls Listener.onSubmit. The views and layout are built in the constructor. setListener
 * must be called before the button is pressed, since the click handler calls the listener
 * directly.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogServiceSignUpBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;

public class ServiceSignUpDialog extends AppCompatDialog {

    DialogServiceSignUpBinding viewBinding;
    private Activity mContext;
    private Listener listener;
    /**
     * The text shown on the submit button, set once in initView.
     */
    private String btnStr;

    public ServiceSignUpDialog(Activity context, String btnStr) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.btnStr = btnStr;
        viewBinding = DialogServiceSignUpBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
        setOnclickListener();
    }

    private void initView() {
        viewBinding.submit.setText(btnStr);
        // Shows the name and student number separated by two spaces.
        viewBinding.tvName.setText(SPUtils.getString("username")+"  "+ SPUtils.getString("student_number"));
        // Formats the three values as "department | specialty | class".
        viewBinding.className.setText(String.format("%s | %s | %s", SPUtils.getString("depart_name"), SPUtils.getString("speciality_name"), SPUtils.getString("class_name")));
        // Loads the avatar URL with a default user icon as the placeholder.
        GlideUtil.loadImg(getContext(), SPUtils.getString("avatar"),viewBinding.userHead, R.mipmap.icon_user_default);

        viewBinding.submit.setOnClickListener(view -> {
           listener.onSubmit();
        });

    }

    /**
     * For example, on a display 1080 pixels wide, the dialog is 972 pixels wide, with its height
     * fitted to the content.
     */
    private void setLayout() {
        //设置窗口宽度为屏幕宽度的 90%
        Display d = mContext.getWindowManager().getDefaultDisplay();
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9);
        lp.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(lp);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void setOnclickListener() {
    }

    @Override
    public void show() {
        super.show();
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    /**
     * Fired each time the button is tapped; the dialog does not dismiss itself.
     */
    public interface Listener{
        void onSubmit();
    }

}
