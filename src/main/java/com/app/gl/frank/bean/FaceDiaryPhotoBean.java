/*
 * Holds one image URL, exposed read-only through getImg_url.
 */
package com.app.gl.frank.bean;

public class FaceDiaryPhotoBean {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
