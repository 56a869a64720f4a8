/*
 * Shows a paged list of leave records and lets the user open a record, renew a leave, or cancel
 * one with a photo stamped with the current address. learnInfoList first loads the
 * "learn_leave_students" type list and then fetches the page in pageNum. A refresh resets to page
 * 1 and replaces the list; a load-more increments pageNum and rolls it back on error.
 * MyLocationListener writes address and cameraAddress on the UI thread, and the cancel flow reads
 * both. Cancelling chains commonUploads2, commonTempurlFile and learnCancelInfo, one after another
 * through callbacks, then auto-refreshes the list.
 */
package com.solsaria.youthschool.business.activity.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.LeaveManagementAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoListBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityLeaveManagementBinding;
import com.solsaria.youthschool.utils.BitmapCompressUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 请假管理
 */
public class LeaveManagementActivity extends BaseActivity {
    /**
     * Inflated in onCreate before bindView and setOnClickListener, both of which read its views.
     */
    ActivityLeaveManagementBinding viewBinding;

    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the screen; click positions index straight into it.
     */
    private List<LearnInfoListBean.RowsBean> leaveList = new ArrayList<>();
    private LeaveManagementAdapter leaveManagementAdapter;

    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * One-based page index sent with a page size of 10.
     */
    private int pageNum = 1;

    /**
     * hasPermissions is true only when all four are granted; only then does bindView start
     * location right away.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request code for the permission prompt; onRequestPermissionsResult calls initLocation for
     * any code and any result.
     */
    int RC_LOCATION_PERM = 0x7C;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLeaveManagementBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        // bindView must run first because it creates leaveManagementAdapter, which
        // setOnClickListener attaches listeners to.
        bindView();
        setOnClickListener();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        leaveManagementAdapter = new LeaveManagementAdapter(R.layout.recycler_leave_management, leaveList);
        viewBinding.recycler.setAdapter(leaveManagementAdapter);

        if (EasyPermissions.hasPermissions(this, perms)) {
            initLocation();
        }
    }

    private void setOnClickListener() {
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isRefresh false makes finishRefresh stop the load-more indicator and lets a
                // failed request roll pageNum back.
                isRefresh = false;
                pageNum++;
                learnInfoList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Going back to page 1 makes the success handler clear leaveList before adding the
                // rows.
                pageNum = 1;
                learnInfoList();
            }
        });

        // Passes the record id and the current type list; learnLeaveList is an ArrayList, so the
        // Serializable cast holds.
        leaveManagementAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(LeaveManagementActivity.this, LeaveApplyActivity.class);
            intent.putExtra("id", leaveList.get(position).id);
            intent.putExtra("learnLeaveList", (Serializable) learnLeaveList);
            startActivity(intent);
        });

        leaveManagementAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_1://续假
                    // Renewal starts only for xjFlag "0" or "2"; any other value ignores the tap.
                    if ("0".equals(leaveList.get(position).xjFlag)
                            || "2".equals(leaveList.get(position).xjFlag)) {
                        Intent intent = new Intent(LeaveManagementActivity.this, LeaveRenewalApplyActivity.class);
                        intent.putExtra("id", leaveList.get(position).id);
                        intent.putExtra("endTime", leaveList.get(position).endTime);
                        intent.putExtra("leaveType", leaveList.get(position).leaveType);
                        startActivity(intent);
                    }
                    break;

                case R.id.btn_2://销假
                    // For "99" the tap opens the apply screen with isReject true instead of
                    // starting the photo cancel flow.
                    if ("99".equals(leaveList.get(position).xjFlag)) {
                        Intent intent = new Intent(LeaveManagementActivity.this, LeaveApplyActivity.class);
                        intent.putExtra("id", leaveList.get(position).id);
                        intent.putExtra("isReject", true);
                        startActivity(intent);
                    } else {
                        if ("0".equals(leaveList.get(position).xjFlag)
                                || "2".equals(leaveList.get(position).xjFlag)) {
                            if (EasyPermissions.hasPermissions(this, perms)) {
                                initLocation();
                            } else {
                                EasyPermissions.requestPermissions(this, "定位需要相关权限", RC_LOCATION_PERM, perms);
                            }

                            // The camera opens only when cameraAddress is non-empty. A location
                            // started on this tap reports later through MyLocationListener, so the
                            // check sees whatever an earlier fix left.
                            if (TextUtils.isEmpty(cameraAddress)) {
                                ToastUtil.showMessage("请开启定位权限");
                                return;
                            }

                            PictureSelectorHelper.openCamera(this, false, new OnResultCallbackListener() {
                                @Override
                                public void onResult(List result) {
                                    if (CollectionUtils.isNotEmpty(result)) {
                                        String path;
                                        // Path preference: the compressed file first, then the
                                        // real path for a content URI, otherwise the plain path.
                                        if (((LocalMedia) result.get(0)).isCompressed()) {
                                            path = ((LocalMedia) result.get(0)).getCompressPath();
                                        } else {
                                            if (PictureMimeType.isContent(((LocalMedia) result.get(0)).getPath())) {
                                                path = ((LocalMedia) result.get(0)).getRealPath();
                                            } else {
                                                path = ((LocalMedia) result.get(0)).getPath();
                                            }
                                        }

                                        // Only the first selected item is uploaded, tagged with
                                        // the record id from the tapped row.
                                        commonUploads2(path, leaveList.get(position).id);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                    break;
            }
        });
    }

    /**
     * 上传图片
     */
    private void commonUploads2(String path, int id) {
        // This dialog stays up through all three steps and is dismissed on an error in any of them
        // or on success in learnCancelInfo.
        showWaitingDialog("上传中", false);

        // Draws cameraAddress onto the photo; the returned file's name is what the temporary URL
        // is requested for.
        String pathImg = BitmapCompressUtil.compressImageWater(LeaveManagementActivity.this, path, cameraAddress).getPath();
        File files = new File(pathImg);

        Map<String, Object> param = new HashMap<>();
        param.put("fileName", files.getName());
        JSONObject jsonObject = new JSONObject(param);
        ServicePro.get().commonTempurl(jsonObject.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @Override
            public void onSuccess(CommonTempBean entity) {
                if (entity.data != null) {
                    // data.url is the upload target, and data.fileName travels on as urls for the
                    // final cancel request.
                    commonTempurlFile(entity.data.url, files, entity.data.fileName, id);
                } else {
                    ToastUtil.showMessage("上传失败");
                    dismissWaitingDialog();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", errorMsg));
            }
        });
    }

    private void commonTempurlFile(String url, File files, String urls, int id) {
        ServicePro.get().commonTempurlFile(url, files, new JsonCallback2<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // Upload success only continues the chain; the dialog stays open until
                // learnCancelInfo answers.
                learnCancelInfo(urls, id);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
                dismissWaitingDialog();
            }
        });
    }

    private void learnCancelInfo(String urls, int id) {
        Map<String, Object> param = new HashMap<>();
        param.put("leaveId", id);
        param.put("urls", urls);
        // xjLocation is sent only when the listener has supplied a non-empty address.
        if (!TextUtils.isEmpty(address))
            param.put("xjLocation", address);
        JSONObject jsonObject = new JSONObject(param);
        ServicePro.get().learnCancelInfo(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean entity) {
                dismissWaitingDialog();
                ToastUtil.showMessage("销假成功");
                // Triggers onRefresh, which reloads page 1 and replaces the list with the updated
                // state.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String errorMsg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", errorMsg));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 whenever the screen becomes visible, including the first start and
        // returns from the apply screens.
        isRefresh = true;
        pageNum = 1;
        learnInfoList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.btn_commit://请假申请
                startActivity(new Intent(LeaveManagementActivity.this, LeaveApplyActivity.class));
                break;
        }
    }


    private void learnInfoList() {
        // The type list is fetched before every page request and is replaced wholesale and pushed
        // to the adapter before any rows arrive.
        ServicePro.get().dataType("learn_leave_students", new JsonCallback<DataTypeBean>(DataTypeBean.class) {
            @Override
            public void onSuccess(DataTypeBean stringBeans) {
                learnLeaveList.clear();
                learnLeaveList.addAll(stringBeans.data);
                leaveManagementAdapter.setValueData(learnLeaveList);

                HttpParams params = new HttpParams();
                params.put("pageNum", pageNum);
                params.put("pageSize", 10);
                ServicePro.get().learnInfoApiList(params, new JsonCallback<LearnInfoListBean>(LearnInfoListBean.class) {
                    @Override
                    public void onSuccess(LearnInfoListBean entity) {
                        finishRefresh();
                        // Page 1 replaces the list and later pages append. For example, a
                        // load-more from page 1 makes pageNum 2 and adds rows 11 to 20.
                        if (pageNum == 1)
                            leaveList.clear();

                        if (CollectionUtils.isNotEmpty(entity.rows))
                            leaveList.addAll(entity.rows);

                        // The empty view is set only when nothing is held after merging this page.
                        if (CollectionUtils.isEmpty(leaveList))
                            leaveManagementAdapter.setEmptyView(emptyView("暂无数据"));

                        leaveManagementAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showMessage("" + errorMsg);
                        // Rollback only applies to load-more, and the pageNum > 1 guard keeps the
                        // minimum at 1. For example, a failed load of page 3 resets pageNum to 2,
                        // so the next load-more asks for page 3 again.
                        if (!isRefresh && pageNum > 1)
                            pageNum--;
                        finishRefresh();
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
                if (!isRefresh && pageNum > 1)
                    pageNum--;
                finishRefresh();
            }
        });
    }

    /**
     * Set by each caller before learnInfoList; it picks which indicator finishRefresh stops and
     * whether an error rolls pageNum back.
     */
    private boolean isRefresh;

    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }


    /**
     * address holds the raw address text for xjLocation; cameraAddress is getAddressStr of it,
     * used as the watermark and as the camera gate.
     */
    private String address, cameraAddress = BitmapCompressUtil.getAddressStr("");
    /**
     * Filled from the dataType response, given to the adapter and forwarded on item click.
     */
    private List<DataTypeBean.DataBean> learnLeaveList = new ArrayList<>();

    private LocationClient mLocationClient;

    private void initLocation() {
        // Stops any earlier client before replacing it, because this runs from bindView, from each
        // cancel tap and from every permission result.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = BaiduUtils.getLocationClient(getApplicationContext(), 3000);

        MyLocationListener myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();    //开启定位
    }


    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }

            // Posts the writes to the main thread, where the click handlers read these fields.
            LeaveManagementActivity.this.runOnUiThread(() -> {
                // A location without an address object leaves the previous address and
                // cameraAddress in place.
                if (location.getAddress() != null) {
                    address = location.getAddress().address;
                    cameraAddress = BitmapCompressUtil.getAddressStr(address);

                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initLocation();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops location updates so the client does not keep reporting after the screen is gone.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
