package com.dranodex.clsdk.adapter;

import android.app.Activity;

import com.dranodex.clsdk.bean.Advertise;

/**
 * Base of an ad plug-in. CLSingleAd creates the one named in the config through its (Activity)
 * constructor and calls a method only when isSupportMethod accepts its name.
 */
public abstract class CLAdAdapter {

  /**
   * Called with "load_video_ad" or "show_video_ad". A false makes CLSingleAd report the load or
   * show as failed.
   */
  public abstract boolean isSupportMethod(String methodName);

  public abstract void loadVideoAd(Activity activity, Advertise advertise);

  public abstract void showVideoAd(Activity activity, Advertise advertise);
}
