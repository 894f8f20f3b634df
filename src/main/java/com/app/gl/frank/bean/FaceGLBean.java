/*
 * Holds an id, image URL and title; ItemFaceGlTopBindingImpl shows getTitle in its text view.
 */
package com.app.gl.frank.bean;

public class FaceGLBean {
    private int id;
    private String img_url;
    private String title;

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }
}
