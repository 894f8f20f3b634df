/*
 * Shows a joined training plan: a collapsing header with cover, title and participant count, above
 * one list. In that list, row 0 is the nested course table, row 1 is the feedback header, and the
 * remaining rows are paged comments. Loading runs as a chain: initData and onResume ask the
 * presenter for the plan detail, getTrainDetailSuccess stores it and requests page 1 of comments,
 * and getCommentRefreshData prepends two placeholder rows before handing the list to the adapter.
 * Fields hold the current page, the sort key and the comment under a like action, and later
 * presenter callbacks read them. Tabs follow list scrolling, and tapping a lesson in the course
 * table opens TrainActivity through a static listener on CustomizedClassAdapter.
 */
package com.app.gl.ui.train;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.ImageAdapter3;
import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.CourseData;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.app.gl.databinding.ActivityHasTrainClassDetailBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.OtherInfoActivity;
import com.app.gl.ui.PostCommentActivity;
import com.app.gl.ui.TrainActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.home.ResponseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.frank.flib.util.TimeUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.base.tab_layout.CustomTabItem;
import com.library.base.tab_layout.listener.CustomTabEntity;
import com.library.base.tab_layout.listener.OnTabSelectListener;
import com.library.base.widget.CenterMessageDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks; only detail, comment, like, post and finish requests
 * are made here, and the other callbacks have empty bodies.
 */
public class HasTrainClassDetailActivity extends BaseActivity<ActivityHasTrainClassDetailBinding> implements TrainContract.TrainView, OnLoadMoreListener {
    @InjectPresenter
    private TrainPresenter presenter;
    /**
     * Plan id and type come from the launching intent; id is sent as a string and also parsed with
     * Integer.parseInt when opening other screens, so it must hold an integer.
     */
    private String id;
    /**
     * Comment page number, reset to 1 on every refresh and incremented before each load-more
     * request.
     */
    private int page;
    private HasTrainDetailAdapter trainDetailAdapter;
    private String type;

    /**
     * Comment and adapter position captured on each child click; zanSuccess reads them to update
     * the row and then resets them to null and -1.
     */
    private CommentBean commentBean;
    private int commentPosition;
    /**
     * Latest plan detail; null until the first detail response arrives, so the share and title
     * code check it first.
     */
    private TrainDetailBean bean;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"跟练课表", "跟练反馈"};
    /**
     * Comment sort key sent with every comment request: the hot button sets "1" and the time
     * button sets "2".
     */
    private String clsss = "1";

    /**
     * Starts this screen; both extras are read in initData and are needed, since id is later
     * parsed as an integer and type picks the comment and training mode.
     */
    public static void jump2Activity(Context context, String id, String type) {
        Intent intent = new Intent(context, HasTrainClassDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the plan each time the screen returns to the foreground, so changes made on
        // other screens show up; the success callback then reloads page 1 of comments.
        presenter.getTrainDetail(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static lesson listener so it stops holding this activity's anonymous listener
        // after destruction.
        CustomizedClassAdapter.listener = null;
    }

    @Override
    protected ActivityHasTrainClassDetailBinding getViewBinding() {
        return ActivityHasTrainClassDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        // Rows are typed by position (see getDefItemViewType), so every list given to this adapter
        // must start with the two placeholder rows.
        trainDetailAdapter = new HasTrainDetailAdapter();
        binding.recycler.setAdapter(trainDetailAdapter);

        //初始化Tab
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new CustomTabItem(mTitles[i], 0, 0));
        }
        binding.commonTab.setTabData(mTabEntities);
        binding.commonTab.setCurrentTab(0);

        presenter.getTrainDetail(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id);
    }

    @Override
    protected void initListener() {
        binding.barLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when fully expanded and reaches -totalScrollRange when fully
                // collapsed; with a range of 600 px, an offset of -600 counts as collapsed and
                // shows the white title bar with the plan title.
                int distance = appBarLayout.getTotalScrollRange();
                if (Math.abs(i) >= distance) {
                    //滑到顶部
                    binding.customTitle.setBackgroundColor(Color.WHITE);
                    String title = "";
                    if (HasTrainClassDetailActivity.this.bean != null) {
                        title = HasTrainClassDetailActivity.this.bean.getTitle();
                    }
                    binding.customTitle.setTitle(title);
                    BarUtils.setStatusBarColor(HasTrainClassDetailActivity.this, Color.WHITE);
                    binding.topLayout.setVisibility(View.INVISIBLE);
                    binding.barLayout.setElevation(0);
                } else {
                    // Any partial expansion restores the transparent bar, clears the title and
                    // shows the top block again.
                    binding.customTitle.setBackgroundColor(Color.TRANSPARENT);
                    binding.customTitle.setTitle("");
                    BarUtils.setStatusBarColor(HasTrainClassDetailActivity.this, Color.TRANSPARENT);
                    binding.topLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs the plan id, so taps before the detail has loaded do nothing.
                if (bean == null) {
                    return;
                }
                ShareDialog dialog = new ShareDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                // This share button passes type 1, while ivShare passes type 7 for the same plan
                // id.
                bundle.putInt("type", 1);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        // Only these child views report clicks; the switch below handles each of them.
        trainDetailAdapter.addChildClickViewIds(R.id.tv_comment_num, R.id.tv_comment, R.id.tv_all_comment, R.id.tv_zan_num,
                R.id.rb_hot, R.id.rb_time, R.id.iv_head);
        trainDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stored for every child click, placeholder rows included, so zanSuccess knows
                // which row to update when the like request answers.
                commentBean = (CommentBean) trainDetailAdapter.getData().get(position);
                commentPosition = position;
                switch (view.getId()) {
                    case R.id.rb_hot:
                        // Switching the sort restarts at page 1 and replaces the whole list
                        // through getCommentRefreshData.
                        page = 1;
                        clsss = "1";
                        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
                        break;
                    case R.id.rb_time:
                        page = 1;
                        clsss = "2";
                        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
                        break;
                    case R.id.iv_head:
                        // Rows 0 and 1 are placeholders with no member, so avatar taps open a
                        // profile only on comment rows.
                        if (trainDetailAdapter.getItemViewType(position) < 2) {
                            break;
                        }
                        OtherInfoActivity.start(HasTrainClassDetailActivity.this, commentBean.getMember_id());
                        break;
                    case R.id.tv_zan_num:
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // is_zan 1 means already liked, so the request sends "2" to undo it; any
                        // other value sends "1" to like.
                        if (commentBean.getIs_zan() == 1) {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "2", commentBean.getType() + "");
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "1", commentBean.getType() + "");
                        }
                        break;
                    case R.id.tv_comment:
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // Opens the full comment editor for a new comment on this plan; parseInt
                        // throws if id is not numeric.
                        PostCommentActivity.jump2Activity(HasTrainClassDetailActivity.this, type, Integer.parseInt(id));
                        break;
                    case R.id.tv_comment_num:
                        // On row 1 this view is the feedback count header, so only comment rows
                        // open the reply dialog.
                        if (trainDetailAdapter.getItemViewType(position) < 2) {
                            break;
                        }
                        showComment(commentBean);
                        break;
                    case R.id.tv_all_comment:
                        ResponseActivity.jump2ResponseActivity(HasTrainClassDetailActivity.this, commentBean);
                        break;
                }
            }
        });

        // Load-more calls onLoadMore, which advances page before requesting the next batch.
        trainDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(HasTrainClassDetailActivity.this);
        trainDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Placeholder rows have no comment menu.
                if (trainDetailAdapter.getItemViewType(position) < 2) {
                    return;
                } else {
                    ResponseDialog dialog = new ResponseDialog();
                    dialog.show(getSupportFragmentManager(), null);
                    dialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                            // Reads the row from the outer position, since position1 is the chosen
                            // menu entry: 0 replies to the comment, 1 reports it with report type
                            // 10.
                            CommentBean bean = (CommentBean) trainDetailAdapter.getData().get(position);
                            if (position1 == 0) {
                                //回复
                                showComment(bean);
                            } else if (position1 == 1) {
                                //举报
                                if (!GLApp.getInstance().login) {
                                    ToastUtils.showShort("请先登录");
                                    return;
                                }
                                ReportActivity.jump2ReportActivity(HasTrainClassDetailActivity.this, bean.getId(), 10);
                            }
                        }
                    });
                }
            }
        });

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast here and in the tab listener needs the list to use a
                // LinearLayoutManager.
                LinearLayoutManager lm = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int position = lm.findFirstVisibleItemPosition();
                // Feedback stays selected while the header row (position 1) or a comment is the
                // first visible row. Only the course table row selects the course tab.
                if (position >= 1) {
                    binding.commonTab.setCurrentTab(1);
                } else {
                    binding.commonTab.setCurrentTab(0);
                }
            }
        });
        //滚动到指定位置
        binding.commonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LinearLayoutManager lm = ((LinearLayoutManager) binding.recycler.getLayoutManager());
                // Tab 0 returns to the course table at the top; tab 1 collapses the app bar first
                // and puts the feedback header row at the top of the list.
                if (position == 0) {
                    lm.scrollToPositionWithOffset(0, 0);
                } else {
                    binding.barLayout.setExpanded(false);
                    lm.scrollToPositionWithOffset(1, 0);
                }
            }

            @Override
            public void onTabReselect(int position) { }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean == null) {
                    return;
                }
                ShareDialog dialog = new ShareDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                bundle.putInt("type", 7);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "");
            }
        });

        //结束计划
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses; confirm calls completeTrain, and completeTrainSuccess
                // then shows a toast and closes this screen.
                CenterMessageDialog.CenterMsgDialogBuilder finishDialog = new CenterMessageDialog.CenterMsgDialogBuilder(HasTrainClassDetailActivity.this);
                CenterMessageDialog dialog = finishDialog.build();
                dialog.showNow(getSupportFragmentManager(), "");
                finishDialog.setTitle("结束计划").setMessage("确定结束计划?")
                        .setLeftString("取消")
                        .setRightString("确定").setOnActionItemClickListener(new CenterMessageDialog.CenterMsgDialogBuilder.OnActionItemClickListener() {
                    @Override
                    public void onLeftActionClick(CenterMessageDialog dialog, String type) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightActionClick(CenterMessageDialog dialog, String type) {
                        dialog.dismiss();
                        presenter.completeTrain(
                                MMKV.defaultMMKV().getString("member_id", ""),
                                MMKV.defaultMMKV().getString("token", ""), id);
                    }
                });
            }
        });
    }

    /**
     * Opens a reply dialog for the given comment after a login check; sending posts this plan's
     * type and id with the comment's member id and its id in two arguments, and postCommentSuccess
     * then reloads page 1.
     */
    private void showComment(CommentBean commentBean) {
        if (!GLApp.getInstance().login) {
            ToastUtils.showShort("请先登录");
            return;
        }
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String content) {
                presenter.postComment(
                        MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),
                        type, id + "", commentBean.getMember_id() + "", commentBean.getId() + "", commentBean.getId() + "", "", content);
            }
        });
        // DialogFragment.show commits its transaction asynchronously, so the edit field is used
        // after a 300 ms delay, once the dialog view exists, to set the reply hint and raise the
        // keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
            }
        }, 300);
    }

    @Override
    public void getTrainSuccess(TrainBean bean) { }

    @Override
    public void getTrainRecordSuccess(TrainRecordBean bean) { }

    @Override
    public void getTrainDetailSuccess(TrainDetailBean bean) {
        // Stored before comments are requested because getCommentRefreshData puts this bean into
        // the placeholder rows.
        this.bean = bean;
        binding.tvTitle.setText(bean.getTitle());
        GlideUtils.loadNormalImg(HasTrainClassDetailActivity.this, bean.getImg_url(), binding.ivPic);
        binding.tvNum.setText(bean.getXl_num() + "人参与");

        // Each detail load restarts comments at page 1 with the current sort key.
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }

    @Override
    public void completeTrainSuccess() {
        ToastUtils.showShort("已结束计划");
        finish();
    }

    @Override
    public void zanSuccess(String tag, String data) {
        // tag "1" confirms a like and anything else an unlike; both paths change the count and
        // redraw one row.
        if (tag.equals("1")) {
            //点赞成功
            ToastUtils.showShort("点赞成功");
            // commentPosition is -1 when no click is pending, for example after an earlier
            // response reset it.
            if (commentPosition != -1) {
                ((CommentBean) trainDetailAdapter.getData().get(commentPosition)).setIs_zan(1);
                ((CommentBean) trainDetailAdapter.getData().get(commentPosition)).setZan_num(((CommentBean) trainDetailAdapter.getData().get(commentPosition)).getZan_num() + 1);
                trainDetailAdapter.notifyItemChanged(commentPosition );
            }
        } else {
            ToastUtils.showShort("取消点赞成功");
            if (commentPosition != -1 && commentBean != null) {
                commentBean.setIs_zan(2);
                // The count never goes below zero: a count of 0 stays 0, while 5 becomes 4.
                commentBean.setZan_num(commentBean.getZan_num() > 0 ? commentBean.getZan_num() - 1 : 0);
                trainDetailAdapter.notifyItemChanged(commentPosition);
            }
        }
        // Reset so a later response without a fresh click cannot change any row.
        commentPosition = -1;
        commentBean = null;
    }

    @Override
    public void collectSuccess(String tag, String data) { }

    @Override
    public void createNewsSuccess() { }

    @Override
    public void editNewsSuccess() { }

    @Override
    public void getCommentRefreshData(List<CommentBean> data) {
        // One empty bean fills both placeholder rows; it carries only the plan detail, which row 0
        // reads for the course table and row 1 for the feedback count.
        CommentBean bean = new CommentBean();
        //用来占位课程信息
        bean.setTrainDetailBean(HasTrainClassDetailActivity.this.bean);
        //用来占个位置
        data.add(0, bean);
        //用来占个位置
        data.add(1, bean);
        // setNewInstance replaces all rows, so a refresh drops any earlier pages.
        trainDetailAdapter.setNewInstance(data);
    }

    @Override
    public void getCommentMoreData(List<CommentBean> data) {
        // Page size is 20: a shorter batch is treated as the last page, so 7 items stop further
        // loading, while a full 20 keeps load-more active.
        if (data.size() < 20) {
            trainDetailAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            trainDetailAdapter.getLoadMoreModule().loadMoreComplete();
        }
        trainDetailAdapter.addData(data);
    }

    @Override
    public void getCommentMoreDataFail() {
        // Undoes the increment from onLoadMore so a retry asks for the same page again.
        page--;
        trainDetailAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("评论成功");
        // Reloads from page 1 so the new comment appears in the current sort order.
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }

    @Override
    public void onLoadMore() {
        // Page advances before the request; getCommentMoreDataFail rolls it back on failure.
        page++;
        presenter.getCommentMoreDate(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }

    @Override
    public void getTrainCalenderSuccess(CalendarTrainBean calendarTrainBean) { }

    @Override
    public void getHasTrainRecordSuccess(List<TrainRecordBean.CourseData> data) { }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so shares started from ShareDialog get their
        // callbacks.
        UMShareAPI.get(HasTrainClassDetailActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Multi-type adapter whose row type depends only on position; every item is a CommentBean, and
     * rows 0 and 1 hold placeholders.
     */
    class HasTrainDetailAdapter extends BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder> implements LoadMoreModule {

        /**
         * Reassigned on each comment-row bind; each row keeps its own ImageAdapter3 through its
         * RecyclerView.
         */
        private ImageAdapter3 imageAdapter;

        public HasTrainDetailAdapter() {
            super();
            addItemType(0, R.layout.item_has_train_class_one);
            addItemType(1, R.layout.item_plan_detail_type_two);
            addItemType(2, R.layout.item_plan_detail_type_three);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, CommentBean commentBean) {
            // Row 0 builds a fresh course-table adapter on each bind from the placeholder's
            // TrainDetailBean, so that bean must not be null here.
            if (baseViewHolder.getItemViewType() == 0) {
                RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler);
                CustomizedClassAdapter classAdapter = new CustomizedClassAdapter(R.layout.item_recycler_customized_class_first);
                recyclerView.setAdapter(classAdapter);
                List<CourseData> data = commentBean.getTrainDetailBean().getCourse_data();
                classAdapter.setNewInstance(data);
                // The listener lands in a static field on CustomizedClassAdapter, so the latest
                // bind of row 0 supplies the handler for all lesson rows.
                classAdapter.setOnInnerItemClickListener(new CustomizedClassAdapter.InnerItemClickListener() {
                    @Override
                    public void onItemClick(CourseData.Children data, View view, int position) {
                        // Plan type picks the mode passed to TrainActivity: "16" gives 3, "14"
                        // gives 1, and "8", "4" and "18" pass their own number; any other type
                        // ignores the tap.
                        switch (type) {
                            case "16":
                                TrainActivity.jump2TrainActivity(HasTrainClassDetailActivity.this, data, Integer.parseInt(id), 3);
                                break;
                            case "14":
                                TrainActivity.jump2TrainActivity(HasTrainClassDetailActivity.this, data, Integer.parseInt(id), 1);
                                break;
                            case "8":
                                TrainActivity.jump2TrainActivity(HasTrainClassDetailActivity.this, data, Integer.parseInt(id), 8);
                                break;
                            case "4":
                                TrainActivity.jump2TrainActivity(HasTrainClassDetailActivity.this, data, Integer.parseInt(id), 4);
                                break;
                            case "18":
                                TrainActivity.jump2TrainActivity(HasTrainClassDetailActivity.this, data, Integer.parseInt(id), 18);
                                break;
                        }
                    }
                });
            } else if (baseViewHolder.getItemViewType() == 1) {
                // Row 1 header: the comment count comes from the plan detail, 0 when it is
                // missing, and the user's avatar loads only when logged in.
                TrainDetailBean bean = commentBean.getTrainDetailBean();
                baseViewHolder.setText(R.id.tv_comment_num, "跟练反馈(" + (bean == null ? 0 : bean.getPinglun_num()) + "条)");
                if (GLApp.getInstance().login)
                    GlideUtils.loadCircleImg(getContext(), GLApp.getInstance().getUserInfo().getHead_pic(),
                            baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);
            } else {
                GlideUtils.loadCircleImg(getContext(), commentBean.getHead_pic(), baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);
                // add_time is in seconds; multiplying by 1000L gives milliseconds as a long,
                // because any value above 2,147,483 seconds would overflow an int product.
                baseViewHolder.setText(R.id.tv_name, commentBean.getNick_name())
                        .setText(R.id.tv_date, DateUtil.getDateShow(commentBean.getAdd_time() * 1000L))
                        .setText(R.id.tv_zan_num, commentBean.getZan_num() + "")
                        .setText(R.id.tv_content, commentBean.getContent())
                        .setText(R.id.tv_comment_num, commentBean.getPinglun_num() + "");

                RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_img);
                // Touches reaching the image grid itself go to the row's view, so the row still
                // reacts to taps on the image area.
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return baseViewHolder.itemView.onTouchEvent(event);
                    }
                });
                imageAdapter = new ImageAdapter3(R.layout.item_img, commentBean.getPic());
                // The three-column grid is set only when the comment has pictures.
                if (commentBean.getPic() != null)
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                recyclerView.setAdapter(imageAdapter);
                imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The preview opens the comment's full picture list at the tapped index.
                        ImagePreview.getInstance()
                                .setContext(getContext())
                                .setImageList(commentBean.getPic())
                                .setIndex(position)
                                .start();
                    }
                });
                // is_zan 1 draws the liked icon; any other value, including the 2 set after an
                // unlike, draws the plain one.
                if (commentBean.getIs_zan() == 1) {
                    TextView tView = baseViewHolder.getView(R.id.tv_zan_num);
                    tView.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa), null, null, null);
                } else {
                    TextView tView = baseViewHolder.getView(R.id.tv_zan_num);
                    tView.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a), null, null, null);
                }
                if (commentBean.getIs_vip() == 0) {
                    baseViewHolder.setVisible(R.id.iv_vip, false);
                } else {
                    baseViewHolder.setVisible(R.id.iv_vip, true);
                }
                // The view-all-replies link shows only when the comment has replies;
                // setGone(false) makes it visible.
                if (commentBean.getPinglun_num() > 0) {
                    baseViewHolder.setText(R.id.tv_all_comment, "查看全部回复（" + commentBean.getPinglun_num() + ")")
                            .setGone(R.id.tv_all_comment, false);
                } else {
                    baseViewHolder.setText(R.id.tv_all_comment, "查看全部回复（" + commentBean.getPinglun_num() + ")")
                            .setGone(R.id.tv_all_comment, true);
                }
            }
        }

        @Override
        protected int getDefItemViewType(int position) {
            if (position == 0) {
                return 0;
            } else if (position == 1) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * Course table in three nested levels: CourseData rows hold Children rows, whose own Children
     * are the lesson rows; only taps on lessons are reported.
     */
    static class CustomizedClassAdapter extends BaseQuickAdapter<CourseData, BaseViewHolder> {
        /**
         * Static, so the lesson adapters created deep inside can reach the handler without a
         * reference to this adapter; set on each bind of row 0 and cleared in onDestroy.
         */
        private static InnerItemClickListener listener;

        public CustomizedClassAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CourseData data) {
            baseViewHolder.setText(R.id.tv_level, data.getTitle());
            RecyclerView recycler = baseViewHolder.getView(R.id.recycler);
            // A new second-level adapter is created on each bind from this level's children.
            recycler.setAdapter(new CustomizedSecondClassAdapter(R.layout.item_recycler_customized_class_second, data.getChildren()));
        }

        public void setOnInnerItemClickListener(InnerItemClickListener listener) {
            CustomizedClassAdapter.listener = listener;
        }

        public interface InnerItemClickListener {
            void onItemClick(CourseData.Children data, View view, int position);
        }

        static class CustomizedSecondClassAdapter extends BaseQuickAdapter<CourseData.Children, BaseViewHolder> {
            public CustomizedSecondClassAdapter(int layoutResId, @Nullable List<CourseData.Children> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder baseViewHolder, CourseData.Children data) {
                baseViewHolder.setText(R.id.tv_level, data.getTitle());
                RecyclerView recycler = baseViewHolder.getView(R.id.recycler);
                CustomizedThirdClassAdapter customizedThirdClassAdapter = new CustomizedThirdClassAdapter(R.layout.item_recycler_customized_class_third, data.getChildren());
                recycler.setAdapter(customizedThirdClassAdapter);
                customizedThirdClassAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Null after onDestroy clears it, so taps then do nothing.
                        if (listener != null)
                            listener.onItemClick(customizedThirdClassAdapter.getData().get(position), view, position);
                    }
                });
            }
        }

        /**
         * Lesson row showing its length in minutes and a check box for whether it has been
         * trained.
         */
        static class CustomizedThirdClassAdapter extends BaseQuickAdapter<CourseData.Children, BaseViewHolder> {

            public CustomizedThirdClassAdapter(int layoutResId, @Nullable List<CourseData.Children> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder baseViewHolder, CourseData.Children data) {
                baseViewHolder.setText(R.id.tv_title, data.getTitle())
                        .setText(R.id.tv_times, TimeUtil.getMinute(data.getVideo_time()) + "分钟");
                // Every lesson hides the arrow and shows the check box in this shared layout.
                baseViewHolder.setGone(R.id.iv_arrow, true)
                        .setVisible(R.id.cb_is_train, true);
                CheckBox checkBox = baseViewHolder.getView(R.id.cb_is_train);
                // is_train 1 checks the box and other values clear it, which also resets recycled
                // views.
                if (data.getIs_train() == 1) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        }
    }
}
