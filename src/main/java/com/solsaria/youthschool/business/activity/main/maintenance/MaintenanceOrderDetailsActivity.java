/*
 * Shows one repair order to the person who reported it and drives that person's next step on it.
 * bindView wires every list to its adapter and sets up the click handlers, then
 * teacherMaintenanceDetails loads the order by the id from the intent. On success it stores the
 * response in data, and setData fills every section and picks the bottom buttons from status,
 * check_status, comment and refer. Button taps go through onBottomClick, which switches on the
 * button's text, then through showDialog, checkRecord and orderRequest. Every successful action,
 * and a result code of 101 from the complaint or rating screen, reloads the order so the screen
 * follows the server state.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.solsaria.youthschool.business.fragment.main.maintenance.PicOrVideoFragment;
import com.solsaria.youthschool.databinding.ActivityMaintenanceOrderDetailsBinding;
import com.solsaria.youthschool.utils.ImageUtil;
import com.solsaria.youthschool.utils.PdfHelpUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//报修人 维修详情（评价、投诉、验收、赔付）
public class MaintenanceOrderDetailsActivity extends BaseActivity {
    ActivityMaintenanceOrderDetailsBinding viewBinding;
    private MaintenanceOrderDetailsCaiGouAdapter maintenanceOrderDetailsCaiGouAdapter;
    /**
     * Rows for data.flow_detail, shown in recyclerCaigou only when the server list is non-empty.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.FlowDetail> listCaiGou = new ArrayList<>();
    private List<TeacherMaintenanceOrderDetailsBean.Data.HistoryRecords> listYanShouHistory = new ArrayList<>();
    private MaintenanceOrderYanShouHistoryAdapter maintenanceOrderYanShouHistoryAdapter;

    /**
     * Each list below belongs to the activity and is handed to its adapter once in bindView.
     * setData refills it in place with clear and addAll and then notifies the adapter, so each
     * adapter keeps the same list instance for the whole screen.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsPicAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> listPeiJian = new ArrayList<>();
    private MaintenanceOrderDetailsPeiJianAdapter maintenanceOrderDetailsPeiJianAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listWeiXiuPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsWeiXiuPicAdapter;

    /**
     * Complaint types filled by categoryList; the entry whose id equals data.refer.refer_type_id
     * is marked selected.
     */
    private List<ReferTypeListBean.Data> listWeiXiuTouSu = new ArrayList<>();
    private MaintenanceOrderDetailsTouSuAdapter maintenanceOrderDetailsTouSuAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listTouSuPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsTouSuPicAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listPinJiaPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsPinJiaPicAdapter;

    /**
     * When a comment exists this always holds four rows in a fixed order: overall, service
     * attitude, repair quality and dispatch timeliness.
     */
    private List<StringBean> listStar = new ArrayList<>();
    private MaintenanceOrderDetailsStarAdapter maintenanceOrderDetailsStarAdapter;

    /**
     * Payout pictures use the PicTwo row type, whose type field is a String rather than an int.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> listPeiFuPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicTwoAdapter maintenanceOrderDetailsPeiFuPicAdapter;

    /**
     * Payout list rows from pay.repair_list; each row has a download action and an in-app PDF
     * preview.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> list = new ArrayList<>();
    private MaintenancePeiFuQingDanAdapter maintenancePeiFuQingDanAdapter;

    private PicOrVideoFragment picOrVideoYanShouFragment;//验收图片视频

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenanceOrderDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    /**
     * Must run before any network call. It reads the order id that every request sends as order_id
     * and creates the adapters that setData notifies, and only at the end does it start the first
     * load.
     */
    private void bindView() {
        setTitle("维修详情");
        // A missing extra gives 0, which is then sent as order_id unchanged.
        id = getIntent().getIntExtra("id", 0);
        maintenanceOrderDetailsCaiGouAdapter = new MaintenanceOrderDetailsCaiGouAdapter(R.layout.recycler_maintenance_order_details_caigou, listCaiGou, 0);
        viewBinding.recyclerCaigou.setAdapter(maintenanceOrderDetailsCaiGouAdapter);

        maintenanceOrderYanShouHistoryAdapter = new MaintenanceOrderYanShouHistoryAdapter(R.layout.recycler_maintenance_order_yanshou_history, listYanShouHistory);
        viewBinding.recyclerYanshouHistory.setAdapter(maintenanceOrderYanShouHistoryAdapter);

        maintenanceOrderDetailsPicAdapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, listPic);
        viewBinding.recyclerPic.setAdapter(maintenanceOrderDetailsPicAdapter);
        // Each picture adapter reads the tapped row from its own backing list by position, so the
        // four Pic adapters share showPic but not their data.
        maintenanceOrderDetailsPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.Pic pic = listPic.get(position);
            showPic(pic.type == 1, pic.url);
        });

        maintenanceOrderDetailsPeiJianAdapter = new MaintenanceOrderDetailsPeiJianAdapter(R.layout.recycler_maintenance_order_details_peijian, listPeiJian);
        viewBinding.recyclerPeijian.setAdapter(maintenanceOrderDetailsPeiJianAdapter);

        maintenanceOrderDetailsWeiXiuPicAdapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, listWeiXiuPic);
        viewBinding.recyclerWeixiuPic.setAdapter(maintenanceOrderDetailsWeiXiuPicAdapter);
        maintenanceOrderDetailsWeiXiuPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.Pic pic = listWeiXiuPic.get(position);
            showPic(pic.type == 1, pic.url);
        });

        maintenanceOrderDetailsTouSuAdapter = new MaintenanceOrderDetailsTouSuAdapter(R.layout.recycler_maintenance_order_details_tousu, listWeiXiuTouSu);
        viewBinding.recyclerTousu.setAdapter(maintenanceOrderDetailsTouSuAdapter);

        maintenanceOrderDetailsTouSuPicAdapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, listTouSuPic);
        viewBinding.recyclerTousuPic.setAdapter(maintenanceOrderDetailsTouSuPicAdapter);
        maintenanceOrderDetailsTouSuPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.Pic pic = listTouSuPic.get(position);
            showPic(pic.type == 1, pic.url);
        });

        maintenanceOrderDetailsPinJiaPicAdapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, listPinJiaPic);
        viewBinding.recyclerPinjiaPic.setAdapter(maintenanceOrderDetailsPinJiaPicAdapter);
        maintenanceOrderDetailsPinJiaPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.Pic pic = listPinJiaPic.get(position);
            showPic(pic.type == 1, pic.url);
        });

        maintenanceOrderDetailsStarAdapter = new MaintenanceOrderDetailsStarAdapter(R.layout.recycler_maintenance_order_details_pinjia_star, listStar, false);
        viewBinding.recyclerStar.setAdapter(maintenanceOrderDetailsStarAdapter);

        maintenanceOrderDetailsPeiFuPicAdapter = new MaintenanceOrderDetailsPicTwoAdapter(R.layout.recycler_maintenance_order_details_pic, listPeiFuPic);
        viewBinding.recyclerPeifuPic.setAdapter(maintenanceOrderDetailsPeiFuPicAdapter);
        maintenanceOrderDetailsPeiFuPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.PicTwo pic = listPeiFuPic.get(position);
            // Payout pictures carry type as a String, so the image check compares with "1" rather
            // than the int 1.
            showPic(pic.type.equals("1"), pic.url);
        });

        maintenancePeiFuQingDanAdapter = new MaintenancePeiFuQingDanAdapter(R.layout.recycler_maintenance_peifu_qingdan, list);
        viewBinding.recyclerViewWeixiuQingdan.setAdapter(maintenancePeiFuQingDanAdapter);
        // Inside this listener the local id is the tapped child view's id, which hides the order
        // id field.
        maintenancePeiFuQingDanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.PicTwo picTwo = list.get(position);
            int id = view.getId();
            // tv_download hands the url to whichever app handles ACTION_VIEW, while tv_look
            // previews it inside the app as a PDF.
            if (id == R.id.tv_download) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(picTwo.url);
                intent.setData(content_url);
                startActivity(intent);
            } else if (id == R.id.tv_look) {
                PdfHelpUtils.previewPdf(this, picTwo.url, "");
            }
        });

        // All of these views route to onClick below; btnLeft and btnRight are shared by every
        // order state and are told apart by their current text.
        viewBinding.tvMore.setOnClickListener(this);
        viewBinding.tvShouqi.setOnClickListener(this);
        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
        viewBinding.etPhone.setOnClickListener(this);
        viewBinding.tvWeixiuPhone.setOnClickListener(this);
        viewBinding.tvLiuzhuanDetails.setOnClickListener(this);
        viewBinding.tvAli.setOnClickListener(this);
        // These sections are hidden once here and setData never changes them again.
        viewBinding.tvWx.setVisibility(View.GONE);
        viewBinding.tvPeifuDownload.setVisibility(View.GONE);
        viewBinding.flYanshou.setVisibility(View.GONE);

        // The payer and feedback fields only display the saved repair record, so editing is turned
        // off.
        viewBinding.etPeifuName.setEnabled(false);
        viewBinding.etPeifuCard.setEnabled(false);
        viewBinding.etPeifuPhone.setEnabled(false);
        viewBinding.etFankuiBeizhu.setEnabled(false);
        // Looking in the container first reuses a fragment the FragmentManager restored after
        // recreation, so a second one is not added into fl_yanshou_pic. checkRecord later reads
        // the acceptance files from this fragment.
        picOrVideoYanShouFragment = (PicOrVideoFragment) getSupportFragmentManager().findFragmentById(R.id.fl_yanshou_pic);
        if (picOrVideoYanShouFragment == null) {
            picOrVideoYanShouFragment = PicOrVideoFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_yanshou_pic, picOrVideoYanShouFragment).commit();
        }
        // Loading starts last so that every adapter and listener already exists when setData runs.
        teacherMaintenanceDetails();
    }

    // 图片打开大图，视频用播放器播放
    private void showPic(boolean isImage, String url) {
        if (isImage) {
            ImageUtil.showPic(this, url, 1);
        } else {
            Intent intent = new Intent(this, SimplePlayer.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    /**
     * Order id taken from the intent. It is sent as order_id in every request and passed to the
     * edit, complaint, rating and payout screens.
     */
    private int id;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_left:
            case R.id.btn_right:
                // 按钮文字决定操作
                onBottomClick(((TextView) view).getText().toString());
                break;
            case R.id.tv_ali:
                Intent intent = new Intent(this, PeiFuPayActivity.class);
                // PeiFuPayActivity receives the id as a String, while the other screens opened
                // from here receive the int.
                intent.putExtra("id", id + "");
                startActivity(intent);
                break;
            case R.id.et_phone:
                // Dials whatever number is shown, which setData fills from data.contacts_info.
                Utils.makePhone(viewBinding.etPhone.getText().toString(), this);
                break;
            // tv_more and tv_shouqi expand and collapse llMore and swap places with each other, so
            // only one of them is visible while a repair record exists.
            case R.id.tv_more:
                viewBinding.llMore.setVisibility(View.VISIBLE);
                viewBinding.tvShouqi.setVisibility(View.VISIBLE);
                viewBinding.tvMore.setVisibility(View.GONE);
                break;
            case R.id.tv_shouqi:
                viewBinding.llMore.setVisibility(View.GONE);
                viewBinding.tvShouqi.setVisibility(View.GONE);
                viewBinding.tvMore.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_weixiu_phone:
                Utils.makePhone(viewBinding.tvWeixiuPhone.getText().toString(), this);
                break;
            case R.id.tv_liuzhuan_details:
                intent = new Intent(this, FlowDetailActivity.class);
                intent.putExtra("type", 1);
                // tv_liuzhuan_details is made visible only by setData with a non-zero
                // flow_case_id, so data is already set when this runs.
                intent.putExtra("flow_case_id", data.flow_case_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * The last loaded order. It is null until the first successful load and is replaced on every
     * reload; onBottomClick, checkRecord and categoryList all read it.
     */
    private TeacherMaintenanceOrderDetailsBean.Data data;
    /**
     * Renders the whole order from data and must only run once data is set. Each optional section
     * (flow, history, repairer, payout, repair record, comment, complaint) is shown when its part
     * of the response is present and hidden otherwise.
     */
    private void setData() {
        viewBinding.tvOrder.setText("报修单号 " + data.order_no);
        List< TeacherMaintenanceOrderDetailsBean.Data.FlowDetail> flow_detail = data.flow_detail;
        // The waiting-time row exists only for orders still waiting to be accepted (status 0).
        if (data.status == 0) {
            viewBinding.rlTime.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rlTime.setVisibility(View.GONE);
        }
        if (data.status == 0) {
            // The badge shows when the order is overdue or urgent; when both flags are set, the
            // overdue icon is used.
            if (data.is_timeout > 0 || data.is_urgent > 0) {
                viewBinding.ivStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivStatus.setVisibility(View.GONE);
            }
            if (data.is_timeout > 0) {
                viewBinding.ivStatus.setBackgroundResource(R.mipmap.icon_chaoshi);
            } else {
                viewBinding.ivStatus.setBackgroundResource(R.mipmap.icon_jinji);
            }

            // Elapsed time since creation is split into whole hours and leftover minutes. For
            // example, 7,500,000 ms gives hour 7500000/1000/3600 = 2 and minute 7500/60 % 60 = 125
            // % 60 = 5. Hours are not capped at 24, and the values are set once per load and do
            // not advance while the screen is open.
            long time = Utils.dateToTimestampLong(data.created_at);
            long time1 = System.currentTimeMillis() - time;

            int hour = (int) (time1 / 1000 / 3600);
            int minute = (int) (time1 / 1000 / 60 % 60);
            viewBinding.tvTimeHour.setText(hour + "");
            viewBinding.tvTimeM.setText(minute + "");
        }
        viewBinding.tvStatus.setText(data.status_text);
        viewBinding.tvLiuzhuanDetails.setVisibility(data.flow_case_id == 0 ? View.GONE : View.VISIBLE);

        //底部布局
        viewBinding.llBottom.setVisibility(View.VISIBLE);
        // The bar starts with both buttons shown and the acceptance inputs hidden; each branch
        // below overrides only what its state needs.
        viewBinding.btnLeft.setVisibility(View.VISIBLE);
        viewBinding.etYanshouBeizhu.setVisibility(View.GONE);
        viewBinding.flYanshouPic.setVisibility(View.GONE);
        // Branches are tested in order, so the pending-complaint case is reached only when no
        // earlier status case matched, and any state left uncovered hides the whole bar. The
        // button texts set here are the exact keys onBottomClick switches on.
        if (data.status == 0) {    //待接单
            viewBinding.btnLeft.setText("取消报修");
            viewBinding.btnRight.setText("修改");
        } else if (data.status == 1 || (data.status == 2 && data.check_status == -1)) {
            // Orders at status 1, and at status 2 with check_status -1, are left with only the
            // call-repairer button.
            viewBinding.btnLeft.setVisibility(View.GONE);
            viewBinding.btnRight.setText("联系维修员");
        } else if (data.status == 2 && data.check_status == 1) {    //待验收
            viewBinding.etYanshouBeizhu.setVisibility(View.VISIBLE);
            viewBinding.flYanshouPic.setVisibility(View.VISIBLE);
            viewBinding.btnLeft.setText("验收不通过");
            viewBinding.btnRight.setText("验收通过");
        } else if (data.status == 3 && data.comment == null && data.refer == null) {
            // A completed order with neither a rating nor a complaint offers both actions.
            viewBinding.btnLeft.setText("投诉");
            viewBinding.btnRight.setText("评价");
        } else if (data.refer != null && data.refer.status == 0) {    //投诉待处理
            viewBinding.btnLeft.setVisibility(View.GONE);
            viewBinding.btnRight.setText("撤销投诉");
        } else {
            viewBinding.llBottom.setVisibility(View.GONE);
        }

        // The flow and history lists are cleared and refilled on each load; an empty or missing
        // list hides its recycler.
        if (flow_detail != null && flow_detail.size() > 0) {
            viewBinding.recyclerCaigou.setVisibility(View.VISIBLE);
            listCaiGou.clear();
            listCaiGou.addAll(flow_detail);
            maintenanceOrderDetailsCaiGouAdapter.notifyDataSetChanged();
        } else {
            viewBinding.recyclerCaigou.setVisibility(View.GONE);
        }
        List<TeacherMaintenanceOrderDetailsBean.Data.HistoryRecords> history_records = data.history_records;
        if (history_records != null && history_records.size() > 0) {
            viewBinding.recyclerYanshouHistory.setVisibility(View.VISIBLE);
            listYanShouHistory.clear();
            listYanShouHistory.addAll(history_records);
            maintenanceOrderYanShouHistoryAdapter.notifyDataSetChanged();
        } else {
            viewBinding.recyclerYanshouHistory.setVisibility(View.GONE);
        }
        if (data.repairer != null) {
            viewBinding.llWeixiuPerson.setVisibility(View.VISIBLE);
            viewBinding.tvWeixiuName.setText(data.repairer.user_name);
            viewBinding.tvWeixiuPhone.setText(data.repairer.phonenumber);
        } else {
            viewBinding.llWeixiuPerson.setVisibility(View.GONE);
        }
        // Payout section: has_pay 1 shows 已赔付 and hides the pay button tv_ali; any other value
        // keeps the pay button visible.
        TeacherMaintenanceOrderDetailsBean.Data.Pay pay = data.pay;
        if (pay != null) {
            viewBinding.llPeifu.setVisibility(View.VISIBLE);
            viewBinding.tvPeifuMoney.setText(pay.amount + "元");
            viewBinding.tvPeifuStatus.setText(pay.has_pay == 1 ? "已赔付" : "未赔付");
            viewBinding.tvAli.setVisibility(pay.has_pay == 1 ? View.GONE : View.VISIBLE);
            // Here and for the lists further down, a null server list leaves the previous entries
            // in place, and only a non-null list replaces them.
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
        viewBinding.tvXiangmu.setText(data.category_name);
        viewBinding.etMiaoshu.setText(data.desc);
        viewBinding.tvQuyu.setText(data.repair_area_text);
        // A floor value of 0 is shown as "无". Otherwise the floor number is shown with the "楼"
        viewBinding.tvLouceng.setText(data.build_floor == 0 ? "无" : data.build_floor + "楼");
        viewBinding.etAddress.setText(data.repair_address);
        viewBinding.etName.setText(data.contact_name);
        viewBinding.etPhone.setText(data.contacts_info);
        // is_man_made 1 shows man-made damage; any other value shows natural damage.
        viewBinding.tvSunhuai.setText(data.is_man_made == 1 ? "人为损坏" : "自然损坏");
        List<TeacherMaintenanceOrderDetailsBean.Data.Pic> file = data.file;
        if (file != null) {
            listPic.clear();
            listPic.addAll(file);
            maintenanceOrderDetailsPicAdapter.notifyDataSetChanged();
        }

        // With a repair record, its extra details start collapsed behind tv_more. Without one,
        // llMore is shown directly, the toggle is hidden and the feedback block is hidden.
        TeacherMaintenanceOrderDetailsBean.Data.Record record = data.record;
        if (record != null) {
            viewBinding.tvMore.setVisibility(View.VISIBLE);
            viewBinding.tvShouqi.setVisibility(View.GONE);
            viewBinding.llMore.setVisibility(View.GONE);

            viewBinding.llFankui.setVisibility(View.VISIBLE);
            viewBinding.tvFankuiSunhuai.setText(record.is_man_made == 1 ? "人为损坏" : "自然损坏");
            // The payer switch row appears only for man-made damage, and the payer fields only
            // when has_payer is also 1.
            if (record.is_man_made == 1) {
                viewBinding.viewSunhuai.getRoot().setVisibility(View.VISIBLE);
                viewBinding.rlCheckPeifu.setVisibility(View.VISIBLE);
                if (record.has_payer == 1) {
                    viewBinding.switchBtn.setChecked(true);
                    viewBinding.llFankuiPeifu.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.switchBtn.setChecked(false);
                    viewBinding.llFankuiPeifu.setVisibility(View.GONE);
                }
            } else {
                viewBinding.viewSunhuai.getRoot().setVisibility(View.GONE);
                viewBinding.rlCheckPeifu.setVisibility(View.GONE);
                viewBinding.llFankuiPeifu.setVisibility(View.GONE);
            }

            viewBinding.etPeifuName.setText(record.payer_name);
            viewBinding.etPeifuCard.setText(record.payer_num);
            viewBinding.etPeifuPhone.setText(record.payer_phone);
            viewBinding.etFankuiBeizhu.setText(record.remark);
            viewBinding.llXiaowai.setVisibility(record.is_out_repair == 1 ? View.VISIBLE : View.GONE);
            // The same flags set both the visibility of each section and the state of its switch;
            // the switches are disabled at the end of setData.
            viewBinding.llPeijian.setVisibility(record.need_part == 1 ? View.VISIBLE : View.GONE);
            viewBinding.switchBtnXiaowai.setChecked(record.is_out_repair == 1);
            viewBinding.switchBtnPeijian.setChecked(record.need_part == 1);

            // Parts are loaded only when need_part is 1.
            if (record.need_part == 1) {
                List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> parts = record.parts;
                if (parts != null) {
                    listPeiJian.clear();
                    listPeiJian.addAll(parts);
                    maintenanceOrderDetailsPeiJianAdapter.notifyDataSetChanged();
                }
            }

            List<TeacherMaintenanceOrderDetailsBean.Data.Pic> after_repair_file = record.after_repair_file;
            if (after_repair_file != null) {
                listWeiXiuPic.clear();
                listWeiXiuPic.addAll(after_repair_file);
                maintenanceOrderDetailsWeiXiuPicAdapter.notifyDataSetChanged();
            }
        } else {
            viewBinding.tvMore.setVisibility(View.GONE);
            viewBinding.tvShouqi.setVisibility(View.GONE);
            viewBinding.llMore.setVisibility(View.VISIBLE);
            viewBinding.llFankui.setVisibility(View.GONE);
        }

        // The rating section is built whenever a comment exists, whatever the order's status.
        if (data.comment != null) {
            TeacherMaintenanceOrderDetailsBean.Data.Comment comment = data.comment;
            viewBinding.llPinjia.setVisibility(View.VISIBLE);
            listStar.clear();
            // Each StringBean pairs a star value with its label.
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

            // TextUtils.isEmpty hides the remark row for both null and an empty string.
            if (!TextUtils.isEmpty(comment.remark)) {
                viewBinding.llPinjiaRemark.setVisibility(View.VISIBLE);
                viewBinding.tvPinjiaRemark.setText(comment.remark);
            } else {
                viewBinding.llPinjiaRemark.setVisibility(View.GONE);
            }
        } else {
            viewBinding.llPinjia.setVisibility(View.GONE);
        }

        // A complaint triggers a separate request for the complaint type list. Its callback reads
        // data.refer, so data must still hold a refer when that request returns.
        if (data.refer != null) {
            TeacherMaintenanceOrderDetailsBean.Data.Refer refer = data.refer;
            viewBinding.llTousu.setVisibility(View.VISIBLE);
            categoryList();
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

        // The switches only reflect the saved record, so they are disabled after their checked
        // state has been set.
        viewBinding.switchBtnXiaowai.setEnabled(false);
        viewBinding.switchBtnPeijian.setEnabled(false);
        viewBinding.switchBtn.setEnabled(false);
    }

    /**
     * Fetches every complaint type, sending an empty JSON object as the body, and marks the one
     * that matches the order's complaint.
     */
    private void categoryList() {
        Map<String, String> params = new HashMap<>();
        JSONObject object = new JSONObject(params);
        ServicePro.get().referType(object.toString(), new JsonCallback<ReferTypeListBean>(ReferTypeListBean.class) {
            @Override
            public void onSuccess(ReferTypeListBean resp) {
                if (resp.data != null) {
                    listWeiXiuTouSu.clear();
                    listWeiXiuTouSu.addAll(resp.data);
                    for (ReferTypeListBean.Data data : listWeiXiuTouSu) {
                        // The loop variable data hides the field, so the loaded order is reached
                        // through MaintenanceOrderDetailsActivity.this.data.
                        if (data.id == MaintenanceOrderDetailsActivity.this.data.refer.refer_type_id) {
                            data.isSelect = true;
                        }
                    }
                    maintenanceOrderDetailsTouSuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error + "");
            }
        });
    }

    /**
     * Loads the order by id and renders it; a success with null data leaves the screen as it was.
     * It is called from bindView, after every successful action in orderRequest, and from
     * onActivityResult.
     */
    private void teacherMaintenanceDetails() {
        showWaitingDialog("加载中...", false);
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", id);
        JSONObject object = new JSONObject(params);
        ServicePro.get().teacherMaintenanceDetails(object.toString(), new JsonCallback<TeacherMaintenanceOrderDetailsBean>(TeacherMaintenanceOrderDetailsBean.class) {
            @Override
            public void onSuccess(TeacherMaintenanceOrderDetailsBean resp) {
                // The waiting dialog is dismissed first on both the success and the error path.
                dismissWaitingDialog();
                if (resp.data != null) {
                    data = resp.data;
                    setData();
                }
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage(error + "");
            }
        });
    }

    /**
     * Maps the tapped button's text to an action. The texts must match those set in setData
     * exactly, and any other text does nothing.
     */
    private void onBottomClick(String text) {
        Intent intent;
        switch (text) {
            case "取消报修":
                showDialog("确定要取消这个报修吗？", 1);
                break;
            case "修改":
                // The edit screen replaces this one, so this activity finishes instead of waiting
                // for a result.
                intent = new Intent(this, AddMaintenanceActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                finish();
                break;
            case "联系维修员":
                if (data.repairer != null) {
                    Utils.makePhone(data.repairer.phonenumber, this);
                }
                break;
            case "验收不通过":
                // Rejecting the repair requires a reason in etYanshouBeizhu, and this check runs
                // before the confirmation dialog appears.
                if (TextUtils.isEmpty(viewBinding.etYanshouBeizhu.getText().toString())) {
                    ToastUtil.showMessage("请输入验收不通过的原因");
                    return;
                }
                showDialog("确定验收不通过吗？", 2);
                break;
            case "验收通过":
                showDialog("确定验收通过吗？", 3);
                break;
            case "投诉":
                intent = new Intent(this, MaintenanceTouSuActivity.class);
                intent.putExtra("id", id);
                // Both screens are started with request code 101; onActivityResult reloads when
                // they come back with result code 101.
                startActivityForResult(intent, 101);
                break;
            case "评价":
                intent = new Intent(this, MaintenancePinJiaActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 101);
                break;
            case "撤销投诉":
                showDialog("确定要撤销投诉吗？", 4);
                break;
        }
    }

    /**
     * Confirmation dialog; type picks the request sent on 确定. Type 1 cancels the order, 2 rejects
     * the acceptance, 3 approves it, and any other value (4) revokes the complaint. Either button
     * dismisses the dialog.
     */
    private void showDialog(String content, int type) {
        new NoTipContentDialog(this, R.style.dialog, content, "返回", "确定", (dialog, isOk) -> {
            if (isOk) {
                if (type == 1) {
                    orderRequest(1, null);
                } else if (type == 2) {
                    checkRecord(-1);
                } else if (type == 3) {
                    checkRecord(1);
                } else {
                    orderRequest(4, null);
                }
            }
            dialog.dismiss();
        }).show();
    }

    //    验收 check_status：1通过，-1不通过
    private void checkRecord(int checkStatus) {
        // The request carries record_id, the status, the reason text and the acceptance files;
        // orderRequest then adds order_id.
        Map<String, Object> params = new HashMap<>();
        params.put("record_id", data.record_id);
        params.put("check_status", checkStatus);
        params.put("check_content", viewBinding.etYanshouBeizhu.getText().toString());
        // 最后一项是添加按钮，不上传
        List<StringBean> listPic = picOrVideoYanShouFragment.getList();
        List<Map<String, Object>> files = new ArrayList<>();
        // With three items in the fragment's list, only indices 0 and 1 are sent. With an empty
        // list the bound is -1 and no files are sent.
        for (int i = 0; i < listPic.size() - 1; i++) {
            Map<String, Object> file = new HashMap<>();
            file.put("type", listPic.get(i).getNum1());
            file.put("url", listPic.get(i).getStr1());
            files.add(file);
        }
        params.put("check_file", files);
        // checkStatus 1 becomes request type 3 and -1 becomes type 2; both reach the same
        // checkRecord endpoint.
        orderRequest(checkStatus == 1 ? 3 : 2, params);
    }

    /**
     * 1取消报修 2、3验收 4撤销投诉，成功后重新加载详情
     */
    private void orderRequest(int type, Map<String, Object> params) {
        // A null params map is replaced, so cancel and revoke send only order_id, while for
        // acceptance the caller's map gains order_id alongside record_id.
        showWaitingDialog("加载中...", false);
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("order_id", id);
        JSONObject object = new JSONObject(params);
        JsonCallback<SimpleBean> callback = new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean resp) {
                dismissWaitingDialog();
                ToastUtil.showMessage("操作成功");
                teacherMaintenanceDetails();
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage(error + "");
            }
        };
        // Types 2 and 3 both go to checkRecord; what tells them apart is check_status inside
        // params.
        if (type == 1) {
            ServicePro.get().teacherMaintenanceOrderCancel(object.toString(), callback);
        } else if (type == 4) {
            ServicePro.get().revokeRefer(object.toString(), callback);
        } else {
            ServicePro.get().checkRecord(object.toString(), callback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload depends only on resultCode 101, whatever the request code.
        if (resultCode == 101) {
            teacherMaintenanceDetails();
        }
    }
}
