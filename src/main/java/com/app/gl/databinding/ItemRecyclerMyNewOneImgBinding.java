/*
 * Binds a layout of two image views, a collapsible description view and five text views into one
 * object of final view references. inflate builds the layout from its resource and forwards the
 * root to bind, and bind also accepts a root inflated by other code. bind resolves the eight
 * children in a fixed order and throws at the first absent one. A returned holder therefore has
 * every field set, and the references stay fixed for its lifetime.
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

public final class ItemRecyclerMyNewOneImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivImg;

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

    private ItemRecyclerMyNewOneImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHead, @NonNull ImageView ivImg, @NonNull TextView tvCommentNum,
            @NonNull TextView tvDate, @NonNull CollapsedTextView tvDesc, @NonNull TextView tvMore,
            @NonNull TextView tvType, @NonNull TextView tvZanNum) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivImg = ivImg;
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
    public static ItemRecyclerMyNewOneImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerMyNewOneImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false whatever attachToParent says, which keeps the choice of
        // adding the view under this method's control.
        View root = inflater.inflate(R.layout.item_recycler_my_new_one_img, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerMyNewOneImgBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for every missing child: each break skips the
        // constructor call and falls through to the throw after the block.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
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
            // findChildViewById searches the views below rootView, not rootView itself, so the
            // root cannot satisfy this lookup.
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

            return new ItemRecyclerMyNewOneImgBinding((ConstraintLayout) rootView, ivHead, ivImg,
                    tvCommentNum, tvDate, tvDesc, tvMore, tvType, tvZanNum);
        }
        // With tv_more missing, id equals R.id.tv_more here, because the five earlier lookups
        // succeeded and the last two never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
