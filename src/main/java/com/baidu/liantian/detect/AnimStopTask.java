/*
 * Runnable that ends an action animation for a FaceCollector. It clears the liveness course start
 * time and the global active-animation time, notifies the optional action collector, then clears
 * the owner's timeout flag.
 */
package com.baidu.liantian.detect;

import com.baidu.idl.face.platform.manager.TimeManager;
import com.baidu.liantian.api.ActionInfoCollector;

public class AnimStopTask implements Runnable {
  public final FaceCollector owner;

  public AnimStopTask(FaceCollector owner) { this.owner = owner; }

  @Override
  public void run() {
    owner.livenessChecker.courseStartTime = 0L;
    TimeManager.getInstance().setActiveAnimTime(0);
    ActionInfoCollector collector = owner.actionCollector;
    if (collector != null) {
      collector.animStop();
    }
    FaceCollector.setTimeoutFired(owner, false);
  }
}
