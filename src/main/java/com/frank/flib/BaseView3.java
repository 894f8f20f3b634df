/*
 * FrameLayout base that inflates the data binding class named by its subclass's type argument into
 * itself from each constructor, then calls the initView hook. Any reflection failure is raised as
 * IllegalStateException, so construction stops with the reason attached.
 */
package com.frank.flib;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseView3<E extends ViewDataBinding> extends FrameLayout {

    protected E mBinding;

    public BaseView3(@NonNull Context context) {
        super(context);
        // Missing style values are passed as -1; init does not read any of its parameters.
        init(context, null, -1, -1);
    }

    public BaseView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1, -1);
    }

    public BaseView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, -1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Called from the constructors, so it and initView run before the subclass's fields are
     * initialised.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        try {
            Type genericSuperclass = getClass().getGenericSuperclass();
            // Only a parameterized direct superclass counts; with none, inflation is skipped,
            // mBinding stays null and initView still runs.
            if (genericSuperclass instanceof ParameterizedType) {
                Class<E> cls = (Class<E>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);

                // The root is attached to this view, so it becomes the FrameLayout's child.
                mBinding = (E) inflate.invoke(null, LayoutInflater.from(getContext()), this, true);
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Binding inflate method not found", e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Binding inflate method not accessible", e);
        } catch (InvocationTargetException e) {
            // Unwraps InvocationTargetException to the error thrown by inflate, and falls back to
            // the wrapper when there is no cause.
            throw new IllegalStateException("Binding inflation failed", e.getCause() != null ? e.getCause() : e);
        }
        initView();
    }

    protected void initView() {

    }
}
