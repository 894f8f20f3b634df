/*
 * Public-field holder of two int ids, an image string and an add_time string.
 */
package com.app.gl.bean;

public class MyAlbumBean {
    public int id;
    public int member_id;
    public String img_url;
    public String add_time;
}
