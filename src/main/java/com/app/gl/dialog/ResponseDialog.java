/*
 * Centre dialog offering a fixed menu for a comment: reply, report and cancel. The chosen position
 * goes to an OnItemClickListener, after which the dialog closes.
 */
package com.app.gl.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.gl.R;
import com.library.base.base.BaseCenterDialog;

public class ResponseDialog extends BaseCenterDialog {
    private OnItemClickListener listener;
    private ListView listview;
    /**
     * Position 0 is reply, 1 is report, 2 is cancel.
     */
    private static final String[] strDatas = new String[]{"回复", "举报", "取消"};

    @Override
    protected void initListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener, no item closes the dialog, not even cancel. With one, it
                // receives the position first and then the dialog dismisses.
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
        listview.setAdapter(new ArrayAdapter(getActivity(), R.layout.simple_list_item, strDatas));
    }

    @Override
    protected void initView() {
        // Uses the same layout as MoreCenterDialog; only its list view is looked up here.
        listview = this.findViewById(R.id.listview);
    }

    public void setListviewClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_news_center;
    }

    public interface OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
