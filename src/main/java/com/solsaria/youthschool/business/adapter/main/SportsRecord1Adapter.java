/*
 * Binds each run record to a card that shows its time span, target and actual distance, pace, a
 * pass or fail mark, a per-rule result list, a problem list and a collapsible map of the recorded
 * track. The helpers drawTrailLines, moveToLocation and addMarker all act on the shared baiduMap
 * field. convert sets that field to the current row's map just before drawing, so the helpers must
 * run right after that assignment. The expand checkbox writes mapShow back onto the item, and
 * later binds read it to restore whether the map is shown.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.RecordDetailBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SportsRecord1Adapter extends BaseQuickAdapter<RecordDetailBean.DataBean, BaseViewHolder> {
    /**
     * Holds the problem-list adapter from the most recent bind that had errors; each such bind
     * replaces it.
     */
    public SportsRecordChildAdapter childAdapter;
    /**
     * The map of the row bound most recently. It is reassigned on every bind and read by all three
     * drawing helpers.
     */
    private BaiduMap baiduMap;
    /**
     * Each row gets its own rule-result adapter; this field only keeps the one from the latest
     * bind with a breakdown.
     */
    private RunResultAdapter runRuleAdapter;

    public SportsRecord1Adapter(int layoutResId, List<RecordDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDetailBean.DataBean item) {
        // An empty start time yields an empty label. Otherwise the weekday taken from the start
        // timestamp comes first, then the start and end times joined by a hyphen.
        helper.setText(R.id.tv_time,
                TextUtils.isEmpty(item.startAt)?"":(Utils.getWeekDay2(Utils.getDayOfWeek(Utils.dateToTimestamp2(item.startAt))-1)+" "
                        +Utils.getDayTime3(item.startAt)
                        +"-"+Utils.getDayTime3(item.endAt)));
        helper.setText(R.id.target_km, Utils.doubleNoZero(item.targetKm));
        helper.setText(R.id.actual_run_km, Utils.doubleNoZero(item.actualRunKm));
        helper.setText(R.id.time, item.validTime);
        // A missing pace is shown as zero minutes and zero seconds.
        helper.setText(R.id.tvSpeed, TextUtils.isEmpty(item.pace) ? "0\'00\'\'" : item.pace);
        TextView textView = helper.getView(R.id.mark);
        // Status 0 is the failing result and turns red; every other value counts as passing.
        textView.setTextColor(Color.parseColor(item.status == 0 ? "#FFD91B1B" : "#FF222222"));
        textView.setText(item.status == 0 ? "成绩不合格" : "成绩合格");
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        List<StringBean> list = new ArrayList<>();
        // runKmStatus 0 hides the breakdown. Otherwise three rows pair the distance, pace and
        // face-check statuses with their labels.
        if (item.runKmStatus != 0) {
            list.add(new StringBean(item.runKmStatus, "实际公里"));
            list.add(new StringBean(item.paceStatus, "平均配速"));
            list.add(new StringBean(item.faceStatus, "人脸验证"));
            runRuleAdapter = new RunResultAdapter(R.layout.recycler_run_result, list);
            recyclerView.setAdapter(runRuleAdapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        RecyclerView recyclerViewProblem = helper.getView(R.id.recyclerProblem);
        // Problems are listed only for a failed record that has errors; a passed record hides them
        // even when errors exist.
        if (CollectionUtils.isNotEmpty(item.errors) && item.status == 0) {
            helper.setGone(R.id.recyclerProblem, true);
            childAdapter = new SportsRecordChildAdapter(R.layout.recycler_sports_record_child, item.errors);
            recyclerViewProblem.setAdapter(childAdapter);
        } else {
            helper.setGone(R.id.recyclerProblem, false);
        }
        TextureMapView mapView = helper.getView(R.id.map);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        // With gestures disabled, the small map does not pan or zoom under touches while the list
        // scrolls.
        baiduMap.getUiSettings().setAllGesturesEnabled(false);
        AppCompatCheckBox btn_show = helper.getView(R.id.check_more);
        helper.setGone(R.id.map, item.mapShow);
        btn_show.setText(item.mapShow ? "收起详情" : "展开详情");
        // The old listener is detached first. Otherwise, restoring the checked state from mapShow
        // on a recycled row would fire the previous item's listener and change that item.
        btn_show.setOnCheckedChangeListener(null);
        btn_show.setChecked(item.mapShow);
        btn_show.setVisibility(CollectionUtils.isNotEmpty(item.trackPoints) ? View.VISIBLE : View.GONE);
        if (CollectionUtils.isNotEmpty(item.trackPoints)) {
            List<LatLng> latLngs = new ArrayList<>();
            // Null points are skipped. LatLng takes latitude before longitude, which is the
            // reverse of the order the two fields are read.
            for (int i = 0; i < item.trackPoints.size(); i++) {
                if (item.trackPoints.get(i) != null) {
                    double longitude = item.trackPoints.get(i).longitude;
                    double latitude = item.trackPoints.get(i).latitude;
                    LatLng latLng1 = new LatLng(latitude, longitude);
                    latLngs.add(latLng1);
                }
            }
            // Drawing needs at least one point, because drawTrailLines indexes the first, middle
            // and last entries.
            if (CollectionUtils.isNotEmpty(latLngs)) {
                drawTrailLines(latLngs);
            }
        }
        btn_show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Asks RecyclerView to rebind this position with a payload. The rebind runs on a
                // later layout pass, after mapShow has been set to true below.
                notifyItemChanged(helper.getAbsoluteAdapterPosition(), 0);
                btn_show.setText("收起详情");
                helper.setGone(R.id.map, true);
                item.mapShow = true;
                Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_up5);
                // Checked puts the up arrow in the top slot; unchecked puts the down arrow in the
                // bottom slot of setCompoundDrawablesWithIntrinsicBounds.
                btn_show.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
            } else {
                btn_show.setText("展开详情");
                helper.setGone(R.id.map, false);
                Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_down5);
                btn_show.setCompoundDrawablesWithIntrinsicBounds(null, null, null, d);
                item.mapShow = false;

            }
        });
    }

    private void drawTrailLines(List<LatLng> mLatlngList) {
        // Clearing first removes any track and markers a recycled map still holds from an earlier
        // row.
        baiduMap.clear();
        // The camera centres on the middle point by index, so with 5 points it centres on the
        // third.
        moveToLocation(mLatlngList.get(mLatlngList.size() / 2));
        // The polyline is drawn only for 2 to 9999 points. The markers below are added for any
        // non-empty list, and both sit on the same spot when there is one point.
        if (mLatlngList.size() >= 2 && mLatlngList.size() < 10000) {
            PolylineOptions polylineOptions = new PolylineOptions()
                    .width(10).color(ContextCompat.getColor(mContext, R.color.color_5dd3c8))
                    .zIndex(0)
                    .points(mLatlngList);
            baiduMap.addOverlay(polylineOptions);
        }
        //起点和终点图标
        BaiduMap rowMap = baiduMap;
        // The map is captured now and put back into the field when the posted task runs, because
        // another bind may have reassigned baiduMap by then. A zero delay still defers the markers
        // until the current main-thread message has finished.
        new Handler().postDelayed(() -> {
            baiduMap = rowMap;
            addMarker(mLatlngList.get(0), R.mipmap.icon_start_school);
            addMarker(mLatlngList.get(mLatlngList.size() - 1), R.mipmap.icon_end_school);
        }, 0);
    }

    /**
     * Centres the shared map on the given point at zoom level 19.
     */
    private void moveToLocation(LatLng latLng) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(latLng).zoom(19).build());
        baiduMap.setMapStatus(mapStatusUpdate);
    }

    /**
     * Adds a non-draggable marker with the given icon; zIndex 9 keeps it above the track line,
     * which is drawn at zIndex 0.
     */
    private void addMarker(LatLng latlng, int res) {
        //绘制marker的图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(res);
        //绘制marker
        MarkerOptions options = new MarkerOptions()
                .position(latlng)//设置位置坐标
                .icon(bitmap)//设置marker的icon图标
                .zIndex(9)//设置marker的所在层级
                .draggable(false);//设置手势拖拽
        baiduMap.addOverlay(options);
    }


}
