/*
 * Groups training statistics: one ZongData total, day, week and month lists, and per-date course
 * lists. DayData, WeekData and MonthData have identical fields yet stay separate types. Gson fills
 * fields by their names except where @SerializedName maps a numeric key.
 */
package com.app.gl.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainRecordBean {

    public ZongData zong_data;
    public List<DayData> day_data;
    public List<WeekData> week_data;
    public List<MonthData> month_data;
    public List<CourseData> course_data;

    public static class ZongData {

        public int day_num;
        public String ci_num;
        public String time;
        public int start;
        public int end;
        @SerializedName("1")
        public int _$1;
        @SerializedName("0")
        public int _$0;
    }

    public static class DayData {

        public int day_num;
        public int ci_num;
        public String start;
        public String end;
        @SerializedName("1")
        public String _$1;
        @SerializedName("0")
        public String _$0;
        /**
         * time is a long here, whereas ZongData keeps its time as a String.
         */
        public long time;
    }

    public static class WeekData {

        public int day_num;
        public int ci_num;
        public String start;
        public String end;
        @SerializedName("1")
        public String _$1;
        @SerializedName("0")
        public String _$0;
        public long time;
    }

    public static class MonthData {

        public int day_num;
        public int ci_num;
        public String start;
        public String end;
        @SerializedName("1")
        public String _$1;
        @SerializedName("0")
        public String _$0;
        public long time;
    }

    public static class CourseData {

        public String add_time;
        public List<CourseList> course_list;

        /**
         * Each CourseList entry carries its own ids and time and sits under the add_time string of
         * its enclosing CourseData.
         */
        public static class CourseList {

            public int id;
            public int type;
            public int gl_id;
            public int jh_id;
            public String title;
            public String day_time;
            public String video_time;
            public int time;
        }
    }
}
