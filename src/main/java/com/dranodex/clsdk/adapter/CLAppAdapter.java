/*
 * Application base class that loads the SDK config at process start and hands each application
 * callback to an abstract hook. Each override runs the framework's own handling first.
 */
package com.dranodex.clsdk.adapter;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.dranodex.clsdk.PluginHandler;

/**
 * Application base for games: loads the SDK config, then hands each callback to its onProxy hook.
 */
public abstract class CLAppAdapter extends Application {

  /**
   * Runs before onCreate, so the config is not loaded yet when this hook is called.
   */
  public abstract void onProxyAttachBaseContext(Context base);

  public abstract void onProxyConfigurationChanged(Configuration newConfig);

  public abstract void onProxyCreate();

  public abstract void onProxyTerminate();

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    onProxyAttachBaseContext(base);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    onProxyConfigurationChanged(newConfig);
  }

  @Override public void onCreate() {
    super.onCreate();
    // The config is loaded before onProxyCreate and before any activity starts, so both already
    // see its values.
    PluginHandler.getInstance().load(this);
    onProxyCreate();
  }

  @Override public void onTerminate() {
    super.onTerminate();
    onProxyTerminate();
  }
}
