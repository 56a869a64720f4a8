/*
 * Builds a scaled cluster of six seat icons inside a fixed-size FrameLayout for the reservation
 * seat map. getView inflates the binding and must run before initView. initView registers the
 * seats under deskCode-1 to deskCode-6 and places each icon by left and top offsets scaled from a
 * 1363-unit-wide design space. It then sizes and anchors the cluster, styles the seats named in
 * seatMapVos, and finally calls the base initView.
 */
package com.solsaria.youthschool.view.reservation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solsaria.youthschool.business.bean.response.SeatUseListBean;
import com.solsaria.youthschool.databinding.SeatFBinding;

import java.util.List;

public class SeatF extends Seat {
    /**
     * Cluster height in design units. Like the width, setRelativeLayoutWH scales it by bgW/1363.
     */
    public static final int SEAT_G_H = 114;

    /**
     * Cluster width in design units. At bgW 1363 the frame is 104×114 px.
     */
    public static final int SEAT_G_W = 104;

    SeatFBinding viewBinding;
    private Activity activity;
    private float bgW;
    private float bgH;
    private boolean topOrBottom;
    private int topOrBottomMargin;
    private int leftMargin;

    private String deskCode;

    public SeatF(Activity activity, float bgW, float bgH, boolean topOrBottom, int topOrBottomMargin, int leftMargin, List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> seatMapVos, String deskCode) {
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
        seatViews.put(deskCode + "-5", viewBinding.iv5);
        seatViews.put(deskCode + "-6", viewBinding.iv6);

        // Every size and offset here scales by the width ratio, top offsets included, so the
        // cluster keeps its shape whatever bgH is.
        int seatWh = (int) ((26 * bgW) / 1363.0f);

        int seatLeft = (int) ((38 * bgW) / 1363.0f);
        int seatMarginRight = (int) ((78 * bgW) / 1363.0f);
        int seatMarginBottom = (int) ((21 * bgW) / 1363.0f);

        int seatTopMargin = (int) ((65 * bgW) / 1363.0f);

        // Margins act as left and top offsets inside the frame. seatMarginRight and
        // seatMarginBottom are passed in the left and top slots. In design units the icons sit at
        // (38,0), (78,21), (78,65), (38,88), (0,65) and (0,21). For iv4, top 88 plus the 26-unit
        // side reaches exactly the 114-unit frame height.
        setImageViewWH(viewBinding.iv1, seatWh, seatWh, seatLeft, 0, 0, 0);
        setImageViewWH(viewBinding.iv2, seatWh, seatWh, seatMarginRight, seatMarginBottom, 0, 0);
        setImageViewWH(viewBinding.iv3, seatWh, seatWh, seatMarginRight, seatTopMargin, 0, 0);
        setImageViewWH(viewBinding.iv4, seatWh, seatWh, seatLeft, (int) ((88 * bgW) / 1363.0f), 0, 0);
        setImageViewWH(viewBinding.iv5, seatWh, seatWh, 0, seatTopMargin, 0, 0);
        setImageViewWH(viewBinding.iv6, seatWh, seatWh, 0, seatMarginBottom, 0, 0);

        if (topOrBottom) {
            //      view上半部分
            setRelativeLayoutWH(viewBinding.fl, (int) ((leftMargin * bgW) / 1363.0f), (int) ((topOrBottomMargin * bgH) / 1359.0f), 0, 0);
        } else {
            //      view下半部分 靠下
            setRelativeLayoutWH(viewBinding.fl, (int) ((leftMargin * bgW) / 1363.0f), 0, 0, (int) ((topOrBottomMargin * bgH) / 1359.0f));
        }
        //      初始化生效的座位
        if (seatMapVos != null) {

            // Null or empty coordinate codes are skipped. Only deskCode-1 to deskCode-6 match an
            // icon of this cluster.
            for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos vos : seatMapVos) {
                if (!TextUtils.isEmpty(vos.coordinateCode)) {
                    setSeatBg(vos, seatViews.get(vos.coordinateCode));
                }
            }
        }

        // The base initView runs last, once all six seats are set up.
        super.initView();
    }

    @Override
    public View getView() {
        // Creates the binding that initView reads, so it must run first.
        viewBinding = SeatFBinding.inflate(activity.getLayoutInflater());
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
     * The root gets a fixed size with both sides scaled by bgW. At bgW 681.5 it is 52 px wide and
     * 57 px high.
     */
    public void setRelativeLayoutWH(FrameLayout obj, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = (int) ((SEAT_G_H * bgW) / 1363.0f);
        layoutParams.width = (int) ((SEAT_G_W * bgW) / 1363.0f);
        layoutParams.setMargins(left, top, right, bottom);
        // Only the bottom case sets gravity, so the bottom margin measures up from the parent's
        // bottom edge.
        if (!topOrBottom) {
            //      view下半部分 靠下
            layoutParams.gravity = Gravity.BOTTOM;
        }
        obj.setLayoutParams(layoutParams);
    }
}
