/*
 * Feeds an AdapterView with text rows, highlighting each row whose flag in the caller-supplied
 * boolean array is true. getView reuses recycled views through a Holder stored as the view's tag,
 * and Holder.updateView applies the text and colors for one position.
 */
package com.app.gl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.gl.R;

import java.util.List;

public class LeftListAdapter extends BaseAdapter {
    private final List<String> leftStr;
    private final Context context;
    /**
     * Held by reference, so flags the caller changes are seen on the next getView; it must be at
     * least as long as leftStr.
     */
    boolean[] flagArray;

    public LeftListAdapter(Context context, List<String> leftStr, boolean[] flagArray) {
        this.leftStr = leftStr;
        this.context = context;
        this.flagArray = flagArray;
    }

    @Override
    public int getCount() {
        return leftStr.size();
    }

    @Override
    public Object getItem(int arg0) {
        return leftStr.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        Holder holder;
        View view;
        // The first use of a row inflates the layout and caches its TextView in a Holder tag;
        // recycled rows take the Holder back from the tag instead of calling findViewById again.
        if (convertView == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.left_list_item, null);
            holder.left_list_item = view.findViewById(R.id.left_list_item);


            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }

        holder.updateView(position);
        return view;
    }

    private class Holder {
        private TextView left_list_item;

        /**
         * Each branch sets both text and background color, so a recycled row that was highlighted
         * is fully reset.
         */
        public void updateView(int position) {
            left_list_item.setText(leftStr.get(position));

            // highlight the selected entry
            if (flagArray[position]) {
                left_list_item.setTextColor(Color.parseColor("#91A4F8"));
                left_list_item.setBackgroundColor(Color.parseColor("#FFFFFF"));

            } else {
                left_list_item.setTextColor(Color.BLACK);
                left_list_item.setBackgroundColor(Color.parseColor("#F4F6F9"));
            }
        }

    }
}
