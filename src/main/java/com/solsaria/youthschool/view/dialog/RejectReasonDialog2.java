/*
 * Shows a bottom-anchored input dialog for a rejection reason, or, with type 1, an approval
 * opinion, and passes the trimmed text to OnTextSendListener.onTextSend. The commit button accepts
 * empty text in type 1 and asks for input with a toast otherwise, while the keyboard's done/enter
 * action sends only non-empty text. The btnClear button, an outside tap, the keyboard closing and
 * the back key all close the dialog without sending. Each close goes through the overridden
 * dismiss, which resets the keyboard tracking and calls the listener's dismiss.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.LeaveTextListBean;
import com.solsaria.youthschool.databinding.DialogRejectReason2Binding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class RejectReasonDialog2 extends AppCompatDialog {

    DialogRejectReason2Binding viewBinding;

    private Context mContext;
    private InputMethodManager imm;
    private OnTextSendListener mOnTextSendListener;
    private int mLastDiff = 0;
    /**
     * 1 selects the approval title and hint and allows empty commits; 2 enables the toast on an
     * empty editor action.
     */
    private int type = 0;
    private final List<LeaveTextListBean.DataBean> tagList = new ArrayList<>();
    private TagAdapter<LeaveTextListBean.DataBean> tagAdapter;

    public RejectReasonDialog2(@NonNull Context context, int type) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.type = type;
        init();
        setLayout();
    }

    public void setHint(String hint) {
        viewBinding.etReason.setHint(hint);
    }

    private void init() {
        viewBinding = DialogRejectReason2Binding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Types other than 1 keep the title and hint from the layout.
        if (type == 1) {
            viewBinding.tvTitle.setText("审批意见");
            viewBinding.etReason.setHint("请输入审批意见");
        }
        //点击发送按钮后，回调mOnTextSendListener的onTextSend方法
        viewBinding.etReason.requestFocus();
        imm = ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        // The listener is called without a null check, so it must be set before the user can press
        // commit.
        viewBinding.btnCommit.setOnClickListener(v -> {
            String content = viewBinding.etReason.getText().toString().trim();
            // In type 1, input of only spaces trims to "" and is still sent, so the caller must
            // accept an empty string; in other types the same input shows the toast.
            if (!TextUtils.isEmpty(content) || type == 1) {
                mOnTextSendListener.onTextSend(content);
                imm.showSoftInput(viewBinding.etReason, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(viewBinding.etReason.getWindowToken(), 0);
                dismiss();
            } else {
                ToastUtil.showMessage("请输入驳回原因");
            }
            // Clears the field in both branches, including after a rejected empty entry.
            viewBinding.etReason.setText(null);
        });
        //监听键盘动作键
        viewBinding.etReason.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                case KeyEvent.KEYCODE_ENTER:
                    // Unlike the commit button, this path requires non-empty text even in type 1.
                    if ((viewBinding.etReason.getText().toString().trim().length()) > 0) {
                        if (mOnTextSendListener != null) {
                            mOnTextSendListener.onTextSend(viewBinding.etReason.getText().toString().trim());
                        }
                        // Cleared before dismiss so that a later show of this instance starts with
                        // an empty field.
                        viewBinding.etReason.setText(null);
                        imm.hideSoftInputFromWindow(viewBinding.etReason.getWindowToken(), 0);
                        dismiss();
                    } else {
                        // Only type 2 shows a toast; in other types an empty action silently
                        // leaves the dialog open.
                        if (type == 2) {
                            Toast.makeText(mContext, "请输入驳回原因", Toast.LENGTH_LONG).show();
                        }

                    }
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    dismiss();
                    return false;
                default:
                    return false;
            }
            return true;
        });

        viewBinding.rlOutsideView.setOnClickListener(view -> {
            //如果点击范围不在输入框布局内则会dismiss
            int resId = view.getId();
            if (resId != R.id.rl_inputdlg_view) {
                dismiss();
            }
        });
        //监听布局的变化，键盘收起时关闭弹窗
        viewBinding.rlInputdlgView.addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7)
                -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Positive while the keyboard covers the bottom of the window, for example 2000 minus
            // 1200 gives 800, and 0 or less once it closes.
            int screenHeight = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
            if (screenHeight <= 0) {
                // Closes only on the change from keyboard up to keyboard down; the value is stored
                // after the check for the next comparison.
                if (mLastDiff > 0) {
                    dismiss();
                }
            }
            mLastDiff = screenHeight;
        });
        viewBinding.rlInputdlgView.setOnClickListener(view -> {
            //不做处理，只为了屏蔽点击事件
        });

        // Closes without sending anything; the listener still gets its dismiss callback through
        // the overridden dismiss.
        viewBinding.btnClear.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(viewBinding.etReason.getWindowToken(), 0);
            dismiss();
        });

        setOnKeyListener((dialog, keyCode, event) -> {
            // A held key acts once, and returning false keeps the dialog's default back handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismiss();
            }
            return false;
        });
    }


    /**
     * Docks the dialog at the bottom, full width and as tall as its content, with the keyboard
     * asked to open when the window is shown.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setmOnTextSendListener(OnTextSendListener mOnTextSendListener) {
        this.mOnTextSendListener = mOnTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Zeroed so that a reopened dialog needs a fresh keyboard-up pass before the layout
        // listener can close it.
        mLastDiff = 0;
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }

    }

    @Override
    public void show() {
        // Nothing is loaded on show; all setup happened in the constructor.
        super.show();
    }
}
