/*
 * Holds one diet sort entry with read-only sort_id, type and name.
 */
package com.app.gl.frank.bean;

public class DietSortBean {
    private int sort_id;
    private int type;
    private String name;

    public int getSort_id() {
        return sort_id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
