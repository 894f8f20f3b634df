/*
 * Pairs an add_time string with the CourseList entries under it. Each CourseList carries an id,
 * title, image URL, jianjie text and the int fields video_time and time. Everything is read-only,
 * and course_list is null when nothing filled it.
 */
package com.app.gl.frank.bean;

import java.util.List;

public class OtherTrainRecord {
    private String add_time;
    private List<CourseList> course_list;

    public String getAdd_time() {
        return add_time;
    }

    public List<CourseList> getCourse_list() {
        return course_list;
    }

    public static class CourseList {
        private int id;
        private String title;
        private String img_url;
        private String jianjie;
        private int video_time;
        private int time;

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

        public int getVideo_time() {
            return video_time;
        }

        public int getTime() {
            return time;
        }
    }
}
