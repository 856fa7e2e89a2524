/*
 * Creates the ad plug-in on each CLSingleSdk.onCreate and routes reward video load and show calls
 * to it. When there is no plug-in, or the plug-in declines a method, the call becomes the
 * listener's failure callback instead.
 */
package com.dranodex.clsdk.plugin;

import android.app.Activity;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.adapter.CLAdAdapter;
import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.utils.LogUtil;

/**
 * Serves reward videos through the ad plug-in named by the config key cl_ad_class.
 */
public class CLSingleAd {

  private static CLSingleAd sInstance;
  private CLAdAdapter mAdAdapter;

  public static CLSingleAd getInstance() {
    if (sInstance == null) {
      sInstance = new CLSingleAd();
    }
    return sInstance;
  }

  /** Creates the configured plug-in through its (Activity) constructor. */
  public void init(Activity activity) {
    // A null name (key absent) throws, and so does any class that isn't a CLAdAdapter with an
    // (Activity) constructor. The catch then leaves no plug-in, so later loads and shows fail
    // through the listener.
    String className = PluginHandler.getInstance().getParams().get("cl_ad_class");
    try {
      mAdAdapter = (CLAdAdapter) Class.forName(className).getConstructor(Activity.class)
          .newInstance(activity);
    } catch (Exception e) {
      mAdAdapter = null;
      LogUtil.e("ad plugin " + className + " not created: " + e);
    }
  }

  public void loadVideoAd(Activity activity, Advertise advertise) {
    // The plug-in matches the method names itself, and RewardVideoTest expects that match to be
    // exact and case-sensitive.
    if (mAdAdapter != null && mAdAdapter.isSupportMethod("load_video_ad")) {
      mAdAdapter.loadVideoAd(activity, advertise);
    } else {
      CLSingleSdk.getInstance().getInitListener().onAdLoadFail(advertise);
    }
  }

  public void showVideoAd(Activity activity, Advertise advertise) {
    if (mAdAdapter != null && mAdAdapter.isSupportMethod("show_video_ad")) {
      mAdAdapter.showVideoAd(activity, advertise);
    } else {
      CLSingleSdk.getInstance().getInitListener().onAdShowFail(advertise);
    }
  }
}
