/*
 * Lets a user rate a finished repair order on four star rows and attach pictures or videos and a
 * remark, then submits the rating. listStar holds the four scores, each starting at 5, and is
 * shared with MaintenanceOrderDetailsStarAdapter; a PicOrVideoFragment placed in R.id.fl supplies
 * the attachments. The submit button checks that no row is at 0, then teacherMaintenanceDetails
 * posts the order id, the scores, the files and the remark. On success, a dialog closes the screen
 * with result code 101.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsStarAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.maintenance.PicOrVideoFragment;
import com.solsaria.youthschool.databinding.ActivityMaintenancePinjiaBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 评价
 */
public class MaintenancePinJiaActivity extends BaseActivity {
    ActivityMaintenancePinjiaBinding viewBinding;

    private int id;
    private PicOrVideoFragment picOrVideoFragment;//图片视频
    private List<StringBean> listStar = new ArrayList<>();
    private MaintenanceOrderDetailsStarAdapter maintenanceOrderDetailsStarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenancePinjiaBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("评价");
        // The order being rated comes from the "id" extra; if the caller passes none, 0 is sent as
        // order_id.
        id = getIntent().getIntExtra("id", 0);
        setWindowStatusBarColor(R.color.color_f7f7f7);
        setTitleLayoutColor(ColorUtils.getColor(R.color.color_f7f7f7));

        // Row order is fixed: indexes 0 to 3 are later read as overall_star, service_star,
        // quality_star and time_star, so reordering these lines changes which score goes under
        // which key.
        listStar.add(new StringBean(5, "总体评价"));
        listStar.add(new StringBean(5, "服务态度"));
        listStar.add(new StringBean(5, "维修质量"));
        listStar.add(new StringBean(5, "接派单时效"));
        // The adapter gets this same list instance, and submission reads num1 back from these
        // objects.
        maintenanceOrderDetailsStarAdapter = new MaintenanceOrderDetailsStarAdapter(R.layout.recycler_maintenance_order_details_pinjia_star, listStar, true);
        viewBinding.recyclerStar.setAdapter(maintenanceOrderDetailsStarAdapter);
        viewBinding.btnRight.setOnClickListener(this);
        addFragment();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                // Any row at 0 stops submission with a toast; with all rows starting at 5, this
                // only fires if a row's score has been set to 0.
                for(StringBean stringBean:listStar){
                    if(stringBean.getNum1()==0){
                        ToastUtils.showShort("请打分");
                        return;
                    }
                }
                teacherMaintenanceDetails();
                break;
        }
    }

    private void addFragment() {
        // After the activity is recreated, the fragment manager restores the fragment into
        // R.id.fl, so looking it up first avoids stacking a second copy.
        picOrVideoFragment = (PicOrVideoFragment) getSupportFragmentManager().findFragmentById(R.id.fl);
        if (picOrVideoFragment == null) {
            picOrVideoFragment = PicOrVideoFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl, picOrVideoFragment).commit();
        }
    }

    // 那些会显示对话框
    private void showDialog(String content, String cancel, String submit) {
        // The callback does not check confirmButtonClick, so whenever it runs it sets result 101,
        // finishes the activity and dismisses the dialog.
        new NoTipContentDialog(this, R.style.dialog, content, cancel, submit, false, (dialogInterface, confirmButtonClick) -> {

            setResult(101);
            finish();
            dialogInterface.dismiss();
        }).setCancelShow(!TextUtils.isEmpty(cancel)).show();
    }

    //    评论
    private void teacherMaintenanceDetails() {
        // The waiting dialog stays up until onSuccess or onError dismisses it.
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("overall_star", listStar.get(0).getNum1());//总体评价
        map.put("service_star", listStar.get(1).getNum1());//服务态度
        map.put("quality_star", listStar.get(2).getNum1());//维修质量
        map.put("time_star", listStar.get(3).getNum1());//接派单时效
        // The last entry of the fragment's list is never sent, and "file" is added only when there
        // are at least two entries. For example, 3 entries give 2 objects, each with type from
        // num1 and url from str1, while 1 entry adds no "file" key at all.
        List<StringBean> listPic = picOrVideoFragment.getList();
        if (listPic != null && listPic.size() > 1) {
            List<Map<String, Object>> list = new ArrayList<>();
            int size = listPic.size() - 1;
            for (int i = 0; i < size; i++) {
                StringBean stringBean = listPic.get(i);
                Map<String, Object> map1 = new HashMap<>();
                map1.put("type", stringBean.getNum1());
                map1.put("url", stringBean.getStr1());
                list.add(map1);
            }
            map.put("file", list);
        }
        // The remark is sent even when empty, as "".
        map.put("remark", viewBinding.et.getText().toString());//备注
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().teacherMaintenanceOrderComment(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean details) {
                dismissWaitingDialog();
                showDialog("感谢您的评价，帮助校园维修工作越来越好！", "返回", "好的");
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }
}
