/*
 * Shows the signed-in user's profile page: a header with avatar and name, a list of info rows, and
 * a fixed list of four feature entries. Profile data comes from the me request, and for user types
 * 1 and 2 a second request appends sport-class rows; other types get three staff rows instead.
 * Opening an entry first needs the student config; if it says uploads are needed, a dialog with
 * two shortcuts is shown instead of navigating. Tapping the avatar picks an image and runs a
 * three-step chain: register the file name, upload to the returned address, then save the returned
 * query address as the avatar. An EventBus subscription, registered in onCreate and removed in
 * onDestroy, lets other screens move that dialog to its next phase or close it.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.mine.UserAdapter;
import com.solsaria.youthschool.business.adapter.mine.UserStudentAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CheckStudentConfigBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.business.bean.response.QrySportClassAndTeacherBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityUserStudentBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.dialog.WorkInfoConfigureDialog;
import com.google.common.collect.Lists;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * userType：1、2 学生；3 维修员；其他 维修管理员
 */
public class UserStudentActivity extends BaseActivity {

    ActivityUserStudentBinding viewBinding;

    /**
     * Info rows shown by recycler1; rebuilt on each successful me response and, for students,
     * extended by the sport-class response.
     */
    private List<StringBean> mData1 = new ArrayList<>();
    private UserAdapter userAdapter1;
    /**
     * The four entries of recycler2, filled once in bindView; their titles are also the keys that
     * startActivity(String) matches against.
     */
    private List<StringBean> mData2 = new ArrayList<>();
    private UserStudentAdapter userAdapter2;

    private MeBean.DataBean meBean;
    /**
     * Latest student config; null until the first checkStudentConfig succeeds. It decides whether
     * an entry click fetches first, shows the upload dialog, or navigates.
     */
    private CheckStudentConfigBean.DataBean configBean;
    /**
     * Created on first use with the config data of that moment and reused afterwards; later calls
     * only replace its listener.
     */
    private WorkInfoConfigureDialog dataDialog;

    /**
     * Read once when the activity object is built, defaulting to 1; it is sent as the role of the
     * me request and picks the student or staff layout of the info rows.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Checked before the avatar picker opens.
     */
    String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityUserStudentBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        // Registered here so closeWith can receive its tagged events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        bindView();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        viewBinding.ivPhoto.setOnClickListener(this);
        viewBinding.btnBack.setOnClickListener(this);

        userAdapter1 = new UserAdapter(R.layout.recycler_user, mData1);
        viewBinding.recycler1.setAdapter(userAdapter1);

        userAdapter2 = new UserStudentAdapter(R.layout.recycler_user_student, mData2);
        viewBinding.recycler2.setAdapter(userAdapter2);

        // Clearing first keeps the list at exactly four entries.
        mData2.clear();
        mData2.add(new StringBean(R.mipmap.icon_jinengzhengshu, getString(R.string.mine_jinengzhengshu)));
        mData2.add(new StringBean(R.mipmap.icon_jianliguanli, getString(R.string.mine_jianliguanli)));
        mData2.add(new StringBean(R.mipmap.icon_gerenzuopinji, getString(R.string.mine_gerenzuopinji)));
        mData2.add(new StringBean(R.mipmap.icon_gerenxinxi, getString(R.string.mine_gerenxinxi)));
        userAdapter2.notifyDataSetChanged();

        // The config is fetched silently at start, so a later entry tap can usually act at once
        // without a wait dialog.
        me();
        checkStudentConfig(false, null);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh repeats both start-up requests; the me path ends the refresh indicator,
        // while the config request does not touch it.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            me();
            checkStudentConfig(false, null);
        });
        // Routing by entry title: with no config yet it fetches one behind a wait dialog and
        // finishes the decision in the callback; with isNeedUpload set the upload dialog replaces
        // navigation; otherwise the matching screen opens.
        userAdapter2.setOnItemClickListener((adapter, view, position) -> {
            String s = mData2.get(position).getStr1();
            if (this.configBean == null) {
                checkStudentConfig(true, s);
            } else if (this.configBean.isNeedUpload) {
                showDataDialog(this.configBean);
            } else {
                startActivity(s);
            }
        });
    }

    /**
     * Compares the title against the same four string resources used to build mData2, so the two
     * must stay in step; a title matching none of them opens nothing.
     */
    private void startActivity(String s) {
        Intent intent = new Intent();
        if (s.equals(Utils.getApp().getString(R.string.mine_jinengzhengshu))) {
            //技能证书管理
            intent.setClass(this, SkillsCertificateActivity.class);
            startActivity(intent);
        } else if (s.equals(Utils.getApp().getString(R.string.mine_jianliguanli))) {
            //简历管理
            intent.setClass(this, ResumeManageActivity.class);
            startActivity(intent);
        } else if (s.equals(Utils.getApp().getString(R.string.mine_gerenzuopinji))) {
            //个人作品集
            intent.setClass(this, PersonalPortfolioActivity.class);
            startActivity(intent);
        } else if (s.equals(Utils.getApp().getString(R.string.mine_gerenxinxi))) {
            //个人信息
            intent.setClass(this, PersonalInfoSettingActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Posts an empty JSON object ("{}") as the body. With showDialog false it only refreshes
     * configBean; with it true it also shows and dismisses a wait dialog and then carries out the
     * pending entry s, so s matters only in that mode.
     */
    private void checkStudentConfig(boolean showDialog, String s) {
        if (showDialog)
            showWaitingDialog("加载中", false);

        Map<String, Object> map = new HashMap<>();
        JSONObject job = new JSONObject(map);

        ServicePro.get().checkStudentConfig(job.toString(), new JsonCallback<CheckStudentConfigBean>(CheckStudentConfigBean.class) {
            @Override
            public void onSuccess(CheckStudentConfigBean result) {
                if (showDialog)
                    dismissWaitingDialog();

                // Stored even when the call was silent, so later entry taps use this result
                // without asking again.
                configBean = result.data;

                if (showDialog) {
                    if (configBean.isNeedUpload) {
                        showDataDialog(configBean);
                    } else {
                        startActivity(s);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (showDialog)
                    dismissWaitingDialog();
                // Appending an empty string turns a null message into the text "null" before it
                // reaches the toast.
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Because the dialog is built only once, data passed on later calls does not reach it; phase
     * changes arrive through setConfigBean in closeWith.
     */
    private void showDataDialog(CheckStudentConfigBean.DataBean data) {
        if (dataDialog == null) {
            dataDialog = new WorkInfoConfigureDialog(this, R.style.dialog, data);
        }
        // goOne opens the upload screen with attachmentType 16 and goTwo opens personal info;
        // neither closes the dialog, only onTouch dismisses it.
        dataDialog.setListener(new WorkInfoConfigureDialog.Listener() {
            @Override
            public void goOne() {
                //上传资料
                Intent intent = new Intent(UserStudentActivity.this, AddSkillsCertificateActivity.class);
                intent.putExtra("attachmentType", 16);
                startActivity(intent);
            }

            @Override
            public void goTwo() {
                //个人信息
                startActivity(new Intent(UserStudentActivity.this, PersonalInfoSettingActivity.class));
            }

            @Override
            public void onTouch() {
                dataDialog.dismiss();
            }
        });
        // The guard keeps a repeated call from showing an already visible dialog again.
        if (!dataDialog.isShowing())
            dataDialog.show();
    }

    /**
     * Sends the stored userType as role. On success it ends the refresh indicator, passes the data
     * to SuccessUtil.onMineSuccess and fills the header and rows; a null data field leaves the
     * screen unchanged.
     */
    private void me() {
        Map<String, Object> map = new HashMap<>();
        map.put("role", userType);
        JSONObject job = new JSONObject(map);

        ServicePro.get().me(job.toString(), new JsonCallback<MeBean>(MeBean.class) {

            @Override
            public void onSuccess(MeBean result) {
                viewBinding.smartRefreshLayout.finishRefresh();
                if (result.data != null) {
                    meBean = result.data;
                    SuccessUtil.onMineSuccess(meBean);
                    // Types 1 and 2 go through getInfoList and the sport-class request; any other
                    // type gets the avatar plus three rows right here and tvName is left as it is.
                    // The type row reads 维修员 for 3 and 维修管理员 for every other value.
                    if (userType == 1 || userType == 2){
                        getInfoList();
                    } else {
                        GlideUtil.loadImg(getApplicationContext(), result.data.avatar, viewBinding.ivPhoto, R.mipmap.icon_user_default);

                        mData1.clear();
                        // Name and staff number arrive encrypted and are decrypted with
                        // AESEncryptionUtil before display.
                        mData1.add(new StringBean(0, "姓名", AESEncryptionUtil.decrypt(result.data.nickname)));
                        mData1.add(new StringBean(0, "教工号", AESEncryptionUtil.decrypt(result.data.username)));
                        mData1.add(new StringBean(0, "类型", userType == 3 ? "维修员" : "维修管理员"));
                        userAdapter1.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Needs meBean set, so it is only called from the me success path. It builds five rows, then
     * the sport-class request appends up to three more, giving five to eight rows in total.
     */
    private void getInfoList() {
        GlideUtil.loadImg(getApplicationContext(), meBean.avatar, viewBinding.ivPhoto, R.mipmap.icon_user_default);
        // Name and username are decrypted and joined with two spaces, e.g. name A and number 123
        // show as "A  123".
        viewBinding.tvName.setText(AESEncryptionUtil.decrypt(meBean.nickname) + "  " + AESEncryptionUtil.decrypt(meBean.username));

        mData1.clear();
        mData1.add(new StringBean(0, "性别", meBean.sexName));
        mData1.add(new StringBean(0, "学院", meBean.deptName));
        mData1.add(new StringBean(0, "专业", meBean.majorName));
        mData1.add(new StringBean(0, "年级", meBean.gradeName));
        mData1.add(new StringBean(0, "行政班级", meBean.className));
        userAdapter1.notifyDataSetChanged();

        // Runs after the five base rows are in place, because its callback adds rows to the end of
        // mData1 instead of rebuilding it.
        qrySportClassAndTeacher();
    }

    private void qrySportClassAndTeacher() {
        HttpParams params = new HttpParams();
        // Sends meBean.id as studentId in form params, not in a JSON body like the other requests
        // here.
        params.put("studentId", meBean.id);

        ServicePro.get().qrySportClassAndTeacher(params, new JsonCallback<QrySportClassAndTeacherBean>(QrySportClassAndTeacherBean.class) {
            @Override
            public void onSuccess(QrySportClassAndTeacherBean body) {
                viewBinding.smartRefreshLayout.finishRefresh();

                // With a null data field nothing is appended and the list stays at five rows.
                // Otherwise the sport-class row needs sportClassInfo, the type row takes only the
                // first entry of sportClassStudentInfo, and the decrypted phone row is always
                // added last.
                if (body.data != null) {
                    if (body.data.sportClassInfo != null)
                        mData1.add(new StringBean(0, "体育班级", body.data.sportClassInfo.className));
                    if (CollectionUtils.isNotEmpty(body.data.sportClassStudentInfo))
                        mData1.add(new StringBean(0, "类型", body.data.sportClassStudentInfo.get(0).studentTypeName));
                    mData1.add(new StringBean(0, "联系方式", AESEncryptionUtil.decrypt(meBean.phone)));
                    userAdapter1.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Only the avatar and the back button are handled here; every click first goes to the base
     * class through super.onClick.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_photo:
                // With storage read permission the picker opens at once; without it a notice
                // dialog of type 1 asks first, and its confirm button opens the same picker.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    setPicSelectUpload();
                } else {
                    showDialog(1, "为保证您更改头像功能的正常使用，需要使用您的：访问相册相关权限，拒绝或取消不影响使用其他服务", "取消", "同意");
                }
                break;

            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * i picks the action on confirm: 1 opens the gallery picker, 2 the camera, anything else does
     * nothing. The dialog closes on either button, and its cancel button is shown only when text
     * is not empty.
     */
    private void showDialog(int i, String str, String text, String text2) {
        NoTipContentDialog dialog = new NoTipContentDialog(this, R.style.dialog, str, text, text2,
                (dialog1, confirm) -> {
                    if (confirm) {
                        if (i == 1) {
                            setPicSelectUpload();
                        } else if (i == 2) {
                            setPicCameraUpload();
                        }
                    }
                    dialog1.dismiss();
                });
        dialog.setCancelShow(!TextUtils.isEmpty(text)).show();
    }

    /**
     * Takes the first picked item and chooses its file in this order: the cropped file, the
     * compressed file, the real path for a content Uri, else the plain path. An empty or cancelled
     * result starts no upload.
     */
    private void setPicSelectUpload() {
        PictureSelectorHelper.pictureSelector(this,
                Lists.newArrayList(),
                false, true, 1,
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            String path;
                            if (result.get(0).isCut())
                                path = result.get(0).getCutPath();
                            else if (result.get(0).isCompressed())
                                path = result.get(0).getCompressPath();
                            else if (PictureMimeType.isContent(result.get(0).getPath()))
                                path = result.get(0).getRealPath();
                            else
                                path = result.get(0).getPath();

                            // The waiting dialog is shown before the upload starts, so any
                            // failure path of the upload closes it.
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
     * Same flow as the gallery picker but without the cropped-file case.
     */
    private void setPicCameraUpload() {
        PictureSelectorHelper.openCamera(this, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (CollectionUtils.isNotEmpty(result)) {
                    String path;
                    if (result.get(0).isCompressed())
                        path = result.get(0).getCompressPath();
                    else if (PictureMimeType.isContent(result.get(0).getPath()))
                        path = result.get(0).getRealPath();
                    else
                        path = result.get(0).getPath();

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
     * First step of the avatar upload: sends only the file name and expects a target url and a
     * queryUrl back. A reply without data ends the chain with a failure toast and closes the wait
     * dialog.
     */
    private void uploadFile(String url) {
        File files = new File(url);

        Map<String, Object> map = new HashMap<>();
        map.put("fileName", files.getName());
        JSONObject job = new JSONObject(map);

        ServicePro.get().fileImport(job.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @Override
            public void onSuccess(CommonTempBean result) {
                if (result.data != null) {
                    commonTempurlFile(result.data.url, files, result.data.queryUrl);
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
     * Second step: uploads the file to the given url. On success the header shows queryUrl at once
     * and the chain goes on; the wait dialog stays open until updateAvatar ends.
     */
    private void commonTempurlFile(String url, File files, String queryUrl) {
        ServicePro.get().commonTempurlFile(url, files, new JsonCallback2<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean result) {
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
     * Last step: saves the query address as the avatar. Both outcomes close the wait dialog opened
     * before uploadFile.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives events tagged refresh_work_configure_dialog. Phase 1 moves the stored config and
     * the open dialog to phase 2; any other phase closes the dialog and silently reloads the
     * config, so a later entry tap sees a fresh isNeedUpload. Events are ignored while finishing
     * or before the dialog exists.
     */
    @Subscriber(tag = "refresh_work_configure_dialog")
    private void closeWith(MessageBean bean) {
        if (isFinishing() || bean == null) return;
        if (dataDialog == null) return;
        if (bean.phase == 1) {
            configBean.phase = 2;
            dataDialog.setConfigBean(configBean.phase);
        } else {
            dataDialog.dismiss();
            checkStudentConfig(false,null);
        }
    }
}
