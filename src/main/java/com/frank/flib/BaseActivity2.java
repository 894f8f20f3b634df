/*
 * Base activity that inflates the view binding named by its subclass's type argument, shows it as
 * the content view, then calls the initView and initData hooks in that order. Views registered
 * through addClickViews all share one listener, which forwards each click to onClickView with the
 * view's id.
 */
package com.frank.flib;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseActivity2<V extends ViewBinding> extends AppCompatActivity {
    protected V mBinding;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        try {
            Type genericSuperclass = getClass().getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                // Only the first type argument of the direct superclass is read, so a subclass
                // must extend BaseActivity2<FooBinding> itself; for that declaration cls is
                // FooBinding.
                Class<V> cls = (Class<V>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                // The generated inflate method is static, hence the null receiver.
                mBinding = (V) inflate.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(mBinding.getRoot());

        initView();
        initData();
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onClickView(v.getId(), v);
        }
    };

    /**
     * 子类中使用此网方法
     *
     * @param views
     */
    protected void addClickViews(View... views) {
        for (View view : views) {
            view.setOnClickListener(mOnClickListener);
        }
    }

    protected void onClickView(int id, View view) {

    }

    protected void initView() {

    }

    protected void initData() {

    }
}
