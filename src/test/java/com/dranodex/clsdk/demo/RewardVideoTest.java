/*
 * Tests the ad button's reward video flow through the configured plug-in. It also covers the
 * failure paths: an unmapped ad space, an absent app id key, a show without a load and an
 * unresolvable plug-in class. config is PluginHandler's live map. A test changes the setup by
 * editing it before pressAd builds MainActivity, whose start creates the plug-in and reads these
 * keys.
 */
package com.dranodex.clsdk.demo;

import static com.dranodex.clsdk.demo.AppLaunchTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.dranodex.clad.m4399.M4399Ad;
import com.dranodex.clsdk.PluginHandler;
import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.plugin.CLSingleAd;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ad button's reward video through M4399Ad and the 4399 stand-in, and its error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    private final Map<String, String> config = PluginHandler.getInstance().getParams();

    private MainActivity pressAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ad_load_btn).performClick();
        // Runs the main looper's pending tasks so the load, and the show that follows it, finish
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void videoLoadsShowsClicksAndRewards() {
        pressAd();
        assertTrue(ShadowToast.showedToast("视频广告加载成功"));
        assertTrue(ShadowToast.showedToast("视频广告正在播放"));
        assertTrue(logged("event onAdShow Statistics{") && logged("mAdSpaceId='demo_video_pos_1'"));
        // The reward comes only after the video dialog is closed.
        assertFalse(ShadowToast.showedToast("给用户发放奖励"));

        AlertDialog video = ShadowAlertDialog.getLatestAlertDialog();
        // A click on the dialog's view counts as an ad click.
        shadowOf(video).getView().performClick();
        assertTrue(ShadowToast.showedToast("视频广告被点击"));
        assertTrue(logged("event onAdClick Statistics{"));

        video.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idles the looper again so any work queued by closing the dialog runs before the reward
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("给用户发放奖励"));
    }

    @Test
    public void unmappedSpaceFailsToLoad() {
        config.remove("P1");
        pressAd();
        assertTrue(ShadowToast.showedToast("视频广告加载失败"));
    }

    @Test
    public void missingAppIdFailsToLoad() {
        config.remove("4399_Ad_AppId");
        pressAd();
        assertTrue(ShadowToast.showedToast("视频广告加载失败"));
    }

    @Test
    public void showBeforeLoadGivesToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CLSingleAd.getInstance().showVideoAd(main, new Advertise());
        assertTrue(ShadowToast.showedToast("初始化或加载失败"));
    }

    @Test
    public void missingPluginFailsLoadAndShow() {
        // A name that resolves to no class leaves CLSingleAd without a plug-in. Both load and show
        // then go to the listener's failure callbacks, which the test expects to surface as
        // toasts.
        config.put("cl_ad_class", "com.dranodex.clad.Missing");
        MainActivity main = pressAd();
        assertTrue(ShadowToast.showedToast("视频广告加载失败"));
        CLSingleAd.getInstance().showVideoAd(main, new Advertise());
        assertTrue(ShadowToast.showedToast("视频广告播放失败"));
    }

    @Test
    public void pluginSupportsOnlyExactMethodNames() {
        M4399Ad ad = new M4399Ad(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(ad.isSupportMethod("load_video_ad") && ad.isSupportMethod("show_video_ad"));
        // Matching is exact: a name in another case or a shorter name is rejected.
        assertFalse(ad.isSupportMethod("LOAD_VIDEO_AD") || ad.isSupportMethod("load_video"));
    }
}
