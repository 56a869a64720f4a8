/*
 * Builds the repair-request form, checks it and submits it as a JSON body. When started with an id
 * above 0 it first loads that order, and the user can resubmit it with order_id or cancel it.
 * Category, area and floor are kept in fields filled either by the two picker dialogs or by
 * setData, and teacherMaintenanceAdd reads those fields plus the text inputs at submit time.
 * Pictures and videos come from the PicOrVideoFragment in R.id.fl, which both supplies the files
 * to upload and receives the files of a loaded order.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.business.fragment.main.maintenance.PicOrVideoFragment;
import com.solsaria.youthschool.databinding.ActivityMaintenanceAddBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.AddMaintenanceAeraDialog;
import com.solsaria.youthschool.view.dialog.AddMaintenanceDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我要报修（id>0 时为待派单的报修，可修改后重新提交或取消）
 */
public class AddMaintenanceActivity extends BaseActivity {
    ActivityMaintenanceAddBinding viewBinding;
    /**
     * Taken from the intent extra "id"; 0 means a new request, and a positive value means an
     * existing order is being edited.
     */
    private int id;
    /**
     * Stays 0 until a category is chosen, and submit refuses while it is 0.
     */
    private int category_id;
    /**
     * Stays 0 until an area is chosen, and submit refuses while it is 0.
     */
    private int repair_area_id;
    /**
     * -1 or 0 means no floor; only values above 0 show the floor row and are sent, anything else
     * is sent as 0.
     */
    private int build_floor = -1;
    private PicOrVideoFragment picOrVideoFragment;//图片视频
    private AddMaintenanceDialog addMaintenanceDialog;
    private AddMaintenanceAeraDialog addMaintenanceAeraDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenanceAddBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("我要报修");
        id = getIntent().getIntExtra("id", 0);
        viewBinding.rb1.setText("人为损坏");
        viewBinding.rb2.setText("自然损坏");
        // rb2 is the default damage type; is_man_made is sent as 1 only when rb1 is checked.
        viewBinding.rb2.setChecked(true);
        viewBinding.rlLouceng.setVisibility(View.GONE);
        // Contact fields start from the stored "username" and "mobile"; setData overwrites them
        // when an existing order loads.
        viewBinding.etName.setText(SPUtils.getString("username"));
        viewBinding.etPhone.setText(SPUtils.getString("mobile"));

        addMaintenanceDialog = new AddMaintenanceDialog(this, (name, categoryId) -> {
            category_id = categoryId;
            viewBinding.tvXiangmu.setText(name);
        });
        // Picking an area also takes the floor from the same callback and updates the floor row
        // right away.
        addMaintenanceAeraDialog = new AddMaintenanceAeraDialog(this, (areaId, floorId, info) -> {
            repair_area_id = areaId;
            build_floor = floorId;
            viewBinding.tvQuyu.setText(info);
            setLouCeng();
        });

        // Reuses a fragment already attached to R.id.fl, for example after the activity is
        // recreated, instead of adding a second one.
        picOrVideoFragment = (PicOrVideoFragment) getSupportFragmentManager().findFragmentById(R.id.fl);
        if (picOrVideoFragment == null) {
            picOrVideoFragment = PicOrVideoFragment.newInstance();
            // commitNow attaches the fragment at once, so setData and getList can use it without
            // waiting for a later transaction.
            getSupportFragmentManager().beginTransaction().add(R.id.fl, picOrVideoFragment).commitNow();
        }

        viewBinding.rlXiangmu.setOnClickListener(this);
        viewBinding.rlQuyu.setOnClickListener(this);
        viewBinding.rlLouceng.setOnClickListener(this);
        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
        viewBinding.btnRight.setText("提交");
        viewBinding.llMore.setVisibility(View.GONE);
        // Edit mode shows the cancel button and fetches the order; new mode hides the cancel
        // button, the wait time and the status views.
        if (id > 0) {
            viewBinding.btnLeft.setText("取消报修");
            teacherMaintenanceDetails();
        } else {
            viewBinding.btnLeft.setVisibility(View.GONE);
            viewBinding.rlTime.setVisibility(View.GONE);
            viewBinding.ivStatus.setVisibility(View.GONE);
            viewBinding.tvStatus.setVisibility(View.GONE);
        }
    }

    private void setLouCeng() {
        // For example, build_floor 3 shows the row with "3楼", while 0 or -1 hides it.
        if (build_floor > 0) {
            viewBinding.rlLouceng.setVisibility(View.VISIBLE);
            viewBinding.tvLouceng.setText(build_floor + "楼");
        } else {
            viewBinding.rlLouceng.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_xiangmu:
                addMaintenanceDialog.show();
                break;
            case R.id.rl_quyu:
                addMaintenanceAeraDialog.showBefore();
                addMaintenanceAeraDialog.show();
                break;
            case R.id.rl_louceng:
                // The floor row reopens the same area dialog, handing it the current area and
                // floor.
                addMaintenanceAeraDialog.showBeforeLouCeng(repair_area_id, build_floor);
                addMaintenanceAeraDialog.show();
                break;
            case R.id.btn_left:
                // The cancel request runs only for the confirming choice, and the dialog is
                // dismissed in both cases.
                new NoTipContentDialog(this, R.style.dialog, "确定要取消这个报修吗？", "返回", "取消提报", (dialog, isOk) -> {
                    if (isOk) {
                        teacherMaintenanceOrderCancel();
                    }
                    dialog.dismiss();
                }).show();
                break;
            case R.id.btn_right:
                // Checks run in form order and stop at the first missing field, so only one
                // message is shown at a time.
                if (category_id == 0) {
                    ToastUtil.showMessage("请选择报修项目");
                    return;
                }
                if (repair_area_id == 0) {
                    ToastUtil.showMessage("请选择报修区域");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etAddress.getText().toString())) {
                    ToastUtil.showMessage("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etMiaoshu.getText().toString())) {
                    ToastUtil.showMessage("请输入问题描述");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etName.getText().toString())) {
                    ToastUtil.showMessage("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                    ToastUtil.showMessage("请输入联系电话");
                    return;
                }
                teacherMaintenanceAdd();
                break;
        }
    }

    //    报修
    private void teacherMaintenanceAdd() {
        showWaitingDialog("提交中...", false);
        Map<String, Object> map = new HashMap<>();
        // order_id is sent only when editing; a new request leaves it out.
        if (id > 0) {
            map.put("order_id", id);
        }
        map.put("category_id", category_id);//报修项目
        map.put("repair_area_id", repair_area_id);//报修区域
        // An unset floor of -1 is sent as 0.
        map.put("build_floor", build_floor > 0 ? build_floor : 0);//楼层
        map.put("repair_address", viewBinding.etAddress.getText().toString());//详细地址
        map.put("desc", viewBinding.etMiaoshu.getText().toString());//问题描述
        map.put("contact_name", viewBinding.etName.getText().toString());
        map.put("contacts_info", viewBinding.etPhone.getText().toString());
        map.put("is_man_made", viewBinding.rb1.isChecked() ? 1 : 0);//人为损坏
        // 最后一项是添加按钮，不上传
        List<StringBean> listPic = picOrVideoFragment.getList();
        List<Map<String, Object>> list = new ArrayList<>();
        // For example, a fragment list of three entries uploads two files, each sent as type from
        // num1 and url from str1.
        for (int i = 0; i < listPic.size() - 1; i++) {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("type", listPic.get(i).getNum1());
            map1.put("url", listPic.get(i).getStr1());
            list.add(map1);
        }
        // The list of maps becomes a JSON array of objects inside the request body.
        map.put("file", list);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().teacherMaintenanceAdd(jsonObject.toString(), new JsonCallback<TeacherMaintenanceOrderDetailsBean>(TeacherMaintenanceOrderDetailsBean.class) {
            @Override
            public void onSuccess(TeacherMaintenanceOrderDetailsBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");
                // 首次报修从首页进入，提交后打开报修列表；修改时返回列表
                if (id == 0) {
                    startActivity(new Intent(AddMaintenanceActivity.this, MaintenanceOrderListActivity.class));
                }
                finish();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    private void teacherMaintenanceOrderCancel() {
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().teacherMaintenanceOrderCancel(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                // On success the page simply closes, with no message.
                finish();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    private void teacherMaintenanceDetails() {
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().teacherMaintenanceDetails(jsonObject.toString(), new JsonCallback<TeacherMaintenanceOrderDetailsBean>(TeacherMaintenanceOrderDetailsBean.class) {
            @Override
            public void onSuccess(TeacherMaintenanceOrderDetailsBean bean) {
                dismissWaitingDialog();
                // With no data the form keeps the defaults set in bindView.
                if (bean.data != null) {
                    setData(bean.data);
                }
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    private void setData(TeacherMaintenanceOrderDetailsBean.Data data) {
        viewBinding.tvStatus.setText(data.status_text);
        // When both flags are set, icon_chaoshi is shown instead of icon_jinji.
        if (data.is_timeout > 0 || data.is_urgent > 0) {
            viewBinding.ivStatus.setVisibility(View.VISIBLE);
            viewBinding.ivStatus.setBackgroundResource(data.is_timeout > 0 ? R.mipmap.icon_chaoshi : R.mipmap.icon_jinji);
        } else {
            viewBinding.ivStatus.setVisibility(View.GONE);
        }
        // 已等待时长（小时、分钟）
        long time = System.currentTimeMillis() - Utils.dateToTimestampLong(data.created_at);
        // For example, 9,300,000 ms since creation gives 9300 s, so 9300 / 3600 = 2 hours and 9300
        // / 60 = 155, and 155 % 60 = 35 minutes; hours are not wrapped at 24.
        viewBinding.tvTimeHour.setText((int) (time / 1000 / 3600) + "");
        viewBinding.tvTimeM.setText((int) (time / 1000 / 60 % 60) + "");

        // Restoring the picker fields lets the user resubmit without touching the dialogs and
        // still send the same category, area and floor.
        category_id = data.category_id;
        repair_area_id = data.repair_area_id;
        build_floor = data.build_floor;
        viewBinding.tvXiangmu.setText(data.category_name);
        viewBinding.tvQuyu.setText(data.repair_area_text);
        setLouCeng();
        viewBinding.etAddress.setText(data.repair_address);
        viewBinding.etMiaoshu.setText(data.desc);
        viewBinding.etName.setText(data.contact_name);
        viewBinding.etPhone.setText(data.contacts_info);
        viewBinding.rb1.setChecked(data.is_man_made == 1);
        // Both buttons are set explicitly, so the choice matches the loaded order whichever one
        // was checked before.
        viewBinding.rb2.setChecked(data.is_man_made != 1);
        if (data.file != null) {
            List<StringBean> list = new ArrayList<>();
            for (TeacherMaintenanceOrderDetailsBean.Data.Pic pic : data.file) {
                // Each loaded file is passed to the fragment, so the file list shown for editing
                // is the one read back on submit.
                list.add(new StringBean(pic.type, pic.url, pic.cloud_url));
            }
            picOrVideoFragment.setData(list);
        }
    }
}
