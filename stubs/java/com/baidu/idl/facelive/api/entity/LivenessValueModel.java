// Stands in for the Baidu face SDK's LivenessValueModel (com.baidu.idl.facelive.api.entity).
package com.baidu.idl.facelive.api.entity;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class LivenessValueModel {
    public List<LivenessTypeEnum> actionList = new ArrayList<>();
    public int actionRandomNumber;
    public double livenessScore;
}
