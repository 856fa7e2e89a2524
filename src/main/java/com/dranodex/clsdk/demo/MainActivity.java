/*
 * Drives a demo screen that exercises the SDK singletons: three buttons open action menus or
 * request a video ad, and each menu entry builds a bean with fixed sample values and hands it to
 * the login/payment, ad or statistics plugin. Results come back asynchronously through the
 * CLInitListener registered in onCreate, which updates the welcome text, chains a loaded ad into
 * showing it, and builds the exit confirmation. Every lifecycle and result callback forwards to
 * the same CLSingleSdk instance after the default handling, so onCreate must have set mActivity
 * and mCLSingleSdk before any of them runs.
 */
package com.dranodex.clsdk.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dranodex.clsdk.CLSingleSdk;
import com.dranodex.clsdk.bean.Advertise;
import com.dranodex.clsdk.bean.LoginResult;
import com.dranodex.clsdk.bean.Order;
import com.dranodex.clsdk.bean.Statistics;
import com.dranodex.clsdk.bean.UserExtraData;
import com.dranodex.clsdk.listener.CLInitListener;
import com.dranodex.clsdk.plugin.CLSingleAd;
import com.dranodex.clsdk.plugin.CLSingleData;
import com.dranodex.clsdk.plugin.CLSingleJoint;
import com.dranodex.clsdk.utils.LogUtil;
import com.dranodex.clsdk.utils.ToastUtil;

import java.util.UUID;

/**
 * Serves as the click listener for the three buttons wired in initUI.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Ad space identifiers; the ad button passes AD_SPACE_ID_1 as the space for its video request.
     */
    private static final String AD_SPACE_ID_1 = "P1";
    private static final String AD_SPACE_ID_2 = "P2";
    private static final String AD_SPACE_ID_3 = "P3";
    private static final String AD_SPACE_ID_4 = "P4";

    /**
     * Alias of this activity, set at the start of onCreate and used as the context for dialogs and
     * every SDK call, including from the anonymous listener classes.
     */
    private Activity mActivity;
    /**
     * Shared SDK singleton, assigned in onCreate; the lifecycle forwards dereference it, so it is
     * null until onCreate has run.
     */
    private CLSingleSdk mCLSingleSdk;

    private TextView mUserInfoTv;
    private Button mJointSdkBtn;
    private Button mAdLoadBtn;
    private Button mDataSdkBtn;

    /**
     * Id of the current user, taken from the LoginResult on login or account switch and cleared to
     * null on logout.
     */
    private String mUserID;
    /**
     * Evaluated when the activity object is constructed, which is before onCreate and before init
     * has been called on the SDK.
     */
    String subPackageId = CLSingleSdk.getInstance().getSubPackageId();

    /**
     * Looks up views from activity_main, so it must run after setContentView; otherwise
     * findViewById returns null and setOnClickListener throws.
     */
    private void initUI() {
        mUserInfoTv = findViewById(R.id.userinfo_tv);
        mJointSdkBtn = findViewById(R.id.joint_sdk_btn);
        mAdLoadBtn = findViewById(R.id.ad_load_btn);
        mDataSdkBtn = findViewById(R.id.data_sdk_btn);

        mJointSdkBtn.setOnClickListener(this);
        mAdLoadBtn.setOnClickListener(this);
        mDataSdkBtn.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered, so the SDK sees request codes of any origin and
        // must pick out its own.
        mCLSingleSdk.onActivityResult(mActivity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default handling, which for a plain Activity finishes it; the SDK is
        // still told about the press.
        mCLSingleSdk.onBackPressed(mActivity);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; any id not listed falls to the default branch and does nothing.
        switch (v.getId()) {
        case R.id.joint_sdk_btn:
            AlertDialog.Builder jointBuilder = new AlertDialog.Builder(mActivity);
            // Item positions map to the which index below: 0 login, 1 pay, 2 submit role data, 3
            // exit.
            jointBuilder.setItems(new String[] {
                    "登录", "支付", "提交用户数据", "退出游戏"
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                    case 0:
                        CLSingleJoint.getInstance().login(mActivity);
                        break;
                    case 1:
                        // Sample order with fixed role, server and product values; only the order
                        // number changes from tap to tap.
                        Order order = new Order();
                        order.setAmount(10);
                        order.setBalance(10000L);
                        order.setOrderName("购买10元宝");
                        // A fresh random UUID per tap keeps order numbers distinct across repeated
                        // payments.
                        order.setOrderNo(UUID.randomUUID().toString());
                        order.setProductId("cl_single_001");
                        order.setProductName("10元宝");
                        order.setProductDesc("购买10元宝");
                        order.setRoleId("007");
                        order.setRoleName("至尊宝");
                        order.setRoleLevel(30);
                        order.setServerId("1194");
                        order.setServerName("测试服");
                        order.setVipLevel(3);
                        order.setExtData("cl_single_order_extra");
                        CLSingleJoint.getInstance().pay(mActivity, order);
                        break;
                    case 2:
                        // Carries the same role and server values as the sample order, so both
                        // describe one character.
                        UserExtraData data = new UserExtraData();
                        data.setDataType(3);
                        data.setRoleId("007");
                        data.setRoleName("至尊宝");
                        data.setRoleLevel(30);
                        data.setServerId("1194");
                        data.setServerName("测试服");
                        data.setExtData("cl_single_data_extra");
                        CLSingleJoint.getInstance().submitExtraData(mActivity, data);
                        break;
                    case 3:
                        // The exit prompt itself is built in the listener's onGameExit when the
                        // SDK calls it.
                        CLSingleJoint.getInstance().exit(mActivity);
                        break;
                    }
                }
            });
            jointBuilder.create().show();
            break;
        case R.id.ad_load_btn:
            // Only requests the video ad; it is shown later from onAdLoaded, so a failed load ends
            // in onAdLoadFail with nothing displayed.
            Advertise advertise = new Advertise();
            advertise.setAdSpaceId(AD_SPACE_ID_1);
            advertise.setRewardName("元宝");
            // Reward name and count travel with the request; the demo's onAdReward grants nothing
            // beyond a toast.
            advertise.setRewardCount(30);
            advertise.setExtraInfo("cl_single_ad_extra");
            CLSingleAd.getInstance().loadVideoAd(mActivity, advertise);
            break;
        case R.id.data_sdk_btn:
            AlertDialog.Builder dataBuilder = new AlertDialog.Builder(mActivity);
            // Positions 0 to 5 map in order to onLogin, onRegister, onEconomy, onCreateOrder,
            // onPaySuccess and onCustomEvent.
            dataBuilder.setItems(new String[] {
                    "上报登录", "上报注册", "上报虚拟交易", "上报创建订单", "上报支付成功", "上报自定义事件"
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                    case 0:
                        // Each event gets its own Statistics bean holding only the fields set for
                        // it; the others keep their defaults.
                        Statistics loginStatistics = new Statistics();
                        loginStatistics.setUserID("uid_12345");
                        loginStatistics.setRoleName("至尊宝");
                        loginStatistics.setRoleLevel(30);
                        loginStatistics.setServerId("1194");
                        CLSingleData.getInstance().onLogin(mActivity, loginStatistics);
                        break;
                    case 1:
                        Statistics registerStatistics = new Statistics();
                        registerStatistics.setUserID("uid_12345");
                        registerStatistics.setRoleName("至尊宝");
                        registerStatistics.setServerId("1194");
                        CLSingleData.getInstance().onRegister(mActivity, registerStatistics);
                        break;
                    case 2:
                        Statistics economyStatistics = new Statistics();
                        economyStatistics.setVirCurrency("元宝");
                        economyStatistics.setVirAmount(10);
                        // setVirAmount and setAmount are separate fields, both set to 10 in this
                        // sample.
                        economyStatistics.setAmount(10);
                        economyStatistics.setRoleLevel(30);
                        CLSingleData.getInstance().onEconomy(mActivity, economyStatistics);
                        break;
                    case 3:
                        Statistics orderStatistics = new Statistics();
                        // New UUID, so this order number is not tied to the payment menu's order
                        // or to the pay-success report.
                        orderStatistics.setOrderNo(UUID.randomUUID().toString());
                        orderStatistics.setProductId("cl_single_001");
                        orderStatistics.setProductName("10元宝");
                        orderStatistics.setVirCurrency("元宝");
                        orderStatistics.setAmount(10);
                        CLSingleData.getInstance().onCreateOrder(mActivity, orderStatistics);
                        break;
                    case 4:
                        Statistics payStatistics = new Statistics();
                        // Also a new UUID, so a create-order report followed by a pay-success
                        // report carry different order numbers.
                        payStatistics.setOrderNo(UUID.randomUUID().toString());
                        payStatistics.setPaymentType("alipay");
                        payStatistics.setProductId("cl_single_001");
                        payStatistics.setProductName("10元宝");
                        payStatistics.setVirCurrency("元宝");
                        payStatistics.setVirAmount(10);
                        payStatistics.setAmount(10);
                        payStatistics.setRoleLevel(30);
                        CLSingleData.getInstance().onPaySuccess(mActivity, payStatistics);
                        break;
                    case 5:
                        Statistics eventStatistics = new Statistics();
                        eventStatistics.setCustomEvent("event_1");
                        CLSingleData.getInstance().onCustomEvent(mActivity, eventStatistics);
                        break;
                    }
                }
            });
            dataBuilder.create().show();
            break;
        default:
            break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reached only for changes the manifest declares as handled by the activity; for any other
        // change the activity is recreated and onCreate runs again.
        mCLSingleSdk.onConfigurationChanged(mActivity, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first, because initUI looks up views in it.
        setContentView(R.layout.activity_main);

        // Set before init so SDK calls and listener callbacks have a non-null activity.
        this.mActivity = this;
        initUI();

        mCLSingleSdk = CLSingleSdk.getInstance();
        // Registers the callbacks before onCreate is forwarded; callbacks touch mUserInfoTv, which
        // initUI has already bound.
        mCLSingleSdk.init(MainActivity.this, new CLInitListener() {
            @Override
            public void onAdClick(Advertise advertise) {
                LogUtil.i("onAdClick, advertise : " + advertise);
                ToastUtil.def("视频广告被点击", mActivity);
            }

            @Override
            public void onAdLoadFail(Advertise advertise) {
                LogUtil.i("onAdLoadFail, advertise : " + advertise);
                ToastUtil.def("视频广告加载失败", mActivity);
            }

            @Override
            public void onAdLoaded(Advertise advertise) {
                LogUtil.i("onAdLoaded, advertise : " + advertise);
                ToastUtil.def("视频广告加载成功", mActivity);
                // Chains loading into showing: each successful load is played at once with the
                // same Advertise.
                CLSingleAd.getInstance().showVideoAd(mActivity, advertise);
            }

            @Override
            public void onAdReward(Advertise advertise) {
                LogUtil.i("onAdReward, advertise : " + advertise);
                ToastUtil.def("给用户发放奖励", mActivity);
            }

            @Override
            public void onAdShow(Advertise advertise) {
                LogUtil.i("onAdShow, advertise : " + advertise);
                ToastUtil.def("视频广告正在播放", mActivity);
            }

            @Override
            public void onAdShowFail(Advertise advertise) {
                LogUtil.i("onAdShowFail, advertise : " + advertise);
                ToastUtil.def("视频广告播放失败", mActivity);
            }

            @Override
            public void onGameExit() {
                LogUtil.i("onGameExit");
                // Built on mActivity at call time, so the activity must still be alive when the
                // SDK calls onGameExit.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("退出确认");
                builder.setMessage("主公，现在还早，要不要再玩一会？");
                // Cancelable, so back or an outside tap dismisses the prompt without exiting, just
                // like the positive button.
                builder.setCancelable(true);
                // Choosing to keep playing does nothing more; the dialog dismisses itself after
                // the click.
                builder.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // TODO CP 处理相关业务逻辑
                    }
                });
                builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // TODO CP 处理相关业务逻辑
                        mActivity.finish();
                        // Follows finish so the whole process ends, not only this activity; status
                        // 0 marks a normal exit.
                        System.exit(0);
                    }
                });
                builder.create().show();
            }

            @Override
            public void onInitSuccess() {
                LogUtil.i("onInitSuccess");
            }

            @Override
            public void onLoginSuccess(LoginResult result) {
                LogUtil.i("onInitSuccess, login result : " + result);
                // Stores the id and shows it; onSwitchAccount does the same so the label tracks
                // the active account.
                mUserID = result.getUserId();
                mUserInfoTv.setText("欢迎您," + mUserID);
            }

            @Override
            public void onLogout() {
                LogUtil.i("onLogout");
                // Cleared so no stale id remains after logout; the label reverts to the plain
                // greeting.
                mUserID = null;
                mUserInfoTv.setText("欢迎您");
            }

            @Override
            public void onPaySuccess(Order order) {
                // Only logs the order; nothing is credited here.
                LogUtil.i("onPaySuccess, order : " + order);
            }

            @Override
            public void onSwitchAccount(LoginResult result) {
                LogUtil.i("onSwitchAccount, login result : " + result);
                mUserID = result.getUserId();
                mUserInfoTv.setText("欢迎您," + mUserID);
            }
        });
        // Forwarded after init, so the listener is registered before the SDK handles onCreate;
        // savedInstanceState carries whatever onSaveInstanceState stored.
        mCLSingleSdk.onCreate(mActivity, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCLSingleSdk.onDestroy(mActivity);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mCLSingleSdk.onNewIntent(mActivity, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCLSingleSdk.onPause(mActivity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results for every request code, so the SDK can pick out its own
        // requests.
        mCLSingleSdk.onRequestPermissionResult(mActivity, requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mCLSingleSdk.onRestart(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCLSingleSdk.onResume(mActivity);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whatever the SDK writes into outState comes back as the Bundle that onCreate forwards to
        // it.
        mCLSingleSdk.onSaveInstanceState(mActivity, outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mCLSingleSdk.onStart(mActivity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCLSingleSdk.onStop(mActivity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mCLSingleSdk.onWindowFocusChanged(mActivity, hasFocus);
    }

}
