/*
 * Shows a course video's two variants side by side, lets the user pick one and start training, and
 * lists paged feedback comments below. initData reads the VideoBean, fills the header from its
 * first two Data entries, then calls loadData(true) for page 1. CommentAdapter2 renders position 0
 * as a comment-input row and every later position as a comment, and it handles replies, likes,
 * reports and profile taps. page, clsss, loadingMore and loadGeneration are shared by refreshes
 * and scroll-triggered page loads, so replies to a superseded request are dropped.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.ImageAdapter3;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.CourseData;
import com.app.gl.databinding.ActivityVideoSelectBinding;
import com.app.gl.databinding.ItemCommentSimpleBinding;
import com.app.gl.databinding.ItemInputCommentBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.bean.VideoBean;
import com.app.gl.ui.PostCommentActivity;
import com.app.gl.ui.TrainActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.home.ResponseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.frank.flib.BaseActivity2;
import com.frank.flib.MultiAdapter;
import com.frank.flib.SimpleAdapter2;
import com.frank.flib.util.DateUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class VideoSelectActivity extends BaseActivity2<ActivityVideoSelectBinding> {

    /**
     * Set in initData from the "bean" extra. The header, the share dialog and the train button
     * read it.
     */
    private VideoBean mVideo;
    /**
     * Sort key sent to getCommentList. clickHot sets "1" and clickTime sets "2".
     */
    private String clsss = "1";
    /**
     * Fixed at 20. It is sent as the comment type to getCommentList and postComment, and passed to
     * PostCommentActivity.
     */
    private int type = 20;
    /**
     * The video's own id, taken from mVideo.getId(). It is not the "id" extra, which is only
     * forwarded to TrainActivity.
     */
    private int id;
    /**
     * 1-based comment page. A refresh resets it to 1. A load-more increments it before the request
     * and rolls it back if that request fails.
     */
    private int page;
    CourseData.Children mChildren;

    /**
     * Both bean and children are read back with getSerializableExtra, so they must be
     * Serializable. The "id" and "type" extras are passed on unchanged to TrainActivity.
     */
    public static void start(Context context, VideoBean bean, CourseData.Children children, int id, int type) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("children", children);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mVideo = (VideoBean) getIntent().getSerializableExtra("bean");
        mChildren = (CourseData.Children) getIntent().getSerializableExtra("children");
        id = mVideo.getId();
        mBinding.tvTitle.setText(mVideo.getTitle());
        GlideUtils.loadNormalImg(this, mVideo.getJh_img_url(), mBinding.ivPic);
        // The header needs getData() to hold at least two entries: index 0 fills the left card and
        // index 1 the right card.
        mBinding.leftLength.setText(mVideo.getData().get(0).getVideo_time());
        mBinding.rightLength.setText(mVideo.getData().get(1).getVideo_time());

        mBinding.leftTitle.setText(mVideo.getData().get(0).getTitle());
        mBinding.rightTitle.setText(mVideo.getData().get(1).getTitle());
        mBinding.tvCommentNum.setText("跟练反馈(" + mVideo.getPinglun_num() + "条)");
        page = 1;
        // The first load is a refresh, so the list is replaced and gets the input row at position
        // 0.
        loadData(true);
    }

    @Override
    protected void onClickView(int id, View view) {
        super.onClickView(id, view);
        switch (id) {
            case R.id.left:
                select(true);
                break;
            case R.id.right:
                select(false);
                break;
            case R.id.tv_train:
                Intent i = new Intent().putExtra("select", mBinding.leftIcon.getVisibility() == View.VISIBLE ? 0 : 1);
                VideoBean.Data data = mVideo.getData().get(0);
                // The chosen variant is read from the left icon. INVISIBLE means the right card
                // was picked, so index 1 is sent; otherwise index 0 is sent. The activity then
                // finishes, so going back from training skips this screen.
                TrainActivity.start(this, mBinding.leftIcon.getVisibility() == View.INVISIBLE ?
                        mVideo.getData().get(1) : data, mChildren, getIntent().getIntExtra("id", 0), getIntent().getIntExtra("type", 0));
                finish();
                break;
        }
    }

    /**
     * Marks one card as selected, with its icon VISIBLE and the selected border, and the other as
     * unselected. Icon visibility is the only record of the choice, and the tv_train handler reads
     * it.
     */
    private void select(boolean isLeft) {
        if (isLeft) {
            mBinding.leftIcon.setVisibility(View.VISIBLE);
            mBinding.left.setBackgroundResource(R.drawable.select_video_border);
            mBinding.rightIcon.setVisibility(View.INVISIBLE);
            mBinding.right.setBackgroundResource(R.drawable.unselect_video_border);
        } else {
            mBinding.rightIcon.setVisibility(View.VISIBLE);
            mBinding.right.setBackgroundResource(R.drawable.select_video_border);
            mBinding.leftIcon.setVisibility(View.INVISIBLE);
            mBinding.left.setBackgroundResource(R.drawable.unselect_video_border);
        }
    }

    @Override
    protected void initView() {
        // The left variant starts selected, so tv_train works before any tap.
        select(true);
        addClickViews(mBinding.left, mBinding.right, mBinding.tvTrain);
        mBinding.customTitle.setBackgroundColor(0);
        mBinding.customTitle.setVisibility(View.VISIBLE);
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog dialog = new ShareDialog();
                Bundle args = new Bundle();
                // Sharing uses the video's jh_id, not id, with type 1.
                args.putInt("id", mVideo.getJh_id());
                args.putInt("type", 1);
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "");

            }
        });
        mBinding.barLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. With a scroll range of 600, an offset of -600 gives a white bar
                // showing the title. An offset of -300 gives a transparent bar with an empty
                // title.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    BarUtils.setStatusBarColor(mActivity, Color.WHITE);
                    mBinding.customTitle.setBackgroundColor(Color.WHITE);
                    mBinding.customTitle.setTitle(mVideo.getTitle());
                    mBinding.barLayout.setElevation(0f);
                } else {
                    BarUtils.setStatusBarColor(mActivity, Color.TRANSPARENT);
                    mBinding.customTitle.setTitle("");
                    mBinding.customTitle.setBackgroundColor(Color.TRANSPARENT);
                    mBinding.topLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // The status bar is drawn transparent over the content, so the back button is pushed down
        // by the status bar's height to stay below it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack);

        mBinding.recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // mCommentAdapter is a field initializer, so it already exists when initView runs.
        mBinding.recycler.setAdapter(mCommentAdapter);
        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the recycler's layout manager to be a LinearLayoutManager or a
                // subclass; any other kind throws ClassCastException.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = lm.findLastVisibleItemPosition();
                // Fires when the second-to-last item is the last one visible. With 21 items (the
                // input row plus 20 comments), last visible index 19 gives 19 + 2 == 21, so page 2
                // is requested. loadingMore blocks repeat requests until that page succeeds or
                // fails.
                if (lastVisibleItem + 2 == mCommentAdapter.getItemCount() && !loadingMore) {
                    loadingMore = true;
                    page++;
                    loadData(false);
                }
            }
        });

    }

    /**
     * True while a load-more request is outstanding. It is cleared by that request's success or
     * failure, or by any refresh.
     */
    boolean loadingMore = false;
    /**
     * Bumped by every refresh. Each request captures the value it started with, and a response
     * whose captured value no longer matches is ignored, so a slow page cannot append to a list
     * that a newer refresh replaced.
     */
    private int loadGeneration = 0;

    /**
     * Both row kinds are registered against CommentBean. Row 0 carries the null placeholder that
     * loadData inserts.
     */
    public class CommentAdapter2 extends MultiAdapter {

        public CommentAdapter2() {
            // View type 0 is the input row and 1 is a comment row, matching getItemViewType.
            init(0, ItemInputCommentBinding.class, CommentBean.class);
            init(1, ItemCommentSimpleBinding.class, CommentBean.class);
        }

        @Override
        protected void onBindData(int position, ViewDataBinding dataBinding, View root, Object data, SimpleAdapter2.ViewHolder holder, int i1) {
            // Position 0 ignores its data and shows the logged-in user's avatar, taken from
            // GLApp's user info.
            if (position == 0) {
                ItemInputCommentBinding viewBinding = (ItemInputCommentBinding) dataBinding;
                viewBinding.setPresenter(this);
                GlideUtils.loadCircleImg(mActivity, GLApp.getInstance().getUserInfo().getHead_pic(), viewBinding.ivHead, R.drawable.e_icon_c);
            } else {
                ItemCommentSimpleBinding viewBinding = (ItemCommentSimpleBinding) dataBinding;
                CommentBean commentBean = (CommentBean) data;
                viewBinding.setBean(commentBean);
                viewBinding.setPresenter(this);
                GlideUtils.loadCircleImg(mActivity, commentBean.getHead_pic(), viewBinding.ivHead, R.drawable.e_icon_c);
                viewBinding.tvName.setText(commentBean.getNick_name());
                // add_time is treated as seconds and converted to milliseconds. The 1000L literal
                // keeps the product in long, because in int any value above about 2,147,483
                // seconds would overflow.
                viewBinding.tvDate.setText(DateUtil.getDateShow(commentBean.getAdd_time() * 1000L));
                viewBinding.tvZanNum.setText(commentBean.getZan_num() + "");
                viewBinding.tvContent.setText(commentBean.getContent());
                viewBinding.tvCommentNum.setText(commentBean.getPinglun_num() + "");
                RecyclerView recyclerys = viewBinding.recyclerImg;
                recyclerys.setNestedScrollingEnabled(false);
                // A fresh image adapter is built on each bind. The three-column grid is set only
                // when the comment has a picture list.
                ImageAdapter3 adapter = new ImageAdapter3(R.layout.item_img, commentBean.getPic());
                if (commentBean.getPic() != null) {
                    GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
                    recyclerys.setLayoutManager(layoutManager);
                }
                recyclerys.setAdapter(adapter);

                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Opens a preview of all of this comment's pictures, starting at the
                        // tapped one.
                        ImagePreview.getInstance().setContext(mActivity).setImageList(commentBean.getPic()).setIndex(position).start();
                    }
                });
                // is_zan == 1 means liked. Any other value, including the 2 that clickZan writes
                // when unliking, shows the unliked icon.
                if (commentBean.getIs_zan() == 1) {
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.user_dynamic_icon_aa);
                    viewBinding.tvZanNum.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.user_dynamic_icon_a);
                    viewBinding.tvZanNum.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }
                if (commentBean.getIs_vip() == 0) {
                    viewBinding.ivVip.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.ivVip.setVisibility(View.VISIBLE);
                }
                // The "view all replies" link shows only for a positive reply count. Otherwise it
                // is GONE and takes no space.
                if (commentBean.getPinglun_num() > 0) {
                    viewBinding.tvAllComment.setText("查看全部回复（" + commentBean.getPinglun_num() + ")");
                    viewBinding.tvAllComment.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvAllComment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Called from the input row through its presenter. It requires login, then opens
         * PostCommentActivity for this video's type and id.
         */
        public void postContent(View view) {
            if (!GLApp.getInstance().login) {
                ToastUtils.showShort("请先登录");
                return;
            }
            PostCommentActivity.jump2Activity(mActivity, type + "", id);

        }

        public void clickAllComment(View view, CommentBean bean) {
            ResponseActivity.jump2ResponseActivity(mActivity, bean);
        }

        /**
         * Shows ResponseDialog. Option 0 replies through clickComment, which does its own login
         * check. Option 1 opens a report with type 10 after a login check. Other positions do
         * nothing.
         */
        public void clickItem(CommentBean bean) {
            ResponseDialog dialog = new ResponseDialog();
            dialog.show(getSupportFragmentManager(), null);
            dialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        clickComment(bean);
                        return;
                    }
                    if (position == 1) {
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        ReportActivity.jump2ReportActivity(mActivity, bean.getId(), 10);
                        return;
                    }
                }
            });
        }

        public void clickHead(CommentBean bean) {
            OtherInfoActivity.start(mActivity, bean.getMember_id());
        }

        /**
         * A reply is posted against this video (type, id) and targets the tapped comment's member
         * id and comment id; the comment id fills two arguments. On success page 1 is reloaded so
         * the new reply count appears.
         */
        public void clickComment(CommentBean bean) {
            if (!GLApp.getInstance().login) {
                ToastUtils.showShort("请先登录");
                return;
            }
            CommentDialog commentDialog = new CommentDialog();
            commentDialog.show(getSupportFragmentManager(), null);
            commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                @Override
                public void onSend(String dialogComment) {
                    HomeServiceImp.getInstance().postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                            type + "", id + "", bean.getMember_id() + "", bean.getId() + "", "" + bean.getId(), "", dialogComment,
                            new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object data) {
                                    ToastUtils.showShort("评论成功");
                                    page = 1;
                                    loadData(true);
                                }
                            }, mActivity));

                }
            });
            // DialogFragment.show commits asynchronously, so the input field is read only after a
            // 300 ms delay. That gives the dialog time to create its views before the hint and
            // keyboard are set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    commentDialog.getEtComment().setHint("回复" + bean.getNick_name());
                    KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                }
            }, 300);

        }

        /**
         * Toggles the like. Already liked sends action "2", otherwise "1". On success only the
         * local bean's flag and count change, by minus or plus one, and the whole list is redrawn
         * without a reload.
         */
        public void clickZan(CommentBean bean) {
            if (!GLApp.getInstance().login) {
                ToastUtils.showShort("请先登录");
                return;
            }
            if (bean.getIs_zan() == 1) {
                HomeServiceImp.getInstance().zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), bean.getId() + "",
                        "2", bean.getType() + "", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object data) {
                                ToastUtils.showShort("取消点赞成功");
                                bean.setIs_zan(2);
                                bean.setZan_num(bean.getZan_num() - 1);
                                notifyDataSetChanged();
                            }
                        }, mActivity));
            } else {
                HomeServiceImp.getInstance().zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), bean.getId() + "",
                        "1", bean.getType() + "", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object data) {
                                ToastUtils.showShort("点赞成功");
                                bean.setIs_zan(1);
                                bean.setZan_num(bean.getZan_num() + 1);
                                notifyDataSetChanged();
                            }
                        }, mActivity));
            }

        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            return 1;
        }
    }

    private CommentAdapter2 mCommentAdapter = new CommentAdapter2();

    /**
     * Changing the sort restarts from page 1 and replaces the list. This sets clsss "1"; clickTime
     * sets "2".
     */
    public void clickHot(View view) {
        page = 1;
        clsss = "1";
        loadData(true);
    }

    public void clickTime(View view) {
        page = 1;
        clsss = "2";
        loadData(true);
    }

    /**
     * With clear true this is a refresh: it bumps the generation, drops any pending load-more
     * state, and on success replaces the list. With clear false it appends the next page.
     */
    private void loadData(boolean clear) {
        if (clear) {
            loadGeneration++;
            loadingMore = false;
        }
        final int generation = loadGeneration;
        // Each request asks for a fixed page size of "20".
        HomeServiceImp.getInstance().getCommentList(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), type + "", clsss, id + "", "20", page,
                new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<CommentBean>>() {
                    @Override
                    public void onNext(List<CommentBean> data) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        if (clear) {
                            // Inserts null at the front of the returned list to become the input
                            // row at position 0. An empty result still leaves that row.
                            data.add(0, null);
                            mCommentAdapter.setData(data);
                        } else {
                            // Appended pages get no placeholder. Clearing loadingMore here lets
                            // the next scroll trigger a further page.
                            mCommentAdapter.addData(data);
                            loadingMore = false;
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        // The toast always shows. Only a current load-more rolls page back, so the
                        // same page is retried on the next scroll. A failed refresh leaves page at
                        // 1.
                        if (generation == loadGeneration && !clear) {
                            page--;
                            loadingMore = false;
                        }
                    }
                }, mActivity));
    }
}
