/*
 * A titled, vertical image-picking widget: a 4-column grid of chosen images managed by an injected
 * MultiSelectAdapter. The constructor reads XML attributes and then runs Dagger injection, which
 * calls onInjected to configure the grid and its click handlers. Tapping the add cell first passes
 * permission checks, using a consent dialog when needed. It then opens the picker, seeded from
 * beforeList, with request code 188. The host must forward onActivityResult, which compresses each
 * picked file with Luban, fills mImgList and calls the result listener once every job is counted.
 * mImgList holds the shown paths and beforeList the picker-side paths, and every resolve or
 * setData call clears both.
 */
package com.solsaria.youthschool.view.img;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.adapter.base.MultiSelectAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.di.component.DaggerMultiComponent;
import com.solsaria.youthschool.di.module.MultiModule;
import com.solsaria.youthschool.utils.BitmapCompressUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.dialog.WaitingDialog;
import com.solsaria.youthschool.view.rv_tool.SpacesItemDecoration;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片选择View
 */
public class MultiSelectView extends LinearLayout {

    /**
     * Storage pair requested directly through ActivityCompat in appProtocol when write access is
     * missing. perms holds the same two permissions in the other order and is checked through
     * EasyPermissions.
     */
    private static final String[] PERMISSION_EXTERNAL_STORAGE2 = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * Picker limit used when img_num is 0 or negative, for example when no attributes are given.
     * The singleMode attribute forces it to 1.
     */
    private int mMaxCounts = 9;
    LinearLayout ll_title;
    TextView mTitleTv;
    TextView mTitleTishi;
    TextView titleRightTv;
    TextView titleTip;
    RecyclerView mRecy;
    View mBottomLine;

    private WaitingDialog mWaitingDialog;

    @Inject
    MultiSelectAdapter mAdapter;
    @Inject
    ArrayList<StringBean> mImgList;

    @Inject
    GridLayoutManager mLayoutManager;

    private OnResultBackListener mOnResultBackListener;

    private Activity mActivity;
    private Fragment fragment;
    private boolean isFragment;//是否在fragment使用
    /**
     * Toggle state for the ShowImage listener. It starts false, so the first title tap shows the
     * grid and the second hides it.
     */
    private boolean isClick;
    private boolean mIsSingleMode;
    /**
     * Limit passed to both the adapter and the picker. It comes from the img_num attribute and
     * otherwise defaults to mMaxCounts.
     */
    private int img_num;

    private boolean mIsLook;

    /**
     * Source paths of the current selection, in pick order. getMedia turns them into the picker's
     * preselected items, and the child-click delete removes the same index here as in mImgList.
     */
    ArrayList<StringBean> beforeList = new ArrayList<>();

    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] perms1 = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private int RC_LOCATION_PERM = 124;
    /**
     * Set through setAddress. It is used only when isNeedAddress is on and the compressed path has
     * no "http", as the watermark text for BitmapCompressUtil.compressImageWater.
     */
    public String cameraAddress;
    //是否需要提取相册中位置信息
    private boolean isNeedAddress;
    /**
     * Per-instance mark from the unique_mark attribute or setUniqueMark. It is copied into the
     * static initial_Value when the add cell or a preview is tapped.
     */
    private int mMarkedValue;

    private static final int DEFAULT_VALUE = -1;
    /**
     * Static, so all instances share it and it holds the mark of whichever view last opened the
     * picker or a preview. getMark exposes it, which lets a host with several of these views match
     * a result to its view.
     */
    static int initial_Value = DEFAULT_VALUE;//标识

    public interface OnResultBackListener {
        /**
         * Receives mImgList itself rather than a copy, so later changes to the view's list show
         * through to the listener.
         */
        void callBack(ArrayList<StringBean> paths);
    }

    public void setOnResultBackListener(OnResultBackListener onResultBackListener) {
        this.mOnResultBackListener = onResultBackListener;
    }

    public Activity getmActivity() {
        // Falls back to casting the context. A context that is not an Activity makes this throw
        // ClassCastException.
        return mActivity == null ? (Activity) getContext() : mActivity;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passed to Luban's ignoreBy for every picked file. It defaults to 120 when the attribute is
     * absent, but stays 0 when the view is built without attributes.
     */
    private int leastCompressSize;

    public static int getMark() {
        return initial_Value;
    }

    public MultiSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attrs, only field defaults apply: mMaxCounts 9, img_num 0 (so the picker limit falls
     * back to 9), mMarkedValue 0 rather than -1, and leastCompressSize 0.
     */
    public MultiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        View mView = LayoutInflater.from(context).inflate(R.layout.multi_layout, this, true);
        ll_title = mView.findViewById(R.id.ll_title);
        mTitleTv = mView.findViewById(R.id.title_tv);
        mTitleTishi = mView.findViewById(R.id.title_tishi);
        titleRightTv = mView.findViewById(R.id.title_right_tv);
        titleTip = mView.findViewById(R.id.title_tip);
        mRecy = mView.findViewById(R.id.recy);
        mBottomLine = mView.findViewById(R.id.bottom_line);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiSelectView);
            String multTitle = ta.getString(R.styleable.MultiSelectView_title);
            mTitleTv.setText(multTitle);
            // The whole title row is hidden when no title attribute is given, including the hint,
            // right text and tip inside it.
            ll_title.setVisibility(TextUtils.isEmpty(multTitle) ? View.GONE : View.VISIBLE);
            mBottomLine.setVisibility(ta.getBoolean(R.styleable.MultiSelectView_bottomLineIsShow, false) ? View.VISIBLE : View.GONE);
            String titleHint = ta.getString(R.styleable.MultiSelectView_titleTishiTv);
            if (titleHint != null) {
                mTitleTishi.setVisibility(View.VISIBLE);
                mTitleTishi.setText(titleHint);
            }
            String title_right_txt = ta.getString(R.styleable.MultiSelectView_titleRightTv);
            if (title_right_txt != null) {
                titleRightTv.setText(title_right_txt);
            }
            String title_tip = ta.getString(R.styleable.MultiSelectView_titleTip);
            if (title_tip != null) {
                titleTip.setText(title_tip);
            }
            // The default is read after single mode is applied, so it is 1 when single mode is on.
            mIsSingleMode = ta.getBoolean(R.styleable.MultiSelectView_singleMode, false);
            if (mIsSingleMode) {
                mMaxCounts = 1;
            }
            // For example, singleMode with no img_num gives 1. singleMode with img_num 3 gives 3,
            // because an explicit img_num overrides the forced single limit.
            img_num = ta.getInteger(R.styleable.MultiSelectView_img_num, mMaxCounts);
            mMarkedValue = ta.getInteger(R.styleable.MultiSelectView_unique_mark, DEFAULT_VALUE);

            isFragment = ta.getBoolean(R.styleable.MultiSelectView_isFragment, false);
            isNeedAddress = ta.getBoolean(R.styleable.MultiSelectView_isNeedAddress, false);
            leastCompressSize = ta.getInteger(R.styleable.MultiSelectView_leastCompressSize, 120);
            ta.recycle();
        }
        // Injection fills the @Inject fields and then invokes onInjected. onInjected reads
        // mIsSingleMode, img_num and mRecy, so this call has to follow the attribute parsing and
        // view lookups above.
        DaggerMultiComponent.builder().multiModule(new MultiModule(context)).build().inject(this);
    }


    public void setMultTitle(String multiTitle) {
        mTitleTv.setText(multiTitle);
    }

    public String getMultTitle() {
        return mTitleTv.getText().toString();
    }

    public void setUniqueMark(int mark) {
        mMarkedValue = mark;
    }

    public void noShow() {
        mRecy.setVisibility(GONE);
    }

    public void isShow() {
        mRecy.setVisibility(VISIBLE);
    }

    /**
     * Only installs the title-row toggle and changes no visibility itself. Each tap flips isClick
     * and shows or hides the grid to match.
     */
    public void ShowImage() {
        ll_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isClick = !isClick;
                if (isClick) {
                    mRecy.setVisibility(VISIBLE);
                } else {
                    mRecy.setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public String getTag() {
        // Throws ClassCastException if a non-String tag was set on this view.
        return (String) super.getTag();
    }

    @Inject
    void onInjected() {

        mAdapter.setSingleMode(mIsSingleMode);
        mAdapter.setImgNum(img_num);

        // The column count here matches the 4 given to the spacing decoration on the next line, so
        // both must change together.
        mRecy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecy.addItemDecoration(SpacesItemDecoration.newInstance(0, 0, 4));
        mRecy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiSelectAdapter.OnItemClickListener() {

            @Override
            public void onItemAddClick(View view, int position) {
                // The mark is recorded before any permission check, so it is set even when only
                // the consent dialog appears.
                initial_Value = mMarkedValue;
                // With isNeedAddress on, location is checked before storage and each tap prompts
                // for at most one group. Once location is granted, the next tap prompts for
                // storage.
                if (isNeedAddress) {
                    if (!EasyPermissions.hasPermissions(getmActivity(), perms1)) {
                        appProtocol(1, "定位");
                    } else if (!EasyPermissions.hasPermissions(getmActivity(), perms)) {
                        appProtocol(2, "拍摄照片或访问相册");
                    } else {
                        if (isFragment) {
                            // Example: img_num 0 with mMaxCounts 9 lets the picker take up to 9
                            // images. The 188 passed here is the request code that
                            // onActivityResult matches.
                            PictureSelectorHelper.pictureSelector(fragment, getMedia(beforeList), PictureMimeType.ofImage(),
                                    img_num > 0 ? img_num : mMaxCounts, 1, 188);
                        } else {
                            Activity realActivity = getmActivity() != null ? getmActivity() : (Activity) getContext();
                            PictureSelectorHelper.pictureSelector(realActivity, getMedia(beforeList), true, PictureMimeType.ofImage(),
                                    img_num > 0 ? img_num : mMaxCounts, 1, 2, 188);
                        }
                    }
                } else {
                    if (!EasyPermissions.hasPermissions(getmActivity(), perms)) {
                        appProtocol(2, "拍摄照片或访问相册");
                    } else {
                        if (isFragment) {
                            PictureSelectorHelper.pictureSelector(fragment, getMedia(beforeList), PictureMimeType.ofImage(),
                                    img_num > 0 ? img_num : mMaxCounts, 1, 188);
                        } else {
                            Activity realActivity = getmActivity() != null ? getmActivity() : (Activity) getContext();
                            PictureSelectorHelper.pictureSelector(realActivity, getMedia(beforeList), true, PictureMimeType.ofImage(),
                                    img_num > 0 ? img_num : mMaxCounts, 1, 2, 188);
                        }
                    }
                }
                // Blocks a second tap on the add cell for 500 ms, so a double tap cannot open two
                // pickers or dialogs.
                disabledView(view);
            }

            @Override
            public void onPreviewClick(View view, int position) {
                initial_Value = mMarkedValue;
                if (isFragment) {
                    // Preview is seeded from mImgList, the shown (possibly compressed or
                    // watermarked) paths, while the picker is seeded from beforeList.
                    PictureSelectorHelper.picturePreview(fragment, position, getMedia(mImgList));
                } else {
                    PictureSelectorHelper.picturePreview(getmActivity(), position, getMedia(mImgList));
                }
            }
        });

        // Deletes index position from mImgList and, if present, from beforeList, which keeps them
        // aligned. Taps at the adapter's last position are ignored. The result listener is not
        // called, so hosts must read getData again after a delete.
        mAdapter.setOnItemChildClickListener((view, position) -> {
            if (position == mAdapter.getItemCount() - 1) {
                return;
            }
            if (mImgList != null && mImgList.size() > 0) {
                if (position < mImgList.size()) {
                    mImgList.remove(position);
                    if (beforeList != null && beforeList.size() > 0) {
                        if (position < beforeList.size()) {
                            beforeList.remove(position);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * @param type    1 定位权限，2 拍照或相册权限
     * @param content 提示中显示的权限名称
     */
    private void appProtocol(int type, String content) {
        // On "同意", type 1 requests location through EasyPermissions. Any other type opens the
        // picker if write storage is granted and otherwise requests both storage permissions. A
        // bare request leaves the picker closed, so the user must tap again. Both buttons dismiss
        // the dialog.
        NoTipContentDialog dialog = (NoTipContentDialog)
                new NoTipContentDialog(getmActivity(),
                        R.style.dialog,
                        "为保证您添加图片的正常使用，需要使用您的：" + content + "相关权限，拒绝或取消不影响使用其他服务",
                        "取消",
                        "同意",
                        (dialog1, confirm) -> {
                            if (confirm) {
                                if (type == 1) {
                                    EasyPermissions.requestPermissions(getmActivity(), "图片展示定位需要相关权限",
                                            RC_LOCATION_PERM, perms1);
                                } else {
                                    // The picker is opened only when storage access is already
                                    // granted; otherwise storage access is requested first.
                                    if (ActivityCompat.checkSelfPermission(getmActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {

                                        // Only the permission request is made here. Opening the
                                        // picker afterwards needs another tap on the add cell.
                                        ActivityCompat.requestPermissions(getmActivity(),
                                                PERMISSION_EXTERNAL_STORAGE2,
                                                REQUEST_EXTERNAL_STORAGE);
                                    } else if (isFragment) {
                                        PictureSelectorHelper.pictureSelector(fragment, getMedia(beforeList), PictureMimeType.ofImage(),
                                                img_num > 0 ? img_num : mMaxCounts, 1, 188);
                                    } else {
                                        Activity realActivity = getmActivity() != null ? getmActivity() : (Activity) getContext();
                                        PictureSelectorHelper.pictureSelector(realActivity, getMedia(beforeList), true, PictureMimeType.ofImage(),
                                                img_num > 0 ? img_num : mMaxCounts, 1, 2, 188);
                                    }
                                }
                                dialog1.dismiss();
                            } else {
                                dialog1.dismiss();
                            }
                        });
        dialog.setCancelShow(true).show();
    }

    /**
     * Re-enables the view 500 ms later. new Handler() binds to the calling thread's Looper, so
     * this must be called from a thread that has one, such as the UI thread.
     */
    public static void disabledView(final View view) {
        view.setClickable(false);
        new Handler().postDelayed(
                () -> view.setClickable(true), 500);
    }

    public void setAddress(String cameraAddress) {
        this.cameraAddress = cameraAddress;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with code 188 reaches resolveDataList, with isHttp false. All other
        // result pairs are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            resolveDataList(data, false);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            resolveDataList(data, true);
        }
    }

    /**
     * Null data changes nothing. Otherwise both lists are cleared, the waiting dialog is shown and
     * one Luban job starts per picked item. beforeList is filled right away in pick order, while
     * mImgList grows as jobs finish, so its order can differ from beforeList.
     */
    public void resolveDataList(Intent data, boolean isHttp) {
        if (data != null) {
            mImgList.clear();
            beforeList.clear();
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            Log.e("localMediaList", new Gson().toJson(localMediaList));
            showWaitingDialog("加载中");
            // Array so the callbacks can change it; it counts the finished files.
            final int[] count = {0};
            for (int i = 0; i < localMediaList.size(); i++) {
                // Chooses the source path: the picker's compressed path if it compressed the file,
                // otherwise the real path for a content URI, otherwise the plain path. The same
                // choice is repeated for beforeList below.
                File file1 = new File(localMediaList.get(i).isCompressed() ? localMediaList.get(i).getCompressPath() : PictureMimeType.isContent(localMediaList.get(i).getPath()) ? localMediaList.get(i).getRealPath() : localMediaList.get(i).getPath());
                int finalI = i;
                // Files below leastCompressSize are passed over by ignoreBy. The filter excludes
                // empty paths and GIFs from compression.
                Luban.with(getContext())
                        .load(file1)
                        .ignoreBy(leastCompressSize)
                        .filter(path ->
                                !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.e("测试", "开始");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.e("成功1111111", new Gson().toJson(file));
                                // count is incremented here and in onError, so a mix of successes
                                // and failures still reaches localMediaList.size() exactly once.
                                count[0]++;
                                if (isNeedAddress) {
                                    // A result path containing "http" is not a local file to
                                    // watermark, so the picker's original path is kept instead.
                                    if (file.getPath().contains("http")) {
                                        mImgList.add(new StringBean(localMediaList.get(finalI).getPath(), BitmapCompressUtil.getAddress(localMediaList.get(finalI).getPath())));
                                        // The callback and refresh fire when all jobs are done,
                                        // not when the job for the last index succeeds.
                                        if (localMediaList.size() == count[0]) {
                                            if (mOnResultBackListener != null) {
                                                mOnResultBackListener.callBack(mImgList);
                                            }
                                            // Hops to the UI thread and waits 500 ms before
                                            // refreshing the grid and closing the waiting dialog.
                                            // The listener has already been called with the full
                                            // list.
                                            getmActivity().runOnUiThread(() -> new Handler().postDelayed(() -> {
                                                mAdapter.notifyDataSetChanged();
                                                dismissWaitingDialog();
                                            }, 500));
                                        }
                                    } else {
                                        // Local result: the compressed file is watermarked with
                                        // cameraAddress and the watermarked file's path is stored.
                                        // The second field comes from
                                        // BitmapCompressUtil.getAddress on the original path.
                                        mImgList.add(new StringBean(BitmapCompressUtil.compressImageWater(getmActivity(), file.getPath(), cameraAddress).getPath(), BitmapCompressUtil.getAddress(localMediaList.get(finalI).getPath())));
                                        if (localMediaList.size() == count[0]) {
                                            if (mOnResultBackListener != null) {
                                                mOnResultBackListener.callBack(mImgList);
                                            }
                                            getmActivity().runOnUiThread(() -> new Handler().postDelayed(() -> {
                                                mAdapter.notifyDataSetChanged();
                                                dismissWaitingDialog();
                                            }, 500));
                                            LogUtils.eTag("mImgList2222", new Gson().toJson(mImgList));
                                        }
                                    }
                                } else {
                                    // Without address mode, no watermark is applied: the
                                    // compressed path is stored unless it contains "http", in
                                    // which case the picker path is kept.
                                    mImgList.add(new StringBean(file.getPath().contains("http") ? localMediaList.get(finalI).getPath() : file.getPath(), BitmapCompressUtil.getAddress(localMediaList.get(finalI).getPath())));
                                    if (localMediaList.size() == count[0]) {
                                        if (mOnResultBackListener != null) {
                                            mOnResultBackListener.callBack(mImgList);
                                        }
                                        getmActivity().runOnUiThread(() -> new Handler().postDelayed(() -> {
                                            mAdapter.notifyDataSetChanged();
                                            dismissWaitingDialog();
                                        }, 500));
                                        Log.e("mImgList", new Gson().toJson(mImgList));
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure stores the uncompressed source path with an empty
                                // second field. It then notifies the listener and closes the
                                // dialog right away, without checking the count. Example with
                                // three files where the second fails: the listener fires with a
                                // partial list at the failure, and again with three items when
                                // count reaches 3.
                                count[0]++;
                                mImgList.add(new StringBean(file1.getPath(), ""));
                                if (mOnResultBackListener != null) {
                                    mOnResultBackListener.callBack(mImgList);
                                }
                                dismissWaitingDialog();
                                mAdapter.notifyDataSetChanged();
                                Log.e("测试", "失败");
                            }
                        })
                        .launch();
                // Appended in loop order, independent of when each compression job completes.
                beforeList.add(new StringBean(localMediaList.get(i).isCompressed() ? localMediaList.get(i).getCompressPath() : PictureMimeType.isContent(localMediaList.get(i).getPath()) ? localMediaList.get(i).getRealPath() : localMediaList.get(i).getPath(), ""));
                Log.e("beforeList", new Gson().toJson(beforeList));
            }

        }
    }

    /**
     * 显示加载框
     */
    public void showWaitingDialog(String loadInfo) {
        // The message is set only when the dialog is first created. Later calls reuse the existing
        // dialog and its first message, whatever loadInfo they pass.
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(getContext()).setMessage(loadInfo);
        }
        if (mWaitingDialog.isShowing()) {
            // A dialog already showing is dismissed and shown again, with cancelling turned off so
            // the user cannot close it while jobs run.
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setCancelable(false);
        mWaitingDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    /**
     * 解析图片
     */
    public void resolveDataList(List<String> data, boolean isHttp) {
        if (data.size() > 0) {
            mImgList.clear();
            beforeList.clear();
            for (String value : data) {
                mImgList.add(new StringBean(value, ""));
                beforeList.add(new StringBean(value, ""));
            }
            if (mOnResultBackListener != null) {
                mOnResultBackListener.callBack(mImgList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 解析图片
     */
    public void resolveDataList(String data, boolean isHttp) {
        // Same as the list form with a single path. Null leaves the current selection in place.
        if (data != null) {
            mImgList.clear();
            mImgList.add(new StringBean(data, ""));
            beforeList.clear();
            beforeList.add(new StringBean(data, ""));
            if (mOnResultBackListener != null) {
                mOnResultBackListener.callBack(mImgList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rewrites the caller's list in place through GlideUtil.addHttp, then loads the non-empty
     * entries into both lists. The result listener is not called. A null or empty list returns
     * early and keeps the previous images.
     */
    public void setData(List<String> imgList) {
        if (imgList == null || imgList.isEmpty()) {
            return;
        }
        for (int i = 0; i < imgList.size(); i++) {
            imgList.set(i, GlideUtil.addHttp(imgList.get(i)));
        }
        mImgList.clear();
        beforeList.clear();
        List<StringBean> data = new ArrayList<>();
        for (String url : imgList) {
            if (!TextUtils.isEmpty(url)) {
                data.add(new StringBean(url, ""));
            }
        }
        mImgList.addAll(data);
        beforeList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public void setData(List<String> imgList, boolean isLook) {
        // The look flag reaches the adapter even when the list is null or empty and the images are
        // left unchanged.
        mIsLook = isLook;
        mAdapter.setIsLook(isLook);
        if (imgList == null || imgList.isEmpty()) {
            return;
        }
        for (int i = 0; i < imgList.size(); i++) {
            imgList.set(i, GlideUtil.addHttp(imgList.get(i)));
        }
        mImgList.clear();
        beforeList.clear();
        List<StringBean> data = new ArrayList<>();
        for (String url : imgList) {
            if (!TextUtils.isEmpty(url)) {
                data.add(new StringBean(url, ""));
            }
        }
        mImgList.addAll(data);
        beforeList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mImgList.isEmpty();
    }

    /**
     * Returns a fresh list of each item's getStr1 path, in mImgList order. It is empty when
     * nothing is selected.
     */
    public ArrayList<String> getData() {
        ArrayList<String> data = new ArrayList<>();
        for (StringBean item : mImgList) {
            data.add(item.getStr1());
        }
        return data;
    }

    /**
     * 获取LocalMedia 集合
     */
    private List<LocalMedia> getMedia(List<StringBean> mSelectList) {
        List<LocalMedia> list = new ArrayList<>();
        for (StringBean persons : mSelectList) {
            list.add(new LocalMedia(persons.getStr1(), 0, PictureMimeType.ofImage(), null));
        }
        return list;
    }
}
