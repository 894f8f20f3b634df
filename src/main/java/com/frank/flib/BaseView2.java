/*
 * FrameLayout base that inflates the view binding named by its subclass's type argument into
 * itself, attached, from every constructor and then calls initView. It is its own click listener:
 * addClickViews points each given view at onClick, which subclasses override to handle clicks.
 */
package com.frank.flib;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseView2<E extends ViewBinding> extends FrameLayout implements View.OnClickListener {

    protected E mBinding;

    public BaseView2(@NonNull Context context) {
        super(context);
        init(context, null, -1, -1);
    }

    public BaseView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1, -1);
    }

    public BaseView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, -1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs during construction, so initView executes before the subclass's own field initialisers
     * and constructor body.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        try {
            Type genericSuperclass = getClass().getGenericSuperclass();
            // Without a type argument on the direct superclass, inflation is skipped and mBinding
            // stays null, while initView still runs.
            if (genericSuperclass instanceof ParameterizedType) {
                Class<E> cls = (Class<E>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);

                mBinding = (E) inflate.invoke(null, LayoutInflater.from(getContext()), this, true);
            }
        } catch (NoSuchMethodException e) {
            // Reflection failures become unchecked exceptions, so a broken binding class stops
            // construction.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // The cause, when present, is the exception thrown by inflate itself, which says more
            // than its wrapper.
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
        initView();
    }

    /**
     * 子类中使用此网方法
     *
     * @param views
     */
    protected void addClickViews(View... views) {
        for (View view : views) {
            // All views share this one listener, so onClick must tell them apart, for example by
            // id.
            view.setOnClickListener(this);
        }
    }

    protected void initView() {

    }

    @Override
    public void onClick(View v) {

    }
}
