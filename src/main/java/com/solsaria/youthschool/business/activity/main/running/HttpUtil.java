/*
 * Checks the LitePal store for a run that was cut short. It loads every RunningInfo row ordered by
 * runId, and at the first row with a non-empty trail it opens RunningActivity4 once and returns.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.litepal.LitePal;

import java.util.List;

/**
 * 未完成跑步的检查
 */
public class HttpUtil {

    /**
     * 本地存有带轨迹的跑步记录（跑步中途被关闭）时，打开跑步页面，由它询问继续运动或上传结束
     */
    public static void findAllOrder(Context context) {
        List<RunningInfo> all = LitePal.order("runId").find(RunningInfo.class);
        for (RunningInfo info : all) {
            if (!TextUtils.isEmpty(info.getTrailList())) {
                Intent intent = new Intent(context, RunningActivity4.class);
                // NEW_TASK is needed because the given context may not be an Activity, and
                // starting an Activity from a non-Activity context without this flag can throw.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
        }
    }
}
