/*
 * Shows a bottom-anchored input dialog that collects a rejection reason, or, when type is 1, an
 * approval opinion. In type 1 the field is prefilled with a default text, and a tappable list of
 * preset phrases is fetched from the server when the dialog is shown. Text reaches the caller
 * through OnTextSendListener.onTextSend from either the commit button or the keyboard's done/enter
 * action. Both paths trim the input and refuse an empty result with a toast. Every close path
 * (commit, editor action, outside tap, keyboard hide, back key) runs the overridden dismiss, which
 * resets the keyboard tracking and calls the listener's dismiss.
 */
package com.solsaria.youthschool.view.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.response.LeaveTextListBean;
import com.solsaria.youthschool.databinding.DialogRejectReasonBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.google.common.collect.Lists;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class RejectReasonDialog extends AppCompatDialog {

    /**
     * Inflated by init from the constructor, so it is set before any public method such as setHint
     * can run.
     */
    DialogRejectReasonBinding viewBinding;

    private Context mContext;
    private InputMethodManager imm;
    private OnTextSendListener mOnTextSendListener;
    /**
     * Height of the window covered from below at the last layout pass; a positive value means the
     * keyboard was up, which the layout listener uses to spot the keyboard closing.
     */
    private int mLastDiff = 0;
    /**
     * 1 switches on the approval texts and the phrase area; any other value keeps the reject
     * texts.
     */
    private int type = 0;
    /**
     * Preset phrases, filled by leaveTextList; tag selection positions index into it, and they
     * line up because the adapter is built from a copy of this list in the same order.
     */
    private final List<LeaveTextListBean.DataBean> tagList = new ArrayList<>();
    private TagAdapter<LeaveTextListBean.DataBean> tagAdapter;

    /**
     * The whole view and every listener are set up here, before the window is sized; the phrase
     * list is only requested later, in show.
     */
    public RejectReasonDialog(@NonNull Context context, int type) {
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
        viewBinding = DialogRejectReasonBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (type == 1) {
            viewBinding.tvTitle.setText("请输入审批意见");
            viewBinding.etReason.setHint("请输入审批意见");
            // Prefilled so that an approval can be committed without typing.
            viewBinding.etReason.setText("同意");
            viewBinding.llAgreeText.setVisibility(View.VISIBLE);

            // With several selected positions, each one overwrites the field, so the last one
            // iterated wins; an empty selection leaves the text unchanged.
            viewBinding.tagLabel.setOnSelectListener(selectPosSet -> {
                if (CollectionUtils.isNotEmpty(selectPosSet)) {
                    for (Integer pos : selectPosSet) {
                        viewBinding.etReason.setText(tagList.get(pos).text);
                    }
                }
            });
        } else {
            viewBinding.llAgreeText.setVisibility(View.GONE);
        }
        //点击发送按钮后，回调mOnTextSendListener的onTextSend方法
        viewBinding.etReason.requestFocus();
        imm = ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        // The listener is called here without a null check, so setmOnTextSendListener must be
        // called before the user can press commit.
        viewBinding.btnCommit.setOnClickListener(v -> {
            String content = viewBinding.etReason.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                mOnTextSendListener.onTextSend(content);
                imm.showSoftInput(viewBinding.etReason, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(viewBinding.etReason.getWindowToken(), 0);
                dismiss();
            } else {
                if (type == 1) {
                    ToastUtil.showMessage("请输入审批意见");
                } else {
                    ToastUtil.showMessage("请输入驳回原因");
                }

            }
            // Runs in both branches, so whitespace-only input is also wiped after the toast, and
            // after a send the field starts empty if the dialog is shown again.
            viewBinding.etReason.setText(null);
        });
        //监听键盘动作键
        viewBinding.etReason.setOnEditorActionListener((v, actionId, event) -> {
            // DONE and KEYCODE_ENTER share one branch; the length check is on trimmed text, so
            // spaces alone count as empty, and this path passes the trimmed text to onTextSend.
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                case KeyEvent.KEYCODE_ENTER:
                    if ((viewBinding.etReason.getText().toString().trim().length()) > 0) {
                        if (mOnTextSendListener != null) {
                            mOnTextSendListener.onTextSend(viewBinding.etReason.getText().toString().trim());
                        }
                        imm.hideSoftInputFromWindow(viewBinding.etReason.getWindowToken(), 0);
                        dismiss();
                    } else {
                        if (type == 1) {
                            Toast.makeText(mContext, "请输入审批意见", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(mContext, "请输入驳回原因", Toast.LENGTH_LONG).show();
                        }


                    }
                    break;
                // Closes without passing any text on; returning false leaves the action to the
                // editor's default handling.
                case EditorInfo.IME_ACTION_SEND:
                    dismiss();
                    return false;
                default:
                    return false;
            }
            // Reached only from the DONE/ENTER branch, marking that action as consumed.
            return true;
        });

        viewBinding.rlOutsideView.setOnClickListener(view -> {
            //如果点击范围不在输入框布局内则会dismiss
            int resId = view.getId();
            // A tap that reaches the outer layer closes the dialog without sending.
            if (resId != R.id.rl_inputdlg_view) {
                dismiss();
            }
        });
        //监听布局的变化，键盘收起时关闭弹窗
        viewBinding.rlInputdlgView.addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7)
                -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Root height minus the bottom of the visible frame: for example, 2000 minus 1200
            // gives 800 while the keyboard is up, and 2000 minus 2000 gives 0 once it is down.
            int screenHeight = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
            if (screenHeight <= 0) {
                // Dismisses only on the pass where the value goes from positive to zero or less,
                // so a layout pass with no keyboard shown, such as the first one, does not close
                // the dialog.
                if (mLastDiff > 0) {
                    dismiss();
                }
            }
            // Stored after the check so that the next pass compares against this one; dismiss also
            // zeroes it, so a reopened dialog has to see the keyboard again before this can close
            // it.
            mLastDiff = screenHeight;
        });
        setOnKeyListener((dialog, keyCode, event) -> {
            // The repeat-count check makes a held key act once; returning false leaves the event
            // to the dialog's default back handling as well.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismiss();
            }
            return false;
        });
    }


    /**
     * Docks the window at the bottom, full width and as tall as its content, so the input sits
     * just above the keyboard.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCancelable(true);
        // Asks for the keyboard to open with the window; together with requestFocus in init,
        // typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 获取标签
     */
    private void leaveTextList() {
        // The fetch runs only while the list is empty: once a non-empty response arrives, later
        // shows reuse the adapter already set, while an empty response leaves it empty and the
        // next show asks again.
        if (CollectionUtils.isEmpty(tagList)) {
            ServicePro.get().leaveTextList(new JsonCallback<LeaveTextListBean>(LeaveTextListBean.class) {
                @Override
                public void onSuccess(LeaveTextListBean bean) {
                    tagList.clear();
                    if (CollectionUtils.isNotEmpty(bean.data)) tagList.addAll(bean.data);
                    // The adapter gets its own copy, so it keeps the order it was built with even
                    // if tagList changes.
                    tagAdapter = new TagAdapter<LeaveTextListBean.DataBean>(Lists.newArrayList(tagList)) {
                        @Override
                        public View getView(FlowLayout parent, int position, LeaveTextListBean.DataBean bean) {
                            AppCompatTextView textView = (AppCompatTextView) LayoutInflater.from(getContext())
                                    .inflate(R.layout.item_agree_reason, viewBinding.tagLabel, false);
                            textView.setText(bean.text);
                            return textView;
                        }
                    };
                    viewBinding.tagLabel.setAdapter(tagAdapter);
                }

                @Override
                public void onError(String err) {
                    // The server's error text is shown as is in a toast; the tag area stays
                    // without an adapter.
                    ToastUtil.showMessage(String.format("%s", err));
                }
            });
        }
    }

    public void setmOnTextSendListener(OnTextSendListener mOnTextSendListener) {
        this.mOnTextSendListener = mOnTextSendListener;
    }

    /**
     * onTextSend receives the trimmed, non-empty text; dismiss is called on every close, whether
     * or not text was sent.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset after the window closes, so a later show starts with no remembered keyboard
        // height.
        mLastDiff = 0;
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }

    }

    @Override
    public void show() {
        super.show();
        // Called after super.show, so each show retries the phrase fetch until a non-empty list
        // has been loaded.
        leaveTextList();
    }
}
