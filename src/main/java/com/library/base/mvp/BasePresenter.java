/*
 * Presenter base holding a view and a model, plus the static injector used by the base activity
 * and fragment. inject walks the target's class hierarchy, creates a presenter for each
 * @InjectPresenter field and calls attach. attach stores the view, wraps it in a dynamic proxy
 * over all of its interfaces and creates the model from the second type argument. detach clears
 * only the real view, which the proxy checks on each call.
 */
package com.library.base.mvp;

import com.library.base.mvp.inject.InjectPresenter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BasePresenter<V extends IBaseView, M extends BaseModel> {
    private V mView;
    private V mProxyView;
    private M mModel;

    /**
     * Model 的类型取自子类声明的第二个泛型参数。解绑后 getView() 仍可调用，只是不再回调到界面。
     */
    @SuppressWarnings("unchecked")
    public void attach(V view) {
        mView = view;
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        // getInterfaces returns only the interfaces a class names directly, so each superclass is
        // visited; the LinkedHashSet drops duplicates, which Proxy.newProxyInstance rejects.
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            interfaces.addAll(Arrays.asList(c.getInterfaces()));
        }
        mProxyView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // After detach every call on the proxy is swallowed and returns null.
                if (mView == null) {
                    return null;
                }
                try {
                    return method.invoke(mView, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so callers see the view's own exception.
                    throw e.getCause();
                }
            }
        });
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        try {
            // Needs getClass() to extend BasePresenter directly with concrete type arguments, and
            // M to have an accessible no-argument constructor.
            mModel = ((Class<M>) type.getActualTypeArguments()[1]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void detach() {
        mView = null;
    }

    public V getView() {
        return mProxyView;
    }

    public M getModel() {
        return mModel;
    }

    /**
     * 为 target 及其父类中每个 @InjectPresenter 字段创建 Presenter 并绑定 target
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<BasePresenter> inject(IBaseView target) {
        List<BasePresenter> presenters = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getAnnotation(InjectPresenter.class) == null) {
                    continue;
                }
                try {
                    // The field's declared type must be a concrete BasePresenter subclass with a
                    // no-argument constructor; attach runs before the field is set.
                    BasePresenter presenter = (BasePresenter) field.getType().newInstance();
                    presenter.attach(target);
                    // Allows private annotated fields to be written.
                    field.setAccessible(true);
                    field.set(target, presenter);
                    presenters.add(presenter);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return presenters;
    }
}
