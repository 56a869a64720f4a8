/*
 * Binds each run record of a monthly sports list into a row with a date heading, distance,
 * duration and pace, a pass or fail mark, an optional problem list, and a small map of the run's
 * track. convert fills the text and picks colors and icons by status. It then takes the row's map,
 * turns the track points into LatLng values and hands them to drawTrailLines. drawTrailLines
 * clears the map, centres it on the middle point through moveToLocation, and adds start and end
 * markers through addMarker plus a polyline. All three helpers draw on the shared baiduMap field,
 * which convert points at the current row's map before calling them, so they only work when run
 * from convert.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.solsaria.youthschool.business.bean.response.MonthDataBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SportsRecordAdapter extends BaseQuickAdapter<MonthDataBean.DataBeanX.DataBean, BaseViewHolder> {
    public SportsRecordChildAdapter childAdapter;
    /**
     * Map of the row bound most recently; the drawing helpers draw on whatever this points to.
     */
    private BaiduMap baiduMap;

    public SportsRecordAdapter(int layoutResId, List<MonthDataBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthDataBean.DataBeanX.DataBean item) {
        // The heading is run_day, a space, day_of_week, then start_at with any run_day text
        // removed, so when start_at begins with the run day only the rest of it follows.
        helper.setText(R.id.tv_time, item.run_day + " " + item.day_of_week + item.start_at.replace(item.run_day, ""));
        helper.setText(R.id.actual_run_km, Utils.doubleNoZero(item.actual_run_km));
        helper.setText(R.id.time, item.time);
        helper.setText(R.id.tvSpeed, item.pace);

        TextView actual_run_km = helper.getView(R.id.actual_run_km);
        TextView time = helper.getView(R.id.time);
        TextView tvSpeed = helper.getView(R.id.tvSpeed);
        TextView mark = helper.getView(R.id.mark);
        // Status 0 marks a failed run: it takes the first color here, on the other stats and on
        // the mark, and the _red icons below; any other status counts as passed.
        actual_run_km.setTextColor(item.status == 0 ? Color.parseColor("#FFD91B1B") : Color.parseColor("#FF26444E"));
        time.setTextColor(item.status == 0 ? Color.parseColor("#FFD91B1B") : Color.parseColor("#FF26444E"));
        tvSpeed.setTextColor(item.status == 0 ? Color.parseColor("#FFD91B1B") : Color.parseColor("#FF26444E"));
        Drawable bg = mContext.getResources().getDrawable(R.mipmap.icon_mileage_red);
        Drawable bg1 = mContext.getResources().getDrawable(R.mipmap.icon_mileage);
        actual_run_km.setCompoundDrawablesWithIntrinsicBounds(null, item.status == 0 ? bg : bg1, null, null);
        Drawable bg2 = mContext.getResources().getDrawable(R.mipmap.icon_time_length_red);
        Drawable bg3 = mContext.getResources().getDrawable(R.mipmap.icon_time_length);
        time.setCompoundDrawablesWithIntrinsicBounds(null, item.status == 0 ? bg2 : bg3, null, null);
        Drawable bg4 = mContext.getResources().getDrawable(R.mipmap.icon_average_speed_red);
        Drawable bg5 = mContext.getResources().getDrawable(R.mipmap.icon_average_speed);
        tvSpeed.setCompoundDrawablesWithIntrinsicBounds(null, item.status == 0 ? bg4 : bg5, null, null);
        mark.setTextColor(item.status == 0 ? Color.parseColor("#FFD91B1B") : Color.parseColor("#FF26444E"));
        mark.setText(item.status == 0 ? "成绩不合格" : "成绩合格");
        // The problem block shows only for failed runs with a non-empty remark; commas in the
        // remark become line breaks, so each problem gets its own line.
        if (!TextUtils.isEmpty(item.remark) && item.status == 0) {
            helper.setGone(R.id.ll_problem, true);
            helper.setText(R.id.problem, item.remark.replace(",", "\n"));
        } else {
            helper.setGone(R.id.ll_problem, false);
        }
        TextureMapView view_map = helper.getView(R.id.map);
        view_map.showZoomControls(false);
        baiduMap = view_map.getMap();
        // Gestures are turned off, so the small map in a list row does not take touches meant for
        // scrolling.
        baiduMap.getUiSettings().setAllGesturesEnabled(false);
        // Points go into LatLng as (latitude, longitude), the reverse of the order they are read;
        // with no track points the map view is hidden instead.
        if (CollectionUtils.isNotEmpty(item.track_points)) {
            List<LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < item.track_points.size(); i++) {
                double longitude = item.track_points.get(i).longitude; //返回经度
                double latitude = item.track_points.get(i).latitude;  //返回纬度
                latLngs.add(new LatLng(latitude, longitude));
            }
            drawTrailLines(latLngs);
            helper.setGone(R.id.view_map, true);
        } else {
            helper.setGone(R.id.view_map, false);
        }
    }

    private void drawTrailLines(List<LatLng> latLngs) {
        // Clearing removes overlays left from an earlier row that this recycled map showed.
        baiduMap.clear();
        // 中心位置
        int middleIndex = latLngs.size() / 2;
        // 移动到视角中心
        moveToLocation(latLngs.get(middleIndex));
        //添加起点图标
        if (!latLngs.isEmpty()) {
            addMarker(latLngs.get(0), R.mipmap.ic_loc_start);
        }
        //添加终点图标
        if (!latLngs.isEmpty()) {
            addMarker(latLngs.get(latLngs.size() - 1), R.mipmap.ic_loc_end);
        }
        // 绘制轨迹线
        if (latLngs.size() >= 2 && latLngs.size() < 10000) {
            PolylineOptions polylineOptions = new PolylineOptions().width(8)
                    .color(ContextCompat.getColor(mContext, R.color.color_26444E)).zIndex(0).points(latLngs);
            baiduMap.addOverlay(polylineOptions);
        }
    }

    private void moveToLocation(LatLng mapPosition) {
        // Zoom is fixed at 19 and centred on the middle point, so parts of a long track can fall
        // outside the view.
        MapStatus.Builder build = new MapStatus.Builder().target(mapPosition).zoom(19);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(build.build());
        baiduMap.setMapStatus(mapStatusUpdate);
    }

    /**
     * 添加标注图标
     *
     * @param latLng 位置
     */
    private void addMarker(LatLng latLng, int iconId) {
        //定制图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(iconId);
        //配置markerOption
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap).zIndex(9).draggable(false);
        // zIndex 9 keeps the markers above the polyline, which is drawn at zIndex 0.
        baiduMap.addOverlay(option);
    }
}
