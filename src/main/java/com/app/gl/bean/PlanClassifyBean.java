/*
 * Groups a list of GenLianPlanBean under one name; the list is null until set.
 */
package com.app.gl.bean;

import java.util.List;

public class PlanClassifyBean {
    private String name;
    private List<GenLianPlanBean> data;

    public String getName() {
        return name;
    }

    public List<GenLianPlanBean> getData() {
        return data;
    }
}
