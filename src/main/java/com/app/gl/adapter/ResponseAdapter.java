/*
 * Binds each CommentBean into a reply-list row. It sets the row background, avatar, name, date,
 * like and reply counts, a nested three-column image grid that opens a full-screen preview on tap,
 * comment text with an optional reply-to prefix, the like icon and the VIP badge. LoadMoreModule
 * adds paging support to the adapter.
 */
package com.app.gl.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.app.gl.R;
import com.app.gl.bean.CommentBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class ResponseAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Overwritten on every bind, so it refers only to the adapter of the most recently bound row.
     */
    private ImageAdapter3 imageAdapter;

    public ResponseAdapter(int layoutResId, @Nullable List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentBean commentBean) {
        // Both branches set a color because holders are recycled; without the else branch, a
        // reused holder could keep the first row's background.
        if (holder.getLayoutPosition() == 0) {
            holder.getView(R.id.item).setBackgroundColor(Color.parseColor("#F6F9F9"));
        } else {
            holder.getView(R.id.item).setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The e_icon_c drawable is the placeholder when the avatar URL is missing or still
        // loading.
        GlideUtils.loadCircleImg(getContext(), commentBean.getHead_pic(), (ImageView) holder.getView(R.id.iv_head), R.drawable.e_icon_c);
        // The L suffix makes the date product a long, so an add_time of 1600000000 becomes
        // 1600000000000 without int overflow. tv_all_comment is hidden in every row.
        holder.setText(R.id.tv_name, commentBean.getNick_name())
                .setText(R.id.tv_date, DateUtil.getDateShow(commentBean.getAdd_time() * 1000L))
                .setText(R.id.tv_zan_num, commentBean.getZan_num() + "")
                .setText(R.id.tv_comment_num, commentBean.getPinglun_num() + "")
                .setGone(R.id.tv_all_comment, true);
        RecyclerView recycler_img = holder.getView(R.id.recycler_img);
        // A fresh image adapter is built per bind, so each row shows only its own comment's
        // pictures.
        imageAdapter = new ImageAdapter3(R.layout.item_img, commentBean.getPic());
        // The three-column grid is set only when the picture list is non-null; otherwise the
        // RecyclerView keeps whatever layout manager it already had.
        if (commentBean.getPic() != null) {
            recycler_img.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        recycler_img.setAdapter(imageAdapter);
        // The listener captures this row's commentBean, so the preview opens this comment's images
        // at the tapped index i.
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View itemView, int i) {
                ImagePreview.getInstance()
                        .setContext(getContext())
                        .setImageList(commentBean.getPic())
                        .setIndex(i)
                        .start();
            }
        });

        // The prefix is added only when both the reply target id is non-zero and its name is
        // non-empty.
        if (commentBean.getHuifu_user() != 0 && !StringUtils.isEmpty(commentBean.getHuifu_name())) {
            SpannableString spannableString = new SpannableString("回复"+commentBean.getHuifu_name()+"："+commentBean.getContent());
            // The span starts at index 2, right after the two-character prefix, and ends before
            // the colon, so only the name is recolored; for the name "Tom" it covers characters 2
            // to 5.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")),2,commentBean.getHuifu_name().length()+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_comment,spannableString);
        } else {
            holder.setText(R.id.tv_comment,commentBean.getContent());
        }

        // Only an is_zan value of 1 selects the user_dynamic_icon_aa icon; any other value shows
        // user_dynamic_icon_a, set at the start side of the count.
        if (commentBean.getIs_zan() == 1) {
            ((TextView)holder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa),null,null,null);
        } else {
            ((TextView)holder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a),null,null,null);
        }

        // Any non-zero is_vip shows the badge; both branches run so a recycled row never keeps a
        // stale badge.
        if (commentBean.getIs_vip() == 0) {
            holder.setVisible(R.id.iv_vip, false);
        } else {
            holder.setVisible(R.id.iv_vip,true);
        }
    }
}
