/*
 * Public-field holder of two int day counts and a list of date strings.
 */
package com.app.gl.bean;

import java.util.List;

public class CalendarTrainBean {
    public int add_days;//总共训练天数
    public int total_day;//总共天数
    public List<String> data;//有训练的日期
}
