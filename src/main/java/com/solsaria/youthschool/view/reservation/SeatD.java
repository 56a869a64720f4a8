/*
 * Builds a long desk with twelve seat views in two groups of six, each group split by a wider
 * middle gap. getView inflates the binding, and initView, which must follow, keys the seats as
 * deskCode-1 to deskCode-12. initView then sizes the desk and seats, offsets the group from the
 * top or bottom, paints each seat from seatMapVos and lets Seat attach clicks. Sizes are constants
 * scaled by bgW/1363 or bgH/1359 and truncated to int.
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
import com.solsaria.youthschool.databinding.SeatDBinding;

import java.util.List;

public class SeatD extends Seat {
    /**
     * These are unscaled sizes; with bgW 2726 and bgH 2718, the desk becomes 480 by 80.
     */
    public static final int SEAT_D_W = 240;
    public static final int SEAT_D_H = 40;
    /**
     * Scaled by bgW, this margin goes before iv4 and iv9; it is 100 when bgW is 2726.
     */
    public static final int SEAT_CENTER_W = 50; //中间过道宽度

    private Activity activity;
    private float bgW, bgH;
    private boolean topOrBottom;//当前座位的方位
    private int topOrBottomMargin, leftMargin;
    private String deskCode;//桌号

    SeatDBinding viewBinding;

    public SeatD(Activity context, float bgW, float bgH, boolean topOrBottom, int topOrBottomMargin, int leftMargin,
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
        // Keys deskCode-1 to deskCode-12 must equal the coordinateCode values in seatMapVos; for
        // example, desk D03 gives D03-1 through D03-12.
        seatViews.put(deskCode + "-" + 1, viewBinding.iv1);
        seatViews.put(deskCode + "-" + 2, viewBinding.iv2);
        seatViews.put(deskCode + "-" + 3, viewBinding.iv3);
        seatViews.put(deskCode + "-" + 4, viewBinding.iv4);
        seatViews.put(deskCode + "-" + 5, viewBinding.iv5);
        seatViews.put(deskCode + "-" + 6, viewBinding.iv6);

        // Insertion order is irrelevant in a HashMap; only the key and view pairing matters.
        seatViews.put(deskCode + "-" + 12, viewBinding.iv12);
        seatViews.put(deskCode + "-" + 11, viewBinding.iv11);
        seatViews.put(deskCode + "-" + 10, viewBinding.iv10);
        seatViews.put(deskCode + "-" + 9, viewBinding.iv9);
        seatViews.put(deskCode + "-" + 8, viewBinding.iv8);
        seatViews.put(deskCode + "-" + 7, viewBinding.iv7);

        // With bgW 2726 and bgH 2718, the seat side is 52, the middle gap 100 and the ordinary gap
        // 18.
        int seatWidth = (int) (26 * bgW / 1363);
        int centerWidth = (int) (SEAT_CENTER_W * bgW / 1363);
        int seatMargin = (int) (9 * bgH / 1359);

        setImageViewWH(viewBinding.ivZhuo, (int) (SEAT_D_W * bgW / 1363), (int) (SEAT_D_H * bgH / 1359));

        // The first seat of each group, iv1 and iv12, has no left margin. iv4 and iv9 get
        // centerWidth, and the rest get seatMargin.
        setImageViewWH(viewBinding.iv1, seatWidth, seatWidth, 0, 0, 0, 0);
        setImageViewWH(viewBinding.iv2, seatWidth, seatWidth, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv3, seatWidth, seatWidth, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv4, seatWidth, seatWidth, centerWidth, 0, 0, 0);
        setImageViewWH(viewBinding.iv5, seatWidth, seatWidth, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv6, seatWidth, seatWidth, seatMargin, 0, 0, 0);

        // The second group is laid out 12 down to 7 with the same spacing as 1 to 6. Its middle
        // gap sits before iv9.
        setImageViewWH(viewBinding.iv12, seatWidth, seatWidth, 0, 0, 0, 0);
        setImageViewWH(viewBinding.iv11, seatWidth, seatWidth, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv10, seatWidth, seatWidth, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv9, seatWidth, seatWidth, centerWidth, 0, 0, 0);
        setImageViewWH(viewBinding.iv8, seatWidth, seatWidth, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv7, seatWidth, seatWidth, seatMargin, 0, 0, 0);

        // true offsets the group by a top margin; false uses a bottom margin plus BOTTOM gravity.
        if (topOrBottom)
            setRelativeLayoutWH(viewBinding.rl, (int) (leftMargin * bgW / 1363), (int) (topOrBottomMargin * bgH / 1359), 0, 0);
        else
            setRelativeLayoutWH(viewBinding.rl, (int) (leftMargin * bgW / 1363), 0, 0, (int) (topOrBottomMargin * bgH / 1359));


        // This sets the starting look of each seat; records with empty or unknown codes leave
        // their view unchanged.
        if (seatMapVos != null) {
            for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seatMapVo : seatMapVos) {
                if (!TextUtils.isEmpty(seatMapVo.coordinateCode)) {
                    setSeatBg(seatMapVo, seatViews.get(seatMapVo.coordinateCode));
                }
            }
        }
        // This runs last so all twelve views are in seatViews when the base class attaches
        // listeners.
        super.initView();
    }

    @Override
    public View getView() {
        // viewBinding is null until this runs, and initView dereferences it, so this call comes
        // first.
        viewBinding = SeatDBinding.inflate(activity.getLayoutInflater());
        return viewBinding.getRoot();
    }

    public void setImageViewWH(ImageView imageView, int width, int height) {
        // The cast requires the image's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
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
        // This requires a FrameLayout parent for rl. Top placement leaves the existing gravity
        // untouched.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        linearParams.setMargins(l, t, r, b);
        if (!topOrBottom)
            linearParams.gravity = Gravity.BOTTOM;
        relativeLayout.setLayoutParams(linearParams);
    }
}
