/*
 * Connects the AdUnion rewarded-video SDK to the host's CLAdAdapter contract. The constructor
 * starts the SDK with an app id and debug flag taken from the plugin parameters. loadVideoAd
 * builds a reward video for one placement and turns its callbacks into host listener events and
 * statistics records. showVideoAd plays that video only once the SDK reports it ready, so a load
 * must come before a show. The two methods share the mAdVideo and callLoad fields.
 */
package com.dranodex.clad.m4399;

import android.app.Activity;
import android.text.TextUtils;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.adapter.CLAdAdapter;
import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.bean.Statistics;
import com.dranodex.clsdk.plugin.CLSingleData;
import com.dranodex.clsdk.utils.LogUtil;
import com.dranodex.clsdk.utils.ToastUtil;
import com.mob4399.adunion.AdUnionParams;
import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class M4399Ad extends CLAdAdapter {

  /**
   * Exact method names for which isSupportMethod answers true.
   */
  private String[] supportMethodArr = { "load_video_ad", "show_video_ad" };
  private AdUnionRewardVideo mAdVideo;

  /**
   * Set by each loadVideoAd and cleared by the first loaded callback, so onAdLoaded reaches the
   * host once per load request even if the SDK reports loaded again.
   */
  private boolean callLoad = false;

  public M4399Ad(Activity activity) {
    String serviceId = PluginHandler.getInstance().getParams().get("4399_Ad_AppId");

    String strDebug = PluginHandler.getInstance().getParams().get("cl_ad_debug");
    boolean isDebug;
    // A non-empty cl_ad_debug overrides the global flag; Boolean.parseBoolean gives true only for
    // "true" in any case, so a value such as "yes" turns debug off.
    if (!TextUtils.isEmpty(strDebug)) {
      isDebug = Boolean.parseBoolean(strDebug);
      LogUtil.i("debug=cl_ad_debug=" + isDebug);
    } else {
      isDebug = PluginHandler.sIsDebug;
      LogUtil.i("debug=is_debug=" + isDebug);
    }

    AdUnionParams adParams =
        new AdUnionParams.Builder(serviceId).setDebug(isDebug).build();
    // The init result is only logged; loadVideoAd neither waits for it nor checks it.
    AdUnionSDK.init(activity, adParams, new OnAuInitListener() {
      @Override public void onSucceed() {
        LogUtil.i("4399 ad 初始化成功");
      }

      @Override public void onFailed(String msg) {
        LogUtil.e("4399 ad 初始化失败, msg=" + msg);
      }
    });
  }

  /**
   * The match is case-sensitive, and a null name returns false because equals(null) is false.
   */
  @Override public boolean isSupportMethod(String methodName) {
    boolean hasMethod = false;
    for (String method : supportMethodArr) {
      if (method.equals(methodName)) {
        hasMethod = true;
        break;
      }
    }
    return hasMethod;
  }

  @Override public void loadVideoAd(final Activity activity, final Advertise advertise) {
    callLoad = true;

    final String spaceId = advertise.getAdSpaceId();
    // The host's ad space id is used as a key into the same params map to get the SDK placement
    // id.
    final String posId = PluginHandler.getInstance().getParams().get(spaceId);
    LogUtil.i("4399 load video, spaceId=" + spaceId + ", posId=" + posId);

    // Each call replaces mAdVideo, so a later show plays the video from the most recent load.
    mAdVideo = new AdUnionRewardVideo(activity, posId, new OnAuRewardVideoAdListener() {
      @Override public void onVideoAdLoaded() {
        LogUtil.i("4399 ad 加载视频广告成功");

        if (callLoad) {
          CLSingleSdk.getInstance().getInitListener().onAdLoaded(advertise);
          callLoad = false;
        }
      }

      @Override public void onVideoAdShow() {
        LogUtil.i("4399 ad 视频广告正在播放");
        Statistics statistics = new Statistics();
        // Statistics carry the SDK placement id rather than the host's space id.
        statistics.setAdSpaceId(posId);
        CLSingleData.getInstance().onAdShow(activity, statistics);
        CLSingleSdk.getInstance().getInitListener().onAdShow(advertise);
      }

      @Override public void onVideoAdFailed(String msg) {
        LogUtil.e("4399 ad 加载视频广告出错，msg=" + msg);
        CLSingleSdk.getInstance().getInitListener().onAdLoadFail(advertise);
      }

      @Override public void onVideoAdClicked() {
        LogUtil.i("4399 ad 视频广告被点击");
        Statistics statistics = new Statistics();
        statistics.setAdSpaceId(posId);
        CLSingleData.getInstance().onAdClick(activity, statistics);
        CLSingleSdk.getInstance().getInitListener().onAdClick(advertise);
      }

      @Override public void onVideoAdClosed() {
        LogUtil.i("4399 ad 视频广告被关闭");
      }

      // The reward is reported to the host when playback completes, not when the video closes.
      @Override public void onVideoAdComplete() {
        LogUtil.e("4399 ad 给用户发放奖励");
        CLSingleSdk.getInstance().getInitListener().onAdReward(advertise);
      }
    });
  }

  @Override public void showVideoAd(Activity activity, Advertise advertise) {
    // If loadVideoAd was never called, mAdVideo is null; if the video is not ready yet, the user
    // gets a toast instead.
    if (mAdVideo != null && mAdVideo.isReady()) {
      mAdVideo.show();
    } else {
      ToastUtil.defL("初始化或加载失败", activity);
    }
  }
}
