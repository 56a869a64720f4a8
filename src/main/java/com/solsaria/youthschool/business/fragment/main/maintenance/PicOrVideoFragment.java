/*
 * Lets the user build a grid of images and videos, each uploaded to the server as soon as it is
 * picked. The adapter's list ends with a placeholder tile (num1 3); tapping it opens a chooser,
 * checks storage permission, then runs the picture picker, or the video picker, compressor and
 * upload. Each successful upload inserts a StringBean before the placeholder holding the
 * LocalMedia for preview plus the returned url and cloud_url. Host screens fill the grid with
 * setData, read it back with getList, and can set the picture limit and the is_cloud flag.
 */
package com.solsaria.youthschool.business.fragment.main.maintenance;

import android.Manifest;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.maintenance.MineEditAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.UploadFileBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityActivityDetailsEditBinding;
import com.solsaria.youthschool.oss.PutFileToOSS;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.img.GlideEngine;
import com.solsaria.youthschool.view.pop.TextViewPop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.HttpParams;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import pub.devrel.easypermissions.EasyPermissions;

public class PicOrVideoFragment extends BaseFragment {
    ActivityActivityDetailsEditBinding viewBinding;
    private MineEditAdapter dataAdapter;
    /**
     * Backing list of the adapter, later reassigned to dataAdapter.getData() in upload callbacks.
     * New items go in at size() - 1 so the placeholder added in bindView stays last.
     */
    private List<StringBean> dataBean = new ArrayList<>();

    /**
     * The two chooser options: num1 1 picks pictures, num1 2 picks a video.
     */
    private List<StringBean> list = new ArrayList<>();

    /**
     * Picture limit handed to choosePic; 1 unless setMaxNum is called first. Videos are picked one
     * at a time regardless.
     */
    private int maxNum = 1;
    /**
     * Storage permissions checked before either picker opens; without them a rationale dialog asks
     * for them instead.
     */
    String[] perms1 = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private PutFileToOSS putFileToOSS;


    /**
     * Only the value 1 adds an is_cloud field to upload requests; any other value leaves it out.
     */
    private int is_cloud;



    public static PicOrVideoFragment newInstance() {
        PicOrVideoFragment fragment = new PicOrVideoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    public PicOrVideoFragment setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so bindView, and with it the placeholder
        // tile, runs once per fragment.
        if (viewBinding == null) {
            viewBinding = ActivityActivityDetailsEditBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        list.add(new StringBean(1, "选择图片"));
        list.add(new StringBean(2, "选择视频"));
        putFileToOSS = new PutFileToOSS(MyApplication.getInstance().getApplicationContext(), null);
        // Placeholder add tile, num1 3; content taps on it open the chooser.
        dataBean.add(new StringBean(3));
        dataAdapter = new MineEditAdapter(R.layout.recycler_mine_edit, dataBean);
        viewBinding.recycler.setAdapter(dataAdapter);


        setOnClickListener();

    }

    public void setIsCloud(int isCloud) {
        is_cloud = isCloud;
    }

    /**
     * Returns the live backing list rather than a copy, so callers also see the placeholder entry
     * at the end.
     */
    public List<StringBean> getList() {
        return dataBean;
    }

    /**
     * Must run after onCreateView, since it needs dataAdapter and the placeholder. Entries with
     * num1 1 become image items and num1 2 video items, each with a LocalMedia whose path is str1
     * and whose MIME type steers the preview; other entries are skipped. Starting from [add],
     * setData([image a, video b]) gives [a, b, add].
     */
    public void setData(List<StringBean> dataBean) {
        for (StringBean bean : dataBean) {
            if (bean.getNum1() == 1) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType("image/jpeg");
                localMedia.setPath(bean.getStr1());
                this.dataBean.add(this.dataBean.size() - 1, new StringBean(1, localMedia, bean.getStr1(), bean.cloud_url));
            } else if (bean.getNum1() == 2) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType("video/mp4");
                localMedia.setPath(bean.getStr1());
                this.dataBean.add(this.dataBean.size() - 1, new StringBean(2, localMedia, bean.getStr1(), bean.cloud_url));
            }
        }

        dataAdapter.notifyDataSetChanged();

    }

    /**
     * Handles the chooser: num1 1 opens the picture picker, anything else the video picker.
     * Without storage permission the picker is not opened here; the rationale dialog asks for it
     * instead, with request code 126 for pictures and 125 for video.
     */
    private void showAllType(List<StringBean> list) {
        TextViewPop textViewPop = new TextViewPop(getActivity(), list);
        textViewPop.setListener(new TextViewPop.Listener() {
            @Override
            public void selecteType(int position) {
                if (list.get(position).getNum1() == 1) {
                    if (EasyPermissions.hasPermissions(getContext(), perms1)) {
                        choosePic(maxNum);
                    } else {

                        appProtocol("为保证您添加图片的正常使用，需要使用存储空间使用的相关权限，拒绝或取消不影响使用其他服务", perms1, 126);
                    }
                } else {
                    if (EasyPermissions.hasPermissions(getContext(), perms1)) {
                        chooseVideo();
                    } else {
                        appProtocol("为保证您添加视频的正常使用，需要使用您的存储空间使用的相关权限，拒绝或取消不影响使用其他服务", perms1, 125);
                    }
                }
                textViewPop.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        textViewPop.show();
    }

    /**
     * Both buttons close the dialog; only confirm starts the system permission request, made
     * through the host activity with the given request code.
     */
    private void appProtocol(String content, String[] strings, int code) {
        new NoTipContentDialog(getActivity(), R.style.dialog, content,
                "取消", "确认",
                (dialog, confirm) -> {
                    if (confirm) {
                        dialog.dismiss();
                        EasyPermissions.requestPermissions(getActivity(), content, code, strings);
                    } else {
                        dialog.dismiss();
                    }
                }
        ).show();
    }

    private void setOnClickListener() {
        // Delete removes the tapped entry; a content tap on the placeholder opens the chooser, and
        // on any other entry previews its media.
        dataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                dataBean.remove(position);
                dataAdapter.notifyDataSetChanged();

            } else if (view.getId() == R.id.iv_content) {
                StringBean stringBean = dataBean.get(position);
                if (stringBean.getNum1() == 3) {
                    showAllType(list);
                } else {
                    // PictureSelector reports 2 for video MIME types, so entries loaded by setData
                    // as video/mp4 open in the video player; everything else goes to the image
                    // preview.
                    if (PictureMimeType.getMimeType(stringBean.localMedia.getMimeType()) == 2) {
                        PictureSelector.create(this)
                                .externalPictureVideo(stringBean.localMedia.getPath());
                    } else {
                        List<LocalMedia> localMedias = new ArrayList<>();

                        localMedias.add(stringBean.localMedia);
                        PictureSelector.create(this)
                                .setPictureStyle(null)
                                .isNotPreviewDownload(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, localMedias);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    private void uploadFile(String path, LocalMedia localMedia) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", new File(path));
        ServicePro.get().uploadFileTwo(httpParams, new JsonCallback<UploadFileBean>(UploadFileBean.class) {
            @Override
            public void onSuccess(UploadFileBean bean) {

            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }

    /**
     * Shows a wait dialog, then opens the picture picker for up to maxCount images; cancelling the
     * picker closes the dialog.
     */
    private void choosePic(int maxCount) {
        showWaitingDialog("加载中", false);
        PictureSelectorHelper.pictureSelectorCut(getActivity(), null, maxCount, 1, new OnResultCallbackListener() {
            @Override
            public void onResult(List result) {
                // Each picked image is uploaded on its own. The counter counts finished uploads,
                // successful or not, and the grid is refreshed once it reaches size. For example,
                // 3 picks with 1 failure still refresh after all 3 have finished.
                if (result != null && result.size() != 0) {
                    int size = result.size();
                    AtomicInteger integer = new AtomicInteger();
                    for (Object obj : result) {
                        LocalMedia localMedia = (LocalMedia) obj;
                        HttpParams httpParams = new HttpParams();
                        // Uploads the file at the result's compress path, not its original path.
                        httpParams.put("file", new File(localMedia.getCompressPath()));
                        if(is_cloud==1){
                            httpParams.put("is_cloud", is_cloud, new boolean[0]);
                        }
                        ServicePro.get().uploadFileTwo(httpParams, new JsonCallback<UploadFileBean>(UploadFileBean.class) {
                            @Override
                            public void onSuccess(UploadFileBean bean) {
                                // Inserts just before the placeholder, so several picks land in
                                // the order their uploads finish, not the order they were picked.
                                dataBean = dataAdapter.getData();
                                dataBean.add(dataBean.size() - 1, new StringBean(1, localMedia, bean.data.url, bean.data.cloud_url));
                                integer.getAndIncrement();
                                if (integer.intValue() == size) {
                                    // Only the callback that brings the count to size gets here,
                                    // and it posts the redraw and the closing of the wait dialog
                                    // to the UI thread.
                                    getActivity().runOnUiThread(() -> {
                                        dataAdapter.notifyDataSetChanged();
                                        dismissWaitingDialog();
                                    });
                                }

                            }

                            @Override
                            public void onError(String message) {
                                // Each failed file shows its own toast and adds no entry to the
                                // grid.
                                dismissWaitingDialog();
                                ToastUtil.showMessage(String.format("%s", message));
                                if (integer.incrementAndGet() == size) {
                                    getActivity().runOnUiThread(() -> dataAdapter.notifyDataSetChanged());
                                }
                            }
                        });

                    }
                }

            }

            @Override
            public void onCancel() {
                dismissWaitingDialog();
            }
        });
    }


    /**
     * Picks a single video, compresses it at low quality into compress/<current millis>.mp4 under
     * the app files directory on API 24 and up, or under external storage below that, then uploads
     * the compressed file. The wait dialog stays up across picking, compressing and uploading, and
     * closes on cancel, on any failure, or after the new entry is shown.
     */
    private void chooseVideo() {
        showWaitingDialog("加载中", false);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() != 0) {
                            StringBuilder fileName = new StringBuilder();
                            fileName.append(System.currentTimeMillis()).append(".mp4");
                            File dir = null;
                            if (Build.VERSION.SDK_INT >= 24) {
                                dir = getActivity().getFilesDir();
                            } else {
                                dir = Environment.getExternalStorageDirectory();
                            }
                            File file = new File(dir.getPath() + "/compress/" + fileName);
                            // Creates the compress directory on first use so the compressor has
                            // somewhere to write.
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            // Compresses from the picked item's real path; a failed compression
                            // only closes the dialog, with no message.
                            VideoCompress.compressVideoLow(result.get(0).getRealPath(), file.getAbsolutePath(), new VideoCompress.CompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess() {
                                    HttpParams httpParams = new HttpParams();
                                    httpParams.put("file", new File(file.getAbsolutePath()));
                                    if(is_cloud==1){
                                        httpParams.put("is_cloud", is_cloud, new boolean[0]);
                                    }
                                    ServicePro.get().uploadFileTwo(httpParams, new JsonCallback<UploadFileBean>(UploadFileBean.class) {
                                        @Override
                                        public void onSuccess(UploadFileBean bean) {
                                            dataBean = dataAdapter.getData();
                                            // Stores the picked LocalMedia, so previews play the
                                            // original video while the url refers to the
                                            // compressed upload.
                                            dataBean.add(dataBean.size() - 1, new StringBean(2, result.get(0), bean.data.url, bean.data.cloud_url));
                                            getActivity().runOnUiThread(() -> {
                                                dataAdapter.notifyDataSetChanged();
                                                dismissWaitingDialog();
                                            });

                                        }

                                        @Override
                                        public void onError(String message) {
                                            dismissWaitingDialog();
                                            ToastUtil.showMessage(String.format("%s", message));
                                        }
                                    });

                                }

                                @Override
                                public void onFail() {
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
                        dismissWaitingDialog();
                    }
                });
    }

    /**
     * Older API for the current locale: the single locale held by the configuration.
     */
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    /**
     * From API 24 the configuration holds a locale list; the first entry is the preferred one.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    /**
     * Picks the helper by SDK level, so the N-only call is never made on older devices.
     */
    private Locale getLocale() {
        Locale locale = null;
        Configuration configuration = getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getSystemLocale(configuration);
        } else {
            locale = getSystemLocaleLegacy(configuration);
        }
        return locale;
    }
}
