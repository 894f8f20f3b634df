/*
 * Renders a plan detail page as one list: a header image with two text blocks, a two-entry course
 * list, a feedback header with a comment count, then one row per comment. Which of the four
 * layouts a row gets depends only on its position, so the backing list's first three items fill
 * the fixed sections. Every row takes its plan fields from getPlanDetailBean(). The course section
 * builds a nested PlanPreviewClassAdapter and gates its second entry on the bought flag, showing
 * VIPDialog through the stored FragmentManager when that flag is not 1.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.PlanDetailBean;
import com.app.gl.dialog.VIPDialog;
import com.app.gl.ui.plan.PlanClassActivity;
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

import java.util.ArrayList;
import java.util.List;

public class PlanDetailAdapter extends BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Replaced on every comment-row bind, so it only refers to the grid adapter of the most
     * recently bound comment.
     */
    private ImageAdapter3 imageAdapter;

    /**
     * Used only to show VIPDialog when a course entry is tapped without a purchase.
     */
    private final FragmentManager mSupportFragmentManager;

    public PlanDetailAdapter(FragmentManager supportFragmentManager) {
        this.mSupportFragmentManager = supportFragmentManager;
        // Type numbers match getDefItemViewType below; note type 1 uses the type_four layout and
        // types 2 and 3 use type_two and type_three.
        addItemType(0, R.layout.item_plan_detail_type_one);
        addItemType(1, R.layout.item_plan_detail_type_four);
        addItemType(2, R.layout.item_plan_detail_type_two);
        addItemType(3, R.layout.item_plan_detail_type_three);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean commentBean) {
        if (baseViewHolder.getItemViewType() == 0) {
            // Loads at original size so the real pixel dimensions are known before scaling to
            // screen width in the callback.
            Glide.with(getContext())
                    .asBitmap()
                    .load(commentBean.getPlanDetailBean().getJianjie())
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Width is fixed to the screen and height follows the aspect ratio,
                            // e.g. 600x400 on a 1080-wide screen gives 1080*400/600 = 720, a 1.8
                            // scale on both axes; integer division can make scaleHeight differ
                            // slightly from scaleWidth.
                            int bmWidth = resource.getWidth();
                            int bmHeight = resource.getHeight();
                            int screenWidth = ScreenUtils.getScreenWidth();
                            int newWidth = screenWidth;

                            int newHeight = screenWidth * bmHeight / bmWidth;

                            Matrix matrix = new Matrix();
                            float scaleWidth = ((float) newWidth) / bmWidth;
                            float scaleHeight = ((float) newHeight) / bmHeight;
                            matrix.postScale(scaleWidth, scaleHeight);
                            // Creates the scaled copy with filtering; the holder captured here is
                            // the one this bind started with.
                            Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, bmWidth, bmHeight, matrix, true);
                            ImageView ivDetail = baseViewHolder.getView(R.id.iv_detail);
                            ivDetail.setImageBitmap(bitmap);
                        }
                    });


            baseViewHolder.setText(R.id.tv_flow, commentBean.getPlanDetailBean().getText1())
                    .setText(R.id.tv_buy_notice, commentBean.getPlanDetailBean().getText2());
        } else if (baseViewHolder.getItemViewType() == 1) {
            // Two fixed entries: the guide video (title, duration, url) and the course (name,
            // training-day count, no url).
            RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler);

            List<PlanPreviewClassAdapter.Data> data = new ArrayList<>();
            PlanDetailBean planDetailBean = commentBean.getPlanDetailBean();
            PlanPreviewClassAdapter.Data data1 = new PlanPreviewClassAdapter.Data();
            data1.title = planDetailBean.getGuide_name();
            data1.desc = planDetailBean.getGuide_time();
            data1.url = planDetailBean.getGuide_video();
            data.add(data1);
            PlanPreviewClassAdapter.Data data2 = new PlanPreviewClassAdapter.Data();
            data2.title = planDetailBean.getCourse_name();
            data2.desc = planDetailBean.getTrain_num() + "个训练日";
            data.add(data2);
            PlanPreviewClassAdapter previewClassAdapter = new PlanPreviewClassAdapter(
                    R.layout.item_recycler_plan_detail_one_child, data);
            recyclerView.setAdapter(previewClassAdapter);
            // Set after setAdapter, before the nested list lays out, so the rows are bound with
            // this value.
            previewClassAdapter.setIsBuy(commentBean.getPlanDetailBean().getIs_buy());
            previewClassAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // The first entry always opens PlanClassActivity; the second does so only when
                    // is_buy is 1, otherwise VIPDialog is shown with an empty tag.
                    if (i == 0) {
                        PlanClassActivity.jump2PlanClassActivity(getContext(), commentBean.getPlanDetailBean().getCourse_data(), commentBean.getPlanDetailBean().getId());
                    } else {
                        if (commentBean.getPlanDetailBean().getIs_buy() == 1) {
                            PlanClassActivity.jump2PlanClassActivity(getContext(), commentBean.getPlanDetailBean().getCourse_data(), commentBean.getPlanDetailBean().getId());
                        } else {
                            new VIPDialog().show(mSupportFragmentManager, "");
                        }
                    }

                }
            });


        } else if (baseViewHolder.getItemViewType() == 2) {

            // Zero shows "跟练反馈(0)", a count such as 5 shows "跟练反馈(5条)".
            baseViewHolder.setText(R.id.tv_comment_num, "跟练反馈(" + (commentBean.getPlanDetailBean().getPinglun_num() == 0 ? "0)" : commentBean.getPlanDetailBean().getPinglun_num() + "条)"));

            // The avatar is loaded only for a logged-in user; otherwise iv_head keeps what the
            // layout or an earlier bind left.
            if (GLApp.getInstance().login) {
                GlideUtils.loadCircleImg(getContext(), GLApp.getInstance().getUserInfo().getHead_pic(),
                        baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);
            }
        } else {

            GlideUtils.loadCircleImg(getContext(), commentBean.getHead_pic(),
                    baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);

            // add_time is multiplied by 1000L in long arithmetic; in int, any value above about
            // 2,147,483 would overflow.
            baseViewHolder.setText(R.id.tv_name, commentBean.getNick_name())
                    .setText(R.id.tv_date, DateUtil.getDateShow(commentBean.getAdd_time() * 1000L))
                    .setText(R.id.tv_zan_num, commentBean.getZan_num() + "")
                    .setText(R.id.tv_content, commentBean.getContent())
                    .setText(R.id.tv_comment_num, commentBean.getPinglun_num() + "");


            RecyclerView imgRecycler = baseViewHolder.getView(R.id.recycler_img);

            // Forwards touches on the image grid to the row view and returns its result, so
            // touches on the grid reach the row's own touch handling.
            imgRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return baseViewHolder.itemView.onTouchEvent(event);
                }
            });

            imageAdapter = new ImageAdapter3(R.layout.item_img, commentBean.getPic());

            // Three columns are set only when the picture list is non-null; with null, no layout
            // manager is assigned here.
            if (commentBean.getPic() != null) {
                imgRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
            imgRecycler.setAdapter(imageAdapter);
            // Opens the full-screen preview over the whole picture list, starting at the tapped
            // index.
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    ImagePreview.getInstance()
                            .setContext(getContext())
                            .setImageList(commentBean.getPic())
                            .setIndex(i)//点击第几张
                            .start();
                }
            });


            // Both branches set the start drawable, so a recycled row never keeps the other icon.
            if (commentBean.getIs_zan() == 1) {
                ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa), null, null, null);
            } else {
                ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a), null, null, null);
            }

            // setVisible(false) hides the badge while keeping its space.
            if (commentBean.getIs_vip() == 0) {
                baseViewHolder.setVisible(R.id.iv_vip, false);
            } else {
                baseViewHolder.setVisible(R.id.iv_vip, true);
            }

            // A count of 3 shows "查看全部回复（3)"; with 0 the label is set but removed from layout by
            // setGone(true).
            if (commentBean.getPinglun_num() > 0) {
                baseViewHolder.setText(R.id.tv_all_comment, "查看全部回复（" + commentBean.getPinglun_num() + ")").setGone(R.id.tv_all_comment, false);
            } else {
                baseViewHolder.setText(R.id.tv_all_comment, "查看全部回复（" + commentBean.getPinglun_num() + ")").setGone(R.id.tv_all_comment, true);
            }

        }
    }

    /**
     * Chooses the type by position, not by the item: 0, 1 and 2 are the fixed sections and every
     * position from 3 onward is a comment row.
     */
    @Override
    protected int getDefItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        } else {
            return 3;
        }

    }
}
