/*
 * Pairs a name with a drawable resource id. Both are set once in the constructor and never
 * changed.
 */
package com.app.gl.bean;

public class IconBean {
    private String name;
    private int drawableRes;

    public IconBean(String name, int drawableRes) {
        this.name = name;
        this.drawableRes = drawableRes;
    }

    public String getName() {
        return name;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
