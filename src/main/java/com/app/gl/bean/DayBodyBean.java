/*
 * Holds a series of dated body readings and a set of target values. Only BodyData.zhi has a
 * setter, so a screen can rewrite a reading's value in place while its date stays fixed.
 * TargetData keeps every target as a String except bmi, which is a double.
 */
package com.app.gl.bean;

import java.util.List;

public class DayBodyBean {
    private List<BodyData> body_data;
    private TargetData target_data;

    public List<BodyData> getBody_data() {
        return body_data;
    }

    public TargetData getTarget_data() {
        return target_data;
    }

    public static class BodyData {
        private String date;
        /**
         * A String, so it must be parsed before any numeric use such as charting.
         */
        private String zhi;

        public String getDate() {
            return date;
        }

        public String getZhi() {
            return zhi;
        }

        public void setZhi(String zhi) {
            this.zhi = zhi;
        }
    }

    public static class TargetData {
        private String height;
        private String weight;
        /**
         * A double here, while MyBodyBean keeps bmi as a String, so moving a value between them
         * needs a conversion.
         */
        private double bmi;
        private String bust;
        private String the_waist;
        private String hipline;
        private String body_fat_ratio;

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public double getBmi() {
            return bmi;
        }

        public String getBust() {
            return bust;
        }

        public String getThe_waist() {
            return the_waist;
        }

        public String getHipline() {
            return hipline;
        }

        public String getBody_fat_ratio() {
            return body_fat_ratio;
        }
    }
}
