/*
 * Holds a posture data payload as two lists: AbData entries carrying five string fields, and
 * UserData entries that pair an int type with a nested UserInfo holding an id and front_img. Only
 * getters exist and nothing in these classes assigns a field, so every value stays null or 0
 * unless it is set from outside, for example by reflective deserialization.
 */
package com.app.gl.bean;

import java.util.List;

public class PostureDataBean {
    private List<AbData> ab_data;
    private List<UserData> user_datas;

    /**
     * Returns the stored list reference itself with no copy, or null when the field was never set.
     */
    public List<AbData> getAb_data() {
        return ab_data;
    }

    public List<UserData> getUser_datas() {
        return user_datas;
    }

    public static class AbData {
        private String type;
        private String thumb;
        private String ad_name;
        private String ad_url;
        private String other;

        public String getType() {
            return type;
        }

        public String getThumb() {
            return thumb;
        }

        public String getAd_name() {
            return ad_name;
        }

        public String getAd_url() {
            return ad_url;
        }

        public String getOther() {
            return other;
        }
    }

    public static class UserData {
        private int type;
        private UserInfo user_info;

        public int getType() {
            return type;
        }

        public UserInfo getUser_info() {
            return user_info;
        }
    }

    /**
     * Reached only through UserData.getUser_info, which returns null when no nested object was
     * set.
     */
    public static class UserInfo {
        private int id;
        private String front_img;

        public int getId() {
            return id;
        }

        public String getFront_img() {
            return front_img;
        }
    }
}
