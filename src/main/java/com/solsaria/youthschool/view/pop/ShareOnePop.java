/*
 * Shows a bottom-anchored share dialog for a run, with a time and mood line, a background image,
 * the runner's stats and a fixed Baidu map that shows the run track with start and end markers.
 * The constructor inflates the binding and sizes the window. It then builds the three share
 * options and wires closing, and only after that fills the card and draws the track, so baiduMap
 * exists before any option can be tapped. Tapping an option takes an asynchronous map snapshot,
 * puts it in iv, and then hands rlFather to the listener method matching the option's position.
 * When the dialog closes, the map view is destroyed.
 */
package com.solsaria.youthschool.view.pop;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.adapter.main.RunShareItemAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.RecordShareBean;
import com.solsaria.youthschool.business.bean.response.ShareQryAllBean;
import com.solsaria.youthschool.databinding.PopShareOneBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.common.collect.Lists;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * description 跑步打卡
 */
public class ShareOnePop extends AppCompatDialog {

    PopShareOneBinding viewBinding;
    private Activity mContext;
    private RunShareItemAdapter shareItemAdapter;
    private Listener listener;
    private ShareQryAllBean.DataBean dataBean;
    /**
     * Source of the stats, avatar and track; when null, the card stays unfilled and baiduMap is
     * never assigned.
     */
    private RecordShareBean.DataBean shareBean;
    private String moodStr;
    private String timeStr;
    /**
     * Assigned only in monthData when shareBean is present; until then, share taps are ignored.
     */
    private BaiduMap baiduMap;

    /**
     * timeStr and moodStr are shown as given; dataBean only supplies the background image and may
     * be null.
     */
    public ShareOnePop(Activity context, ShareQryAllBean.DataBean dataBean, RecordShareBean.DataBean shareBean, String moodStr, String timeStr) {
        super(context, R.style.dialog);
        mContext = context;
        this.shareBean = shareBean;
        this.dataBean = dataBean;
        this.moodStr = moodStr;
        this.timeStr = timeStr;
        viewBinding = PopShareOneBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setLayout();
        initView();
        setOnclickListener();
        monthData();
    }

    private List<StringBean> getInfoList() {

        // Order fixes the positions used by the click handler: 0 is WeChat, 1 is WeChat moments, 2
        // is save, and only the save entry carries no share media.
        return Lists.newArrayList(
                new StringBean(R.mipmap.icon_share_wx, StringUtils.getString(R.string.str_weixin), SHARE_MEDIA.WEIXIN),
                new StringBean(R.mipmap.icon_share_pyq, StringUtils.getString(R.string.str_pyq), SHARE_MEDIA.WEIXIN_CIRCLE),
                new StringBean(R.mipmap.icon_download, StringUtils.getString(R.string.str_save)));


    }

    private void initView() {
        viewBinding.tvTime.setText(timeStr);
        viewBinding.tvMood.setText(moodStr);
        shareItemAdapter = new RunShareItemAdapter(R.layout.recycler_item_share, getInfoList());
        viewBinding.recycler.setAdapter(shareItemAdapter);
        if (dataBean != null) {
            GlideUtil.loadImg(mContext, dataBean.backgroundImg, viewBinding.image);
        }
        // Positions 0 and 1 pick clickOne and clickTwo; every other position falls to clickThree.
        shareItemAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (baiduMap != null) {

                // The snapshot arrives later through the callback, and iv is set before the
                // listener runs, so the view handed on already carries the map image; the listener
                // must be set by then.
                baiduMap.snapshot(bitmap -> {
                    viewBinding.iv.setImageBitmap(bitmap);
                    if (i == 0) {
                        listener.clickOne(viewBinding.rlFather);
                    } else if (i == 1) {
                        listener.clickTwo(viewBinding.rlFather);
                    } else {
                        listener.clickThree(viewBinding.rlFather);
                    }

                });
            }
        });
    }

    private void monthData() {
        if (shareBean != null) {
            GlideUtil.loadImg(getContext(), shareBean.avatar, viewBinding.userHead, R.mipmap.icon_user_default);
            // The stored nickname is decrypted first, then the class name is appended after one
            // space.
            viewBinding.tvName.setText(AESEncryptionUtil.decrypt(shareBean.nickname) + " " + shareBean.className);
            viewBinding.actualRunKm.setText(Utils.doubleNoZero(shareBean.actualRunKm));//公里数
            viewBinding.pace.setText(shareBean.pace);//配速
            viewBinding.validTime.setText(shareBean.validTime);//用时
            // Concatenation turns the rank into its text form before display.
            viewBinding.todayRank.setText("" + shareBean.todayRank);//排名
            List<RecordShareBean.DataBean.TrackPointsBean> trackPoints = shareBean.trackPoints;
            TextureMapView map = viewBinding.map;
            map.showZoomControls(false);//是否显示缩放控件
            map.showScaleControl(false);//是否显示比例尺控件
            baiduMap = map.getMap();
            // Only the map's child at index 1 is checked, and it is hidden only when it is an
            // ImageView or ZoomControls; INVISIBLE keeps its space in the layout.
            View childAt = map.getChildAt(1);
            if (childAt != null && (childAt instanceof ImageView || childAt instanceof ZoomControls)) {
                childAt.setVisibility(View.INVISIBLE);
            }
            //地图手势
            baiduMap.getUiSettings().setAllGesturesEnabled(false);
            if (CollectionUtils.isNotEmpty(trackPoints)) {
                //地图上面有轨迹， 画轨迹
                List<LatLng> latLngList = new ArrayList<>();
                // Null points are skipped, and LatLng takes latitude first, the reverse of the
                // order the fields are read.
                for (int i = 0; i < trackPoints.size(); i++) {
                    if (trackPoints.get(i) != null) {
                        double longitude = trackPoints.get(i).longitude;
                        double latitude = trackPoints.get(i).latitude;
                        LatLng latLng = new LatLng(latitude, longitude);
                        latLngList.add(latLng);
                    }
                }

                // If every point was null, nothing is drawn and the map keeps its default view.
                if (CollectionUtils.isNotEmpty(latLngList)) {
                    drawTrailLines(latLngList);
                }
            }

        }
    }

    /**
     * 画轨迹
     */
    private void drawTrailLines(List<LatLng> latLngs) {
        // Clears earlier overlays so a track is never drawn on top of an old one.
        baiduMap.clear();
        // Centres on the middle element, index size/2: with 5 points that is index 2, and with 4
        // points it is also index 2.
        LatLng location = latLngs.get(latLngs.size() / 2);
        moveToLocation(location);
        // The line is drawn only for 2 to 9999 points; a one-point track gets no line, only the
        // two markers on the same spot.
        if (latLngs.size() >= 2 && latLngs.size() < 10000) {
            PolylineOptions options = new PolylineOptions()
                    .width(10)
                    .color(ContextCompat.getColor(mContext, R.color.color_5dd3c8))
                    .zIndex(0)
                    .points(latLngs);
            //在地图上画线
            baiduMap.addOverlay(options);

        }
        // Markers are posted 10 ms later on the looper of the thread that built the dialog; at
        // zIndex 9 they sit above the line at zIndex 0.
        new Handler().postDelayed(() -> {
            //添加起点
            addMarker(latLngs.get(0), R.mipmap.icon_start_school);
            //添加终点
            addMarker(latLngs.get(latLngs.size() - 1), R.mipmap.icon_end_school);
        }, 10);


    }

    //移动到指定位置
    private void moveToLocation(LatLng latLng) {
        // Zoom is fixed at 19 whatever the track length, so a long run may extend past the visible
        // area.
        MapStatus build = new MapStatus.Builder().target(latLng).zoom(19).build();
        //移至目标位置
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(build);
        baiduMap.setMapStatus(status);
    }

    /**
     * 在指定位置添加marker
     */
    private void addMarker(LatLng latLng1, int iconResource) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(iconResource);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions options = new MarkerOptions()
                //marker的位置
                .position(latLng1)
                //marker的图标
                .icon(descriptor)
                //覆盖物的层级zIndex
                .zIndex(9)
                //是否允许拖拽
                .draggable(false);
        // 在地图上添加Marker，并显示
        baiduMap.addOverlay(options);
    }

    private void setOnclickListener() {
        // Closing by this button and cancelling by the back key both lead to the dismiss listener
        // below.
        viewBinding.cancel.setOnClickListener(v -> ShareOnePop.this.dismiss());
        // The map view is released once the dialog closes, by the button or by cancelling; each
        // share builds a new dialog.
        setOnDismissListener(dialog -> viewBinding.map.onDestroy());
    }

    /**
     * 设置窗口显示
     */
    private void setLayout() {
        Window window = this.getWindow();
        //获取窗口对象
        window.setGravity(Gravity.BOTTOM);
        window.getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Back-key cancelling also dismisses, which destroys the map view.
        setCancelable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * Must be called before a share option is tapped, since the snapshot callback calls the
     * listener directly.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Each method receives rlFather after iv holds the map snapshot, one method per share
     * position.
     */
    public interface Listener {
        void clickOne(View view);

        void clickTwo(View view);

        void clickThree(View view);
    }
}
