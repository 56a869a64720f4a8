/*
 * Shows the same bottom share dialog as the mood variant but without the time and mood lines: a
 * background image, the runner's stats and a gesture-free Baidu map with the run track. The
 * constructor inflates the binding, sizes the window, builds the three share options and wires
 * closing before filling the data, which is what assigns baiduMap. A tap on an option snapshots
 * the map asynchronously, shows the bitmap in iv, then calls the listener method for that position
 * with rlFather. Dismissal destroys the map view.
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
import com.solsaria.youthschool.databinding.PopShareTwoBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.common.collect.Lists;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareTwoPop extends AppCompatDialog {

    PopShareTwoBinding viewBinding;
    private Activity mContext;
    private RunShareItemAdapter shareItemAdapter;
    private Listener listener;
    private ShareQryAllBean.DataBean dataBean;
    /**
     * Drives the stats and the track; if null, the card is left empty and share taps do nothing
     * because baiduMap stays null.
     */
    private RecordShareBean.DataBean shareBean;
    private BaiduMap baiduMap;

    /**
     * dataBean only provides the background image and is checked for null before use.
     */
    public ShareTwoPop(Activity context, ShareQryAllBean.DataBean dataBean, RecordShareBean.DataBean shareBean) {
        super(context, R.style.dialog);
        mContext = context;
        this.dataBean = dataBean;
        this.shareBean = shareBean;
        viewBinding = PopShareTwoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setLayout();
        initView();
        setOnclickListener();
        monthData();
    }

    private List<StringBean> getInfoList() {

        // List order sets the click positions: 0 WeChat, 1 WeChat moments, 2 save without share
        // media.
        return Lists.newArrayList(
                new StringBean(R.mipmap.icon_share_wx, StringUtils.getString(R.string.str_weixin), SHARE_MEDIA.WEIXIN),
                new StringBean(R.mipmap.icon_share_pyq, StringUtils.getString(R.string.str_pyq), SHARE_MEDIA.WEIXIN_CIRCLE),
                new StringBean(R.mipmap.icon_download, StringUtils.getString(R.string.str_save)));


    }

    private void initView() {
        shareItemAdapter = new RunShareItemAdapter(R.layout.recycler_item_share, getInfoList());
        viewBinding.recycler.setAdapter(shareItemAdapter);
        if (dataBean != null) {
            GlideUtil.loadImg(mContext, dataBean.backgroundImg, viewBinding.image);
        }
        // Any position past 1 is treated as the third option.
        shareItemAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (baiduMap != null) {
                // The bitmap callback fires later; iv is filled first so the view passed on
                // already shows the map, and the listener must be set by then.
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
            // Decrypts the nickname, then joins it to the class name with a space.
            viewBinding.tvName.setText(AESEncryptionUtil.decrypt(shareBean.nickname) + " " + shareBean.className);
            viewBinding.actualRunKm.setText(Utils.doubleNoZero(shareBean.actualRunKm));//公里数
            viewBinding.pace.setText(shareBean.pace);//配速
            viewBinding.validTime.setText(shareBean.validTime);//用时
            // Concatenating with an empty string gives the rank's text form.
            viewBinding.todayRank.setText("" + shareBean.todayRank);//排名
            List<RecordShareBean.DataBean.TrackPointsBean> trackPoints = shareBean.trackPoints;
            TextureMapView map = viewBinding.map;
            map.showZoomControls(false);//是否显示缩放控件
            map.showScaleControl(false);//是否显示比例尺控件
            baiduMap = map.getMap();
            // Hides the map's second child only when it is an ImageView or ZoomControls; INVISIBLE
            // keeps the layout space.
            View childAt = map.getChildAt(1);
            if (childAt != null && (childAt instanceof ImageView || childAt instanceof ZoomControls)) {
                childAt.setVisibility(View.INVISIBLE);
            }
            //地图手势
            baiduMap.getUiSettings().setAllGesturesEnabled(false);
            if (CollectionUtils.isNotEmpty(trackPoints)) {
                //地图上面有轨迹， 画轨迹
                List<LatLng> latLngList = new ArrayList<>();
                // Null entries are dropped; latitude and longitude are passed to LatLng
                // latitude-first.
                for (int i = 0; i < trackPoints.size(); i++) {
                    if (trackPoints.get(i) != null) {
                        double longitude = trackPoints.get(i).longitude;
                        double latitude = trackPoints.get(i).latitude;
                        LatLng latLng = new LatLng(latitude, longitude);
                        latLngList.add(latLng);
                    }
                }

                // An all-null track draws nothing and leaves the default map view.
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
        // Earlier overlays are removed before the new track goes on.
        baiduMap.clear();
        // Picks index size/2 as the centre, for example index 3 of a 7-point track.
        LatLng location = latLngs.get(latLngs.size() / 2);
        moveToLocation(location);
        // A single point gets no line; more than 9999 points also skip the line, but markers are
        // still added.
        if (latLngs.size() >= 2 && latLngs.size() < 10000) {
            PolylineOptions options = new PolylineOptions()
                    .width(10)
                    .color(ContextCompat.getColor(mContext, R.color.color_5dd3c8))
                    .zIndex(0)
                    .points(latLngs);
            //在地图上画线
            baiduMap.addOverlay(options);

        }
        // After a 10 ms delay on the creating thread's looper, start and end markers go on at
        // zIndex 9 above the line; for one point both share a spot.
        new Handler().postDelayed(() -> {
            //添加起点
            addMarker(latLngs.get(0), R.mipmap.icon_start_school);
            //添加终点
            addMarker(latLngs.get(latLngs.size() - 1), R.mipmap.icon_end_school);
        }, 10);

    }

    //移动到指定位置
    private void moveToLocation(LatLng latLng) {
        // Fixed zoom 19 regardless of the track's extent.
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
                 .position(latLng1)//marker的位置
                .icon(descriptor)//marker的图标
                 .zIndex(9)//覆盖物的层级zIndex
                .draggable(false);
        // 在地图上添加Marker，并显示
        baiduMap.addOverlay(options);
    }

    private void setOnclickListener() {
        // Both this button and the back key end in the dismiss listener, which releases the map.
        viewBinding.cancel.setOnClickListener(v -> ShareTwoPop.this.dismiss());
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
        setCancelable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * Needed before any share tap, since the callback calls it without a check.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * One method per share position, each given rlFather once iv holds the snapshot.
     */
    public interface Listener {
        void clickOne(View view);

        void clickTwo(View view);

        void clickThree(View view);
    }
}
