/*
 * Builds a shareable summary card for one run and lets the user share it or save it as an image.
 * The record_id from the launching intent drives a request whose result fills the header views and
 * six stat cells. Each action item either renders the llView layout to a bitmap and passes it to a
 * social share platform, or saves that bitmap to the gallery once storage permission is granted.
 * The isSharing flag is set when a share starts and is checked on onRestart, so the waiting dialog
 * is cleared when the user comes back from the share app. onActivityResult forwards results to
 * UMShareAPI so the share callbacks can fire.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.RunShareDataAdapter;
import com.solsaria.youthschool.business.adapter.main.RunShareItemAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ShareDataBean;
import com.solsaria.youthschool.databinding.ActivityRunShareBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SaveImgUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.WaterUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.google.common.collect.Lists;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

public class RunShareActivity extends BaseActivity {
    /**
     * Inflated in onCreate before bindView runs, because bindView and every later handler read
     * views through it.
     */
    ActivityRunShareBinding viewBinding;
    /**
     * Falls back to 0 when the intent has no "record_id" extra; shareData sends it as the only
     * request parameter.
     */
    private int record_id;
    /**
     * Backing list shared with dataAdapter; shareData clears and refills it in place, so the
     * adapter only sees changes after notifyDataSetChanged and the field must not be reassigned.
     */
    private List<StringBean> data = new ArrayList<>();

    /**
     * Request code that save passes to requestPermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * The click handler checks both entries together through EasyPermissions, while save checks
     * only the write permission.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRunShareBinding.inflate(getLayoutInflater());
        // The binding root must be set as the layout before bindView wires adapters and listeners
        // onto its views.
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("运动分享");

        record_id = getIntent().getIntExtra("record_id", 0);

        // getInfoList builds a new list on every call; the click handler calls it again and
        // indexes by position, which works only because its entries and order are fixed.
        shareItemAdapter = new RunShareItemAdapter(R.layout.recycler_item_share, getInfoList());
        viewBinding.recycler.setAdapter(shareItemAdapter);

        // onSuccess dereferences dataAdapter, which is assigned on the next line, so the response
        // has to arrive after that assignment.
        shareData();
        dataAdapter = new RunShareDataAdapter(R.layout.recycler_item_share_data, data);
        viewBinding.recyclerData.setAdapter(dataAdapter);

        shareItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            String itemName = getInfoList().get(position).getStr1();
            // Items are matched by their label text against the same string resources that
            // getInfoList uses, so the label strings and this check must stay in step.
            if (itemName.equals(getResources().getString(R.string.str_weixin)) || itemName.equals(getResources().getString(R.string.str_pyq))) {
                // The bitmap is captured at click time, so it contains whatever shareData has
                // filled into llView by then.
                share(getInfoList().get(position).getShareMedia(), WaterUtil.loadBitmapFromView(viewBinding.llView));
            } else if (itemName.equals(getResources().getString(R.string.str_save))) {
                // With both storage permissions granted the image is saved at once; otherwise an
                // explanation dialog is shown first, and save is called only if the user confirms.
                if (EasyPermissions.hasPermissions(this,PERMISSIONS_STORAGE)) {
                    save(this, WaterUtil.loadBitmapFromView(viewBinding.llView));
                }else {
                    showDialog("为保证您保存图片的正常使用，需要使用您的：存储相关权限，拒绝或取消不影响使用其他服务",
                            "取消", "同意", WaterUtil.loadBitmapFromView(viewBinding.llView));

                }
            }
        });

        // The cancel button goes through onClick, which finishes the activity.
        viewBinding.cancel.setOnClickListener(this);
    }

    /**
     * (1)分享数据
     */
    private void shareData() {
        // Not cancellable; both onSuccess and onError dismiss it.
        showWaitingDialog("加载中", false);
        HttpParams httpParams = new HttpParams();
        httpParams.put("record_id", record_id);
        ServicePro.get().shareData(httpParams, new JsonCallback<ShareDataBean>(ShareDataBean.class) {
            @Override
            public void onSuccess(ShareDataBean bean) {
                // The list is cleared even when bean.data is null, so a response without data
                // leaves the stat grid empty.
                data.clear();
                if (bean.data != null) {
                    GlideUtil.loadImg(getApplicationContext(), bean.data.avatar, viewBinding.img, R.mipmap.icon_user_default);
                    // The name is decrypted with AESEncryptionUtil before display, and three
                    // spaces separate it from the class name.
                    viewBinding.tvName.setText(String.format("%s   %s", AESEncryptionUtil.decrypt(bean.data.name), bean.data.class_name));
                    // Formatted through Utils.doubleNoZero with a "km" suffix appended.
                    viewBinding.distanceText.setText(String.format("%skm", Utils.doubleNoZero(bean.data.actual_run_km)));

                    // Six cells in a fixed order, each built with the value first and the label
                    // second.
                    data.add(new StringBean(bean.data.time, "运动时长"));
                    data.add(new StringBean(bean.data.pace, "平均配速"));
                    // Numeric fields are turned into strings by concatenating them with "".
                    data.add(new StringBean("" + bean.data.ranking, "今日排名"));
                    data.add(new StringBean("" + bean.data.run_num, "累计运动"));
                    // The rate gets a percent sign appended, so 45 is shown as "45%".
                    data.add(new StringBean(bean.data.rate + "%", "学期进度"));
                    data.add(new StringBean("" + bean.data.term_ranking, "学期排名"));
                }

                dataAdapter.notifyDataSetChanged();
                dismissWaitingDialog();
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage(error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the cancel id is handled here; every other click is left to super.onClick.
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    private RunShareDataAdapter dataAdapter;
    private RunShareItemAdapter shareItemAdapter;

    /**
     * Callbacks for the share started by share(): each of them manages the waiting dialog, and
     * onStart also sets isSharing so onRestart can clean up if no result callback arrives.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showWaitingDialog("分享中,请稍后...", true);
            isSharing = true;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            Toast.makeText(RunShareActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            Toast.makeText(RunShareActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
        }
    };

    /**
     * Confirming calls save with the captured bitmap, and both buttons dismiss the dialog; the
     * cancel button is shown only when the cancel text is non-empty.
     */
    private void showDialog(String content, String cancel, String confirm, Bitmap bitmap) {
        new NoTipContentDialog(RunShareActivity.this, R.style.dialog, content, cancel, confirm,
                (dialog, confirmBtn) -> {
                    if (confirmBtn) {
                        save(RunShareActivity.this, bitmap);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }).setCancelShow(!TextUtils.isEmpty(cancel)).show();
    }

    /**
     * 保存到相册
     */
    public void save(Activity activity, Bitmap bitmap) {
        // Checks only the write permission. If it is missing, both permissions are requested and
        // nothing is saved, so the user has to tap save again after granting them.
        int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有授权，申请权限
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            // The waiting dialog is posted 100 ms later rather than shown immediately.
            new Handler().postDelayed(() -> {
                showWaitingDialog("下载中", false);
            }, 100);

            // The timer emits once after 1 second on the main thread. onNext writes the bitmap
            // through SaveImgUtil, and then onComplete shows the success toast and dismisses the
            // dialog.
            Observable.timer(1, TimeUnit.SECONDS).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            SaveImgUtil.saveFile(RunShareActivity.this, bitmap, "海报");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Shows the exception message if it has one, otherwise a generic
                            // failure text.
                            if (e.getMessage() != null) {
                                ToastUtil.showMessage(e.getMessage());
                            } else {
                                ToastUtil.showMessage("保存失败");
                            }
                            dismissWaitingDialog();
                        }

                        @Override
                        public void onComplete() {
                            ToastUtil.showMessage("成功保存到相册");
                            dismissWaitingDialog();
                        }
                    });
        }
    }

    /**
     * The first two entries carry a SHARE_MEDIA target that share() reads via getShareMedia(); the save
     * entry has none.
     */
    private List<StringBean> getInfoList() {
        // Index 0 targets WEIXIN, index 1 targets WEIXIN_CIRCLE and index 2 is the save action, in
        // the same order the click handler relies on.
        return Lists.newArrayList(
                new StringBean(R.mipmap.icon_share_wx, getString(R.string.str_weixin), SHARE_MEDIA.WEIXIN),
                new StringBean(R.mipmap.icon_share_pyq, getString(R.string.str_pyq), SHARE_MEDIA.WEIXIN_CIRCLE),
                new StringBean(R.mipmap.icon_download, getString(R.string.str_save))
        );
    }

    private void share(SHARE_MEDIA platform, Bitmap bitmap) {
        // The bitmap is wrapped as a UMImage, and the result is reported to shareListener.
        UMImage image = new UMImage(this, bitmap);
        new ShareAction(RunShareActivity.this).setPlatform(platform).setCallback(shareListener)
                .withMedia(image).share();
    }

    /**
     * Set in shareListener.onStart and cleared in onRestart and onResume, so it stays true only
     * from the start of a share until the activity comes back to the foreground.
     */
    private boolean isSharing;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs before onResume clears the flag, so returning from the share app while it is still
        // set dismisses the waiting dialog 200 ms later.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(() -> {
                dismissWaitingDialog();
                Log.i("TAG", "分享成功，留在微信");
            }, 200);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on every resume keeps a stale flag from triggering the onRestart
        // cleanup on a later return.
        isSharing = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sharing SDK needs the activity result to deliver its callbacks to shareListener.
        UMShareAPI.get(RunShareActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
