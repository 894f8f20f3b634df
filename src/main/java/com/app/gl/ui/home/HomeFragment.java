/*
 * Drives the home screen: one RecyclerView whose adapter holds a header (banner, icon grid,
 * horizontal plan list and a two-entry tab strip) followed by a paged news feed. initData asks the
 * presenter for config, the plan list and page 1 of the feed, and the presenter answers through
 * the HomeView callbacks, which fill the banner, the plan adapter and the feed. The shared fields
 * page and currentType decide which feed and page each request asks for; both tab strips,
 * pull-to-refresh, the horizontal fling and load-more reset or advance them before calling the
 * presenter. Taps on feed rows record position and newsBean so that the later collect and zan
 * callbacks can patch that row in place.
 */
package com.app.gl.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.shinichi.library.ImagePreview;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.GenLianPlanAdapter;
import com.app.gl.adapter.HomeNewAdapter;
import com.app.gl.adapter.IBannerAdapter;
import com.app.gl.adapter.IconAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.BannerBean;
import com.app.gl.bean.ConfigBean;
import com.app.gl.bean.GenLianPlanBean;
import com.app.gl.bean.NewsBean;
import com.app.gl.databinding.FragmentHomeBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.MoreCenterDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.DietAssessActivity;
import com.app.gl.frank.FaceDiaryActivity;
import com.app.gl.frank.FaceGLActivity;
import com.app.gl.frank.OtherInfoActivity;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.custom.CustomizedDetailActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.app.gl.ui.posture.PostureAssessmentActivity;
import com.app.gl.ui.posture.PostureDetailActivity;
import com.app.gl.util.IconManager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.base.tab_layout.CommonTabLayout;
import com.library.base.tab_layout.CustomTabItem;
import com.library.base.tab_layout.listener.CustomTabEntity;
import com.library.base.tab_layout.listener.OnTabSelectListener;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener for pull-to-refresh and feed load-more, so
 * onRefresh and onLoadMore are invoked by the swipe layout and the adapter's load-more module.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements HomeContract.HomeView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "HomeFragment";
    @InjectPresenter
    private HomePresenter presenter;
    private HomeNewAdapter homeNewAdapter;
    private Banner banner;
    /**
     * Bean of the feed row last tapped; paired with position below, and both stay set after the
     * tap, so collectSuccess and zanSuccess act on the most recent tap.
     */
    private NewsBean newsBean = null;
    private GenLianPlanAdapter genLianPlanAdapter;
    private RecyclerView recyclerHome;
    private IconAdapter homeAdapter;
    /**
     * Data index of that row, -1 until the first child tap; the callbacks skip the row update
     * while it is -1.
     */
    private int position = -1;

    private View headView;
    private CommonTabLayout headTab;
    /**
     * One-based feed page: reset to 1 on refresh and tab change, raised in onLoadMore and lowered
     * again when a load-more fails.
     */
    private int page;
    /**
     * Feed type sent with every feed request: "1" while tab index 0 is selected, "2" for index 1.
     */
    private String currentType = "1";
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();  //tab组件集合
    /**
     * Index 0 of these titles maps to currentType "1" and index 1 to "2" in every tab handler
     * below.
     */
    private String[] mTitles = {"动态", "精选"};
    private RecyclerView recyclerHomeHot;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(binding.statusBar, Color.WHITE);
        // Inflated with the list as parent but not attached, so it gets RecyclerView layout params
        // and is then added to the feed adapter as its header.
        headView = getLayoutInflater().inflate(R.layout.item_home_recycler_head, binding.recycler, false);
        banner = headView.findViewById(R.id.banner);
        recyclerHome = headView.findViewById(R.id.recycler_home);
        recyclerHomeHot = headView.findViewById(R.id.recycler_home_hot);
        headTab = headView.findViewById(R.id.head_tab);

        // Both tab strips are given this same entity list, so their indexes match and one strip
        // can mirror the other by index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new CustomTabItem(mTitles[i], 0, 0));
        }
        headTab.setTabData(mTabEntities);
        headTab.setCurrentTab(0);

        // floatTab sits outside the list; the scroll listener shows it once the header's own tab
        // strip has scrolled away.
        binding.floatTab.setTabData(mTabEntities);
        binding.floatTab.setCurrentTab(0);

        ((SimpleItemAnimator) binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // Starts with no data; setHeaderWithEmptyEnable keeps the header visible while the feed is
        // still empty, for example before the first response arrives.
        homeNewAdapter = new HomeNewAdapter(null);
        binding.recycler.setAdapter(homeNewAdapter);
        homeNewAdapter.addHeaderView(headView);
        homeNewAdapter.setHeaderWithEmptyEnable(true);


        // Click positions 0 to 3 of this grid are mapped to screens in initListener, so the order
        // returned by IconManager.getHomeIcon decides which screen each icon opens.
        homeAdapter = new IconAdapter(R.layout.item_recycler_mine, IconManager.getHomeIcon());
        recyclerHome.setAdapter(homeAdapter);

        genLianPlanAdapter = new GenLianPlanAdapter(R.layout.item_recycler_gen_lian_plan, null);
        // Clicking this header row switches MainActivity to tab index 2; in any other host
        // activity the click does nothing.
        genLianPlanAdapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.item_home_hot_head, null));
        recyclerHomeHot.setAdapter(genLianPlanAdapter);
        genLianPlanAdapter.getHeaderLayout().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setCurrentTab(2);
                }
            }
        });
        genLianPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // i indexes getData() directly, so the header row added above does not shift it.
                PlanDetailActivity.jump2PlanDetailActivity(getActivity(), genLianPlanAdapter.getData().get(i).getId());
            }
        });
    }

    @Override
    protected void initData() {
        // Three independent requests; page is set to 1 before the feed call, and member_id and
        // token fall back to empty strings when MMKV holds none.
        presenter.getConfig();
        presenter.getHomeHot(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));
        page = 1;
        presenter.getNewsRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "0", currentType, "20", page);
    }

    @Override
    protected void initListener() {
        binding.swipe.setOnRefreshListener(this);
        // 创建手势监听器
        GestureDetector gestureDetector = new GestureDetector(new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                Log.i(TAG, "onScroll: distanceX::" + velocityX);

                // Treated as horizontal only when twice the horizontal speed exceeds the vertical
                // one: vx -600 with vy 1000 gives 1200 > 1000 and, being below -200, counts as a
                // leftward fling; vx -150 fails the threshold and returns false.
                if (Math.abs(velocityX) * 2 > Math.abs(velocityY)) {
                    if (velocityX < -200) {
                        Log.i(TAG, "onScroll: 左滑");
                        // Switches only from tab 0 to tab 1, mirrors both strips and reloads page
                        // 1 of type "2"; a leftward fling already on tab 1 is still consumed.
                        if (headTab.getCurrentTab() == 0) {
                            headTab.setCurrentTab(1);
                            binding.floatTab.setCurrentTab(1);
                            page = 1;
                            currentType = "2";
                            presenter.getNewsRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "0", currentType, "20", page);
                        }

                        return true;

                    } else if (velocityX > 200) {
                        if (headTab.getCurrentTab() == 1) {
                            headTab.setCurrentTab(0);
                            binding.floatTab.setCurrentTab(0);
                            page = 1;
                            currentType = "1";
                            presenter.getNewsRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "0", currentType, "20", page);
                        }

                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            }
        });
        // Every event is fed to the detector; it returns true only for the event that completes a
        // qualifying fling, which then does not reach the list's own handling, while ordinary
        // scrolling keeps working.
        binding.recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });


        homeNewAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Only views with these ids reach onItemChildClick below; any other view in a row falls
        // through to the plain item click.
        homeNewAdapter.addChildClickViewIds(R.id.iv_img, R.id.iv_img_1, R.id.iv_img_2, R.id.iv_img_3, R.id.iv_head, R.id.tv_more, R.id.tv_desc, R.id.tv_comment_num, R.id.tv_zan_num);
        homeNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                NewsDetailActivity.jump2NewsDetailActivity(getActivity(), homeNewAdapter.getData().get(i).getId());
            }
        });
        homeNewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Held by the listener so the menu callback below can dismiss the dialog created by
            // the latest more tap.
            private MoreCenterDialog dialog;

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Stored as a data index; the result callbacks add 1 for the header row when they
                // refresh it.
                position = i;
                newsBean = homeNewAdapter.getData().get(i);
                switch (view.getId()) {
                    // iv_img and iv_img_1 both open the preview at picture 0, iv_img_2 at 1 and
                    // iv_img_3 at 2, all over the row's full picture list.
                    case R.id.iv_img:
                        ImagePreview
                                .getInstance()
                                .setContext(getContext())
                                .setImageList(newsBean.getPic())
                                .setIndex(0)
                                .start();
                        break;
                    case R.id.iv_img_1:
                        ImagePreview
                                .getInstance()
                                .setContext(getContext())
                                .setImageList(newsBean.getPic())
                                .setIndex(0)
                                .start();
                        break;
                    case R.id.iv_img_2:
                        ImagePreview
                                .getInstance()
                                .setContext(getContext())
                                .setImageList(newsBean.getPic())
                                .setIndex(1)
                                .start();
                        break;
                    case R.id.iv_img_3:
                        ImagePreview
                                .getInstance()
                                .setContext(getContext())
                                .setImageList(newsBean.getPic())
                                .setIndex(2)
                                .start();
                        break;
                    case R.id.iv_head:
                        OtherInfoActivity.start(getActivity(), newsBean.getMember_id());
                        break;
                    case R.id.tv_more:
                        // The menu entries depend on is_shoucang, but both arrays are handled by
                        // the same switch: 0 shares, 1 toggles collect, 2 reports.
                        if (newsBean.getIs_shoucang() == 1) {
                            //已收藏
                            dialog = new MoreCenterDialog(Arrays.asList(getResources().getStringArray(R.array.more2)));
                        } else {
                            dialog = new MoreCenterDialog(Arrays.asList(getResources().getStringArray(R.array.more1)));
                        }
                        dialog.show(getChildFragmentManager(), null);
                        dialog.setListviewClickListener(new MoreCenterDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // This position parameter shadows the field, so choosing a menu
                                // entry leaves the tapped row index unchanged.
                                switch (position) {
                                    case 0:
                                        // This local dialog is scoped to the switch block, so the
                                        // dismiss call after the switch still closes the menu
                                        // dialog, not the share dialog.
                                        ShareDialog dialog = new ShareDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id", newsBean.getId());
                                        bundle.putInt("type", 4);
                                        dialog.setArguments(bundle);
                                        dialog.show(getChildFragmentManager(), "");
                                        break;
                                    case 1:
                                        // Returns before the dismiss call, so when not logged in
                                        // the menu stays open after the toast.
                                        if (!GLApp.getInstance().login) {
                                            ToastUtils.showShort("请先登录");
                                            return;
                                        }
                                        // The fourth argument is "2" when the row is already
                                        // collected and "1" otherwise; collectSuccess later sets
                                        // is_shoucang to 1 for a "1" result and to 2 for anything
                                        // else.
                                        if (newsBean.getIs_shoucang() == 1) {
                                            presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), newsBean.getId() + "", "2", "1");
                                        } else {
                                            presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), newsBean.getId() + "", "1", "1");
                                        }
                                        break;
                                    case 2:
                                        if (!GLApp.getInstance().login) {
                                            ToastUtils.showShort("请先登录");
                                            return;
                                        }
                                        ReportActivity.jump2ReportActivity(getActivity(), newsBean.getId(), 1);
                                        break;
                                }
                                dialog.dismiss();
                            }
                        });

                        break;
                    case R.id.tv_desc:
                        NewsDetailActivity.jump2NewsDetailActivity(getActivity(), newsBean.getId());
                        break;
                    case R.id.tv_comment_num:
                        showComment(newsBean);
                        break;

                    case R.id.tv_zan_num:
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // Same pattern as collect: "2" when is_zan is already 1, "1" otherwise;
                        // zanSuccess adjusts the like count to match.
                        if (newsBean.getIs_zan() == 1) {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), newsBean.getId() + "", "2", "1");
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), newsBean.getId() + "", "1", "1");
                        }
                        break;
                }
            }
        });
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取第一个可见 Item 的位置
                int manager = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (manager == 0) {
                    //隐藏悬浮Tab
                    binding.floatTab.setVisibility(View.INVISIBLE);

                } else {
                    binding.floatTab.setVisibility(View.VISIBLE);
                }
            }
        });
        // Mirrors the choice onto the header strip, resets page and reloads page 1 of the matching
        // type.
        binding.floatTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                headTab.setCurrentTab(position);
                page = 1;
                if (position == 0) {
                    currentType = "1";
                } else {
                    currentType = "2";
                }
                presenter.getNewsRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "0", currentType, "20", 1);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Header-strip counterpart of the floating-tab handler, mirroring the choice onto
        // floatTab.
        headTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.floatTab.setCurrentTab(position);
                page = 1;
                if (position == 0) {
                    currentType = "1";
                } else {
                    currentType = "2";
                }
                presenter.getNewsRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "0", currentType, "20", 1);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.jump2SearchActivity(getActivity());
            }
        });

        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Positions follow IconManager.getHomeIcon order; a grid position above 3 does
                // nothing.
                switch (i) {
                    case 0:
                        FaceGLActivity.start(getActivity());
                        break;
                    case 1:
                        FaceDiaryActivity.start(getActivity());
                        break;
                    case 2:
                        PostureAssessmentActivity.jump2PostureAssessmentActivity(getActivity());
                        break;
                    case 3:
                        DietAssessActivity.start(getActivity());
                        break;
                }
            }
        });

    }

    /**
     * Shows the comment dialog on the activity's fragment manager; on send it posts the comment
     * straight through HomeServiceImp and, on success, calls onRefresh to reload page 1 of the
     * current type.
     */
    private void showComment(NewsBean newsBean) {
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getActivity().getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String content) {
                // Argument order as this call expects: member, token, "2", target id, empty, the
                // news id twice, empty, then the typed text.
                HomeServiceImp.getInstance().postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "2", newsBean.getTarget_id() + "", "", newsBean.getId() + "", newsBean.getId() + "", "", content, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object response) {
                        onRefresh();
                    }
                }, getContext()));
                // Hides the keyboard 300 ms after sending, whether or not the post has finished.
                new Handler().postDelayed(() -> KeyboardUtils.hideSoftInput(commentDialog.getEtComment()), 300);

            }
        });
        // show() commits its fragment transaction asynchronously, so the keyboard request is
        // posted 300 ms later instead of being made at once.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(commentDialog.getEtComment()), 300);

    }

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void getConfig(ConfigBean response) {
        // Banner clicks switch on the ad's type; a type not listed does nothing, and the mbgl case
        // skips the jump when other is empty or not a number.
        banner.setAdapter(new IBannerAdapter(getActivity(), response.getIndex_ad()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        BannerBean bean = (BannerBean) data;
                        switch (bean.getType()) {
                            case "web":
                                WebViewActivity.Jump2WebViewActivity(getContext(), bean.getAd_url(), bean.getAd_name());
                                break;
                            case "gljh":
                                PlanDetailActivity.jump2PlanDetailActivity(getActivity(), Integer.parseInt(bean.getOther()));
                                break;
                            case "qwgl":
                                NetGenLianDetailActivity.jump2NetGenLianDetailActivity(getActivity(), Integer.parseInt(bean.getOther()));
                                break;
                            case "pg":
                                PostureDetailActivity.jump2PostureDetailActivity(getContext(), bean.getOther());
                                break;
                            case "dzjh":
                                CustomizedDetailActivity.jump2CustomizedDetailActivity(getActivity(), Integer.parseInt(bean.getOther()));
                                break;
                            case "mbgl": {
                                String other = bean.getOther();
                                if (!TextUtils.isEmpty(other)) {
                                    try {
                                        int i = Integer.parseInt(other);
                                        PlanDetailActivity.jump2PlanDetailActivity(getContext(), i, 1);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }

                                }
                                break;
                            }

                        }
                    }
                })
                .addBannerLifecycleObserver(getActivity()).setIndicator(new CircleIndicator(getContext()));

    }

    @Override
    public void getHomeData(List<GenLianPlanBean> genLian) {
        // Replaces the whole plan list with the response.
        genLianPlanAdapter.setNewInstance(genLian);
    }

    /**
     * 刷新列表
     */
    @Override
    public void getNewsRefreshDataSuccess(List<NewsBean> homePageBean) {
        // Replaces the whole feed with page 1 and stops the refresh spinner, used for
        // pull-to-refresh, tab changes and the first load alike.
        homeNewAdapter.setNewInstance(homePageBean);
        binding.swipe.setRefreshing(false);
    }

    /**
     * 加载更多
     */
    @Override
    public void getNewsMoreDataSuccess(List<NewsBean> homePageBean) {
        // Requests ask for 20 rows, so a shorter page is the last one: 13 rows ends load-more,
        // while 20 rows allows the next scroll to request page + 1.
        if (homePageBean.size() < 20) {
            homeNewAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            homeNewAdapter.getLoadMoreModule().loadMoreComplete();
        }
        homeNewAdapter.addData(homePageBean);
    }

    @Override
    public void getNewsMoreDataFail() {
        // Undoes the increment from onLoadMore so a retry asks for the same page: page 3 failing
        // drops back to 2, and the retry requests 3 again.
        page--;
        homeNewAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void collectSuccess(String s) {
        if (s.equals("1")) {
            ToastUtils.showShort("收藏成功");
            if (position != -1 && newsBean != null) {
                newsBean.setIs_shoucang(1);
                // Adds 1 because the header is adapter row 0: tapped data index 4 is adapter row
                // 5.
                homeNewAdapter.notifyItemChanged(position + 1);
            }
        } else {
            ToastUtils.showShort("取消收藏成功");
            if (position != -1 && newsBean != null) {
                newsBean.setIs_shoucang(2);
                homeNewAdapter.notifyItemChanged(position + 1);
            }
        }
    }

    @Override
    public void zanSuccess(String s) {
        if (s.equals("1")) {
            if (position != -1 && newsBean != null) {
                newsBean.setIs_zan(1);
                // Raises the shown like count locally rather than reloading the row from the
                // server.
                newsBean.setZan_num(newsBean.getZan_num() + 1);
                homeNewAdapter.notifyItemChanged(position + 1);
                ToastUtils.showShort("点赞成功");
            }

        } else {
            if (position != -1 && newsBean != null) {
                newsBean.setIs_zan(2);
                // Lowers the count but never below 0, so a count of 0 stays 0.
                newsBean.setZan_num(newsBean.getZan_num() > 0 ? newsBean.getZan_num() - 1 : 0);
                homeNewAdapter.notifyItemChanged(position + 1);
                ToastUtils.showShort("取消点赞成功");
            }
        }
    }


    @Override
    public void onRefresh() {
        // Keeps currentType, so a refresh reloads page 1 of whichever tab is selected.
        page = 1;
        presenter.getNewsRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "0", currentType, "20", 1);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; getNewsMoreDataFail lowers it again if the request fails.
        page++;
        presenter.getNewsMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "0", currentType, "20", page);
    }

}
