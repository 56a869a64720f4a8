/*
 * Shows a bottom sheet that lists leave detail records under a title taken from the caller's date
 * string. LeaveManagementTeacherDataDetailAdapter is given both the records and the leave type
 * list. The constructor does all the setup, so the content is ready before show() is called.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.adapter.main.LeaveManagementTeacherDataDetailAdapter;
import com.solsaria.youthschool.business.bean.response.DataAnalyzeBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.databinding.DialogLeaveDataBinding;

import java.util.List;

public class LeaveDataDialog extends AppCompatDialog {
    private Activity mContext;
    DialogLeaveDataBinding viewBinding;
    private LeaveManagementTeacherDataDetailAdapter detailAdapter;
    private String date;
    private List<DataAnalyzeBean.DataBean.DetailVOListBean> list;
    private List<DataTypeBean.DataBean> leaveTypeList;

    /**
     * Views are inflated and bound inside the constructor, so list and leaveTypeList must be
     * supplied here. Nothing in the class binds them again later.
     */
    public LeaveDataDialog(Activity context, String stringExtra, List<DataAnalyzeBean.DataBean.DetailVOListBean> list, List<DataTypeBean.DataBean> leaveTypeList) {
        super(context, R.style.dialog);
        mContext = context;
        date = stringExtra;
        this.list = list;
        this.leaveTypeList = leaveTypeList;
        viewBinding = DialogLeaveDataBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
        setOnclickListener();
    }

    private void initView() {
        viewBinding.tvTitlt.setText(date);

        // The leave type list is handed to the adapter right after construction, before the
        // adapter is attached to the RecyclerView.
        detailAdapter = new LeaveManagementTeacherDataDetailAdapter(-1,R.layout.recycler_leave_management_teacher_data_detail,list);
        detailAdapter.setValueData(leaveTypeList);
        viewBinding.recyclerView.setAdapter(detailAdapter);
    }

    private void setLayout() {
        // Bottom-anchored, full width, height fitted to the content. setCancelable(true) lets Back
        // dismiss it, and the soft keyboard is requested visible.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        super.show();
    }


    private void setOnclickListener() {

    }
}
