/*
 * Turns four Android visibility signals into one callback that fires only on real changes.
 * onResume, onPause, setUserVisibleHint and onHiddenChanged all route through dispatchVisible,
 * which compares against the stored mVisibleToUser flag. Presenters are injected in onViewCreated
 * and detached in onDestroyView, so they follow the view's lifetime rather than the fragment's.
 */
package com.library.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.library.base.mvp.BasePresenter;
import com.library.base.mvp.IBaseView;

import java.util.List;

/**
 * Fragment 基类：布局创建后依次调用 initViews、initData、initListener。
 * 对用户可见与否改变时回调 onVisibleToUserChanged（resume/pause、ViewPager 的 setUserVisibleHint、show/hide）。
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements IBaseView {
    protected VB binding;
    private List<BasePresenter> mPresenters;
    private boolean mVisibleToUser;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injected after the view exists so presenters can reach views through binding; a new list
        // is built each time the view is recreated.
        mPresenters = BasePresenter.inject(this);
        initViews(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden or off-screen in a pager stays invisible until a later
        // hint or hidden change reports it.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports invisible unconditionally; dispatchVisible drops the report if the fragment
        // already was invisible.
        dispatchVisible(false, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored, and onResume reads it later, so a hint set during
        // pager setup causes no early callback.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden(), false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint(), false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (BasePresenter presenter : mPresenters) {
            presenter.detach();
        }
    }

    /**
     * Example: onResume gives true, then setUserVisibleHint(true) gives true again and nothing
     * fires; onPause gives false and the callback fires once with invokeInResumeOrPause true.
     */
    private void dispatchVisible(boolean visible, boolean invokeInResumeOrPause) {
        if (mVisibleToUser != visible) {
            mVisibleToUser = visible;
            onVisibleToUserChanged(visible, invokeInResumeOrPause);
        }
    }

    /**
     * @param invokeInResumeOrPause 由 onResume / onPause 引起时为 true
     */
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
    }

    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();
}
