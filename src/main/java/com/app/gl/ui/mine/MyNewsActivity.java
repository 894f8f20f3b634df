/*
 * Shows the signed-in user's own posts in a paged list under a collapsing header with their
 * avatar, name, signature and activity totals, and lets them like, comment on, share, edit or
 * delete each post. Requests go through MyNewsPresenter, which calls back into the success and
 * fail methods here. The page field is shared by onResume, the load-more listener and the result
 * callbacks, which use it to decide whether to replace or append rows. A tap on a post's child
 * view stores its index and item in position and newsBean, which the like and delete results then
 * act on and clear.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import cc.shinichi.library.ImagePreview;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.MyNewAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.MyNewBean;
import com.app.gl.bean.UserBean;
import com.app.gl.databinding.ActivityMyNewsBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.EditSignDialog;
import com.app.gl.dialog.EditSignatureDialog;
import com.app.gl.dialog.MoreCenterDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.ui.home.NewsDetailActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;

import java.util.Arrays;

public class MyNewsActivity extends BaseActivity<ActivityMyNewsBinding> implements MineContract.IMyNewsView {

    /**
     * One-based page number of the last feed request: reset to 1 on every resume, raised by
     * load-more, and lowered again if that request fails.
     */
    private int page;
    private MyNewAdapter myNewAdapter;
    /**
     * Adapter index of the post last tapped through a child view, or -1 once a like or delete
     * result has used it.
     */
    private int position;
    /**
     * The item at position, changed in place by zanSuccess so its row can be redrawn without a
     * reload.
     */
    private MyNewBean.DtData newsBean;
    @InjectPresenter
    private MyNewsPresenter presenter;

    public static void jump2MyNewsActivity(Context context) {
        Intent intent = new Intent(context, MyNewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMyNewsBinding getViewBinding() {
        return ActivityMyNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Starts empty; rows arrive through getMyNewsSuccess once onResume's request completes.
        myNewAdapter = new MyNewAdapter(null);
        binding.recycler.setAdapter(myNewAdapter);
        // The header is first filled from the cached user info; getMyNewsSuccess reloads the
        // avatar from the same cache and adds the VIP badge.
        GlideUtils.loadCircleImg(getContext(), GLApp.getInstance().getUserInfo().getHead_pic(), binding.ivHead, R.drawable.e_icon_c);
        binding.tvName.setText(GLApp.getInstance().getUserInfo().getNick_name());
        binding.tvSign.setText(GLApp.getInstance().getUserInfo().getQianming());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, including after the detail or edit screens close, reloads
        // from the first page, so the list is replaced rather than appended to.
        page = 1;
        // Credentials come from MMKV with empty-string defaults. The page size "20" matches the
        // size check in getMyNewsSuccess that ends loading more.
        presenter.getMyNews(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        myNewAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so that getMyNewsSuccess sees a page above 1 and
                // appends; getMyNewsFail undoes the increment.
                page++;
                presenter.getMyNews(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
            }
        });
        binding.barLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the bar is fully open and goes negative as it
                // collapses. With a scroll range of 300, an offset of -300 counts as collapsed and
                // gets the white bar and title, while -299 stays transparent.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.customTitle.setBackgroundColor(Color.WHITE);
                    binding.customTitle.setTitle("我的动态");
                    BarUtils.setStatusBarColor(MyNewsActivity.this, Color.WHITE);
                } else {
                    binding.customTitle.setBackgroundColor(Color.TRANSPARENT);
                    binding.customTitle.setTitle("");
                    BarUtils.setStatusBarColor(MyNewsActivity.this, Color.TRANSPARENT);
                }
            }
        });
        binding.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new signature is not shown directly: it goes through the presenter, and
                // tvSign changes only in modifySignSuccess.
                EditSignatureDialog dialog = new EditSignatureDialog();
                dialog.show(getSupportFragmentManager(), null);
                dialog.setOnChangeSignListener(new EditSignDialog.ChangeSignListener() {
                    @Override
                    public void changeSign(String sign) {
                        presenter.modifySignSuccess(sign);
                    }
                });
            }
        });
        // Only these ids reach the child-click listener below; taps on other parts of the row go
        // to the item click listener, which opens the post's detail screen.
        myNewAdapter.addChildClickViewIds(R.id.tv_more, R.id.tv_desc, R.id.tv_comment_num, R.id.tv_zan_num,
                R.id.iv_img, R.id.iv_img_1, R.id.iv_img_2, R.id.iv_img_3);
        myNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                NewsDetailActivity.jump2NewsDetailActivity(MyNewsActivity.this, myNewAdapter.getData().get(i).getId());
            }
        });
        myNewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Stored before the switch so that the menu choice and the later like or delete
                // results act on this row.
                position = i;
                newsBean = myNewAdapter.getData().get(i);
                switch (view.getId()) {
                    case R.id.tv_desc:
                        NewsDetailActivity.jump2NewsDetailActivity(MyNewsActivity.this, newsBean.getId());
                        break;
                    case R.id.tv_zan_num:
                        // An is_zan of 1 means the post is already liked, so type "2" is sent to
                        // undo it; any other value sends "1". zanSuccess gets the same type back
                        // and uses it to decide which way to adjust the count.
                        if (newsBean.getIs_zan() == 1) {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""),
                                    MMKV.defaultMMKV().getString("token", ""), newsBean.getId() + "", "2", "1");
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""),
                                    MMKV.defaultMMKV().getString("token", ""), newsBean.getId() + "", "1", "1");
                        }
                        break;
                    case R.id.tv_comment_num:
                        showComment(newsBean);
                        break;
                    // The first two image views both open the preview at index 0 of the post's
                    // picture list; iv_img_2 and iv_img_3 open indexes 1 and 2.
                    case R.id.iv_img:
                    case R.id.iv_img_1:
                        ImagePreview.getInstance()
                                .setContext(getContext())
                                .setImageList(newsBean.getPic())
                                .setIndex(0)
                                .start();
                        break;
                    case R.id.iv_img_2:
                        ImagePreview.getInstance()
                                .setContext(getContext())
                                .setImageList(newsBean.getPic())
                                .setIndex(1)
                                .start();
                        break;
                    case R.id.iv_img_3:
                        ImagePreview.getInstance()
                                .setContext(getContext())
                                .setImageList(newsBean.getPic())
                                .setIndex(2)
                                .start();
                        break;
                    case R.id.tv_more:
                        // Menu rows come from the more3 string array, and the index of the tapped
                        // row picks the action below: 0 shares, 1 edits, 2 deletes.
                        MoreCenterDialog dialog = new MoreCenterDialog(Arrays.asList(getResources().getStringArray(R.array.more3)));
                        dialog.show(getSupportFragmentManager(), null);
                        dialog.setListviewClickListener(new MoreCenterDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                switch (arg2) {
                                    case 0:
                                        ShareDialog dialog = new ShareDialog();
                                        Bundle bundle = new Bundle();
                                        // The share dialog gets the post id and a fixed type of 4
                                        // through its arguments bundle.
                                        bundle.putInt("id", newsBean.getId());
                                        bundle.putInt("type", 4);
                                        dialog.setArguments(bundle);
                                        dialog.show(getSupportFragmentManager(), "");
                                        break;
                                    case 1:
                                        EditNewsActivity.jump2PostNewsActivity(MyNewsActivity.this, newsBean);
                                        break;
                                    case 2:
                                        // position travels with the request and comes back in
                                        // deleteNewsSuccess as the row to remove.
                                        presenter.deleteNews(MMKV.defaultMMKV().getString("member_id", ""),
                                                MMKV.defaultMMKV().getString("token", ""), newsBean.getId() + "", position);
                                        break;
                                }
                                // The ShareDialog local's scope ends with the switch block, so
                                // this dismisses the menu dialog whichever row was tapped.
                                dialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Opens a comment box for the given post. Without a login it only shows a toast and returns.
     */
    private void showComment(MyNewBean.DtData commentBean) {
        if (!GLApp.getInstance().login) {
            ToastUtils.showShort("请先登录");
            return;
        }
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String content) {
                // The comment is sent straight through HomeServiceImp, not the presenter. The post
                // id is passed twice, along with its target id and its author's member id.
                HomeServiceImp.getInstance().postComment(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),
                        "2",
                        "" + commentBean.getTarget_id(),
                        commentBean.getMember_id() + "",
                        commentBean.getId() + "",
                        commentBean.getId() + "",
                        "",
                        content, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o) {
                                // Calling onResume reuses its first-page reload so the post's
                                // comment count refreshes; this also runs super.onResume again.
                                onResume();
                            }
                        }, MyNewsActivity.this));
            }
        });
        // DialogFragment.show commits a fragment transaction that runs later. The 300 ms delay
        // gives the dialog time to build its input before the hint is set and the keyboard shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
            }
        }, 300);
    }

    @Override
    public void getMyNewsSuccess(MyNewBean bean) {
        // The three counters come from jilu_data on every page response, not only the first.
        binding.tvMinute.setText(bean.getJilu_data().getTime());
        binding.tvTimes.setText(bean.getJilu_data().getCi_num());
        binding.tvDays.setText(bean.getJilu_data().getDay_num());
        UserBean userBean = GLApp.getInstance().getUserInfo();
        // The VIP badge is read from the cached user info, not from this response. An is_vip of 0
        // clears the end drawable; any other value shows the badge.
        if (userBean.getIs_vip() == 0) {
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.user_icon_vip), null);
        }
        GlideUtils.loadCircleImg(getContext(), userBean.getHead_pic(), binding.ivHead, R.drawable.e_icon_c);
        // Page 1 replaces all rows, and a short first page does not end loading more. A later page
        // with fewer than 20 rows, for example 12, ends loading more; exactly 20 leaves it open
        // for another request.
        if (page == 1) {
            myNewAdapter.setNewInstance(bean.getDt_data());
        } else {
            if (bean.getDt_data().size() < 20) {
                myNewAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                myNewAdapter.getLoadMoreModule().loadMoreComplete();
            }
            myNewAdapter.addData(bean.getDt_data());
        }
    }

    @Override
    public void getMyNewsFail() {
        // As in getMyNewsSuccess, only a page other than 1 is a load-more.
        if (page != 1) {
            // Stepping back one page makes the next load-more ask for the same page again. For
            // example, a failed page 3 leaves page at 2, and the retry requests 3.
            page--;
            myNewAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void deleteNewsSuccess(int pos) {
        ToastUtils.showShort("删除成功");
        // removeAt also accounts for the load-more row, which goes with the last post. Rows from pos
        // onward are rebound so their click positions stay current.
        myNewAdapter.removeAt(pos);
        // Cleared so that a later like result cannot touch a row that no longer holds this post.
        position = -1;
        newsBean = null;
    }

    @Override
    public void modifySignSuccess(UserBean bean) {
        // Saved first so that code reading the cached user from GLApp, including the VIP check in
        // getMyNewsSuccess, sees the new data.
        GLApp.getInstance().saveUserInfo(bean);
        binding.tvSign.setText(bean.getQianming());
    }

    @Override
    public void zanSuccess(String type) {
        // type is the value that was sent with the request. "1" adds a like and raises the count;
        // anything else sets is_zan to 2 and lowers the count, never below 0.
        if (type.equals("1")) {
            // These checks skip the update once position and newsBean have been cleared, for
            // example after a delete.
            if (position != -1 && newsBean != null) {
                newsBean.setIs_zan(1);
                newsBean.setZan_num(newsBean.getZan_num() + 1);
                myNewAdapter.notifyItemChanged(position);
                ToastUtils.showShort("点赞成功");
            }
        } else {
            if (position != -1 && newsBean != null) {
                newsBean.setIs_zan(2);
                newsBean.setZan_num((newsBean.getZan_num() > 0) ? newsBean.getZan_num() - 1 : 0);
                myNewAdapter.notifyItemChanged(position);
                ToastUtils.showShort("取消点赞成功");
            }
        }
        // Cleared in every case so that each stored row is used by one result only.
        position = -1;
        newsBean = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so that share flows started from the share dialog can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
