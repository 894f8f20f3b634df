/*
 * Gives typed access to one image view and three text views in an inflated layout. The inflate
 * overloads inflate the resource and pass its root to bind, which is also usable on a root
 * inflated elsewhere. bind resolves the four ids in a fixed order and returns the holder only when
 * every one is found. Otherwise it throws with the first missing id's name.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemRecyclerNetGenLianPlanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final TextView tvCompleteNum;

    @NonNull
    public final TextView tvHotDesc;

    @NonNull
    public final TextView tvHotName;

    private ItemRecyclerNetGenLianPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHot, @NonNull TextView tvCompleteNum,
            @NonNull TextView tvHotDesc, @NonNull TextView tvHotName) {
        this.rootView = rootView;
        this.ivHot = ivHot;
        this.tvCompleteNum = tvCompleteNum;
        this.tvHotDesc = tvHotDesc;
        this.tvHotName = tvHotName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerNetGenLianPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerNetGenLianPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater does not add the view. A non-null parent still
        // lends layout params, and attaching happens separately below, only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_recycler_net_gen_lian_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerNetGenLianPlanBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the child whose search
        // returned null, and no later child is searched.
        missingId: {
            id = R.id.iv_hot;
            ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.tv_complete_num;
            TextView tvCompleteNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteNum == null) {
                break missingId;
            }

            id = R.id.tv_hot_desc;
            TextView tvHotDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHotDesc == null) {
                break missingId;
            }

            id = R.id.tv_hot_name;
            TextView tvHotName = ViewBindings.findChildViewById(rootView, id);
            if (tvHotName == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null views; the root cast fails
            // with ClassCastException if the layout's top element is another type.
            return new ItemRecyclerNetGenLianPlanBinding((ConstraintLayout) rootView, ivHot,
                    tvCompleteNum, tvHotDesc, tvHotName);
        }
        // For example, a layout lacking only tv_hot_desc passes the first two lookups, breaks at
        // the third and reports the name ending in id/tv_hot_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
