/*
 * Declares an activity that inherits all of its behaviour from WXCallbackActivity and adds
 * nothing.
 */
package com.app.gl.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
