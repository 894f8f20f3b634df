/*
 * Shows one tab of the member's collected items, chosen by the integer "position" argument, which
 * picks the layout manager, the type code sent when listing, the detail screen opened on a tap and
 * the code sent when cancelling. initData, onRefresh and onLoadMore send the presenter the
 * member_id and token stored in MMKV, a page size of "20" and the page counter. The presenter
 * answers through the MyCollectionView callbacks, which fill, extend or trim the adapter. The page
 * field is shared by those paths: refresh sets it to 1, load-more raises it before asking, and a
 * failed load-more lowers it again. A swipe delete queues the item in pendingCancel before its
 * request is sent, and each cancelCollectionSuccess takes the oldest one off. Row menu, like and
 * comment actions call HomeServiceImp directly and reload page 1 when they succeed.
 */
package com.app.gl.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.MyCollectionAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.MyCollectionBean;
import com.app.gl.databinding.FragmentSearchBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.MoreCenterDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.ui.home.ArticleDetailActivity;
import com.app.gl.ui.home.NewsDetailActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.posture.PostureCaseDetailActivity;
import com.app.gl.widget.XLinearLayoutManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the MVP view for MyCollectionPresenter and as the listener for both the adapter's
 * load-more module and the swipe layout's pull-to-refresh; initListener wires up the two
 * listeners.
 */
public class MyCollectionFragment extends BaseFragment<FragmentSearchBinding>
        implements MineContract.MyCollectionView,
        OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @InjectPresenter
    private MyCollectionPresenter presenter;
    private MyCollectionAdapter myCollectionAdapter;
    /**
     * Tab index from the arguments. The click and swipe callbacks read it as
     * MyCollectionFragment.this.position because their own position parameter, the row index,
     * hides it.
     */
    private int position;
    /**
     * The 1-based page last asked for. For example, after pages 1 and 2 a load-more asks for 3; if
     * that fails, getMoreDataFail sets it back to 2, so the next load-more asks for 3 again.
     */
    private int page;

    @Override
    protected FragmentSearchBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when the key is absent, so a missing argument behaves as tab 0.
        position = getArguments().getInt("position");
        // Only tab 2, which also gets the two-column grid in initData, gets this background.
        if (position == 2)
            getView().setBackgroundResource(R.color.picture_color_f2);
        myCollectionAdapter = new MyCollectionAdapter(position);
        binding.recycler.setAdapter(myCollectionAdapter);
        myCollectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MyCollectionBean bean = myCollectionAdapter.getData().get(position);
                int id = bean.getId();
                // Tabs 0 and 1 both open the article screen with "8". A tab index outside 0 to 3
                // makes the tap do nothing.
                switch (MyCollectionFragment.this.position) {
                    case 0:
                        ArticleDetailActivity.jump2ArticleDetailActivity(getActivity(), id, "8");
                        break;
                    case 1://文章
                        ArticleDetailActivity.jump2ArticleDetailActivity(getActivity(), id, "8");
                        break;
                    case 2://体位
                        PostureCaseDetailActivity.jump2PostureCaseDetailActivity(getActivity(), id);
                        break;
                    case 3://新闻
                        NewsDetailActivity.jump2NewsDetailActivity(getContext(), id);
                        break;
                }
            }
        });
        myCollectionAdapter.setOnDelListener(new MyCollectionAdapter.onSwipeListener() {
            @Override
            public void onDel(int position) {
                // cancelCollectionSuccess removes the items of the sent requests in the order
                // they were sent.
                if (position < 0 || position >= myCollectionAdapter.getData().size()) {
                    return;
                }
                // The bean itself is queued rather than its index, because earlier removals can
                // shift indices before the replies arrive.
                pendingCancel.add(myCollectionAdapter.getData().get(position));
                // Sends "2" with a second code taken from the tab: 0 gives "3", 1 gives "5", 2
                // gives "17", 3 gives "19" and anything else "9". These are not the codes initData
                // lists with, so the two mappings are changed separately.
                presenter.cancelCollection(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), myCollectionAdapter.getData().get(position).getId() + "",
                        "2", MyCollectionFragment.this.position == 0 ? "3" : MyCollectionFragment.this.position == 1 ? "5"
                                : MyCollectionFragment.this.position == 2 ? "17" : MyCollectionFragment.this.position == 3 ? "19" : "9");
            }
        });
        // Of these ids, only tv_more, tv_zan_num and tv_comment_num have a case in the listener
        // below; clicks on the others pass through the switch with no effect.
        myCollectionAdapter.addChildClickViewIds(R.id.iv_img, R.id.iv_img_1, R.id.iv_img_2, R.id.iv_img_3,
                R.id.iv_head, R.id.tv_more, R.id.tv_desc, R.id.tv_comment_num, R.id.tv_zan_num);
        myCollectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Held in a field so the menu's item listener can dismiss it; each tap on tv_more
            // replaces it with a new dialog.
            private MoreCenterDialog dialog;

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MyCollectionBean mineBodyBean = myCollectionAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_more:
                        // An item whose is_shoucang equals 1 gets the more2 entries and any other
                        // item gets the more1 entries. Both lists are read with the same indices
                        // below: 0 shares, 1 toggles the collection and 2 reports.
                        if (mineBodyBean.getIs_shoucang() == 1)
                            dialog = new MoreCenterDialog(Arrays.asList(getResources().getStringArray(R.array.more2)));
                        else
                            dialog = new MoreCenterDialog(Arrays.asList(getResources().getStringArray(R.array.more1)));
                        dialog.show(getChildFragmentManager(), null);
                        dialog.setListviewClickListener(new MoreCenterDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        // The share dialog receives the item id and the fixed type
                                        // 4 through its arguments.
                                        ShareDialog shareDialog = new ShareDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id", mineBodyBean.getId());
                                        bundle.putInt("type", 4);
                                        shareDialog.setArguments(bundle);
                                        shareDialog.show(getChildFragmentManager(), "");
                                        break;
                                    case 1:
                                        // Returning here also skips dialog.dismiss at the end, so
                                        // the menu stays open after the login toast.
                                        if (!GLApp.getInstance().login) {
                                            ToastUtils.showShort("请先登录");
                                            return;
                                        }
                                        // Toggles the collected state by sending "2" when
                                        // is_shoucang is 1 and "1" otherwise. On success,
                                        // onRefresh reloads page 1 and replaces the whole list, so
                                        // the row shows the state the server now holds.
                                        if (mineBodyBean.getIs_shoucang() == 1) {
                                            HomeServiceImp.getInstance().collect(MMKV.defaultMMKV().getString("member_id", ""),
                                                    MMKV.defaultMMKV().getString("token", ""), mineBodyBean.getId() + "",
                                                    "2", "1",
                                                    new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                                        @Override
                                                        public void onNext(Object result) {
                                                            onRefresh();
                                                        }
                                                    }, getView().getContext()));
                                        } else {
                                            HomeServiceImp.getInstance().collect(MMKV.defaultMMKV().getString("member_id", ""),
                                                    MMKV.defaultMMKV().getString("token", ""), mineBodyBean.getId() + "",
                                                    "1", "1",
                                                    new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                                        @Override
                                                        public void onNext(Object result) {
                                                            onRefresh();
                                                        }
                                                    }, getView().getContext()));
                                        }
                                        break;
                                    case 2:
                                        if (!GLApp.getInstance().login) {
                                            ToastUtils.showShort("请先登录");
                                            return;
                                        }
                                        // Opens the report screen with the item id and the fixed
                                        // value 1.
                                        ReportActivity.jump2ReportActivity(getActivity(), mineBodyBean.getId(), 1);
                                        break;
                                }
                                // Runs after sharing, after a logged-in collect or report, and for
                                // any other index, but not after either login check returns.
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.tv_zan_num:
                        // As with the menu actions, a missing login only shows a toast and
                        // returns.
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // Same toggle pattern for likes: an is_zan of 1 sends "2", any other value
                        // sends "1", and success reloads page 1.
                        if (mineBodyBean.getIs_zan() == 1) {
                            HomeServiceImp.getInstance().zan(MMKV.defaultMMKV().getString("member_id", ""),
                                    MMKV.defaultMMKV().getString("token", ""), mineBodyBean.getId() + "",
                                    "2", "1",
                                    new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                        @Override
                                        public void onNext(Object result) {
                                            onRefresh();
                                        }
                                    }, getView().getContext()));
                        } else {
                            HomeServiceImp.getInstance().zan(MMKV.defaultMMKV().getString("member_id", ""),
                                    MMKV.defaultMMKV().getString("token", ""), mineBodyBean.getId() + "",
                                    "1", "1",
                                    new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                        @Override
                                        public void onNext(Object result) {
                                            onRefresh();
                                        }
                                    }, getView().getContext()));
                        }
                        break;
                    case R.id.tv_comment_num:
                        showComment(mineBodyBean);
                        break;
                }
            }
        });
    }

    /**
     * Opens the comment dialog on the activity's fragment manager rather than this fragment's
     * child manager. It posts the entered text against the given item and shows and hides the soft
     * keyboard around the dialog.
     */
    private void showComment(MyCollectionBean newsBean) {
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getActivity().getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String content) {
                // Sends "2", the item's target_id, its id twice and three empty strings along with
                // the text. Success reloads page 1, so the comment count is refreshed.
                HomeServiceImp.getInstance().postComment(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "2", newsBean.getTarget_id() + "",
                        "", newsBean.getId() + "", newsBean.getId() + "", "", content,
                        new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object result) {
                                onRefresh();
                            }
                        }, getContext()));
                // Hides the keyboard 300 ms after sending, on the looper of the thread that
                // created the Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideSoftInput(commentDialog.getEtComment());
                    }
                }, 300L);

            }
        });
        // Delayed by 300 ms because DialogFragment.show commits its transaction asynchronously, so
        // the dialog's input field may not exist yet at this point.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
            }
        }, 300L);
    }

    @Override
    protected void initData() {
        // Starts from page 1 and sets the layout manager before the first request, so the list can
        // lay out as soon as data arrives.
        page = 1;
        // List type codes per tab: 0 sends "17", 1 sends "19", 2 sends "9" and 3 sends "1". A tab
        // outside 0 to 3 gets no layout manager and no request. onLoadMore and onRefresh repeat
        // this mapping and must stay in step with it.
        switch (position) {
            case 0:
                binding.recycler.setLayoutManager(new XLinearLayoutManager(getActivity()));
                presenter.getRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "17");
                break;
            case 1://文章
                binding.recycler.setLayoutManager(new XLinearLayoutManager(getActivity()));
                presenter.getRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "19");
                break;
            case 2://体位
                binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                presenter.getRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "9");
                break;
            case 3://新闻
                binding.recycler.setLayoutManager(new XLinearLayoutManager(getActivity()));
                presenter.getRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "1");
                break;
        }
    }

    @Override
    protected void initListener() {
        // Uses the adapter built in initViews, so initViews must run first.
        myCollectionAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.swipe.setOnRefreshListener(this);
    }

    @Override
    public void getRefreshDataSuccess(List<MyCollectionBean> list) {
        // Replaces all rows with the first page, dropping any pages loaded earlier. The
        // pull-to-refresh spinner is stopped only here, on success.
        myCollectionAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getMoreDataSuccess(List<MyCollectionBean> list) {
        // A page shorter than the 20 requested is taken as the last. For example, 7 items call
        // loadMoreEnd and stop further loading, while exactly 20 call loadMoreComplete and allow
        // another request, which may come back empty and end loading then.
        if (list.size() < 20) {
            myCollectionAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            myCollectionAdapter.getLoadMoreModule().loadMoreComplete();
        }
        myCollectionAdapter.addData(list);
    }

    @Override
    public void getMoreDataFail() {
        // Undoes the increment made in onLoadMore, so the next load-more asks for the same page.
        page--;
        myCollectionAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Items whose cancel requests were sent, oldest first.
     */
    private final ArrayDeque<MyCollectionBean> pendingCancel = new ArrayDeque<>();

    @Override
    public void cancelCollectionSuccess() {
        // Removes the oldest pending item wherever it now sits, if it is still shown.
        MyCollectionBean bean = pendingCancel.poll();
        if (bean == null) {
            return;
        }
        // A refresh between sending and reply replaces the adapter's list, so the queued bean may
        // not be found; in that case the reply changes nothing on screen.
        int index = myCollectionAdapter.getData().indexOf(bean);
        if (index < 0) {
            return;
        }
        // The backing list is changed first and notifyItemRemoved gets the same index, so
        // RecyclerView animates only that row instead of rebinding all of them.
        myCollectionAdapter.getData().remove(index);
        myCollectionAdapter.notifyItemRemoved(index);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; getMoreDataFail lowers it again on error.
        page++;
        // Uses the same tab-to-type codes as initData and keeps the layout manager that initData
        // set.
        switch (position) {
            case 0:
                presenter.getMoreData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "17");
                break;
            case 1://文章
                presenter.getMoreData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "19");
                break;
            case 2://体位
                presenter.getMoreData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "9");
                break;
            case 3://新闻
                presenter.getMoreData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "1");
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so that the reply, through getRefreshDataSuccess, replaces the list rather
        // than appending to it; the next load-more then asks for page 2.
        page = 1;
        switch (position) {
            case 0:
                presenter.getRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "17");
                break;
            case 1://文章
                presenter.getRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "19");
                break;
            case 2://体位
                presenter.getRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "9");
                break;
            case 3://新闻
                presenter.getRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""), "20", page,
                        "1");
                break;
        }
    }
}
