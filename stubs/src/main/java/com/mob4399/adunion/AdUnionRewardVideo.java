/*
 * Stand-in for the 4399 ad union SDK's reward video, which can't be had here. It loads when made
 * and answers on the main looper. A plain dialog stands for the playing video: its button is the
 * ad's click, and closing it completes the video.
 */
package com.mob4399.adunion;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class AdUnionRewardVideo {

  private final Activity activity;
  private final OnAuRewardVideoAdListener listener;
  private boolean ready;

  public AdUnionRewardVideo(Activity activity, final String posId, OnAuRewardVideoAdListener listener) {
    this.activity = activity;
    this.listener = listener;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!AdUnionSDK.sInitialized) {
        listener.onVideoAdFailed("sdk not initialised");
      } else if (TextUtils.isEmpty(posId)) {
        listener.onVideoAdFailed("placement id is empty");
      } else {
        ready = true;
        listener.onVideoAdLoaded();
      }
    });
  }

  public boolean isReady() {
    return ready;
  }

  public void show() {
    ready = false;
    Button ad = new Button(activity);
    ad.setText("了解详情");
    ad.setOnClickListener(v -> listener.onVideoAdClicked());
    AlertDialog video = new AlertDialog.Builder(activity)
        .setTitle("视频广告")
        .setView(ad)
        .setNegativeButton("关闭", null)
        .setOnDismissListener(d -> {
          listener.onVideoAdComplete();
          listener.onVideoAdClosed();
        })
        .create();
    video.show();
    listener.onVideoAdShow();
  }
}
