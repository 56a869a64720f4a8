/*
 * A LitePal-persistable record of one run, holding its id, start and end times, distance string,
 * trail and valid time; it is Serializable so it can travel in intents or bundles. The trail is
 * kept compressed: the constructor and setTrailList pass it through ZipUtil.compress, and
 * getTrailList runs ZipUtil.decompress, so callers always see plain text while the field stores
 * Base64 gzip.
 */
package com.solsaria.youthschool.business.activity.main.running;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class RunningInfo extends LitePalSupport implements Serializable {
    private int runId; // 跑步编号
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    private String actual_run_km; // 跑步距离 - 公里
    /**
     * Holds the compressed form; an empty or null trail is stored as "0" by compress.
     */
    private String trailList; // 轨迹
    private float valid_time; // 有效时间

    /**
     * A public field with no accessor, not touched by the constructor.
     */
    public boolean showFaceVerifyDialog; // 是否弹出人脸识别验证弹框

    public RunningInfo() {
    }

    public RunningInfo(int runId, String startTime, String endTime, String actual_run_km, String trailList) {
        this.runId = runId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.actual_run_km = actual_run_km;

        this.trailList = ZipUtil.compress(trailList);
    }

    public int getRunId() {
        return runId;
    }

    public void setRunId(int runId) {
        this.runId = runId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActual_run_km() {
        return actual_run_km;
    }

    public void setActual_run_km(String actual_run_km) {
        this.actual_run_km = actual_run_km;
    }

    public String getTrailList() {
        // A record built with the no-arg constructor and never given a trail returns null here,
        // because decompress returns null for empty input.
        return ZipUtil.decompress(trailList);
    }

    public void setTrailList(String trail) {
        this.trailList = ZipUtil.compress(trail);
    }

    public float getValid_time() {
        return valid_time;
    }

    public void setValid_time(float valid_time) {
        this.valid_time = valid_time;
    }
}
