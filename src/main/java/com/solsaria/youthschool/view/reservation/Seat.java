/*
 * Base for one desk's seat group. A subclass first inflates its view. It then fills seatViews with
 * keys of the form deskCode-n, paints each seat, and calls initView here last to attach click
 * listeners. A click finds the record whose coordinateCode equals that view's key. If the seat is
 * enabled, the click toggles isSelect, repaints the seat through setSeatBg and reports the new
 * state to seatClick.
 */
package com.solsaria.youthschool.view.reservation;

import android.view.View;
import android.widget.ImageView;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.activity.main.reservation.SeatChooseActivity;
import com.solsaria.youthschool.business.bean.response.SeatUseListBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Seat {
    /**
     * Records are shared with the click handlers, which flip isSelect on these same objects, so
     * callers see selection changes in this list.
     */
    public List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> seatMapVos;
    public HashMap<String, ImageView> seatViews = new HashMap<>();//座位图片

    public SeatChooseActivity.SeatClick seatClick;//座位点击事件

    private boolean isCheckCount;//是否需要验证数量
    private int count;//验证数量
    private BaseActivity activity;

    public Seat() {
    }

    public void setSeatClick(SeatChooseActivity.SeatClick seatClick) {
        this.seatClick = seatClick;
    }

    /**
     * Only this overload turns count checking on. When isCheckCount is true, activity must be set,
     * because every click on a free seat asks it for the current selected count.
     */
    public void setSeatClick(SeatChooseActivity.SeatClick seatClick, boolean isCheckCount, int count, BaseActivity activity) {
        this.seatClick = seatClick;
        this.isCheckCount = isCheckCount;
        this.count = count;
        this.activity = activity;
    }

    public void initView() {
        for (String s : seatViews.keySet()) {
            ImageView imageView = seatViews.get(s);
            if (imageView != null) {
                imageView.setOnClickListener(v -> {
                    if (seatMapVos != null) {
                        for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seatMapVo : seatMapVos) {
                            if (s.equals(seatMapVo.coordinateCode) && seatMapVo.enable == 1) {
                                // Only new selections are limited. With count 3 and three seats
                                // already selected, clicking a free seat returns here, but
                                // clicking a selected seat still deselects it.
                                if(!seatMapVo.isSelect && isCheckCount && count <= activity.getSelectSeatCount()) return;//如果需要验证数量，需要判定最大数进行限制
                                seatMapVo.isSelect = !seatMapVo.isSelect;
                                setSeatBg(seatMapVo, imageView);
                                if (seatClick != null) {
                                    seatClick.onClick(seatMapVo, seatMapVo.isSelect);
                                }
                                break;
                            }
                        }
                    }
                });
            }
        }
    }

    public View getView() {
        // Subclasses return their inflated root instead, and their initView reads the binding this
        // call creates, so it must come first.
        return null;
    }

    /**
     * 设置座位背景
     */
    public void setSeatBg(SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seatMapVo, ImageView view) {
        // seatViews.get gives null when a coordinateCode matches no seat view, so such records are
        // skipped.
        if (view == null) return;
        if (seatMapVo.enable == 1) {//座位可以点击
            view.setBackgroundResource(seatMapVo.isSelect ? R.mipmap.icon_seat_choose_s : R.mipmap.icon_seat_choose_can_s);
        } else {
            view.setBackgroundResource(R.mipmap.icon_seat_no_s);//无法点击
        }
    }
}
