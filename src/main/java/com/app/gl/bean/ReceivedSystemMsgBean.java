/*
 * Holds one received system message as four strings: title, content, url and add_date, each null
 * until set from outside.
 */
package com.app.gl.bean;

public class ReceivedSystemMsgBean {
    private String title;
    private String content;
    private String url;
    private String add_date;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getAdd_date() {
        return add_date;
    }
}
