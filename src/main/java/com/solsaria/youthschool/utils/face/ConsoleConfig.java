/*
 * Holds face-capture settings as fields with defaults, exposed through getters and no setters, so
 * values come only from the initializers or from deserialization. Gson uses the implicit
 * no-argument constructor, so any key missing from the JSON keeps the default shown here, and a
 * key present overrides it.
 */
package com.solsaria.youthschool.utils.face;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.Arrays;
import java.util.List;

/**
 * 人脸识别控制台配置：方案ID、质量阈值和活体检测参数。字段名与配置文件中的键相同
 */
public class ConsoleConfig {

    /**
     * Empty by default; a real plan ID has to come from the config file.
     */
    private String planId = "";
    /**
     * The thresholds are stored as given and nothing here checks their ranges, so a value from the
     * JSON reaches callers unchanged.
     */
    private float blur = 0.5f;
    private float illumination = 40f;
    private float maxIllumination = 220f;
    private float leftEyeOcclu = 0.5f;
    private float rightEyeOcclu = 0.5f;
    private float noseOcclu = 0.5f;
    private float mouthOcclu = 0.5f;
    private float leftCheekOcclu = 0.5f;
    private float rightCheekOcclu = 0.5f;
    private float chinOcclu = 0.5f;
    /**
     * The three head-pose limits pitch, yaw and roll share the same default of 20.
     */
    private float pitch = 20f;
    private float yaw = 20f;
    private float roll = 20f;
    /**
     * 0 炫彩+动作活体，1 动作活体，2 静默活体，3 炫彩活体
     */
    private int faceLiveType = 2;
    private float liveScore = 0.8f;
    private int faceActionNum = 3;
    /**
     * Arrays.asList gives a fixed-size list, so the default cannot be added to or removed from;
     * when the JSON has an actions key, Gson supplies its own list instead.
     */
    private List<LivenessTypeEnum> actions = Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth,
            LivenessTypeEnum.HeadLeft, LivenessTypeEnum.HeadRight);

    public String getPlanId() {
        return planId;
    }

    public float getBlur() {
        return blur;
    }

    public float getIllumination() {
        return illumination;
    }

    public float getMaxIllumination() {
        return maxIllumination;
    }

    public float getLeftEyeOcclu() {
        return leftEyeOcclu;
    }

    public float getRightEyeOcclu() {
        return rightEyeOcclu;
    }

    public float getNoseOcclu() {
        return noseOcclu;
    }

    public float getMouthOcclu() {
        return mouthOcclu;
    }

    public float getLeftCheekOcclu() {
        return leftCheekOcclu;
    }

    public float getRightCheekOcclu() {
        return rightCheekOcclu;
    }

    public float getChinOcclu() {
        return chinOcclu;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }

    public int getFaceLiveType() {
        return faceLiveType;
    }

    public float getLiveScore() {
        return liveScore;
    }

    public int getFaceActionNum() {
        return faceActionNum;
    }

    /**
     * Returns the stored list itself, so every holder of this config sees the same instance.
     */
    public List<LivenessTypeEnum> getActions() {
        return actions;
    }
}
