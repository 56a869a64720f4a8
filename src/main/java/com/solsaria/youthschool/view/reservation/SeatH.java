/*
 * Builds a cluster of four seat icons inside a fixed-size frame for the reservation seat map.
 * getView inflates the binding and must precede initView. initView registers the seats under
 * deskCode-1 to deskCode-4, places each icon at width-scaled left and top offsets, sizes and
 * anchors the frame, styles the seats listed in seatMapVos, and then calls the base initView.
 */
package com.solsaria.youthschool.view.reservation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solsaria.youthschool.business.bean.response.SeatUseListBean;
import com.solsaria.youthschool.databinding.SeatHBinding;

import java.util.List;

public class SeatH extends Seat {
    /**
     * Frame height in design units, scaled by bgW like the width.
     */
    public static final int SEAT_G_H = 105;

    /**
     * Frame width in design units. At bgW 1363 the frame is 156×105 px, and at bgW 681.5 it is
     * 78×52 px.
     */
    public static final int SEAT_G_W = 156;

    SeatHBinding viewBinding;
    private Activity activity;
    private float bgW;
    private float bgH;
    private boolean topOrBottom;
    private int topOrBottomMargin;
    private int leftMargin;

    private String deskCode;

    public SeatH(Activity activity, float bgW, float bgH, boolean topOrBottom, int topOrBottomMargin, int leftMargin, List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> seatMapVos, String deskCode) {
        this.activity = activity;
        this.bgW = bgW;
        this.bgH = bgH;
        this.topOrBottom = topOrBottom;
        this.topOrBottomMargin = topOrBottomMargin;
        this.leftMargin = leftMargin;
        this.seatMapVos = seatMapVos;
        this.deskCode = deskCode;
    }


    @Override
    public void initView() {
        seatViews.put(deskCode + "-1", viewBinding.iv1);
        seatViews.put(deskCode + "-2", viewBinding.iv2);
        seatViews.put(deskCode + "-3", viewBinding.iv3);
        seatViews.put(deskCode + "-4", viewBinding.iv4);

        // Seat size and every offset below use the width ratio, so vertical placement follows bgW
        // rather than bgH.
        int seatWh = (int) ((26 * bgW) / 1363.0f);

        // Design-unit (left, top) offsets are (69,12), (113,37), (66,62) and (20,37). These are
        // the top, right, bottom and left points around the frame centre, each converted by
        // bgW/1363 with truncation.
        setImageViewWH(viewBinding.iv1, seatWh, seatWh, (int) ((69 * bgW) / 1363.0f), (int) ((12 * bgW) / 1363.0f), 0, 0);
        setImageViewWH(viewBinding.iv2, seatWh, seatWh, (int) ((113 * bgW) / 1363.0f), (int) ((37 * bgW) / 1363.0f), 0, 0);
        setImageViewWH(viewBinding.iv3, seatWh, seatWh, (int) ((66 * bgW) / 1363.0f), (int) ((62 * bgW) / 1363.0f), 0, 0);
        setImageViewWH(viewBinding.iv4, seatWh, seatWh, (int) ((20 * bgW) / 1363.0f), (int) ((37 * bgW) / 1363.0f), 0, 0);

        if (topOrBottom) {
            //      view上半部分
            setRelativeLayoutWH(viewBinding.fl, (int) ((leftMargin * bgW) / 1363.0f), (int) ((topOrBottomMargin * bgH) / 1359.0f), 0, 0);
        } else {
            //      view下半部分 靠下
            setRelativeLayoutWH(viewBinding.fl, (int) ((leftMargin * bgW) / 1363.0f), 0, 0, (int) ((topOrBottomMargin * bgH) / 1359.0f));
        }
        //      初始化生效的座位
        if (seatMapVos != null) {

            // Null or empty coordinate codes are skipped. Only deskCode-1 to deskCode-4 match one
            // of these icons.
            for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos vos : seatMapVos) {
                if (!TextUtils.isEmpty(vos.coordinateCode)) {
                    setSeatBg(vos, seatViews.get(vos.coordinateCode));
                }
            }
        }

        // The base initView runs last, after all four seats are placed and styled.
        super.initView();
    }

    @Override
    public View getView() {
        // Creates the binding that initView reads. Calling initView first would leave viewBinding
        // null.
        viewBinding = SeatHBinding.inflate(activity.getLayoutInflater());
        return viewBinding.getRoot();
    }

    public void setImageViewWH(ImageView obj, int w, int h) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        obj.setLayoutParams(layoutParams);
    }

    /**
     * The cast requires the icons to sit directly in a FrameLayout.
     */
    public void setImageViewWH(ImageView obj, int w, int h, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        layoutParams.setMargins(left, top, right, bottom);
        obj.setLayoutParams(layoutParams);
    }

    /**
     * Gives the root a fixed size so the offset icons sit within a known box. The bottom case also
     * sets Gravity.BOTTOM so that its margin counts from the bottom edge.
     */
    public void setRelativeLayoutWH(FrameLayout obj, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = (int) ((SEAT_G_H * bgW) / 1363.0f);
        layoutParams.width = (int) ((SEAT_G_W * bgW) / 1363.0f);
        layoutParams.setMargins(left, top, right, bottom);
        if (!topOrBottom) {
            //      view下半部分 靠下
            layoutParams.gravity = Gravity.BOTTOM;
        }
        obj.setLayoutParams(layoutParams);
    }
}
