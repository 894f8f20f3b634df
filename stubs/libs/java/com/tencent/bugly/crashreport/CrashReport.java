// Stand-in for Bugly's CrashReport (served, but it starts threads that upload to its own host): crashes are not reported anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
