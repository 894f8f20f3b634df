/*
 * Collects the views of a layout with four images, a collapsible description view and six text
 * views into one holder of final references. The inflate overloads inflate the resource and hand
 * the root to bind, which can also be called directly on an existing root. bind checks all eleven
 * children in a fixed order and constructs the holder only when every lookup succeeds. Otherwise
 * it throws an exception naming the first id that is absent, so no field is ever left null.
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

public final class ItemRecyclerMyNewThreeImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivImg1;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final ImageView ivImg3;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final CollapsedTextView tvDesc;

    @NonNull
    public final TextView tvImgNum;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvZanNum;

    private ItemRecyclerMyNewThreeImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHead, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
            @NonNull ImageView ivImg3, @NonNull TextView tvCommentNum, @NonNull TextView tvDate,
            @NonNull CollapsedTextView tvDesc, @NonNull TextView tvImgNum,
            @NonNull TextView tvMore, @NonNull TextView tvType, @NonNull TextView tvZanNum) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.tvCommentNum = tvCommentNum;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvImgNum = tvImgNum;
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
    public static ItemRecyclerMyNewThreeImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerMyNewThreeImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the view, so any addView happens exactly
        // once, below and only on request.
        View root = inflater.inflate(R.layout.item_recycler_my_new_three_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerMyNewThreeImgBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it survives the break and is still readable when
        // building the error message.
        int id;
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // The three picture lookups run in numbered order, so if several are missing only the
            // lowest-numbered one is reported.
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

            id = R.id.iv_img_3;
            ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg3 == null) {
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
            // The generic return is cast to CollapsedTextView on assignment, so a mismatched view
            // class fails here with ClassCastException rather than returning null.
            CollapsedTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_img_num;
            TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvImgNum == null) {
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

            // All eleven lookups have succeeded when this line runs, so no field of the new holder
            // is null.
            return new ItemRecyclerMyNewThreeImgBinding((ConstraintLayout) rootView, ivHead, ivImg1,
                    ivImg2, ivImg3, tvCommentNum, tvDate, tvDesc, tvImgNum, tvMore, tvType,
                    tvZanNum);
        }
        // For example, if both iv_img_2 and tv_more are absent, the break happens at iv_img_2, and
        // only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
