/*
 * Pairs an id with a list of CourseData trees. It is Serializable, as is each part shown.
 */
package com.app.gl.bean;

import java.io.Serializable;
import java.util.List;

public class CustomizedClassBean implements Serializable {
    private int id;
    private List<CourseData> course_data;

    public int getId() {
        return id;
    }

    public List<CourseData> getCourse_data() {
        return course_data;
    }
}
