/*
 * Binds a user's collected items to a swipeable, load-more list whose layout depends on one
 * constructor argument. With argument 0, 1 or 2 every row uses that one layout. With 3, each row's
 * layout follows the item's own type, so types 3, 4 and 5 pick the one-, two- and three-image post
 * layouts. convert then fills the views for the resolved type. Article rows (0 and 1) get a delete
 * button that reports the row to an onSwipeListener, and they open the article on tap. Post rows
 * show avatar, text, like state and tappable image previews.
 */
package com.app.gl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.app.gl.R;
import com.app.gl.bean.MyCollectionBean;
import com.app.gl.ui.home.ArticleDetailActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.library.base.glide.GlideUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MyCollectionAdapter extends BaseMultiItemQuickAdapter<MyCollectionBean, BaseViewHolder> implements
        LoadMoreModule {
    /**
     * Mode fixed at construction, not a row index: 3 means per-item view types, and any other
     * value is used as the view type of every row.
     */
    private final int position;
    /**
     * Receives delete requests from rows of type 0 and 1; while it is null the delete button does
     * nothing.
     */
    private onSwipeListener mOnSwipeListener;

    /**
     * Registers a layout for each view type 0 to 5; types 0 and 1 share one article layout, so
     * both are bound by the same branch of convert.
     */
    public MyCollectionAdapter(int position) {
        super();
        this.position = position;
        addItemType(0, R.layout.item_recycler_my_collection_four);
        addItemType(1, R.layout.item_recycler_my_collection_four);
        addItemType(2, R.layout.item_recycler_posture_case);
        addItemType(3, R.layout.item_recycler_my_new_one_img);
        addItemType(4, R.layout.item_recycler_my_new_two_img);
        addItemType(5, R.layout.item_recycler_my_new_three_img);
    }

    /**
     * Replaces the base lookup. In mode 3, a row whose item has type 5 gets the three-image
     * layout; in mode 1, every row gets type 1 whatever its item says. A mode outside 0 to 5
     * yields a type with no registered layout.
     */
    @Override
    protected int getDefItemViewType(int position) {
        if (this.position == 3) {
            return getItem(position).getItemType();
        } else {
            return this.position;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCollectionBean bean) {
        // Dispatches on the holder's view type, which getDefItemViewType already resolved, so the
        // branch matches the layout that was inflated for this holder.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
            case 1:
                GlideUtils.loadRoundImg(getContext(), bean.getImg_url(), (ImageView) baseViewHolder.getView(R.id
                        .iv_pic), R.drawable.pic, 5);
                baseViewHolder.setText(R.id.tv_title, bean.getTitle());
                // Joins read count and favourite count into one line, e.g. 12 and 3 give
                // "12人阅读·3人收藏".
                baseViewHolder.setText(R.id.tv_num, bean.getSee_num() + "人阅读·" + bean.getShoucang_num() + "人收藏");
                // Listeners are set again on every bind, so a recycled holder does not keep a
                // handler tied to its previous item.
                baseViewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != mOnSwipeListener) {
                            ((SwipeMenuLayout) baseViewHolder.getView(R.id.swipe)).quickClose();
                            mOnSwipeListener.onDel(baseViewHolder.getLayoutPosition());
                        }
                    }
                });
                baseViewHolder.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the article by this item's id; the literal "8" is passed through
                        // unchanged.
                        ArticleDetailActivity.jump2ArticleDetailActivity(getContext(), bean.getId(), "8");
                    }
                });
                break;
            case 2:
                // Posture-case layout shows content, nick name and like count. An is_zan of 1
                // selects the ...smallaa icon; any other value selects the ...smalla icon.
                baseViewHolder.setText(R.id.tv_tile, bean.getContent())
                        .setText(R.id.tv_name, bean.getNick_name())
                        .setText(R.id.tv_zan, "" + bean.getZan_num());
                if (bean.getIs_zan() == 1) {
                    ((TextView) baseViewHolder.getView(R.id.tv_zan)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.user_dynamic_icon_smallaa), null, null, null);
                } else {
                    ((TextView) baseViewHolder.getView(R.id.tv_zan)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(R.drawable.user_dynamic_icon_smalla), null, null, null);
                }
                GlideUtils.loadCircleImg(getContext(), bean.getHead_pic(), (ImageView) baseViewHolder
                                .getView(R.id.iv_head),
                        R.drawable.e_icon_c);
                // Only the first picture is shown; reading index 0 means the item needs a
                // non-empty picture list.
                GlideUtils.loadRoundImg(getContext(), bean.getPic().get(0), (ImageView) baseViewHolder.getView(R.id
                        .iv_case), 8, 8, 0, 0, R.drawable.pic);
                break;
            case 3:
                // One-image post, with the same header, text and counters as types 4 and 5.
                GlideUtils.loadCircleImg(getContext(), bean.getHead_pic(), (ImageView) baseViewHolder
                                .getView(R.id.iv_head),
                        R.drawable.e_icon_c);
                baseViewHolder.setText(R.id.tv_type, bean.getNick_name())
                        .setText(R.id.tv_date, DateUtil.getDateShow(bean.getAdd_time() * 1000L))
                        .setText(R.id.tv_desc, bean.getContent())
                        .setText(R.id.tv_zan_num, "" + bean.getZan_num())
                        .setText(R.id.tv_comment_num, "" + bean.getPinglun_num());
                if (bean.getIs_zan() == 1) {
                    ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa), null, null, null);
                } else {
                    ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a), null, null, null);
                }
                // With no pictures, the image view is removed from layout instead of loading index
                // 0.
                if (bean.getPic().size() > 0) {
                    GlideUtils.loadNormalImg(getContext(), bean.getPic().get(0),
                            (ImageView) baseViewHolder.getView(R.id.iv_img), R.drawable.pic);
                    baseViewHolder.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the full-screen preview over the whole picture list, starting
                            // at the first picture.
                            ImagePreview
                                    .getInstance()
                                    .setContext(getContext())
                                    .setImageList(bean.getPic())
                                    .setIndex(0)
                                    .start();
                        }
                    });
                    // Visibility is set in both branches because holders are recycled and could
                    // otherwise keep the previous item's state.
                    baseViewHolder.setGone(R.id.iv_img, false);
                } else {
                    baseViewHolder.setGone(R.id.iv_img, true);
                }
                break;
            case 4:
                GlideUtils.loadCircleImg(getContext(), bean.getHead_pic(), (ImageView) baseViewHolder
                                .getView(R.id.iv_head),
                        R.drawable.e_icon_c);
                baseViewHolder.setText(R.id.tv_type, bean.getNick_name())
                        .setText(R.id.tv_date, DateUtil.getDateShow(bean.getAdd_time() * 1000L))
                        .setText(R.id.tv_desc, bean.getContent())
                        .setText(R.id.tv_zan_num, "" + bean.getZan_num())
                        .setText(R.id.tv_comment_num, "" + bean.getPinglun_num());
                // Reads indices 0 and 1, so a type 4 item must carry at least two pictures.
                GlideUtils.loadNormalImg(getContext(), bean.getPic().get(0),
                        (ImageView) baseViewHolder.getView(R.id.iv_img_1), R.drawable.pic);
                if (bean.getIs_zan() == 1) {
                    ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa), null, null, null);
                } else {
                    ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a), null, null, null);
                }
                // Each thumbnail opens the preview at its own index over the whole list, so the
                // viewer can move on to the other pictures.
                baseViewHolder.getView(R.id.iv_img_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImagePreview
                                .getInstance()
                                .setContext(getContext())
                                .setImageList(bean.getPic())
                                .setIndex(0)
                                .start();
                    }
                });
                GlideUtils.loadNormalImg(getContext(), bean.getPic().get(1),
                        (ImageView) baseViewHolder.getView(R.id.iv_img_2), R.drawable.pic);
                baseViewHolder.getView(R.id.iv_img_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImagePreview
                                .getInstance()
                                .setContext(getContext())
                                .setImageList(bean.getPic())
                                .setIndex(1)
                                .start();
                    }
                });
                break;
            case 5:
                // Three-image post; it reads indices 0 to 2, so the item needs at least three
                // pictures.
                if (bean.getIs_zan() == 1) {
                    ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa), null, null, null);
                } else {
                    ((TextView) baseViewHolder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a), null, null, null);
                }
                GlideUtils.loadCircleImg(getContext(), bean.getHead_pic(), (ImageView) baseViewHolder
                                .getView(R.id.iv_head),
                        R.drawable.e_icon_c);
                baseViewHolder.setText(R.id.tv_type, bean.getNick_name())
                        .setText(R.id.tv_date, DateUtil.getDateShow(bean.getAdd_time() * 1000L))
                        .setText(R.id.tv_desc, bean.getContent())
                        .setText(R.id.tv_zan_num, "" + bean.getZan_num())
                        .setText(R.id.tv_comment_num, "" + bean.getPinglun_num());
                GlideUtils.loadNormalImg(getContext(), bean.getPic().get(0),
                        (ImageView) baseViewHolder.getView(R.id.iv_img_1), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), bean.getPic().get(1),
                        (ImageView) baseViewHolder.getView(R.id.iv_img_2), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), bean.getPic().get(2),
                        (ImageView) baseViewHolder.getView(R.id.iv_img_3), R.drawable.pic);
                baseViewHolder.getView(R.id.iv_img_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImagePreview
                                .getInstance()
                                .setContext(getContext())
                                .setImageList(bean.getPic())
                                .setIndex(0)
                                .start();
                    }
                });
                baseViewHolder.getView(R.id.iv_img_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImagePreview
                                .getInstance()
                                .setContext(getContext())
                                .setImageList(bean.getPic())
                                .setIndex(1)
                                .start();
                    }
                });
                baseViewHolder.getView(R.id.iv_img_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImagePreview
                                .getInstance()
                                .setContext(getContext())
                                .setImageList(bean.getPic())
                                .setIndex(2)
                                .start();
                    }
                });
                // With more than three pictures, only the first three are shown and a badge gives
                // the total; e.g. 7 pictures show three thumbnails and "7". Otherwise the badge is
                // hidden.
                if (bean.getPic().size() > 3) {
                    baseViewHolder.setVisible(R.id.tv_img_num, true);
                    baseViewHolder.setText(R.id.tv_img_num, bean.getPic().size() + "");
                } else {
                    baseViewHolder.setVisible(R.id.tv_img_num, false);
                }

                break;
            // Types without a branch bind nothing.
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns delete clicks back into no-ops.
     */
    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * Callback for the delete button; pos is the holder's layout position at the moment of the
     * click.
     */
    public interface onSwipeListener {
        void onDel(int pos);
    }
}
