/*
 * Builds one desk with four seat views. getView inflates the binding. initView, which must run
 * after it, registers the seats under deskCode-1 to deskCode-4, sizes the desk image and seats,
 * and places the group by a top or bottom margin. It then paints every seat from seatMapVos and
 * hands over to Seat to attach click handling. Each size is a constant times bgW/1363 horizontally
 * or bgH/1359 vertically, truncated to int.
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
import com.solsaria.youthschool.databinding.SeatABinding;

import java.util.List;

public class SeatA extends Seat {
    /**
     * These are unscaled sizes. With bgW 2726 and bgH 2718, the desk image becomes 306 by 80.
     */
    public static final int SEAT_A_W = 153;
    public static final int SEAT_A_H = 40;
    /**
     * This is the first seat's left margin before scaling, 32 in the same example.
     */
    private int LEFT_MARGIN = 16; //间距距离左侧距离

    private Activity activity;
    private float bgW, bgH;
    private boolean topOrBottom;//当前座位的方位
    private int topOrBottomMargin, leftMargin;
    private String deskCode;//桌号

    SeatABinding viewBinding;

    public SeatA(Activity context, float bgW, float bgH, boolean topOrBottom, int topOrBottomMargin, int leftMargin,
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
        // Keys must equal the coordinateCode values in seatMapVos; for example, desk A01 gives
        // A01-1. A seat without a matching record keeps its default look, and clicks on it find
        // nothing.
        seatViews.put(deskCode + "-" + 1, viewBinding.iv1);
        seatViews.put(deskCode + "-" + 2, viewBinding.iv2);
        seatViews.put(deskCode + "-" + 3, viewBinding.iv3);
        seatViews.put(deskCode + "-" + 4, viewBinding.iv4);

        // Seats are square, with both sides taken from bgW, while spacing comes from bgH. With bgW
        // 2726 and bgH 2718, seatWidth is 52 and seatMargin is 18; with bgW 1000, seatWidth
        // truncates from 19.07 to 19.
        int seatWidth = (int) (26 * bgW / 1363);
        int seatMargin = (int) (9 * bgH / 1359);

        setImageViewWH(viewBinding.ivZhuo, (int) (SEAT_A_W * bgW / 1363), (int) (SEAT_A_H * bgH / 1359));

        setImageViewWH(viewBinding.iv1, seatWidth, seatWidth, (int) (LEFT_MARGIN * bgW / 1363), 0, 0, 0);
        setImageViewWH(viewBinding.iv2, seatWidth, seatWidth, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv3, seatWidth, seatWidth, seatMargin, 0, 0, 0);
        setImageViewWH(viewBinding.iv4, seatWidth, seatWidth, seatMargin, 0, 0, 0);

        // true sets the group's offset as a top margin, false as a bottom margin with BOTTOM
        // gravity. leftMargin is scaled the same way in both cases.
        if (topOrBottom)
            setRelativeLayoutWH(viewBinding.rl, (int) (leftMargin * bgW / 1363), (int) (topOrBottomMargin * bgH / 1359), 0, 0);
        else
            setRelativeLayoutWH(viewBinding.rl, (int) (leftMargin * bgW / 1363), 0, 0, (int) (topOrBottomMargin * bgH / 1359));


        // Records with an empty coordinateCode are skipped before lookup. Unknown codes reach
        // setSeatBg with a null view, which ignores them.
        if (seatMapVos != null) {
            for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seatMapVo : seatMapVos) {
                if (!TextUtils.isEmpty(seatMapVo.coordinateCode)) {
                    setSeatBg(seatMapVo, seatViews.get(seatMapVo.coordinateCode));
                }
            }
        }
        // This call comes last so that seatViews is already filled when the base class attaches
        // listeners.
        super.initView();
    }

    @Override
    public View getView() {
        // This must run before initView, which dereferences viewBinding.
        viewBinding = SeatABinding.inflate(activity.getLayoutInflater());
        return viewBinding.getRoot();
    }

    public void setImageViewWH(ImageView imageView, int width, int height) {
        // The cast assumes the image's parent is a RelativeLayout; any other parent throws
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
        // This assumes rl sits in a FrameLayout. Only the bottom case sets gravity; a top-placed
        // group keeps whatever gravity its params already hold.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        linearParams.setMargins(l, t, r, b);
        if (!topOrBottom)
            linearParams.gravity = Gravity.BOTTOM;
        relativeLayout.setLayoutParams(linearParams);
    }
}
