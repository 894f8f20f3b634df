/*
 * Carries one share request: a ShareType plus link, image URL, title and description, all given to
 * the constructor yet public and mutable; Serializable holds because each field is a String or an
 * enum.
 */
package com.app.gl.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    public ShareType type;
    public String link;
    public String img_url;
    public String share_title;
    public String share_desc;

    public ShareBean(ShareType type, String link, String img_url, String share_title, String share_desc) {
        this.type = type;
        this.link = link;
        this.img_url = img_url;
        this.share_title = share_title;
        this.share_desc = share_desc;
    }

    public enum ShareType{
        //网页
        WEB,
        Img,
        Video
    }
}
