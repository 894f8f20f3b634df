/*
 * Holds type_id, bw_id and name. type_id and name have setters, so code can build or relabel an
 * entry, while bw_id stays as first filled.
 */
package com.app.gl.bean;

public class GenLianTypeBean {
    private int type_id;
    private int bw_id;
    private String name;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getBw_id() {
        return bw_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
