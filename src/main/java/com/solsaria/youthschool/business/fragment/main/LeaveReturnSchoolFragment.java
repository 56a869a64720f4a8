/*
 * Shows and drives one school leave (type 0) or return (type 1) registration task for the
 * logged-in student. mySchoolRecord loads the current record and re-renders the page from its
 * status; pull-to-refresh and every successful submit call it again. Editable records go through a
 * chain of pickers and dialogs (start time, arrival time, travel mode, emergency contacts) that
 * all write into the shared submitBean before schoolRecordSubmit posts it. Status 0 records
 * instead take a location fix first. Leave then uploads a watermarked photo in three requests
 * (temp URL, file upload, clock); return sends a confirm request.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.LeaveReturnDetailActivity;
import com.solsaria.youthschool.business.activity.mine.SeachBaiduMapActivity;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.SchoolRecordSubmitBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.MySchoolRecordBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.FragmentLeaveRetuenSchoolBinding;
import com.solsaria.youthschool.utils.BitmapCompressUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;
import com.solsaria.youthschool.view.dialog.FillContactsDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.dialog.SelectTravelModeDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class LeaveReturnSchoolFragment extends BaseFragment {

    /**
     * Set in onCreateView. Every view access in this class, including those in network callbacks,
     * goes through it.
     */
    FragmentLeaveRetuenSchoolBinding viewBinding;
    /**
     * Checked before locating in the status 0 commit path. onRequestPermissionsResult ignores the
     * request code, so any permission result starts locating.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
    int RC_LOCATION_PERM = 124;
    /**
     * Read from the arguments in bindView. It picks hint text, images, labels, which time fields
     * are shown and whether status 0 clocks with a photo or confirms.
     */
    private int type;
    private LocationClient mLocationClient;
    /**
     * Coordinates of the most recent location fix. They stay 0.0 until MyLocationListener runs,
     * and schoolRecordClock sends them as they are.
     */
    private double mLatitude, mLongitude;
    /**
     * Current task from the server. Null means no task: the empty view is shown, and the commit
     * and photo handlers return early.
     */
    private MySchoolRecordBean.DataBean recordBean;
    private BaiduMap baiduMap;
    /**
     * Address of the last location fix. It is empty until a fix arrives, and the status 0 commit
     * path stops with a toast while it is empty.
     */
    private String clockAddress;
    /**
     * Request body filled in across several steps: batchId and referenceId from the record,
     * address from map search or the record, times from the pickers, transWay, contacts. Gson
     * serialises it in schoolRecordSubmit.
     */
    private SchoolRecordSubmitBean submitBean = new SchoolRecordSubmitBean();
    /**
     * Watermark text drawn onto the clock photo. It starts from an empty address and is replaced
     * on each location fix.
     */
    private String cameraAddress = BitmapCompressUtil.getAddressStr("");
    /**
     * Travel mode dictionary, fetched at most once while non-empty. It is also passed to the
     * detail screen.
     */
    private List<DataTypeBean.DataBean> transWayBeans = new ArrayList<>();
    /**
     * Index of the last chosen travel mode, -1 for none. It is passed back into
     * SelectTravelModeDialog so reopening keeps the choice.
     */
    private int selectPos = -1;
    private TimePickerView pvCustomTime;
    /**
     * Last picked start and arrival times. Each is also the wheel position a new picker opens at,
     * so going back keeps the earlier choice.
     */
    private Calendar startSelectedDate = Calendar.getInstance();
    private Calendar endSelectedDate = Calendar.getInstance();
    private Calendar defaultDate = Calendar.getInstance();
    /**
     * Taken once when the fragment is built. The month is 1-based here, unlike Calendar's.
     */
    private int year = defaultDate.get(Calendar.YEAR);
    private int month = defaultDate.get(Calendar.MONTH) + 1;
    private int day = defaultDate.get(Calendar.DATE);

    /**
     * type is stored in the arguments, not a field, so bindView can read it back after
     * re-creation. A missing key reads as 0 (leave).
     */
    public static LeaveReturnSchoolFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        LeaveReturnSchoolFragment fragment = new LeaveReturnSchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container; the root is returned for the fragment to attach.
        viewBinding = FragmentLeaveRetuenSchoolBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        type = getArguments().getInt("type", 0);

        baiduMap = viewBinding.map.getMap();
        viewBinding.mapContainer.setScrollView(viewBinding.scrollView);
        viewBinding.map.showZoomControls(false);
        // Leave asks for a destination, return for a departure place. onClick shows this hint as
        // the error when no address is set.
        viewBinding.tvAddress.setHint(type == 0 ? "请选择离校目的地" : "请选择返校出发地");

        // Profile values come from SharedPreferences saved elsewhere. A missing key just prints
        // whatever SPUtils returns.
        viewBinding.tvName.setText(String.format("%s  %s", SPUtils.getString("username"), SPUtils.getString("student_number")));
        viewBinding.className.setText(String.format("%s | %s | %s", SPUtils.getString("depart_name"), SPUtils.getString("speciality_name"), SPUtils.getString("class_name")));

        GlideUtil.loadImg(getContext(), SPUtils.getString("avatar"), viewBinding.userHead, R.mipmap.icon_user_default);
        viewBinding.llEmpty.tvNoName.setText("暂无登记任务");
        if (type == 0) {
            viewBinding.leaveReturnImg.setImageResource(R.mipmap.icon_lixiaodengji);
        } else {
            viewBinding.leaveReturnImg.setImageResource(R.mipmap.icon_fanixaodengji);
        }
        // First load. Later loads come from the refresh listener set in setOnClickListener.
        mySchoolRecord();
        setOnClickListener();
    }

    /**
     * @方法名：mySchoolRecord
     * @功能描述：我的离返校登记记录
     */
    private void mySchoolRecord() {
        HttpParams params = new HttpParams();
        params.put("type", type);
        ServicePro.get().mySchoolRecord(params, new JsonCallback<MySchoolRecordBean>(MySchoolRecordBean.class) {
            @Override
            public void onSuccess(MySchoolRecordBean mySchoolRecordBean) {
                // Stops the spinner before the detach check, so it ends even if the fragment has
                // no context.
                viewBinding.smartRefreshLayout.finishRefresh();
                recordBean = mySchoolRecordBean.data;
                // recordBean is already stored, so click handlers still see the new record even
                // when the views are not updated.
                if (getContext() == null) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.map.getLayoutParams();
                // 218 dp converted to pixels for this screen; at density 3 that is 654 px.
                layoutParams.height = UIUtil.dip2px(getContext(), 218);
                viewBinding.map.setLayoutParams(layoutParams);
                viewBinding.map.setVisibility(View.VISIBLE);
                if (recordBean != null) {
                    int status = recordBean.status;
                    // The bottom bar shows for statuses -2, -1, 2 and 0. The button is disabled
                    // only for -2 (not started yet).
                    viewBinding.llBottom.setVisibility(status == -2 || status == -1 || status == 2 || status == 0 ? View.VISIBLE : View.GONE);
                    viewBinding.btnCommit.setEnabled(status != -2);
                    if (type == 0) {
                        // Leave: status 1 shows the clock time with the destination-clock image
                        // and label; other statuses show the registration start time.
                        viewBinding.checkBeginTime.setText(Utils.getDayTime(status == 1 ? recordBean.clockTime : recordBean.checkBeginTime));
                        viewBinding.timeDes.setText(status == 1 ? "目的地打卡" : "登记时间");
                        viewBinding.leaveReturnImg.setImageResource(status == 1 ? R.mipmap.icon_mudididaka : R.mipmap.icon_lixiaodengji);
                        viewBinding.btnCommit.setText(status == -2 ? "暂未开始" : (status == -1 || status == 2) ? "下一步" : "目的地打卡");
                        // Leave counts 0 and 1 as done and 3 and 4 as not done. Any other status
                        // shows the deadline from checkEndTime.
                        viewBinding.tvStatus.setText(status == 0 || status == 1 ? "已完成" : (status == 3 || status == 4) ? "未完成" : "请于" + Utils.getDayTime(recordBean.checkEndTime) + "前完成");
                    } else {
                        // Return shows the clock time for both 0 and 1. Status 0 is labelled
                        // arrival time and 1 entry time.
                        viewBinding.checkBeginTime.setText(Utils.getDayTime((status == 1 || status == 0) ? recordBean.clockTime : recordBean.checkBeginTime));
                        viewBinding.timeDes.setText(status == 0 ? "到校时间" : (status == 1 ? "入校时间" : "登记时间"));
                        viewBinding.leaveReturnImg.setImageResource(status == 1 ? R.mipmap.icon_fanxiaoruxiao : (status == -2 || status == -1) ? R.mipmap.icon_fanixaodengji : R.mipmap.icon_querenruxiao);
                        viewBinding.btnCommit.setText(status == -2 ? "暂未开始" : (status == -1 || status == 2) ? "下一步" : "确认入校");
                        // Return status 0 starts locating at once. The listener then fills
                        // tvAddress and clockAddress before the user taps confirm.
                        if (status == 0) {
                            initLocation(getActivity());
                        }
                        viewBinding.schoolStatus.setText(recordBean.schoolStatus == 1 ? "已入校" : "未入校");
                        viewBinding.schoolStatus.setTextColor(ColorUtils.getColor(recordBean.schoolStatus == 1 ? R.color.color_222222 : R.color.color_d91b1b));
                        viewBinding.schoolStatus.setVisibility(status == 0 || status == 1 || status == 3 ? View.VISIBLE : View.GONE);
                        // Unlike leave, return counts status 0 as not done; only 1 is done.
                        viewBinding.tvStatus.setText(status == 1 ? "已完成" : (status == 0 || status == 3 || status == 4) ? "未完成" : "请于" + Utils.getDayTime(recordBean.checkEndTime) + "前完成");
                    }
                    // Copied on every load whatever the status, so a later submit always refers to
                    // the latest record.
                    submitBean.batchId = recordBean.batchId;
                    submitBean.referenceId = recordBean.id;
                    viewBinding.llInfo.setVisibility(View.VISIBLE);
                    viewBinding.llEmpty.getRoot().setVisibility(View.GONE);
                    // The detail button needs a recordId, the same id the clock and confirm
                    // requests send.
                    viewBinding.btnLook.setVisibility(TextUtils.isEmpty(recordBean.recordId) ? View.GONE : View.VISIBLE);
                    if (status == 1 && !TextUtils.isEmpty(recordBean.clockImg)) {
                        viewBinding.llClockImg.setVisibility(View.VISIBLE);
                        GlideUtil.loadImg(getContext(), recordBean.clockImg, viewBinding.clockImg);
                    } else {
                        viewBinding.llClockImg.setVisibility(View.GONE);
                    }
                    // Statuses -1 and 2 are the editable ones. The travel mode list is prefetched
                    // with no popup, and status 2 copies the saved address into both submitBean
                    // and the views so resubmitting keeps it.
                    if (status == -1 || status == 2) {
                        transWay(false);
                        if (status == 2) {
                            submitBean.address = recordBean.address;
                            submitBean.addressDetail = recordBean.addressDetail;
                            submitBean.latitude = recordBean.latitude;
                            submitBean.longitude = recordBean.longitude;
                            viewBinding.tvAddress.setText(recordBean.address);
                            viewBinding.editAddressDetail.setText(recordBean.addressDetail);
                            // The saved point is marked 100 ms later through a main-thread Handler
                            // instead of at once.
                            new Handler().postDelayed(() -> {
                                showMap(recordBean.latitude, recordBean.longitude, R.mipmap.icon_end_school);
                            }, 100);
                        }
                        viewBinding.editAddressDetail.setVisibility(View.VISIBLE);
                    } else {
                        // Read-only statuses still show the record's saved point on the map.
                        new Handler().postDelayed(() -> {
                            showMap(recordBean.latitude, recordBean.longitude, R.mipmap.icon_end_school);
                        }, 100);
                        if (type == 0) {
                            viewBinding.tvAddress.setText(recordBean.address);
                            viewBinding.editAddressDetail.setText(recordBean.addressDetail);
                            viewBinding.editAddressDetail.setVisibility(View.VISIBLE);
                        } else {
                            // Return hides the detail field. Its address line shows clockAddress
                            // only at status 1; at status 0 the location listener fills it.
                            viewBinding.editAddressDetail.setVisibility(View.GONE);
                            if (status == 1) {
                                viewBinding.tvAddress.setText(recordBean.clockAddress);
                            }
                        }

                    }

                    // && binds tighter than ||, so this is editable statuses, or return at status
                    // 0, where a tap relocates instead of opening the search.
                    viewBinding.tvAddress.setEnabled(status == -1 || status == 2 || type == 1 && status == 0);
                    viewBinding.editAddressDetail.setEnabled(status == -1 || status == 2);
                    viewBinding.editAddressDetail.setFocusable(status == -1 || status == 2);
                    viewBinding.editAddressDetail.setFocusableInTouchMode(status == -1 || status == 2);
                } else {
                    // No task: the info block is swapped for the empty view.
                    viewBinding.llInfo.setVisibility(View.GONE);
                    viewBinding.llEmpty.getRoot().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                // Concatenating with an empty string turns a null msg into the text "null" rather
                // than throwing.
                ToastUtil.showMessage(msg + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * @方法名：initLocation
     * @功能描述：初始化定位
     */
    public void initLocation(Activity activity) {
        // Stops the old client before replacing the field. MyLocationListener stops whichever
        // client the field holds after its first fix, which makes each call one-shot.
        if (mLocationClient != null)
            mLocationClient.stop();
        mLocationClient = BaiduUtils.getLocationClient2(activity);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    /**
     * Clears all overlays first, so the map shows one marker, then animates to it at zoom 18.
     * Nothing happens if the map is null.
     */
    protected void showMap(double latitude, double longitude, int res) {
        LatLng cenpt = new LatLng(latitude, longitude);

        //在地图上添加Marker，并显示
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(res);
        MarkerOptions option = new MarkerOptions().position(cenpt).icon(bitmap).zIndex(9).draggable(true);
        if (baiduMap != null) {
            baiduMap.clear();
            baiduMap.addOverlay(option);
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(cenpt, 18.0f);
            baiduMap.animateMapStatus(msu);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Button text and behaviour follow the record status set in mySchoolRecord; status 0
            // means clock or confirm, the rest start the form.
            case R.id.btn_commit:
                if (recordBean == null) {
                    return;
                }
                // Locating is only started here and reports asynchronously. The clockAddress check
                // below sees only a fix that arrived before this tap.
                if (recordBean.status == 0) {
                    if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                        initLocation(getActivity());
                    } else {
                        EasyPermissions.requestPermissions(getActivity(), "定位需要相关权限", RC_LOCATION_PERM, perms);
                    }
                    if (TextUtils.isEmpty(clockAddress)) {
                        ToastUtil.showMessage("请开启定位权限");
                        return;
                    }
                    // Leave takes a photo and runs commonUploads2. Return calls
                    // schoolRecordConfirm with just the address.
                    if (type == 0) {
                        PictureSelectorHelper.openCamera(getActivity(), false, new OnResultCallbackListener() {
                            @Override
                            public void onResult(List result) {
                                if (CollectionUtils.isNotEmpty(result)) {
                                    LocalMedia media = (LocalMedia) result.get(0);
                                    // Uses the compressed file if the library produced one.
                                    // Otherwise a content: URI is swapped for its real file path,
                                    // and any other path is used as it is.
                                    String path = media.isCompressed() ? media.getCompressPath() : PictureMimeType.isContent(media.getPath()) ? media.getRealPath() : media.getPath();
                                    commonUploads2(path);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        schoolRecordConfirm();
                    }
                } else {
                    // Form path: an address is required first, and the field's own hint is the
                    // error message.
                    if (TextUtils.isEmpty(viewBinding.tvAddress.getText().toString())) {
                        ToastUtil.showMessage(viewBinding.tvAddress.getHint().toString());
                        return;
                    }
                    // Starts the wizard: start picker, arrival picker, transWay(true), travel
                    // dialog, contacts dialog, submit. Each back action returns one step.
                    setDate(1).show();
                }
                break;
            case R.id.tv_address:
                // Return at status 0 only refreshes the location. Otherwise the search screen
                // opens with request code 100, which onActivityResult handles.
                if (type == 1 && recordBean.status == 0) {
                    initLocation(getActivity());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), SeachBaiduMapActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.btn_look:
                // The cached list is an ArrayList, which makes the Serializable cast succeed. It
                // is empty if the travel modes were never loaded.
                Intent intent = new Intent(getContext(), LeaveReturnDetailActivity.class);
                if (recordBean != null) {
                    intent.putExtra("recordId", recordBean.recordId);
                }
                intent.putExtra("transWayBeans", (Serializable) transWayBeans);
                startActivity(intent);
                break;
            case R.id.clockImg:
                if (recordBean == null) {
                    return;
                }
                List<LocalMedia> data = new ArrayList<>();
                // Previews the single stored clock image from its URL.
                data.add(new LocalMedia(recordBean.clockImg, 0, PictureMimeType.ofImage(), null));
                PictureSelectorHelper.picturePreview(getActivity(), 0, data);
                break;
        }
    }

    /**
     * Upload step 1 of 3: the photo is watermarked with cameraAddress and compressed, then the
     * server is asked for a temp URL for that file name. The waiting dialog opened here is
     * dismissed on each failure or after the clock succeeds.
     */
    private void commonUploads2(String imagePath) {
        showWaitingDialog("上传中", false);
        String path = BitmapCompressUtil.compressImageWater(getActivity(), imagePath, cameraAddress).getPath();
        File files = new File(path);
        Map<String, Object> fileMap = new HashMap<>();
        fileMap.put("fileName", files.getName());

        JSONObject params1 = new JSONObject(fileMap);
        // A null data field counts as a failure, like onError.
        ServicePro.get().commonTempurl(params1.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @Override
            public void onSuccess(CommonTempBean commonTempBean) {
                if (commonTempBean.data != null) {
                    commonTempurlFile(commonTempBean.data.url, files, commonTempBean.data.fileName);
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

    /**
     * Upload step 2: sends the file to the returned URL. On success the server-side fileName, not
     * the local one, goes into step 3.
     */
    private void commonTempurlFile(String url, File file, String fileName) {
        ServicePro.get().commonTempurlFile(url, file, new JsonCallback2<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean simpleBean) {
                schoolRecordClock(fileName);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
            }
        });

    }

    /**
     * Upload step 3: records the clock with the image name, the last fix's address and its
     * coordinates. The recordId comes from recordBean, which onClick checked is not null.
     */
    private void schoolRecordClock(String clockImg) {
        Map<String, Object> fileMap = new HashMap<>();
        fileMap.put("id", recordBean.recordId);
        fileMap.put("clockImg", clockImg);
        fileMap.put("clockAddress", clockAddress);
        fileMap.put("latitude", mLatitude);
        fileMap.put("longitude", mLongitude);

        JSONObject params1 = new JSONObject(fileMap);
        ServicePro.get().schoolRecordClock(params1.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("打卡成功");
                // autoRefresh fires the refresh listener, which calls mySchoolRecord, so the page
                // redraws with the new status.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    /**
     * Return confirmation sends only the record id and the last fix's address; no photo or
     * coordinates.
     */
    private void schoolRecordConfirm() {
        showWaitingDialog("上传中", false);
        Map<String, Object> fileMap = new HashMap<>();
        fileMap.put("id", recordBean.recordId);
        fileMap.put("clockAddress", clockAddress);

        JSONObject params1 = new JSONObject(fileMap);
        ServicePro.get().schoolRecordConfirm(params1.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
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

    // 交通工具
    private void transWay(boolean isShowPop) {
        if (CollectionUtils.isNotEmpty(transWayBeans)) {
            if (isShowPop) {
                showPop(transWayBeans);
            }
        } else {
            ServicePro.get().dataType("sys_trans_way", new JsonCallback<DataTypeBean>(DataTypeBean.class) {
                @Override
                public void onSuccess(DataTypeBean dataTypeBean) {
                    // Clears before adding so overlapping fetches cannot leave duplicate entries.
                    transWayBeans.clear();
                    transWayBeans.addAll(dataTypeBean.data);
                    if (isShowPop) {
                        showPop(transWayBeans);
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage(msg + "");
                }
            });
        }
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.btnLook.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.tvAddress.setOnClickListener(this);
        viewBinding.clockImg.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> mySchoolRecord());
    }

    /**
     * The lambda's selectPos shadows the field, hence this.selectPos. The chosen dictValue goes
     * into submitBean before isNext moves on to contacts; back reopens the arrival picker.
     */
    private void showPop(List<DataTypeBean.DataBean> transWayBeans) {
        SelectTravelModeDialog dialog = new SelectTravelModeDialog(getActivity(), transWayBeans, selectPos);
        dialog.setListener((isNext, selectPos) -> {
            this.selectPos = selectPos;
            submitBean.transWay = transWayBeans.get(selectPos).dictValue;
            dialog.dismiss();
            if (isNext) {
                showPopContacts();
            } else {
                setDate(2).show();
            }
        });
        dialog.show();
    }

    /**
     * The dialog is prefilled from submitBean, and its values are saved in both directions, so
     * moving back and forth keeps what was typed.
     */
    private void showPopContacts() {
        FillContactsDialog dialog = new FillContactsDialog(getActivity(), submitBean.urgentContact, submitBean.urgentRelation, submitBean.urgentMobile);
        dialog.setListener((isNext, urgentContact, urgentRelation, urgentMobile) -> {
            dialog.dismiss();
            submitBean.urgentContact = urgentContact;
            submitBean.urgentRelation = urgentRelation;
            submitBean.urgentMobile = urgentMobile;
            if (isNext) {
                schoolRecordSubmit();
            } else {
                transWay(true);
            }
        });
        dialog.show();
    }

    /**
     * The typed detail replaces the stored one only when non-empty. Otherwise the value from map
     * search or the record stays.
     */
    private void schoolRecordSubmit() {
        showWaitingDialog("上传中", false);
        if (!TextUtils.isEmpty(viewBinding.editAddressDetail.getText().toString())) {
            submitBean.addressDetail = viewBinding.editAddressDetail.getText().toString();
        }
        ServicePro.get().schoolRecordSubmit(new Gson().toJson(submitBean), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // The success dialog's first button (view) reaches the callback with confirm
                // false, which opens the detail screen.
                showDialog(type == 0 ? "离校登记提交成功！" : "返校登记提交成功！", "查看", "好的");
                dismissWaitingDialog();
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    /**
     * confirm false opens the record detail, the same intent as the btn_look handler. Either
     * button then closes the dialog.
     */
    private void showDialog(String str, String button1, String button2) {
        NoTipContentDialog leaveLookDialog = new NoTipContentDialog(getContext(), R.style.dialog, str, button1, button2, (dialog, confirm) -> {
            if (!confirm) {
                Intent intent = new Intent(getContext(), LeaveReturnDetailActivity.class);
                if (recordBean != null) {
                    intent.putExtra("recordId", recordBean.recordId);
                }
                intent.putExtra("transWayBeans", (Serializable) transWayBeans);
                startActivity(intent);
            }
            dialog.dismiss();
        });
        // The cancel button is shown only when a first label is given.
        leaveLookDialog.setCancelShow(!TextUtils.isEmpty(button1));
        leaveLookDialog.show();
    }

    /**
     * Builds the time picker for step 1 (start time) or step 2 (arrival time). Each call creates a
     * new picker and replaces pvCustomTime. The range runs from the 1st of the current month one
     * year back to the same day five years ahead; with year Y, month 3 and day 15, that is
     * Y-1-03-01 to Y+5-03-15. Calendar months are zero-based, hence month - 1, which undoes the +
     * 1 in the field.
     */
    private TimePickerView setDate(int dateType) {
        // Fixed pattern for both preGoTime and preArriveTime, e.g. a pick of 15 March at 08:30
        // gives yyyy-03-15 08:30:00.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        int startYear = year - 1;
        Calendar startDate = Calendar.getInstance();
        startDate.set(startYear, month - 1, 1);

        int endYear = year + 5;
        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, month - 1, day);
        // 控制时间范围
        pvCustomTime = new TimePickerBuilder(getContext(), (date, v) -> {//选中事件回调
            // Runs only when returnData is called in the finish handler. It stores the Date for
            // reopening and the formatted text for the request.
            if (dateType == 1) {
                startSelectedDate.setTime(date);
                submitBean.preGoTime = format.format(date);
            } else {
                endSelectedDate.setTime(date);
                submitBean.preArriveTime = format.format(date);
            }
        })
                .setDate(dateType == 1 ? startSelectedDate : endSelectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time2, v -> {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    final TextView tvTitle = v.findViewById(R.id.timepick_title);
                    // Step 1 is titled leave time or return time by type; step 2 is always arrival
                    // time.
                    tvTitle.setText(dateType == 1 ? type == 0 ? "请选择离校时间" : "请选择返校时间" : "请选择到达时间");
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData pushes the wheel selection into the callback before
                        // dismissing, so submitBean has the time before the next step opens.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                        if (dateType == 1) {
                            setDate(2).show();
                        } else if (dateType == 2) {
                            transWay(true);
                        }
                    });
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(v2 -> {
                        pvCustomTime.dismiss();
                        // Cancelling arrival goes back to the start picker; cancelling start just
                        // closes.
                        if (dateType == 2) {
                            setDate(1).show();
                        }
                    });
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)//设置选中项文字颜色
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        return pvCustomTime;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the map search (code 100) that carry data are used. Missing
        // coordinates read as 0.0.
        if (data != null && requestCode == 100) {
            submitBean.latitude = data.getDoubleExtra("lat", 0);
            submitBean.longitude = data.getDoubleExtra("lng", 0);
            new Handler().postDelayed(() -> {
                showMap(submitBean.latitude, submitBean.longitude, R.mipmap.icon_end_school);
            }, 100);
            // The same two extras fill both submitBean and the views, so what is shown is what
            // gets submitted.
            submitBean.address = data.getStringExtra("provinceCity");
            submitBean.addressDetail = data.getStringExtra("detailAddress");
            viewBinding.tvAddress.setText(data.getStringExtra("provinceCity"));
            viewBinding.editAddressDetail.setText(data.getStringExtra("detailAddress"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Locates on every permission result, granted or not, and for any request code.
        initLocation(getActivity());
    }


    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The null check is here, before getActivity is called for the thread switch.
            if (location == null) {
                return;
            }

            // Location may report off the main thread. Views and fields are updated on the UI
            // thread, and only while the activity is alive and not finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(() -> {
                    if (location != null) {
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                        LogUtils.eTag("aaaaaa===" + type, new Gson().toJson(location));
                        if (recordBean != null) {
                            // Editable or not-started records, and the no-record case, show the
                            // device position with the start icon. Return at status 0 puts the
                            // fixed address into the address field instead.
                            if (recordBean.status == -2 || recordBean.status == -1 || recordBean.status == 2) {
                                showMap(mLatitude, mLongitude, R.mipmap.icon_start_school);
                            } else if (type == 1 && recordBean.status == 0) {
                                viewBinding.tvAddress.setText(location.getAddress().address);
                            }
                        } else {
                            showMap(mLatitude, mLongitude, R.mipmap.icon_start_school);
                        }
                        // clockAddress and the watermark text are updated for every status.
                        clockAddress = location.getAddress().address;
                        cameraAddress = BitmapCompressUtil.getAddressStr(location.getAddress().address);
                        // Stops after the first fix, making each initLocation call one-shot.
                        mLocationClient.stop();
                    }
                });

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the fragment's resume, pause and destroy events passed on to it.
        viewBinding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.map.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.map.onDestroy();
    }
}
