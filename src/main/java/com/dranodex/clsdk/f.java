package com.dranodex.clsdk;

import android.view.animation.Animation;

/**
 * Listener of the splash fade-in: when it ends, the launch helper takes over.
 */
class f implements Animation.AnimationListener {

  private final SplashActivity activity;

  f(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animation animation) {
  }

  /**
   * Nothing is checked or launched before the fade-in ends.
   */
  @Override public void onAnimationEnd(Animation animation) {
    activity.launchHelper.a();
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
