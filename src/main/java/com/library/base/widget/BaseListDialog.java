/*
 * Bottom-sheet dialog that shows a title, a scrolling list of strings and a cancel button, with a
 * builder that fills those views. The dialog finds its three views in initView and creates the
 * list adapter in initData, and the cancel button dismisses it. BottomListDialogBuilder.build()
 * creates the dialog and keeps it, and every setter writes straight into that dialog's views or
 * adapter. So build() must come first, and the dialog's initView and initData must already have
 * run before any setter is called. Item taps go through the adapter's click listener, which looks
 * up the tapped row's string and passes it to the caller.
 */
package com.library.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.R;
import com.library.base.base.BaseBottomDialog;

import java.util.Arrays;
import java.util.List;

public class BaseListDialog extends BaseBottomDialog {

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
        return R.layout.dialog_list;
    }

    @Override
    public void initData() {
        // The adapter is created here, not in the builder, so the builder's setListData and
        // setOnDialogItemClickListener depend on this having run; each row uses item_list_dialog
        // and shows one string.
        listAdapter = new ListAdapter(R.layout.item_list_dialog);
        recycler.setAdapter(listAdapter);
    }

    @Override
    public void initView() {
        this.tvTitle = findViewById(R.id.tv_title);
        this.recycler = findViewById(R.id.recycler);
        this.tvCancel = findViewById(R.id.tv_cancel);
    }

    public static class BottomListDialogBuilder {
        private String title;
        private String cancel;
        private List<String> listData;
        private Context mContext;
        /**
         * Assigned only by build(); every setter dereferences it and the dialog's view fields, so
         * build() has to be called before any setter.
         */
        private BaseListDialog baseListDialog;
        private OnDialogItemClickListener listener;

        public BottomListDialogBuilder(Context context) {
            this.mContext = context;
        }

        public BottomListDialogBuilder setTitle(String title) {
            this.title = title;
            baseListDialog.tvTitle.setText(title);
            return this;
        }

        public BottomListDialogBuilder setCancel(String cancel) {
            this.cancel = cancel;
            baseListDialog.tvCancel.setText(cancel);
            return this;
        }

        public BottomListDialogBuilder setListData(String[] listData) {
            // Arrays.asList wraps the array in a fixed-size list, so the adapter's data list has
            // the array's length and is backed by that array.
            this.listData = Arrays.asList(listData);
            baseListDialog.listAdapter.setNewInstance(this.listData);

            return this;
        }

        public BottomListDialogBuilder setListData(List<String> listData) {
            this.listData = listData;
            baseListDialog.listAdapter.setNewInstance(this.listData);

            return this;
        }

        public BottomListDialogBuilder setOnDialogItemClickListener(final OnDialogItemClickListener listener) {
            this.listener = listener;
            // The dialog is captured in a local, so taps report the dialog that existed when this
            // listener was set, even if build() is called again later.
            final BaseListDialog dialog = baseListDialog;
            dialog.listAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (listener != null) {
                        // position is the tapped row's index from 0, so the string passed is the
                        // one convert() bound to that row; with a null listener, taps do nothing.
                        listener.onClick(dialog, position, dialog.listAdapter.getData().get(position));
                    }
                }
            });

            return this;
        }

        public BaseListDialog build() {
            baseListDialog = new BaseListDialog();
            return baseListDialog;
        }

        public interface OnDialogItemClickListener {

            /**
             * Called when a dialog item is triggered
             *
             * @param baseListDialog ListDialog，到此接口的时候说明ListDialog已经创建完成
             * @param position 当前item的position，下标从0开始
             * @param srtText 当前item的文字
             */
            void onClick(BaseListDialog baseListDialog, int position, String srtText);
        }
    }

    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // tv_title is resolved inside the row layout here, so it is the row's own text view,
            // not the dialog's title.
            helper.setText(R.id.tv_title, item);
        }
    }
}
