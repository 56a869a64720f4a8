/*
 * Loads one repair order by the id passed in the launching intent and shows it as a read-only
 * details screen for a maintenance manager. onCreate inflates the binding and calls bindView,
 * which ties each RecyclerView adapter to its own field list, registers click handlers and then
 * calls teacherMaintenanceDetails to fetch the order. When that request succeeds, the response is
 * stored in data and setData fills the views, showing or hiding whole sections depending on which
 * parts of the response are present. The complaint section starts a second request, categoryList,
 * to fetch the complaint types. Dispatching opens another screen for a result, and a returned
 * result code of 101 reloads the order.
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
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsCaiGouAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsPeiJianAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsPicAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsPicTwoAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsStarAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsTouSuAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderYanShouHistoryAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenancePeiFuQingDanAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ReferTypeListBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.databinding.ActivityMaintenanceOrderDetailsBinding;
import com.solsaria.youthschool.utils.ImageUtil;
import com.solsaria.youthschool.utils.PdfHelpUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//维修管理员详情
public class MaintenanceManagerOrderDetailsActivity extends BaseActivity {
    /**
     * Inflated in onCreate before bindView runs; every view access in this class goes through it,
     * so it must be set before any other method touches the layout.
     */
    ActivityMaintenanceOrderDetailsBinding viewBinding;
    private MaintenanceOrderDetailsCaiGouAdapter maintenanceOrderDetailsCaiGouAdapter;
    /**
     * Each list below is handed to its adapter once in bindView and afterwards is only cleared and
     * refilled, so the adapter keeps seeing the same object; reassigning one of these fields would
     * leave its adapter holding the old list.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.FlowDetail> listCaiGou = new ArrayList<>();
    private List<TeacherMaintenanceOrderDetailsBean.Data.HistoryRecords> listYanShouHistory = new ArrayList<>();
    private MaintenanceOrderYanShouHistoryAdapter maintenanceOrderYanShouHistoryAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsPicAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> listPeiJian = new ArrayList<>();
    private MaintenanceOrderDetailsPeiJianAdapter maintenanceOrderDetailsPeiJianAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listWeiXiuPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsWeiXiuPicAdapter;

    /**
     * Filled by categoryList from a separate request rather than from the order response; the
     * entry whose id matches the order's complaint type is flagged as selected.
     */
    private List<ReferTypeListBean.Data> listWeiXiuTouSu = new ArrayList<>();
    private MaintenanceOrderDetailsTouSuAdapter maintenanceOrderDetailsTouSuAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listTouSuPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsTouSuPicAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.Pic> listPinJiaPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicAdapter maintenanceOrderDetailsPinJiaPicAdapter;

    /**
     * Rebuilt in setData with exactly four rows, one per rating in the order's comment.
     */
    private List<StringBean> listStar = new ArrayList<>();
    private MaintenanceOrderDetailsStarAdapter maintenanceOrderDetailsStarAdapter;

    private List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> listPeiFuPic = new ArrayList<>();
    private MaintenanceOrderDetailsPicTwoAdapter maintenanceOrderDetailsPeiFuPicAdapter;

    /**
     * Holds the compensation repair list entries; each entry's url is either opened by the system
     * or previewed as a PDF from the row's child buttons.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> list = new ArrayList<>();
    private MaintenancePeiFuQingDanAdapter maintenancePeiFuQingDanAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenanceOrderDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    /**
     * Runs once from onCreate: reads the order id, connects all adapters, installs listeners and
     * starts the first load. The adapters must exist before the load, because setData notifies
     * them when the response arrives.
     */
    private void bindView() {
        setTitle("维修详情");
        // A missing extra yields 0, which is then sent as order_id unchanged.
        id = getIntent().getIntExtra("id", 0);
        maintenanceOrderDetailsCaiGouAdapter = new MaintenanceOrderDetailsCaiGouAdapter(R.layout.recycler_maintenance_order_details_caigou, listCaiGou, 0);
        viewBinding.recyclerCaigou.setAdapter(maintenanceOrderDetailsCaiGouAdapter);

        maintenanceOrderYanShouHistoryAdapter = new MaintenanceOrderYanShouHistoryAdapter(R.layout.recycler_maintenance_order_yanshou_history, listYanShouHistory);
        viewBinding.recyclerYanshouHistory.setAdapter(maintenanceOrderYanShouHistoryAdapter);

        maintenanceOrderDetailsPicAdapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, listPic);
        viewBinding.recyclerPic.setAdapter(maintenanceOrderDetailsPicAdapter);
        // Type 1 is shown as an image; any other type is treated as a video and opened in
        // SimplePlayer with its url. The same rule is repeated for the repair, complaint and
        // rating picture lists below.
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

        // Compensation pictures use PicTwo, whose type is a string, so the click check compares
        // against "1" instead of the integer 1.
        maintenanceOrderDetailsPeiFuPicAdapter = new MaintenanceOrderDetailsPicTwoAdapter(R.layout.recycler_maintenance_order_details_pic, listPeiFuPic);
        viewBinding.recyclerPeifuPic.setAdapter(maintenanceOrderDetailsPeiFuPicAdapter);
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

        maintenancePeiFuQingDanAdapter = new MaintenancePeiFuQingDanAdapter(R.layout.recycler_maintenance_peifu_qingdan, list);
        viewBinding.recyclerViewWeixiuQingdan.setAdapter(maintenancePeiFuQingDanAdapter);
        // Only child clicks are handled: tv_download hands the url to whatever app handles
        // ACTION_VIEW, and tv_look previews it as a PDF inside the app.
        maintenancePeiFuQingDanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderDetailsBean.Data.PicTwo picTwo = list.get(position);
            // This local id shadows the order id field, so inside the lambda it means the clicked
            // child view's id, not the order.
            int id = view.getId();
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

        // The activity itself is the click listener; onClick dispatches on view id, and an id
        // without a case does nothing beyond super.onClick.
        viewBinding.tvMore.setOnClickListener(this);
        viewBinding.tvShouqi.setOnClickListener(this);
        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
        viewBinding.etPhone.setOnClickListener(this);
        viewBinding.tvWeixiuPhone.setOnClickListener(this);
        viewBinding.tvLiuzhuanDetails.setOnClickListener(this);

        // These payer and remark fields only display data from the record, so they are disabled
        // here; the three switches are disabled at the end of setData instead.
        viewBinding.etPeifuName.setEnabled(false);
        viewBinding.etPeifuCard.setEnabled(false);
        viewBinding.etPeifuPhone.setEnabled(false);
        viewBinding.etFankuiBeizhu.setEnabled(false);
        teacherMaintenanceDetails();
    }

    /**
     * The order id being shown; set in bindView, sent in teacherMaintenanceDetails and forwarded
     * to the dispatch screen.
     */
    private int id;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The switch body is a single scope, so the intent variable declared in the btn_right case
        // is reused by plain assignment in the flow-detail case.
        switch (view.getId()) {
            case R.id.btn_right:
                Intent intent = new Intent(MaintenanceManagerOrderDetailsActivity.this, MaintenancePaiDanActivity.class);
                intent.putExtra("id", id);
                // Request code 101 is passed here, but onActivityResult checks the result code,
                // not the request code, to decide whether to reload.
                startActivityForResult(intent, 101);
                break;
            case R.id.et_phone:
                // Dials whatever text the contact field currently shows, which setData fills from
                // contacts_info.
                Utils.makePhone(viewBinding.etPhone.getText().toString(), this);
                break;
            // tv_more and tv_shouqi work as a pair: expanding shows llMore and swaps tv_more for
            // tv_shouqi, and collapsing reverses it, so only one of the two is visible at a time
            // while a record exists.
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
                // Reads data, which is only assigned after a successful load; setData shows this
                // link only when flow_case_id is not 0.
                intent = new Intent(this, FlowDetailActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("flow_case_id", data.flow_case_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Assigned only in the success callback of teacherMaintenanceDetails when the response carries
     * data; null until then.
     */
    private TeacherMaintenanceOrderDetailsBean.Data data;
    /**
     * Called only after data is assigned. Most sections follow one pattern: a non-null or
     * non-empty part of the response shows its container and refills its list, and an absent part
     * hides it. Some lists (order files, compensation pictures and repair list, parts,
     * after-repair files) are refilled only when present, so on a reload where that part is null
     * the previous contents remain.
     */
    private void setData() {
        viewBinding.tvOrder.setText("报修单号 " + data.order_no);
        List< TeacherMaintenanceOrderDetailsBean.Data.FlowDetail> flow_detail = data.flow_detail;
        // The elapsed-time row is shown only for status 0, the same condition that guards the
        // timing block below.
        if (data.status == 0) {
            viewBinding.rlTime.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rlTime.setVisibility(View.GONE);
        }
        if (data.status == 0) {
            // For status 0 the icon is shown if either flag is set. Timeout wins when both are
            // set, so timeout 1 with urgent 1 shows the timeout icon. With neither flag set, the
            // urgent background is still assigned but the view is hidden.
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

            long time = Utils.dateToTimestampLong(data.created_at);
            long time1 = System.currentTimeMillis() - time;

            // Elapsed time since created_at is split into total hours and minutes, so whole days
            // are kept in the hours. For example, 26 h 5 min (93,900,000 ms) shows as 26 and 5.
            // The subtraction assumes created_at parses to epoch milliseconds.
            int hour = (int) (time1 / 1000 / 3600);
            int minute = (int) (time1 / 1000 / 60 % 60);
            viewBinding.tvTimeHour.setText(hour + "");
            viewBinding.tvTimeM.setText(minute + "");
        }
        viewBinding.tvStatus.setText(data.status_text);
        // A flow_case_id of 0 hides the flow details link, and any other value shows it.
        viewBinding.tvLiuzhuanDetails.setVisibility(data.flow_case_id == 0 ? View.GONE : View.VISIBLE);

        //底部布局
        if (data.status == 0 && (data.is_urgent > 0 || data.is_timeout > 0)) {
            viewBinding.llBottom.setVisibility(View.VISIBLE);
            viewBinding.btnLeft.setVisibility(View.GONE);
            viewBinding.btnRight.setText("去派单");
        } else {
            viewBinding.llBottom.setVisibility(View.GONE);
        }

        // An empty flow detail list hides the RecyclerView instead of showing it empty; history
        // records below follow the same rule.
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
        // Repairer name and phone; the phone text set here is what the tv_weixiu_phone click
        // dials.
        if (data.repairer != null) {
            viewBinding.llWeixiuPerson.setVisibility(View.VISIBLE);
            viewBinding.tvWeixiuName.setText(data.repairer.user_name);
            viewBinding.tvWeixiuPhone.setText(data.repairer.phonenumber);
        } else {
            viewBinding.llWeixiuPerson.setVisibility(View.GONE);
        }
        TeacherMaintenanceOrderDetailsBean.Data.Pay pay = data.pay;
        if (pay != null) {
            viewBinding.llPeifu.setVisibility(View.VISIBLE);
            // For example, an amount of 50 shows as 50元; has_pay 1 shows as paid, and any other
            // value as unpaid.
            viewBinding.tvPeifuMoney.setText(pay.amount + "元");
            viewBinding.tvPeifuStatus.setText(pay.has_pay == 1 ? "已赔付" : "未赔付");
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
        // A floor of 0 shows 无, and any other value n shows as n楼, for example 3 gives 3楼.
        viewBinding.tvLouceng.setText(data.build_floor == 0 ? "无" : data.build_floor + "楼");
        viewBinding.etAddress.setText(data.repair_address);
        viewBinding.etName.setText(data.contact_name);
        viewBinding.etPhone.setText(data.contacts_info);
        // Only is_man_made 1 shows as man-made damage; every other value shows as natural damage.
        // The record section below uses the same rule.
        viewBinding.tvSunhuai.setText(data.is_man_made == 1 ? "人为损坏" : "自然损坏");
        // Order photos and videos; when file is null the list keeps whatever it held before.
        List<TeacherMaintenanceOrderDetailsBean.Data.Pic> file = data.file;
        if (file != null) {
            listPic.clear();
            listPic.addAll(file);
            maintenanceOrderDetailsPicAdapter.notifyDataSetChanged();
        }

        TeacherMaintenanceOrderDetailsBean.Data.Record record = data.record;
        // When a repair record exists, the extra details start collapsed behind tv_more; without
        // one, llMore is shown directly and both toggle buttons are hidden.
        if (record != null) {
            viewBinding.tvMore.setVisibility(View.VISIBLE);
            viewBinding.tvShouqi.setVisibility(View.GONE);
            viewBinding.llMore.setVisibility(View.GONE);

            viewBinding.llFankui.setVisibility(View.VISIBLE);
            viewBinding.tvFankuiSunhuai.setText(record.is_man_made == 1 ? "人为损坏" : "自然损坏");
            // The damage view and the payer switch appear only for man-made damage, and the payer
            // block also needs has_payer 1. For natural damage the payer block stays hidden even
            // if has_payer is 1.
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
            // The off-campus and parts sections, and their switches, follow whether is_out_repair
            // and need_part are exactly 1.
            viewBinding.llXiaowai.setVisibility(record.is_out_repair == 1 ? View.VISIBLE : View.GONE);
            viewBinding.llPeijian.setVisibility(record.need_part == 1 ? View.VISIBLE : View.GONE);
            viewBinding.switchBtnXiaowai.setChecked(record.is_out_repair == 1);
            viewBinding.switchBtnPeijian.setChecked(record.need_part == 1);

            // Parts are loaded only when need_part is 1 and the list is non-null; when need_part
            // is not 1 the parts container above is hidden anyway.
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

        // Ratings are always four rows in a fixed order: overall, service attitude, repair quality
        // and dispatch timeliness, each pairing the star value with its label.
        if (data.comment != null) {
            TeacherMaintenanceOrderDetailsBean.Data.Comment comment = data.comment;
            viewBinding.llPinjia.setVisibility(View.VISIBLE);
            listStar.clear();
            listStar.add(new StringBean(comment.overall_star, "总体评价"));
            listStar.add(new StringBean(comment.service_star, "服务态度"));
            listStar.add(new StringBean(comment.quality_star, "维修质量"));
            listStar.add(new StringBean(comment.time_star, "接派单时效"));
            maintenanceOrderDetailsStarAdapter.notifyDataSetChanged();

            List<TeacherMaintenanceOrderDetailsBean.Data.Pic> file1 = comment.file;
            // An empty picture list is treated the same as null and hides the rating picture row.
            if (file1 != null && file1.size() > 0) {
                viewBinding.llPinjiaPic.setVisibility(View.VISIBLE);
                listPinJiaPic.clear();
                listPinJiaPic.addAll(file1);
                maintenanceOrderDetailsPinJiaPicAdapter.notifyDataSetChanged();
            } else {
                viewBinding.llPinjiaPic.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats a null and an empty remark alike, so either one hides the
            // remark row.
            if (!TextUtils.isEmpty(comment.remark)) {
                viewBinding.llPinjiaRemark.setVisibility(View.VISIBLE);
                viewBinding.tvPinjiaRemark.setText(comment.remark);
            } else {
                viewBinding.llPinjiaRemark.setVisibility(View.GONE);
            }
        } else {
            viewBinding.llPinjia.setVisibility(View.GONE);
        }

        // The complaint types come from a separate request. categoryList reads data.refer in its
        // callback, and data.refer is non-null here because categoryList is only called inside
        // this branch.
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

        // Disabled after their checked states are set above, which leaves them as display-only
        // indicators.
        viewBinding.switchBtnXiaowai.setEnabled(false);
        viewBinding.switchBtnPeijian.setEnabled(false);
        viewBinding.switchBtn.setEnabled(false);
    }

    /**
     * Sends an empty JSON object, "{}", to fetch all complaint types, replaces listWeiXiuTouSu
     * with the result and marks the entry whose id equals the order's refer_type_id. A null data
     * field in the response leaves the list unchanged, and errors are shown as a toast.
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
                        // The loop variable named data shadows the field, so the order data is
                        // reached through the outer class reference.
                        if (data.id == MaintenanceManagerOrderDetailsActivity.this.data.refer.refer_type_id) {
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
     * Sends {"order_id": id} and keeps a waiting dialog up until either callback dismisses it. On
     * success with non-null data, the field is replaced and setData redraws the screen; null data
     * leaves the screen as it was.
     */
    private void teacherMaintenanceDetails() {
        showWaitingDialog("加载中...", false);
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", id);
        JSONObject object = new JSONObject(params);
        ServicePro.get().maintenanceManagerDetails(object.toString(), new JsonCallback<TeacherMaintenanceOrderDetailsBean>(TeacherMaintenanceOrderDetailsBean.class) {
            @Override
            public void onSuccess(TeacherMaintenanceOrderDetailsBean resp) {
                dismissWaitingDialog();
                if (resp.data != null) {
                    data = resp.data;
                    setData();
                }
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                // Appending "" turns a null error into the text "null" instead of passing null to
                // the toast.
                ToastUtil.showMessage(error + "");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            teacherMaintenanceDetails();
        }
    }
}
