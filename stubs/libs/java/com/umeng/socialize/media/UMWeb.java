// Stand-in for Umeng share's UMWeb (not served here).
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        this.url = url;
    }
}
