/*
 * Builds a detail page as one list with three row kinds chosen by position. Row 0 shows a
 * full-width detail image and two text blocks, and row 1 shows the feedback count and the
 * logged-in user's avatar. Every later row is a comment laid out like the rows in CommentAdapter.
 * Rows 0 and 1 read from the CommentBean's getCustomizedBean(), so the first two list elements
 * must carry one; comment rows read the bean's own fields.
 */
package com.app.gl.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.bean.CommentBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.library.base.glide.GlideUtils;

public class CustomizedDetailAdapter extends BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Replaced on each comment-row bind, so it holds only the image adapter of the last bound row.
     */
    private ImageAdapter3 imageAdapter;


    public CustomizedDetailAdapter() {
        super();
        // These type numbers must match the ones returned by getDefItemViewType.
        addItemType(0, R.layout.item_plan_detail_type_one);
        addItemType(1, R.layout.item_plan_detail_type_two);
        addItemType(2, R.layout.item_plan_detail_type_three);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The type depends only on position, not on any type stored in the item; a list of five
        // gives types 0, 1, 2, 2, 2.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean commentBean) {
        if (baseViewHolder.getItemViewType() == 0) {
            // The URL is taken from the customized bean's jianjie field and decoded at its
            // original size, so the exact pixel dimensions are known.
            Glide.with(getContext())
                    .asBitmap()
                    .load(commentBean.getCustomizedBean().getJianjie())
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            int screenWidth = ScreenUtils.getScreenWidth();
                            // Height keeps the aspect ratio using integer math. A 750×1500 image
                            // on a 1080-pixel-wide screen gives 1080*1500/750 = 2160, so both
                            // scales are 1.44 and the result is 1080×2160.
                            int screenHeight = screenWidth * height / width;
                            Matrix matrix = new Matrix();
                            float scaleWidth = (float) screenWidth / width;
                            float scaleHeight = (float) screenHeight / height;
                            matrix.postScale(scaleWidth, scaleHeight);
                            Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);
                            baseViewHolder.<ImageView>getView(R.id.iv_detail).setImageBitmap(bitmap);
                        }
                    });
            baseViewHolder
                    .setText(R.id.tv_flow, commentBean.getCustomizedBean().getText1())
                    .setText(R.id.tv_buy_notice, commentBean.getCustomizedBean().getText2());
        } else if (baseViewHolder.getItemViewType() == 1) {
            baseViewHolder
                    .setText(R.id.tv_comment_num, "跟练反馈(" + (commentBean.getCustomizedBean().getPinglun_num() == 0 ? "0条)" : "" + commentBean.getCustomizedBean().getPinglun_num() + "条)"));
            // When no user is logged in, this bind leaves the avatar view untouched.
            if (GLApp.getInstance().login) {
                GlideUtils.loadCircleImg(getContext(), GLApp.getInstance().getUserInfo().getHead_pic(), baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);
            }
        } else {
            GlideUtils.loadCircleImg(getContext(), commentBean.getHead_pic(), baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);
            baseViewHolder
                    .setText(R.id.tv_name, commentBean.getNick_name())
                    .setText(R.id.tv_date, DateUtil.getDateShow(commentBean.getAdd_time() * 1000L))
                    .setText(R.id.tv_zan_num, commentBean.getZan_num() + "")
                    .setText(R.id.tv_content, commentBean.getContent())
                    .setText(R.id.tv_comment_num, "" + commentBean.getPinglun_num());
            RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_img);
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touch events passed to the grid's listener go to the row's own onTouchEvent,
                    // and its result decides whether they are consumed, so the row reacts to
                    // touches over the picture area.
                    return baseViewHolder.itemView.onTouchEvent(event);
                }
            });
            imageAdapter = new ImageAdapter3(R.layout.item_img, commentBean.getPic());
            // Unlike CommentAdapter, any non-null picture list gets three columns whatever its
            // size, including an empty list.
            if (commentBean.getPic() != null) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // The preview opens at the tapped index within the comment's full picture
                    // list.
                    ImagePreview
                            .getInstance()
                            .setContext(getContext())
                            .setImageList(commentBean.getPic())
                            .setIndex(position)
                            .start();

                }
            });
            // is_zan 1 selects user_dynamic_icon_aa as the start drawable; any other value selects
            // user_dynamic_icon_a.
            if (commentBean.getIs_zan() == 1) {
                ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa), null, null, null);
            } else {
                ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a), null, null, null);
            }
            if (commentBean.getIs_vip() == 0) {
                baseViewHolder.setVisible(R.id.iv_vip, false);
            } else {
                baseViewHolder.setVisible(R.id.iv_vip, true);
            }
            // setGone(id, true) hides the link, so it appears only when there is at least one
            // reply; 3 replies read 查看全部回复（3).
            if (commentBean.getPinglun_num() > 0) {
                baseViewHolder.setText(R.id.tv_all_comment, "查看全部回复（" + commentBean.getPinglun_num() + ")")
                        .setGone(R.id.tv_all_comment, false);
            } else {
                baseViewHolder.setText(R.id.tv_all_comment, "查看全部回复（" + commentBean.getPinglun_num() + ")")
                        .setGone(R.id.tv_all_comment, true);
            }
        }
    }
}
