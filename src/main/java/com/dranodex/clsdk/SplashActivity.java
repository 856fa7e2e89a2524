/*
 * An entry activity that builds a launch helper and then either plays a two-second fade-in splash
 * or calls the helper at once. The splash runs only when needSplash is exactly "YES". Permission
 * results are passed on to the same helper. access$3700 opens the demo main activity by class
 * name.
 */
package com.dranodex.clsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dranodex.clsdk.c.a;
import com.dranodex.clsdk.utils.LogUtil;

public class SplashActivity extends Activity {
  a launchHelper;
  private String needSplash;

  // Opens the demo main activity, looked up by class name, and closes the splash.
  static void access$3700(SplashActivity activity) {
    // If the class is missing, the error is only printed and the splash stays open.
    try {
      Class mainActivityClass = Class.forName("com.dranodex.clsdk.demo.MainActivity");
      activity.startActivity(new Intent(activity, mainActivityClass));
      activity.finish();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The helper is created before the branch because the no-splash path and the permission
    // callback both use it.
    launchHelper = a.a(this, new e(this));

    needSplash = "{PLACE_HOLDER}";
    if ("YES".equals(needSplash)) {
      LogUtil.i("need splash");

      // The layout and image are looked up by name at runtime, and getIdentifier returns 0 when
      // the app has no such resource.
      int splashLayoutRes = getResources().getIdentifier("cl_single_splash", "layout", getPackageName());
      setContentView(splashLayoutRes);

      // Fades from transparent to opaque over 2000 ms once; with a repeat count of 0, REVERSE mode
      // never applies.
      AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
      alphaAnimation.setRepeatMode(Animation.REVERSE);
      alphaAnimation.setRepeatCount(0);
      alphaAnimation.setDuration(2000);
      int splashImageId = getResources().getIdentifier("cl_single_splash_img", "id", getPackageName());
      findViewById(splashImageId).setAnimation(alphaAnimation);

      alphaAnimation.setAnimationListener(new f(this));
    } else {
      LogUtil.i("don't need splash");

      launchHelper.a();
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Passes the request code and grant results to the helper, which holds the permission logic.
    launchHelper.a(this, requestCode, grantResults);
  }

}
