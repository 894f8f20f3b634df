package com.app.gl.um.auth;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/**
 * Base of the one-key login page set-ups: the host activity and the helper whose auth page they
 * configure.
 */
public abstract class BaseUIConfig {
    public Activity mActivity;
    public UMVerifyHelper mAuthHelper;

    public BaseUIConfig(Activity activity, UMVerifyHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    public abstract void configAuthPage();
}
