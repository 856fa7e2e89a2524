/*
 * Robolectric tests of app start-up and of MainActivity's lifecycle forwarding. startLauncher
 * finds the launcher activity through the package manager's launch intent, so the tests follow the
 * manifest instead of naming the splash class. followToMain checks that the launcher started
 * MainActivity and finished, then builds MainActivity from that same intent. logged is a substring
 * search over every captured log line, and the other test classes share it.
 */
package com.dranodex.clsdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dranodex.clsdk.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: the launcher activity asks for the phone permission, then opens MainActivity.
 * Also writes the main screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup drives create, start and resume, so any permission request or start of the next
     * activity made during launch has already happened when it returns.
     */
    private Activity startLauncher() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private MainActivity followToMain(Activity splash) {
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    @Test
    public void launcherAsksPermissionThenOpensMain() throws Exception {
        assertTrue(app instanceof MyApplication);
        Activity splash = startLauncher();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Until the user answers, only the permission dialog is started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // The grant is set on the application first, so a later checkSelfPermission agrees with
        // the result array passed below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Robolectric shows no dialog, so the test delivers the user's answer itself by calling
        // the result callback with the request's own code.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        MainActivity main = followToMain(splash);

        assertEquals(View.VISIBLE, main.findViewById(R.id.joint_sdk_btn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_load_btn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.data_sdk_btn).getVisibility());
        // The config is read by the Application before MainActivity's field initializer runs.
        assertEquals("1001", main.subPackageId);
        assertTrue(logged("onProxyAttachBaseContext") && logged("onProxyCreate"));
        assertTrue(logged("onInitSuccess"));

        View root = main.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view, and NATIVE graphics mode is what
        // makes the drawn pixels real.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws and the test fails.
        try (OutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void grantedPermissionOpensMainAtOnce() throws Exception {
        // With the permission granted before launch, the launch helper runs its callback at once,
        // so no permission request is recorded.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity splash = startLauncher();
        assertEquals(null, shadowOf(splash).getLastRequestedPermission());
        followToMain(splash);
    }

    @Test
    public void mainForwardsLifecycleToSdk() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Drives the configuration change and then the ending callbacks, in order, after setup's
        // create, start and resume.
        controller.configurationChange(landscape).pause().stop().destroy();
        List<String> sdkLog = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogUtil.TAG)) {
            sdkLog.add(item.msg);
        }
        // containsAll ignores order and repeats, and the collected log list serves as the failure
        // message.
        assertTrue(sdkLog.toString(), sdkLog.containsAll(Arrays.asList("onCreate", "onStart", "onResume",
                "onConfigurationChanged", "onPause", "onStop", "onDestroy")));
    }

    /**
     * Searches every tag, so a message matches wherever it was logged, and returns true at the
     * first line that contains it.
     */
    static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }
}
