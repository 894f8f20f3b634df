/*
 * Holds one diet item's id, title, image link, see count and shoucang count. All are read-only,
 * and the fields match HealthTipBean one for one.
 */
package com.app.gl.bean;

public class DietBean {
    private int id;
    private String title;
    private String img_url;
    private int see_num;
    private int shoucang_num;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getSee_num() {
        return see_num;
    }

    public int getShoucang_num() {
        return shoucang_num;
    }
}
