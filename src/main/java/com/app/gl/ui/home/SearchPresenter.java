/*
 * Connects the search view to SearchModel through the MVP base classes. Each view request enters a
 * method here, which calls the model method of the same name with a NoProgressSubscriber built on
 * the view's context; the listener inside that subscriber sends the result back to the view. The
 * presenter holds no fields, so keyword, sort, ts and page come from the caller on every call, and
 * the view must track which page it is on.
 */
package com.app.gl.ui.home;

import com.app.gl.bean.ActionBean;
import com.app.gl.bean.DietBean;
import com.app.gl.bean.GenLianPlanBean;
import com.app.gl.bean.HealthTipBean;
import com.app.gl.bean.NetGenLianBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

/**
 * Backs the search screen: each result kind has a refresh and a more request. Every call passes
 * its arguments to the model unchanged and hands only the success list to the matching view
 * callback. Only the plan, diet and health tip more requests also call the view on failure.
 */
public class SearchPresenter extends BasePresenter<HomeContract.SearchView, SearchModel> implements HomeContract.ISearchPresenter {

    /**
     * getView() is read twice here: once now, to give the subscriber a context, and again inside
     * onNext when the result arrives. The callback therefore goes to whatever view the base
     * presenter holds at delivery time.
     */
    @Override
    public void getGenLianPlanRefreshData(String member_id, String token, String keyword, String ts, String sort, int page) {
        // This listener has only onNext, so this presenter sends the view no failure signal for a
        // plan refresh.
        getModel().getGenLianPlanRefreshData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberOnNextListener<List<GenLianPlanBean>>() {
            @Override
            public void onNext(List<GenLianPlanBean> beans) {
                getView().getGenLianPlanRefreshDataSuccess(beans);
            }
        },getView().getContext()));
    }

    /**
     * The page is forwarded as given. If the view advanced its page before calling, any rollback
     * after a failure has to happen in its getGenLianPlanMoreDataFail handler.
     */
    @Override
    public void getGenLianPlanMoreData(String member_id, String token, String keyword, String ts, String sort, int page) {
        getModel().getGenLianPlanMoreData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<GenLianPlanBean>>() {
            @Override
            public void onNext(List<GenLianPlanBean> beans) {
                getView().getGenLianPlanMoreDataSuccess(beans);
            }

            @Override
            public void onError(String msg) {
                // The toast is shown before the view's fail callback, so the message appears even
                // if that handler does nothing.
                ToastUtils.showShort(msg);
                getView().getGenLianPlanMoreDataFail();
            }
        },getView().getContext()));
    }

    @Override
    public void getNetGenLianRefreshData(String member_id, String token, String keyword, String ts, String sort, int page) {
        // Has the same shape as the plan refresh; only the model method, bean type and view
        // callback differ.
        getModel().getNetGenLianRefreshData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberOnNextListener<List<NetGenLianBean>>() {
            @Override
            public void onNext(List<NetGenLianBean> beans) {
                getView().getNetGenLianRefreshDataSuccess(beans);
            }
        },getView().getContext()));
    }

    @Override
    public void getNetGenLianMoreData(String member_id, String token, String keyword, String ts, String sort, int page) {
        // Unlike the plan more request, this listener has no onError, so the view hears nothing
        // from here when loading more net plans fails.
        getModel().getNetGenLianMoreData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberOnNextListener<List<NetGenLianBean>>() {
            @Override
            public void onNext(List<NetGenLianBean> beans) {
                getView().getNetGenLianMoreDataSuccess(beans);
            }
        },getView().getContext()));
    }

    @Override
    public void getActionRefreshData(String member_id, String token, String keyword, String ts, String sort, int page) {
        // Action refresh: it gets only the success list, with no failure path.
        getModel().getActionRefreshData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberOnNextListener<List<ActionBean>>() {
            @Override
            public void onNext(List<ActionBean> bean) {
                getView().getActionRefreshDataSuccess(bean);
            }
        },getView().getContext()));
    }

    @Override
    public void getActionMoreData(String member_id, String token, String keyword, String ts, String sort, int page) {
        // Action more has no onError either, so a view that advanced its page for this call keeps
        // that value on failure.
        getModel().getActionMoreData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberOnNextListener<List<ActionBean>>() {
            @Override
            public void onNext(List<ActionBean> bean) {
                getView().getActionMoreDataSuccess(bean);
            }
        },getView().getContext()));
    }

    @Override
    public void getDietPlanRefreshData(String member_id, String token, String keyword, String ts, String sort, int page) {
        // Diet refresh follows the same onNext-only pattern as the other refreshes.
        getModel().getDietPlanRefreshData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberOnNextListener<List<DietBean>>() {
            @Override
            public void onNext(List<DietBean> bean) {
                getView().getDietPlanRefreshDataSuccess(bean);
            }
        },getView().getContext()));
    }

    @Override
    public void getDietPlanMoreData(String member_id, String token, String keyword, String ts, String sort, int page) {
        // Diet more is one of the requests built with SubscriberNextErrorListener, so a failure
        // reaches both a toast and the view.
        getModel().getDietPlanMoreData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<DietBean>>() {
            @Override
            public void onNext(List<DietBean> bean) {
                getView().getDietPlanMoreDataSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                // The toast comes first, then getDietPlanMoreDataFail, the same order as the plan
                // more request.
                ToastUtils.showShort(msg);
                getView().getDietPlanMoreDataFail();
            }
        },getView().getContext()));
    }

    @Override
    public void getHealthTipsRefreshData(String member_id, String token, String keyword, String ts, String sort, int page) {
        // Health tip refresh: only success reaches the view.
        getModel().getHealthTipsRefreshData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberOnNextListener<List<HealthTipBean>>() {
            @Override
            public void onNext(List<HealthTipBean> bean) {
                getView().getHealthTipsRefreshDataSuccess(bean);
            }
        },getView().getContext()));
    }

    @Override
    public void getHealthTipsMoreData(String member_id, String token, String keyword, String ts, String sort, int page) {
        // Health tip more pairs its success callback with a fail callback.
        getModel().getHealthTipsMoreData(member_id,token,keyword,ts,sort,page,new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<HealthTipBean>>() {
            @Override
            public void onNext(List<HealthTipBean> bean) {
                getView().getHealthTipsMoreDataSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                // The server message is toasted before the view is told, matching the other two
                // failure paths.
                ToastUtils.showShort(msg);
                getView().getHealthTipsMoreDataFail();
            }
        },getView().getContext()));
    }
}
