package com.dranodex.clsdk.c;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Launch helper: asks for READ_PHONE_STATE when it is not granted, then runs the callback, whether
 * the user grants it or not.
 */
public class a {

  private static final int REQUEST_CODE = 1001;
  private static final String PERMISSION = Manifest.permission.READ_PHONE_STATE;

  private final Activity mActivity;
  private final Runnable mCallback;

  private a(Activity activity, Runnable callback) {
    mActivity = activity;
    mCallback = callback;
  }

  public static a a(Activity activity, Runnable callback) {
    return new a(activity, callback);
  }

  /**
   * If the permission is already granted, the callback runs at once and no dialog shows.
   */
  public void a() {
    // Activity.checkSelfPermission and requestPermissions need API 23 or later.
    if (mActivity.checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED) {
      mCallback.run();
    } else {
      mActivity.requestPermissions(new String[] { PERMISSION }, REQUEST_CODE);
    }
  }

  /**
   * Other request codes are ignored, so the activity can forward every permission result here.
   */
  public void a(Activity activity, int requestCode, int[] grantResults) {
    if (requestCode == REQUEST_CODE) {
      mCallback.run();
    }
  }
}
