// Stands in for the umverify SDK's result codes (only the one the app reads).
package com.umeng.umverify;

public class UMResultCode {
    public static final String CODE_SUCCESS = "600000";
}
