/*
 * Holds a plan's full details: texts, counts, a price string, the is_buy flag, guide video fields,
 * and two lists, one of CourseData trees and one of TrainDayData entries. Every field has only a
 * getter, so a filled plan is read-only to other code. It is Serializable, as are CourseData and
 * TrainDayData, so it can be passed whole or held by a CommentBean.
 */
package com.app.gl.bean;

import java.io.Serializable;
import java.util.List;

public class PlanDetailBean implements Serializable {
    private int id;
    private String title;
    private String img_url;
    private String jianjie;
    private String text1;
    private String text2;
    private String author;
    private String qixie;
    private String day_time;
    /**
     * These counts are held apart from course_data, so nothing here keeps them equal to that
     * list's size.
     */
    private int stage_num;
    private int train_num;
    private int wancheng_num;
    /**
     * Kept as a String, so it must be parsed before any arithmetic.
     */
    private String pay_amount;
    private int is_buy;
    private int pinglun_num;
    private String guide_name;
    private String guide_time;
    private String guide_video;
    private String course_name;
    private List<CourseData> course_data;
    private List<TrainDayData> train_day_data;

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

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getAuthor() {
        return author;
    }

    public String getQixie() {
        return qixie;
    }

    public String getDay_time() {
        return day_time;
    }

    public int getStage_num() {
        return stage_num;
    }

    public int getTrain_num() {
        return train_num;
    }

    public int getWancheng_num() {
        return wancheng_num;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getPinglun_num() {
        return pinglun_num;
    }

    public String getGuide_name() {
        return guide_name;
    }

    public String getGuide_time() {
        return guide_time;
    }

    public String getGuide_video() {
        return guide_video;
    }

    public String getCourse_name() {
        return course_name;
    }

    public List<CourseData> getCourse_data() {
        return course_data;
    }

    public List<TrainDayData> getTrain_day_data() {
        return train_day_data;
    }

    /**
     * Declares no fields, so each element carries no data of its own; only the list's size carries
     * information.
     */
    public static class TrainDayData implements Serializable {
    }
}
