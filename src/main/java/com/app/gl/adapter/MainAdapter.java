package com.app.gl.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.library.base.base.BaseFragment;

import java.util.List;

/**
 * The main tabs: one page per fragment in the given list, kept alive by FragmentPagerAdapter.
 */
public class MainAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;

    public MainAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
