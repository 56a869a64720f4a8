/*
 * Shows one school leave or return record for the logged-in student and, while its status is 0,
 * lets the student act on it. bindView reads the record id and an optional travel-mode dictionary
 * from the intent, fills the header from SPUtils, and loads the dictionary first when it is
 * missing, because schoolRecordDetail needs it to turn travel-mode codes into labels.
 * schoolRecordDetail turns the record and its referenceInfo into rows for two lists, and sets the
 * bottom button and clock images. The button sends a type-0 record through photo, watermark,
 * temporary upload URL, upload and clock; a type-1 record goes straight to confirm. Both paths
 * read clockAddress and the coordinates written by the Baidu location listener.
 */
package com.solsaria.youthschool.business.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.LeaveReturnDetailAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.SchoolRecordDetailBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityLeaveReturnDetailBinding;
import com.solsaria.youthschool.utils.BitmapCompressUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToValueUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * desc   :  请假登记详情
 */
public class LeaveReturnDetailActivity extends BaseActivity {

    /**
     * leaveAdapter shows the rows for this record in recyclerLeave; returnAdapter shows the rows
     * for its referenceInfo in recyclerReturn. Each adapter wraps a list that is cleared and
     * refilled in place, so the same list objects stay bound for the life of the activity.
     */
    ActivityLeaveReturnDetailBinding viewBinding;
    private LeaveReturnDetailAdapter leaveAdapter, returnAdapter;
    private List<StringBean> learveList = new ArrayList<>();
    private List<StringBean> returnList = new ArrayList<>();
    /**
     * Stays null until the first detail request succeeds; onClick returns early on the button and
     * images until then.
     */
    private SchoolRecordDetailBean.DataBean detailBean;
    private String recordId;
    /**
     * Dictionary used by ToValueUtils.getValue to map transWay codes to labels; it is replaced by
     * the intent extra in bindView, and may then be null.
     */
    private List<DataTypeBean.DataBean> transWayBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLeaveReturnDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
        setOnClickListener();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        // A null or empty transWayBeans extra falls to the branch below, which installs a fresh
        // list and fetches the dictionary before the detail.
        recordId = getIntent().getStringExtra("recordId");
        transWayBeans = (List<DataTypeBean.DataBean>) getIntent().getSerializableExtra("transWayBeans");
        // The header text comes from SPUtils values, not from the record, so it always shows the
        // current user.
        viewBinding.tvName.setText(SPUtils.getString("username") + "  " + SPUtils.getString("student_number"));
        viewBinding.className.setText(String.format("%s | %s | %s", SPUtils.getString("depart_name"), SPUtils.getString("speciality_name"), SPUtils.getString("class_name")));
        GlideUtil.loadImg(getApplicationContext(), SPUtils.getString("avatar"), viewBinding.userHead, R.mipmap.icon_user_default);
        leaveAdapter = new LeaveReturnDetailAdapter(R.layout.recycler_leave_return_detail, learveList);
        viewBinding.recyclerLeave.setAdapter(leaveAdapter);
        returnAdapter = new LeaveReturnDetailAdapter(R.layout.recycler_leave_return_detail, returnList);
        viewBinding.recyclerReturn.setAdapter(returnAdapter);
        if (CollectionUtils.isEmpty(transWayBeans)) {
            transWayBeans = new ArrayList<>();
            transWay();
        } else {
            schoolRecordDetail();
        }
    }

    // 数据字典
    private void transWay() {
        // On success, the contents are swapped into the existing transWayBeans list, and only then
        // is the detail requested, so the code-to-label lookup never runs against an empty
        // dictionary. On error the refresh spinner is stopped and the detail is not requested at
        // all.
        ServicePro.get().dataType("sys_trans_way", new JsonCallback<DataTypeBean>(DataTypeBean.class) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(DataTypeBean data) {
                transWayBeans.clear();
                transWayBeans.addAll(data.data);
                schoolRecordDetail();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    // 请假详情
    @SuppressLint("NotifyDataSetChanged")
    private void schoolRecordDetail() {
        ServicePro.get().schoolRecordDetail(recordId, new JsonCallback<SchoolRecordDetailBean>(SchoolRecordDetailBean.class) {

            @Override
            public void onSuccess(SchoolRecordDetailBean data) {
                viewBinding.smartRefreshLayout.finishRefresh();

                detailBean = data.data;
                learveList.clear();
                // A status of -1 or lower adds no rows, and the empty view set just below is
                // shown. Otherwise a type-0 record gives 8 rows: place, travel mode, three times,
                // and three contact rows. A type-1 record gives 9, adding the "entered school"
                // row, coloured color_222222 when schoolStatus is 1 and color_d91b1b otherwise.
                if (detailBean.status > -1) {
                    learveList.add(new StringBean(2,
                            detailBean.type == 0 ? "离校目的地" : "返校出发地",
                            detailBean.address,
                            detailBean.addressDetail));
                    learveList.add(new StringBean(1, "出行方式", ToValueUtils.getValue(transWayBeans, detailBean.transWay)));
                    learveList.add(new StringBean(1, detailBean.type == 0 ? "离校登记时间" : "返校登记时间", Utils.getDayTime(detailBean.checkTime)));
                    learveList.add(new StringBean(1, detailBean.type == 0 ? "离校时间" : "返校时间", Utils.getDayTime(detailBean.preGoTime)));
                    learveList.add(new StringBean(1, detailBean.type == 0 ? "预计到达时间" : "到校时间", Utils.getDayTime(detailBean.preArriveTime)));
                    if (detailBean.type == 1)
                        learveList.add(new StringBean(1, detailBean.schoolStatus == 1 ? R.color.color_222222 : R.color.color_d91b1b, "是否入校", detailBean.schoolStatus == 1 ? "是" : "否"));
                    learveList.add(new StringBean(1, "紧急联系人", detailBean.urgentContact));
                    learveList.add(new StringBean(1, "与本人关系", detailBean.urgentRelation));
                    learveList.add(new StringBean(1, "联系方式", detailBean.urgentMobile));
                }
                // Flags only the last row through setSelect; for a type-1 record that is the
                // contact-number row.
                if (CollectionUtils.isNotEmpty(learveList))
                    learveList.get(learveList.size() - 1).setSelect(true);

                leaveAdapter.setEmptyView(emptyView("暂无登记记录"));
                leaveAdapter.notifyDataSetChanged();

                // Only a type-0 record with status 1 and a non-empty clockImg shows the first
                // clock photo. For type 1, llClockImg keeps whatever visibility the layout or an
                // earlier load gave it.
                if (detailBean.type == 0) {
                    // 离校
                    if (detailBean.status == 1 && !TextUtils.isEmpty(detailBean.clockImg)) {
                        viewBinding.llClockImg.setVisibility(View.VISIBLE);
                        GlideUtil.loadImg(getApplicationContext(), detailBean.clockImg, viewBinding.clockImg);
                    } else {
                        viewBinding.llClockImg.setVisibility(View.GONE);
                    }
                }

                // Builds the same 8 or 9 rows from referenceInfo, choosing labels by
                // referenceInfo.type rather than by the main record's type. With no referenceInfo
                // the list stays empty, and llClockImg2 is left untouched.
                returnList.clear();
                if (detailBean.referenceInfo != null) {
                    returnList.add(new StringBean(2,
                            detailBean.referenceInfo.type == 0 ? "离校目的地" : "返校出发地",
                            detailBean.referenceInfo.address,
                            detailBean.referenceInfo.addressDetail));
                    returnList.add(new StringBean(1, "出行方式", ToValueUtils.getValue(transWayBeans, detailBean.referenceInfo.transWay)));
                    returnList.add(new StringBean(1, detailBean.referenceInfo.type == 0 ? "离校登记时间" : "返校登记时间", Utils.getDayTime(detailBean.referenceInfo.checkTime)));
                    returnList.add(new StringBean(1, detailBean.referenceInfo.type == 0 ? "离校时间" : "返校时间", Utils.getDayTime(detailBean.referenceInfo.preGoTime)));
                    returnList.add(new StringBean(1, detailBean.referenceInfo.type == 0 ? "预计到达时间" : "到校时间", Utils.getDayTime(detailBean.referenceInfo.preArriveTime)));
                    if (detailBean.referenceInfo.type == 1)
                        returnList.add(new StringBean(1, detailBean.referenceInfo.schoolStatus == 1 ? R.color.color_222222 : R.color.color_d91b1b, "是否入校", detailBean.referenceInfo.schoolStatus == 1 ? "是" : "否"));
                    returnList.add(new StringBean(1, "紧急联系人", detailBean.referenceInfo.urgentContact));
                    returnList.add(new StringBean(1, "与本人关系", detailBean.referenceInfo.urgentRelation));
                    returnList.add(new StringBean(1, "联系方式", detailBean.referenceInfo.urgentMobile));

                    if (detailBean.referenceInfo.type == 0) {
                        // 离校
                        if (detailBean.referenceInfo.status == 1 && !TextUtils.isEmpty(detailBean.referenceInfo.clockImg)) {
                            viewBinding.llClockImg2.setVisibility(View.VISIBLE);
                            GlideUtil.loadImg(getApplicationContext(), detailBean.referenceInfo.clockImg, viewBinding.clockImg2);
                        } else {
                            viewBinding.llClockImg2.setVisibility(View.GONE);
                        }
                    }
                }
                if (CollectionUtils.isNotEmpty(returnList))
                    returnList.get(returnList.size() - 1).setSelect(true);
                returnAdapter.notifyDataSetChanged();

                // The top margin is always 91dp. The bottom margin is 68dp only when referenceInfo
                // exists and status is 0, for example a pending record with a linked record;
                // otherwise it is 0, even though llBottom below shows for every status-0 record.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.smartRefreshLayout.getLayoutParams();
                params.setMargins(0, Utils.dp2px(LeaveReturnDetailActivity.this,91), 0,
                        detailBean.referenceInfo != null && detailBean.status == 0 ? Utils.dp2px(LeaveReturnDetailActivity.this,68) : 0);
                viewBinding.smartRefreshLayout.setLayoutParams(params);
                viewBinding.llBottom.setVisibility(detailBean.status == 0 ? View.VISIBLE : View.GONE);
                // The button label follows the record type: the type-0 text leads to the photo
                // clock, and the type-1 text leads to confirm entry.
                viewBinding.btnCommit.setText(detailBean.type == 0 ? "目的地打卡" : "确认入校");

                // A pending record starts location at once when the permissions are already held.
                // This lets a fix and clockAddress arrive before the user presses the button.
                if (detailBean.status == 0 && EasyPermissions.hasPermissions(LeaveReturnDetailActivity.this, perms)) {
                    initLocation();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }


    private void setOnClickListener() {
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.clockImg.setOnClickListener(this);
        viewBinding.clockImg2.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh repeats the startup choice: it loads the dictionary first if it is
        // empty, otherwise it reloads only the detail. schoolRecordClock and schoolRecordConfirm
        // trigger this through autoRefresh.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (CollectionUtils.isEmpty(transWayBeans)) {
                transWayBeans = new ArrayList<>();
                transWay();
            } else {
                schoolRecordDetail();
            }
        });
    }

    /**
     * Watermark text passed to compressImageWater. It starts from an empty address and is replaced
     * by each location callback.
     */
    private String cameraAddress = BitmapCompressUtil.getAddressStr("");
    /**
     * Set only by MyLocationListener; while it is empty, the submit button stops with a toast.
     */
    private String clockAddress;
    private double mLatitude, mLongitude;

    /**
     * 定位
     */
    private LocationClient mLocationClient;
    /**
     * Permissions checked before starting location, both on load and on submit; RC_LOCATION_PERM
     * tags the request made in onClick.
     */
    String perms[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    int RC_LOCATION_PERM = 124;

    /**
     * 开始定位
     */
    public void initLocation() {
        // Each call stops the previous client, then builds and starts a new client and listener;
        // the field keeps only the latest, so onDestroy stops only that one.
        if (mLocationClient != null)
            mLocationClient.stop();
        // The listener stops this client after its first delivered fix, so each call yields at
        // most one address update.
        mLocationClient = BaiduUtils.getLocationClient(getApplicationContext(), 3000);
        // 注册监听函数
        MyLocationListener myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_commit:
                if (detailBean == null)
                    return;
                // Location is started or permission requested on every press, but the check below
                // reads clockAddress as it stands now. A location started by this same press
                // arrives later, so the value checked comes from an earlier fix, such as the one
                // started in schoolRecordDetail.
                if (EasyPermissions.hasPermissions(LeaveReturnDetailActivity.this, perms)) {
                    initLocation();
                } else {
                    EasyPermissions.requestPermissions(LeaveReturnDetailActivity.this, "定位需要相关权限", RC_LOCATION_PERM, perms);
                }
                if (TextUtils.isEmpty(clockAddress)) {
                    ToastUtil.showMessage("请开启定位权限");
                    return;
                }

                // Type 0 needs a photo before clocking; any other type confirms entry directly
                // with the current clockAddress.
                if (detailBean.type == 0) {
                    PictureSelectorHelper.openCamera(this, false, new OnResultCallbackListener() {
                        @Override
                        public void onResult(List result) {
                            if (CollectionUtils.isNotEmpty(result)) {
                                String photoPath = null;
                                // Uses the compressed file when the picker produced one. Otherwise
                                // a content-scheme path is swapped for the real file path, so a
                                // java.io.File can be built from it in commonUploads2. Only the
                                // first result is used.
                                if (((LocalMedia) result.get(0)).isCompressed()) {
                                    photoPath = ((LocalMedia) result.get(0)).getCompressPath();
                                } else {
                                    boolean androidQ = PictureMimeType.isContent(((LocalMedia) result.get(0)).getPath());
                                    photoPath = androidQ ? ((LocalMedia) result.get(0)).getRealPath() : ((LocalMedia) result.get(0)).getPath();
                                }
                                // Starts the upload chain: commonUploads2, then commonTempurlFile,
                                // then schoolRecordClock.
                                commonUploads2(photoPath);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    schoolRecordConfirm();
                }
                break;
            // Both images open the same preview. A type-0 record always previews its own clockImg;
            // otherwise referenceInfo.clockImg is used when the linked record is type 0. In any
            // other case an empty list is passed to picturePreview.
            case R.id.clockImg:
            case R.id.clockImg2:
                if (detailBean == null)
                    return;
                List<LocalMedia> medias = new ArrayList<>();
                if (detailBean.type == 0) {
                    medias.add(new LocalMedia(detailBean.clockImg, 0, PictureMimeType.ofImage(), null));
                } else if (detailBean.referenceInfo != null && detailBean.referenceInfo.type == 0) {
                    medias.add(new LocalMedia(detailBean.referenceInfo.clockImg, 0, PictureMimeType.ofImage(), null));
                }
                PictureSelectorHelper.picturePreview(LeaveReturnDetailActivity.this, 0, medias);
                break;
        }
    }

    /**
     * 定位监听，收到位置后记录经纬度和地址，并停止定位
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The callback may run off the main thread, so the fields are written inside
            // runOnUiThread, where onClick and the upload methods also read them.
            if (location == null) return;

            LeaveReturnDetailActivity.this.runOnUiThread(() -> {
                if (location != null) {
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                    //获取地址信息
                    cameraAddress = BitmapCompressUtil.getAddressStr(location.getAddress().address);
                    clockAddress = location.getAddress().address;
                    // Stops the current client after the first fix, so the stored address and
                    // coordinates stay fixed until initLocation is called again.
                    mLocationClient.stop();
                }
            });
        }
    }

    // 压缩并添加水印
    private void commonUploads2(String photoPath) {
        // This waiting dialog covers all three network steps; each error or empty-data branch
        // along the chain dismisses it, as does the final clock response.
        showWaitingDialog("上传中", false);
        // The photo is compressed and watermarked with cameraAddress first; the resulting file is
        // what gets uploaded.
        String imgCompress = BitmapCompressUtil.compressImageWater(this, photoPath, cameraAddress).getPath();
        File file = new File(imgCompress);
        Map<String, String> params = new HashMap<>();
        params.put("fileName", file.getName());
        JSONObject jsonObject = new JSONObject(params);
        // Sends only the local file name and expects back an upload url plus a fileName. The
        // returned fileName, not the local one, is what schoolRecordClock later sends as clockImg.
        ServicePro.get().commonTempurl(jsonObject.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(CommonTempBean commonTempBean) {
                if (commonTempBean.data != null) {
                    commonTempurlFile(commonTempBean.data.url, file, commonTempBean.data.fileName);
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

    private void commonTempurlFile(String url, File file, final String fileName) {
        // Uses JsonCallback2 for the upload to the returned url; success carries no needed data
        // and just moves on to the clock request.
        ServicePro.get().commonTempurlFile(url, file, new JsonCallback2<SimpleBean>(SimpleBean.class) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(SimpleBean bean) {
                schoolRecordClock(fileName);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
            }
        });
    }

    // 目的地打卡
    private void schoolRecordClock(String clockImg) {
        // The body holds recordId, the uploaded file name, and the address and coordinates from
        // the last location fix. If no fix has arrived the coordinates are still 0.0, though
        // onClick has already required a non-empty clockAddress.
        Map<String, Object> params = new HashMap<>();
        params.put("id", recordId);
        params.put("clockImg", clockImg);
        params.put("clockAddress", clockAddress);
        params.put("latitude", mLatitude);
        params.put("longitude", mLongitude);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().schoolRecordClock(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("打卡成功");
                // autoRefresh fires the refresh listener, which reloads the detail; after a
                // successful clock the status is expected to leave 0, which hides llBottom.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    // 确认入校
    private void schoolRecordConfirm() {
        // Confirm sends only the record id and the address, with no photo or coordinates.
        showWaitingDialog("上传中", false);
        Map<String, Object> params = new HashMap<>();
        params.put("id", recordId);
        params.put("clockAddress", clockAddress);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().schoolRecordConfirm(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("确认成功");
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Restarts location after any permission result, whatever the request code or grant
        // values.
        initLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops only the most recent client, the one that initLocation stored in mLocationClient.
        if (mLocationClient != null)
            mLocationClient.stop();
    }

}
