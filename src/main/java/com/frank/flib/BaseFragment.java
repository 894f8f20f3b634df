/*
 * Sets up fragments whose layout is a data-binding class by reflection: the binding class's static
 * inflate method is looked up by its (LayoutInflater, ViewGroup, boolean) signature and invoked
 * with no receiver. Any reflection failure is rethrown unchecked, so a wrong type argument crashes
 * when the view is created rather than later.
 */
package com.frank.flib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Fragment analogue of BaseActivity: mBinding is inflated from the direct subclass's type
 * argument, then initView and initData run once the view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    protected V mBinding;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Needs getClass() to extend BaseFragment directly with a concrete class argument;
            // otherwise the cast or the index fails and the catch rethrows it.
            Class<V> cls = (Class<V>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // false keeps the inflated view out of container, because the fragment manager
            // attaches the returned root itself.
            mBinding = (V) inflate.invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected void initView() {

    }

    protected void initData() {

    }
}
