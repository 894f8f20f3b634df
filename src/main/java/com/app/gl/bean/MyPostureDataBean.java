/*
 * Holds a score, an image, a proposal text and two lists, course_data of CourseData and img of
 * Strings, each behind a getter and setter. The score is kept as a String, so numeric use needs
 * parsing. The getters return the stored lists themselves, not copies, and anything unset stays
 * null.
 */
package com.app.gl.bean;

import java.util.List;

public class MyPostureDataBean {
    private String pinggu_score;
    private String pinggu_img;
    private String pinggu_propose;//建议
    private List<CourseData> course_data;
    private List<String> img;

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getPinggu_score() {
        return pinggu_score;
    }

    public void setPinggu_score(String pinggu_score) {
        this.pinggu_score = pinggu_score;
    }

    public String getPinggu_img() {
        return pinggu_img;
    }

    public void setPinggu_img(String pinggu_img) {
        this.pinggu_img = pinggu_img;
    }

    public String getPinggu_propose() {
        return pinggu_propose;
    }

    public void setPinggu_propose(String pinggu_propose) {
        this.pinggu_propose = pinggu_propose;
    }

    public List<CourseData> getCourse_data() {
        return course_data;
    }

    public void setCourse_data(List<CourseData> course_data) {
        this.course_data = course_data;
    }
}
