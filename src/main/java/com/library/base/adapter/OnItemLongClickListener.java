package com.library.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press callback. position is the holder's absolute adapter position at the time of the
 * press.
 */
public interface OnItemLongClickListener {
    /**
     * do long click
     *
     * @param holder
     * @param position
     * @param v
     */
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);

}
