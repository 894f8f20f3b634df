/*
 * onCreate sets the binding root as content before BasePresenter.inject runs, so the presenters
 * attached there can already reach the views. initData and initListener run after that, so they
 * can use the injected presenter fields. onDestroy detaches every injected presenter so its view
 * proxy stops forwarding calls to this activity.
 */
package com.library.base.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.library.base.mvp.BasePresenter;
import com.library.base.mvp.IBaseView;

import java.util.List;

/**
 * 页面基类：设置 ViewBinding 布局，创建 @InjectPresenter 标注的 Presenter，再依次调用 initData、initListener
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements IBaseView {
    protected VB binding;
    private List<BasePresenter> mPresenters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // The returned list is kept only so that onDestroy can detach each presenter.
        mPresenters = BasePresenter.inject(this);
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (BasePresenter presenter : mPresenters) {
            presenter.detach();
        }
    }

    protected abstract VB getViewBinding();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public Context getContext() {
        // Lets presenters obtain a Context through the IBaseView they hold.
        return this;
    }
}
