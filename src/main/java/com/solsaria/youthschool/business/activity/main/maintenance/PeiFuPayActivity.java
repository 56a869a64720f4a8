/*
 * Shows the compensation part of a repair order and starts its payment. bindView wires two
 * adapters over listPic and list. teacherMaintenanceDetails then posts the order id, and setData
 * fills in order number, remark, amount, media and document list. The pay button starts hidden and
 * setData shows it only when pay info exists and has_pay is not 1. Pressing it calls aliPay, and
 * the link it returns opens in WebViewActivity. The id extra stays a String and is sent as
 * order_id by both requests.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.SimplePlayer;
import com.solsaria.youthschool.business.activity.common.WebViewActivity;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsPicTwoAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenancePeiFuQingDanAdapter;
import com.solsaria.youthschool.business.bean.response.PayBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.databinding.ActivityMaintenancePeifuBinding;
import com.solsaria.youthschool.utils.ImageUtil;
import com.solsaria.youthschool.utils.PdfHelpUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 维修赔付（推送 pf 打开，id 为报修单 id）
 */
public class PeiFuPayActivity extends BaseActivity {
    ActivityMaintenancePeifuBinding viewBinding;
    private String id;
    private List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> listPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicTwoAdapter picAdapter;
    private List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> list = new ArrayList<>();
    private MaintenancePeiFuQingDanAdapter qingDanAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenancePeifuBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("维修赔付");
        id = getIntent().getStringExtra("id");
        picAdapter = new MaintenanceOrderDetailsPicTwoAdapter(R.layout.recycler_maintenance_order_details_pic, listPic);
        viewBinding.recyclerWeixiuPic.setAdapter(picAdapter);
        // Items of type "1" open in the image viewer; any other type is played by SimplePlayer
        // with the same url.
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.PicTwo pic = listPic.get(position);
            if ("1".equals(pic.type)) {
                ImageUtil.showPic(this, pic.url, 1);
            } else {
                Intent intent = new Intent(this, SimplePlayer.class);
                intent.putExtra("url", pic.url);
                startActivity(intent);
            }
        });
        qingDanAdapter = new MaintenancePeiFuQingDanAdapter(R.layout.recycler_maintenance_peifu_qingdan, list);
        viewBinding.recyclerViewWeixiuQingdan.setAdapter(qingDanAdapter);
        // tv_look previews the document as a PDF. tv_download hands the url to an ACTION_VIEW
        // intent for whichever app handles it.
        qingDanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.PicTwo picTwo = list.get(position);
            if (view.getId() == R.id.tv_look) {
                PdfHelpUtils.previewPdf(this, picTwo.url, "");
            } else if (view.getId() == R.id.tv_download) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(picTwo.url));
                startActivity(intent);
            }
        });
        viewBinding.btnRight.setText("支付宝支付");
        // Stays hidden until setData has seen the pay record and its has_pay value.
        viewBinding.btnRight.setVisibility(View.GONE);
        viewBinding.btnRight.setOnClickListener(this);
        teacherMaintenanceDetails();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            aliPay();
        }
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
                // A response without data leaves the screen as bindView built it.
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
        viewBinding.tvOrderNo.setText("报修单号 " + data.order_no);
        if (data.record != null) {
            viewBinding.etFankuiBeizhu.setText(data.record.remark);
        }
        TeacherMaintenanceOrderDetailsBean.Data.Pay pay = data.pay;
        // Returning before the button line keeps the pay button hidden when there is no pay
        // record.
        if (pay == null) {
            viewBinding.llPeifu.setVisibility(View.GONE);
            return;
        }
        viewBinding.tvMoney.setText(pay.amount + "元");
        // has_pay 为1已赔付，不再显示支付按钮
        viewBinding.btnRight.setVisibility(pay.has_pay == 1 ? View.GONE : View.VISIBLE);
        // A null image or repair list leaves the earlier entries. A non-null one replaces them
        // completely.
        if (pay.image != null) {
            listPic.clear();
            listPic.addAll(pay.image);
            picAdapter.notifyDataSetChanged();
        }
        if (pay.repair_list != null) {
            list.clear();
            list.addAll(pay.repair_list);
            qingDanAdapter.notifyDataSetChanged();
        }
    }

    //    支付宝支付，返回的支付链接交给网页打开
    private void aliPay() {
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().aliPay(jsonObject.toString(), new JsonCallback<PayBean>(PayBean.class) {
            @Override
            public void onSuccess(PayBean bean) {
                dismissWaitingDialog();
                // A missing or empty link closes the dialog and does nothing else, with no
                // message.
                if (bean.data != null && !TextUtils.isEmpty(bean.data.content)) {
                    Intent intent = new Intent(PeiFuPayActivity.this, WebViewActivity.class);
                    // WebViewActivity receives the link as url and a fixed title.
                    intent.putExtra("url", bean.data.content);
                    intent.putExtra("title", "支付宝支付");
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }
}
