/*
 * Holds one received training message as three strings, title, content and add_date, each null
 * until set from outside.
 */
package com.app.gl.bean;

public class ReceivedTrainBean {
    private String title;
    private String content;
    private String add_date;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_date() {
        return add_date;
    }
}
