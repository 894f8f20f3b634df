/*
 * Supplies a view pager with two pages from a fixed title array. Each page is a new MyPlanFragment
 * that learns its index through an argument bundle, so the index is 0 or 1.
 */
package com.app.gl.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.gl.ui.mine.MyPlanFragment;

/**
 * My plans: the joined plans, then the customized ones.
 */
public class PlanVPAdapter extends FragmentStatePagerAdapter {
    /**
     * The length of this array sets the page count as well as the titles, so adding a title adds a
     * page the fragment must handle.
     */
    private final String[] titles = {"跟练计划", "定制计划"};

    public PlanVPAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The page reads its tab from "position" in its arguments.
        MyPlanFragment fragment = new MyPlanFragment();
        // A new fragment is built on each call, and the bundle carries the index so a recreated
        // page can still read it.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so a position at or past its length throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
