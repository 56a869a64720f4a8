/*
 * A bottom input sheet takes a typed reply. The commit button or the keyboard's done action trims
 * the text and, if it is non-empty, passes it to OnTextSendListener.onTextSend, then hides the
 * keyboard and dismisses. The view is inflated and wired in the constructor, so setHint works
 * right after construction. The sheet also closes when the user taps outside the input area,
 * presses back, or the soft keyboard goes away, and each of these closes is reported to the
 * listener.
 */
package com.solsaria.youthschool.view.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialog;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogProblemReplyBinding;
import com.solsaria.youthschool.utils.ToastUtil;

public class ProblemReplyDialog extends AppCompatDialog {
    DialogProblemReplyBinding viewBinding;
    private Context mContext;
    private InputMethodManager imm;
    private int mLastDiff = 0;
    private OnTextSendListener mOnTextSendListener;


    public ProblemReplyDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;

        init();
        setLayout();
    }

    public void setHint(String hint) {
        viewBinding.etReason.setHint(hint);
    }

    private void init() {
        viewBinding = DialogProblemReplyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.etReason.requestFocus();
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        //提交
        viewBinding.btnCommit.setOnClickListener(v -> {
            String content = viewBinding.etReason.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                // There is no null check here, so setmOnTextSendListener must be called before the
                // commit button is used.
                mOnTextSendListener.onTextSend(content);
                imm.showSoftInput(viewBinding.etReason, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(viewBinding.etReason.getWindowToken(), 0);
                dismiss();
            } else {
                ToastUtil.showMessage("请输入回复内容");
            }
            // Runs on both paths, so an empty or whitespace-only input is also cleared after the
            // toast.
            viewBinding.etReason.setText(null);
        });

        //回车监听
        viewBinding.etReason.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                case KeyEvent.KEYCODE_ENTER:
                    String reply = viewBinding.etReason.getText().toString().trim();
                    if (reply.length() > 0) {
                        if (mOnTextSendListener != null)
                            mOnTextSendListener.onTextSend(reply);
                        // Cleared as after commit, since the caller shows this same dialog again.
                        viewBinding.etReason.setText(null);
                        imm.hideSoftInputFromWindow(viewBinding.etReason.getWindowToken(), 0);
                        dismiss();
                    } else {
                        ToastUtil.showMessage("请输入回复内容");
                    }
                    return true;
                // Dismisses, then falls through to default and returns false, leaving the action
                // unhandled.
                case EditorInfo.IME_ACTION_SEND:
                    dismiss();
                default:
                    return false;
            }
        });

        //外部点击集合
        viewBinding.rlOutsideView.setOnClickListener(v -> {
            // Taps on the outer layout dismiss; taps inside the input area are consumed by its own
            // empty click listener and never reach here.
            if (v.getId() != R.id.rl_inputdlg_view)
                dismiss();
        });

        //输入框外部布局改变监听
        viewBinding.rlInputdlgView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Root height minus the visible frame's bottom estimates the keyboard height: a 2000
            // px root with a visible bottom of 1200 gives 800. A drop from a positive value to 0
            // or less means the keyboard closed, and that dismisses the dialog.
            int heightDiff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
            if (heightDiff <= 0 && mLastDiff > 0) {
                dismiss();
            }
            mLastDiff = heightDiff;
        });

        //点击输入区域不关闭
        viewBinding.rlInputdlgView.setOnClickListener(v -> {

        });

        //关闭
        viewBinding.btnClear.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(viewBinding.etReason.getWindowToken(), 0);
            dismiss();
        });

        //拦截回退键
        setOnKeyListener((dialog, keyCode, event) -> {
            // Dismisses on the first press only and returns false, so the default back handling
            // still runs afterwards.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismiss();
            }
            return false;
        });
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        //获取对话框当前的参数值
        WindowManager m = getWindow().getWindowManager();
        Display display = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    /**
     * Resets mLastDiff so the next show does not compare against a stale keyboard height, and
     * tells the listener on every close path.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mLastDiff = 0;

        if (mOnTextSendListener != null)
            mOnTextSendListener.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
