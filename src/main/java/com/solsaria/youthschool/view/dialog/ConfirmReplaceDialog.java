/*
 * Collects the user's choice for replacing an already confirmed internship plan, or a salary
 * report, and returns it as a (type, value) pair. btnType, fixed at construction, picks which
 * radio groups start visible. The two group listeners then show or hide the date row and the
 * unit-choice row as the user picks. submit() checks the fields required for that btnType, shows a
 * toast and stays open on the first missing one, and otherwise calls the listener once and
 * dismisses.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.InternshipPlanListBean;
import com.solsaria.youthschool.databinding.DialogConfirmReplaceBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 已确认计划的替换与薪资上报。
 * btnType 1：选择继续原单位（type 1，需选替换开始日期）或更换单位（校企合作 type 2 / 自主选择 type 3）；
 * btnType 2：只选更换单位的方式；btnType 3：上报是否有薪资（type 1有 / 0无）及金额
 */
public class ConfirmReplaceDialog extends Dialog {

    private final Context mContext;
    /**
     * Only planName is read, for the title; it is not read in salary mode.
     */
    private final InternshipPlanListBean.DataBean bean;
    /**
     * Must be 1, 2 or 3 as listed in the class comment. Any other value hides every section except
     * the date and salary rows, which stay hidden until a listener reveals them.
     */
    private final int btnType;
    private final OnListener listener;
    private DialogConfirmReplaceBinding viewBinding;

    /**
     * The two parameters are reused: in salary mode, type is 1 or 0 and startTime carries the
     * amount text.
     */
    public interface OnListener {
        /**
         * @param type      替换方式，薪资上报时为是否有薪资
         * @param startTime 替换开始日期，薪资上报时为薪资金额
         */
        void onSubmit(int type, String startTime);
    }

    public ConfirmReplaceDialog(Context context, int themeResId, InternshipPlanListBean.DataBean bean, int btnType,
                                OnListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.bean = bean;
        this.btnType = btnType;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogConfirmReplaceBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Only the cancel and submit buttons can close the dialog this way, so the user cannot
        // lose a half-filled form by tapping outside.
        setCanceledOnTouchOutside(false);

        // Salary mode swaps the title and shows only the has-salary group.
        boolean salary = btnType == 3;
        viewBinding.title.setText(salary ? "薪资上报" : "替换实习计划（" + bean.planName + "）");
        viewBinding.radio1.setText("继续原单位");
        viewBinding.radio2.setText("更换实习单位");
        viewBinding.radio21.setText("校企合作单位");
        viewBinding.radio22.setText("自主选择单位");
        viewBinding.radioHas1.setText("有薪资");
        viewBinding.radioHas2.setText("无薪资");
        viewBinding.reType.setVisibility(btnType == 1 ? View.VISIBLE : View.GONE);
        viewBinding.reDg.setVisibility(btnType == 2 ? View.VISIBLE : View.GONE);
        // The date row and the amount row start hidden and appear only when their radio button is
        // checked, through the listeners below.
        viewBinding.reTime.setVisibility(View.GONE);
        viewBinding.reHas.setVisibility(salary ? View.VISIBLE : View.GONE);
        viewBinding.reXz.setVisibility(View.GONE);

        // Picking "continue" (radio1) shows the date row; picking "change" (radio2) shows the
        // unit-choice row. Each choice hides the other row.
        viewBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            viewBinding.reTime.setVisibility(checkedId == R.id.radio1 ? View.VISIBLE : View.GONE);
            viewBinding.reDg.setVisibility(checkedId == R.id.radio2 ? View.VISIBLE : View.GONE);
        });
        // The amount field appears only for "has salary". Switching back to "no salary" hides it
        // but keeps its text, and submit ignores that text.
        viewBinding.rgHas.setOnCheckedChangeListener((group, checkedId) ->
                viewBinding.reXz.setVisibility(checkedId == R.id.radio_has1 ? View.VISIBLE : View.GONE));
        viewBinding.btnTime.setOnClickListener(v -> pickDate());
        // Empties the date so submit rejects "continue" until a new date is picked.
        viewBinding.clear.setOnClickListener(v -> viewBinding.btnTime.setText(""));
        viewBinding.cancel.setOnClickListener(v -> dismiss());
        viewBinding.submit.setOnClickListener(v -> submit());

        // Pins the dialog to the bottom at full width, like a bottom sheet.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
    }

    /**
     * Opens the system date picker on today. The picked date is written to btnTime, and submit
     * later reads it back from there.
     */
    private void pickDate() {
        Calendar now = Calendar.getInstance();
        // DatePickerDialog gives a 0-based month, so +1 is needed. Month index 2 and day 5 are
        // written as "-03-05" after the year.
        new DatePickerDialog(mContext, (view, year, month, dayOfMonth) ->
                viewBinding.btnTime.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        int type;
        String value;
        // Salary mode reads only rgHas and editXz. The replace groups are not looked at.
        if (btnType == 3) {
            int checked = viewBinding.rgHas.getCheckedRadioButtonId();
            if (checked == View.NO_ID) {
                ToastUtil.showMessage("请选择是否有薪资");
                return;
            }
            // Anything other than "has salary" counts as 0, and an unchecked group was already
            // rejected above.
            type = checked == R.id.radio_has1 ? 1 : 0;
            // A "no salary" answer always sends an empty value, whatever is typed in the field.
            value = type == 1 && viewBinding.editXz.getText() != null ? viewBinding.editXz.getText().toString().trim() : "";
            if (type == 1 && TextUtils.isEmpty(value)) {
                ToastUtil.showMessage("请输入薪资");
                return;
            }
        } else {
            // For modes 1 and 2 the value is whatever btnTime shows. It is sent with type 2 or 3
            // as well, not only with type 1.
            value = viewBinding.btnTime.getText().toString();
            // "Continue with the original unit" is only possible in mode 1, and it needs a picked
            // date.
            if (btnType == 1 && viewBinding.rg.getCheckedRadioButtonId() == R.id.radio1) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.showMessage("请选择替换开始日期");
                    return;
                }
                type = 1;
            } else {
                // Only mode 1 shows rg, so only there must a replace method be chosen first. In
                // mode 2 the flow goes straight to the unit group.
                if (btnType == 1 && viewBinding.rg.getCheckedRadioButtonId() == View.NO_ID) {
                    ToastUtil.showMessage("请选择替换方式");
                    return;
                }
                int checked = viewBinding.rg2.getCheckedRadioButtonId();
                if (checked == View.NO_ID) {
                    ToastUtil.showMessage("请选择更换单位的方式");
                    return;
                }
                // radio21 (school-enterprise unit) maps to 2, and any other checked button in rg2
                // maps to 3.
                type = checked == R.id.radio21 ? 2 : 3;
            }
        }
        // The listener is called without a null check, so the constructor must receive a non-null
        // listener.
        listener.onSubmit(type, value);
        dismiss();
    }
}
