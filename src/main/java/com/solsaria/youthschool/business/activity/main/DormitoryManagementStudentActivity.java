/*
 * Shows one student's dormitory attendance for a school term. It draws a month calendar with marks
 * on days that have records, three counts (late returns, nights away, spot-check absences) and the
 * check tasks for the selected day. Loading starts with the term list: the first term sets the
 * calendar range, from term start to today, and the term id; then the counts and the month marks
 * are fetched, and the marks callback loads the selected day's tasks. A row button opens an appeal
 * or starts a scan or photo check-in, and each success ends in an auto-refresh that re-runs the
 * whole chain.
 */
package com.solsaria.youthschool.business.activity.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.AppealAdapter;
import com.solsaria.youthschool.business.adapter.main.ManagementNumAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CardRecordTeacherFbBean;
import com.solsaria.youthschool.business.bean.response.CheckTaskFbBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean2;
import com.solsaria.youthschool.business.bean.response.StudentRecordTaskBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityDormitoryManagementStudentBinding;
import com.solsaria.youthschool.utils.BitmapCompressUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;
import com.solsaria.youthschool.view.dialog.AppealUploadDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.img.MultiSelectView;
import com.solsaria.youthschool.view.pop.SelectClassPop2;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class DormitoryManagementStudentActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    /**
     * Inflated in onCreate; every view in this screen is reached through it.
     */
    ActivityDormitoryManagementStudentBinding viewBinding;
    /**
     * Rows for the selected day, shared by reference with appealAdapter, so it is cleared and
     * refilled in place, never reassigned; adapter click positions index into it, and cardRecordPz
     * and accessAppeal read it again when their requests return.
     */
    private List<StudentRecordTaskBean.RowsBean> list = new ArrayList<>();
    /**
     * Holds the three count cells, in a fixed order, or nothing when the count response has no
     * data.
     */
    private List<StringBean> numList = new ArrayList<>();
    private List<SchoolTermListBean2.RowsBean> termList = new ArrayList<>();
    /**
     * selectDay is "yyyy-MM-dd" and is sent as the day of recordStudentTask; selectMonth is
     * "yyyy-MM", is sent to recordYcfb and is prefixed to the day numbers in initData.
     */
    private String selectDay, selectDayStr, selectMonth;
    private String term = "";
    private ManagementNumAdapter numAdapter;
    private AppealAdapter appealAdapter;
    /**
     * Sent as schoolTermsId to recordYczt; set from the first term on load or from the term picked
     * in the popup.
     */
    private int school_term_id;//学期ID
    /**
     * Index of the chosen term in termList, handed to the picker so it opens on that row.
     */
    private int selectPos;
    /**
     * Read from SPUtils once, when the activity object is built, with 1 as the default.
     */
    public int userType = SPUtils.getInt("user_type", 1);//用户类型
    /**
     * Created on first use and then reused; onActivityResult also forwards results to it.
     */
    private AppealUploadDialog editPop;
    /**
     * Text stamped onto check-in photos; the location listener replaces it, and setPz refuses to
     * open the camera while it is empty.
     */
    private String cameraAddress = BitmapCompressUtil.getAddressStr("");

    //baidu定位
    private LocationClient mLocationClient;

    //权限申请
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,};
    /**
     * Request code given to EasyPermissions when the location permissions are asked for.
     */
    int RC_LOCATION_PERM = 124;
    /**
     * File references for the appeal being sent: entries that were already remote come first, then
     * the server fileName of each upload, in upload order; commonUploads clears it.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Month pager index after the last arrow press; btn_right compares against it to see that the
     * calendar could not move further.
     */
    private int rightPos = 0;

    /**
     * The start fields hold the term start date and the end fields hold today's date, both set by
     * changeMonth and passed together to setRange.
     */
    int startYear=0;
    int startMonth=0;
    int startDay=0;
    int endYear=0;
    int endMonth=0;
    int endDay=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityDormitoryManagementStudentBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    /**
     * Wires the calendar and buttons, seeds selectMonth and the month title from the calendar's
     * current month, and starts the load chain with schoolTermList(false); the adapters are bound
     * to the shared lists, so later refills show after notifyDataSetChanged.
     */
    public void bindView() {
        setTitle("寝室管理");
        setWindowStatusBarColor(R.color.color_f7f7f7);
        setTitleLayoutColor(ColorUtils.getColor(R.color.color_f7f7f7));

        viewBinding.calendarView.setOnCalendarSelectListener(this);
        viewBinding.calendarView.setOnMonthChangeListener(this);
        // The month is zero-padded, so month 3 becomes "-03", matching the "yyyy-MM" form used
        // everywhere else.
        selectMonth = viewBinding.calendarView.getCurYear() + "-" + String.format("%02d", viewBinding.calendarView.getCurMonth());
        viewBinding.tvYear.setText(viewBinding.calendarView.getCurYear() + "年" + String.format("%02d", viewBinding.calendarView.getCurMonth()) + "月");
        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
        viewBinding.selectTerm.setOnClickListener(this);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads the term list, which selects the first term again and refetches
        // counts, marks and tasks.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            schoolTermList(false);
        });
        schoolTermList(false);

        numAdapter = new ManagementNumAdapter(R.layout.recycler_management_num, numList);
        viewBinding.recyclerNum.setAdapter(numAdapter);

        appealAdapter = new AppealAdapter(R.layout.recycler_appeal, list);
        viewBinding.recycler.setAdapter(appealAdapter);
        appealAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_commit:
                    int lx = list.get(position).lx;
                    int status = list.get(position).status;
                    int type = list.get(position).type;
                    // Rows with lx 1 are appeal rows and open the dialog only with status 0; any
                    // other row is a check-in task, using scan when type is 1 and a photo
                    // otherwise, and acting only while status is 1.
                    if (lx == 1) {
                        //学生 未申诉
                        if (status == 0) {
                            showAppealDialog(position);
                        }
                    } else {
                        if (type == 1) {//扫码
                            if (status == 1) {//未打卡
                                // The scan screen is given qrType 1 but no task id.
                                Intent intent = new Intent(DormitoryManagementStudentActivity.this, ExecuteScanActivity.class);
                                intent.putExtra("qrType", 1);
                                startActivity(intent);
                            }
                        } else {//拍照
                            if (status == 1) {//未打卡
                                setPz(position);
                            }
                        }
                    }
                    break;
                // Unlike the commit button, the QR image passes the row's task id to
                // ScanImgActivity.
                case R.id.qr_img:
                    Intent intent = new Intent(this, ScanImgActivity.class);
                    intent.putExtra("id", list.get(position).id);
                    intent.putExtra("qrType", 1);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * If the permissions are held, location is started now; if not, they are requested and
     * onRequestPermissionsResult starts location later. The camera opens only when cameraAddress
     * is already non-empty at this moment, because a new fix arrives later through the listener;
     * recordStudentTask starts location early so an address is usually ready.
     */
    private void setPz(int position) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            //已经申请过权限，做想做的事
            initLocation();
        } else {
            //没有申请过权限，现在去申请
            /**
             *@param host Context对象
             *@param rationale  权限弹窗上的提示语。
             *@param requestCode 请求码。
             *@param perms  一系列权限
             */
            EasyPermissions.requestPermissions(this, "定位需要相关权限", RC_LOCATION_PERM, perms);
        }
        if (TextUtils.isEmpty(cameraAddress)) {
            ToastUtil.showMessage("请开启定位权限");
            return;
        }
        PictureSelectorHelper.openCamera(this, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Only the first picked item is used: its compressed path if it has one, otherwise
                // its real path when the path is a content URI, else the plain path.
                if (CollectionUtils.isNotEmpty(result)) {
                    String compressPath;
                    if (result.get(0).isCompressed()) {
                        compressPath = result.get(0).getCompressPath();
                    } else {
                        boolean android_q = PictureMimeType.isContent(result.get(0).getPath());
                        compressPath = android_q ? result.get(0).getRealPath() : result.get(0).getPath();
                    }
                    commonUploads2(compressPath,position);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 上传
     */
    private void commonUploads2(String path,  int position) {
        // Starts a three-step chain: ask for a temporary upload URL, upload the file to it, then
        // record the check-in. The waiting dialog opened here is closed at each failure point or
        // after the final step.
        showWaitingDialog("上传中", false);
        // The photo is watermarked with cameraAddress first, and the resulting file's name is what
        // the server is asked to sign.
        String imagePath = BitmapCompressUtil.compressImageWater(DormitoryManagementStudentActivity.this, path, cameraAddress).getPath();
        File files = new File(imagePath);
        Map<String, Object> map = new HashMap<>();
        map.put("fileName", files.getName());
        JSONObject json = new JSONObject(map);
        ServicePro.get().commonTempurl(json.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @Override
            public void onSuccess(CommonTempBean data) {
                // A response without data counts as a failed upload, and the chain stops here.
                if (data.data != null) {
                    commonTempurlFile(data.data.url, files, data.data.fileName, position);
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

    private void commonTempurlFile(String url, File file, String fileName, int position) {
        // On success the server-side fileName from the temporary-URL response is passed on, not
        // the local path.
        ServicePro.get().commonTempurlFile(url, file, new JsonCallback2<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                cardRecordPz(fileName, position);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    private void cardRecordPz(String net_path, int index) {
        Map<String, Object> map = new HashMap<>();
        // The task is found by the adapter position captured when the button was tapped.
        map.put("taskId", list.get(index).id);
        map.put("fileUrl", net_path);
        JSONObject json = new JSONObject(map);
        ServicePro.get().cardRecordPz(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                dismissWaitingDialog();
                ToastUtil.showMessage("打卡成功");
                // autoRefresh fires the refresh listener, so the term list, counts, marks and the
                // day's tasks are all reloaded.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    private void showDialog(int imgId, String title, String content, String btnTxt) {
        NoTipContentDialog dialog = new NoTipContentDialog(this, R.style.dialog, title,
                content, btnTxt, (dialog1, view) -> {
            dialog1.dismiss();
        });
        // The cancel button is shown only when content is non-empty.
        dialog.setCancelShow(!TextUtils.isEmpty(content)).show();
    }

    /**
     * The listener is registered only when the client is created, so repeated calls do not stack
     * listeners; start is called every time.
     */
    public void initLocation() {
        if (mLocationClient == null) {
            mLocationClient = BaiduUtils.getLocationClient(getApplicationContext(), 3000);
            MyLocationListener myLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
        }
        mLocationClient.start();
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes are dropped; the update is posted to the UI thread, where setPz reads
            // cameraAddress.
            if (location == null)
                return;
            runOnUiThread(() -> {
                if (location != null) {
                    // The client is stopped after the first usable fix, so each start yields one
                    // address update.
                    cameraAddress = BitmapCompressUtil.getAddressStr(location.getAddress().address);
                    mLocationClient.stop();
                }
            });
        }
    }

    /**
     * When isPop is true, which is the term button with an empty cache, a waiting dialog is shown
     * and the picker opens once the terms arrive.
     */
    private void schoolTermList(boolean isPop) {
        if (isPop) {
            showWaitingDialog("加载中", false);
        }
        HttpParams params = new HttpParams();
        params.put("use", true);
        ServicePro.get().schoolTermList2(params, new JsonCallback<SchoolTermListBean2>(SchoolTermListBean2.class) {
            @Override
            public void onSuccess(SchoolTermListBean2 data) {
                dismissWaitingDialog();
                termList.clear();
                // The first term becomes the default: it is flagged as selected for the picker,
                // the calendar range is set without scrolling, and the counts and month marks are
                // requested. termList is cleared before and refilled after, so the picker sees the
                // fresh rows.
                if (CollectionUtils.isNotEmpty(data.rows)) {
                    data.rows.get(0).setSelect(true);
                    term = data.rows.get(0).name;
                    school_term_id = data.rows.get(0).id;
                    viewBinding.selectTerm.setText(term);
                    changeMonth(data.rows.get(0).startAt, data.rows.get(0).endAt, false);
                    selectPos = 0;
                    recordYczt();
                    recordYcfb();
                    termList.addAll(data.rows);
                    if (isPop) {
                        showPop(termList, selectPos);
                    }
                } else {
                    // With no terms the spinner is stopped here; on the success path recordYcfb
                    // stops it.
                    viewBinding.smartRefreshLayout.finishRefresh();
                    ToastUtil.showMessage("暂无学期数据");
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 异常统计
     */
    private void recordYczt() {
        HttpParams params = new HttpParams();
        params.put("schoolTermsId", school_term_id);
        ServicePro.get().recordYczt(params, new JsonCallback<CardRecordTeacherFbBean>(CardRecordTeacherFbBean.class) {
            @Override
            public void onSuccess(CardRecordTeacherFbBean data) {
                numList.clear();
                if (data.data != null) {
                    // Cell order is late returns, nights away, spot-check absences; each value
                    // becomes text and is shown with the unit 次.
                    numList.add(new StringBean(data.data.wg + "", "次", "晚归"));
                    numList.add(new StringBean(data.data.ybgs + "", "次", "夜不归宿"));
                    numList.add(new StringBean(data.data.qq + "", "次", "抽查缺勤"));
                }
                // The adapter is told to redraw even when the list is empty, so old counts
                // disappear.
                numAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 考勤数据
     */
    private void recordYcfb() {
        HttpParams params = new HttpParams();
        // Marks are fetched by month alone, with no term id.
        params.put("day", selectMonth);
        ServicePro.get().recordYcfb(params, new JsonCallback<CheckTaskFbBean>(CheckTaskFbBean.class) {
            @Override
            public void onSuccess(CheckTaskFbBean data) {
                // The refresh spinner is stopped on success and on failure.
                viewBinding.smartRefreshLayout.finishRefresh();
                // The tasks are keyed on whatever day the calendar has selected after the range or
                // month change, so selectDay is rebuilt here before the tasks are loaded without a
                // waiting dialog.
                Calendar calendar = viewBinding.calendarView.getSelectedCalendar();
                selectDay = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
                selectDayStr = calendar.getYear() + "年" + String.format("%02d", calendar.getMonth()) + "月" + String.format("%02d", calendar.getDay()) + "日";
                recordStudentTask(false);
                // The response is the list of day numbers in selectMonth that get a mark.
                initData(data.data);
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 当天查寝任务
     */
    private void recordStudentTask(boolean isRefresh) {
        // Only calendar taps pass true and show the waiting dialog; loads chained from recordYcfb
        // run silently.
        if (isRefresh) {
            showWaitingDialog("加载中", false);
        }
        HttpParams params = new HttpParams();
        params.put("day", selectDay);
        ServicePro.get().recordStudentTask(params, new JsonCallback<StudentRecordTaskBean>(StudentRecordTaskBean.class) {
            @Override
            public void onSuccess(StudentRecordTaskBean data) {
                list.clear();
                if (CollectionUtils.isNotEmpty(data.rows)) {
                    list.addAll(data.rows);
                    // When there are tasks and the permissions are held, location starts early so
                    // cameraAddress is filled before any photo check-in.
                    if (EasyPermissions.hasPermissions(DormitoryManagementStudentActivity.this, perms)) {
                        //已经申请过权限，做想做的事
                        initLocation();
                    }
                }
                // An empty view is set, so a day with no tasks shows a placeholder rather than a
                // blank list.
                appealAdapter.setEmptyView(emptyView("暂无查寝内容"));
                appealAdapter.notifyDataSetChanged();
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * The dialog is reused, but its listener is replaced on each open, so the position from the
     * latest tap is the one submitted.
     */
    private void showAppealDialog(int position) {
        if (editPop == null) {
            editPop = new AppealUploadDialog(this);
        }
        editPop.setListener((reason, urls) -> {
            showWaitingDialog("加载中", false);
            editPop.dismiss();
            // Attachments go through the upload path; without any, the appeal is sent straight
            // away with reason only.
            if (CollectionUtils.isNotEmpty(urls)) {
                commonUploads(reason, urls, position);
            } else {
                accessAppeal(reason, urls, position);
            }
        });
        editPop.show();
    }

    /**
     * 判断是否需要上传文件
     *
     * @param reason
     * @param urls
     * @param index
     */
    private void commonUploads(String reason, List<String> urls, int index) {
        // Entries containing "http" are treated as already uploaded and kept as they are; the rest
        // are local paths. For example, one remote entry plus two local paths gives urlList of
        // size 1 and two files to upload before submitting.
        urlList.clear();
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            boolean contains = urls.get(i).contains("http");
            if (contains) {
                urlList.add(urls.get(i));
            } else {
                fileList.add(new File(urls.get(i)));
            }
        }
        if (CollectionUtils.isNotEmpty(fileList)) {
            // Uploads start with the first file and run one after another.
            commonTempurl(reason, 0, fileList, index);
        } else {
            accessAppeal(reason, urlList, index);
        }
    }

    /**
     * 上传文件
     *
     * @param reason
     * @param flag
     * @param files
     * @param index  记录下标
     */
    private void commonTempurl(String reason, int flag, List<File> files, int index) {
        // Uploads files[flag] and recurses with flag + 1 from the inner success callback, so
        // uploads never overlap. With three files, flag goes 0, 1, 2, and at 2 flag + 1 equals 3,
        // so accessAppeal is called with every name collected. Any failure dismisses the dialog
        // and stops the chain, so no appeal is sent. A flag at or past the list size does nothing.
        if (flag < files.size()) {
            Map<String, Object> map = new HashMap<>();
            map.put("fileName", files.get(flag).getName());
            JSONObject json = new JSONObject(map);
            ServicePro.get().commonTempurl(json.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
                @Override
                public void onSuccess(CommonTempBean data) {
                    if (data.data != null) {
                        ServicePro.get().commonTempurlFile(data.data.url, files.get(flag), new JsonCallback2<SimpleBean>(SimpleBean.class) {
                            @Override
                            public void onSuccess(SimpleBean data2) {
                                // This data is the outer temporary-URL response, whose fileName is
                                // the server's name for the file just uploaded.
                                urlList.add(data.data.fileName);
                                if (flag + 1 == files.size()) {
                                    accessAppeal(reason, urlList, index);
                                } else {
                                    commonTempurl(reason, flag + 1, files, index);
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
     * 考勤申诉
     *
     * @param reason
     * @param urls
     * @param index  记录下标
     */
    private void accessAppeal(String reason, List<String> urls, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        // The files key is added only when there is at least one reference; otherwise the body
        // carries just reason and recordId.
        if (CollectionUtils.isNotEmpty(urls)) {
            JSONArray array = new JSONArray();
            for (String url :
                    urls) {
                array.put(url);
            }
            map.put("files", array);
        }
        // The record id comes from the row at the position tapped.
        map.put("recordId", list.get(index).id);
        JSONObject json = new JSONObject(map);
        ServicePro.get().accessAppeal(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                dismissWaitingDialog();
                // A successful appeal reloads everything through the refresh listener, so the
                // row's new status is shown.
                viewBinding.smartRefreshLayout.autoRefresh();
                ToastUtil.showMessage("提交成功");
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
        // Results go to the appeal dialog only when MultiSelectView.getMark() returns 100 and the
        // dialog has been created.
        if (MultiSelectView.getMark() == 100) {
            if (editPop != null) {
                editPop.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                // At the first month of the range it warns that this is the term's opening month;
                // the scroll is still requested and rightPos is updated.
                if (viewBinding.calendarView.getMonthViewPager().getCurrentItem() == 0) {
                    ToastUtil.showMessage("该月为该学期开始月份");
                }
                viewBinding.calendarView.scrollToPre(false);
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.btn_right:
                // The scroll runs first; if the pager index did not change, the calendar is
                // already at the last month of its range, which ends today.
                viewBinding.calendarView.scrollToNext(false);
                if (rightPos == viewBinding.calendarView.getMonthViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.select_term:
                // The picker opens from the cached terms; with none cached they are fetched first
                // with isPop true.
                if (CollectionUtils.isNotEmpty(termList)) {
                    showPop(termList, selectPos);
                } else {
                    schoolTermList(true);
                }
                break;
        }
    }

    /**
     * On a pick, the selected index, term name and id are updated, termList is replaced by the
     * list the popup returns, counts and marks are refetched, and the calendar range is reset with
     * a scroll to the term start.
     */
    private void showPop(List<SchoolTermListBean2.RowsBean> termList, int selectPos1) {
        SelectClassPop2 pop = new SelectClassPop2(this, termList, selectPos1);
        pop.setListener((pos, list) -> {
            selectPos = pos;
            term = ((SchoolTermListBean2.RowsBean) list.get(pos)).name;
            school_term_id = ((SchoolTermListBean2.RowsBean) list.get(pos)).id;
            viewBinding.selectTerm.setText(term);
            this.termList = list;
            recordYczt();
            recordYcfb();
            changeMonth(((SchoolTermListBean2.RowsBean) list.get(pos)).startAt,
                    ((SchoolTermListBean2.RowsBean) list.get(pos)).endAt, true);
            pop.dismiss();
        });
        pop.show();
    }

    /**
     * 设置日期显示范围
     */
    private void changeMonth(String startAt, String endAt, boolean isScroll) {
        // The term start is turned into a timestamp by Utils and split into its fields;
        // Calendar.MONTH counts from zero, so a MONTH value of 8 becomes startMonth 9.
        long startL = Utils.dateToTimestamp2(startAt);
        Utils.dateToTimestamp2(endAt);
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.setTimeInMillis(startL);
        startYear = instance.get(java.util.Calendar.YEAR);
        startMonth = instance.get(java.util.Calendar.MONTH) + 1;
        startDay = instance.get(java.util.Calendar.DAY_OF_MONTH);
        // A fresh instance holds the current time, so the range ends today rather than at the term
        // end.
        instance = java.util.Calendar.getInstance();
        endYear = instance.get(java.util.Calendar.YEAR);
        endMonth = instance.get(java.util.Calendar.MONTH) + 1;
        endDay = instance.get(java.util.Calendar.DAY_OF_MONTH);
        viewBinding.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
        // Only a term change scrolls to the term start and rewrites the title; the first load
        // leaves the calendar on the current date.
        if (isScroll) {
            viewBinding.calendarView.scrollToCalendar(startYear, startMonth, startDay);
            viewBinding.tvYear.setText(startYear + "年" + String.format("%02d", startMonth) + "月");
        }
    }

    /**
     * Each day number n is joined to selectMonth and split back into year, month and day. With
     * selectMonth "Y-03" and n 7 the string is "Y-03-07", giving month 3 and day 7. A null or
     * empty list yields an empty map, which clears the previous marks.
     */
    protected void initData(List<Integer> mSchemeDatas) {
        Map<String, Calendar> map = new HashMap<>();
        int year = 0, month = 0, day = 0;
        if (CollectionUtils.isNotEmpty(mSchemeDatas)) {
            for (int i = 0; i < mSchemeDatas.size(); i++) {
                String dateStr = selectMonth + "-" + String.format("%02d", mSchemeDatas.get(i));
                String[] date = dateStr.split("-");
                for (int j = 0; j < date.length; j++) {
                    if (j == 0) {
                        year = Integer.parseInt(date[j]);
                    }
                    if (j == 1) {
                        month = Integer.parseInt(date[j]);
                    }
                    if (j == 2) {
                        day = Integer.parseInt(date[j]);
                    }
                }
                // The key is the toString of a Calendar for the same date, and the value is a
                // second Calendar with identical fields.
                map.put(getSchemeCalendar(year, month, day, 0xFF26444E, "记").toString(),
                        getSchemeCalendar(year, month, day, 0xFF26444E, "记"));
            }
        }
        // Logs the mark map as JSON.
        LogUtils.e(new Gson().toJson(map));
        viewBinding.calendarView.setSchemeDate(map);
    }

    /**
     * Builds a calendar entry for one date with the given mark colour and text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        ToastUtil.showMessage("无法查看未来信息");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only user clicks reload tasks here; days selected in code are covered by the recordYcfb
        // callback.
        if (isClick) {
            selectDay = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
            selectDayStr = calendar.getYear() + "年" + String.format("%02d", calendar.getMonth()) + "月" + String.format("%02d", calendar.getDay()) + "日";
            recordStudentTask(true);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Paging months updates selectMonth and the title, then refetches the marks, and that
        // callback also reloads the selected day's tasks.
        selectMonth = year + "-" + String.format("%02d", month);
        viewBinding.tvYear.setText(year + "年" + String.format("%02d", month) + "月");
        recordYcfb();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is started after any permission result, whatever the request code or outcome.
        initLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates if the client was ever created.
        if (mLocationClient != null)
            mLocationClient.stop();
    }
}
