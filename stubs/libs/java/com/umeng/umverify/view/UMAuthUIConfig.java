// Stands in for the umverify SDK's auth-page look; the stand-in shows no page, so the settings are dropped.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

public class UMAuthUIConfig {

    /**
     * In the SDK each setter keeps its value and create() returns a config that styles the auth
     * page; here every setter ignores its argument and create() returns an empty config.
     */
    public static class Builder {
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setCheckboxHidden(boolean hidden) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setStatusBarUIFlag(int flag) { return this; }
        public Builder setWebNavTextSizeDp(int size) { return this; }
        public Builder setNumberSizeDp(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setAuthPageActIn(String in, String out) { return this; }
        public Builder setAuthPageActOut(String in, String out) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setWebSupportedJavascript(boolean supported) { return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setScreenOrientation(int orientation) { return this; }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
