/*
 * Shows one paged, searchable list of renewal agreements, and lets the user act on each row: open
 * its details, start the signing form, start the approval flow, or upload a stamped contract. The
 * "type" and "typeTwo" arguments pick which of three list requests getData sends and which screen
 * a tap opens. The refresh listener, the search box and the tag-"101" EventBus event all reload
 * through getData, sharing list, pageNum and isRefresh with the response callbacks. A picked file
 * goes through optional video compression, then a two-step upload, and is finally recorded against
 * currentId.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.WorkUploadHeTongActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkXiaoQiXuQianListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkXieYiXuQianActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkXieYiXuQianDetailsActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.CommonTemp2Bean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.business.bean.response.XuQianShenHeListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeXuqianBinding;
import com.solsaria.youthschool.utils.FileSizeUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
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

// 续签
public class WorkXiaoQiXuQianListFragment extends BaseFragment {
    /**
     * Sent as "schemeId" by the wait-list and renewal-list requests, and only when above zero. It
     * must be set before onCreateView for the first load to include it.
     */
    private int schemeId;

    /**
     * Selects the request in getData: 1 is the review list, 2 with typeTwo 1 is the wait-to-sign
     * list, and 2 with any other typeTwo is the agreement list. Together with typeTwo it also
     * decides what row taps do.
     */
    private int type;
    private int typeTwo;
    /**
     * Read once from SuccessUtil in bindView and handed to the adapter with type and typeTwo.
     */
    private boolean isShenhe;
    private String approvalStatusEnum;

    private WorkRenWuFenPeiTwoAdapter workRenWuFenPeiAdapter;
    /**
     * True while a pull-to-refresh is in flight. It chooses which indicator finishRefresh stops
     * and blocks the page rollback on error. It starts false, so the first load from bindView
     * finishes as a load-more.
     */
    private boolean isRefresh;
    /**
     * Backing list shared with the adapter. Every element comes from a response's data.data, so
     * the click handlers cast positions to XuQianShenHeListBean.Data.
     */
    private List<RenWuFatherBean> list = new ArrayList<>();
    /**
     * Starts at 1. Load-more increments it before the request, refresh resets it to 1, and a
     * failed load-more decrements it again.
     */
    private int pageNum = 1;

    FragmentWorkQiyeXuqianBinding viewBinding;

    /**
     * Set only when btn_1 routes a status-4 row to WorkUploadHeTongActivity, then read by
     * uploadStampedContract. It stays 0 until such a tap.
     */
    private int currentId;

    public WorkXiaoQiXuQianListFragment() {

    }

    /**
     * These arguments are read in bindView. A missing int falls back to 0, which matches no branch
     * in getData.
     */
    public static WorkXiaoQiXuQianListFragment newInstance(int type, int typeTwo, String approvalStatusEnum) {
        WorkXiaoQiXuQianListFragment fragment = new WorkXiaoQiXuQianListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("typeTwo", typeTwo);
        args.putString("approvalStatusEnum", approvalStatusEnum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public WorkXiaoQiXuQianListFragment setData(int schemeId) {
        this.schemeId = schemeId;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so bindView runs once per instance. EventBus
        // registration and the first load therefore happen only once, and later calls reuse the
        // same root view.
        if (viewBinding == null) {
            viewBinding = FragmentWorkQiyeXuqianBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }


    private void bindView() {
        EventBus.getDefault().register(this);
        isShenhe = SuccessUtil.isShenPi();
        type = getArguments().getInt("type", 0);
        typeTwo = getArguments().getInt("typeTwo", 0);
        approvalStatusEnum = getArguments().getString("approvalStatusEnum");

        viewBinding.etSearch.setHint("企业名称/企业性质/企业所在地/签约教师/教工号");
        // In the wait-to-sign list (2/1), a row tap does nothing, because that list acts through
        // btn_1. Every other list opens the details screen with the row's id and flowId.
        workRenWuFenPeiAdapter = new WorkRenWuFenPeiTwoAdapter(7, R.layout.recycler_work_renwufenpei, list, true, true, (position, item, v) -> {
            if (type == 2 && typeTwo == 1) {

            } else {
                XuQianShenHeListBean.Data data = (XuQianShenHeListBean.Data) list.get(position);
                Intent intent = new Intent(getContext(), WorkXieYiXuQianDetailsActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("flowId", data.flowId);
                startActivity(intent);
            }
        });
        workRenWuFenPeiAdapter.setType(type, typeTwo, isShenhe);
        viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);
        // Same routing as the adapter callback above, for the adapter's own item-click path.
        workRenWuFenPeiAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 2 && typeTwo == 1) {

            } else {
                XuQianShenHeListBean.Data data = (XuQianShenHeListBean.Data) list.get(position);
                Intent intent = new Intent(getContext(), WorkXieYiXuQianDetailsActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("flowId", data.flowId);
                startActivity(intent);
            }
        });
        // Handles only btn_1. Any other child view is ignored, though the row is still cast first.
        workRenWuFenPeiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            XuQianShenHeListBean.Data data = (XuQianShenHeListBean.Data) list.get(position);
            if (view.getId() == R.id.btn_1) {
                // Review list: btn_1 opens the same details screen as a row tap.
                if (type == 1 && typeTwo == 1) {
                    Intent intent = new Intent(getContext(), WorkXieYiXuQianDetailsActivity.class);
                    intent.putExtra("id", data.id);
                    intent.putExtra("flowId", data.flowId);
                    startActivity(intent);
                } else if (type == 2 && typeTwo == 1) {
                    Intent intent = new Intent(getContext(), WorkXieYiXuQianActivity.class);
                    intent.putExtra("listData", data);
                    intent.putExtra("id", data.id);
                    startActivity(intent);
                } else if (type == 2 && typeTwo == 2) {
                    if (data.status == 3) {
                        Intent intent = new Intent(getContext(), WorkXieYiXuQianActivity.class);
                        intent.putExtra("id", data.id);
                        startActivity(intent);
                    } else if (data.status == 4) {
                        // A flag of 1 starts the approval flow directly. Any other value sends the
                        // user to the contract upload screen.
                        if (data.needCreateYzjApproval == 1) {
                            startYzjFlow(data.id);
                        } else {
                            // Stored so that a later uploadStampedContract call records the file
                            // against this agreement.
                            currentId = data.id;
                            Intent intent = new Intent(getContext(), WorkUploadHeTongActivity.class);
                            intent.putExtra("id", data.id);
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. The success callback appends it, because
                // pageNum is then above 1.
                isRefresh = false;
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, and the success callback clears the list before
                // adding the new rows.
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // autoRefresh ends in onRefresh, which resets the page. The request reads the
                // keyword from etSearch when it is built, so the new text is used.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        getData();
    }

    /**
     * For a type other than 1 or 2, no request is sent, and the refresh indicator is never
     * finished.
     */
    private void getData() {
        if (type == 1) {
            xuQianShenHeList();
        } else if (type == 2) {
            if (typeTwo == 1) {
                waitXuQianList();
            } else {
                xuQianList();
            }
        }
    }


    private void setOnClickListener() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

        }
    }

    //启动云之家
    private void startYzjFlow(int id){
        showWaitingDialog("加载中...",false);
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().startYzjFlowXuQian(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                dismissWaitingDialog();
                EventBus.getDefault().post(new MessageBean(), "101");
            }

            @Override
            public void onError(String info) {
                dismissWaitingDialog();
                ToastUtil.showMessage(info + "");
            }
        });
    }


    /**
     * Only stores the id. The list reloads with it on the next getData, for example through a
     * pull-to-refresh.
     */
    public void refresh(int schemeId) {
        this.schemeId = schemeId;
    }


    //续签审核和企业查询
    private void xuQianShenHeList() {
        // Body has the shape {"pageNum":n,"pageSize":10,"paramData":{...}}. All three list
        // requests share this shape and the same response handling.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> object = new HashMap<>();

        object.put("approvalStatusEnum", approvalStatusEnum);

        // The keyword is sent only when the box has text, so an empty box lists everything.
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            object.put("keyWords", viewBinding.etSearch.getText().toString());
        }

        map.put("paramData", object);

        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().xuQianShenHeList(jsonObject.toString(), new JsonCallback<XuQianShenHeListBean>(XuQianShenHeListBean.class) {
            @Override
            public void onSuccess(XuQianShenHeListBean data) {
                // The indicator is stopped before the list changes, and it uses isRefresh as it
                // stood when the request started.
                finishRefresh();
                // Page 1 replaces the contents and later pages append. A first page with no rows
                // therefore empties the list.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(data.data)) {
                    list.addAll(data.data);
                }
                // The empty view is set only when no rows remain at all, not when a later page is
                // merely empty.
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
                // Only the review list (1/1) updates the host's tab badge. It shows the server's
                // total, for example "7", and hides the badge when the total is 0. The cast
                // requires the host to be WorkXiaoQiXuQianListActivity.
                if (type == 1 && typeTwo == 1) {
                    WorkXiaoQiXuQianListActivity activity = (WorkXiaoQiXuQianListActivity) getActivity();
                    if (activity != null) {
                        if (data.total > 0) {
                            activity.tab_item_num.setText(data.total + "");
                            activity.tab_item_num.setVisibility(View.VISIBLE);
                        } else {
                            activity.tab_item_num.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String info) {
                ToastUtil.showMessage(info + "");
                // A failed load-more rolls the page back, so the next swipe asks for the same page
                // again. For example, if page 3 fails, pageNum returns to 2 and the next load-more
                // requests 3. A failed refresh leaves pageNum at 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }


    //续签待签约列表   点击发起填写首页
    private void waitXuQianList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> object = new HashMap<>();
        if (schemeId > 0) {
            object.put("schemeId", schemeId);
        }
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            object.put("keyWords", viewBinding.etSearch.getText().toString());
        }
        map.put("paramData", object);

        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().waitXuQianList(jsonObject.toString(), new JsonCallback<XuQianShenHeListBean>(XuQianShenHeListBean.class) {
            @Override
            public void onSuccess(XuQianShenHeListBean data) {
                // Same merge rules as the review list, without the badge update.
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
            public void onError(String info) {
                ToastUtil.showMessage(info + "");
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }


    //备案和续签协议先片
    private void xuQianList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> object = new HashMap<>();
        if (schemeId > 0) {
            object.put("schemeId", schemeId);
        }
        //备案协议
        if (type == 2 && typeTwo == 2) {
            List<Integer> statusList = new ArrayList<>();
            statusList.add(1);
            statusList.add(3);
            statusList.add(4);
            object.put("statusList", statusList);
        } else if (type == 2 && typeTwo == 3) {
            object.put("status", 2);
        }
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            object.put("keyWords", viewBinding.etSearch.getText().toString());
        }

        map.put("paramData", object);

        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().xuQianList(jsonObject.toString(), new JsonCallback<XuQianShenHeListBean>(XuQianShenHeListBean.class) {
            @Override
            public void onSuccess(XuQianShenHeListBean data) {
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
            public void onError(String info) {
                ToastUtil.showMessage(info + "");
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

    /**
     * Stops the indicator that matches the running request. Stopping the wrong one would leave the
     * spinner showing.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single registration made in bindView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reached through tag "101", which startYzjFlow and uploadStampedContract post after success.
     * autoRefresh goes through onRefresh, so the list reloads from page 1.
     */
    @Subscriber(tag = "101")
    private void fresh(MessageBean messageBean) {
        viewBinding.smartRefreshLayout.autoRefresh();
    }


    private static final int PICK_FILES_REQUEST = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Multi-select results arrive as ClipData and a single pick as getData(), so ClipData is
        // checked first. Each supported file gets its own FileBean and its own upload chain, while
        // an unsupported file shows the format toast and is skipped.
        if (requestCode == PICK_FILES_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri fileUri = data.getClipData().getItemAt(i).getUri();
                    String mimeType = FileSizeUtil.getMimeType(getActivity(), fileUri);
                    if (FileSizeUtil.isSupportedMimeType(Constants.SUPPORTED_MIME_TYPES, mimeType)) {
                        FileBean files = new FileBean();
                        files.fileName = FileSizeUtil.getFileNameFromUri(getActivity(), fileUri);
                        files.fileSize = FileSizeUtil.FormetFileSize(FileSizeUtil.getFileSize(getActivity(), fileUri));
                        files.type = FileSizeUtil.getFileMimeType(mimeType);
                        files.file = FileSizeUtil.convertUriToFile(getActivity(), fileUri);
                        // The Handler is created on the main thread, so the upload starts after
                        // onActivityResult returns rather than inside it.
                        Handler handler = new Handler();
                        handler.post(() -> {
                            // Only files whose type maps to "mp4" are compressed before the
                            // upload.
                            if ("mp4".equals(files.type)) {
                                compressVideo(files);
                            } else {
                                commonTempurl(files);
                            }
                        });
                    } else {
                        ToastUtil.showMessage("请上传jpg、pdf、docx、xls、xlsx、zip、rar格式");
                    }
                }
            } else if (data.getData() != null) {
                // 处理单个文件选择
                Uri fileUri = data.getData();
                // Same handling as one ClipData item.
                String mimeType = FileSizeUtil.getMimeType(getActivity(), fileUri);
                if (FileSizeUtil.isSupportedMimeType(Constants.SUPPORTED_MIME_TYPES, mimeType)) {
                    FileBean files = new FileBean();
                    files.fileName = FileSizeUtil.getFileNameFromUri(getActivity(), fileUri);
                    files.fileSize = FileSizeUtil.FormetFileSize(FileSizeUtil.getFileSize(getActivity(), fileUri));
                    files.type = FileSizeUtil.getFileMimeType(mimeType);
                    files.file = FileSizeUtil.convertUriToFile(getActivity(), fileUri);
                    Handler handler = new Handler();
                    handler.post(() -> {
                        if ("mp4".equals(files.type)) {
                            compressVideo(files);
                        } else {
                            commonTempurl(files);
                        }
                    });

                } else {
                    ToastUtil.showMessage("请上传jpg、pdf、docx、xls、xlsx、zip、rar格式");
                }
            }
        }
    }

    /**
     * Compresses to a file named with the current millis, such as "1700000000000.mp4", in a
     * "compress" folder. The folder sits in app-private files on API 24 and above, and at the
     * external storage root below that. The parent folder is created first so the compressor can
     * write the file.
     */
    private void compressVideo(FileBean fileBean) {
        String fileName = System.currentTimeMillis() + ".mp4";
        File externalFilesDir = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            externalFilesDir = getActivity().getFilesDir();
        } else {
            externalFilesDir = Environment.getExternalStorageDirectory();
        }
        File myCaptureFile = new File(externalFilesDir.getPath() + "/compress/" + fileName);
        if (!myCaptureFile.getParentFile().exists()) {
            myCaptureFile.getParentFile().mkdirs();
        }
        String path = fileBean.file.getPath();
        VideoCompress.compressVideoLow(path,
                myCaptureFile.getAbsolutePath(),
                new VideoCompress.CompressListener() {
                    // The waiting dialog is scheduled 100 ms after start. onFail removes the
                    // pending show, so a fast failure never displays it.
                    private final Handler dialogHandler = new Handler();
                    private final Runnable showDialog = () -> showWaitingDialog("上传中", false);

                    @Override
                    public void onStart() {
                        dialogHandler.postDelayed(showDialog, 100);
                    }

                    @Override
                    public void onSuccess() {
                        // After compression the FileBean points at the smaller output file and its
                        // name, while path keeps the original source path.
                        File file = new File(myCaptureFile.getAbsolutePath());
                        fileBean.fileName = file.getName();
                        fileBean.file = file;
                        fileBean.path = path;
                        Handler handler = new Handler();
                        // The upload starts 50 ms later, and commonTempurl shows its own dialog.
                        handler.postDelayed(() -> {
                            commonTempurl(fileBean);
                        }, 50);

                    }

                    @Override
                    public void onFail() {
                        dialogHandler.removeCallbacks(showDialog);
                        dismissWaitingDialog();
                    }

                    @Override
                    public void onProgress(float percent) {

                    }
                });
    }

    /**
     * Uploads in two steps. First it asks for an upload URL for the file name, with projectId 102,
     * expireTime 600 and type PRIVATE. Then it sends the file to data.data.url. The waiting dialog
     * stays up across both steps and uploadStampedContract, and it is dismissed on any error or
     * after the final call.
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
                // A response with no data cannot yield a target URL, so it fails at this point.
                if (data.data != null) {
                    ServicePro.get().commonTempurlFile(data.data.url, files.file, new JsonCallback2<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(SimpleBean data1) {
                            // The names come from the first response, not the transfer response.
                            // The fileName becomes url and objName becomes previewUrl for the
                            // record sent next.
                            files.url = data.data.fileName;
                            files.previewUrl = data.data.objName;
                            uploadStampedContract(files);
                        }

                        @Override
                        public void onError(String info) {
                            ToastUtil.showMessage(info + "");
                            dismissWaitingDialog();
                        }
                    });
                } else {
                    ToastUtil.showMessage("上传失败");
                    dismissWaitingDialog();
                }
            }

            @Override
            public void onError(String info) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", info));
            }
        });
    }


    /**
     * Sends a one-element fileList. With several picked files, each one calls this separately with
     * the same currentId. Gson serializes the FileBean fields, where the list requests use
     * JSONObject.
     */
    private void uploadStampedContract(FileBean contractUrl) {
        Map<String, Object> map = new HashMap<>();
        List<FileBean> contractUrlList = new ArrayList<>();
        contractUrlList.add(contractUrl);
        map.put("fileList", contractUrlList);
        // The record is tied to currentId, the agreement whose contract upload was chosen last.
        map.put("id", currentId);
        ServicePro.get().uploadStampedContractXuQian(new Gson().toJson(map), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                dismissWaitingDialog();
                ToastUtils.showShort("操作成功");
                // Tag "101" reaches fresh(), so the list reloads and shows the agreement's updated
                // status.
                EventBus.getDefault().post(new MessageBean(), "101");
            }

            @Override
            public void onError(String info) {
                dismissWaitingDialog();
                ToastUtil.showMessage(info + "");
            }
        });
    }


}
