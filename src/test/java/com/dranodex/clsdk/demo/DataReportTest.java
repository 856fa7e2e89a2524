/*
 * Checks that each of the data menu's six items reaches the channel as its own event, by matching
 * substrings of the channel's event log lines.
 */
package com.dranodex.clsdk.demo;

import static com.dranodex.clsdk.demo.AppLaunchTest.logged;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The data button's six reports reach the channel's event service, each as its own event.
 */
@RunWith(RobolectricTestRunner.class)
public class DataReportTest {

    @Test
    public void eachReportReachesTheChannel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Going by the assertions below, item index 0 to 5 maps to onLogin, onRegister, onEconomy,
        // onCreateOrder, onPaySuccess and onCustomEvent; the dialog is reopened for each item.
        for (int which = 0; which < 6; which++) {
            main.findViewById(R.id.data_sdk_btn).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        }
        // Each string follows the channel's event <name> <data> format and the field order of
        // Statistics.toString, so a change to either breaks these checks.
        assertTrue(logged("event onLogin Statistics{mUserID='uid_12345', mOrderNo='null'"));
        assertTrue(logged("event onRegister Statistics{mUserID='uid_12345'"));
        assertTrue(logged("event onEconomy Statistics{mUserID='null'"));
        assertTrue(logged("mVirCurrency='元宝', mVirAmount=10, mProductId='null'"));
        assertTrue(logged("event onCreateOrder Statistics{mUserID='null', mOrderNo='"));
        assertTrue(logged("event onPaySuccess Statistics{mUserID='null', mOrderNo='"));
        assertTrue(logged("mPaymentType='alipay'"));
        assertTrue(logged("event onCustomEvent Statistics{mUserID='null'"));
        assertTrue(logged("mAdSpaceId='null', mCustomEvent='event_1'}"));
    }
}
