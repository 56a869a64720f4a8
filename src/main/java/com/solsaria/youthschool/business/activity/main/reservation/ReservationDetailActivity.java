/*
 * Shows one reservation, fetched by the "id" intent extra, as label/value rows plus a list of
 * earlier appeal records, and lets the user submit an appeal with a reason and optional images.
 * onCreate registers with EventBus and calls bindView, which reads the extras, attaches both
 * adapters and starts the first reservationDetail load; pull-to-refresh repeats that load. The
 * commit button checks the reason, then either goes straight to reservationAppeal or goes through
 * commonUploads, which uploads local files one at a time before calling it. reserveNo, set by the
 * detail load, and urlList, filled by the uploads, are the state the appeal request reads.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.reservation.ReservationAppealDetailAdapter;
import com.solsaria.youthschool.business.adapter.main.reservation.ReservationDetailAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CommonTemp2Bean;
import com.solsaria.youthschool.business.bean.response.IndexPageListBean;
import com.solsaria.youthschool.business.bean.response.ReservationDetailBean;
import com.solsaria.youthschool.databinding.ActivityReservationDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.img.MultiSelectView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReservationDetailActivity extends BaseActivity {


    ActivityReservationDetailBinding viewBinding;

    /**
     * Owned by this activity and shared by reference with detailAdapter, so every load clears and
     * refills it in place and then notifies the adapter.
     */
    private List<StringBean> detailList = new ArrayList<>();
    private List<IndexPageListBean.DataBean.AppealRecordListBean> appealList = new ArrayList<>();

    private ReservationDetailAdapter detailAdapter;
    private ReservationAppealDetailAdapter appealDetailAdapter;

    /**
     * Read from the intent; reset to false after a successful appeal, so the refresh that follows
     * hides the appeal panels and the violation flag can be shown again.
     */
    private boolean showApply; //是否显示申诉理由布局

    /**
     * Defaults to 0 when the intent has no "id" extra, and the detail request is still sent with
     * that value.
     */
    private int id;
    /**
     * Stays null until a detail load succeeds with non-null data; reservationAppeal sends whatever
     * value it holds at that moment.
     */
    private String reserveNo;
    /**
     * Read from preferences once, when the activity object is constructed, with 1 as the default.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityReservationDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        // Must stay paired with the unregister in onDestroy; it is what lets closeWith receive the
        // finish event.
        EventBus.getDefault().register(this);

        bindView();

    }

    private void bindView() {
        setTitle("预约记录");

        id = getIntent().getIntExtra("id", 0);
        showApply = getIntent().getBooleanExtra("showApply", false);

        detailAdapter = new ReservationDetailAdapter(this, R.layout.recycler_reservation_detail, detailList);
        viewBinding.recycler.setAdapter(detailAdapter);

        appealDetailAdapter = new ReservationAppealDetailAdapter(this, R.layout.recycler_reservation_appeal_detail, appealList);
        viewBinding.recyclerAppeal.setAdapter(appealDetailAdapter);

        // The image view is handed this activity; picker results reach it only through
        // onActivityResult below.
        viewBinding.img.setmActivity(this);

        reservationDetail();
        setOnClickListener();
    }

    private void reservationDetail() {
        ServicePro.get().reservationDetail(id, new JsonCallback<ReservationDetailBean>(ReservationDetailBean.class) {

            @Override
            public void onSuccess(ReservationDetailBean detailBean) {
                // Called in both callbacks so the refresh indicator stops whether the request
                // succeeds or fails.
                viewBinding.smartRefreshLayout.finishRefresh();
                detailList.clear();
                appealList.clear();
                // With null data both lists stay empty, but the panel visibility and adapter
                // notifications below still run.
                if (detailBean.data != null) {
                    reserveNo = detailBean.data.reserveNo;
                    detailList.add(new StringBean("预约单号", detailBean.data.reserveNo));
                    detailList.add(new StringBean("预约类型", detailBean.data.typeName));
                    // Joins three fields with dashes, for example floor 3, area A and number 12
                    // give "3-A-12".
                    detailList.add(new StringBean("座位信息", detailBean.data.floor + "-" + detailBean.data.areaName + "-" + detailBean.data.number));
                    detailList.add(new StringBean("预约人", AESEncryptionUtil.decrypt(detailBean.data.reserveNickname)));
                    // reserveDay is turned into a timestamp and formatted back to a day string,
                    // then the start and end times are appended after two spaces.
                    detailList.add(new StringBean("预约时间段", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(detailBean.data.reserveDay))
                            + "  " + detailBean.data.startTime + "-" + detailBean.data.endTime));
                    detailList.add(new StringBean("总时长", detailBean.data.durationTime + "小时"));
                    detailList.add(new StringBean("提交人", AESEncryptionUtil.decrypt(detailBean.data.submitter)));
                    detailList.add(new StringBean("提交预约时间", detailBean.data.submitTime));

                    // Continuation adds two rows when hasContinue is 1; any other value adds a
                    // single row whose value is "否".
                    if (detailBean.data.hasContinue == 1) {
                        detailList.add(new StringBean("是否续约", detailBean.data.hasContinueName));
                        detailList.add(new StringBean("续约时间段", detailBean.data.continueStr));
                    }else{
                        detailList.add(new StringBean("是否续约","否"));
                    }
                    detailList.add(new StringBean("预约状态", detailBean.data.statusName));
                    // The first argument carries hasViolation only when the appeal panels are
                    // hidden, the reservation is the user's own, and it is not the case that
                    // hasAppeal and appealStatus are both 1; otherwise it is 0. For example,
                    // hasAppeal 1 with appealStatus 1 passes 0 even when hasViolation is 1.
                    detailList.add(new StringBean(!showApply && detailBean.data.isSelfReserve && (detailBean.data.hasAppeal != 1 || detailBean.data.appealStatus != 1) ? detailBean.data.hasViolation : 0, detailBean.data.appealStatus, "是否违约", detailBean.data.hasViolationName));

                    if (detailBean.data.hasViolation == 1) {
                        detailList.add(new StringBean("违约原因", detailBean.data.violationTypeName));
                    }

                    if (CollectionUtils.isNotEmpty(detailBean.data.appealRecordList)) {
                        appealList.addAll(detailBean.data.appealRecordList);
                    }
                }

                viewBinding.llCommit.setVisibility(showApply ? View.VISIBLE : View.GONE);
                viewBinding.llApply.setVisibility(showApply ? View.VISIBLE : View.GONE);


                detailAdapter.notifyDataSetChanged();
                appealDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void setOnClickListener() {
        // Load-more is turned off; this page refreshes as a whole and never pages.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reservationDetail();
            }
        });

        detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The apply button inside a row opens the appeal panels directly and leaves
                // showApply unchanged.
                if (view.getId() == R.id.btn_apply) {
                    viewBinding.llCommit.setVisibility(View.VISIBLE);
                    viewBinding.llApply.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            // An empty reason stops here, before the waiting dialog appears, so nothing needs
            // dismissing.
            if (TextUtils.isEmpty(viewBinding.editReason.getText().toString())) {
                ToastUtil.showMessage("请输入申诉理由");
                return;
            }

            // The dialog is not cancelable; each success or error path further down must dismiss
            // it.
            showWaitingDialog("加载中", false);
            if (CollectionUtils.isNotEmpty(viewBinding.img.getData())) {
                commonUploads();
            } else {
                reservationAppeal(null);
            }
        }
    }

    private List<String> urlList = new ArrayList<>();

    /**
     * Splits the picked images: entries containing "http" are treated as already uploaded and kept
     * as they are, and every other entry is treated as a local path and wrapped in a File.
     */
    private void commonUploads() {
        // Cleared first so that a resubmit after a failed upload does not carry names from the
        // earlier attempt.
        urlList.clear();
        List<File> fileList = new ArrayList<>();

        List<String> data = viewBinding.img.getData();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).contains("http")) {
                urlList.add(data.get(i));
            } else {
                fileList.add(new File(data.get(i)));
            }
        }

        if (CollectionUtils.isNotEmpty(fileList)) {
            commonTempurl(0, fileList);
        } else {
            reservationAppeal(urlList);
        }
    }

    /**
     * Uploads files strictly one after another: it asks for an upload URL, sends the file there,
     * records the returned fileName, then recurses with the next position. With two files,
     * position 0 finishes, 0+1 is not 2, so position 1 runs; after it finishes, 1+1 equals 2 and
     * the appeal is sent. Any failure ends the chain and dismisses the dialog.
     */
    private void commonTempurl(int position, List<File> fileList) {
        // The only caller starts at 0 with a non-empty list, so this check passes on the first
        // call.
        if (position < fileList.size()) {
            Map<String, Object> map = new HashMap<>();
            map.put("projectId", 100);
            map.put("expireTime", 600);
            map.put("type", "PUBLIC");
            map.put("fileName", fileList.get(position).getName());

            JSONObject json = new JSONObject(map);
            ServicePro.get().uploadUrl(json.toString(), new JsonCallback<CommonTemp2Bean>(CommonTemp2Bean.class) {
                @Override
                public void onSuccess(CommonTemp2Bean tempBean) {
                    if (tempBean.data != null) {
                        ServicePro.get().commonTempurlFile(tempBean.data.url, fileList.get(position), new JsonCallback2<SimpleBean>(SimpleBean.class) {
                            @Override
                            public void onSuccess(SimpleBean simpleBean) {
                                // Adds the server's fileName rather than the upload URL, so the
                                // list mixes these names with the remote entries kept earlier.
                                urlList.add(tempBean.data.fileName);

                                if (position + 1 == fileList.size()) {
                                    reservationAppeal(urlList);
                                } else {
                                    commonTempurl(position + 1, fileList);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.showMessage("" + msg);
                                dismissWaitingDialog();
                            }
                        });
                    } else {
                        ToastUtil.showMessage("上传失败");
                        dismissWaitingDialog();
                    }
                }

                @Override
                public void onError(String msg) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage(String.format("%s", msg));
                }
            });
        }
    }

    /**
     * A null or empty urls leaves out the appealAttachment key entirely; otherwise the entries are
     * joined with commas, so ["a","b"] becomes "a,b".
     */
    private void reservationAppeal(List<String> urls) {
        Map<String, Object> map = new HashMap<>();
        map.put("appealReason", viewBinding.editReason.getText().toString());
        if (CollectionUtils.isNotEmpty(urls)) {
            map.put("appealAttachment", String.join(",", urls));
        }
        map.put("reserveNo", reserveNo);

        JSONObject json = new JSONObject(map);
        ServicePro.get().reservationAppeal(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();

                // Triggers the refresh listener, which reloads the detail, so the new appeal
                // record and status appear.
                viewBinding.smartRefreshLayout.autoRefresh();

                showApply = false;

                // Opens the success screen without finishing this one; closeWith handles closing
                // it later by event.
                startActivity(new Intent(ReservationDetailActivity.this, ApplySuccessActivity.class));

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the image view only when MultiSelectView.getMark() returns 100.
        if (MultiSelectView.getMark() == 100) {
            viewBinding.img.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes the activity when an event with this tag is posted; the message content is ignored,
     * and the isFinishing check skips a second finish.
     */
    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean msg) {
        if (!this.isFinishing()) {
            this.finish();
        }
    }
}
