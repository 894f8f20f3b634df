/*
 * One paged list screen serving four message kinds, chosen by the "type" extra (1 to 4). initData
 * reads the type, installs the matching adapter and asks the presenter for page 1; initListener
 * then hooks pull-to-refresh and that adapter's load-more. The presenter calls back into the
 * MsgListView methods, refresh results replacing the adapter's data and more results appending. A
 * single page counter is shared by refresh, load-more and the failure callbacks, and every request
 * asks for 20 items.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.ReceivedCommentAdapter;
import com.app.gl.adapter.ReceivedTrainAdapter;
import com.app.gl.adapter.ReceivedZanAdapter;
import com.app.gl.adapter.SystemMsgAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.ReceivedCommentBean;
import com.app.gl.bean.ReceivedSystemMsgBean;
import com.app.gl.bean.ReceivedTrainBean;
import com.app.gl.bean.ReceivedZanBean;
import com.app.gl.databinding.ActivityMsgListBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.frank.ZanListShowActivity;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.home.ResponseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class MsgListActivity extends BaseActivity<ActivityMsgListBinding> implements MineContract.MsgListView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Callers pass a type code 1 to 4; any other value gives a screen with no adapter and no
     * request.
     */
    public static void jump2MsgListActivity(Context context, int type) {
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Selected list kind, read once from the intent; initListener, onRefresh and onLoadMore all
     * branch on it.
     */
    private int type;
    /**
     * 1-based number of the last page requested; reset to 1 by refresh, raised by load-more and
     * lowered again when that load fails.
     */
    private int page;
    private SystemMsgAdapter systemMsgAdapter;

    @InjectPresenter
    private MsgListPresenter presenter;
    /**
     * Only the adapter matching type is created; the other three stay null, so code that touches
     * an adapter must branch on type first.
     */
    private ReceivedTrainAdapter receivedTrainAdapter;
    private ReceivedZanAdapter receivedZanAdapter;
    private ReceivedCommentAdapter receivedCommentAdapter;

    @Override
    protected ActivityMsgListBinding getViewBinding() {
        return ActivityMsgListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, which hits every switch's default and leaves the list empty.
        type = getIntent().getIntExtra("type", 0);
        page = 1;
        switch (type) {
            case 1:
                binding.customTitle.setTitle("评论");
                receivedCommentAdapter = new ReceivedCommentAdapter(R.layout.item_recycler_received_comment);
                binding.recycler.setAdapter(receivedCommentAdapter);
                // The page size is passed as the string "20" while the more-data callbacks compare
                // list sizes against the int 20; both must change together.
                presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                receivedCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Tapping a comment row fetches the full comment by its type and
                        // dongtai_id, then opens ResponseActivity with the result.
                        ReceivedCommentBean bean = (ReceivedCommentBean) receivedCommentAdapter.getData().get(position);
                        HomeServiceImp.getInstance().getCommentDetail(bean.getType() + "", bean.getDongtai_id() + "", new ProgressSubscriber<CommentBean>(new SubscriberOnNextListener<CommentBean>() {
                            @Override
                            public void onNext(CommentBean bean) {
                                ResponseActivity.jump2ResponseActivity(getContext(), bean);
                            }
                        }, getContext()));
                    }
                });
                // Child clicks only fire for ids registered here, so the tv_response view needs
                // this call before its listener is reached.
                receivedCommentAdapter.addChildClickViewIds(R.id.tv_response);
                receivedCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ReceivedCommentBean bean = (ReceivedCommentBean) receivedCommentAdapter.getData().get(position);
                        // A new dialog per tap; the reply carries the row's type, target, member,
                        // top and dongtai ids so the server can attach it, with the content typed
                        // into the dialog.
                        CommentDialog commentDialog = new CommentDialog();
                        commentDialog.show(getSupportFragmentManager(), null);
                        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                            @Override
                            public void onSend(String content) {
                                HomeServiceImp.getInstance().postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), bean.getType() + "", bean.getTarget_id() + "", bean.getMember_id() + "", bean.getTop_id() + "", bean.getDongtai_id() + "", "", content, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                    @Override
                                    public void onNext(Object data) {
                                        ToastUtils.showShort("回复成功");
                                    }
                                }, MsgListActivity.this));
                            }
                        });
                        // The dialog is shown through the fragment manager, so its views may not
                        // exist yet right after show(); waiting 300 ms before reading getEtComment
                        // gives them time to be created before the hint is set and the keyboard
                        // opened.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                commentDialog.getEtComment().setHint("回复" + bean.getNick_name());
                                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                            }
                        }, 300);
                    }
                });
                break;
            case 2:
                binding.customTitle.setTitle("赞");
                receivedZanAdapter = new ReceivedZanAdapter(R.layout.item_recycler_received_zan);
                binding.recycler.setAdapter(receivedZanAdapter);
                presenter.getZanRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                receivedZanAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Opens the detail screen with the tapped bean as it is, without another
                        // request.
                        ReceivedZanBean bean = receivedZanAdapter.getData().get(position);
                        bean.getPraise_id();
                        ZanListShowActivity.start(getContext(), bean);
                    }
                });
                break;
            case 3:
                binding.customTitle.setTitle("训练提示");
                receivedTrainAdapter = new ReceivedTrainAdapter(R.layout.item_recycler_train_tip);
                binding.recycler.setAdapter(receivedTrainAdapter);
                presenter.getTargetRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                break;
            case 4:
                binding.customTitle.setTitle("系统消息");
                // Created with null data; the first refresh result fills it through
                // setNewInstance.
                systemMsgAdapter = new SystemMsgAdapter(R.layout.item_recycler_msg, null);
                binding.recycler.setAdapter(systemMsgAdapter);
                presenter.getSystemRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                systemMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Opens the message's url in the web view, titled with the message title.
                        WebViewActivity.Jump2WebViewActivity(MsgListActivity.this, systemMsgAdapter.getData().get(position).getUrl(), systemMsgAdapter.getData().get(position).getTitle());
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.swipe.setOnRefreshListener(this);
        // Relies on type already having been read in initData; with type 0 no load-more listener
        // is attached and reaching the end of the list loads nothing.
        switch (type) {
            case 1:
                receivedCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
                break;
            case 2:
                receivedZanAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
                break;
            case 3:
                receivedTrainAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
                break;
            case 4:
                systemMsgAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCommentRefreshDataSuccess(List<ReceivedCommentBean> list) {
        // Replaces all rows with the first page and stops the swipe spinner; this also serves the
        // initial load started from initData.
        receivedCommentAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getCommentMoreDataSuccess(List<ReceivedCommentBean> list) {
        // A short page marks the end: with 20 requested, e.g. 12 returned means no more pages and
        // load-more stops; exactly 20 leaves it enabled, so a last page of exactly 20 costs one
        // more request that returns fewer.
        if (list.size() < 20) {
            receivedCommentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            receivedCommentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        receivedCommentAdapter.addData(list);
    }

    @Override
    public void getCommentMoreDataFail() {
        // Undoes the increment from onLoadMore so the retry asks for the same page: page 2 fails,
        // page drops back to 1, and the next load-more requests 2 again.
        page--;
        receivedCommentAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getZanRefreshDataSuccess(List<ReceivedZanBean> list) {
        // setNewInstance drops earlier pages, so after a refresh only the first 20 rows remain
        // until load-more runs again.
        receivedZanAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getZanMoreDataSuccess(List<ReceivedZanBean> list) {
        if (list.size() < 20) {
            receivedZanAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            receivedZanAdapter.getLoadMoreModule().loadMoreComplete();
        }
        receivedZanAdapter.addData(list);
    }

    @Override
    public void getZanMoreDataFail() {
        // Same rollback as the comment list, keeping page in step with the rows actually shown.
        page--;
        receivedZanAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getTargetRefreshDataSuccess(List<ReceivedTrainBean> list) {
        receivedTrainAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getTargetMoreDataSuccess(List<ReceivedTrainBean> list) {
        if (list.size() < 20) {
            receivedTrainAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            receivedTrainAdapter.getLoadMoreModule().loadMoreComplete();
        }
        receivedTrainAdapter.addData(list);
    }

    @Override
    public void getTargetMoreDataFail() {
        page--;
        receivedTrainAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getSystemRefreshDataSuccess(List<ReceivedSystemMsgBean> list) {
        systemMsgAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getSystemMoreDataSuccess(List<ReceivedSystemMsgBean> list) {
        if (list.size() < 20) {
            systemMsgAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            systemMsgAdapter.getLoadMoreModule().loadMoreComplete();
        }
        systemMsgAdapter.addData(list);
    }

    @Override
    public void getSystemMoreDataFail() {
        // Rollback for the system list; since page is shared, the same counter serves whichever
        // type this screen shows.
        page--;
        systemMsgAdapter.getLoadMoreModule().loadMoreFail();
    }


    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1, so after it the next load-more asks for page 2
        // regardless of how far the user had scrolled.
        page = 1;
        switch (type) {
            case 1:
                presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                break;
            case 2:
                presenter.getZanRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                break;
            case 3:
                presenter.getTargetRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                break;
            case 4:
                presenter.getSystemRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the presenter gets the next page number; the matching
        // Fail callback subtracts it back.
        page += 1;
        switch (type) {
            case 1:
                presenter.getCommentMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                break;
            case 2:
                presenter.getZanMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                break;
            case 3:
                presenter.getTargetMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                break;
            case 4:
                presenter.getSystemMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
                break;
            default:
                break;
        }
    }
}
