/*
 * Builds a tall desk with eight seat views spaced by top margins. getView inflates the binding
 * that initView needs. initView keys the seats as deskCode-1 to deskCode-8, sizes the desk image
 * and seats, and offsets the group from the top or the bottom. It finishes by painting each seat
 * from seatMapVos and calling Seat.initView to attach clicks. Sizes are constants times bgW/1363
 * or bgH/1359, truncated to int.
 */
package com.solsaria.youthschool.view.reservation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solsaria.youthschool.business.bean.response.SeatUseListBean;
import com.solsaria.youthschool.databinding.SeatCBinding;

import java.util.List;

public class SeatC extends Seat {
    /**
     * These are unscaled sizes; with bgW 2726 and bgH 2718, the desk image becomes 90 by 300.
     */
    public static final int SEAT_C_W = 45;
    public static final int SEAT_C_H = 150;
    /**
     * This is the top margin, before scaling, for iv1 and iv8; it becomes 30 when bgH is 2718.
     */
    private int TOP_MARGIN = 15; //间距顶部距离

    private Activity activity;
    private float bgW, bgH;
    private boolean topOrBottom;//当前座位的方位
    private int topOrBottomMargin, leftMargin;// 离底部距离顶部距离
    private String deskCode;//桌号

    SeatCBinding viewBinding;

    public SeatC(Activity context, float bgW, float bgH, boolean topOrBottom, int topOrBottomMargin, int leftMargin,
                 List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> seatMapVos, String deskCode) {
        this.activity = context;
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
        // Keys must match coordinateCode values; for example, desk C02 seat 7 is C02-7. Insertion
        // order does not matter in a HashMap.
        seatViews.put(deskCode + "-" + 1, viewBinding.iv1);
        seatViews.put(deskCode + "-" + 2, viewBinding.iv2);
        seatViews.put(deskCode + "-" + 3, viewBinding.iv3);
        seatViews.put(deskCode + "-" + 4, viewBinding.iv4);
        seatViews.put(deskCode + "-" + 8, viewBinding.iv8);
        seatViews.put(deskCode + "-" + 7, viewBinding.iv7);
        seatViews.put(deskCode + "-" + 6, viewBinding.iv6);
        seatViews.put(deskCode + "-" + 5, viewBinding.iv5);

        // The square side comes from bgW and the gap from bgH. With bgW 2726 and bgH 2718, that
        // gives 52 and 18.
        int seatWidth = (int) (26 * bgW / 1363);
        int seatMargin = (int) (9 * bgH / 1359);

        int topMargin = (int) (TOP_MARGIN * bgH / 1359);

        setImageViewWH(viewBinding.ivZhuo, (int) (SEAT_C_W * bgW / 1363), (int) (SEAT_C_H * bgH / 1359));

        // Only top margins are set here, so the spacing between seats runs down the layout. iv1
        // and iv8 get topMargin, and the other six get seatMargin.
        setImageViewWH(viewBinding.iv1, seatWidth, seatWidth, 0, topMargin, 0, 0);
        setImageViewWH(viewBinding.iv2, seatWidth, seatWidth, 0, seatMargin, 0, 0);
        setImageViewWH(viewBinding.iv3, seatWidth, seatWidth, 0, seatMargin, 0, 0);
        setImageViewWH(viewBinding.iv4, seatWidth, seatWidth, 0, seatMargin, 0, 0);
        setImageViewWH(viewBinding.iv8, seatWidth, seatWidth, 0, (int) (TOP_MARGIN * bgH / 1359), 0, 0);
        setImageViewWH(viewBinding.iv7, seatWidth, seatWidth, 0, seatMargin, 0, 0);
        setImageViewWH(viewBinding.iv6, seatWidth, seatWidth, 0, seatMargin, 0, 0);
        setImageViewWH(viewBinding.iv5, seatWidth, seatWidth, 0, seatMargin, 0, 0);


        // If topOrBottom is true the group takes a top margin; if false it takes a bottom margin
        // and BOTTOM gravity. The horizontal offset is leftMargin scaled by bgW/1363 in both
        // cases.
        if (topOrBottom)
            setRelativeLayoutWH(viewBinding.rl, (int) (leftMargin * bgW / 1363), (int) (topOrBottomMargin * bgH / 1359), 0, 0);
        else
            setRelativeLayoutWH(viewBinding.rl, (int) (leftMargin * bgW / 1363), 0, 0, (int) (topOrBottomMargin * bgH / 1359));


        // Each record with a non-empty code is painted once here; codes without a matching view
        // reach setSeatBg as null and are ignored.
        if (seatMapVos != null) {
            for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seatMapVo : seatMapVos) {
                if (!TextUtils.isEmpty(seatMapVo.coordinateCode)) {
                    setSeatBg(seatMapVo, seatViews.get(seatMapVo.coordinateCode));
                }
            }
        }
        // This must stay last: the base class attaches listeners only to the views already in
        // seatViews.
        super.initView();
    }

    @Override
    public View getView() {
        // This has to precede initView, which reads viewBinding without a null check.
        viewBinding = SeatCBinding.inflate(activity.getLayoutInflater());
        return viewBinding.getRoot();
    }

    public void setImageViewWH(ImageView imageView, int width, int height) {
        // The cast throws ClassCastException unless the image's parent is a RelativeLayout.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        linearParams.height = height;
        linearParams.width = width;
        imageView.setLayoutParams(linearParams);
    }

    public void setImageViewWH(ImageView imageView, int width, int height, int l, int t, int r, int b) {
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        linearParams.height = height;
        linearParams.width = width;
        linearParams.setMargins(l, t, r, b);
        imageView.setLayoutParams(linearParams);
    }

    public void setRelativeLayoutWH(RelativeLayout relativeLayout, int l, int t, int r, int b) {
        // This assumes rl's parent is a FrameLayout. Gravity is changed only for bottom placement.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        linearParams.setMargins(l, t, r, b);
        if (!topOrBottom)
            linearParams.gravity = Gravity.BOTTOM;
        relativeLayout.setLayoutParams(linearParams);
    }
}
