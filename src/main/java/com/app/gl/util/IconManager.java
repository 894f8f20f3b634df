/*
 * Each getter builds a fresh ArrayList of IconBean label and drawable pairs for one grid, so
 * callers may change the list they get without affecting later calls. The home and mine grids have
 * four entries each and the settings grid has eight.
 */
package com.app.gl.util;

import com.app.gl.R;
import com.app.gl.bean.IconBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The icon grids of the home and mine tabs. The click handlers switch on list positions, so the
 * order here is fixed.
 */
public class IconManager {

    /**
     * Positions 0 to 3 of the home grid, in the order the click handler expects.
     */
    public static List<IconBean> getHomeIcon() {
        List<IconBean> list = new ArrayList<>();
        list.add(new IconBean("面部训练", R.drawable.nav_btm_icon_bb));
        list.add(new IconBean("面部日记", R.drawable.user_dynamic_icon_aa));
        list.add(new IconBean("体态评估", R.drawable.nav_btm_icon_cc));
        list.add(new IconBean("饮食评估", R.drawable.nav_btm_icon_dd));
        return list;
    }

    /**
     * Positions 0 to 3 of the mine tab's icon row.
     */
    public static List<IconBean> getMineIcon() {
        List<IconBean> list = new ArrayList<>();
        list.add(new IconBean("我的计划", R.drawable.nav_btm_icon_c));
        list.add(new IconBean("心情点滴", R.drawable.user_dynamic_icon_a));
        list.add(new IconBean("我的相册", R.drawable.pic));
        list.add(new IconBean("我的收藏", R.drawable.user_dynamic_icon_e));
        return list;
    }

    /**
     * Eight settings entries. The label at position 0 also appears in the home grid, but here it
     * has a different drawable.
     */
    public static List<IconBean> getSettingIcon() {
        List<IconBean> list = new ArrayList<>();
        list.add(new IconBean("体态评估", R.drawable.nav_btm_icon_b));
        list.add(new IconBean("我的订单", R.drawable.picc));
        list.add(new IconBean("会员福利", R.drawable.user_icon_vip));
        list.add(new IconBean("体测数据", R.drawable.nav_btm_icon_d));
        list.add(new IconBean("健康提醒", R.drawable.video_icon_e));
        list.add(new IconBean("我的反馈", R.drawable.e_icon_c));
        list.add(new IconBean("联系客服", R.drawable.nav_btm_icon_e));
        list.add(new IconBean("设置", R.drawable.nav_btm_icon_a));
        return list;
    }
}
