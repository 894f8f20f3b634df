/*
 * Shows the result of one posture assessment. The id from the launching Intent is sent as
 * exercise_presc_id to the presenter, and when MyPostureDataBean comes back the activity fills a
 * manually stepped image banner, the score with a smaller unit character, the advice text, a
 * result image scaled to screen width and the recommended plan list. The same callback wires a
 * comment button that opens CommentDialog and posts the typed text through the presenter. Only
 * getMyPostureDataSuccess and postCommentSuccess have bodies, since this screen makes no other
 * requests.
 */
package com.app.gl.ui.posture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.ImprovePlanAdapter;
import com.app.gl.adapter.StringBannerAdapter;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.MyPostureDataBean;
import com.app.gl.bean.PostureCaseBean;
import com.app.gl.bean.PostureDataBean;
import com.app.gl.bean.PostureDetailBean;
import com.app.gl.databinding.ActivityPostureResultBinding;
import com.app.gl.dialog.CommentDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * @description 姿态馆-评估页面
 */
public class PostureResultActivity extends BaseActivity<ActivityPostureResultBinding> implements PostureContract.PostureView {

    /**
     * Never assigned in this class; it must already be set when initData runs, because initData
     * sends the first request through it.
     */
    @InjectPresenter
    private PosturePresenter presenter;
    private ImprovePlanAdapter improvePlanAdapter;
    /**
     * Both come from the Intent extras read in initData; title is shown in the header and, with
     * any "NO." removed, reused as the comment's category_id.
     */
    private String title, id;

    /**
     * Callers should pass both values: a missing extra makes getStringExtra return null, leaving
     * title or id null, and id is forwarded as exercise_presc_id.
     */
    public static void jump2PostureResultActivity(Context context, String title, String id) {
        Intent mIntent = new Intent(context, PostureResultActivity.class);
        mIntent.putExtra("title", title);
        mIntent.putExtra("id", id);
        context.startActivity(mIntent);
    }

    @Override
    protected ActivityPostureResultBinding getViewBinding() {
        return ActivityPostureResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        binding.customTitle.setTitle(title);

        GlideUtils.loadCircleImg(getContext(), GLApp.getInstance().getUserInfo().getHead_pic(),
                binding.ivHead, R.drawable.e_icon_c);

        // MMKV falls back to an empty string when member_id or token was never stored, so the
        // request is still sent, just with empty credentials.
        presenter.getMyPostureData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), id);

        // The adapter is created after the request is sent; getMyPostureDataSuccess writes into
        // it, so it must exist by the time the response arrives.
        improvePlanAdapter = new ImprovePlanAdapter(R.layout.item_recycler_improve_plan);
        binding.recycler.setAdapter(improvePlanAdapter);
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // The header is pushed down by the status bar height so it sits below the status bar that
        // was just made white.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Left empty because this activity never requests posture overview data; the method exists
     * only to satisfy PostureContract.PostureView.
     */
    @Override
    public void getPostureDataSuccess(PostureDataBean postureDataBean) {

    }

    @Override
    public void getPostureDetailDataSuccess(PostureDetailBean postureDetailBean) {

    }

    @Override
    public void addPostureAssessmentDataSuccess() {

    }

    /**
     * Each call builds a new banner adapter and sets every click listener again, so a repeated
     * response replaces the earlier setup rather than adding to it.
     */
    @Override
    public void getMyPostureDataSuccess(MyPostureDataBean myPostureDataBean) {
        //轮播图
        binding.banner.setAdapter(new StringBannerAdapter(this, myPostureDataBean.getImg()))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .isAutoLoop(false);
        binding.ivLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With auto loop off, each tap moves one page back from the current item; ivNext
                // below does the same forward.
                binding.banner.setCurrentItem(binding.banner.getCurrentItem() - 1);
            }
        });
        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.banner.setCurrentItem(binding.banner.getCurrentItem() + 1);
            }
        });
        //评分
        SpannableString score = new SpannableString(myPostureDataBean.getPinggu_score() + "分");
        // The span covers only the last character, the unit appended above; e.g. a score of 85
        // gives a three-character string and only index 2 is drawn at 15, in pixels because the
        // second argument is false.
        score.setSpan(new AbsoluteSizeSpan(15, false), score.length() - 1, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvScore.setText(score);
        binding.tvAdvices.setText(myPostureDataBean.getPinggu_propose());
        //自适应宽度
        Glide.with(getContext()).asBitmap().load(myPostureDataBean.getPinggu_img()).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                int newWidth = ScreenUtils.getScreenWidth();
                // Height keeps the aspect ratio using integer math; e.g. a 540x960 image on a
                // 1080-wide screen gives 1080*960/540 = 1920, so both scales are 2.0. For a
                // 1000x333 image the height truncates to 359, so scaleH is about 1.078 while
                // scaleW is 1.08.
                int newHeight = newWidth * height / width;
                Matrix matrix = new Matrix();
                float scaleW = newWidth / ((float) width);
                float scaleH = newHeight / ((float) height);
                matrix.postScale(scaleW, scaleH);
                // createBitmap applies the matrix to the whole source, yielding a new bitmap of
                // about newWidth by newHeight; the final true turns on filtering for the scaled
                // pixels.
                Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);
                binding.ivResult.setImageBitmap(bitmap);
            }
        });

        //推荐方案
        improvePlanAdapter.setNewInstance(myPostureDataBean.getCourse_data());

        //评论
        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every tap, so the send listener set below always
                // belongs to the dialog just shown.
                CommentDialog commentDialog = new CommentDialog();
                commentDialog.show(getSupportFragmentManager(), null);
                commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                    @Override
                    public void onSend(String content) {
                        // The comment goes out with type "12", the title with "NO." removed as
                        // category_id (e.g. "NO.3" becomes "3"), empty strings and "0" for the
                        // remaining fields, and the typed text last.
                        presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""),
                                MMKV.defaultMMKV().getString("token", ""), "12",
                                title.replace("NO.", ""), "", "0", "0", "", content);
                    }
                });
                //弹出键盘
                Handler handler = new Handler();
                // DialogFragment.show only schedules its fragment transaction, so the input field
                // may not exist yet; waiting 300 ms before asking for the keyboard gives the
                // dialog time to create its view.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                    }
                }, 300);
            }
        });
    }


    @Override
    public void getPostureCaseListRefreshDataSuccess(List<PostureCaseBean> list) {

    }

    @Override
    public void getPostureCaseListMoreDataSuccess(List<PostureCaseBean> list) {

    }

    @Override
    public void getPostureCaseListMoreDataFail() { }

    @Override
    public void getPostureCaseDetailDataSuccess(PostureCaseBean postureCaseBean) {

    }

    @Override
    public void createPostureDataSuccess() {

    }

    @Override
    public void getCommentRefreshData(List<CommentBean> datas) {

    }

    @Override
    public void getCommentMoreData(List<CommentBean> datas) {

    }

    @Override
    public void getCommentMoreDataFail() { }

    @Override
    public void zanSuccess(String category_id, String type) {

    }

    @Override
    public void collectSuccess(String category_id, String type) {

    }

    @Override
    public void postCommentSuccess() {
        // Only a toast is shown; the page's data is not requested again after a comment is posted.
        ToastUtils.showShort("评论成功");
    }
}
