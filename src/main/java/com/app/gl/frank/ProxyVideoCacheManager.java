package com.app.gl.frank;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * One local caching proxy for all played videos, made on first use.
 */
public class ProxyVideoCacheManager {

    private static HttpProxyCacheServer sharedProxy;

    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (sharedProxy == null) {
            sharedProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sharedProxy;
    }
}
