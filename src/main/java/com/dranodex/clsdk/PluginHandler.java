/*
 * Reads the SDK's key-value config from a UTF-8 properties file in the app's assets into one
 * shared map, which every other class reads through getParams.
 */
package com.dranodex.clsdk;

import android.content.Context;

import com.dranodex.clsdk.utils.LogUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Holds the SDK config, read from the assets file cl_single_config.properties.
 */
public class PluginHandler {

  public static boolean sIsDebug;

  private static PluginHandler sInstance;
  private final Map<String, String> mParams = new HashMap<>();

  public static PluginHandler getInstance() {
    if (sInstance == null) {
      sInstance = new PluginHandler();
    }
    return sInstance;
  }

  public void load(Context context) {
    Properties properties = new Properties();
    try (InputStream in = context.getAssets().open("cl_single_config.properties")) {
      properties.load(new InputStreamReader(in, "UTF-8"));
    } catch (Exception e) {
      LogUtil.e("config not loaded: " + e);
    }
    // The map is cleared even when the file could not be opened, so a failed load leaves an empty
    // map and is_debug false, since parseBoolean of null is false.
    mParams.clear();
    for (String key : properties.stringPropertyNames()) {
      mParams.put(key, properties.getProperty(key).trim());
    }
    sIsDebug = Boolean.parseBoolean(mParams.get("is_debug"));
  }

  /**
   * Returns the live map, not a copy, so a caller's changes are seen by every later reader until
   * the next load.
   */
  public Map<String, String> getParams() {
    return mParams;
  }
}
