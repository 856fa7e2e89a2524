package com.dranodex.clsdk.utils;

import android.util.Log;

/**
 * Logs the SDK's messages under one tag.
 */
public class LogUtil {

  /**
   * AppLaunchTest filters the SDK's logs by this tag.
   */
  public static final String TAG = "CLSingleSdk";

  public static void i(String msg) {
    Log.i(TAG, msg);
  }

  public static void e(String msg) {
    Log.e(TAG, msg);
  }
}
