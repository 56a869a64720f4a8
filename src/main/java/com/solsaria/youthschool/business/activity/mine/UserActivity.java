/*
 * Shows the signed-in teacher's or maintenance user's profile and lets them replace the avatar. me
 * posts the role from userType, fills the basic-info and contact lists, each backed by its own
 * UserAdapter, and loads the avatar image; pull-to-refresh repeats it. Picking a new avatar runs a
 * three-step chain, uploadFile, commonTempurlFile and updateAvatar, each started from the previous
 * one's success, with one waiting dialog shown before the chain and dismissed at its end or at the
 * first failure. Opening the album needs the permission in perms or the user's agreement in the
 * dialog.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.mine.UserAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityUserBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.google.common.collect.Lists;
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
 * 个人信息（教师、维修人员）
 * userType：2 教师；3 维修员；其他 维修管理员
 */
public class UserActivity extends BaseActivity {

    ActivityUserBinding viewBinding;

    /**
     * 基本信息
     */
    private List<StringBean> mData1 = new ArrayList<>();
    private UserAdapter userAdapter1;
    /**
     * 联系方式
     */
    private List<StringBean> mData2 = new ArrayList<>();
    private UserAdapter userAdapter2;

    /**
     * Read once when the activity is constructed, with 1 when nothing is stored; it is both sent
     * as role and used to pick which rows appear, so the default 1 shows the 维修管理员 layout.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Single permission checked before opening the album.
     */
    String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityUserBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("个人信息");
        viewBinding.rePhoto.setOnClickListener(this);

        userAdapter1 = new UserAdapter(R.layout.recycler_user, mData1);
        viewBinding.recycler1.setAdapter(userAdapter1);
        userAdapter2 = new UserAdapter(R.layout.recycler_user, mData2);
        viewBinding.recycler2.setAdapter(userAdapter2);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> me());
        // First load; later loads come only from pull-to-refresh.
        me();
    }

    private void me() {
        Map<String, Object> map = new HashMap<>();
        map.put("role", userType);
        JSONObject job = new JSONObject(map);

        ServicePro.get().me(job.toString(), new JsonCallback<MeBean>(MeBean.class) {
            @Override
            public void onSuccess(MeBean result) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // With null data the refresh still stops but both lists keep their previous rows.
                if (result.data != null) {
                    MeBean.DataBean meBean = result.data;
                    SuccessUtil.onMineSuccess(meBean);
                    GlideUtil.loadImg(getApplicationContext(), meBean.avatar, viewBinding.ivPhoto, R.mipmap.icon_user_default);

                    mData1.clear();
                    // Name, staff number and phone arrive encrypted and are shown after
                    // AESEncryptionUtil.decrypt; department and duty are shown as received.
                    mData1.add(new StringBean(0, "姓名", AESEncryptionUtil.decrypt(meBean.nickname)));
                    // Teachers get four basic rows; anyone else gets three, with a type row
                    // derived from userType: 3 shows 维修员, any other value shows 维修管理员.
                    if (userType == 2) {
                        mData1.add(new StringBean(0, "教工号", AESEncryptionUtil.decrypt(meBean.username)));
                        mData1.add(new StringBean(0, "部门", meBean.deptName));
                        mData1.add(new StringBean(0, "职务", meBean.dutyName));
                    } else {
                        mData1.add(new StringBean(0, "工号", AESEncryptionUtil.decrypt(meBean.username)));
                        mData1.add(new StringBean(0, "类型", userType == 3 ? "维修员" : "维修管理员"));
                    }
                    userAdapter1.notifyDataSetChanged();

                    mData2.clear();
                    mData2.add(new StringBean(0, "联系方式", AESEncryptionUtil.decrypt(meBean.phone)));
                    userAdapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Appending an empty string turns a null message into the text "null".
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.re_photo:
                // 与学生个人信息相同：未授权时先说明用途，同意后直接打开相册
                if (EasyPermissions.hasPermissions(this, perms)) {
                    setPicSelectUpload();
                } else {
                    showDialog("为保证您更改头像功能的正常使用，需要使用您的：访问相册相关权限，拒绝或取消不影响使用其他服务", "取消", "同意");
                }
                break;
        }
    }

    private void showDialog(String str, String text, String text2) {
        NoTipContentDialog dialog = new NoTipContentDialog(this, R.style.dialog, str, text, text2,
                (dialog1, confirm) -> {
                    if (confirm) {
                        setPicSelectUpload();
                    }
                    dialog1.dismiss();
                });
        // The cancel button appears only when its label is non-empty.
        dialog.setCancelShow(!TextUtils.isEmpty(text)).show();
    }

    private void setPicSelectUpload() {
        PictureSelectorHelper.pictureSelector(this,
                Lists.newArrayList(),
                false, true, 1,
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty or null result does nothing, and no waiting dialog is shown.
                        if (CollectionUtils.isNotEmpty(result)) {
                            String path;
                            // Only the first picked item is used; its path is chosen in this
                            // order: the cropped file, then the compressed file, then the real
                            // path when the path is a content URI rather than a file path,
                            // otherwise the raw path.
                            if (result.get(0).isCut())
                                path = result.get(0).getCutPath();
                            else if (result.get(0).isCompressed())
                                path = result.get(0).getCompressPath();
                            else if (PictureMimeType.isContent(result.get(0).getPath()))
                                path = result.get(0).getRealPath();
                            else
                                path = result.get(0).getPath();

                            // Shown here, not in uploadFile, and every ending of the chain below
                            // dismisses it.
                            showWaitingDialog("请求中", false);
                            uploadFile(path);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传头像：fileImport取上传地址，commonTempurlFile上传文件，updateAvatarTwo保存头像地址
     */
    private void uploadFile(String url) {
        File files = new File(url);

        Map<String, Object> map = new HashMap<>();
        // Only the file name is sent to get the upload target; the file itself goes in the next
        // step.
        map.put("fileName", files.getName());
        JSONObject job = new JSONObject(map);

        ServicePro.get().fileImport(job.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @Override
            public void onSuccess(CommonTempBean result) {
                if (result.data != null) {
                    // data.url is where the file is sent, and data.queryUrl is the address later
                    // shown and saved as the avatar.
                    commonTempurlFile(result.data.url, files, result.data.queryUrl);
                } else {
                    // Missing data ends the chain here, so the dialog has to be dismissed in this
                    // branch.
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

    private void commonTempurlFile(String url, File files, String queryUrl) {
        ServicePro.get().commonTempurlFile(url, files, new JsonCallback2<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean result) {
                // The new image is displayed as soon as the upload succeeds, before updateAvatar
                // saves it, so a failed save still leaves the new picture on screen until the next
                // refresh.
                GlideUtil.loadImg(getApplicationContext(), queryUrl, viewBinding.ivPhoto, R.mipmap.icon_user_default);
                updateAvatar(queryUrl);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Final step: saves queryUrl with the body {"avatar": queryUrl} and closes the waiting dialog
     * on either outcome.
     */
    private void updateAvatar(String avatar) {
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);
        JSONObject job = new JSONObject(map);

        ServicePro.get().updateAvatarTwo(job.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean result) {
                dismissWaitingDialog();
                ToastUtil.showMessage("上传成功");
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }
}
