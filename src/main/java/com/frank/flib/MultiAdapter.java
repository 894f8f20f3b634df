/*
 * RecyclerView adapter for mixed rows. Subclasses register, per view type, the data binding class
 * to inflate, and onBindData receives each row's type, binding, view, item and position. Items are
 * held in one untyped list that addData appends to and setData replaces.
 */
package com.frank.flib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiAdapter extends RecyclerView.Adapter<SimpleAdapter2.ViewHolder> {
    private final List mDataList = new ArrayList();
    Map<Integer, Class<? extends ViewDataBinding>> mBindingMap = new HashMap<>();
    Map<Integer, Class> mDataMap = new HashMap<>();

    /**
     * Registering a view type again replaces its earlier classes.
     */
    protected void init(int viewType, Class<? extends ViewDataBinding> bindingClass, Class dataClass) {
        mBindingMap.put(viewType, bindingClass);
        mDataMap.put(viewType, dataClass);
    }

    @NonNull
    @Override
    public SimpleAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // A view type must be registered with init first; an unregistered one gives a null
            // class here. Since getItemViewType is not overridden here, every row has type 0
            // unless a subclass overrides it.
            Class<? extends ViewDataBinding> cls = mBindingMap.get(viewType);
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);

            // attachToParent is false because RecyclerView attaches the row itself.
            ViewDataBinding binding = (ViewDataBinding) inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            return new SimpleAdapter2.ViewHolder(binding);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("Cannot inflate binding for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleAdapter2.ViewHolder holder, int position) {
        onBindData(holder.getItemViewType(), holder.mBinding, holder.itemView, mDataList.get(position), holder, position);
    }

    protected void onBindData(int type, ViewDataBinding binding, View itemView, Object dataObject, SimpleAdapter2.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void addData(List dataList) {
        // Null input adds nothing but still refreshes the whole list.
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setData(List dataList) {
        // Copies the caller's list; a null list leaves the adapter empty.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
