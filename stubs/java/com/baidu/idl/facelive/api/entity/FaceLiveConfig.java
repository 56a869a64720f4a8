// Stands in for the Baidu face SDK's FaceLiveConfig (com.baidu.idl.facelive.api.entity): the
// capture settings, kept by name (there is no capture here to use them).
package com.baidu.idl.facelive.api.entity;

import java.util.HashMap;
import java.util.Map;

public class FaceLiveConfig {
    private final Map<String, Object> values = new HashMap<>();
    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    public Object get(String name) {
        return values.get(name);
    }

    public LivenessValueModel getLivenessValueModel() {
        return livenessValueModel;
    }

    public void setLivenessValueModel(LivenessValueModel model) {
        livenessValueModel = model;
    }

    public void setShowResultView(boolean v) { values.put("showResultView", v); }
    public void setBlurnessValue(double v) { values.put("blurness", v); }
    public void setBrightnessValue(double v) { values.put("brightness", v); }
    public void setBrightnessMaxValue(double v) { values.put("brightnessMax", v); }
    public void setOcclusionLeftEyeValue(double v) { values.put("occlusionLeftEye", v); }
    public void setOcclusionRightEyeValue(double v) { values.put("occlusionRightEye", v); }
    public void setOcclusionNoseValue(double v) { values.put("occlusionNose", v); }
    public void setOcclusionMouthValue(double v) { values.put("occlusionMouth", v); }
    public void setOcclusionLeftContourValue(double v) { values.put("occlusionLeftContour", v); }
    public void setOcclusionRightContourValue(double v) { values.put("occlusionRightContour", v); }
    public void setOcclusionChinValue(double v) { values.put("occlusionChin", v); }
    public void setHeadPitchValue(double v) { values.put("headPitch", v); }
    public void setHeadYawValue(double v) { values.put("headYaw", v); }
    public void setHeadRollValue(double v) { values.put("headRoll", v); }
    public void setOpenRecord(boolean v) { values.put("openRecord", v); }
    public void setIsShowTimeoutDialog(boolean v) { values.put("showTimeoutDialog", v); }
    public void setTimeDetectModule(long v) { values.put("timeDetectModule", v); }
    public void setOutputImageType(int v) { values.put("outputImageType", v); }
    public void setIgnoreRecordError(boolean v) { values.put("ignoreRecordError", v); }
    public void setActiveStrict(boolean v) { values.put("activeStrict", v); }
    public void setChangeAction(boolean v) { values.put("changeAction", v); }
    public void setLivenessLanguage(String v) { values.put("livenessLanguage", v); }
    public void setShowLanguageSwitch(boolean v) { values.put("showLanguageSwitch", v); }
    public void setName(String v) { values.put("name", v); }
    public void setIdcardNumber(String v) { values.put("idcardNumber", v); }
    public void setIsOpenColorLive(boolean v) { values.put("openColorLive", v); }
    public void setIsOpenActionLive(boolean v) { values.put("openActionLive", v); }
}
