/*
 * Wraps a layout of three images, a collapsible description view and five text views in a holder
 * of final view fields. Callers obtain it from inflate, which inflates the resource and then calls
 * bind, or by calling bind on a root they already have. bind walks the nine required ids in a
 * fixed order and returns a fully populated holder. If any child is absent, it throws instead,
 * naming the first missing id.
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
import com.app.gl.widget.CollapsedTextView;

public final class ItemRecyclerMyNewTwoImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivImg1;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final CollapsedTextView tvDesc;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvZanNum;

    private ItemRecyclerMyNewTwoImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHead, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
            @NonNull TextView tvCommentNum, @NonNull TextView tvDate,
            @NonNull CollapsedTextView tvDesc, @NonNull TextView tvMore, @NonNull TextView tvType,
            @NonNull TextView tvZanNum) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.tvCommentNum = tvCommentNum;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvMore = tvMore;
        this.tvType = tvType;
        this.tvZanNum = tvZanNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerMyNewTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so the layout attributes on the resource's top element
        // are not turned into layout params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerMyNewTwoImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. A given parent only shapes the root's layout
        // params, and the explicit addView below is the only place the root joins the parent.
        View root = inflater.inflate(R.layout.item_recycler_my_new_two_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerMyNewTwoImgBinding bind(@NonNull View rootView) {
        int id;
        // Every break from this block lands on the throw below. Only falling off the end of the
        // checks reaches the constructor call, which returns before the throw.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_img_1;
            ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.iv_img_2;
            ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg2 == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            // The lookup covers all views below rootView, so tv_desc may sit inside a nested group
            // and still be found.
            CollapsedTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_zan_num;
            TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvZanNum == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout, and throws
            // ClassCastException otherwise.
            return new ItemRecyclerMyNewTwoImgBinding((ConstraintLayout) rootView, ivHead, ivImg1,
                    ivImg2, tvCommentNum, tvDate, tvDesc, tvMore, tvType, tvZanNum);
        }
        // getResourceName turns the stored id back into its full name. For example, a missing
        // tv_zan_num yields a name ending in id/tv_zan_num after all eight earlier lookups passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
