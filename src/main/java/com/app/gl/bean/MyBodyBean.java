/*
 * Holds the user's body measurements, each as a read-only String, bmi included. Values must be
 * parsed before arithmetic, and any field left unfilled stays null.
 */
package com.app.gl.bean;

public class MyBodyBean {
    private String height;
    private String weight;
    private String bmi;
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

    public String getBmi() {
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
