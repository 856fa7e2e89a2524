/*
 * Keeps the game's result listener and receives the host activity's lifecycle callbacks, as one
 * shared instance. The game calls init to register a CLInitListener and then forwards each
 * activity callback here. onCreate sets up the configured ad plug-in through CLSingleAd and then
 * reports success to the listener. The other callbacks only write their own name to the log.
 * CLSingleAd and CLSingleJoint fetch the stored listener to deliver every result.
 */
package com.dranodex.clsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dranodex.clsdk.listener.CLInitListener;
import com.dranodex.clsdk.plugin.CLSingleAd;
import com.dranodex.clsdk.utils.LogUtil;

/**
 * Entry point of the SDK. The game registers its listener with init and forwards its activity's
 * callbacks here.
 */
public class CLSingleSdk {

  private static CLSingleSdk sInstance;
  /**
   * Only init sets this, and the SDK's result paths call it through getInitListener, so init must
   * come before onCreate and before any ad or joint call.
   */
  private CLInitListener mInitListener;

  public static CLSingleSdk getInstance() {
    if (sInstance == null) {
      sInstance = new CLSingleSdk();
    }
    return sInstance;
  }

  /**
   * Reads the sub_package_id entry of the loaded config, which is null when the key is absent or
   * the config has not been loaded.
   */
  public String getSubPackageId() {
    return PluginHandler.getInstance().getParams().get("sub_package_id");
  }

  public void init(Activity activity, CLInitListener listener) {
    mInitListener = listener;
  }

  public CLInitListener getInitListener() {
    return mInitListener;
  }

  public void onCreate(Activity activity, Bundle savedInstanceState) {
    LogUtil.i("onCreate");
    // The plug-in is created before onInitSuccess, so a game that loads an ad from inside that
    // callback finds the plug-in ready.
    CLSingleAd.getInstance().init(activity);
    mInitListener.onInitSuccess();
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    LogUtil.i("onActivityResult");
  }

  public void onBackPressed(Activity activity) {
    LogUtil.i("onBackPressed");
  }

  public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    LogUtil.i("onConfigurationChanged");
  }

  public void onDestroy(Activity activity) {
    LogUtil.i("onDestroy");
  }

  public void onNewIntent(Activity activity, Intent intent) {
    LogUtil.i("onNewIntent");
  }

  public void onPause(Activity activity) {
    LogUtil.i("onPause");
  }

  public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions,
      int[] grantResults) {
    LogUtil.i("onRequestPermissionResult");
  }

  public void onRestart(Activity activity) {
    LogUtil.i("onRestart");
  }

  public void onResume(Activity activity) {
    LogUtil.i("onResume");
  }

  public void onSaveInstanceState(Activity activity, Bundle outState) {
    LogUtil.i("onSaveInstanceState");
  }

  public void onStart(Activity activity) {
    LogUtil.i("onStart");
  }

  public void onStop(Activity activity) {
    LogUtil.i("onStop");
  }

  public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    LogUtil.i("onWindowFocusChanged");
  }
}
