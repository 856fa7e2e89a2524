/*
 * Runs login, pay, role-data submission and exit as direct calls on the channel platform,
 * reporting the outcomes to the listener registered with CLSingleSdk.init.
 */
package com.dranodex.clsdk.plugin;

import android.app.Activity;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.bean.LoginResult;
import com.dranodex.clsdk.bean.Order;
import com.dranodex.clsdk.bean.UserExtraData;
import com.dranodex.clsdk.utils.LogUtil;
import com.dranodex.clsdk.utils.ToastUtil;

import channel.ChannelPlatform;

/**
 * Login, pay, role data and exit through the channel platform.
 */
public class CLSingleJoint {

  private static CLSingleJoint sInstance;

  public static CLSingleJoint getInstance() {
    if (sInstance == null) {
      sInstance = new CLSingleJoint();
    }
    return sInstance;
  }

  public void login(Activity activity) {
    LoginResult result = new LoginResult();
    // Login has no failure branch: whatever id the channel returns is passed on as a success.
    result.setUserId(ChannelPlatform.login(activity));
    CLSingleSdk.getInstance().getInitListener().onLoginSuccess(result);
  }

  public void pay(Activity activity, Order order) {
    if (ChannelPlatform.pay(activity, order.getOrderNo(), order.getAmount())) {
      CLSingleSdk.getInstance().getInitListener().onPaySuccess(order);
    } else {
      LogUtil.e("pay failed, order=" + order);
      ToastUtil.def("支付失败", activity);
    }
  }

  public void submitExtraData(Activity activity, UserExtraData data) {
    ChannelPlatform.submitRoleData(data.toString());
  }

  public void exit(Activity activity) {
    // Exit makes no channel call and only tells the game to exit.
    CLSingleSdk.getInstance().getInitListener().onGameExit();
  }
}
