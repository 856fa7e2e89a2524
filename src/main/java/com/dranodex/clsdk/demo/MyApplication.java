/*
 * Application subclass built on CLAppAdapter whose proxy hooks for attach, configuration change,
 * create and terminate each only write a log line.
 */
package com.dranodex.clsdk.demo;

import android.content.Context;
import android.content.res.Configuration;

import com.dranodex.clsdk.adapter.CLAppAdapter;
import com.dranodex.clsdk.utils.LogUtil;

/**
 * The hook bodies add no behavior beyond logging.
 */
public class MyApplication extends CLAppAdapter {

    @Override
    public void onProxyAttachBaseContext(Context base) {
        LogUtil.i("onProxyAttachBaseContext");
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        LogUtil.i("onProxyConfigurationChanged");
    }

    @Override
    public void onProxyCreate() {
        LogUtil.i("onProxyCreate");
    }

    @Override
    public void onProxyTerminate() {
        LogUtil.i("onProxyTerminate");
    }

}
