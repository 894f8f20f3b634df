/*
 * Shows a paged list of diet entries from the home service, with pull-to-refresh, load-more and a
 * tap that opens the article detail. onCreate reads the sort id and type from the arguments set by
 * newInstance. initData then creates the adapter, loads page 1 of 20 items, and wires the refresh,
 * load-more and click handlers. All three requests read and write the shared page counter, so its
 * value always reflects the last page asked for.
 */
package com.app.gl.frank;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.DietPlanAdapter;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.DietBean;
import com.app.gl.databinding.FragmentDietAssessBinding;
import com.app.gl.ui.home.ArticleDetailActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.frank.flib.BaseFragment;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class DietAssessFragment extends BaseFragment<FragmentDietAssessBinding> {
    /**
     * Bundle keys under which newInstance stores the two arguments; onCreate reads them back with
     * the same keys, so the two places must stay in step.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sort id passed as the first argument of every list request; it stays null if the fragment
     * was created without arguments.
     */
    private String mSortId;
    /**
     * Passed on unchanged to the article detail screen when an item is tapped.
     */
    private String mType;
    /**
     * 1-based number of the last page requested. Refresh resets it to 1, and each load-more raises
     * it by one; a failed load-more lowers it again.
     */
    private int page;
    private DietPlanAdapter dietPlanAdapter;

    public DietAssessFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DietAssessFragment.
     */
    public static DietAssessFragment newInstance(String param1, String param2) {
        DietAssessFragment fragment = new DietAssessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments kept in the fragment's Bundle are restored when the system re-creates the
        // fragment, which values passed through a constructor would not be.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSortId = getArguments().getString(ARG_PARAM1);
            mType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {
        // The adapter starts with no items; the first response fills it.
        dietPlanAdapter = new DietPlanAdapter(R.layout.item_recycler_diet_plan, null);
        mBinding.recycler.setAdapter(dietPlanAdapter);

        // Initial load uses page 1 with a page size of 20, the same size load-more compares
        // against to detect the last page.
        page = 1;
        HomeServiceImp.getInstance().getDietAssessmentList2(mSortId, "", 20, page, new NoProgressSubscriber<List<DietBean>>(
                new SubscriberOnNextListener<List<DietBean>>() {
                    @Override
                    public void onNext(List<DietBean> newsBeans) {
                        // setNewInstance replaces the whole list, and setRefreshing(false) stops
                        // the pull-to-refresh spinner.
                        dietPlanAdapter.setNewInstance(newsBeans);
                        mBinding.swipe.setRefreshing(false);
                    }
                }, getContext()));

        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 means the next load-more asks for page 2, and the reply
                // replaces every page loaded so far.
                page = 1;
                HomeServiceImp.getInstance().getDietAssessmentList2(mSortId, "", 20, page, new NoProgressSubscriber<List<DietBean>>(
                        new SubscriberOnNextListener<List<DietBean>>() {
                            @Override
                            public void onNext(List<DietBean> newsBeans) {
                                dietPlanAdapter.setNewInstance(newsBeans);
                                mBinding.swipe.setRefreshing(false);
                            }
                        }, getContext()));
            }
        });

        dietPlanAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request is sent; onError lowers it again, so a
                // retry asks for the same page.
                page = page + 1;
                HomeServiceImp.getInstance().getDietAssessmentList2(mSortId, "", 20, page, new NoProgressSubscriber<List<DietBean>>(
                        new SubscriberNextErrorListener<List<DietBean>>() {
                            @Override
                            public void onNext(List<DietBean> newsBeans) {
                                // A short page marks the end of the data. For example, 13 items
                                // calls loadMoreEnd and stops further loading, while exactly 20
                                // calls loadMoreComplete and keeps load-more active.
                                if (newsBeans.size() < 20) {
                                    dietPlanAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    dietPlanAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                                // addData appends after the pages already shown instead of
                                // replacing them.
                                dietPlanAdapter.addData(newsBeans);
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(msg);
                                // Undo the increment. If page went from 3 to 4 and the call fails,
                                // it drops back to 3, and loadMoreFail lets the user retry, which
                                // asks for page 4 again.
                                page = page - 1;
                                dietPlanAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }, getContext()));
            }
        });

        dietPlanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current data, which holds every page loaded so
                // far.
                DietBean dietBean = dietPlanAdapter.getData().get(i);
                ArticleDetailActivity.jump2ArticleDetailActivity(getActivity(), dietBean.getId(), mType);
            }
        });
    }
}
