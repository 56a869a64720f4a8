/*
 * Shows a notice that cannot be closed by back or by touching outside it. It is anchored to the
 * bottom of the screen, fills the width, and styles the numbered section headings of its body text
 * in bold with a set colour. On each show it gates the submit button. If the SPUtils value for
 * Constants.isSportRisk is empty, the button is disabled and an 11-second countdown re-enables it;
 * otherwise it is enabled at once. Submit never closes the dialog itself: it passes the dialog to
 * the listener and stops the timer, so the listener must dismiss it.
 */
package com.solsaria.youthschool.view.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.DialogSportRiskNotice2Binding;
import com.solsaria.youthschool.utils.SPUtils;

public class SportRiskNoticeDialog2 extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;

    DialogSportRiskNotice2Binding viewBinding;
    //倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(11 * 1000, 1 * 1000) {


        // The timer runs 11000 ms with 1000 ms ticks, and the label shows whole seconds left; for
        // example, 7600 ms left shows 7S.
        @Override
        public void onTick(long millisUntilFinished) {

            viewBinding.submit.setText("我已知晓 (" + (millisUntilFinished / 1000) + "S)");

        }

        @Override
        public void onFinish() {

            // This is the only path that re-enables the button after initView disabled it.
            viewBinding.submit.setEnabled(true);

            viewBinding.submit.setText("我已知晓");
        }
    };

    public SportRiskNoticeDialog2(Context context, int themeId, OnCloseListener listener) {
        super(context, themeId);
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSportRiskNotice2Binding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setCanceledOnTouchOutside(false);//不能手动取消
        setCancelable(false);//不能手动取消
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.content.setMovementMethod(new ScrollingMovementMethod());
        viewBinding.content.setText(getSpannableString());
        // This class only reads the stored value; while it is empty, the countdown runs every time
        // the dialog is shown.
        if (TextUtils.isEmpty(SPUtils.getString(Constants.isSportRisk))) {
            viewBinding.submit.setEnabled(false);
            countDownTimer.start();
        } else {
            viewBinding.submit.setEnabled(true);
        }

    }

    /**
     * A heading is styled only if its full text is present. The span runs from the first
     * occurrence of its numeral prefix to just past the heading word. For example, with the prefix
     * at index 10 and a four-character heading word at 12, both spans cover 10 to 16.
     */
    public SpannableString getSpannableString() {


        String content = mContext.getString(R.string.str_sport_risk);

        // The spans are attached to a SpannableString made from the string resource; the
        // characters themselves are not changed.
        SpannableString spannableStr = new SpannableString(content);

        if (content.contains("一、健康评估")) {
            //设置颜色
            ForegroundColorSpan Yellow = new ForegroundColorSpan(0xff222222);
            // If the numeral prefix also appears earlier in the text than the heading, the span
            // starts at that earlier spot, because indexOf returns the first match.
            spannableStr.setSpan(Yellow, content.indexOf("一、"), content.indexOf("健康评估") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //设置加粗
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("一、"), content.indexOf("健康评估") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        if (content.contains("二、运动准备")) {
            //设置颜色
            ForegroundColorSpan Yellow = new ForegroundColorSpan(0xff222222);
            spannableStr.setSpan(Yellow, content.indexOf("二、"), content.indexOf("运动准备") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //设置加粗
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("二、"), content.indexOf("运动准备") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        if (content.contains("三、运动安全")) {
            //设置颜色
            ForegroundColorSpan Yellow = new ForegroundColorSpan(0xff222222);
            spannableStr.setSpan(Yellow, content.indexOf("三、"), content.indexOf("运动安全") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //设置加粗
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("三、"), content.indexOf("运动安全") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        // Longer heading words use matching offsets (5 here, and 6 for the last two), so each span
        // ends right after its heading.
        if (content.contains("四、饮食与休息")) {
            //设置颜色
            ForegroundColorSpan Yellow = new ForegroundColorSpan(0xff222222);
            spannableStr.setSpan(Yellow, content.indexOf("四、"), content.indexOf("饮食与休息") + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //设置加粗
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("四、"), content.indexOf("饮食与休息") + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        if (content.contains("五、个人物品管理")) {
            //设置颜色
            ForegroundColorSpan Yellow = new ForegroundColorSpan(0xff222222);
            spannableStr.setSpan(Yellow, content.indexOf("五、"), content.indexOf("个人物品管理") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //设置加粗
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("五、"), content.indexOf("个人物品管理") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        if (content.contains("六、其他注意事项")) {
            //设置颜色
            ForegroundColorSpan Yellow = new ForegroundColorSpan(0xff222222);
            spannableStr.setSpan(Yellow, content.indexOf("六、"), content.indexOf("其他注意事项") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //设置加粗
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("六、"), content.indexOf("其他注意事项") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        return spannableStr;

    }

    /**
     * Anchors the window to the bottom at full width and content height, and requests the soft
     * keyboard when it opens.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = MATCH_PARENT;
        layoutParams.height = WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        //弹出时显示软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // The dialog is not dismissed here. With a null listener, submit only stops the
            // countdown and the dialog stays open, since back and outside touch are also blocked.
            if (listener != null) {
                listener.onClick(this, true);
            }
            cancle();
        }
    }

    public void cancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }


}
