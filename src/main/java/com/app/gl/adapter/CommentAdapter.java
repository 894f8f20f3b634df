/*
 * Binds comment rows: the author's avatar, name, date, like count, text and reply count, plus a
 * nested grid of attached pictures that opens a full-screen preview on tap. The like icon, the VIP
 * badge and the "view all replies" link are switched by each CommentBean's is_zan, is_vip and
 * pinglun_num fields.
 */
package com.app.gl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.app.gl.R;
import com.app.gl.bean.CommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Overwritten on every bind, so it refers only to the image adapter of the most recently bound
     * row.
     */
    private ImageAdapter3 imageAdapter;

    public CommentAdapter(int layoutResId, @Nullable List<CommentBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean commentBean) {

        GlideUtils.loadCircleImg(getContext(), commentBean.getHead_pic(), baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);
        baseViewHolder
                .setText(R.id.tv_name, commentBean.getNick_name())
                .setText(R.id.tv_date, DateUtil.getDateShow(commentBean.getAdd_time() * 1000L))
                .setText(R.id.tv_zan_num, commentBean.getZan_num() + "")
                .setText(R.id.tv_comment, commentBean.getContent())
                .setText(R.id.tv_comment_num, "" + commentBean.getPinglun_num());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_img);
        imageAdapter = new ImageAdapter3(R.layout.item_img, commentBean.getPic());
        // Columns are the picture count capped at three: 2 pictures give 2 columns and 5 give 3.
        // With a null or empty list, this call sets no layout manager.
        if (commentBean.getPic() != null && commentBean.getPic().size() > 0) {
            int count = commentBean.getPic().size();
            if (count >= 3) {
                count = 3;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), count));
        }
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The preview starts at the tapped picture within the comment's whole picture
                // list; tapping the second image opens index 1.
                ImagePreview
                        .getInstance()
                        .setContext(getContext())
                        .setImageList(commentBean.getPic())
                        .setIndex(position)
                        .start();

            }
        });
        if (commentBean.getIs_zan() == 1) {
            ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa), null, null, null);
        } else {
            ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a), null, null, null);
        }
        // setVisible(false) hides the badge but, unlike setGone, keeps its space in the layout;
        // is_vip 0 hides it and any other value shows it.
        if (commentBean.getIs_vip() == 0) {
            baseViewHolder.setVisible(R.id.iv_vip, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_vip, true);
        }
        // setGone(id, true) hides the view. With 4 replies the link reads 查看全部回复（4) and is shown;
        // with 0 replies it is hidden.
        if (commentBean.getPinglun_num() > 0) {
            baseViewHolder.setText(R.id.tv_all_comment, "查看全部回复（" + commentBean.getPinglun_num() + ")")
                    .setGone(R.id.tv_all_comment, false);
        } else {
            baseViewHolder.setText(R.id.tv_all_comment, "查看全部回复（" + commentBean.getPinglun_num() + ")")
                    .setGone(R.id.tv_all_comment, true);
        }
    }
}
