/*
 * Callback interface the SDK uses to deliver results to the game. CLSingleSdk keeps one instance,
 * and the SDK fetches it for each callback.
 */
package com.dranodex.clsdk.listener;

import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.bean.LoginResult;
import com.dranodex.clsdk.bean.Order;

/**
 * The game's receiver of every SDK result, registered through CLSingleSdk.init.
 */
public interface CLInitListener {

  void onInitSuccess();

  void onLoginSuccess(LoginResult result);

  void onSwitchAccount(LoginResult result);

  void onLogout();

  void onPaySuccess(Order order);

  void onGameExit();

  void onAdLoaded(Advertise advertise);

  /**
   * CLSingleAd calls this when it has no plug-in or the plug-in rejects load_video_ad;
   * onAdShowFail is the same for show_video_ad.
   */
  void onAdLoadFail(Advertise advertise);

  void onAdShow(Advertise advertise);

  void onAdShowFail(Advertise advertise);

  void onAdClick(Advertise advertise);

  void onAdReward(Advertise advertise);
}
