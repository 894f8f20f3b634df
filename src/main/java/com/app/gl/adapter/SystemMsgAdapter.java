/*
 * Fills each system-message row with its title, formatted date and content, with load-more paging
 * support.
 */
package com.app.gl.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.bean.ReceivedSystemMsgBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<ReceivedSystemMsgBean, BaseViewHolder> implements
    LoadMoreModule {

    public SystemMsgAdapter(int layoutResId, @Nullable List<ReceivedSystemMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ReceivedSystemMsgBean receivedSystemMsgBean) {
        // add_date goes to DateUtil.getDateShow unchanged, without the thousand-fold scaling that
        // ResponseAdapter applies to its time value before the same call.
        baseViewHolder.setText(R.id.tv_msg_title, receivedSystemMsgBean.getTitle())
            .setText(R.id.tv_time, DateUtil.getDateShow(receivedSystemMsgBean.getAdd_date()))
            .setText(R.id.tv_msg_content,receivedSystemMsgBean.getContent());
    }
}
