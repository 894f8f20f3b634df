/*
 * Centered dialog with an optional title, a list of strings and a cancel button, plus a builder
 * that fills those views. initView finds the views, initData attaches a new adapter to the list,
 * and the cancel button dismisses the dialog. CenterListDialogBuilder.build() creates the dialog
 * and stores it, and each setter then writes into that stored dialog. So build() has to be called
 * before any setter, and the dialog's initView and initData must have run by then. A row tap looks
 * up that row's string in the adapter and passes the dialog, the index and the string to the
 * caller's listener.
 */
package com.library.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.R;
import com.library.base.base.BaseCenterDialog;

import java.util.Arrays;
import java.util.List;

public class CenterListDialog extends BaseCenterDialog {

    private TextView tvTitle;
    private RecyclerView recycler;
    private TextView tvCancel;
    private ListAdapter listAdapter;

    @Override
    protected void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_center_list;
    }

    @Override
    public void initData() {
        listAdapter = new ListAdapter(R.layout.item_list_dialog);
        recycler.setAdapter(listAdapter);
    }

    @Override
    public void initView() {
        this.tvTitle = findViewById(R.id.tv_title);
        this.recycler = findViewById(R.id.recycler);
        this.tvCancel = findViewById(R.id.tv_cancel);
    }

    public static class CenterListDialogBuilder {
        private String title;
        private String cancel;
        private List<String> listData;
        private Context mContext;
        private CenterListDialog centerListDialog;
        private OnDialogItemClickListener listener;

        public CenterListDialogBuilder(Context context) {
            this.mContext = context;
        }

        public CenterListDialogBuilder setTitle(String title) {
            this.title = title;
            // StringUtils.isEmpty treats both null and "" as empty, so either one hides the title
            // view; nothing in this class sets it visible again.
            if (StringUtils.isEmpty(title)) {
                centerListDialog.tvTitle.setVisibility(View.GONE);
            }
            // The text is set even when the title is empty, so a null title leaves the view with
            // empty text.
            centerListDialog.tvTitle.setText(title);

            return this;
        }

        public CenterListDialogBuilder setCancel(String cancel) {
            this.cancel = cancel;
            centerListDialog.tvCancel.setText(cancel);
            return this;
        }

        public CenterListDialogBuilder setListData(String[] listData) {
            // Arrays.asList wraps the array in a fixed-size list backed by that array, which
            // becomes the adapter's data.
            this.listData = Arrays.asList(listData);
            centerListDialog.listAdapter.setNewInstance(this.listData);

            return this;
        }

        public CenterListDialogBuilder setListData(List<String> listData) {
            this.listData = listData;
            centerListDialog.listAdapter.setNewInstance(this.listData);

            return this;
        }

        public CenterListDialogBuilder setOnDialogItemClickListener(final OnDialogItemClickListener listener) {
            this.listener = listener;
            // The callback reads the builder's centerListDialog field at tap time rather than a
            // captured local, so if build() runs again, taps report the newer dialog and read from
            // its adapter's data.
            centerListDialog.listAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (listener != null) {
                        // With a null listener, taps do nothing; position starts at 0, so tapping
                        // the third row of ["A","B","C"] passes 2 and "C".
                        listener.onClick(centerListDialog, position, centerListDialog.listAdapter.getData().get(position));
                    }
                }
            });

            return this;
        }

        public CenterListDialog build() {
            centerListDialog = new CenterListDialog();
            return centerListDialog;
        }

        public interface OnDialogItemClickListener {

            /**
             * Called when a dialog item is triggered
             *
             * @param centerListDialog ListDialog，到此接口的时候说明ListDialog已经创建完成
             * @param position 当前item的position，下标从0开始
             * @param srtText 当前item的文字
             */
            void onClick(CenterListDialog centerListDialog, int position, String srtText);
        }
    }

    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Binds the row string to the tv_title view found inside the row layout, not the
            // dialog's title.
            helper.setText(R.id.tv_title, item);
        }
    }
}
