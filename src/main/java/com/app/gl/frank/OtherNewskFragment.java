/*
 * Shows a paged news feed, picked by the first fragment argument, with pull-to-refresh, load-more
 * and per-row actions. initView must create the adapter before initData attaches listeners and
 * requests page 1. The page field is shared state: onRefresh resets it to 1, load-more increments
 * it, and onDataLoaded reads it to decide between replacing and appending. Row taps open the
 * detail screen. Child views open a share/collect/report menu, the comment dialog, a like toggle
 * or an image preview. Like and collect edit the row's bean only after the server call succeeds,
 * then redraw the list.
 */
package com.app.gl.frank;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.shinichi.library.ImagePreview;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.NewsBean;
import com.app.gl.databinding.FragmentOtherNewsBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.MoreCenterDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.ui.home.NewsDetailActivity;
import com.app.gl.ui.home.ReportActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.frank.flib.BaseFragment;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link BaseFragment} subclass.
 * create an instance of this fragment.
 */
public class OtherNewskFragment  extends BaseFragment<FragmentOtherNewsBinding> implements SwipeRefreshLayout.OnRefreshListener {

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private OtherNewAdapter homeNewAdapter;
    /**
     * Current 1-based page of the feed, with 20 items requested per page. Network callbacks
     * compare against it to tell stale responses from current ones.
     */
    int page = 1;

    public OtherNewskFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OtherNewskFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static OtherNewskFragment newInstance(String param1, String param2) {
        // The arguments go into a Bundle so that onCreate can read them back, including when the
        // system recreates the fragment.
        OtherNewskFragment fragment = new OtherNewskFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null, and mParam1 is then passed as null to every
        // getNewsList call.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts with no list. The first page response installs one through
        // setNewInstance in onDataLoaded.
        homeNewAdapter = new OtherNewAdapter(null);
        mBinding.recycler.setAdapter(homeNewAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.swipe.setOnRefreshListener(this);
        homeNewAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is captured after the increment so the callbacks can tell
                // whether page has moved on since. Example: page goes 1→2 and the request for 2 is
                // sent. The user then refreshes, which resets page to 1, so when page 2 arrives,
                // requestedPage 2 ≠ 1 and the result is dropped instead of being appended to the
                // fresh first page.
                final int requestedPage = ++page;
                HomeServiceImp.getInstance().getNewsList(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), mParam1, "1", "20", page, new NoProgressSubscriber<List<NewsBean>>(new SubscriberNextErrorListener<List<NewsBean>>() {
                    @Override
                    public void onNext(List<NewsBean> newsBeans) {
                        if (requestedPage != page) {
                            return;
                        }
                        onDataLoaded(newsBeans);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        // The page is rolled back only if this request is still the current one.
                        // For example, if page 3 fails, page returns to 2, so the next load-more
                        // asks for 3 again, and loadMoreFail lets the user retry.
                        if (requestedPage == page) {
                            page--;
                            homeNewAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }, getContext()));
            }
        });
        // First load, with page still at its initial value of 1, so onDataLoaded replaces the
        // list. Unlike load-more, this request registers only an onNext handler.
        HomeServiceImp.getInstance().getNewsList(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), mParam1, "1", "20", page, new NoProgressSubscriber<List<NewsBean>>(new SubscriberOnNextListener<List<NewsBean>>() {
            @Override
            public void onNext(List<NewsBean> newsBeans) {
                onDataLoaded(newsBeans);
            }
        },getContext()));
        // Child clicks are delivered only for ids registered here. Each row layout contains just
        // some of these image ids, depending on its type.
        homeNewAdapter.addChildClickViewIds(R.id.tv_more, R.id.tv_desc, R.id.tv_comment_num, R.id.tv_zan_num, R.id.iv_img, R.id.iv_img_1, R.id.iv_img_2, R.id.iv_img_3);
        homeNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap anywhere on the row opens the detail screen for the item at that adapter
                // position.
                NewsDetailActivity.jump2NewsDetailActivity(getActivity(), homeNewAdapter.getData().get(position).getId());
            }
        });
        homeNewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            // Kept in a field so the menu's own listener can dismiss it after a choice. Each
            // tv_more tap replaces it with a new dialog.
            private MoreCenterDialog dialog;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean item = (NewsBean) homeNewAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_more:
                        // An is_shoucang of 1 marks the item as collected and picks menu array
                        // more2, otherwise more1. The handler below treats positions the same for
                        // both: 0 share, 1 collect toggle, 2 report.
                        if (item.getIs_shoucang() == 1) {
                            dialog = new MoreCenterDialog(Arrays.asList(getResources().getStringArray(R.array.more2)));
                        }else {
                            dialog = new MoreCenterDialog(Arrays.asList(getResources().getStringArray(R.array.more1)));
                        }
                        dialog.show(getChildFragmentManager(), null);
                        dialog.setListviewClickListener(new MoreCenterDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        ShareDialog shareDialog = new ShareDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id", item.getId());
                                        bundle.putInt("type", 4);
                                        shareDialog.setArguments(bundle);
                                        shareDialog.show(getChildFragmentManager(), "");
                                        break;
                                    case 1:
                                        // Returning here skips dialog.dismiss() below, so the menu
                                        // stays open after the login toast.
                                        if (!GLApp.getInstance().login) {
                                            ToastUtils.showShort("请先登录");
                                            return;
                                        }
                                        if (item.getIs_shoucang() == 1) {
                                            // Mode "2" is sent when the item is already collected
                                            // and "1" when it is not. On success the flag flips
                                            // between 1 and 2, and notifyDataSetChanged redraws
                                            // every row, which also reopens the right menu next
                                            // time.
                                            HomeServiceImp.getInstance().collect(MMKV.defaultMMKV().getString("member_id", ""),
                                                    MMKV.defaultMMKV().getString("token", ""), "" + item.getId(),
                                                    "2", "1", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                                @Override
                                                public void onNext(Object result) {
                                                    ToastUtils.showShort("取消收藏成功");
                                                    item.setIs_shoucang(2);
                                                    homeNewAdapter.notifyDataSetChanged();
                                                }
                                            }, getView().getContext()));
                                        }else {
                                            HomeServiceImp.getInstance().collect(MMKV.defaultMMKV().getString("member_id", ""),
                                                    MMKV.defaultMMKV().getString("token", ""), "" + item.getId(),
                                                    "1", "1", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                                @Override
                                                public void onNext(Object result) {
                                                    ToastUtils.showShort("收藏成功");
                                                    item.setIs_shoucang(1);
                                                    homeNewAdapter.notifyDataSetChanged();
                                                }
                                            }, getView().getContext()));
                                        }
                                        break;
                                    case 2:
                                        if (!GLApp.getInstance().login) {
                                            ToastUtils.showShort("请先登录");
                                            return;
                                        }
                                        ReportActivity.jump2ReportActivity(getActivity(), item.getId(), 1);
                                        break;
                                }
                                // Runs after share, after a collect request is sent and after
                                // report. The not-logged-in returns skip it.
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.tv_desc:
                        NewsDetailActivity.jump2NewsDetailActivity(getActivity(), item.getId());
                        break;
                    case R.id.tv_comment_num:
                        showComment(item);
                        break;
                    case R.id.tv_zan_num:
                        // Liking requires login. The bean is changed only inside onNext, so a
                        // failed request leaves the count and icon as they were.
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        if (item.getIs_zan() == 1) {
                            HomeServiceImp.getInstance().zan(MMKV.defaultMMKV().getString("member_id", ""),
                                    MMKV.defaultMMKV().getString("token", ""), "" + item.getId(),
                                    "2", "1", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object result) {
                                    item.setIs_zan(2);
                                    // Unliking lowers the count but never below zero. For example,
                                    // 3 becomes 2, while 0 stays 0.
                                    item.setZan_num(item.getZan_num() > 0 ? item.getZan_num() - 1 : 0);
                                    homeNewAdapter.notifyDataSetChanged();
                                    ToastUtils.showShort("取消点赞成功");
                                }
                            }, getView().getContext()));
                        }else {
                            HomeServiceImp.getInstance().zan(MMKV.defaultMMKV().getString("member_id", ""),
                                    MMKV.defaultMMKV().getString("token", ""), "" + item.getId(),
                                    "1", "1", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object result) {
                                    item.setIs_zan(1);
                                    // Liking adds one to the locally held count, and the refreshed
                                    // row then shows the filled icon because is_zan is now 1.
                                    item.setZan_num(item.getZan_num() + 1);
                                    homeNewAdapter.notifyDataSetChanged();
                                    ToastUtils.showShort("点赞成功");
                                }
                            }, getView().getContext()));
                        }
                        break;
                    // iv_img in the one-image layout and iv_img_1 in the others both show the
                    // first picture, so both open the preview at index 0. iv_img_2 and iv_img_3
                    // map to indexes 1 and 2.
                    case R.id.iv_img:
                    case R.id.iv_img_1:
                        ImagePreview.getInstance().setContext(getContext())
                                .setImageList(item.getPic())
                                .setIndex(0)
                                .start();
                        break;
                    case R.id.iv_img_2:
                        ImagePreview.getInstance().setContext(getContext())
                                .setImageList(item.getPic())
                                .setIndex(1)
                                .start();
                        break;
                    case R.id.iv_img_3:
                        ImagePreview.getInstance().setContext(getContext())
                                .setImageList(item.getPic())
                                .setIndex(2)
                                .start();
                        break;
                }
            }
        });
    }

    /**
     * Opens a comment dialog for the given item, after checking that the user is logged in.
     * Sending posts the comment, and on success onRefresh reloads page 1, so the new comment count
     * comes from the server rather than from a local edit.
     */
    private void showComment(NewsBean commentBean) {
        if (!GLApp.getInstance().login) {
            ToastUtils.showShort("请先登录");
            return;
        }
        final CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getActivity().getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String commentContent) {
                HomeServiceImp.getInstance().postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                        "2", "" + commentBean.getTarget_id(), "" + commentBean.getMember_id(), "" + commentBean.getId(),
                        "" + commentBean.getId(),"", commentContent, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object result) {
                                onRefresh();
                            }
                        }, getContext()));
            }
        });
        // DialogFragment.show only commits a transaction, so the dialog's views do not exist yet
        // at this point. The 300 ms delay gives them time to be created before getEtComment is
        // used for the hint and keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
            }
        }, 300);
    }


    /**
     * Stops the refresh spinner, then replaces the list when page is 1 and appends otherwise. A
     * later page with fewer than 20 items marks the end. For example, 13 items on page 3 calls
     * loadMoreEnd and no further loads are triggered, while exactly 20 calls loadMoreComplete. The
     * page-1 path does not touch the load-more state.
     */
    private void onDataLoaded(List<NewsBean> news) {
        mBinding.swipe.setRefreshing(false);
        if (page == 1) {
            homeNewAdapter.setNewInstance(news);
        }else {
            if (news.size() < 20) {
                homeNewAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
                homeNewAdapter.getLoadMoreModule().loadMoreComplete();
            }
            homeNewAdapter.addData(news);
        }
    }

    @Override
    public void onRefresh() {
        // page is reset before the request, so onDataLoaded replaces the list. The reset also
        // makes any load-more response still in flight fail its requestedPage check and be
        // discarded.
        page = 1;
        HomeServiceImp.getInstance().getNewsList(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), mParam1, "1", "20", page, new NoProgressSubscriber<List<NewsBean>>(new SubscriberOnNextListener<List<NewsBean>>() {
            @Override
            public void onNext(List<NewsBean> newsBeans) {
                onDataLoaded(newsBeans);
            }
        },getContext()));
    }
}
