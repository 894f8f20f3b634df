/*
 * Holds a plan entry's id, title, image link, jianjie, wancheng_num and is_new flag. All are
 * read-only, and PlanClassifyBean groups a named list of these.
 */
package com.app.gl.bean;

public class GenLianPlanBean {
    private int id;
    private String title;
    private String img_url;
    private String jianjie;
    private int wancheng_num;
    private int is_new;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getJianjie() {
        return jianjie;
    }

    public int getWancheng_num() {
        return wancheng_num;
    }

    public int getIs_new() {
        return is_new;
    }
}
