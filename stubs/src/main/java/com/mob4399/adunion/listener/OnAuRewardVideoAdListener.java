/* Stand-in for the 4399 ad union SDK, which can't be had here: the events of a reward video. */
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener {

  void onVideoAdLoaded();

  void onVideoAdShow();

  void onVideoAdFailed(String msg);

  void onVideoAdClicked();

  void onVideoAdClosed();

  void onVideoAdComplete();
}
