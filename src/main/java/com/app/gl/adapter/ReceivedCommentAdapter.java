/*
 * Binds a paged list of received comments: commenter avatar, name, time and text, plus a preview
 * of the replied-to post. That preview shows its first picture if any, the replied user's name
 * after "@", and the post's text.
 */
package com.app.gl.adapter;

import android.widget.ImageView;

import com.app.gl.R;
import com.app.gl.bean.ReceivedCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.library.base.glide.GlideUtils;

public class ReceivedCommentAdapter extends BaseQuickAdapter<ReceivedCommentBean, BaseViewHolder> implements LoadMoreModule {

    public ReceivedCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceivedCommentBean receivedCommentBean) {

        // Clears the preview first, because the load below is conditional and a recycled row would
        // otherwise keep the previous item's picture.
        baseViewHolder.<ImageView>getView(R.id.iv_news).setImageDrawable(null);
        // Null and empty picture lists both leave the preview blank.
        if (receivedCommentBean.getOri_pic() != null) {
            if (receivedCommentBean.getOri_pic().size() > 0) {
                GlideUtils.loadRoundImg(getContext(), receivedCommentBean.getOri_pic().get(0),
                        baseViewHolder.getView(R.id.iv_news),
                        R.drawable.pic, 5);
            }

        }
        // The avatar is always requested, with e_icon_c as the placeholder.
        GlideUtils.loadCircleImg(getContext(), receivedCommentBean.getHead_pic(),
                baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);

        // add_time is passed to DateUtil.getDateShow unchanged.
        baseViewHolder.setText(R.id.tv_name, receivedCommentBean.getNick_name())
                .setText(R.id.tv_date, DateUtil.getDateShow(receivedCommentBean.getAdd_time()))
                .setText(R.id.tv_comment, receivedCommentBean.getContent())
                .setText(R.id.tv_news_title, "@" + receivedCommentBean.getHuifu_name())
                .setText(R.id.tv_news_desc, receivedCommentBean.getOri_content());
    }
}
