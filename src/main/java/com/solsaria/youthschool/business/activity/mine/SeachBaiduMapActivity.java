/*
 * Finds the device's position, marks it on the map and turns the result into a list of addresses
 * that a typed keyword can narrow. The listener fills allList on the UI thread and then calls
 * search, which copies the matching entries into list, the object the adapter was given. Tapping a
 * row returns the picked values as the activity result and closes the screen; onDestroy stops the
 * client if it is still running.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.adapter.mine.MapListAdapter;
import com.solsaria.youthschool.business.bean.base.AddressInfo;
import com.solsaria.youthschool.databinding.ActivitySearchBaiduMapBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择：定位当前位置，列出附近地点，可按关键字筛选；选中后返回
 * lat、lng、provinceCity、detailAddress
 */
public class SeachBaiduMapActivity extends BaseActivity {

    ActivitySearchBaiduMapBinding viewBinding;
    private LocationClient mLocationClient;
    private MapListAdapter mapListAdapter;
    /**
     * 定位得到的全部地点
     */
    private List<AddressInfo> allList = new ArrayList<>();
    /**
     * Filtered subset that MapListAdapter displays; the adapter keeps this same object, so search
     * must clear and refill it in place rather than assign a new list.
     */
    private List<AddressInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySearchBaiduMapBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("选择地址");
        String address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            // The prefilled text acts as the first filter once the location arrives, because the
            // listener ends by calling search.
            viewBinding.etSearch.setText(address);
        }
        mapListAdapter = new MapListAdapter(this);
        mapListAdapter.setData(list);
        viewBinding.recycler.setAdapter(mapListAdapter);
        // The row's x and y go out as lat and lng, and its areaCode as provinceCity; RESULT_OK
        // with these extras is the only result this screen sets.
        mapListAdapter.setOnItemClickListener((position, areaCode, area, detailAddress, x, y) -> {
            Intent intent = new Intent();
            intent.putExtra("lat", x);
            intent.putExtra("lng", y);
            intent.putExtra("provinceCity", areaCode);
            intent.putExtra("detailAddress", detailAddress);
            setResult(RESULT_OK, intent);
            finish();
        });
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        mLocationClient = BaiduUtils.getLocationClient(getApplicationContext(), 0);
        mLocationClient.registerLocationListener(new MyLocationListener());
        mLocationClient.start();
    }

    /**
     * 按关键字筛选附近地点
     */
    private void search() {
        String key = viewBinding.etSearch.getText().toString();
        list.clear();
        for (AddressInfo info : allList) {
            // An empty key keeps every entry; otherwise the match is a case-sensitive substring
            // test on either field, so typing 路 keeps rows whose address or detail contains that
            // character.
            if (TextUtils.isEmpty(key) || info.getAddress().contains(key) || info.getDetailAddress().contains(key)) {
                list.add(info);
            }
        }
        mapListAdapter.notifyDataSetChanged();
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // No work is done for a null fix or once the screen is finishing, since the views may
            // already be gone.
            if (location == null || isFinishing()) {
                return;
            }
            runOnUiThread(() -> {
                // Any fix other than GPS or network shows the permission hint and returns without
                // stopping the client.
                if (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation) {
                    ToastUtil.showMessage("定位失败，请检查定位权限");
                    return;
                }
                // Stopping after the first usable fix keeps later fixes from rebuilding the list
                // while the user is choosing.
                mLocationClient.stop();
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Clearing first leaves exactly one marker, shown at zoom level 17 around the fix.
                viewBinding.map.getMap().clear();
                viewBinding.map.getMap().addOverlay(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end_school)));
                viewBinding.map.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17));

                String provinceCity = location.getAddress() == null ? "" : location.getAddress().address;
                viewBinding.tvCity.setText(provinceCity);
                allList.clear();
                // The first entry is always the current position, labelled 当前位置, with the located
                // coordinates.
                allList.add(new AddressInfo(provinceCity, "当前位置", provinceCity, location.getLatitude(), location.getLongitude(), null));
                if (CollectionUtils.isNotEmpty(location.getPoiList())) {
                    for (Poi poi : location.getPoiList()) {
                        // Each nearby POI row reuses the located latitude and longitude rather
                        // than coordinates of its own, so picking one returns the device position
                        // together with that POI's name and address.
                        allList.add(new AddressInfo(provinceCity, poi.getName(), poi.getAddr(), location.getLatitude(), location.getLongitude(), null));
                    }
                }
                search();
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
