/*
 * Sets up the one-tap login page on the verify helper. It clears earlier custom layouts and
 * registers an XML layout whose return button closes the page and the activity. It then builds the
 * page's UI settings and hands them to the helper. The helper and activity are fields inherited
 * from BaseUIConfig and set by the constructor.
 */
package com.app.gl.um.auth;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.app.gl.R;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class CustomXmlConfig extends BaseUIConfig {

    public CustomXmlConfig(Activity activity, UMVerifyHelper mAuthHelper) {
        super(activity, mAuthHelper);
    }

    @Override
    public void configAuthPage() {
        // Drops XML and view configs registered earlier, so only the layout added below applies.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        //竖屏对应SCREEN_ORIENTATION_PORTRAIT，横屏对应SCREEN_ORIENTATION_LANDSCAPE
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;


        UMAuthRegisterXmlConfig xmlConfig = new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_one_key_login, new UMAbstractPnsViewDelegate() {
                            @Override
                            public void onViewCreated(View view) {
                                // Finds the return button inside the inflated layout; a tap quits
                                // the login page first and then finishes the host activity.
                                findViewById(R.id.menu_return).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mAuthHelper.quitLoginPage();
                                        mActivity.finish();
                                    }
                                });
                            }
                        }


                )

                .build();

        mAuthHelper.addAuthRegisterXmlConfig(xmlConfig);

        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder();
        // Label and background for the login button; its height of 45 is set in the chain below.
        builder = builder.setLogBtnText("本机一键登录");
        builder = builder.setLogBtnBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.login_drawable));
        // Sets two privacy links with gray text and a separate link color, and hides the
        // navigation bar, logo and slogan. The privacy checkbox is shown but starts unchecked.
        // Vendor agreement names are wrapped in book-title marks. A status bar color of 0 is
        // transparent, and the fullscreen layout flag lets the page draw beneath it. Orientation
        // comes from the value chosen above.
        builder =
                builder.setAppPrivacyOne("《平台用户协议》", "https://www.app-host.example/app/h5/article_show?id=5")
                        .setAppPrivacyTwo("《平台隐私政策》", "https://www.app-host.example/app/h5/article_show?id=6")
                        .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                        .setLogBtnHeight(45)
                        .setNavHidden(true)
                        .setLogoHidden(true)
                        .setSloganHidden(true)
                        .setSwitchAccHidden(false)
                        .setPrivacyState(false)
                        .setCheckboxHidden(false)
                        .setLightColor(true)
                        .setStatusBarColor(0)
                        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        .setWebNavTextSizeDp(20)
                        .setNumberSizeDp(20)
                        .setNumberColor(Color.BLACK)
                        .setAuthPageActIn("in_activity", "out_activity")
                        .setAuthPageActOut("in_activity", "out_activity")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setWebSupportedJavascript(true)
                        .setWebNavColor(Color.WHITE)
                        .setScreenOrientation(screenOrientation);


        // create() turns the accumulated builder settings into the config that the helper applies.
        mAuthHelper.setAuthUIConfig(builder.create());
    }
}
