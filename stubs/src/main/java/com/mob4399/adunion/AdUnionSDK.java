/*
 * Stand-in for the 4399 ad union SDK, which can't be had here. Init answers on the main looper:
 * an empty app id fails, any other succeeds.
 */
package com.mob4399.adunion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {

  static boolean sInitialized;

  public static void init(Context context, final AdUnionParams params, final OnAuInitListener listener) {
    sInitialized = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(params.appId)) {
        listener.onFailed("app id is empty");
      } else {
        sInitialized = true;
        if (params.debug) {
          Log.d("AdUnionSDK", "initialised, app id " + params.appId);
        }
        listener.onSucceed();
      }
    });
  }
}
