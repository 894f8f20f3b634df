/*
 * Holds one training detail record with id, title, image string, two int counters and a list of
 * CourseData entries.
 */
package com.app.gl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only succeeds at runtime if the list held in course_data and each of its elements
 * are serializable too; otherwise Java serialization throws NotSerializableException.
 */
public class TrainDetailBean implements Serializable {
    private int id;
    private String title;
    private String img_url;
    private int xl_num;
    private int pinglun_num;
    private List<CourseData> course_data;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getXl_num() {
        return xl_num;
    }

    public int getPinglun_num() {
        return pinglun_num;
    }

    public List<CourseData> getCourse_data() {
        return course_data;
    }
}
