/*
 * Sets up process-wide state when the application starts: static handles to itself and its
 * context, MMKV storage, crash reporting outside debug builds, the saved login flag, and the Umeng
 * share and push SDKs. The login flag and the user as Gson JSON are kept in MMKV's default
 * instance. saveUserInfo, getUserInfo and cleanLoginInfo read and write those keys, and
 * saveUserInfo also starts push for the user.
 */
package com.app.gl;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.app.gl.bean.UserBean;
import com.app.gl.um.push.PushHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.PlatformConfig;

import java.util.List;

public class GLApp extends Application {

    /**
     * Set in onCreate, so getInstance returns null if it is called before onCreate has run.
     */
    private static GLApp instance;

    private static Context mContext;

    public GLApp() {
    }

    public static GLApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    //登录状态
    public boolean login = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before any other setup, so getInstance and getContext work for
        // everything the later steps trigger.
        mContext = getApplicationContext();
        instance = this;
        XXPermissions.setScopedStorage(true);

        // MMKV must be initialised before initLogin and initUmengSDK, because both read
        // defaultMMKV().
        MMKV.initialize(this);


        // Crash collectors are registered only when AppUtils reports that this is not a debug
        // build.
        if (!AppUtils.isAppDebug()) {
            //init crash
            CrashUtils.init();
            //腾讯bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }

        initLogin();

        initUmengSDK();
    }

    private void initLogin(){
        // A missing "login" key reads as false.
        login = MMKV.defaultMMKV().getBoolean("login",false);
    }

    /**
     * 关闭页面 结束程序
     */
    public static void exit() {
        // Each of the app's tasks is finished and removed before the process ends with exit code
        // 0.
        ActivityManager activityManager = (ActivityManager) getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }
        System.exit(0);
    }

    public void saveUserInfo(UserBean userBean) {
        login = true;
        MMKV.defaultMMKV().putString("UserBean", new Gson().toJson(userBean));
        // The id is converted to its String form for PushHelper.startPush.
        PushHelper.startPush(userBean.getId() + "");
    }


    public UserBean getUserInfo() {
        // If the stored JSON parses to null, as when nothing has been saved, a new UserBean is
        // returned, so callers get an object rather than null.
        if (new Gson().fromJson(MMKV.defaultMMKV().getString("UserBean", ""), UserBean.class) == null) {
            return new UserBean();
        }
        return new Gson().fromJson(MMKV.defaultMMKV().getString("UserBean", ""), UserBean.class);
    }

    //清除登录信息
    public void cleanLoginInfo() {
        login = false;
        MMKV.defaultMMKV().removeValueForKey("member_id");
        MMKV.defaultMMKV().removeValueForKey("token");
        MMKV.defaultMMKV().removeValueForKey("UserBean");
        MMKV.defaultMMKV().putBoolean("login",false);
    }

    private void initUmengSDK(){
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "umeng");

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.app.gl.fileProvider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.app.gl.fileProvider");


        UMConfigure.setLogEnabled(true);
        //推送
        PushHelper.preInit(this);//预初始化


        //首次启动时不初始化推送
        if (MMKV.defaultMMKV().getBoolean("isFirst",true)){
            // "isFirst" defaults to true, so push stays uninitialised until some code stores false
            // under that key.
            return;
        }


        // In the main process PushHelper.init runs on a new background thread. In any other
        // process it runs synchronously on the calling thread.
        if (UMUtils.isMainProgress(this)){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());//初始化
                }
            }).start();
        }else {
            PushHelper.init(getApplicationContext());//初始化
        }


    }



}
