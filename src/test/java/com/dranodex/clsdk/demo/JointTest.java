/*
 * Tests the joint menu's four items through MainActivity's dialog. JUnit builds a new instance for
 * each test, so each test gets a fresh MainActivity.
 */
package com.dranodex.clsdk.demo;

import static com.dranodex.clsdk.demo.AppLaunchTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import channel.ChannelPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The joint button's four items: login, pay, submit user data and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class JointTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Opens the joint menu and picks item which: 0 is login, 1 is pay, 2 is submit role data and 3
     * is exit.
     */
    private void pressJointItem(int which) {
        main.findViewById(R.id.joint_sdk_btn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    @After
    public void unpay() {
        // The paid flag is static in ChannelPlatform, so it is reset after each test to keep
        // billing unpaid for the next one.
        ChannelPlatform.setPaid(false);
    }

    @Test
    public void loginGreetsTheSameUserEachTime() {
        TextView userInfo = main.findViewById(R.id.userinfo_tv);
        pressJointItem(0);
        String greeting = userInfo.getText().toString();
        assertTrue(greeting, greeting.matches("欢迎您,\\S+"));
        pressJointItem(0);
        // The second login gives the same text because ChannelPlatform keeps the first generated
        // account id in SharedPreferences and returns it again.
        assertEquals(greeting, userInfo.getText().toString());
    }

    @Test
    public void payIsReportedOnlyWhenPaid() {
        // Billing starts unpaid, so the first pay must show the toast and must not report success.
        pressJointItem(1);
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertFalse(logged("onPaySuccess"));

        ChannelPlatform.setPaid(true);
        pressJointItem(1);
        assertTrue(logged("onPaySuccess, order : Order{mAmount=10, mBalance=10000"));
    }

    @Test
    public void submitReachesTheChannel() {
        pressJointItem(2);
        assertTrue(logged("role data UserExtraData{mDataType=3, mRoleId='007', mRoleName='至尊宝'"));
    }

    @Test
    public void exitAsksToConfirm() {
        pressJointItem(3);
        assertEquals("退出确认", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
