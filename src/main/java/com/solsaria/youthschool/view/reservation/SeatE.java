/*
 * Builds a scaled desk with sixteen seat icons for the reservation seat map. getView must run
 * first, because it creates the binding that initView reads. initView then does four things: it
 * registers each seat ImageView under deskCode-N, scales the desk image, seat size and gaps from a
 * 1363×1359 design space to bgW×bgH, anchors the root layout to the top or bottom of its
 * FrameLayout parent, and styles the seats named in seatMapVos through setSeatBg. It calls the
 * base initView last.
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
import com.solsaria.youthschool.databinding.SeatEBinding;

import java.util.List;

public class SeatE extends Seat {
    /**
     * Desk image height in design units. initView scales it by bgH/1359, so with bgH 1359 the
     * image is 40 px high.
     */
    public static final int SEAT_D_H = 40;

    /**
     * Desk image width in design units, scaled by bgW/1363 in initView. A bgW of 2726 gives 480
     * px.
     */
    public static final int SEAT_D_W = 240;
    /**
     * Width of the centre aisle: the left margin of iv5 and iv12 in initView.
     */
    public static final int SEAT_CENTER_W = 58;

    SeatEBinding viewBinding;
    private Activity activity;
    private float bgW;
    private float bgH;
    /**
     * True anchors the desk by a top margin. False anchors it by a bottom margin with
     * Gravity.BOTTOM.
     */
    private boolean topOrBottom;
    /**
     * Vertical offset in design units. It is scaled by bgH/1359 and applied as a top or bottom
     * margin depending on topOrBottom.
     */
    private int topOrBottomMargin;
    /**
     * Horizontal offset in design units, scaled by bgW/1363 into the root layout's left margin.
     */
    private int leftMargin;

    /**
     * Prefix of every seat key. A seat's coordinateCode must equal this prefix plus a dash and the
     * seat number to be matched.
     */
    private String deskCode;

    public SeatE(Activity activity, float bgW, float bgH, boolean topOrBottom, int topOrBottomMargin, int leftMargin, List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> seatMapVos, String deskCode) {
        this.activity = activity;
        this.bgW = bgW;
        this.bgH = bgH;
        this.topOrBottom = topOrBottom;
        this.topOrBottomMargin = topOrBottomMargin;
        this.leftMargin = leftMargin;
        this.seatMapVos = seatMapVos;
        this.deskCode = deskCode;
    }

    /**
     * Must be called after getView, because every step here dereferences viewBinding.
     */
    @Override
    public void initView() {
        // Keys have the form deskCode-N with N from 1 to 16. Incoming coordinate codes are
        // compared with exactly these strings.
        seatViews.put(deskCode + "-1", viewBinding.iv1);
        seatViews.put(deskCode + "-2", viewBinding.iv2);
        seatViews.put(deskCode + "-3", viewBinding.iv3);
        seatViews.put(deskCode + "-4", viewBinding.iv4);
        seatViews.put(deskCode + "-5", viewBinding.iv5);
        seatViews.put(deskCode + "-6", viewBinding.iv6);

        seatViews.put(deskCode + "-12", viewBinding.iv12);
        seatViews.put(deskCode + "-11", viewBinding.iv11);
        seatViews.put(deskCode + "-10", viewBinding.iv10);
        seatViews.put(deskCode + "-9", viewBinding.iv9);
        seatViews.put(deskCode + "-8", viewBinding.iv8);
        seatViews.put(deskCode + "-7", viewBinding.iv7);

        seatViews.put(deskCode + "-16", viewBinding.iv16);
        seatViews.put(deskCode + "-15", viewBinding.iv15);
        seatViews.put(deskCode + "-14", viewBinding.iv14);
        seatViews.put(deskCode + "-13", viewBinding.iv13);
        // Seat icons are square and scaled by the width ratio only. With bgW 681.5 the 26-unit
        // side becomes 13 px. The int cast truncates any fraction.
        int seatWh = (int) ((26 * bgW) / 1363.0f);

        // Aisle gap scaled by the width ratio: 58 units become 29 px at bgW 681.5.
        int iv5LeftMargin = (int) ((SEAT_CENTER_W * bgW) / 1363.0f);
        // The gap between neighbouring seats is scaled by the height ratio instead. With bgH
        // 679.5, 9 units become 4.5 and truncate to 4 px.
        int seatMargin = (int) ((9 * bgH) / 1359.0f);

        setImageViewWH(viewBinding.ivZhuo, (int) ((SEAT_D_W * bgW) / 1363.0f), (int) ((SEAT_D_H * bgH) / 1359.0f));


        // Only left margins are set. In each group of eight, the first seat is flush, the next
        // three take seatMargin, and the fifth takes the wider aisle gap, which splits the group
        // into four and four. The cast needs the icons to sit in a RelativeLayout.
        setImageViewWH(viewBinding.iv1, seatWh, seatWh, 0, 0, 0, 0);
        setImageViewWH(viewBinding.iv2, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv3, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv4, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv5, seatWh, seatWh, iv5LeftMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv6, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv7, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv8, seatWh, seatWh, seatMargin, 0, 0, 0);

        // The second group runs from iv16 down to iv9 with the same spacing, so iv12 sits after
        // the aisle.
        setImageViewWH(viewBinding.iv16, seatWh, seatWh, 0, 0, 0, 0);
        setImageViewWH(viewBinding.iv15, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv14, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv13, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv12, seatWh, seatWh, iv5LeftMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv11, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv10, seatWh, seatWh, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv9, seatWh, seatWh, seatMargin, 0, 0, 0);

        if (topOrBottom) {
            //      view上半部分
            setRelativeLayoutWH(viewBinding.rl, (int) ((leftMargin * bgW) / 1363.0f), (int) ((topOrBottomMargin * bgH) / 1359.0f), 0, 0);
        } else {
            //      view下半部分 靠下
            setRelativeLayoutWH(viewBinding.rl, (int) ((leftMargin * bgW) / 1363.0f), 0, 0, (int) ((topOrBottomMargin * bgH) / 1359.0f));
        }

//      初始化生效的座位
        if (seatMapVos != null) {
            // TextUtils.isEmpty skips both null and empty codes. Only codes of the form deskCode-1
            // to deskCode-16 match one of this desk's icons.
            for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos vos : seatMapVos) {
                if (!TextUtils.isEmpty(vos.coordinateCode)) {
                    setSeatBg(vos, seatViews.get(vos.coordinateCode));
                }
            }
        }

        // The base initView runs last, once every seat has been registered, sized and styled.
        super.initView();
    }

    @Override
    public View getView() {
        // Creates the binding that initView reads. If initView ran before this, viewBinding would
        // still be null.
        viewBinding = SeatEBinding.inflate(activity.getLayoutInflater());
        return viewBinding.getRoot();
    }

    /**
     * Sets only the size and keeps the existing margins. The cast requires a RelativeLayout
     * parent.
     */
    public void setImageViewWH(ImageView obj, int w, int h) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        obj.setLayoutParams(layoutParams);
    }

    public void setImageViewWH(ImageView obj, int w, int h, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        layoutParams.setMargins(left, top, right, bottom);
        obj.setLayoutParams(layoutParams);
    }

    /**
     * Lets the root wrap its seats and offsets it by the given pixel margins. The cast requires a
     * FrameLayout parent.
     */
    public void setRelativeLayoutWH(RelativeLayout obj, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.setMargins(left, top, right, bottom);
        // When topOrBottom is true the gravity stays as inflated, so the top margin measures from
        // the parent's top edge.
        if (!topOrBottom) {
            //      view下半部分 靠下
            layoutParams.gravity = Gravity.BOTTOM;
        }
        obj.setLayoutParams(layoutParams);
    }
}
