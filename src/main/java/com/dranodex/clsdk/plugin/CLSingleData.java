/*
 * Sends each game event to the channel's event service as a pair: the method's own name and the
 * Statistics object's string form. The activity argument is not used. The channel writes these as
 * event <name> <data>, so the tests' log assertions depend on both the names here and the field
 * order of Statistics.toString.
 */
package com.dranodex.clsdk.plugin;

import android.app.Activity;

import com.dranodex.clsdk.bean.Statistics;

import channel.ChannelPlatform;

/**
 * Reports the game's events to the channel's event service, each named after its call.
 */
public class CLSingleData {

  private static CLSingleData sInstance;

  public static CLSingleData getInstance() {
    if (sInstance == null) {
      sInstance = new CLSingleData();
    }
    return sInstance;
  }

  public void onLogin(Activity activity, Statistics statistics) {
    // A null statistics throws NullPointerException here, before anything is sent.
    ChannelPlatform.reportEvent("onLogin", statistics.toString());
  }

  public void onRegister(Activity activity, Statistics statistics) {
    ChannelPlatform.reportEvent("onRegister", statistics.toString());
  }

  public void onEconomy(Activity activity, Statistics statistics) {
    ChannelPlatform.reportEvent("onEconomy", statistics.toString());
  }

  public void onCreateOrder(Activity activity, Statistics statistics) {
    ChannelPlatform.reportEvent("onCreateOrder", statistics.toString());
  }

  public void onPaySuccess(Activity activity, Statistics statistics) {
    ChannelPlatform.reportEvent("onPaySuccess", statistics.toString());
  }

  public void onCustomEvent(Activity activity, Statistics statistics) {
    ChannelPlatform.reportEvent("onCustomEvent", statistics.toString());
  }

  public void onAdShow(Activity activity, Statistics statistics) {
    ChannelPlatform.reportEvent("onAdShow", statistics.toString());
  }

  public void onAdClick(Activity activity, Statistics statistics) {
    ChannelPlatform.reportEvent("onAdClick", statistics.toString());
  }
}
