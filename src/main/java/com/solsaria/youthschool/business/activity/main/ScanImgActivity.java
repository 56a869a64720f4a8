/*
 * Shows a QR image fetched from the server for the record named by the id extra, with a live clock
 * above it. qrType picks the endpoint that getQr calls, and the returned string is drawn as a 200
 * dp square bitmap. Two main-thread Handlers run self-rescheduling Runnables: one ticks the clock
 * every second and one fetches the QR again every five seconds. onStop removes both and onRestart
 * posts them again, so nothing refreshes while the screen is hidden.
 */
package com.solsaria.youthschool.business.activity.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseBlueActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.databinding.ActivityScanImgBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.WaterUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.Calendar;

public class ScanImgActivity extends BaseBlueActivity {
    ActivityScanImgBinding viewBinding;
    private int id;
    /**
     * Selects the endpoint in getQr, where the values 1, 2, 3 and 6 each map to a different path.
     */
    private int qrType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityScanImgBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("");
        setWindowStatusBarColor(R.color.black);
        setTitleLayoutColor(ColorUtils.getColor(R.color.black));
        id = getIntent().getIntExtra("id", 0);
        qrType = getIntent().getIntExtra("qrType", 0);

        getQr();

        handler.post(updateTimeRunnable);
        handler2.post(updateTimeRunnable2);
    }

    /**
     * Created on the main thread, so its Runnables run there and can set views directly.
     */
    private Handler handler = new Handler();
    private Runnable updateTimeRunnable = new Runnable() {
        @Override
        public void run() {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);

            // Pads each field to two digits; for example, hour 9, minute 5 and second 3 give
            // 09:05:03.
            String time = String.format("%02d:%02d:%02d", hour, minute, second);
            viewBinding.tvTime.setText(time);

            handler.postDelayed(this, 1000); // 每秒更新一次
        }
    };

    private Handler handler2 = new Handler();
    private Runnable updateTimeRunnable2 = new Runnable() {
        @Override
        public void run() {

            getQr();

            // The next fetch is scheduled as soon as this request is sent, so it starts five
            // seconds later whether or not this one has answered.
            handler2.postDelayed(this, 5000); // 每5秒刷新一次二维码
        }
    };


    private void getQr() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);

        String path = "";

        if (qrType == 1) {
            path = "/room/checkTask/qr";
        } else if (qrType == 2){
            path = "/course/qr";
        } else if (qrType == 3){
            path = "/business/sign/learnWorkVolunteerSign/app/qr";
        } else if (qrType == 6){
            path = "/activity/app/qr";
        }

        ServicePro.get().getQr(path, httpParams, new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {
            @Override
            public void onSuccess(SimpleStrBean bean) {
                // The server's string is encoded into a bitmap whose width and height are both 200
                // dp converted to pixels.
                Bitmap bitmap = WaterUtil.generateBitmap(bean.data, Utils.dp2px(ScanImgActivity.this, 200), Utils.dp2px(ScanImgActivity.this, 200));
                viewBinding.img.setImageBitmap(bitmap);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // 回到前台时重新开始刷新
        handler.post(updateTimeRunnable);
        // Posting again works only because onStop removed both callbacks; without that removal,
        // each restart would start a second loop.
        handler2.post(updateTimeRunnable2);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 停止时记得移除回调
        handler.removeCallbacks(updateTimeRunnable);
        handler2.removeCallbacks(updateTimeRunnable2);
    }
}
