/*
 * Holds an int id and an image URL, each exposed only through a getter.
 */
package com.app.gl.frank.bean;

public class FaceGLArticleBean {
    private int id;
    private String img_url;

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }
}
