/*
 * Shows a confirmation card for a booked counselling slot with the counsellor, time range and
 * place, plus one button that is forwarded to an optional OnListener. The slot data comes from the
 * RowsBean given to the constructor and is read once in onCreate.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ConsultantScheduleListBean;
import com.solsaria.youthschool.databinding.DialogConsultAppointmentBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.DateTimeUtil;

/**
 * 心理咨询预约成功提示：咨询师、时间和地点
 */
public class ConsultAppointmentDialog extends Dialog {

    private final String name;
    private final ConsultantScheduleListBean.RowsBean bean;
    /**
     * Optional; a click with no listener does nothing, and the click never dismisses the dialog
     * itself.
     */
    private OnListener listener;

    public interface OnListener {
        void onYesClick();
    }

    /**
     * @param name 行中没有咨询师姓名时显示的名称
     * @param bean 预约的时段
     */
    public ConsultAppointmentDialog(Activity activity, String name, ConsultantScheduleListBean.RowsBean bean) {
        super(activity, R.style.dialog);
        this.name = name;
        this.bean = bean;
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogConsultAppointmentBinding viewBinding = DialogConsultAppointmentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setCanceledOnTouchOutside(false);
        // The row stores the counsellor name encrypted. If decryption yields an empty result, the
        // name passed in is shown instead.
        String teacherName = AESEncryptionUtil.decrypt(bean.teacherName);
        viewBinding.tvName.setText("咨询师：" + (TextUtils.isEmpty(teacherName) ? name : teacherName));
        // Both ends are parsed as "yyyy-MM-dd HH:mm:ss". The start keeps its date and the end
        // keeps only its time, giving text like "… 09:00-09:50" for a same-day slot.
        viewBinding.tvTime.setText("时间：" + DateTimeUtil.formatTime(bean.beginTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
                + "-" + DateTimeUtil.formatTime(bean.endTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        // A missing location shows just the label, not "null".
        viewBinding.tvDes.setText("地点：" + (TextUtils.isEmpty(bean.location) ? "" : bean.location));
        viewBinding.submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onYesClick();
            }
        });
    }
}
