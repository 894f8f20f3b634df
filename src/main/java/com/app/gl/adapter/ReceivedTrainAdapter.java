/*
 * Binds a paged list of training notices, showing each item's title, content and add_date
 * formatted by DateUtil.getDateShow.
 */
package com.app.gl.adapter;

import com.app.gl.R;
import com.app.gl.bean.ReceivedTrainBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;

public class ReceivedTrainAdapter extends BaseQuickAdapter<ReceivedTrainBean, BaseViewHolder> implements LoadMoreModule {
    public ReceivedTrainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceivedTrainBean receivedCommentBean) {

        // add_date goes to DateUtil.getDateShow as is.
        baseViewHolder.setText(R.id.tv_title, receivedCommentBean.getTitle())
                .setText(R.id.tv_desc, receivedCommentBean.getContent())
                .setText(R.id.tv_date, DateUtil.getDateShow(receivedCommentBean.getAdd_date()));
    }
}
