/*
 * Centre dialog listing the strings given to its constructor. Each tap is forwarded to an
 * OnItemClickListener. It does not dismiss itself; that is left to the listener.
 */
package com.app.gl.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.gl.R;
import com.library.base.base.BaseCenterDialog;

import java.util.List;

public class MoreCenterDialog extends BaseCenterDialog {

    private OnItemClickListener listener;
    private ListView listview;
    /**
     * Rows appear in list order; the click position indexes into this list.
     */
    private final List<String> strings;

    public MoreCenterDialog(List<String> strings) {
        this.strings = strings;
    }

    @Override
    protected void initListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are forwarded unchanged and the dialog stays open.
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // With this constructor, ArrayAdapter needs simple_list_item to be a single TextView,
        // which receives each string.
        listview.setAdapter(new ArrayAdapter(getActivity(), R.layout.simple_list_item, strings));
    }

    @Override
    protected void initView() {
        listview = findViewById(R.id.listview);
    }

    public void setListviewClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_news_center;
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> adapterView, View view, int i, long l);
    }
}
