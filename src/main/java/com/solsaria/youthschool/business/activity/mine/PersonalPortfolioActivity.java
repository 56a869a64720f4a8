/*
 * Shows the student's portfolio videos (attachment type 18) in a pull-to-refresh list. The user
 * can delete an item after confirming, open an online preview of it, or upload a new video. An
 * upload runs as a chain of callbacks: pick one video, compress it into a timestamped .mp4 in a
 * "compress" folder, ask the server for a temporary upload URL, send the file there, register it
 * with the profile service, then reload the list. The list field is shared by the adapter, the
 * item-click handler and the network callbacks, so the positions that delete and preview use index
 * into whatever the last load or delete left there.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.business.adapter.mine.PersonalPortfolioAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.CommonTemp2Bean;
import com.solsaria.youthschool.business.bean.response.StudentProfileListListBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivitySkillsCertificateBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalPortfolioActivity extends BaseActivity {
    ActivitySkillsCertificateBinding viewBinding;

    private PersonalPortfolioAdapter adapter;

    /**
     * Backing list handed to the adapter by reference. The code only changes it in place (clear,
     * addAll, remove) and then notifies the adapter, so assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<FileBean> list = new ArrayList<>();

    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySkillsCertificateBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    private void bindView() {
        setTitle("个人作品集");

        adapter = new PersonalPortfolioAdapter(R.layout.recycler_personal_portfolio, list);
        viewBinding.recycler.setAdapter(adapter);
        viewBinding.btnCommit.setText("上传视频");
        viewBinding.btnCommit.setOnClickListener(this);

        // Pull-to-refresh reloads the whole list from the server; there is no paging.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            studentProfileList();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_delete:
                    showDialog(position, "删除提示", R.mipmap.icon_tip3, "确定要删除该作品吗", "取消", true, "删除", true);
                    break;
                case R.id.f_video:
                    // The stored previewUrl is Base64-encoded as one unbroken line (NO_WRAP) and
                    // then percent-encoded by Uri.encode, so characters such as '/', '+' and '='
                    // reach the query string escaped, for example '/' as %2F. getBytes() uses the
                    // platform default charset.
                    String url = Uri.encode(Base64.encodeToString(list.get(position).previewUrl.getBytes(), Base64.NO_WRAP));

                    Intent intent = new Intent(PersonalPortfolioActivity.this, PdfWebViewActivity.class);
                    // The encoded value becomes the url parameter of the preview host's
                    // /onlinePreview page, which PdfWebViewActivity loads with the item's file
                    // name as its title.
                    intent.putExtra("url", Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + url);
                    intent.putExtra("title", list.get(position).fileName);
                    LogUtils.e("url", Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + url);
                    startActivity(intent);
                    break;
            }
        });

        // Initial load; later loads come from pull-to-refresh or a finished upload.
        studentProfileList();
    }

    /**
     * Fetches every portfolio entry by posting {"attachmentType":18} as a JSON string.
     */
    private void studentProfileList() {
        Map<String, Object> map = new HashMap<>();
        map.put("attachmentType", 18);// 个人作品集
        JSONObject json = new JSONObject(map);

        ServicePro.get().studentProfileList(json.toString(), new JsonCallback<StudentProfileListListBean>(StudentProfileListListBean.class) {
            @Override
            public void onSuccess(StudentProfileListListBean response) {
                // Refresh is finished on both success and error so the pull-to-refresh indicator
                // never stays spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                // The list is cleared before checking the response, so a null or empty data field
                // leaves it empty and the "暂无作品" empty view appears.
                list.clear();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    list.addAll(response.data);
                }
                if (adapter != null) {
                    adapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无作品"));
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String message) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(message);
            }
        });
    }

    /**
     * Deletes by the server id of the row at pos. On success the row is removed locally at that
     * same position instead of reloading the list.
     */
    private void studentProfileDelete(int pos) {
        showWaitingDialog("删除中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("id", list.get(pos).id);
        map.put("attachmentType", 18);// 个人作品集
        JSONObject json = new JSONObject(map);

        ServicePro.get().studentProfileDelete(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                dismissWaitingDialog();
                list.remove(pos);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                // Opens the picker restricted to video. Only the first selected item is used
                // below.
                PictureSelectorHelper.pictureSelector(this, null, PictureMimeType.ofVideo(), 1, 1, 2, true, new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        if (CollectionUtils.isNotEmpty(result)) {

                            // The output name comes from the current millisecond clock, for
                            // example <millis>.mp4, so each upload writes a new file in the
                            // compress folder.
                            Long timeMillis = System.currentTimeMillis();
                            String videoName = timeMillis + ".mp4";
                            File files;
                            // On API 24 and above the app-private files directory is used; older
                            // releases write under the external storage root.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                files = getFilesDir();
                            } else {
                                files = Environment.getExternalStorageDirectory();
                            }
                            final File file = new File(files.getPath() + "/compress/" + videoName);
                            // The parent folder must exist before compression writes to it. The
                            // mkdirs result is not checked.
                            if (!file.getParentFile().exists()) {
                                boolean mkdirs = file.getParentFile().mkdirs();
                            }

                            String path;
                            if (((LocalMedia) result.get(0)).isCompressed()) {
                                path = ((LocalMedia) result.get(0)).getCompressPath();
                            } else {
                                if (PictureMimeType.isContent(((LocalMedia) result.get(0)).getPath())) {
                                    path = ((LocalMedia) result.get(0)).getRealPath();
                                } else {
                                    path = ((LocalMedia) result.get(0)).getPath();
                                }
                            }

                            // Effectively-final copy so the anonymous listener below can capture
                            // the chosen path.
                            String finalPath = path;
                            VideoCompress.compressVideoLow(path, file.getAbsolutePath(), new VideoCompress.CompressListener() {
                                // A Handler created without a Looper binds to the thread running
                                // onResult; it delays the waiting dialog started in onStart.
                                private final Handler showHandler = new Handler();
                                private final Runnable showRunnable = () -> showWaitingDialog("上传中", false);

                                @Override
                                public void onStart() {
                                    // The dialog is posted 100 ms later rather than shown
                                    // directly; onFail drops a pending show and dismisses it.
                                    showHandler.postDelayed(showRunnable, 100);
                                }

                                @Override
                                public void onSuccess() {
                                    // Describes the compressed output for the upload. fileName is
                                    // the <millis>.mp4 name and path keeps the original source
                                    // path.
                                    File mFile = new File(file.getAbsolutePath());
                                    FileBean bean = new FileBean();
                                    bean.fileName = mFile.getName();
                                    bean.file = mFile;
                                    bean.path = finalPath;

                                    // type 2 tells commonTempurl not to open its own waiting
                                    // dialog, because the delayed one from onStart is already
                                    // showing.
                                    new Handler().postDelayed(() -> {
                                        commonTempurl(2, bean);
                                    }, 50);
                                }

                                @Override
                                public void onFail() {
                                    // Cancels a dialog show that is still pending and closes one
                                    // already shown. A failed compression shows no message.
                                    showHandler.removeCallbacks(showRunnable);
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
                break;
            default:
                break;
        }
    }

    /**
     * Upload chain. It first requests a temporary upload URL for projectId 102, expireTime 600 and
     * type PRIVATE, then sends the file to that URL, then registers it. Only type 1 opens the
     * waiting dialog here. Every failure branch dismisses the dialog and shows a toast.
     */
    private void commonTempurl(int type, FileBean files) {
        if (type == 1) {
            showWaitingDialog("上传中", false);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", 102);
        map.put("expireTime", 600);
        map.put("type", "PRIVATE");
        map.put("fileName", files.fileName);
        JSONObject json = new JSONObject(map);
        ServicePro.get().uploadUrl(json.toString(), new JsonCallback<CommonTemp2Bean>(CommonTemp2Bean.class) {
            @Override
            public void onSuccess(CommonTemp2Bean response) {
                if (response.data != null) {
                    ServicePro.get().commonTempurlFile(response.data.url, files.file, new JsonCallback2<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(SimpleBean stringResponse) {
                            // The upload-URL response supplies both stored names: fileName becomes
                            // url and objName becomes previewUrl. previewUrl is what the preview
                            // click later Base64-encodes.
                            files.url = response.data.fileName;
                            files.previewUrl = response.data.objName;
                            // Registration and dismissal are posted to the main thread. The dialog
                            // closes as soon as the registration request is sent, not when it
                            // completes.
                            runOnUiThread(() -> {
                                studentProfileUpload(files);
                                dismissWaitingDialog();
                            });
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtil.showMessage(message + "");
                            dismissWaitingDialog();
                        }
                    });
                } else {
                    ToastUtil.showMessage("上传失败");
                    dismissWaitingDialog();
                }
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }

    /**
     * Registers one uploaded file as a portfolio entry with a body like
     * {"attachmentType":18,"fileList":[{...}]}, marked isHidden 1 and type mp4. On success the
     * list is reloaded so the new entry arrives with its server id, which delete needs. A
     * JSONException is rethrown unchecked.
     */
    private void studentProfileUpload(FileBean files) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("attachmentType", 18);// 个人作品集
            JSONArray jsonArray = new JSONArray();
            JSONObject jsObj = new JSONObject();
            jsObj.put("fileName", files.fileName);
            jsObj.put("fileSize", files.fileSize);
            jsObj.put("url", files.url);
            jsObj.put("isHidden", 1);
            jsObj.put("type", "mp4");
            jsObj.put("previewUrl", files.previewUrl);
            jsonArray.put(jsObj);
            // The JSONArray is stored as a map value, so new JSONObject(map) nests it as a real
            // JSON array rather than a string.
            map.put("fileList", jsonArray);
            JSONObject json = new JSONObject(map);

            ServicePro.get().studentProfileUpload(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean response) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("上传成功");
                    studentProfileList();
                }

                @Override
                public void onError(String message) {
                    ToastUtil.showMessage(message);
                    dismissWaitingDialog();
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Of the parameters, only pos affects the action: confirming deletes that row. Every other
     * close path just dismisses the dialog. The cancel button is shown only when cancelStr is
     * non-empty.
     */
    private void showDialog(int pos, String title, int icon, String content, String cancelStr, boolean cancelImg, String okStr, boolean canCancel) {
        PermissionSettingDialog permissionSettingDialog = new PermissionSettingDialog(PersonalPortfolioActivity.this, R.style.dialog, title, icon, content, cancelStr, okStr, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    studentProfileDelete(pos);
                }
                dialog.dismiss();
            }

            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();
            }
        });

        permissionSettingDialog.setCancelShow(!TextUtils.isEmpty(cancelStr)).setCancelImgShow(cancelImg).setCanCancel(canCancel).show();
    }

}
