/*
 * Builds a poster-sharing screen where the user picks a mood-style or a sport-style poster
 * template, previews its background, then shares the rendered poster through the share SDK or
 * saves it to the gallery. bindView wires two template lists, each with its own adapter and
 * selected index, plus a tab row; shareQryAll fills whichever list the current tab (`position`)
 * selects. recordShare fetches the record data the popups need into `shareBean`. The next button
 * opens ShareOnePop or ShareTwoPop; their buttons render the popup view to a bitmap and hand it to
 * share or save. `isSharing`, onRestart and onResume together close the waiting dialog when the
 * user returns from the sharing app.
 */
package com.solsaria.youthschool.business.activity.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseBlueActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.ShareAdapter;
import com.solsaria.youthschool.business.adapter.main.ShareTopAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.RecordShareBean;
import com.solsaria.youthschool.business.bean.response.ShareQryAllBean;
import com.solsaria.youthschool.databinding.ActivityShareBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SaveImgUtil;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.WaterUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.pop.ShareOnePop;
import com.solsaria.youthschool.view.pop.ShareTwoPop;
import com.google.common.collect.Lists;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class ShareActivity extends BaseBlueActivity {

    /**
     * Request code passed to requestPermissions in save when write permission is missing.
     */
    private final static int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are checked together by the popups before saving, and are requested
     * together by save.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set when the share SDK reports that sharing has started, so onRestart can tell that the user
     * is returning from the sharing app.
     */
    private boolean isSharing;

    ActivityShareBinding viewBinding;

    /**
     * Two tab entries, mood style at index 0 and sport style at index 1; exactly one is marked
     * selected.
     */
    private List<StringBean> shareTopList = new ArrayList<>();
    /**
     * Mood-style templates, refilled by shareQryAll when position is 0; sharePos indexes the
     * selected item, or is -1 after an empty response.
     */
    private List<ShareQryAllBean.DataBean> shareList = new ArrayList<>();
    /**
     * Sport-style templates, refilled when position is 1; sharePosTwo plays the same role as
     * sharePos for this list.
     */
    private List<ShareQryAllBean.DataBean> shareListTwo = new ArrayList<>();
    private ShareTopAdapter shareTopAdapter;
    private ShareAdapter shareAdapter;
    private ShareAdapter shareAdapterTwo;
    private int sharePos = 0;
    private int sharePosTwo = 0;

    /**
     * Record id from the launching intent, defaulting to 0 when absent; it is sent to recordShare.
     */
    private int recordId;
    private String timeStr;
    /**
     * Null until recordShare succeeds; onClick uses null to decide whether to fetch before showing
     * a popup.
     */
    private RecordShareBean.DataBean shareBean;
    /**
     * Text of the selected mood template, shown in tvMood and passed to ShareOnePop.
     */
    private String moodStr;
    private int position; //0 心情, 1 运动


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityShareBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        // The time text is computed once here, so the poster keeps the time at which the screen
        // opened.
        recordId = getIntent().getIntExtra("recordId", 0);
        timeStr = "金华  " + Utils.getDayTime4_2("" + System.currentTimeMillis());
        viewBinding.tvTime.setText(timeStr);
        shareTopList.add(new StringBean("心情风格", true));
        shareTopList.add(new StringBean("运动风格", false));
        shareTopAdapter = new ShareTopAdapter(R.layout.recycler_share_top, shareTopList);
        viewBinding.recyclerTop.setAdapter(shareTopAdapter);
        // Tab click: position is updated first because shareQryAll reads it to pick posterType and
        // the target list. An empty list triggers a fetch; otherwise the preview is restored from
        // that tab's stored selection.
        shareTopAdapter.setOnItemClickListener((adapter, view, position1) -> {
            position = position1;
            if (position1 == 0) {
                if (CollectionUtils.isEmpty(shareList)) {
                    shareQryAll();
                } else {
                    GlideUtil.loadImg(this, shareList.get(sharePos).backgroundImg, viewBinding.image, 1d);
                }
            } else {
                if (CollectionUtils.isEmpty(shareListTwo)) {
                    shareQryAll();
                } else {
                    GlideUtil.loadImg(this, shareListTwo.get(sharePosTwo).backgroundImg, viewBinding.image, 1d);
                }
            }

            // Clears every flag and then marks only the tapped tab, so the single-selection rule
            // holds even if the same tab is tapped again.
            for (StringBean bean : shareTopList) {
                bean.setSelect(false);
            }
            shareTopList.get(position1).setSelect(true);
            shareTopAdapter.notifyDataSetChanged();

            // The mood list and the ll container show only on the mood tab; the sport tab shows
            // only its own list.
            if (position1 == 0) {
                viewBinding.recyclerOne.setVisibility(View.VISIBLE);
                viewBinding.recyclerTwo.setVisibility(View.GONE);
                viewBinding.ll.setVisibility(View.VISIBLE);
            } else {
                viewBinding.recyclerOne.setVisibility(View.GONE);
                viewBinding.recyclerTwo.setVisibility(View.VISIBLE);
                viewBinding.ll.setVisibility(View.GONE);
            }
        });

        shareAdapter = new ShareAdapter(R.layout.recycler_share, shareList);
        viewBinding.recyclerOne.setAdapter(shareAdapter);
        shareAdapterTwo = new ShareAdapter(R.layout.recycler_share_two, shareListTwo);
        viewBinding.recyclerTwo.setAdapter(shareAdapterTwo);

        // Loads the mood templates (position starts at 0) and prefetches the record data without a
        // dialog, so the first tap on next can usually open a popup directly.
        shareQryAll();
        recordShare(false);

        viewBinding.tvNext.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);

        // Moves the selection only when a different item is tapped. The old item is cleared unless
        // sharePos is -1, which shareQryAll sets after an empty response. The mood text and the
        // preview then follow the new item, and both rows are refreshed with payload 0.
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (sharePos != position && sharePos < shareList.size()) {
                shareList.get(position).setSelect(true);
                if (sharePos != -1) {  //避免初始值异常
                    shareList.get(sharePos).setSelect(false);
                    shareAdapter.notifyItemChanged(sharePos, 0);
                }
                sharePos = position;
                moodStr = shareList.get(position).content;
                viewBinding.tvMood.setText(moodStr);
                GlideUtil.loadImg(this, shareList.get(sharePos).backgroundImg,
                        viewBinding.image, 1d);
                shareAdapter.notifyItemChanged(position, 0);
            }
        });

        // Same selection logic as the mood list, for sharePosTwo; sport templates have no mood
        // text, so only the preview image changes.
        shareAdapterTwo.setOnItemClickListener((adapter, view, position) -> {
            if (sharePosTwo != position && sharePosTwo < shareListTwo.size()) {
                shareListTwo.get(position).setSelect(true);
                if (sharePosTwo != -1) { //避免初始值异常
                    shareListTwo.get(sharePosTwo).setSelect(false);
                    shareAdapterTwo.notifyItemChanged(sharePosTwo, 0);
                }
                sharePosTwo = position;
                GlideUtil.loadImg(this, shareListTwo.get(sharePosTwo).backgroundImg,
                        viewBinding.image, 1d);
                shareAdapterTwo.notifyItemChanged(position, 0);
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // With no record data yet, recordShare(true) fetches it behind a waiting dialog and
            // opens the matching popup itself on success; otherwise the popup for the current tab
            // opens at once.
            case R.id.tv_next:
                if (shareBean == null) {
                    recordShare(true);
                } else {
                    if (position == 0) {
                        showPop();
                    } else {
                        showPopTwo();
                    }
                }
                break;
        }
    }

    /**
     * Requests templates with posterType 1 for the mood tab and 2 for the sport tab. On success
     * the branch is chosen from position as it stands when the response arrives. The selected
     * index is reset to -1, then to 0 when data came back, and the first item is previewed and
     * flagged.
     */
    private void shareQryAll() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("posterType", position == 0 ? 1 : 2);
        JSONObject jsonObject = new JSONObject(stringObjectMap);
        ServicePro.get().shareQryAll(jsonObject.toString(), new JsonCallback<ShareQryAllBean>(ShareQryAllBean.class) {
            @Override
            public void onSuccess(ShareQryAllBean shareQryAllBean) {
                if (position == 0) {
                    shareList.clear();
                    sharePos = -1;
                    if (CollectionUtils.isNotEmpty(shareQryAllBean.data)) {
                        shareList.addAll(shareQryAllBean.data);
                        sharePos = 0;
                        moodStr = shareList.get(sharePos).content;
                        viewBinding.tvMood.setText(moodStr);
                        GlideUtil.loadImg(ShareActivity.this, shareList.get(sharePos).backgroundImg,
                                viewBinding.image, 1d);
                        shareList.get(sharePos).setSelect(true);
                    }
                    // The list contents and the selection flag are set at once; the adapter
                    // refresh is posted 50 ms later on the main looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareAdapter.notifyDataSetChanged();
                        }
                    }, 50);
                } else {
                    shareListTwo.clear();
                    sharePosTwo = -1;
                    if (CollectionUtils.isNotEmpty(shareQryAllBean.data)) {
                        shareListTwo.addAll(shareQryAllBean.data);
                        sharePosTwo = 0;
                        GlideUtil.loadImg(ShareActivity.this, shareListTwo.get(sharePosTwo).backgroundImg,
                                viewBinding.image, 1d);
                        shareListTwo.get(sharePosTwo).setSelect(true);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareAdapterTwo.notifyDataSetChanged();
                        }
                    }, 50);
                }
            }

            @Override
            public void onError(String message) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null on.
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * With showDialog false, only shareBean is stored. With true, a waiting dialog covers the
     * request, and success opens the popup for the current tab before the dialog closes; errors
     * close the dialog in both modes.
     */
    private void recordShare(boolean showDialog) {
        if (showDialog) {
            showWaitingDialog("加载中", false);
        }
        ServicePro.get().recordShare(recordId, new JsonCallback<RecordShareBean>(RecordShareBean.class) {
            @Override
            public void onSuccess(RecordShareBean recordShareBean) {
                shareBean = recordShareBean.data;
                if (showDialog) {
                    if (position == 0) {
                        showPop();
                    } else {
                        showPopTwo();
                    }
                    dismissWaitingDialog();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Returns without showing anything when sharePos is out of range, for example -1 after an
     * empty template response, so get never sees a bad index.
     */
    private void showPop() {
        if (sharePos < 0 || sharePos >= shareList.size()) {
            return;
        }
        ShareOnePop textViewPop = new ShareOnePop(this, shareList.get(sharePos), shareBean, moodStr, timeStr);
        textViewPop.setListener(new ShareOnePop.Listener() {
            @Override
            public void clickOne(View view) {
                // Index 0 of getInfoList is the first share platform; the popup's view is captured
                // as a bitmap at tap time.
                share(getInfoList().get(0).getShareMedia(), WaterUtil.loadBitmapFromView(view));
                textViewPop.dismiss();
            }

            @Override
            public void clickTwo(View view) {
                share(getInfoList().get(1).getShareMedia(), WaterUtil.loadBitmapFromView(view));
                textViewPop.dismiss();
            }

            @Override
            public void clickThree(View view) {
                // When both storage permissions are held, the bitmap is saved directly; otherwise
                // a rationale dialog is shown and keeps the captured bitmap for a later save.
                if (EasyPermissions.hasPermissions(ShareActivity.this, PERMISSIONS_STORAGE)) {
                    save(ShareActivity.this, WaterUtil.loadBitmapFromView(view));
                    textViewPop.dismiss();
                } else {
                    showDialog("为保证您保存图片的正常使用，需要使用您的：存储相关权限，拒绝或取消不影响使用其他服务",
                            "取消", "同意", WaterUtil.loadBitmapFromView(view));
                }
            }
        });
        textViewPop.show();
    }

    /**
     * Builds a new three-entry list on each call: index 0 and 1 carry share platforms, and index 2
     * (save) carries none. Only indexes 0 and 1 are read here.
     */
    private List<StringBean> getInfoList() {
        List<StringBean> dataList = Lists.newArrayList(
                new StringBean(R.mipmap.icon_share_wx, getString(R.string.str_weixin), SHARE_MEDIA.WEIXIN),
                new StringBean(R.mipmap.icon_share_pyq, getString(R.string.str_pyq), SHARE_MEDIA.WEIXIN_CIRCLE),
                new StringBean(R.mipmap.icon_download, getString(R.string.str_save))
        );
        return dataList;
    }

    /**
     * Same flow as showPop for the sport list, guarded by sharePosTwo; ShareTwoPop receives no
     * mood or time text.
     */
    private void showPopTwo() {
        if (sharePosTwo < 0 || sharePosTwo >= shareListTwo.size()) {
            return;
        }
        ShareTwoPop textViewPop = new ShareTwoPop(this, shareListTwo.get(sharePosTwo), shareBean);
        textViewPop.setListener(new ShareTwoPop.Listener() {
            @Override
            public void clickOne(View view) {
                share(getInfoList().get(0).getShareMedia(), WaterUtil.loadBitmapFromView(view));
                textViewPop.dismiss();
            }

            @Override
            public void clickTwo(View view) {
                share(getInfoList().get(1).getShareMedia(), WaterUtil.loadBitmapFromView(view));
                textViewPop.dismiss();
            }

            @Override
            public void clickThree(View view) {
                if (EasyPermissions.hasPermissions(ShareActivity.this, PERMISSIONS_STORAGE)) {
                    save(ShareActivity.this, WaterUtil.loadBitmapFromView(view));
                    textViewPop.dismiss();
                } else {
                    showDialog("为保证您保存图片的正常使用，需要使用您的：" +
                                    "存储相关权限，拒绝或取消不影响使用其他服务",
                            "取消", "同意", WaterUtil.loadBitmapFromView(view));
                }
            }
        });
        textViewPop.show();
    }

    /**
     * Permission rationale dialog. Confirming calls save with the bitmap, which requests the
     * permission if it is still missing, and every close path dismisses the dialog. The cancel
     * button shows only when cancel text is non-empty.
     */
    private void showDialog(String content, String cancel, String confirm, Bitmap bitmap) {
        PermissionSettingDialog permissionSettingDialog = new PermissionSettingDialog(this, R.style.dialog,
                "权限设置", R.mipmap.icon_quanxian,
                content, cancel, confirm,
                new PermissionSettingDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            save(ShareActivity.this, bitmap);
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
                }
        );
        permissionSettingDialog.setCancelShow(!TextUtils.isEmpty(cancel))
                .setCancelImgShow(true).setCanCancel(true).show();
    }


    /**
     * Only WRITE_EXTERNAL_STORAGE is checked here. When it is missing, both storage permissions
     * are requested and the method returns without saving.
     */
    public void save(Activity activity, Bitmap bitmap) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
            return;
        }
        // The waiting dialog appears after 100 ms, and the file is written on the main thread
        // after a one-second timer.
        new Handler().postDelayed(() -> showWaitingDialog("下载中", false), 100);
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        SaveImgUtil.saveFile(ShareActivity.this, bitmap, "海报");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error message when there is one, else a generic save-failed
                        // text, and closes the waiting dialog either way.
                        if (e.getMessage() != null)
                            ToastUtil.showMessage(e.getMessage());
                        else ToastUtil.showMessage("保存失败");
                        dismissWaitingDialog();
                    }

                    @Override
                    public void onComplete() {
                        ToastUtil.showMessage("成功保存到相册");
                        dismissWaitingDialog();
                    }
                });
    }

    /**
     * The same bitmap serves as both the shared image and its thumbnail; results arrive in
     * shareListener.
     */
    private void share(SHARE_MEDIA share_media, Bitmap bitmap) {
        UMImage image = new UMImage(this, bitmap);//bitmap文件
        image.setThumb(new UMImage(this, bitmap));
        new ShareAction(this).setPlatform(share_media)
                .setCallback(shareListener).withMedia(image).share();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Opens a cancelable waiting dialog and flags isSharing so that a return to this
            // screen can close it.
            showWaitingDialog("分享中,请稍后...", true);
            isSharing = true;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            Toast.makeText(ShareActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            Toast.makeText(ShareActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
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
        // Clears the flag on every resume, including the first, so a stale true cannot reach a
        // later onRestart.
        isSharing = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can deliver the share callbacks after control
        // returns from the sharing app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
