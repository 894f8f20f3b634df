package com.app.gl.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.gl.ui.home.SearchFragment;

/**
 * Search result tabs: plans, face plans, diet articles and health tips, in the order
 * SearchFragment switches on.
 */
public class SearchVPAdapter extends FragmentStatePagerAdapter {
    private final String[] titles = {"跟练计划", "面部训练", "饮食评估", "健康提醒"};

    public SearchVPAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The page reads its tab from "position" in its arguments.
        SearchFragment fragment = new SearchFragment();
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
        return titles[position];
    }
}
