/*
 * Lets the user pick, compress and show a set of images in a two-column grid, and hands the
 * resulting paths back to the host. The constructor reads XML attributes, then Dagger injection
 * supplies the list and adapter and runs onInjected, which sets up the grid and its click
 * handlers. An add click may first show an explanatory permission dialog, then opens the picker.
 * The host must forward its onActivityResult here, and each chosen file is then compressed
 * asynchronously into mImgList. mImgList holds the paths shown and returned by getData, while
 * beforeList keeps source paths used to preselect items when the picker reopens.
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
import com.solsaria.youthschool.business.adapter.base.MultiSelectBigAdapter;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MultiSelectBigView extends LinearLayout {
    private static final int REQUEST_EXTERNAL_STORAGE = 100;
    private static final int DEFAULT_VALUE = -1;
    /**
     * Static, so shared by every instance: it holds the mark of whichever view last opened the
     * picker or preview, and getMark() reads it back.
     */
    static int initial_Value = -1;

    @Inject
    ArrayList<StringBean> mImgList;

    /**
     * Source paths in selection order, converted by getMedia so the picker opens with them already
     * selected; the delete handler keeps it aligned with mImgList by position.
     */
    ArrayList<StringBean> beforeList = new ArrayList<>();

    /**
     * Location permissions, requested only when the add-address attribute is set.
     */
    String[] perms1 = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Same two storage permissions as perms in the other order; used with ActivityCompat and
     * request code 100.
     */
    private static final String[] PERMISSION_EXTERNAL_STORAGE2 = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private int RC_LOCATION_PERM = 124;

    @Inject
    MultiSelectBigAdapter mAdapter;

    @Inject
    GridLayoutManager mLayoutManager;
    private OnResultBackListener mOnResultBackListener;
    private WaitingDialog mWaitingDialog;

    LinearLayout ll_title;
    TextView mTitleTv;
    TextView mTitleTishi;
    TextView titleRightTv;
    TextView titleTip;
    RecyclerView mRecy;
    View mBottomLine;

    public MultiSelectBigView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Fallback selection limit, used whenever img_num is zero or negative; single mode lowers it
     * to 1.
     */
    private int mMaxCounts = 9;

    private int img_num;
    private int defaultImg;
    private int borderWidth;
    private boolean mIsSingleMode;
    private boolean showCamera;

    private Activity mActivity;

    private Fragment fragment;

    private boolean isFragment;

    private int mMarkedValue;
    private boolean isNeedAddress;

    public void setmActivity(Activity activity){
        mActivity=activity;
    }

    /**
     * Falls back to the view's context when no activity was set, so that context must then be an
     * Activity or the cast throws.
     */
    public Activity getmActivity() {
        return mActivity == null ?  (Activity) getContext():mActivity ;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public static int getMark() {
        return initial_Value;
    }

    public void setMultTitle(String title) {
        mTitleTv.setText(title);
    }

    public String getMultTitle() {
        return mTitleTv.getText().toString();
    }

    public void setUniqueMark(int uniqueMark) {
        mMarkedValue = uniqueMark;
    }
    public void noShow() {
        mRecy.setVisibility(View.GONE);
    }

    public void isShow() {
        mRecy.setVisibility(View.VISIBLE);
    }

    /**
     * Installs a title click that toggles the grid. isClick starts false, so the first click
     * always sets the grid VISIBLE, even if it was already showing.
     */
    public void ShowImage() {
        ll_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //布尔值取反，不用单独设置值
                isClick = !isClick;
                if (isClick) {
                    mRecy.setVisibility(View.VISIBLE);
                } else {
                    mRecy.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Narrows the tag to String; any tag of another type makes this cast throw.
     */
    public String getTag() {
        return (String) super.getTag();
    }

    private boolean isClick;//标识

    public MultiSelectBigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.multi_layout, this, true);
        ll_title = view.findViewById(R.id.ll_title);
        mTitleTv = view.findViewById(R.id.title_tv);
        mTitleTishi = view.findViewById(R.id.title_tishi);
        titleRightTv = view.findViewById(R.id.title_right_tv);
        titleTip = view.findViewById(R.id.title_tip);
        mRecy = view.findViewById(R.id.recy);
        mBottomLine = view.findViewById(R.id.bottom_line);
        // Without attrs every setting keeps its Java default: img_num 0 (so the picker limit falls
        // back to 9), mMarkedValue 0, and leastCompressSize 0.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MultiSelectView);
            String title_text = attributes.getString(R.styleable.MultiSelectView_multi_title_text);
            mTitleTv.setText(title_text);
            ll_title.setVisibility(TextUtils.isEmpty(title_text) ? GONE : VISIBLE);
            boolean show_bottom_line = attributes.getBoolean(R.styleable.MultiSelectView_multi_show_bottom_line, false);
            mBottomLine.setVisibility(show_bottom_line ? VISIBLE : GONE);
            String tishi = attributes.getString(R.styleable.MultiSelectView_multi_text);
            if (tishi!=null){
                mTitleTishi.setVisibility(VISIBLE);
                mTitleTishi.setText(tishi);
            }
            String title_right_text = attributes.getString(R.styleable.MultiSelectView_multi_title_right_text);
            if (title_right_text!=null){
                titleRightTv.setText(title_right_text);
            }
            String title_right_tip = attributes.getString(R.styleable.MultiSelectView_multi_title_tip);
            if (title_right_tip!=null){
                titleTip.setText(title_right_tip);
            }
            // img_num is the limit passed to the adapter and the picker; for example a value of 4
            // allows four images, while 0 falls back to mMaxCounts.
            img_num = attributes.getInteger(R.styleable.MultiSelectView_multi_img_num, mMaxCounts);
            defaultImg = attributes.getResourceId(R.styleable.MultiSelectView_multi_default_image, R.mipmap.icon_add_img);
            borderWidth = attributes.getInteger(R.styleable.MultiSelectView_multi_border_width, 0);
            mIsSingleMode = attributes.getBoolean(R.styleable.MultiSelectView_multi_is_single, false);
            showCamera = attributes.getBoolean(R.styleable.MultiSelectView_multi_show_camera, true);
            // Single mode lowers mMaxCounts, and img_num too when no count attribute was given.
            // An explicit img_num still wins whenever it is positive.
            if (mIsSingleMode) {
                mMaxCounts = 1;
                if (!attributes.hasValue(R.styleable.MultiSelectView_multi_img_num)) {
                    img_num = mMaxCounts;
                }
            }
            mMarkedValue = attributes.getInteger(R.styleable.MultiSelectView_multi_mark, DEFAULT_VALUE);
            isFragment = attributes.getBoolean(R.styleable.MultiSelectView_multi_is_fragment, false);
            isNeedAddress = attributes.getBoolean(R.styleable.MultiSelectView_multi_add_address, false);
            // Size threshold for Luban's ignoreBy; Luban leaves files below it uncompressed.
            leastCompressSize=attributes.getInteger(R.styleable.MultiSelectView_multi_compress_size, 120);
            attributes.recycle();
        }
        // Injection must come last: Dagger fills the fields and then calls onInjected, which
        // copies the attribute values read above into the adapter.
        DaggerMultiComponent.builder()
                .multiModule(new MultiModule(context))
                .build()
                .inject(this);
    }

    /**
     * Called by Dagger after field injection, so mAdapter and mImgList are already set here.
     */
    @Inject
    void onInjected() {
        mAdapter.setSingleMode(mIsSingleMode);
        mAdapter.setImgNum(img_num);
        mAdapter.setDefaultImg(defaultImg);
        mAdapter.setBorderWidth(borderWidth);
        // A new two-column manager is created here instead of using the injected mLayoutManager.
        mRecy.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecy.addItemDecoration(SpacesItemDecoration.newInstance(3, 3, 2));
        mRecy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiSelectBigAdapter.OnItemClickListener() {
            @Override
            public void onItemAddClick(View v, int position) {
                // Records this view's mark before the picker opens, so the host can tell which
                // view the coming result belongs to.
                initial_Value = mMarkedValue;
                // Location is checked first only when isNeedAddress is set. Once location is
                // granted, or when it is not needed, storage is checked next, and the picker opens
                // only when both checks pass.
                if (isNeedAddress && !EasyPermissions.hasPermissions(getmActivity(), perms1)) {
                    appProtocol(1, "定位");
                } else if (!EasyPermissions.hasPermissions(getmActivity(), perms)) {
                    appProtocol(2, showCamera ? "拍摄照片或访问相册" : "访问相册");
                } else {
                    if (isFragment) {
                        // The fragment variant takes no camera flag; the activity variant below
                        // passes showCamera. Both preselect beforeList and cap the count at
                        // img_num, or mMaxCounts when img_num is not positive.
                        PictureSelectorHelper.pictureSelector(fragment, getMedia(beforeList), PictureMimeType.ofImage(), img_num > 0 ? img_num : mMaxCounts, 1, PictureConfig.CHOOSE_REQUEST);
                    } else {
                        Activity currentActivity = getmActivity()!=null?getmActivity():(Activity) getContext();
                        PictureSelectorHelper.pictureSelector(currentActivity, getMedia(beforeList), showCamera, PictureMimeType.ofImage(), img_num > 0 ? img_num : mMaxCounts, 1, 2, PictureConfig.CHOOSE_REQUEST);
                    }
                }
                // Runs on every add click, including the ones that only show the permission
                // dialog.
                disabledView(v);
            }

            @Override
            public void onPreviewClick(View v, int position) {
                initial_Value = mMarkedValue;
                if (isFragment) {
                    // Preview uses mImgList, the processed paths, and not the source paths in
                    // beforeList.
                    PictureSelectorHelper.picturePreview(fragment, position, getMedia(mImgList));
                } else {
                    PictureSelectorHelper.picturePreview(getmActivity(), position, getMedia(mImgList));
                }
            }
        });

        mAdapter.setOnItemChildClickListener((view, position) -> {
            // The last adapter position is ignored. For example, with getItemCount() of 4,
            // position 3 returns; position 1 removes the second entry of mImgList and also of
            // beforeList when it has more than one entry.
            if (position==mAdapter.getItemCount()-1){
                return;
            }
            // The bounds check guards against positions beyond the image list, so a stale click
            // cannot throw.
            if (mImgList != null && mImgList.size() > 0 && position < mImgList.size()) {
                mImgList.remove(position);
                if (beforeList != null && beforeList.size() > 0) {
                    if (position < beforeList.size()) {
                        beforeList.remove(position);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * type 1 asks for location. Any other value opens the picker when storage access is already
     * granted, and otherwise asks for storage first.
     */
    private void appProtocol(int type, String content) {
        // Confirming starts the permission request; cancelling only closes the dialog.
        new NoTipContentDialog(getmActivity(), R.style.dialog, "为保证您添加图片的正常使用，需要使用您的：" + content + "相关权限，拒绝或取消不影响使用其他服务", "取消", "同意", (dialog, confirm) -> {
            if (confirm) {
                if (type == 1) {
                    EasyPermissions.requestPermissions(getmActivity(), "图片展示定位需要相关权限", RC_LOCATION_PERM, perms1);
                } else {
                    // 检查该权限是否已经获取
                    int permission = ActivityCompat.checkSelfPermission(getmActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // 如果没有写的权限，就提示用户
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getmActivity(), PERMISSION_EXTERNAL_STORAGE2, REQUEST_EXTERNAL_STORAGE);
                    } else if (isFragment) {
                        PictureSelectorHelper.pictureSelector(fragment, getMedia(beforeList), PictureMimeType.ofImage(), img_num > 0 ? img_num : mMaxCounts, 1, PictureConfig.CHOOSE_REQUEST);
                    } else {
                        Activity currentActivity = getmActivity()!=null?getmActivity():(Activity) getContext();
                        PictureSelectorHelper.pictureSelector(currentActivity, getMedia(beforeList), showCamera, PictureMimeType.ofImage(), img_num > 0 ? img_num : mMaxCounts, 1, 2, PictureConfig.CHOOSE_REQUEST);
                    }
                }
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        }).setCancelShow(true).show();
    }

    /**
     * Blocks repeat taps for 500 ms; the Handler binds to the calling thread's looper, which is
     * the main thread for click callbacks.
     */
    public static void disabledView(View v) {
        v.setClickable(false);
        new Handler().postDelayed(() -> v.setClickable(true), 500);
    }

    private boolean mIsLook;

    public void setOnResultBackListener(OnResultBackListener onResultBackListener) {
        mOnResultBackListener = onResultBackListener;
    }

    /**
     * Passed to BitmapCompressUtil.compressImageWater for files processed while isNeedAddress is
     * set; it should be set before results arrive.
     */
    public String cameraAddress;
    public void setAddress(String address) {
        cameraAddress = address;
    }

    /**
     * Only RESULT_OK for CHOOSE_REQUEST is handled; other result and request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            resolveDataList(data, false);
        } else if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            resolveDataList(data, true);
        }
    }

    private int leastCompressSize;
    /**
     * The isNeedAddress parameter shadows the field, and the branch inside onSuccess reads the
     * field through MultiSelectBigView.this. A null Intent leaves both lists unchanged.
     */
    public void resolveDataList(Intent data, boolean isNeedAddress) {
        if (data != null) {
            mImgList.clear();
            beforeList.clear();
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            Log.e("localMediaList", new Gson().toJson(localMediaList));
            showWaitingDialog("加载中");
            // One-element array so the anonymous listener can increment a shared count; both
            // success and error callbacks advance it.
            int[] i = {0};
            for (int j = 0; j < localMediaList.size(); j++) {
                final int finalI = j;
                // Source path choice: the picker's compressed copy if there is one, else the real
                // path for content URIs, else the plain path.
                File file = new File(localMediaList.get(j).isCompressed() ? localMediaList.get(j).getCompressPath() : PictureMimeType.isContent(localMediaList.get(j).getPath()) ? localMediaList.get(j).getRealPath() : localMediaList.get(j).getPath());
                Luban.with(getContext())
                        .load(file)
                        .ignoreBy(leastCompressSize)
                        .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.e("测试", "开始");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.e("成功1111111", new Gson().toJson(file));
                                // mImgList grows in the order the callbacks fire, while beforeList
                                // below is filled synchronously in selection order.
                                i[0]++;
                                if (MultiSelectBigView.this.isNeedAddress) {
                                    // Paths containing "http" keep the picker's original path
                                    // instead of the returned file; other files get a watermark
                                    // built from cameraAddress.
                                    if (file.getPath().contains("http")) {
                                        mImgList.add(new StringBean(localMediaList.get(finalI).getPath(), BitmapCompressUtil.getAddress(localMediaList.get(finalI).getPath())));
                                        // Completion is tied to the count of finished files, not
                                        // to the callback for the last selected index.
                                        if (localMediaList.size() == i[0]) {
                                            if (mOnResultBackListener != null) {
                                                mOnResultBackListener.callBack(mImgList);
                                            }
                                            getmActivity().runOnUiThread(() -> {
                                                new Handler().postDelayed(() -> {
                                                    mAdapter.notifyDataSetChanged();
                                                    dismissWaitingDialog();
                                                }, 500L);
                                            });
                                        }
                                    } else {
                                        mImgList.add(new StringBean(BitmapCompressUtil.compressImageWater(getmActivity(), file.getPath(), cameraAddress).getPath(), BitmapCompressUtil.getAddress(localMediaList.get(finalI).getPath())));
                                        if (localMediaList.size() == i[0]) {
                                            if (mOnResultBackListener != null) {
                                                mOnResultBackListener.callBack(mImgList);
                                            }
                                            getmActivity().runOnUiThread(() -> {
                                                new Handler().postDelayed(() -> {
                                                    mAdapter.notifyDataSetChanged();
                                                    dismissWaitingDialog();
                                                }, 500L);
                                            });
                                            LogUtils.eTag("mImgList2222", new Gson().toJson(mImgList));
                                        }
                                    }
                                } else {
                                    // Without the address option, http paths keep the original and
                                    // others use Luban's output; the second value comes from
                                    // BitmapCompressUtil.getAddress on the original path.
                                    mImgList.add(new StringBean(file.getPath().contains("http") ? localMediaList.get(finalI).getPath() : file.getPath(), BitmapCompressUtil.getAddress(localMediaList.get(finalI).getPath())));
                                    if (localMediaList.size() == i[0]) {
                                        if (mOnResultBackListener != null) {
                                            mOnResultBackListener.callBack(mImgList);
                                        }
                                        getmActivity().runOnUiThread(() -> {
                                            new Handler().postDelayed(() -> {
                                                mAdapter.notifyDataSetChanged();
                                                dismissWaitingDialog();
                                            }, 500L);
                                        });
                                        Log.e("mImgList", new Gson().toJson(mImgList));
                                    }
                                }
                            }


                            @Override
                            public void onError(Throwable e) {
                                // A failed file still counts toward completion and is added with
                                // its source path and an empty second value; the listener and grid
                                // update at once for each failure.
                                i[0]++;
                                mImgList.add(new StringBean(file.getPath(), ""));
                                if (mOnResultBackListener != null) {
                                    mOnResultBackListener.callBack(mImgList);
                                }
                                dismissWaitingDialog();
                                mAdapter.notifyDataSetChanged();
                                Log.e("测试", "失败");
                            }
                        }).launch();
                // Stored in the same form the picker uses, so getMedia can preselect these items
                // on the next add click.
                beforeList.add(new StringBean(localMediaList.get(j).isCompressed() ? localMediaList.get(j).getCompressPath() : PictureMimeType.isContent(localMediaList.get(j).getPath()) ? localMediaList.get(j).getRealPath() : localMediaList.get(j).getPath(), ""));
                Log.e("beforeList", new Gson().toJson(beforeList));
            }
        }
    }

    /**
     * The message is set only when the dialog is first created; later calls reuse that first text.
     */
    public void showWaitingDialog(String msg) {
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(getContext())
                    .setMessage(msg);
        }
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setCancelable(false);
        mWaitingDialog.show();
    }

    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    /**
     * The list must be non-null; an empty list leaves the current images untouched. Unlike
     * setData, paths are stored as given and the listener is notified.
     */
    public void resolveDataList(List<String> list, boolean isLook) {
        if (list.size() > 0) {
            mImgList.clear();
            beforeList.clear();
            for (String path : list) {
                mImgList.add(new StringBean(path, ""));
                beforeList.add(new StringBean(path, ""));
            }
            if (mOnResultBackListener != null) {
                mOnResultBackListener.callBack(mImgList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces everything with a single path; null leaves the current images unchanged.
     */
    public void resolveDataList(String data, boolean isLook) {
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
     * Rewrites the caller's list in place with GlideUtil.addHttp, so the list must support set.
     * Entries left empty are dropped, and the listener is not called.
     */
    public void setData(List<String> data) {
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                String s = GlideUtil.addHttp(data.get(i));
                data.set(i, s);
            }
            mImgList.clear();
            beforeList.clear();
            List<StringBean> datas = new ArrayList<>();
            for (String src : data) {
                if (!TextUtils.isEmpty(src)) {
                    StringBean b = new StringBean(src, "");
                    datas.add(b);
                }
            }
            mImgList.addAll(datas);
            // Both lists get the same StringBean instances.
            beforeList.addAll(datas);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setData(List<String> data, boolean isLook) {
        mIsLook = isLook;
        // Look mode is applied to the adapter even when data is null or empty.
        mAdapter.setIsLook(isLook);
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                String s = GlideUtil.addHttp(data.get(i));
                data.set(i, s);
            }
            mImgList.clear();
            beforeList.clear();
            List<StringBean> datas = new ArrayList<>();
            for (String src : data) {
                if (!TextUtils.isEmpty(src)) {
                    StringBean b = new StringBean(src, "");
                    datas.add(b);
                }
            }
            mImgList.addAll(datas);
            beforeList.addAll(datas);
            mAdapter.notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return mImgList.isEmpty();
    }

    /**
     * Returns the first string of each bean in display order; after a file selection that is the
     * compressed or watermarked path.
     */
    public ArrayList<String> getData() {
        ArrayList<String> stringList = new ArrayList<>();
        for (StringBean bean : mImgList) {
            String str = bean.getStr1();
            stringList.add(str);
        }
        return stringList;
    }

    public interface OnResultBackListener {
        void callBack(ArrayList<StringBean> data);
    }

    private List<LocalMedia> getMedia(List<StringBean> list) {
        List<LocalMedia> selectData = new ArrayList<>();
        for (StringBean bean : list) {
            // Builds a picker entry from the path alone, with zero duration and the image mime
            // type, enough for preselection and preview.
            LocalMedia media = new LocalMedia(bean.getStr1(), 0, PictureMimeType.ofImage(), null);
            selectData.add(media);
        }
        return selectData;
    }
}
