package com.dranodex.clsdk.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts: def for a short one, defL for a long one.
 */
public class ToastUtil {

  /**
   * Toast needs a Looper on the calling thread, so call this from the main thread.
   */
  public static void def(String text, Context context) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
  }

  public static void defL(String text, Context context) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
  }
}
