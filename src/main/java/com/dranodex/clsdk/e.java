package com.dranodex.clsdk;

/**
 * What the launch helper runs once the launch may go on: it opens the main activity.
 */
class e implements Runnable {

  private final SplashActivity activity;

  e(SplashActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs on the caller's thread, either at once or from the permission result.
   */
  @Override public void run() {
    SplashActivity.access$3700(activity);
  }
}
