/*
 * Builds a square cluster of eight seat icons for the reservation seat map. getView must run
 * before initView, which reads the binding that getView creates. initView registers the seats
 * under deskCode-1 to deskCode-8 and offsets each icon by width-scaled left and top margins. It
 * then sizes and anchors the square frame, styles the seats listed in seatMapVos, and calls the
 * base initView last.
 */
package com.solsaria.youthschool.view.reservation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solsaria.youthschool.business.bean.response.SeatUseListBean;
import com.solsaria.youthschool.databinding.SeatGBinding;

import java.util.List;

public class SeatG extends Seat {
    /**
     * Side of the square frame in design units, used for both width and height. At bgW 681.5 it
     * truncates from 67.5 to 67 px.
     */
    public static final int SEAT_G_H = 135;

    SeatGBinding viewBinding;
    private Activity activity;
    private float bgW;
    private float bgH;
    private boolean topOrBottom;
    private int topOrBottomMargin;
    private int leftMargin;

    private String deskCode;

    public SeatG(Activity activity, float bgW, float bgH, boolean topOrBottom, int topOrBottomMargin, int leftMargin, List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> seatMapVos, String deskCode) {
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
        // Eight keys in total, deskCode-1 to deskCode-8. Coordinate codes must match them exactly.
        seatViews.put(deskCode + "-1", viewBinding.iv1);
        seatViews.put(deskCode + "-2", viewBinding.iv2);
        seatViews.put(deskCode + "-3", viewBinding.iv3);
        seatViews.put(deskCode + "-4", viewBinding.iv4);
        seatViews.put(deskCode + "-5", viewBinding.iv5);
        seatViews.put(deskCode + "-6", viewBinding.iv6);
        seatViews.put(deskCode + "-8", viewBinding.iv8);
        seatViews.put(deskCode + "-7", viewBinding.iv7);

        // All offsets below use the width ratio, including the vertical ones, so the square keeps
        // its proportions whatever bgH is.
        int seatWh = (int) ((26 * bgW) / 1363.0f);

        int seatLeft = (int) ((54 * bgW) / 1363.0f);
        int seatMarginRight = (int) ((94 * bgW) / 1363.0f);
        int seatMarginTop = (int) ((15 * bgW) / 1363.0f);
        int seatMarginBottom = (int) ((110 * bgW) / 1363.0f);


        int seatMarginRightTast = (int) ((109 * bgW) / 1363.0f);
        int seatMarginTopTast = (int) ((55 * bgW) / 1363.0f);

        // The (left, top) margins in design units are (54,0), (94,15), (109,55), (94,94),
        // (54,110), (16,94), (0,55) and (16,15), eight points around the 135-unit square. The
        // variable names only label numbers: iv4 takes 94 for both left and top. For iv3, left 109
        // plus the 26-unit side reaches the right edge exactly.
        setImageViewWH(viewBinding.iv1, seatWh, seatWh, seatLeft, 0, 0, 0);
        setImageViewWH(viewBinding.iv2, seatWh, seatWh, seatMarginRight, seatMarginTop, 0, 0);
        setImageViewWH(viewBinding.iv3, seatWh, seatWh, seatMarginRightTast, seatMarginTopTast, 0, 0);
        setImageViewWH(viewBinding.iv4, seatWh, seatWh, seatMarginRight, seatMarginRight, 0, 0);
        setImageViewWH(viewBinding.iv5, seatWh, seatWh, seatLeft, seatMarginBottom, 0, 0);
        setImageViewWH(viewBinding.iv6, seatWh, seatWh, (int) ((16 * bgW) / 1363.0f), (int) ((94 * bgW) / 1363.0f), 0, 0);
        setImageViewWH(viewBinding.iv7, seatWh, seatWh, 0, seatMarginTopTast, 0, 0);
        setImageViewWH(viewBinding.iv8, seatWh, seatWh, (int) ((16 * bgW) / 1363.0f), seatMarginTop, 0, 0);

        if (topOrBottom) {
            //      view上半部分
            setRelativeLayoutWH(viewBinding.fl, (int) ((leftMargin * bgW) / 1363.0f), (int) ((topOrBottomMargin * bgH) / 1359.0f), 0, 0);
        } else {
            //      view下半部分 靠下
            setRelativeLayoutWH(viewBinding.fl, (int) ((leftMargin * bgW) / 1363.0f), 0, 0, (int) ((topOrBottomMargin * bgH) / 1359.0f));
        }
        //      初始化生效的座位
        if (seatMapVos != null) {

            // Null or empty codes are skipped. Only codes of the form deskCode-1 to deskCode-8
            // match an icon here.
            for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos vos : seatMapVos) {
                if (!TextUtils.isEmpty(vos.coordinateCode)) {
                    setSeatBg(vos, seatViews.get(vos.coordinateCode));
                }
            }
        }

        // The base initView runs after all eight seats are sized and styled.
        super.initView();
    }

    @Override
    public View getView() {
        // Creates the binding that initView dereferences, so this must come first.
        viewBinding = SeatGBinding.inflate(activity.getLayoutInflater());
        return viewBinding.getRoot();
    }

    public void setImageViewWH(ImageView obj, int w, int h) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        obj.setLayoutParams(layoutParams);
    }

    /**
     * The cast requires the icons' parent to be a FrameLayout.
     */
    public void setImageViewWH(ImageView obj, int w, int h, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        layoutParams.setMargins(left, top, right, bottom);
        obj.setLayoutParams(layoutParams);
    }

    /**
     * Width and height both come from SEAT_G_H scaled by bgW, which keeps the frame square.
     */
    public void setRelativeLayoutWH(FrameLayout obj, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = (int) ((SEAT_G_H * bgW) / 1363.0f);
        layoutParams.width = (int) ((SEAT_G_H * bgW) / 1363.0f);
        layoutParams.setMargins(left, top, right, bottom);
        // Bottom anchoring needs Gravity.BOTTOM, so that the bottom margin counts up from the
        // parent's bottom edge.
        if (!topOrBottom) {
            //      view下半部分 靠下
            layoutParams.gravity = Gravity.BOTTOM;
        }
        obj.setLayoutParams(layoutParams);
    }
}
