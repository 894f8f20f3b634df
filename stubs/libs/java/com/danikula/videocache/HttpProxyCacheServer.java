// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served here): no cache on this host, so the url is played as it is.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
