/*
 * Shows a list of video attachments and, unless opened read-only, lets the user add videos up to a
 * limit. For each addition, one picked video is compressed to a local mp4, a temporary upload URL
 * is requested, the file is sent there, and the new entry is appended to the list. bindView reads
 * the newInstance arguments and builds the adapter over the same list that getVideo hands to the
 * host, so the host sees uploads and deletions directly. checkNum recalculates the add button and
 * divider after each list change, and one waiting dialog covers both compression and upload.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkQiYeLuRuVideoAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.CommonTemp2Bean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeLuruVideoBinding;
import com.solsaria.youthschool.utils.MyUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkQiYeLuRuVideoFragment extends BaseFragment {

    FragmentWorkQiyeLuruVideoBinding viewBinding;
    /**
     * Backing list for the adapter and the value returned by getVideo; it is filled from the
     * arguments and from finished uploads, and the delete button removes from it.
     */
    private List<FileBean> list = new ArrayList<>();
    private WorkQiYeLuRuVideoAdapter adapter;
    /**
     * Maximum number of videos; checkNum hides the add button once the list reaches it, so a value
     * of 0 keeps the button hidden.
     */
    private int videoNum;
    /**
     * True for read-only mode: the add controls are hidden and the delete button downloads
     * instead.
     */
    private boolean isShow;


    /**
     * The limit, mode and initial videos travel in the arguments bundle and are read back in
     * bindView; a null or empty videos list leaves the list empty.
     */
    public static WorkQiYeLuRuVideoFragment newInstance(boolean isShow, int videoNum, ArrayList<FileBean> videos) {

        WorkQiYeLuRuVideoFragment fragment = new WorkQiYeLuRuVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("videoNum", videoNum);
        bundle.putBoolean("isShow", isShow);
        bundle.putSerializable("videos", videos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh binding is inflated and bindView rerun on every view creation, so listeners and
        // visibility are rebuilt each time.
        viewBinding = FragmentWorkQiyeLuruVideoBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    /**
     * Returns the live list rather than a copy, so callers see later additions and removals.
     */
    public List<FileBean> getVideo() {
        return list;
    }

    private void bindView() {
        videoNum = getArguments().getInt("videoNum", 0);
        isShow = getArguments().getBoolean("isShow");
        ArrayList<FileBean> videos = (ArrayList<FileBean>) getArguments().getSerializable("videos");

        viewBinding.recycler.setVisibility(View.VISIBLE);
        adapter = new WorkQiYeLuRuVideoAdapter(R.layout.recycler_work_qiye_luru_video, list, isShow);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            FileBean fileBean = list.get(position);
            switch (view.getId()) {
                case R.id.iv_look:
                    // Prefers the local compressed file, which is filled in after an upload here,
                    // and falls back to the remote preview URL.
                    if (!TextUtils.isEmpty(fileBean.videoCompressPath)) {
                        PictureSelectorHelper.picturePreviewVideo(getActivity(), fileBean.videoCompressPath);
                    } else {
                        PictureSelectorHelper.picturePreviewVideo(getActivity(), fileBean.previewUrl);
                    }
                    break;
                case R.id.iv_delete:
                    // 只读模式下该按钮用于下载
                    if (isShow) {
                        MyUtils.downloadFile(getActivity(), fileBean.previewUrl, fileBean.fileName);

                    } else {
                        // Removing an entry can bring the add button back: with a limit of 2,
                        // going from 2 entries to 1 makes checkNum show it again.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        checkNum();
                    }
                    break;

            }
        });

        // Argument videos replace the current list contents only when the argument list is
        // non-empty.
        if (CollectionUtils.isNotEmpty(videos)) {
            list.clear();
            list.addAll(videos);
            adapter.notifyDataSetChanged();
        }


        if (isShow) {
            viewBinding.bt.setVisibility(View.GONE);
            viewBinding.tvShow.setVisibility(View.GONE);
            viewBinding.view.setVisibility(View.GONE);

        } else {
            // In edit mode the starting visibility follows the count, e.g. a limit of 3 with one
            // argument video shows both the button and the divider.
            checkNum();

        }
        viewBinding.bt.setOnClickListener(this);
    }


    /**
     * Hides the add button and divider once the list size reaches or passes videoNum; below the
     * limit the button shows, and the divider only when at least one video is listed. With
     * videoNum 3: size 0 shows the button only, size 2 shows both, size 3 hides both.
     */
    private void checkNum() {
        if (list.size() >= videoNum) {
            viewBinding.bt.setVisibility(View.GONE);
            viewBinding.view.setVisibility(View.GONE);
        } else {
            viewBinding.view.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
            viewBinding.bt.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt:

                // Rejects the tap when the list already holds exactly videoNum entries and shows a
                // toast with the limit.
                if (list.size() == videoNum) {
                    ToastUtils.showShort("您最多只能上传" + videoNum + "个视频");
                    return;
                }
                choosePic(1);
                break;
        }
    }

    private void choosePic(int type) {
        // Opens the picker restricted to video; only the first result is used.
        PictureSelectorHelper.pictureSelector(getActivity(), null, PictureMimeType.ofVideo(), type, 1, 2, true, new OnResultCallbackListener() {
            @Override
            public void onResult(List result) {
                if (CollectionUtils.isNotEmpty(result)) {
                    // Output goes to compress/<current millis>.mp4 under the app files directory
                    // on Android N and later, or under external storage before that, and the
                    // parent directory is created when missing.
                    String fileName = System.currentTimeMillis() + ".mp4";
                    File filesDir;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        filesDir = getActivity().getFilesDir();
                    } else {
                        filesDir = Environment.getExternalStorageDirectory();
                    }
                    File myCaptureFile = new File(filesDir.getPath() + "/compress/" + fileName);

                    if (!myCaptureFile.getParentFile().exists()) {
                        myCaptureFile.getParentFile().mkdirs();
                    }

                    // Source path is the picker's own compressed file if it made one; otherwise
                    // content URIs are swapped for their real path, since compression needs a
                    // plain file path.
                    String path;
                    if (((LocalMedia) result.get(0)).isCompressed()) {
                        path = ((LocalMedia) result.get(0)).getCompressPath();
                    } else {
                        path = PictureMimeType.isContent(((LocalMedia) result.get(0)).getPath()) ?
                                ((LocalMedia) result.get(0)).getRealPath() : ((LocalMedia) result.get(0)).getPath();
                    }

                    // Low-quality compression writes to myCaptureFile, and the upload starts only
                    // from onSuccess.
                    VideoCompress.compressVideoLow(path, myCaptureFile.getAbsolutePath(), new VideoCompress.CompressListener() {
                        private final Handler dialogHandler = new Handler();
                        private final Runnable showDialog = () -> showWaitingDialog("上传中", false);

                        @Override
                        public void onStart() {
                            // Delays the waiting dialog by 100 ms; onFail cancels the pending post
                            // and dismisses, so a failed compression leaves no dialog behind.
                            dialogHandler.postDelayed(showDialog, 100);
                        }

                        @Override
                        public void onSuccess() {
                            File file = new File(myCaptureFile.getAbsolutePath());
                            FileBean files = new FileBean();
                            files.fileName = file.getName();
                            files.file = file;
                            files.type = "mp4";
                            // path keeps the source video location, while file points at the
                            // compressed output that is uploaded.
                            files.path = path;
                            // Type 2 makes commonTempurl skip showing the dialog, because this
                            // listener has already scheduled it.
                            new Handler().postDelayed(() -> commonTempurl(2, files), 50);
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
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Two-step upload: the first request returns a temporary upload URL and names for the file,
     * and the second sends files.file to that URL. Type 1 shows the waiting dialog here; any other
     * type relies on the caller having shown it. Each failure path dismisses the dialog and shows
     * a toast.
     */
    private void commonTempurl(int type, FileBean files) {
        if (type == 1) {
            showWaitingDialog("上传中", false);
        }
        Map<String, Object> map = new HashMap<>();
        // Request body carries fixed values for projectId (102), expireTime (600) and type
        // (PRIVATE), plus the compressed file's name.
        map.put("projectId", 102);
        map.put("expireTime", 600);
        map.put("type", "PRIVATE");
        map.put("fileName", files.fileName);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().uploadUrl(jsonObject.toString(), new JsonCallback<CommonTemp2Bean>(CommonTemp2Bean.class) {

            @Override
            public void onSuccess(CommonTemp2Bean bean) {
                // A response without data is treated as a failed upload.
                if (bean.data != null) {

                    ServicePro.get().commonTempurlFile(bean.data.url, files.file, new JsonCallback2<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(SimpleBean bean4) {
                            // url and previewUrl come from the first response, not the upload
                            // response; videoCompressPath lets the preview play the local copy.
                            files.url = bean.data.fileName;
                            files.previewUrl = bean.data.objName;
                            files.videoCompressPath = files.file.getAbsolutePath();
                            // The entry is added before the activity check, so it stays in the
                            // list even when the fragment is detached and the adapter is not
                            // refreshed.
                            list.add(files);

                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            // Adapter, visibility and dialog changes are posted to the UI thread,
                            // whatever thread delivers the upload callback.
                            activity.runOnUiThread(() -> {
                                adapter.notifyDataSetChanged();
                                checkNum();
                                dismissWaitingDialog();

                            });
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtil.showMessage(msg + "");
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
