/*
 * Shows a paged, pull-to-refresh list of records loaded from one of two server endpoints chosen by
 * the `type` argument, filtered by search keyword, a date range from a selection dialog, and a
 * status or scheme id. Taps open a details screen, while row buttons open an edit screen, start a
 * server flow, open an upload screen or delete the record. Each successful change posts an
 * EventBus message tagged "101", which `fresh` turns into a full refresh. Picked files are checked
 * by MIME type, mp4 videos are compressed first, then each file is sent to a temporary upload URL
 * and reported to the server with `currentId`.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.WorkQiYeLuRuActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkQiYeLuRuDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkUploadHeTongActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkXiaoQiQianYueListActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.CommonTemp2Bean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyApprovalPageListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentWorkRenwufenpeiBinding;
import com.solsaria.youthschool.utils.FileSizeUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.RenWuFenPeiSelectDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Must be created through newInstance, because bindView reads type, typeTwo and approvalStatusEnum
 * from getArguments() and would fail on a null Bundle.
 */
public class WorkXiaoQiQianYueListFragment extends BaseFragment {

    /**
     * 1-based page index sent with each request; when a response arrives while it is 1, the loader
     * clears the list before appending.
     */
    private int pageNum = 1;
    /**
     * Chooses the endpoint in getData: 1 uses signingCompanyApprovalPage, 2 uses
     * companyApprovalPage, and any other value loads nothing.
     */
    private int type;
    /**
     * With type 1 and value 1, btn_1 only opens details and the host tab count is updated; for
     * type 2 it is sent as the status filter unless it is -1.
     */
    private int typeTwo;
    /**
     * Scheme filter for the type 2 request, sent only when greater than zero; setting it through
     * setData or refresh does not reload by itself.
     */
    private int schemeId;
    private WorkRenWuFenPeiTwoAdapter workRenWuFenPeiAdapter;
    /**
     * Backing list shared with the adapter; click handlers cast its items to
     * SigningCompanyApprovalPageListBean.Data, so only those beans may be added.
     */
    private List<RenWuFatherBean> list = new ArrayList<>();
    private RenWuFenPeiSelectDialog renWuFenPeiSelectDialog;
    /**
     * Date range chosen in the dialog; null or empty leaves the range out of the request.
     */
    private String curCooperateStartTime;
    private String curCooperateEndTime;
    /**
     * Sent unchanged in every type 1 request.
     */
    private String approvalStatusEnum;
    /**
     * True for a pull-to-refresh and false for load-more; finishRefresh uses it to end the
     * matching animation, and onError uses it to decide whether to roll pageNum back.
     */
    private boolean isRefresh;
    /**
     * Read once in bindView and handed to the adapter with type and typeTwo.
     */
    private boolean isShenhe;


    /**
     * Stores the constructor values in the arguments Bundle so they are still there when the
     * fragment is recreated.
     */
    public static WorkXiaoQiQianYueListFragment newInstance(int type, int typeTwo, String approvalStatusEnum) {
        WorkXiaoQiQianYueListFragment workXiaoQiQianYueListFragment = new WorkXiaoQiQianYueListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("typeTwo", typeTwo);
        bundle.putString("approvalStatusEnum", approvalStatusEnum);
        workXiaoQiQianYueListFragment.setArguments(bundle);
        return workXiaoQiQianYueListFragment;
    }

    /**
     * Returns this so it can be chained after newInstance; the value only takes effect on the next
     * getData.
     */
    public WorkXiaoQiQianYueListFragment setData(int schemeId) {
        this.schemeId = schemeId;
        return this;
    }

    /**
     * Kept for the life of the fragment; because onCreateView inflates only when it is null,
     * bindView, EventBus registration and the first load run once per instance, not on every view
     * creation.
     */
    FragmentWorkRenwufenpeiBinding viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == viewBinding) {
            viewBinding = FragmentWorkRenwufenpeiBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    /**
     * Reads arguments, builds the adapter and listeners, then starts the first load with pageNum 1
     * and isRefresh false, so that first response is closed through finishLoadMore.
     */
    private void bindView() {

        // Paired with the unregister in onDestroy; this registration is what lets `fresh` receive
        // tag "101".
        EventBus.getDefault().register(this);
        isShenhe = SuccessUtil.isShenPi();

        type = getArguments().getInt("type", 0);
        typeTwo = getArguments().getInt("typeTwo", 0);
        approvalStatusEnum = getArguments().getString("approvalStatusEnum");
        viewBinding.btnTime.setHint("企业名称/企业性质/企业所在地/签约教师/教工号");
        // The adapter callback opens the same details screen as a plain item tap, passing the
        // record id and flowId.
        workRenWuFenPeiAdapter = new WorkRenWuFenPeiTwoAdapter(6, R.layout.recycler_work_renwufenpei, list, true, true, (int position, int type, String content) -> {
            SigningCompanyApprovalPageListBean.Data data = (SigningCompanyApprovalPageListBean.Data) list.get(position);
            Intent intent = new Intent(getContext(), WorkQiYeLuRuDetailsActivity.class);
            intent.putExtra("id", data.id);
            intent.putExtra("flowId", data.flowId);
            startActivity(intent);
        });

        workRenWuFenPeiAdapter.setType(type, typeTwo, isShenhe);

        viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);

        workRenWuFenPeiAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            SigningCompanyApprovalPageListBean.Data data = (SigningCompanyApprovalPageListBean.Data) list.get(position);
            Intent intent = new Intent(getContext(), WorkQiYeLuRuDetailsActivity.class);
            intent.putExtra("id", data.id);
            intent.putExtra("flowId", data.flowId);
            startActivity(intent);
        });

        // btn_1 depends on the tab and the record status; btn_0 deletes the record without any
        // confirmation here.
        workRenWuFenPeiAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            SigningCompanyApprovalPageListBean.Data data = (SigningCompanyApprovalPageListBean.Data) list.get(position);
            switch (view.getId()) {
                case R.id.btn_1:

                    // In this tab btn_1 only views details.
                    if (type == 1 && typeTwo == 1) {
                        Intent intent = new Intent(getContext(), WorkQiYeLuRuDetailsActivity.class);
                        intent.putExtra("id", data.id);
                        intent.putExtra("flowId", data.flowId);
                        startActivity(intent);
                    } else {
                        // Status 3 or 0 opens WorkQiYeLuRuActivity for that id; status 4 either
                        // starts the flow or opens the upload screen; any other status does
                        // nothing.
                        if (data.status == 3 || data.status == 0) {
                            Intent intent = new Intent(getContext(), WorkQiYeLuRuActivity.class);
                            intent.putExtra("id", data.id);
                            startActivity(intent);
                        } else if (data.status == 4) {

                                // When the flag is 1 the server flow is started directly, and a
                                // success refreshes the list through the "101" event.
                                if (data.needCreateYzjApproval == 1) {

                                    startYzjFlow(data.id);
                                } else {

                                    // Remembered so that uploadStampedContract later sends this
                                    // record's id along with the uploaded file.
                                    currentId = data.id;
                                    Intent intent = new Intent(getContext(), WorkUploadHeTongActivity.class);
                                    intent.putExtra("id", data.id);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                        }

                    }


                    break;
                case R.id.btn_0:

                    deleteQianYue(data.id);

                    break;
            }

        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks this as load-more so finishRefresh ends the load-more animation and
                // onError may undo the page increment.
                isRefresh = false;
                // pageNum is raised before the request and is lowered again on error, so a failed
                // load-more is asked for again by the next attempt.
                pageNum++;
                getData();
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Back to page 1 so the success handler clears the list before adding the fresh
                // first page.
                pageNum = 1;
                getData();
            }
        });

        // The search action calls autoRefresh, which reaches onRefresh, resets pageNum and sends
        // the field's current text as keywords.
        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        getData();

    }

    /**
     * Dispatches on type, e.g. type 2 calls companyApprovalPage; pageNum and isRefresh must
     * already be set by the caller.
     */
    private void getData() {

        if (type == 1) {
            signingCompanyApprovalPage();
        } else if (type == 2) {
            companyApprovalPage();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btn_type:
                showDataDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Sends an empty HttpParams with the id passed separately; on success the "101" event makes
     * every registered subscriber reload, and on error the message is shown as a toast.
     */
    private void deleteQianYue(int qianYueid) {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();

        ServicePro.get().deleteQianYue(params, qianYueid, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                dismissWaitingDialog();

                EventBus.getDefault().post(new MessageBean(), "101");
            }


            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage(error + "");
            }
        });
    }


    /**
     * Sends the record id as the "id" parameter; success triggers a refresh so the row shows its
     * new status.
     */
    private void startYzjFlow(int qianYueid) {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();

        params.put("id", qianYueid);
        ServicePro.get().startYzjFlowQianYue(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                dismissWaitingDialog();

                EventBus.getDefault().post(new MessageBean(), "101");
            }


            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage(error + "");
            }
        });
    }

    /**
     * Builds the body {"fileList": [file], "id": currentId} with Gson; it closes the waiting
     * dialog opened in commonTempurl on both success and error.
     */
    private void uploadStampedContract(FileBean files) {


        Map<String, Object> map = new HashMap<>();

        List<FileBean> fileBeans = new ArrayList<>();

        fileBeans.add(files);
        map.put("fileList", fileBeans);
        map.put("id", currentId);

        ServicePro.get().uploadStampedContractQianYue(new Gson().toJson(map), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                dismissWaitingDialog();
                ToastUtils.showShort("操作成功");

                EventBus.getDefault().post(new MessageBean(), "101");
            }


            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage(error + "");

            }
        });
    }

    /**
     * Only stores the id; the list is not reloaded until the next getData.
     */
    public void refresh(int schemeId) {

        this.schemeId = schemeId;
    }

    /**
     * Posts {"pageNum": n, "pageSize": 10, "paramData": {...}}; for example a load-more to page 2
     * with "abc" in the search box sends pageNum 2 and paramData holding approvalStatusEnum and
     * keywords "abc".
     */
    private void signingCompanyApprovalPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> temp = new HashMap<>();

        temp.put("approvalStatusEnum", approvalStatusEnum);

        if (!TextUtils.isEmpty(curCooperateStartTime)) {
            temp.put("curCooperateStartTime", curCooperateStartTime);
        }
        if (!TextUtils.isEmpty(curCooperateEndTime)) {
            temp.put("curCooperateEndTime", curCooperateEndTime);
        }
        // The keyword is read from the field at request time, so whatever text is typed also
        // applies to load-more pages.
        if (!TextUtils.isEmpty(viewBinding.btnTime.getText().toString())) {
            temp.put("keywords", viewBinding.btnTime.getText().toString());
        }

        map.put("paramData", temp);
        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().signingCompanyApprovalPage(jsonObject.toString(), new JsonCallback<SigningCompanyApprovalPageListBean>(SigningCompanyApprovalPageListBean.class) {
            @Override
            public void onSuccess(SigningCompanyApprovalPageListBean data) {
                finishRefresh();
                // Example: after a refresh pageNum is 1 and the old rows are dropped; a load-more
                // at page 3 appends to pages 1 and 2.
                if (pageNum == 1) {
                    list.clear();
                }

                if (CollectionUtils.isNotEmpty(data.data)) {
                    list.addAll(data.data);
                }
                // The empty view is set only when the merged list is empty, not when just the last
                // page came back empty.
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();

                // Only this tab updates the badge; the cast requires the host to be
                // WorkXiaoQiQianYueListActivity, and getActivity() may be null once the fragment
                // is detached.
                if (type == 1 && typeTwo == 1) {
                    WorkXiaoQiQianYueListActivity workXiaoQianYueListActivity = (WorkXiaoQiQianYueListActivity) getActivity();

                    if (null != workXiaoQianYueListActivity) {
                        // A total of 0 hides the badge with INVISIBLE, keeping its layout space.
                        if (data.total > 0) {
                            workXiaoQianYueListActivity.tab_item_num.setText(data.total + "");
                            workXiaoQianYueListActivity.tab_item_num.setVisibility(View.VISIBLE);
                        } else {
                            workXiaoQianYueListActivity.tab_item_num.setVisibility(View.INVISIBLE);
                        }
                    }
                }

            }


            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error + "");
                // Undoes the increment from onLoadMore only for load-more: a load-more from page 2
                // raises pageNum to 3, a failure sets it back to 2, and the next attempt asks for
                // 3 again.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * Same body shape as signingCompanyApprovalPage, but paramData carries status and schemeId
     * instead of approvalStatusEnum, and no tab badge is touched.
     */
    private void companyApprovalPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> temp = new HashMap<>();

        // Only -1 means no status filter; a typeTwo of 0 still sends status 0.
        if (typeTwo != -1) {
            temp.put("status", typeTwo);
        }
        // Example: schemeId 0 from a fragment never given setData sends no schemeId at all.
        if (schemeId > 0) {
            temp.put("schemeId", schemeId);
        }

        if (!TextUtils.isEmpty(curCooperateStartTime)) {
            temp.put("curCooperateStartTime", curCooperateStartTime);
        }
        if (!TextUtils.isEmpty(curCooperateEndTime)) {
            temp.put("curCooperateEndTime", curCooperateEndTime);
        }
        if (!TextUtils.isEmpty(viewBinding.btnTime.getText().toString())) {
            temp.put("keywords", viewBinding.btnTime.getText().toString());
        }

        map.put("paramData", temp);
        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().companyApprovalPage(jsonObject.toString(), new JsonCallback<SigningCompanyApprovalPageListBean>(SigningCompanyApprovalPageListBean.class) {
            @Override
            public void onSuccess(SigningCompanyApprovalPageListBean data) {
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }

                if (CollectionUtils.isNotEmpty(data.data)) {
                    list.addAll(data.data);
                }
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }


            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error + "");
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setOnClickListener() {
        viewBinding.btnType.setOnClickListener(this);
    }


    /**
     * Created lazily and reused, so the dialog keeps its state between openings; its callback
     * ignores its type and typeTwo arguments, stores only start and end, and refreshes from page
     * 1.
     */
    private void showDataDialog() {
        if (null == renWuFenPeiSelectDialog) {
            renWuFenPeiSelectDialog = new RenWuFenPeiSelectDialog(2, 0, getContext(), R.style.dialog, (int type, int typeTwo, String start, String end) -> {
                curCooperateStartTime = start;
                curCooperateEndTime = end;
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }

        if (!renWuFenPeiSelectDialog.isShowing()) {
            renWuFenPeiSelectDialog.show();
        }
    }


    /**
     * Called from every success and error path so the spinner always stops; isRefresh picks
     * whether the header or the footer is closed.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Request code that onActivityResult checks before reading picked files.
     */
    private static final int PICK_FILES_REQUEST = 1;
    /**
     * Id of the record whose upload screen was opened last; uploadStampedContract sends it, so it
     * must be set before a file result arrives.
     */
    private int currentId;


    /**
     * Reads ClipData first for multi-select and falls back to getData for a single file; every
     * supported file becomes its own FileBean and its own upload, and every rejected file shows
     * the format toast and is skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILES_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data.getClipData() != null) {
                // Multiple files selected
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri fileUri = data.getClipData().getItemAt(i).getUri();
                    String mimeType = FileSizeUtil.getMimeType(getActivity(), fileUri);
                    if (FileSizeUtil.isSupportedMimeType(Constants.SUPPORTED_MIME_TYPES, mimeType)) {

                        FileBean fileBean = new FileBean();
                        fileBean.fileName = FileSizeUtil.getFileNameFromUri(getActivity(), fileUri);
                        fileBean.fileSize = FileSizeUtil.FormetFileSize(FileSizeUtil.getFileSize(getActivity(), fileUri));
                        fileBean.type = FileSizeUtil.getFileMimeType(mimeType);
                        File file1 = FileSizeUtil.convertUriToFile(getActivity(), fileUri);
                        fileBean.file = file1;

                        // Posting to a Handler runs the upload later on the same looper, after
                        // onActivityResult has returned; mp4 files are compressed before upload.
                        new Handler().post(() -> {
                            if ("mp4".equals(fileBean.type)) {
                                compressVideo(fileBean);
                            } else {
                                commonTempurl(fileBean);
                            }
                        });
                    } else {
                        ToastUtil.showMessage("请上传jpg、pdf、docx、xls、xlsx、zip、rar格式");
                    }
                }
            } else if (data.getData() != null) {
                // Single file selected
                Uri fileUri = data.getData();

                String mimeType = FileSizeUtil.getMimeType(getActivity(), fileUri);
                if (FileSizeUtil.isSupportedMimeType(Constants.SUPPORTED_MIME_TYPES, mimeType)) {

                    FileBean fileBean = new FileBean();
                    fileBean.fileName = FileSizeUtil.getFileNameFromUri(getActivity(), fileUri);
                    fileBean.fileSize = FileSizeUtil.FormetFileSize(FileSizeUtil.getFileSize(getActivity(), fileUri));
                    fileBean.type = FileSizeUtil.getFileMimeType(mimeType);
                    File file1 = FileSizeUtil.convertUriToFile(getActivity(), fileUri);
                    fileBean.file = file1;

                    new Handler().post(() -> {
                        if ("mp4".equals(fileBean.type)) {
                            compressVideo(fileBean);
                        } else {
                            commonTempurl(fileBean);
                        }
                    });
                } else {
                    ToastUtil.showMessage("请上传jpg、pdf、docx、xls、xlsx、zip、rar格式");
                }
            }
        }
    }

    /**
     * Writes the compressed copy to compress/<current millis>.mp4 under the app files dir on API
     * 24 and up, or under external storage below that, then uploads the copy.
     */
    private void compressVideo(FileBean fileBean) {

        final String myCaptureFilePath = System.currentTimeMillis() + ".mp4";
        File fileDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileDir = getActivity().getFilesDir();
        } else {
            fileDir = Environment.getExternalStorageDirectory();
        }
        final File myCaptureFile = new File(fileDir.getPath() + "/compress/" + myCaptureFilePath);
        String path;
        // The compressor writes into this folder, so it is created first if missing.
        if (!myCaptureFile.getParentFile().exists()) {
            myCaptureFile.getParentFile().mkdirs();
        }

        path = fileBean.file.getPath();


        VideoCompress.CompressListener listener = new VideoCompress.CompressListener() {
            // The waiting dialog appears only after 100 ms; onFail removes the pending Runnable so
            // the dialog does not show up after a failure.
            private final Handler dialogHandler = new Handler();
            private final Runnable showDialog = () -> showWaitingDialog("上传中", false);

            @Override
            public void onStart() {
                dialogHandler.postDelayed(showDialog, 100);
            }

            @Override
            public void onSuccess() {

                // Replaces the FileBean's file and name with the compressed output and keeps the
                // source path in fileBean.path.
                File file1 = new File(myCaptureFile.getAbsolutePath());
                fileBean.fileName = file1.getName();
                fileBean.file = file1;
                fileBean.path = path;
                // Upload starts 50 ms later; commonTempurl opens its own waiting dialog.
                new Handler().postDelayed(() -> commonTempurl(fileBean), 50);
            }

            @Override
            public void onFail() {
                dialogHandler.removeCallbacks(showDialog);
                dismissWaitingDialog();
            }

            @Override
            public void onProgress(float percent) {
            }
        };

        VideoCompress.compressVideoLow(path, myCaptureFile.getAbsolutePath(), listener);
    }

    /**
     * Three steps: ask the server for a temporary upload URL for the file name, upload the file to
     * that URL, then pass the returned names to uploadStampedContract; the waiting dialog stays
     * open until one of these steps fails or the last one finishes.
     */
    private void commonTempurl(FileBean files) {
        showWaitingDialog("上传中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", 102);
        map.put("expireTime", 600);
        map.put("type", "PRIVATE");
        map.put("fileName", files.fileName);
        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().uploadUrl(jsonObject.toString(), new JsonCallback<CommonTemp2Bean>(CommonTemp2Bean.class) {
            @Override
            public void onSuccess(CommonTemp2Bean data) {
                if (data.data != null) {
                    ServicePro.get().commonTempurlFile(data.data.url, files.file, new JsonCallback2<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(SimpleBean data2) {

                            // fileName and objName from the URL response become url and previewUrl
                            // in the body sent by uploadStampedContract.
                            files.url = data.data.fileName;
                            files.previewUrl = data.data.objName;

                            uploadStampedContract(files);

                        }


                        @Override
                        public void onError(String error) {

                            ToastUtil.showMessage(error + "");
                            dismissWaitingDialog();
                        }
                    });
                } else {
                    // A response without data aborts the upload and closes the dialog.
                    ToastUtil.showMessage("上传失败");
                    dismissWaitingDialog();
                }
            }


            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", error));
            }
        });
    }


    @Override
    public void onDestroy() {
        // Unregistering ends `fresh` calls; registration happened once in bindView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this private method by its tag; any "101" post reaches onRefresh, which sets
     * pageNum 1 and reloads with the current filters.
     */
    @Subscriber(tag = "101")
    private void fresh(MessageBean messageBean) {
        viewBinding.smartRefreshLayout.autoRefresh();
    }

}
