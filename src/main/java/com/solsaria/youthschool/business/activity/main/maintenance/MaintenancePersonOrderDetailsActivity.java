/*
 * Shows one repair order to the repair worker and drives its handling. It loads the order by the
 * "id" extra, fills the lists and sections from the response, and turns the bottom buttons into
 * the next allowed action. The right button's current label is the state that onClick reads, and
 * setData, the switch listeners and checkPeiJian all rewrite it. Each action (accept, no repair
 * needed, submit, submit for acceptance) posts a JSON body and on success reloads the order, so
 * setData rebuilds the screen from the server's answer. The acceptance media come from a
 * PicOrVideoFragment whose list is read at submit time.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.SimplePlayer;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsCaiGouAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsPeiJianAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsPicAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsPicTwoAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsStarAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsTouSuAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderYanShouHistoryAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenancePeiFuQingDanAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ReferTypeListBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.business.bean.response.UploadFileBean;
import com.solsaria.youthschool.business.fragment.main.maintenance.PicOrVideoFragment;
import com.solsaria.youthschool.databinding.ActivityMaintenanceOrderDetailsBinding;
import com.solsaria.youthschool.utils.ImageUtil;
import com.solsaria.youthschool.utils.PdfHelpUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.AddPeiJianDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MaintenancePersonOrderDetailsActivity extends BaseActivity {
    ActivityMaintenanceOrderDetailsBinding viewBinding;
    /**
     * Last order loaded; null until the first details response arrives and replaced whole on each
     * reload. setData, the complaint-type callback and the flow-detail click all read it.
     */
    private TeacherMaintenanceOrderDetailsBean.Data data;
    /**
     * Order id from the launching intent, 0 when the extra is missing; every request sends it as
     * order_id.
     */
    private int id;

    private MaintenanceOrderDetailsCaiGouAdapter maintenanceOrderDetailsCaiGouAdapter;
    private MaintenanceOrderYanShouHistoryAdapter maintenanceOrderYanShouHistoryAdapter;
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsPicAdapter;
    private MaintenanceOrderDetailsPeiJianAdapter maintenanceOrderDetailsPeiJianAdapter;
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsWeiXiuPicAdapter;
    private MaintenanceOrderDetailsTouSuAdapter maintenanceOrderDetailsTouSuAdapter;
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsTouSuPicAdapter;
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsPinJiaPicAdapter;
    private MaintenanceOrderDetailsStarAdapter maintenanceOrderDetailsStarAdapter;
    private MaintenanceOrderDetailsPicTwoAdapter maintenanceOrderDetailsPeiFuPicAdapter;
    private MaintenancePeiFuQingDanAdapter maintenancePeiFuQingDanAdapter;

    /**
     * Each list backs one adapter and is cleared and refilled in place, so the adapter keeps the
     * same list object across reloads. listPeiJian is also edited by the row delete handler and is
     * handed to AddPeiJianDialog, so all three share one list.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.FlowDetail> listCaiGou = new ArrayList<>();
    private List<TeacherMaintenanceOrderDetailsBean.Data.HistoryRecords> listYanShouHistory = new ArrayList<>();
    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listPic = new ArrayList<>();
    private List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> listPeiJian = new ArrayList<>();
    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listWeiXiuPic = new ArrayList<>();
    private List<ReferTypeListBean.Data> listWeiXiuTouSu = new ArrayList<>();
    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listTouSuPic = new ArrayList<>();
    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listPinJiaPic = new ArrayList<>();
    private List<StringBean> listStar = new ArrayList<>();
    private List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> listPeiFuPic = new ArrayList<>();
    /**
     * Backs the compensation statement adapter; its rows carry the PDF url used by the look and
     * download buttons.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> list = new ArrayList<>();

    /**
     * Created or restored in addFragment; setData preloads it, and the acceptance checks and
     * orderLaunchCheck read its list.
     */
    private PicOrVideoFragment picOrVideoYanShouFragment;
    private AddPeiJianDialog addPeiJianDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenanceOrderDetailsBinding.inflate(getLayoutInflater());
        // bindView reads views from the binding, so the binding is inflated and handed to
        // BaseActivity first.
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("维修详情");
        // Read before any request is made, since maintenancePersonDetails sends it.
        id = getIntent().getIntExtra("id", 0);
        maintenanceOrderDetailsCaiGouAdapter = new MaintenanceOrderDetailsCaiGouAdapter(R.layout.recycler_maintenance_order_details_caigou, listCaiGou, 0);
        viewBinding.recyclerCaigou.setAdapter(maintenanceOrderDetailsCaiGouAdapter);
        maintenanceOrderYanShouHistoryAdapter = new MaintenanceOrderYanShouHistoryAdapter(R.layout.recycler_maintenance_order_yanshou_history, listYanShouHistory);
        viewBinding.recyclerYanshouHistory.setAdapter(maintenanceOrderYanShouHistoryAdapter);
        maintenanceOrderDetailsPicAdapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, listPic);
        viewBinding.recyclerPic.setAdapter(maintenanceOrderDetailsPicAdapter);
        // Media rows open by type: type 1 goes to the image viewer, and any other value is treated
        // as video whose url is passed to SimplePlayer. The same handler is repeated for the
        // after-repair, complaint and review media lists.
        maintenanceOrderDetailsPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.Pic pic = listPic.get(position);
            if (pic.type == 1) {
                ImageUtil.showPic(this, pic.url, 1);
            } else {
                Intent intent = new Intent(this, SimplePlayer.class);
                intent.putExtra("url", pic.url);
                startActivity(intent);
            }
        });
        maintenanceOrderDetailsPeiJianAdapter = new MaintenanceOrderDetailsPeiJianAdapter(R.layout.recycler_maintenance_order_details_peijian, listPeiJian);
        viewBinding.recyclerPeijian.setAdapter(maintenanceOrderDetailsPeiJianAdapter);
        // Any child click on a part row removes that part from the shared list. checkPeiJian then
        // recomputes the right button label, so removing the last part with status 2, 5 or 6 turns
        // submit back into submit for acceptance.
        maintenanceOrderDetailsPeiJianAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            listPeiJian.remove(position);
            maintenanceOrderDetailsPeiJianAdapter.notifyDataSetChanged();
            checkPeiJian();
        });
        maintenanceOrderDetailsWeiXiuPicAdapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, listWeiXiuPic);
        viewBinding.recyclerWeixiuPic.setAdapter(maintenanceOrderDetailsWeiXiuPicAdapter);
        maintenanceOrderDetailsWeiXiuPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.Pic pic = listWeiXiuPic.get(position);
            if (pic.type == 1) {
                ImageUtil.showPic(this, pic.url, 1);
            } else {
                Intent intent = new Intent(this, SimplePlayer.class);
                intent.putExtra("url", pic.url);
                startActivity(intent);
            }
        });
        //投诉
        maintenanceOrderDetailsTouSuAdapter = new MaintenanceOrderDetailsTouSuAdapter(R.layout.recycler_maintenance_order_details_tousu, listWeiXiuTouSu);
        viewBinding.recyclerTousu.setAdapter(maintenanceOrderDetailsTouSuAdapter);
        maintenanceOrderDetailsTouSuPicAdapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, listTouSuPic);
        viewBinding.recyclerTousuPic.setAdapter(maintenanceOrderDetailsTouSuPicAdapter);
        maintenanceOrderDetailsTouSuPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.Pic pic = listTouSuPic.get(position);
            if (pic.type == 1) {
                ImageUtil.showPic(this, pic.url, 1);
            } else {
                Intent intent = new Intent(this, SimplePlayer.class);
                intent.putExtra("url", pic.url);
                startActivity(intent);
            }
        });
        //评价
        maintenanceOrderDetailsPinJiaPicAdapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, listPinJiaPic);
        viewBinding.recyclerPinjiaPic.setAdapter(maintenanceOrderDetailsPinJiaPicAdapter);
        maintenanceOrderDetailsPinJiaPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.Pic pic = listPinJiaPic.get(position);
            if (pic.type == 1) {
                ImageUtil.showPic(this, pic.url, 1);
            } else {
                Intent intent = new Intent(this, SimplePlayer.class);
                intent.putExtra("url", pic.url);
                startActivity(intent);
            }
        });
        maintenanceOrderDetailsStarAdapter = new MaintenanceOrderDetailsStarAdapter(R.layout.recycler_maintenance_order_details_pinjia_star, listStar, false);
        viewBinding.recyclerStar.setAdapter(maintenanceOrderDetailsStarAdapter);

        //赔付清单-图片
        maintenanceOrderDetailsPeiFuPicAdapter = new MaintenanceOrderDetailsPicTwoAdapter(R.layout.recycler_maintenance_order_details_pic, listPeiFuPic);
        viewBinding.recyclerPeifuPic.setAdapter(maintenanceOrderDetailsPeiFuPicAdapter);
        // PicTwo keeps its type as a string, so the image case is matched by comparing with "1"
        // instead of the int test used for Pic rows.
        maintenanceOrderDetailsPeiFuPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.PicTwo pic = listPeiFuPic.get(position);
            if (pic.type.equals("1")) {
                ImageUtil.showPic(this, pic.url, 1);
            } else {
                Intent intent = new Intent(this, SimplePlayer.class);
                intent.putExtra("url", pic.url);
                startActivity(intent);
            }
        });
        //赔付清单
        maintenancePeiFuQingDanAdapter = new MaintenancePeiFuQingDanAdapter(R.layout.recycler_maintenance_peifu_qingdan, list);
        viewBinding.recyclerViewWeixiuQingdan.setAdapter(maintenancePeiFuQingDanAdapter);
        // The look view previews the PDF in the app through PdfHelpUtils. The download view hands
        // the url to whichever app handles an ACTION_VIEW intent for it. Other child ids do
        // nothing.
        maintenancePeiFuQingDanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.PicTwo data = list.get(position);
            switch (view.getId()) {
                case R.id.tv_look:
                    PdfHelpUtils.previewPdf(MaintenancePersonOrderDetailsActivity.this, data.url, "");
                    break;
                case R.id.tv_download:
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(data.url));
                    startActivity(intent);
                    break;
            }
        });

        // These views route to onClick; for btnRight, the action depends on its label at click
        // time.
        viewBinding.tvAddPeijian.setOnClickListener(this);
        viewBinding.tvMore.setOnClickListener(this);
        viewBinding.tvShouqi.setOnClickListener(this);
        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
        viewBinding.etPhone.setOnClickListener(this);
        viewBinding.tvWeixiuPhone.setOnClickListener(this);
        viewBinding.tvLiuzhuanDetails.setOnClickListener(this);

        // rb_1 shows the payer toggle row and the damage view; rb_2 hides them and the payer
        // fields. setData checks these radio buttons itself, so this listener also runs while the
        // screen is being filled.
        viewBinding.rgFankuiSunhuai.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_1:
                    viewBinding.rlCheckPeifu.setVisibility(View.VISIBLE);
                    viewBinding.viewSunhuai.getRoot().setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_2:
                    viewBinding.rlCheckPeifu.setVisibility(View.GONE);
                    viewBinding.llFankuiPeifu.setVisibility(View.GONE);
                    viewBinding.viewSunhuai.getRoot().setVisibility(View.GONE);
                    break;
            }
        });
        // Payer details show only while the payer switch is on; onClick validates those fields
        // only in the same case.
        viewBinding.switchBtn.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                viewBinding.llFankuiPeifu.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llFankuiPeifu.setVisibility(View.GONE);
            }
        });
        // Turning on the outside-repair switch hides the parts section and makes the right button
        // a plain submit. Turning it off restores the parts section and the acceptance label.
        // orderSubmit sends is_out_repair 1 only while this switch is on and its section is
        // visible.
        viewBinding.switchBtnXiaowai.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                viewBinding.btnRight.setText("提交");
                viewBinding.llPeijian.setVisibility(View.GONE);
            } else {
                viewBinding.llPeijian.setVisibility(View.VISIBLE);
                viewBinding.btnRight.setText("提交验收");
            }
        });
        // Turning on the parts switch hides the outside-repair section, shows the parts list and
        // add button, and lets checkPeiJian pick the label from the parts' statuses. Turning it
        // off restores the outside-repair section and the acceptance label. Because each switch
        // hides the other's section, at most one of them takes effect in orderSubmit.
        viewBinding.switchBtnPeijian.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                viewBinding.btnRight.setText("提交");
                viewBinding.llXiaowai.setVisibility(View.GONE);
                viewBinding.recyclerPeijian.setVisibility(View.VISIBLE);
                viewBinding.tvAddPeijian.setVisibility(View.VISIBLE);
                checkPeiJian();
            } else {
                viewBinding.llXiaowai.setVisibility(View.VISIBLE);
                viewBinding.recyclerPeijian.setVisibility(View.GONE);
                viewBinding.tvAddPeijian.setVisibility(View.GONE);
                viewBinding.btnRight.setText("提交验收");
            }
        });
        // The request is asynchronous; addFragment runs right after it is sent. setData, called
        // from the response, relies on picOrVideoYanShouFragment already being assigned.
        maintenancePersonDetails();
        addFragment();
    }

    private void addFragment() {
        // The media picker for acceptance photos goes into fl_fankui_pic; setData and the submit
        // checks call it directly. A fragment restored there after recreation is reused.
        picOrVideoYanShouFragment = (PicOrVideoFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fankui_pic);
        if (picOrVideoYanShouFragment == null) {
            picOrVideoYanShouFragment = PicOrVideoFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fankui_pic, picOrVideoYanShouFragment).commit();
        }
    }

    @Override
    public void onClick(View view) {
        // BaseActivity gets the click first; the cases below handle only this screen's views.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_left:
                showDialog("确定无需维修吗？", "返回", "确定", 1);
                break;
            case R.id.btn_right:
                // The label is the state. setData, the switch listeners and checkPeiJian set it,
                // and a label that matches no branch below does nothing.
                String text = viewBinding.btnRight.getText().toString();
                if (text.equals("接单")) {
                    // Accepting has no confirmation step; on success the order reloads and a
                    // one-button notice is shown.
                    receiveOrder(id);
                } else if (text.equals("提交验收")) {
                    // The acceptance checks run in order and stop at the first failure with a
                    // toast. A damage type must be chosen, and payer name, number and phone are
                    // required only for man-made damage with the payer switch on. Media must be
                    // present, and no part may still have status 2, 5 or 6.
                    if (!viewBinding.rb1.isChecked() && !viewBinding.rb2.isChecked()) {
                        ToastUtils.showShort("请勾选损坏性质");
                        return;
                    }
                    if (viewBinding.rb1.isChecked() && viewBinding.switchBtn.isChecked()) {
                        if (TextUtils.isEmpty(viewBinding.etPeifuName.getText().toString())) {
                            ToastUtils.showShort("请输入赔付人姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(viewBinding.etPeifuCard.getText().toString())) {
                            ToastUtils.showShort("请输入赔付人工号/学号");
                            return;
                        }
                        if (TextUtils.isEmpty(viewBinding.etPeifuPhone.getText().toString())) {
                            ToastUtils.showShort("请输入赔付人联系方式");
                            return;
                        }
                    }
                    // orderLaunchCheck sends every entry except the last, so a list of exactly one
                    // entry would send no media and is rejected here.
                    List<StringBean> list = picOrVideoYanShouFragment.getList();
                    if (list == null || list.size() == 1) {
                        ToastUtils.showShort("请选择维修图片/视频");
                        return;
                    }
                    // Parts with status 2, 5 or 6 are the ones the plain submit sends. While any
                    // remain, the acceptance request is refused, and checkPeiJian would show the
                    // submit label instead.
                    for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : listPeiJian) {
                        if (part.apply_status == 2 || part.apply_status == 5 || part.apply_status == 6) {
                            ToastUtils.showShort("有待处理的配件，请先删除或者重新发起审批");
                            return;
                        }
                    }
                    showDialog("确定提交验收吗？", "返回", "确定", 3);
                } else if (text.equals("再次维修")) {
                    // Repair again reopens editing, and the label goes back to acceptance.
                    // Unchecking a switch that was on runs its listener, which shows the other
                    // section again. A switch that is already off fires no listener, so its
                    // sections keep their current visibility.
                    viewBinding.btnRight.setText("提交验收");
                    canClick(true);
                    viewBinding.switchBtnXiaowai.setChecked(false);
                    viewBinding.switchBtnPeijian.setChecked(false);
                } else if (text.equals("提交")) {
                    // When the parts switch is in effect, submit needs at least one part with
                    // status 2, 5 or 6, since orderSubmit sends only those. For outside repair, or
                    // when neither switch is in effect, it goes straight to the confirm dialog.
                    if (viewBinding.switchBtnPeijian.isChecked() && viewBinding.llPeijian.getVisibility() == View.VISIBLE) {
                        boolean isEnter = false;
                        for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : listPeiJian) {
                            if (part.apply_status == 2 || part.apply_status == 5 || part.apply_status == 6) {
                                isEnter = true;
                                break;
                            }
                        }
                        if (!isEnter) {
                            ToastUtils.showShort("请添加配件");
                            return;
                        }
                    }
                    showDialog("确定提交吗？", "返回", "确定", 2);
                }
                break;
            case R.id.tv_more:
                // More and collapse swap visibility, so only one of the two toggles shows at a
                // time, and the extra details show together with collapse.
                viewBinding.llMore.setVisibility(View.VISIBLE);
                viewBinding.tvShouqi.setVisibility(View.VISIBLE);
                viewBinding.tvMore.setVisibility(View.GONE);
                break;
            case R.id.tv_shouqi:
                viewBinding.llMore.setVisibility(View.GONE);
                viewBinding.tvShouqi.setVisibility(View.GONE);
                viewBinding.tvMore.setVisibility(View.VISIBLE);
                break;
            case R.id.et_phone:
                // Both the contact phone field and the repairer phone label dial the text they
                // currently show.
                Utils.makePhone(viewBinding.etPhone.getText().toString(), this);
                break;
            case R.id.tv_weixiu_phone:
                Utils.makePhone(viewBinding.tvWeixiuPhone.getText().toString(), this);
                break;
            case R.id.tv_liuzhuan_details:
                // Opens the flow history for this order's flow_case_id with type 3; setData hides
                // this link when that id is 0.
                Intent intent = new Intent(this, FlowDetailActivity.class);
                intent.putExtra("type", 3);//流转
                intent.putExtra("flow_case_id", data.flow_case_id);
                startActivity(intent);
                break;
            case R.id.tv_add_peijian:
                // Opens the add-part dialog over the shared parts list.
                showAppealDialog();
                break;
        }
    }

    /**
     * Rebuilds every section from data after each load: status header and timer, bottom buttons,
     * purchase details, acceptance history, repairer, compensation, order info, the feedback form
     * and its edit mode, the review and the complaint. Some lists are replaced only when the
     * response carries them, so a null list leaves the earlier rows in place.
     */
    private void setData() {
        viewBinding.tvOrder.setText("报修单号 " + data.order_no);
        List<TeacherMaintenanceOrderDetailsBean.Data.FlowDetail> flow_detail = data.flow_detail;
        // The waiting timer and badge appear only for status 0, the state in which the right
        // button offers accept.
        viewBinding.rlTime.setVisibility((data.status == 0) ? View.VISIBLE : View.GONE);
        if (data.status == 0) {
            viewBinding.ivStatus.setVisibility((data.is_timeout > 0 || data.is_urgent == 1) ? View.VISIBLE : View.GONE);
            // Timeout wins over urgency for the badge image: is_timeout > 0 picks icon_chaoshi
            // even when is_urgent is 1, and the badge is hidden when neither holds.
            viewBinding.ivStatus.setBackgroundResource((data.is_timeout > 0) ? R.mipmap.icon_chaoshi : R.mipmap.icon_jinji);
            long mCurrentTime = System.currentTimeMillis();
            long createTime = Utils.dateToTimestampLong(data.created_at);
            // Elapsed time since creation in seconds; hours are not capped at 24, so 90,000 s (25
            // h) shows as 25 hours and 0 minutes.
            long mTime = (mCurrentTime - createTime) / 1000;
            int hh = (int) (mTime / 3600);
            int mm = (int) ((mTime / 60) % 60);
            viewBinding.tvTimeHour.setText(hh + "");
            viewBinding.tvTimeM.setText(mm + "");
        }
        viewBinding.tvStatus.setText(data.status_text);//工单状态

        // The flow link is shown only for a non-zero flow_case_id, which the click handler sends
        // on.
        viewBinding.tvLiuzhuanDetails.setVisibility((data.flow_case_id == 0) ? View.GONE : View.VISIBLE);
        // Bottom bar by state: status 0 offers only accept, and status 1 with check_status other
        // than -1 offers working actions if the test below passes. Status 1 with check_status -1
        // offers repair again, and any other state hides the bar.
        if (data.status == 0) {    //待接单
            viewBinding.llBottom.setVisibility(View.VISIBLE);
            viewBinding.btnLeft.setVisibility(View.GONE);
            viewBinding.btnRight.setText("接单");
        } else if (data.status == 1 && data.check_status != -1) {
            // The order is workable when nothing is unprocessed, or when unprocessed items remain
            // but the record is an outside repair that needs acceptance images; the checks further down
            // repeat this same test and must stay in step with it.
            if (data.un_process_count == 0 || (data.un_process_count > 0 && data.record != null && data.record.is_out_repair == 1 && data.need_check_img)) {
                //已接单待维修
                viewBinding.llBottom.setVisibility(View.VISIBLE);
                // When parts are needed and any part has status 1 or 4, no-repair stays hidden and
                // the label is acceptance. With none, no-repair is offered and the right button
                // becomes plain submit.
                if (data.record != null && data.record.need_part == 1 && data.record.parts != null) {
                    boolean waite = false;
                    for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : data.record.parts) {
                        if (part.apply_status == 1 || part.apply_status == 4) {
                            waite = true;
                            break;
                        }
                    }
                    if (waite) {
                        viewBinding.btnLeft.setVisibility(View.GONE);
                        viewBinding.btnLeft.setText("无需维修");
                        viewBinding.btnRight.setText("提交验收");
                    } else {
                        viewBinding.btnLeft.setVisibility(View.VISIBLE);
                        viewBinding.btnLeft.setText("无需维修");
                        viewBinding.btnRight.setText("提交");
                    }
                } else {
                    viewBinding.btnLeft.setVisibility(View.VISIBLE);
                    // An outside repair that still has unprocessed items and needs acceptance
                    // images can only go to acceptance, so no-repair is hidden.
                    if (data.un_process_count > 0 && data.record != null && data.record.is_out_repair == 1 && data.need_check_img) {
                        viewBinding.btnLeft.setVisibility(View.GONE);
                    }
                    viewBinding.btnLeft.setText("无需维修");
                    viewBinding.btnRight.setText("提交验收");
                }
            } else {
                viewBinding.llBottom.setVisibility(View.GONE);
            }

        } else if (data.status == 1 && data.check_status == -1) {
            //已接单待维修
            viewBinding.llBottom.setVisibility(View.VISIBLE);
            // The left button is hidden here and then shown again below unless a needed part has
            // status 1 or 4, the same test as in the branch above.
            viewBinding.btnLeft.setVisibility(View.GONE);
            viewBinding.btnRight.setText("再次维修");
            if (data.record != null && data.record.need_part == 1 && data.record.parts != null) {
                boolean waite = false;
                for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : data.record.parts) {
                    if (part.apply_status == 1 || part.apply_status == 4) {
                        waite = true;
                        break;
                    }
                }
                if (waite) {
                    viewBinding.btnLeft.setVisibility(View.GONE);
                } else {
                    viewBinding.btnLeft.setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.btnLeft.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.llBottom.setVisibility(View.GONE);
        }

        //采购明细
        if (flow_detail != null && flow_detail.size() > 0) {
            viewBinding.recyclerCaigou.setVisibility(View.VISIBLE);
            listCaiGou.clear();
            listCaiGou.addAll(flow_detail);
            maintenanceOrderDetailsCaiGouAdapter.notifyDataSetChanged();
        } else {
            viewBinding.recyclerCaigou.setVisibility(View.GONE);
        }

        //历史验收记录
        List<TeacherMaintenanceOrderDetailsBean.Data.HistoryRecords> history_records = data.history_records;
        if (history_records != null && history_records.size() > 0) {
            viewBinding.recyclerYanshouHistory.setVisibility(View.VISIBLE);
            listYanShouHistory.clear();
            listYanShouHistory.addAll(history_records);
            maintenanceOrderYanShouHistoryAdapter.notifyDataSetChanged();
        } else {
            viewBinding.recyclerYanshouHistory.setVisibility(View.GONE);
        }

        //维修人
        if (data.repairer != null) {
            viewBinding.llWeixiuPerson.setVisibility(View.VISIBLE);
            viewBinding.tvWeixiuName.setText(data.repairer.user_name);
            viewBinding.tvWeixiuPhone.setText(data.repairer.phonenumber);
        } else {
            viewBinding.llWeixiuPerson.setVisibility(View.GONE);
        }

        //赔付清单
        TeacherMaintenanceOrderDetailsBean.Data.Pay pay = data.pay;
        if (pay != null) {
            viewBinding.llPeifu.setVisibility(View.VISIBLE);
            // has_pay 1 shows paid and any other value shows unpaid; the amount is shown as sent,
            // with a yuan suffix.
            viewBinding.tvPeifuStatus.setText(pay.has_pay == 1 ? "已赔付" : "未赔付");
            viewBinding.tvPeifuMoney.setText(pay.amount + "元");
            // Compensation images and statement rows are replaced only when present.
            if (pay.image != null) {
                listPeiFuPic.clear();
                listPeiFuPic.addAll(pay.image);
                maintenanceOrderDetailsPeiFuPicAdapter.notifyDataSetChanged();
            }
            List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> repair_list = pay.repair_list;
            if (repair_list != null) {
                list.clear();
                list.addAll(repair_list);
                maintenancePeiFuQingDanAdapter.notifyDataSetChanged();
            }
        } else {
            viewBinding.llPeifu.setVisibility(View.GONE);
        }

        //报修信息
        viewBinding.tvXiangmu.setText(data.category_name);
        viewBinding.etMiaoshu.setText(data.desc);
        viewBinding.tvQuyu.setText(data.repair_area_text);
        // Floor 0 is shown as none and any other value as that floor; for example, 3 becomes 3楼.
        viewBinding.tvLouceng.setText(data.build_floor == 0 ? "无" : data.build_floor + "楼");
        viewBinding.etAddress.setText(data.repair_address);
        viewBinding.etName.setText(data.contact_name);
        viewBinding.etPhone.setText(data.contacts_info);
        // is_man_made 1 means man-made damage and any other value means natural damage; the
        // feedback section uses the same rule.
        viewBinding.tvSunhuai.setText(data.is_man_made == 1 ? "人为损坏" : "自然损坏");

        //报修图片视频
        List<TeacherMaintenanceOrderDetailsBean.Data.Pic> file = data.file;
        // Reported media are replaced only when the response includes them.
        if (file != null) {
            listPic.clear();
            listPic.addAll(file);
            maintenanceOrderDetailsPicAdapter.notifyDataSetChanged();
        }
        //自动赋值
        TeacherMaintenanceOrderDetailsBean.Data.Record record = data.record;
        // With a saved repair record, the form is filled from it and then made editable or
        // read-only. Without one, the defaults depend on the status alone.
        if (record != null) {
            // Outside repairs that need acceptance images switch the picker with setIsCloud(1).
            // orderLaunchCheck forwards any cloud_url that a picker entry carries.
            if (record.is_out_repair == 1 && data.need_check_img) {
                picOrVideoYanShouFragment.setIsCloud(1);
            }
            viewBinding.tvMore.setVisibility(View.VISIBLE);
            viewBinding.tvShouqi.setVisibility(View.GONE);
            viewBinding.llMore.setVisibility(View.GONE);
            viewBinding.llFankui.setVisibility(View.VISIBLE);
            viewBinding.tvFankuiSunhuai.setText(record.is_man_made == 1 ? "人为损坏" : "自然损坏");
            // Checking a radio button fires the damage-type listener. The explicit visibility
            // calls here keep the payer rows in line with has_payer.
            if (record.is_man_made == 1) {
                viewBinding.rb1.setChecked(true);
                viewBinding.rlCheckPeifu.setVisibility(View.VISIBLE);
                if (record.has_payer == 1) {
                    viewBinding.switchBtn.setChecked(true);
                    viewBinding.llFankuiPeifu.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.switchBtn.setChecked(false);
                    viewBinding.llFankuiPeifu.setVisibility(View.GONE);
                }
            } else {
                viewBinding.rlCheckPeifu.setVisibility(View.GONE);
                viewBinding.rb2.setChecked(true);
            }
            viewBinding.etPeifuName.setText(record.payer_name);
            viewBinding.etPeifuCard.setText(record.payer_num);
            viewBinding.etPeifuPhone.setText(record.payer_phone);
            viewBinding.etFankuiBeizhu.setText(record.remark);
            // Setting the switches runs their listeners only when the state changes, so the
            // section visibility and right button label follow the saved record. On a reload where
            // a switch already matches, the label set earlier in setData stays.
            viewBinding.switchBtnXiaowai.setChecked(record.is_out_repair == 1);
            viewBinding.switchBtnPeijian.setChecked(record.need_part == 1);
            viewBinding.recyclerPeijian.setVisibility(record.need_part == 1 ? View.VISIBLE : View.GONE);
            List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> parts = record.parts;
            if (parts != null) {
                listPeiJian.clear();
                listPeiJian.addAll(parts);
                maintenanceOrderDetailsPeiJianAdapter.notifyDataSetChanged();
            }
            List<TeacherMaintenanceOrderDetailsBean.Data.Pic> after_repair_file = record.after_repair_file;
            if (after_repair_file != null) {
                // When status is 1 and check_status is -1, earlier after-repair media are neither
                // shown nor loaded into the picker, so the next acceptance starts without them.
                if (data.status != 1 || data.check_status != -1) {
                    listWeiXiuPic.clear();
                    listWeiXiuPic.addAll(after_repair_file);
                    maintenanceOrderDetailsWeiXiuPicAdapter.notifyDataSetChanged();
                    // Each saved media item becomes a StringBean of its type and url, the same
                    // pair orderLaunchCheck reads back with getNum1 and getStr1.
                    List<StringBean> mediaList = new ArrayList<>();
                    for (TeacherMaintenanceOrderDetailsBean.Data.Pic pic : after_repair_file) {
                        mediaList.add(new StringBean(pic.type, pic.url));
                    }
                    picOrVideoYanShouFragment.setData(mediaList);
                }
            }
            // Editing is allowed under the same condition that shows the working buttons above;
            // every other state is read-only.
            if (data.status == 1 && data.check_status != -1) {
                if (data.un_process_count == 0 || (data.un_process_count > 0 && data.record != null && data.record.is_out_repair == 1 && data.need_check_img)) {
                    canClick(true);
                } else {
                    canClick(false);
                }
            } else {
                canClick(false);
            }
        } else {
            // Without a record, statuses 0, 2 and 3 hide the feedback form and show the extra
            // details expanded, with neither toggle visible.
            if (data.status == 0 || data.status == 2 || data.status == 3) {
                viewBinding.tvMore.setVisibility(View.GONE);
                viewBinding.tvShouqi.setVisibility(View.GONE);
                viewBinding.llMore.setVisibility(View.VISIBLE);
                viewBinding.llFankui.setVisibility(View.GONE);
            } else {
                //已接单待维修
                if (data.status == 1 && data.check_status != -1) {
                    // An accepted order without a record starts with natural damage checked and
                    // the picker shown, so a new acceptance can be filled in.
                    viewBinding.rgFankuiSunhuai.setVisibility(View.VISIBLE);
                    viewBinding.tvFankuiSunhuai.setVisibility(View.GONE);
                    viewBinding.rb2.setChecked(true);
                    viewBinding.flFankuiPic.setVisibility(View.VISIBLE);
                    viewBinding.recyclerWeixiuPic.setVisibility(View.GONE);
                    maintenanceOrderDetailsPeiJianAdapter.notifyDataSetChanged();
                } else if (data.status == 1) {
                    // Status 1 with check_status -1 and no record shows the form read-only, with
                    // natural damage and no payer.
                    viewBinding.rlCheckPeifu.setVisibility(View.GONE);
                    viewBinding.rb2.setChecked(true);
                    viewBinding.switchBtn.setChecked(false);
                    viewBinding.llFankuiPeifu.setVisibility(View.GONE);
                    canClick(false);
                }
                viewBinding.tvMore.setVisibility(View.VISIBLE);
                viewBinding.tvShouqi.setVisibility(View.GONE);
                viewBinding.llMore.setVisibility(View.GONE);
                viewBinding.llFankui.setVisibility(View.VISIBLE);
            }
        }
        // The review section appears only when the order has a comment; its pictures and remark
        // rows hide themselves when empty.
        if (data.comment != null) {
            //评价信息
            TeacherMaintenanceOrderDetailsBean.Data.Comment comment = data.comment;
            viewBinding.llPinjia.setVisibility(View.VISIBLE);
            listStar.clear();
            // Each star row is a StringBean holding a score and its label, in the fixed order:
            // overall, service attitude, repair quality, dispatch timeliness.
            listStar.add(new StringBean(comment.overall_star, "总体评价"));
            listStar.add(new StringBean(comment.service_star, "服务态度"));
            listStar.add(new StringBean(comment.quality_star, "维修质量"));
            listStar.add(new StringBean(comment.time_star, "接派单时效"));
            maintenanceOrderDetailsStarAdapter.notifyDataSetChanged();
            List<TeacherMaintenanceOrderDetailsBean.Data.Pic> file1 = comment.file;
            if (file1 != null && file1.size() > 0) {
                viewBinding.llPinjiaPic.setVisibility(View.VISIBLE);
                listPinJiaPic.clear();
                listPinJiaPic.addAll(file1);
                maintenanceOrderDetailsPinJiaPicAdapter.notifyDataSetChanged();
            } else {
                viewBinding.llPinjiaPic.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(comment.remark)) {
                viewBinding.llPinjiaRemark.setVisibility(View.VISIBLE);
                viewBinding.tvPinjiaRemark.setText(comment.remark);
            } else {
                viewBinding.llPinjiaRemark.setVisibility(View.GONE);
            }
        } else {
            viewBinding.llPinjia.setVisibility(View.GONE);
        }

        if (data.refer != null) {
            TeacherMaintenanceOrderDetailsBean.Data.Refer refer = data.refer;
            //投诉信息
            viewBinding.llTousu.setVisibility(View.VISIBLE);
            // Complaint types load asynchronously, and the one matching refer_type_id is marked
            // when they arrive; the pictures and text below are filled at once.
            categoryList();
            //维修投诉图片
            List<TeacherMaintenanceOrderDetailsBean.Data.Pic> file1 = refer.file;
            if (file1 != null && file1.size() > 0) {
                viewBinding.llTousuPic.setVisibility(View.VISIBLE);
                listTouSuPic.clear();
                listTouSuPic.addAll(file1);
                maintenanceOrderDetailsTouSuPicAdapter.notifyDataSetChanged();
            } else {
                viewBinding.llTousuPic.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(refer.refer_content)) {
                viewBinding.llTousuRemark.setVisibility(View.VISIBLE);
                viewBinding.tvTousuRemark.setText(refer.refer_content);
            } else {
                viewBinding.llTousuRemark.setVisibility(View.GONE);
            }
        } else {
            viewBinding.llTousu.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the feedback form between edit mode (radio group, media picker, enabled inputs) and
     * read-only mode (damage text, after-repair media list, disabled inputs). In edit mode the
     * add-part button follows the parts switch; in read-only mode it is always hidden.
     */
    private void canClick(boolean isCanClick) {
        if (isCanClick) {
            viewBinding.rgFankuiSunhuai.setVisibility(View.VISIBLE);
            viewBinding.tvFankuiSunhuai.setVisibility(View.GONE);
            viewBinding.tvAddPeijian.setVisibility(viewBinding.switchBtnPeijian.isChecked() ? View.VISIBLE : View.GONE);
            viewBinding.flFankuiPic.setVisibility(View.VISIBLE);
            viewBinding.recyclerWeixiuPic.setVisibility(View.GONE);
            viewBinding.switchBtn.setEnabled(true);
            viewBinding.etPeifuName.setEnabled(true);
            viewBinding.etPeifuCard.setEnabled(true);
            viewBinding.etPeifuPhone.setEnabled(true);
            viewBinding.etFankuiBeizhu.setEnabled(true);
            viewBinding.switchBtnXiaowai.setEnabled(true);
            viewBinding.switchBtnPeijian.setEnabled(true);
            maintenanceOrderDetailsPeiJianAdapter.notifyDataSetChanged();
        } else {
            viewBinding.rgFankuiSunhuai.setVisibility(View.GONE);
            viewBinding.tvFankuiSunhuai.setVisibility(View.VISIBLE);
            viewBinding.tvAddPeijian.setVisibility(View.GONE);
            viewBinding.flFankuiPic.setVisibility(View.GONE);
            viewBinding.recyclerWeixiuPic.setVisibility(View.VISIBLE);
            viewBinding.switchBtn.setEnabled(false);
            viewBinding.etPeifuName.setEnabled(false);
            viewBinding.etPeifuCard.setEnabled(false);
            viewBinding.etPeifuPhone.setEnabled(false);
            viewBinding.etFankuiBeizhu.setEnabled(false);
            viewBinding.switchBtnXiaowai.setEnabled(false);
            viewBinding.switchBtnPeijian.setEnabled(false);
            maintenanceOrderDetailsPeiJianAdapter.notifyDataSetChanged();
        }
    }

    private void categoryList() {
        Map map = new HashMap<>();
        JSONObject jsonObject = new JSONObject(map);
        // The request body is an empty JSON object.
        ServicePro.get().referType(jsonObject.toString(), new JsonCallback<ReferTypeListBean>(ReferTypeListBean.class) {
            @Override
            public void onSuccess(ReferTypeListBean referTypeListBean) {
                if (referTypeListBean.data != null) {
                    listWeiXiuTouSu.clear();
                    listWeiXiuTouSu.addAll(referTypeListBean.data);
                    // The loop variable shadows the field data, so the field is reached through
                    // the outer instance. It reads data.refer at response time, and a type matches
                    // when its id equals refer_type_id.
                    for (ReferTypeListBean.Data data : listWeiXiuTouSu) {
                        if (data.id == MaintenancePersonOrderDetailsActivity.this.data.refer.refer_type_id) {
                            data.isSelect = true;
                        }
                    }
                    maintenanceOrderDetailsTouSuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                // Concatenating with "" makes a null message display as the text null instead of
                // failing.
                ToastUtil.showMessage(message + "");
            }
        });
    }

    /**
     * Loads the order, stores it and rebuilds the screen when the response has data; a response
     * without data leaves the screen as it was. Each action method calls this on success.
     */
    private void maintenancePersonDetails() {
        showWaitingDialog("加载中...", false);
        Map map = new HashMap<>();
        map.put("order_id", id);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().maintenancePersonDetails(jsonObject.toString(), new JsonCallback<TeacherMaintenanceOrderDetailsBean>(TeacherMaintenanceOrderDetailsBean.class) {
            @Override
            public void onSuccess(TeacherMaintenanceOrderDetailsBean teacherMaintenanceOrderDetailsBean) {
                dismissWaitingDialog();
                if (teacherMaintenanceOrderDetailsBean.data != null) {
                    data = teacherMaintenanceOrderDetailsBean.data;
                    setData();
                }
            }

            @Override
            public void onError(String message) {
                // Errors only close the wait dialog and show the message, so the previous data
                // stay on screen.
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    //提交
    private void orderSubmit() {
        // Plain submit always sends is_man_made and has_payer as 0. An outside-repair switch in
        // effect adds is_out_repair 1 and need_part 0. A parts switch in effect adds need_part 1
        // and only the parts with status 2, 5 or 6. With neither, only those three fields go.
        showWaitingDialog("加载中...", false);
        Map map = new HashMap<>();
        map.put("order_id", id);
        map.put("is_man_made", 0);
        map.put("has_payer", 0);
        // Visibility is checked along with the switch because the other switch may have hidden
        // this section while this one stayed on.
        if (viewBinding.switchBtnXiaowai.isChecked() && viewBinding.llXiaowai.getVisibility() == View.VISIBLE) {
            map.put("is_out_repair", 1);
            map.put("need_part", 0);
        } else if (viewBinding.switchBtnPeijian.isChecked() && viewBinding.llPeijian.getVisibility() == View.VISIBLE) {
            map.put("need_part", 1);
            map.put("is_out_repair", 0);
            List<Map> parts = new ArrayList<>();
            for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : listPeiJian) {
                if (part.apply_status == 2 || part.apply_status == 5 || part.apply_status == 6) {
                    Map partMap = new HashMap();
                    partMap.put("part_name", part.part_name);
                    partMap.put("number", part.number);
                    partMap.put("part_source", part.part_source);
                    partMap.put("price", part.price);
                    // Here the part's own id goes under stock_config_id, while orderLaunchCheck
                    // sends it as id.
                    partMap.put("stock_config_id", part.id);
                    parts.add(partMap);
                }
            }
            map.put("parts", parts);
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().orderSubmit(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                maintenancePersonDetails();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    //提交验收
    private void orderLaunchCheck() {
        // With the parts switch on, acceptance sends every part with its apply_status, not only
        // the pending ones. is_out_repair is always 0. Payer fields go only for man-made damage
        // with the payer switch on, and the remark only when it is non-empty.
        showWaitingDialog("加载中...", false);
        Map map = new HashMap<>();
        if (viewBinding.switchBtnPeijian.isChecked()) {
            map.put("need_part", 1);
            List<Map> parts = new ArrayList<>();
            for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : listPeiJian) {
                Map partMap = new HashMap();
                partMap.put("part_name", part.part_name);
                partMap.put("number", part.number);
                partMap.put("part_source", part.part_source);
                partMap.put("apply_status", part.apply_status);

                partMap.put("price", part.price);
                partMap.put("id", part.id);
                parts.add(partMap);
            }
            map.put("parts", parts);
        } else {
            map.put("need_part", 0);
        }
        map.put("order_id", id);
        map.put("is_out_repair", 0);
        if (viewBinding.rb1.isChecked()) {
            map.put("is_man_made", 1);
            if (viewBinding.switchBtn.isChecked()) {
                map.put("has_payer", 1);
                map.put("payer_name", viewBinding.etPeifuName.getText().toString());
                map.put("payer_num", viewBinding.etPeifuCard.getText().toString());
                map.put("payer_phone", viewBinding.etPeifuPhone.getText().toString());
            } else {
                map.put("has_payer", 0);
            }
        } else {
            map.put("is_man_made", 0);
            map.put("has_payer", 0);
        }
        if (!TextUtils.isEmpty(viewBinding.etFankuiBeizhu.getText().toString())) {
            map.put("remark", viewBinding.etFankuiBeizhu.getText().toString());
        }

        // All picker entries except the last become type and url maps, with cloud_url details
        // attached when an entry has them. For example, three entries send two files; when no file
        // map is built, after_repair_file is left out.
        List<StringBean> list = picOrVideoYanShouFragment.getList();
        List<Map> urls = new ArrayList<>();
        for (int i = 0; i < list.size() - 1; i++) {
            StringBean stringBean = list.get(i);
            Map urlMap = new HashMap<>();
            urlMap.put("type", stringBean.getNum1());
            urlMap.put("url", stringBean.getStr1());

            UploadFileBean.DataBean.CloudUrl cloud_url = stringBean.cloud_url;
            if (cloud_url != null) {
                Map cloudMap = new HashMap();
                cloudMap.put("fileName", cloud_url.fileName);
                cloudMap.put("uploadDate", cloud_url.uploadDate);
                cloudMap.put("isEncrypted", cloud_url.isEncrypted);
                cloudMap.put("length", cloud_url.length);
                cloudMap.put("fileType", cloud_url.fileType);
                cloudMap.put("fileId", cloud_url.fileId);
                urlMap.put("cloud_url", cloudMap);
            }
            urls.add(urlMap);
        }
        if (urls.size() > 0) {
            map.put("after_repair_file", urls);
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().orderLaunchCheck(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                maintenancePersonDetails();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    //无需维修
    private void notRepair(int id) {
        // Marks the order as needing no repair; it is reached only from the confirm dialog of type
        // 1.
        showWaitingDialog("加载中...", false);
        Map map = new HashMap<>();
        map.put("order_id", id);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().notRepair(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                maintenancePersonDetails();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    //维修接单
    private void receiveOrder(int id) {
        // Accepts the order; reached from the right button while its label is the accept text.
        showWaitingDialog("加载中...", false);
        Map map = new HashMap<>();
        map.put("order_id", id);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().receiveOrder(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                maintenancePersonDetails();
                // Code 100 has no branch in showDialog's handler, so confirming only closes this
                // notice.
                showDialog("接单成功！", "", "好的", 100);
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    /**
     * Confirm dialog whose type picks the action on confirm: 1 no repair, 2 submit, 3 submit for
     * acceptance, and other codes only close it. The cancel button shows only when the cancel text
     * is non-empty, and the dialog closes on either choice.
     */
    private void showDialog(String title, String cancel, String confirm, int type) {
        new NoTipContentDialog(this, R.style.dialog, title, cancel, confirm, true, (dialog, confirmed) -> {
            if (confirmed) {
                if (type == 1) {
                    notRepair(id);
                } else if (type == 2) {
                    orderSubmit();
                } else if (type == 3) {
                    orderLaunchCheck();
                }
            }
            dialog.dismiss();
        }).setCancelShow(!TextUtils.isEmpty(cancel)).show();
    }

    private void showAppealDialog() {
        // The dialog gets listPeiJian itself. The callback ignores its list argument, refreshes
        // the adapter from listPeiJian and recomputes the button label.
        addPeiJianDialog = new AddPeiJianDialog(this, listPeiJian, new AddPeiJianDialog.Listener() {
            @Override
            public void onSubmit(List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> list) {
                maintenanceOrderDetailsPeiJianAdapter.notifyDataSetChanged();
                checkPeiJian();
            }
        });
        addPeiJianDialog.show();
    }

    /**
     * Sets the right button from the parts list alone, without looking at the switches. Any part
     * with status 2, 5 or 6 gives submit, and none gives submit for acceptance. For example, parts
     * with statuses 1 and 5 give submit, and deleting the status-5 part gives submit for
     * acceptance.
     */
    private void checkPeiJian() {
        boolean isEnter = false;
        for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : listPeiJian) {
            if (part.apply_status == 2 || part.apply_status == 5 || part.apply_status == 6) {
                isEnter = true;
                break;
            }
        }
        if (!isEnter) {
            viewBinding.btnRight.setText("提交验收");
        } else {
            viewBinding.btnRight.setText("提交");
        }
    }
}
