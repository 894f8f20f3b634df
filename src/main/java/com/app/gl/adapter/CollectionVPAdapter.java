/*
 * Supplies a view pager with four pages from a fixed title array. Each page is a new
 * MyCollectionFragment that learns its index through an argument bundle, so valid indexes run from
 * 0 to 3.
 */
package com.app.gl.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.gl.ui.mine.MyCollectionFragment;

/**
 * Collection tabs in the order MyCollectionFragment switches on.
 */
public class CollectionVPAdapter extends FragmentStatePagerAdapter {
    /**
     * The length of this array sets the page count as well as the titles, so adding a title adds a
     * page the fragment must handle.
     */
    private final String[] titles = {"饮食", "文章", "体态", "动态"};

    public CollectionVPAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The page reads its tab from "position" in its arguments.
        MyCollectionFragment fragment = new MyCollectionFragment();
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
