/*
 * Runnable that ends an action animation for a FaceLivenessController. It zeroes the course start
 * time and the global active-animation time, tells the optional action collector to stop, and
 * resets the controller's timeout-sent flag.
 */
package com.baidu.liantian.detect;

import com.baidu.idl.face.platform.manager.TimeManager;
import com.baidu.liantian.api.ActionInfoCollector;

public class AnimStopTaskAlt implements Runnable {
  public final FaceLivenessController owner;

  public AnimStopTaskAlt(FaceLivenessController owner) { this.owner = owner; }

  @Override
  public void run() {
    owner.livenessChecker.courseStartTime = 0L;
    TimeManager.getInstance().setActiveAnimTime(0);
    ActionInfoCollector collector = owner.actionCollector;
    if (collector != null) {
      collector.animStop();
    }
    FaceLivenessController.setTimeoutSent(owner, false);
  }
}
