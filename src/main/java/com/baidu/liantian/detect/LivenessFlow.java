/*
 * Tracks a face liveness check as a sequence of action types and decides when each one passes. A
 * caller hands in the sequence through setLivenessTypes. It then feeds camera frames to
 * processFrame or detectAction, which store a pass flag per type in typeResults. processFrame also
 * counts secondary sub-action hits in the static actionHitCounts table. Between frames the caller
 * reads isCurrentPassed, isAllPassed, hasNextType and the timeout methods, and moves on with
 * advanceType. handleTimeout can swap the current action for an unused one from the configured
 * pool.
 */
package com.baidu.liantian.detect;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ActionLiveInfo;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.main.facesdk.model.BDFaceActionInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.liantian.action.ActionInfoCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活体类型流转的工具类
 */
public class LivenessFlow {
    /**
     * Ordered sequence of actions for this check, stored as the caller's own list; handleTimeout
     * removes and appends elements, so it must be mutable.
     */
    public List<LivenessTypeEnum> livenessTypes;
    /**
     * Pool of actions taken from the config at construction; handleTimeout draws replacement
     * actions from its leftovers.
     */
    public List<LivenessTypeEnum> selectedTypes;
    /**
     * Built lazily on the first timeout as a copy of selectedTypes; it keeps shrinking as used
     * types are removed.
     */
    public List<LivenessTypeEnum> remainingTypes; //剩余可随机的动作
    /**
     * Set on the first frame of a stage and cleared to 0 when isCurrentPassed or isAllPassed
     * reports success, so the next frame restarts it.
     */
    public long stageStartTime;
    /**
     * Position of currentType in livenessTypes; volatile so a thread polling the flow sees the
     * value another thread set when advancing.
     */
    public volatile int currentIndex = 0;
    public volatile LivenessTypeEnum currentType = null;
    /**
     * Only reassigned when a frame carries a different face id; nothing in this class reads it
     * back.
     */
    public long lastFaceId = -1;
    /**
     * Filled by resetState with false for every listed type; frames turn an entry true once that
     * action is detected.
     */
    public HashMap<LivenessTypeEnum, Boolean> typeResults = new HashMap<>();  //每个活体类型对应活体结果，默认false

    /**
     * Static, so it is shared by every LivenessFlow instance: per action type, how many frames hit
     * each of its sub-actions.
     */
    public static Map<LivenessTypeEnum,  // 动作类型
            Map<BDFaceSDKCommon.BDFaceActionLiveType, Integer>> actionHitCounts = new HashMap<>(); // 子动作命中次数
    /**
     * Timer for the current action, read by isCourseTimeout and handleTimeout; advanceType and
     * reset clear it to 0 so the next check restarts it.
     */
    public long courseStartTime = 0;

    public LivenessFlow() {

        // Reads the config's selected list once, so later config changes do not reach this
        // instance.
        selectedTypes = FaceSDKManager.getInstance().getFaceConfig().getSelectedLivenessTypeList();
    }


    /**
     * 初始化一系列的动作命中次数.
     */
    static {
        // Runs once when the class loads, so every enum value has a zeroed counter map before any
        // instance uses it.
        initHitCounts();
    }

    /**
     * Builds one fresh map per LivenessTypeEnum value, keyed by each sub-action in its liveness
     * list, with every count at 0. A sub-action listed twice collapses into one key.
     */
    public static void initHitCounts() {
        LivenessTypeEnum[] enums = LivenessTypeEnum.values();
        LivenessTypeEnum type = null;
        for (int i = 0, z = enums.length; i < z; i++) {

            type = enums[i];
            // The map is inserted before the inner loop because the loop reads it back with get.
            actionHitCounts.put(type, new HashMap<BDFaceSDKCommon.BDFaceActionLiveType, Integer>());

            List<BDFaceSDKCommon.BDFaceActionLiveType> livenessList = type.getLivenessList();
            for (BDFaceSDKCommon.BDFaceActionLiveType aType : livenessList) {
                actionHitCounts.get(type).put(aType, 0); // 将所有的命中设置默认为0
            }

        }
    }

    /**
     * Single-sub-action variant of processFrame: it queries only the one sub-action that matches
     * currentType. Its result goes to fillActionInfo with hit 0, and it updates typeResults from
     * the same single result. It needs setLivenessTypes to have run first, so that currentType and
     * livenessTypes are set.
     */
    public void detectAction(FaceExtInfo faceExtInfo, BDFaceImageInstance image, boolean isLialba,
                             ActionInfoCollector actionInfoCollector) {
        // Only the first frame of a stage starts the stage clock; later frames keep the original
        // start.
        if (stageStartTime == 0) {
            stageStartTime = System.currentTimeMillis();
        }
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        BDFaceActionInfo actionInfo = null;
        long curFaceId = faceExtInfo.getFaceId();
        if (curFaceId != lastFaceId) {
            lastFaceId = curFaceId;
        }
        // Each case passes one fixed sub-action to FaceSDKManager's a, then forwards the returned
        // info to fillActionInfo.
        switch (currentType) {
            case Eye:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFace_ACTION_LIVE_BLINK, image, faceExtInfo, isLialba);
                fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                break;
            case Mouth:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_OPEN_MOUTH, image, faceExtInfo, isLialba);
                fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                break;
            case HeadUp:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_LOOK_UP, image, faceExtInfo,
                        isLialba);
                fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                break;
            case HeadDown:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_NOD, image, faceExtInfo, isLialba);
                fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                break;
            case HeadLeft:
                // When isMirror is 1, HeadLeft is checked as a left turn; otherwise the turn is
                // flipped to the right. HeadRight below mirrors this.
                if (config.getIsMirror() == 1) {
                    actionInfo = FaceSDKManager.getInstance().a(
                            BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_LEFT, image, faceExtInfo,
                            isLialba);
                    fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                } else {
                    actionInfo = FaceSDKManager.getInstance().a(
                            BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_RIGHT, image, faceExtInfo,
                            isLialba);
                    fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                }
                break;
            case HeadRight:
                if (config.getIsMirror() == 1) {
                    actionInfo = FaceSDKManager.getInstance().a(
                            BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_RIGHT, image, faceExtInfo,
                            isLialba);
                    fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                } else {
                    actionInfo = FaceSDKManager.getInstance().a(
                            BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_LEFT, image, faceExtInfo,
                            isLialba);
                    fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                }
                break;
            case HeadShake:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_SHAKE_HEAD, image, faceExtInfo,
                        isLialba);
                fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                break;
            case HeadUpDown:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_UP_DOWN, image, faceExtInfo,
                        isLialba);
                fillActionInfo(currentType, actionInfo, 0, actionInfoCollector);
                break;
            default:
                break;
        }


        // For each of the eight types the same pattern repeats. A listed type with no entry yet
        // (for example one just appended by handleTimeout) takes this frame's result. Otherwise
        // only the current type is updated, and only when detected, so a true entry is never reset
        // to false by a later frame.
        if (livenessTypes.contains(LivenessTypeEnum.Eye) && !typeResults.containsKey(LivenessTypeEnum.Eye)) {
            typeResults.put(LivenessTypeEnum.Eye, actionInfo.isExist == 1);
        } else if (currentType == LivenessTypeEnum.Eye && actionInfo.isExist == 1) {
            typeResults.put(LivenessTypeEnum.Eye, actionInfo.isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.Mouth) && !typeResults.containsKey(LivenessTypeEnum.Mouth)) {
            typeResults.put(LivenessTypeEnum.Mouth, actionInfo.isExist == 1);
        } else if (currentType == LivenessTypeEnum.Mouth && actionInfo.isExist == 1) {
            typeResults.put(LivenessTypeEnum.Mouth, actionInfo.isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadUp) && !typeResults.containsKey(LivenessTypeEnum.HeadUp)) {
            typeResults.put(LivenessTypeEnum.HeadUp, actionInfo.isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadUp && actionInfo.isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadUp, actionInfo.isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadDown) && !typeResults.containsKey(LivenessTypeEnum.HeadDown)) {
            typeResults.put(LivenessTypeEnum.HeadDown, actionInfo.isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadDown && actionInfo.isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadDown, actionInfo.isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadLeft) && !typeResults.containsKey(LivenessTypeEnum.HeadLeft)) {
            typeResults.put(LivenessTypeEnum.HeadLeft, actionInfo.isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadLeft && actionInfo.isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadLeft, actionInfo.isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadRight) && !typeResults.containsKey(LivenessTypeEnum.HeadRight)) {
            typeResults.put(LivenessTypeEnum.HeadRight, actionInfo.isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadRight && actionInfo.isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadRight, actionInfo.isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadShake) && !typeResults.containsKey(LivenessTypeEnum.HeadShake)) {
            typeResults.put(LivenessTypeEnum.HeadShake, actionInfo.isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadShake && actionInfo.isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadShake, actionInfo.isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadUpDown) && !typeResults.containsKey(LivenessTypeEnum.HeadUpDown)) {
            typeResults.put(LivenessTypeEnum.HeadUpDown, actionInfo.isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadUpDown && actionInfo.isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadUpDown, actionInfo.isExist == 1);
        }
    }

    /**
     * 获取当前活体类型对应的人脸动作状态。
     */
    public FaceStatusNewEnum getFaceStatus() {
        // With no sequence set yet there is no action to report.
        if (currentType == null) {
            return null;
        }
        FaceStatusNewEnum actionCode = null;
        switch (currentType) {
            case Eye:
                actionCode = FaceStatusNewEnum.FaceLivenessActionTypeLiveEye;
                break;
            case Mouth:
                actionCode = FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth;
                break;
            case HeadLeft:
                actionCode = FaceStatusNewEnum.FaceLivenessActionTypeLiveYawLeft;
                break;
            case HeadRight:
                actionCode = FaceStatusNewEnum.FaceLivenessActionTypeLiveYawRight;
                break;
            case HeadUp:
                actionCode = FaceStatusNewEnum.FaceLivenessActionTypeLivePitchUp;
                break;
            case HeadDown:
                actionCode = FaceStatusNewEnum.FaceLivenessActionTypeLivePitchDown;
                break;
            case HeadUpDown:
                actionCode = FaceStatusNewEnum.FaceLivenessActionTypeLivePitch;
                break;
            case HeadShake:
                actionCode = FaceStatusNewEnum.FaceLivenessActionTypeLiveYaw;
                break;
            default:
                return null;
        }
        return actionCode;
    }

    /**
     * 是否当前活体课程是超时的。
     */
    public boolean isCourseTimeout(FaceConfig faceConfig) {
        // The first call after a reset starts the clock, so that call only returns true if the
        // configured limit is negative.
        if (courseStartTime == 0) {
            courseStartTime = System.currentTimeMillis();
        }
        // Elapsed milliseconds compared with the config's course limit; e.g. a start at t, a check
        // at t+5001 and a limit of 5000 give true.
        return System.currentTimeMillis() - courseStartTime > faceConfig.getTimeLivenessCourse();
    }

    /**
     * 检测剩余的活体类型.
     *
     * @param contains 当前最新使用的活体类型是否包含在内.
     * @return true 还有可用的活体类型
     */
    public boolean hasNextType(boolean contains) {
        // Example with 3 types and currentIndex 2: contains=true gives 2<3, true (the current one
        // is still pending); contains=false gives 3<3, false (no further type).
        if (contains) {
            return currentIndex < livenessTypes.size();
        } else {
            return currentIndex + 1 < livenessTypes.size();
        }
    }

    /**
     * 移动到下一个活体类型.
     *
     * @param isJump 是否时跳过.
     */

    public void advanceType(boolean isJump) {
        // With isJump set the index stays put and only currentType is re-read. After handleTimeout
        // removes the entry at currentIndex, that slot already holds the next action.
        if (!isJump) {
            currentIndex++;
        }
        // Throws if currentIndex has reached the list size, so callers check hasNextType(true)
        // first.
        currentType = livenessTypes.get(currentIndex);
        courseStartTime = 0; // 重置该值，使得重新进行计时
    }

    /**
     * 设置需要进行的活体类型。
     */
    public void setLivenessTypes(List<LivenessTypeEnum> types) {
        // A null or empty list is ignored and the previous sequence stays active.
        if (types == null || types.size() <= 0) return;
        // Stores the reference, not a copy, so handleTimeout's remove and add also change the
        // caller's list.
        livenessTypes = types;
        currentType = livenessTypes.get(0);
        // Must come after livenessTypes is assigned, because resetState seeds typeResults from it.
        resetState(); // 重置之前的状态
    }

    /**
     * 判断是否每个活体类型都有子动作命中。
     */
    public boolean hasAnyActionHit() {
        // Returns true only when every listed type has at least one counted hit on a sub-action
        // past index 0. Example: types [Eye, Mouth], where Eye's secondary counts sum to 2 and
        // Mouth's to 0, gives hasHitCount 1 < 2, so false.
        if (livenessTypes == null || livenessTypes.size() == 0) {
            return false;
        }
        LivenessTypeEnum type = null;
        int totalHitCount = 0;
        int hasHitCount = 0;
        for (int i = 0; i < livenessTypes.size(); i++) {
            // 遍历所有type
            type = livenessTypes.get(i);
            totalHitCount = 0;
            // Index 0 is the primary sub-action, which is not counted. A type whose list holds
            // only one entry sums to 0 and therefore never counts as hit.
            for (int j = 1; j < type.getLivenessList().size(); j++) { // 从第二个子动作开始统计
                totalHitCount += actionHitCounts.get(type).get(type.getLivenessList().get(j));
            }
            if (totalHitCount > 0) {
                hasHitCount++;
            }
            // 所有活体类型都已命中
            if (hasHitCount >= livenessTypes.size()) {
                return true;
            }

        }
        return false;
    }

    /**
     * Packs one frame's result for the given type into an ActionLiveInfo and hands it to the
     * collector. The constants written into e, f and g differ per type: ±15 for left and right
     * turns, 8 and -8 for shake, 8 and -8 for head up and down, -4 for up-down. Yaw fields feed
     * the turn and shake types and pitch fields the nod types.
     */
    public final void fillActionInfo(LivenessTypeEnum currentType, BDFaceActionInfo actionInfo, int hit, ActionInfoCollector actionInfoCollector) {

        // A frame with no action info or no collector produces nothing, so the caller's stored
        // data is untouched.
        if (actionInfo == null) {
            return;
        }
        if (actionInfoCollector == null) {
            return;
        }

        // A new object is built on every call, so earlier objects handed to the collector are
        // never modified afterwards.
        ActionLiveInfo info = new ActionLiveInfo();

        info.a = currentType;
        info.b = actionInfo.isExist;
        info.f = 0;
        info.g = 0;
        info.h = hit;

        // Eye and mouth carry no angle, so c, d and e are all 0.
        if (currentType == LivenessTypeEnum.Eye || currentType == LivenessTypeEnum.Mouth) {
            info.c = 0;
            info.d = 0;
            info.e = 0;
            actionInfoCollector.setActionInfo(info);
        }
        if (currentType == LivenessTypeEnum.HeadLeft) {
            info.c = actionInfo.originYaw;
            info.d = actionInfo.currentYaw;
            info.e = 15;
            actionInfoCollector.setActionInfo(info);
        }
        if (currentType == LivenessTypeEnum.HeadRight) {
            info.c = actionInfo.originYaw;
            info.d = actionInfo.currentYaw;
            info.e = -15;
            actionInfoCollector.setActionInfo(info);
        }
        // Shake is the only type that sets f and g; for every other type they keep the 0 written
        // above.
        if (currentType == LivenessTypeEnum.HeadShake) {

            info.c = actionInfo.originYaw;
            info.d = actionInfo.currentYaw;
            info.e = 0;
            info.f = 8;
            info.g = -8;
            actionInfoCollector.setActionInfo(info);

        }
        if (currentType == LivenessTypeEnum.HeadUp) {
            info.c = actionInfo.originPitch;
            info.d = actionInfo.currentPitch;
            info.e = 8;
            actionInfoCollector.setActionInfo(info);
        }
        if (currentType == LivenessTypeEnum.HeadDown) {
            info.c = actionInfo.originPitch;
            info.d = actionInfo.currentPitch;
            info.e = -8;
            actionInfoCollector.setActionInfo(info);
        }
        if (currentType == LivenessTypeEnum.HeadUpDown) {
            info.c = actionInfo.originPitch;
            info.d = actionInfo.currentPitch;
            info.e = -4;
            actionInfoCollector.setActionInfo(info);
        }
    }

    /**
     * Queries every sub-action in currentType's liveness list on each frame. Index 0 decides pass
     * or fail, while indices 1 and up only add to the static hit counters. The cumulative count
     * since the last reset goes to fillActionInfo as hit, together with the index-0 info.
     */
    public void processFrame(FaceExtInfo faceExtInfo, BDFaceImageInstance image, boolean isLialba,
                             ActionInfoCollector actionInfoCollector) {
        if (stageStartTime == 0) {
            stageStartTime = System.currentTimeMillis();
        }
        long curFaceId = faceExtInfo.getFaceId();
        if (curFaceId != lastFaceId) {
            lastFaceId = curFaceId;
        }
        // Holds one result per sub-action, in the same order as currentType.getLivenessList(), so
        // index i here matches sub-action i there.
        List<BDFaceActionInfo> actionInfos = new ArrayList<>();
        int totalHitCount = 0;
        switch (currentType) {

            case Eye:
            case Mouth:
            case HeadUp:
            case HeadDown:
            case HeadLeft:
            case HeadRight:
            case HeadShake:
            case HeadUpDown:
                // Frames for types outside the eight cases leave actionInfos empty, and the get(0)
                // calls below then fail.
                for (int i = 0; i < currentType.getLivenessList().size(); i++) {
                    BDFaceActionInfo tempInfo = FaceSDKManager.getInstance().a(
                            currentType.getLivenessList().get(i), image, faceExtInfo, isLialba);
                    actionInfos.add(tempInfo);
                }

                // 从索引1开始统计各子动作的命中次数
                for (int i = 1; i < actionInfos.size(); i++) {
                    // Example: a list [P, S1, S2] where this frame detects S1 but not S2 adds 1 to
                    // S1's counter only; P is never counted here.
                    if (1 == actionInfos.get(i).isExist) {
                        // Reads the counter under currentType. handleTimeout removes that type's
                        // map, so an entry must exist before this runs.
                        Integer count = actionHitCounts.get(currentType).get(currentType.getLivenessList().get(i));
                        actionHitCounts.get(currentType).put(currentType.getLivenessList().get(i), ++count);
                    }
                }

                // Sums over all frames since the last resetState, not just this one. With S1 at 2
                // and S2 at 1, hit is 3.
                for (int i = 1; i < currentType.getLivenessList().size(); i++) {
                    totalHitCount += actionHitCounts.get(currentType).get(currentType.getLivenessList().get(i));
                }
                // Passes the primary sub-action's info, not a secondary one's, so the collector
                // sees angles from index 0.
                fillActionInfo(currentType, actionInfos.get(0), totalHitCount, actionInfoCollector);
                break;
            default:
                break;
        }

        // Same update rule as detectAction, with index 0 (the primary sub-action) as the frame's
        // result for every type.
        if (livenessTypes.contains(LivenessTypeEnum.Eye) && !typeResults.containsKey(LivenessTypeEnum.Eye)) {
            typeResults.put(LivenessTypeEnum.Eye, actionInfos.get(0).isExist == 1);
        } else if (currentType == LivenessTypeEnum.Eye && actionInfos.get(0).isExist == 1) {
            typeResults.put(LivenessTypeEnum.Eye, actionInfos.get(0).isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.Mouth) && !typeResults.containsKey(LivenessTypeEnum.Mouth)) {
            typeResults.put(LivenessTypeEnum.Mouth, actionInfos.get(0).isExist == 1);
        } else if (currentType == LivenessTypeEnum.Mouth && actionInfos.get(0).isExist == 1) {
            typeResults.put(LivenessTypeEnum.Mouth, actionInfos.get(0).isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadUp) && !typeResults.containsKey(LivenessTypeEnum.HeadUp)) {
            typeResults.put(LivenessTypeEnum.HeadUp, actionInfos.get(0).isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadUp && actionInfos.get(0).isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadUp, actionInfos.get(0).isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadDown) && !typeResults.containsKey(LivenessTypeEnum.HeadDown)) {
            typeResults.put(LivenessTypeEnum.HeadDown, actionInfos.get(0).isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadDown && actionInfos.get(0).isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadDown, actionInfos.get(0).isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadLeft) && !typeResults.containsKey(LivenessTypeEnum.HeadLeft)) {
            typeResults.put(LivenessTypeEnum.HeadLeft, actionInfos.get(0).isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadLeft && actionInfos.get(0).isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadLeft, actionInfos.get(0).isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadRight) && !typeResults.containsKey(LivenessTypeEnum.HeadRight)) {
            typeResults.put(LivenessTypeEnum.HeadRight, actionInfos.get(0).isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadRight && actionInfos.get(0).isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadRight, actionInfos.get(0).isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadShake) && !typeResults.containsKey(LivenessTypeEnum.HeadShake)) {
            typeResults.put(LivenessTypeEnum.HeadShake, actionInfos.get(0).isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadShake && actionInfos.get(0).isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadShake, actionInfos.get(0).isExist == 1);
        }
        if (livenessTypes.contains(LivenessTypeEnum.HeadUpDown) && !typeResults.containsKey(LivenessTypeEnum.HeadUpDown)) {
            typeResults.put(LivenessTypeEnum.HeadUpDown, actionInfos.get(0).isExist == 1);
        } else if (currentType == LivenessTypeEnum.HeadUpDown && actionInfos.get(0).isExist == 1) {
            typeResults.put(LivenessTypeEnum.HeadUpDown, actionInfos.get(0).isExist == 1);
        }
    }

    /**
     * 判断当前活体类型是否通过
     */
    public boolean isCurrentPassed() {
        // A type with no entry counts as not passed.
        boolean result = typeResults.containsKey(currentType) ? typeResults.get(currentType).booleanValue() : false;
        if (result) {
            // A pass clears the stage clock, so the next action's first frame starts its own
            // timing.
            stageStartTime = 0;
        }
        return result;
    }

    /**
     * 判断是否全部通过
     */
    public boolean isAllPassed() {
        // Starts true, so an empty typeResults counts as all passed.
        boolean result = true;
        LivenessTypeEnum tempType = null;
        // Stops at the first false entry; HashMap order means which false type is found first is
        // not defined.
        for (Map.Entry<LivenessTypeEnum, Boolean> entry : typeResults.entrySet()) {
            if (!entry.getValue()) {
                result = false;
                tempType = entry.getKey();
                tempType.name();
                break;
            }
        }

        // As in isCurrentPassed, success clears the stage clock.
        if (result) {
            stageStartTime = 0;
        }
        return result;
    }

    /**
     * 获取下一个活体类型的索引。
     */
    public int getNextIndex() {
        // Not range-checked; compare the result with livenessTypes.size() before using it as an
        // index.
        return currentIndex + 1;
    }

    /**
     * 重置并初始化当前类
     */
    public void reset() {
        // Index and state are reset first, so currentType below is taken from position 0.
        currentIndex = 0;
        resetState();
        // Guards the case where setLivenessTypes was never called or got an empty list;
        // currentType then keeps its previous value.
        if (livenessTypes != null && currentIndex < livenessTypes.size()) {
            currentType = livenessTypes.get(currentIndex);
        }
        courseStartTime = 0;
        stageStartTime = 0;
        // Emptied rather than set to null, so the next timeout does not rebuild it from
        // selectedTypes and no replacement is drawn.
        if (remainingTypes != null) {
            remainingTypes.clear();
        }
    }

    /**
     * 重置每个活体类型和其对应的结果，以及每个活体动作命中次数
     */
    public final void resetState() {
        // Rebuilds typeResults from livenessTypes with every listed type at false. It also
        // rebuilds the static hit table, which clears the counters of every other instance too.
        typeResults.clear();
        // A null livenessTypes leaves typeResults empty.
        int length = livenessTypes == null ? 0 : livenessTypes.size();

        // A type listed twice keeps a single entry.
        for (int i = 0; i < length; i++) {
            typeResults.put(livenessTypes.get(i), false);
        }

        // Clearing and then re-running initHitCounts also restores a map that handleTimeout
        // removed.
        if (actionHitCounts != null) {
            actionHitCounts.clear();
            initHitCounts();
        }
    }

    /**
     * 处理当前动作的超时：超过 6s 时，用剩余可选的动作替换当前动作。
     *
     * @return true 表示已超时
     */
    public boolean handleTimeout() {
        // Used instead of isCourseTimeout when a stuck action should be swapped out. The first
        // call starts the clock; after more than 6000 ms every call returns true, whether or not a
        // swap happened. It leaves courseStartTime as is, so calls keep returning true until
        // advanceType or reset clears it.
        if (courseStartTime == 0) {
            courseStartTime = System.currentTimeMillis();
        }
        boolean timeoutKeepCompatible = false;

        // Example: a start at t and a call at t+6001 gives 6001 > 6000, so the timeout branch
        // runs.
        if (System.currentTimeMillis() - courseStartTime > 6 * 1000) { // 当前动作超过 6s
            if (livenessTypes != null) {
                // The first timeout copies the config pool. Later timeouts reuse the shrinking
                // copy until reset clears it.
                if (remainingTypes == null) {
                    remainingTypes = new ArrayList<>(selectedTypes);
                }
                // Takes out every type already in the sequence, including ones appended by earlier
                // swaps, so each replacement is a type not used yet.
                remainingTypes.removeAll(livenessTypes);// 移除动作列表,得到的就是剩余可选动作
                // With no type left, the sequence stays as it is but the method still reports a
                // timeout.
                if (!remainingTypes.isEmpty()) {
                    // Drops the timed-out type's counter map and result entry so they no longer
                    // count in hasAnyActionHit or isAllPassed.
                    actionHitCounts.remove(currentType);
                    typeResults.remove(currentType);
                    // Removes by index, not by value. Example: [Eye, Mouth, HeadLeft] at index 0
                    // becomes [Mouth, HeadLeft]. Adding X gives [Mouth, HeadLeft, X], and
                    // advanceType(true) then makes Mouth current.
                    livenessTypes.remove(currentIndex);
                    // The appended type has no typeResults entry, so the next frame's first-seen
                    // rule fills it in.
                    livenessTypes.add(FaceConfig.getRandomList(remainingTypes, 1).get(0));
                }
            }
            // Set whenever the time limit passed, independent of whether a replacement was found.
            timeoutKeepCompatible = true;
        }
        return timeoutKeepCompatible;
    }
}
