/*
 * Turns a list of GenLianTypeBean categories into pager pages. Each page is a new GenLianFragment
 * whose arguments carry the category's type_id, and the tab title at the same index is that
 * category's name. The page count equals the list size.
 */
package com.app.gl.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.ui.home.GenLianFragment;

import java.util.List;

public class GenLianVPAdapter extends FragmentStatePagerAdapter {
    private final List<GenLianTypeBean> beans;

    public GenLianVPAdapter(@NonNull FragmentManager fm, List<GenLianTypeBean> beans) {
        super(fm);
        this.beans = beans;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        GenLianFragment fragment = new GenLianFragment();
        Bundle bundle = new Bundle();
        // The category is passed under the "type_id" key; for example, position 0 gets
        // beans.get(0).getType_id().
        bundle.putInt("type_id", beans.get(position).getType_id());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return beans.get(position).getName();
    }
}
