/*
 * Base activity that inflates the data binding class named by its subclass's type argument through
 * its static inflate(LayoutInflater), sets its root as the content view, then runs initView and
 * initData in that order. Inflation errors are rethrown as IllegalStateException with the cause
 * attached, and a missing type argument is rejected the same way.
 */
package com.frank.flib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseActivity4<V extends ViewDataBinding> extends AppCompatActivity {
    protected V mBinding;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        try {
            Type genericSuperclass = getClass().getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                Class<V> cls = (Class<V>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                mBinding = (V) inflate.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate the data binding of " + getClass().getName(), e);
        }
        if (mBinding == null) {
            throw new IllegalStateException("No data binding type argument on " + getClass().getName());
        }
        setContentView(mBinding.getRoot());

        initView();
        initData();
    }

    protected void initView() {
        // The default initView makes the status bar light on white and gives the root a top margin
        // equal to the status bar height, so overrides should call super to keep it.
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());
    }

    protected void initData() {

    }
}
