// Stands in for the umverify SDK's custom auth-page layout registration.
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {

    public static class Builder {
        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}
