/*
 * Shows a list of file attachments and lets the user add files from the system picker, upload
 * them, preview or download them, and remove them. Arguments packed by newInstance are read once,
 * in bindView, the first time the view is created. A picked file goes from onActivityResult into a
 * FileBean; mp4 files are first compressed by compressVideo, and then commonTempurl uploads each
 * file in two requests. fileBeans is the one list shared by the adapter, getFileBeans, the upload
 * callbacks and PicsBack, so every change to it is followed by notifyDataSetChanged. In read-only
 * mode (isLook) the pick button and message are hidden.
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
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkReportFileAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.CommonTemp2Bean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ViewWorkFileBinding;
import com.solsaria.youthschool.utils.FileSizeUtil;
import com.solsaria.youthschool.utils.MyUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkFileFragment extends BaseFragment {
    /**
     * Request code that onActivityResult checks to recognise the picker's result.
     */
    private static final int PICK_FILES_REQUEST = 1;
    /**
     * Backing list for fileAdapter; the adapter is built on this same instance, and getFileBeans
     * and PicsBack hand out the reference itself.
     */
    private List<FileBean> fileBeans = new ArrayList<>();

    private PicsBack picsBack;
    /**
     * Upload cap checked in onClick; 0 or a negative value means no cap, because the check also
     * needs maxNum > 0.
     */
    private int maxNum;
    private boolean isLook;
    private String fileMsg;
    private String tipMsg;
    private String btnName;
    /**
     * MIME types passed to the picker as EXTRA_MIME_TYPES and used again to filter what the picker
     * returns.
     */
    private String[] supportValue;
    private WorkReportFileAdapter fileAdapter;
    ViewWorkFileBinding viewBinding;
    /**
     * Only bindView reads this, so setIsShowEmpty must be called before the view is first created
     * to have any effect.
     */
    private boolean isShowEmpty = false;

    /**
     * Packs every setting into the arguments Bundle; files is stored as Serializable, which is why
     * it must be an ArrayList.
     */
    public static WorkFileFragment newInstance(int maxNum, boolean isLook, String fileMsg, String tipMsg, String btnName, ArrayList<FileBean> files, String[] supportValue) {
        WorkFileFragment fragment = new WorkFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("maxNum", maxNum);
        bundle.putBoolean("isLook", isLook);
        bundle.putString("fileMsg", fileMsg);
        bundle.putString("tipMsg", tipMsg);
        bundle.putString("btnName", btnName);
        bundle.putSerializable("files", files);
        bundle.putStringArray("supportValue", supportValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    public WorkFileFragment setIsShowEmpty(boolean isShowEmpty) {
        this.isShowEmpty = isShowEmpty;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so bindView and its listeners are set up
        // only once per fragment instance and the list survives.
        if (viewBinding == null) {
            viewBinding = ViewWorkFileBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    public void setPicsBack(PicsBack picsBack) {
        this.picsBack = picsBack;
    }

    public List<FileBean> getFileBeans() {
        return fileBeans;
    }

    private void bindView() {
        maxNum = getArguments().getInt("maxNum", 0);
        isLook = getArguments().getBoolean("isLook", false);
        fileMsg = getArguments().getString("fileMsg");
        tipMsg = getArguments().getString("tipMsg");
        btnName = getArguments().getString("btnName");
        supportValue = getArguments().getStringArray("supportValue");
        // The initial files are copied into fileBeans below instead of replacing it, because the
        // adapter already holds fileBeans.
        ArrayList<FileBean> files = (ArrayList<FileBean>) getArguments().getSerializable("files");
        fileAdapter = new WorkReportFileAdapter(isLook, R.layout.recycler_work_report_file, fileBeans);
        viewBinding.recyclerFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_look:
                    // A file with no preview URL, for example one whose upload never finished,
                    // gets a toast instead of opening the viewer.
                    if (TextUtils.isEmpty(fileBeans.get(position).previewUrl)) {
                        ToastUtil.showMessage("该文件不存在");
                        break;
                    }
                    // The preview URL is Base64-encoded so it can travel as a single query
                    // parameter. NO_WRAP keeps the output on one line and the result is URL-encoded.
                    String urlBase64 = Uri.encode(Base64.encodeToString(fileBeans.get(position).previewUrl.getBytes(), Base64.NO_WRAP));
                    Intent s = new Intent(getContext(), PdfWebViewActivity.class);
                    // The viewer opens the preview host's /onlinePreview page, with the encoded
                    // URL as its url query parameter.
                    s.putExtra("url", Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + urlBase64);
                    s.putExtra("title", fileBeans.get(position).fileName);
                    LogUtils.e("url", Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + urlBase64);
                    startActivity(s);
                    break;
                case R.id.btn_download:
                    // Download uses the same previewUrl that preview checks, under the file's
                    // display name.
                    MyUtils.downloadFile(getActivity(), fileBeans.get(position).previewUrl, fileBeans.get(position).fileName);
                    break;
                case R.id.btn_delete:
                    // Removal changes only the local list; picsBack is not called, so callers see
                    // the change through getFileBeans.
                    fileBeans.remove(position);
                    fileAdapter.notifyDataSetChanged();
                    break;
            }
        });
        if (CollectionUtils.isNotEmpty(files)) {
            fileBeans.clear();
            fileBeans.addAll(files);
            fileAdapter.notifyDataSetChanged();
        } else if (CollectionUtils.isEmpty(files) && isLook && isShowEmpty) {
            fileAdapter.setEmptyView(emptyView3("暂无数据", R.mipmap.icon_fangke_empty_two));
        }
        // The fragment is the click listener; onClick dispatches on the view id.
        viewBinding.btnFile.setOnClickListener(this);
        viewBinding.tvMsg.setText(fileMsg);
        viewBinding.btnFile.setText(btnName);
        viewBinding.btnFile.setVisibility(isLook ? View.GONE : View.VISIBLE);
        viewBinding.tvMsg.setVisibility(isLook ? View.GONE : View.VISIBLE);
    }

    public void clearFiles() {
        fileBeans.clear();
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_file:
                // For example, with maxNum 3 and three files already in the list the picker is not
                // opened; with maxNum 0 this check never blocks.
                if (fileBeans.size() >= maxNum && maxNum > 0) {
                    ToastUtil.showMessage("只能上传" + maxNum + "个");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // A wildcard type is set so that EXTRA_MIME_TYPES alone decides which files can be
                // picked.
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, supportValue); // 指定支持的文件格式
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // 允许多选
                startActivityForResult(Intent.createChooser(intent, "选择文件"), PICK_FILES_REQUEST);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_FILES_REQUEST && resultCode == Activity.RESULT_OK) {
            // A multiple selection arrives as ClipData and a single one as getData, so both shapes
            // are handled with the same steps.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri fileUri = data.getClipData().getItemAt(i).getUri();
                    String mimeType = FileSizeUtil.getMimeType(getActivity(), fileUri);
                    // An unsupported file shows tipMsg and is skipped; the other files in the same
                    // selection are still processed.
                    if (FileSizeUtil.isSupportedMimeType(supportValue, mimeType)) {
                        // 处理文件
                        FileBean files = new FileBean();
                        files.fileName = FileSizeUtil.getFileNameFromUri(getActivity(), fileUri);
                        files.fileSize = FileSizeUtil.FormetFileSize(FileSizeUtil.getFileSize(getActivity(), fileUri));
                        files.type = FileSizeUtil.getFileMimeType(mimeType);
                        // The content URI is turned into a File because both the compressor and
                        // the upload work on files.
                        files.file = FileSizeUtil.convertUriToFile(getActivity(), fileUri);
                        Handler handler = new Handler();
                        // Work is posted to a Handler instead of run inline; mp4 files are
                        // compressed before upload and all other types are uploaded directly.
                        handler.post(() -> {
                            if ("mp4".equals(files.type)) {
                                compressVideo(files);
                            } else {
                                commonTempurl(files);
                            }
                        });
                    } else {
                        ToastUtil.showMessage(tipMsg);
                    }
                }
            } else if (data.getData() != null) {
                Uri fileUri = data.getData();
                String mimeType = FileSizeUtil.getMimeType(getActivity(), fileUri);
                if (FileSizeUtil.isSupportedMimeType(supportValue, mimeType)) {
                    // 处理文件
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
                    ToastUtil.showMessage(tipMsg);
                }
            }
        }
    }

    private void compressVideo(FileBean fileBean) {
        // The output is named from the current time in milliseconds, giving a name of the form
        // millis followed by .mp4 in a compress subfolder.
        String timeStr = System.currentTimeMillis() + ".mp4";
        File fileDir;
        // From API 24 the app's internal files directory is used; older versions write under the
        // external storage root.
        if (Build.VERSION.SDK_INT >= 24) {
            fileDir = getActivity().getFilesDir();
        } else {
            fileDir = Environment.getExternalStorageDirectory();
        }
        File myCaptureFile = new File(fileDir.getPath() + "/compress/" + timeStr);
        // The compress folder is created the first time a video is compressed.
        if (!myCaptureFile.getParentFile().exists()) {
            myCaptureFile.getParentFile().mkdirs();
        }
        String path = fileBean.file.getPath();
        VideoCompress.compressVideoLow(path, myCaptureFile.getAbsolutePath(), new VideoCompress.CompressListener() {
            private final Handler dialogHandler = new Handler();
            private final Runnable showDialog = () -> showWaitingDialog("上传中", false);

            @Override
            public void onStart() {
                // The waiting dialog is delayed by 100 ms rather than shown straight away in
                // onStart; onFail drops a show that is still pending.
                dialogHandler.postDelayed(showDialog, 100);
            }

            @Override
            public void onSuccess() {
                // After compression the bean points at the compressed output and takes its file
                // name, while path keeps the original source path.
                File compressFile = new File(myCaptureFile.getAbsolutePath());
                fileBean.fileName = compressFile.getName();
                fileBean.file = compressFile;
                fileBean.path = path;
                Handler handler = new Handler();
                // The upload starts 50 ms later on this Handler.
                handler.postDelayed(() -> {
                    commonTempurl(fileBean);
                }, 50);
            }

            @Override
            public void onFail() {
                // On failure the pending dialog is cancelled and any shown one dismissed; the file
                // is not uploaded and nothing is added to the list.
                dialogHandler.removeCallbacks(showDialog);
                dismissWaitingDialog();
            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    /**
     * Uploads in two steps: first a JSON request with a fixed projectId, expireTime 600 and type
     * PRIVATE, plus the file name, returns a target url, fileName and objName; then the file is
     * sent to that url. On success the returned fileName becomes the bean's url and objName its
     * previewUrl, which preview and download use.
     */
    private void commonTempurl(FileBean files) {
        showWaitingDialog("上传中", false);
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", 102);
        params.put("expireTime", 600);
        params.put("type", "PRIVATE");
        params.put("fileName", files.fileName);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().uploadUrl(jsonObject.toString(), new JsonCallback<CommonTemp2Bean>(CommonTemp2Bean.class) {
            @Override
            public void onSuccess(CommonTemp2Bean data) {
                if (data.data != null) {
                    // Without data.data there is no upload target, so the else branch ends with an
                    // upload-failed toast.
                    ServicePro.get().commonTempurlFile(data.data.url, files.file, new JsonCallback2<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(SimpleBean data1) {
                            files.url = data.data.fileName;
                            files.previewUrl = data.data.objName;
                            fileBeans.add(files);
                            // If the fragment is detached, the bean has still been added but the
                            // UI update and the PicsBack call are skipped.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            // Adapter, dialog and callback are touched on the UI thread through
                            // runOnUiThread.
                            activity.runOnUiThread(() -> {
                                fileAdapter.notifyDataSetChanged();
                                dismissWaitingDialog();
                                if (picsBack != null) {
                                    picsBack.pics(fileBeans);
                                }
                            });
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

    /**
     * Receives the whole shared list after each successful upload, not just the new file.
     */
    public interface PicsBack {
        void pics(List<FileBean> beans);
    }
}
