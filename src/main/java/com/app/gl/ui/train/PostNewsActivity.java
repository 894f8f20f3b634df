/*
 * Lets the user write a post with text, up to nine images and a 公开 or 私密 visibility, and then
 * publish it. A caller may pass one image path, which fills the first grid item. On commit the
 * text must be non-empty. If images are present they are uploaded first, and the returned strings
 * go to the presenter as a JSON array; otherwise the post is created with an empty image field.
 * createNewsSuccess then shows a toast and closes the screen, while the back key and the title's
 * return button both ask before discarding.
 */
package com.app.gl.ui.train;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.app.gl.databinding.ActivityPostNewsBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.library.base.adapter.GridImageAdapter;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideEngine;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.base.widget.BaseListDialog;
import com.library.base.widget.CenterMessageDialog;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the whole TrainView contract, but only createNewsSuccess acts; the other callbacks
 * are empty.
 */
public class PostNewsActivity extends BaseActivity<ActivityPostNewsBinding> implements TrainContract.TrainView {
    /**
     * Holds the current image selection, which is the source for the picker's preselection, the
     * grid and the upload loop.
     */
    private GridImageAdapter mAdapter;

    @InjectPresenter
    private TrainPresenter presenter;

    /**
     * Puts the optional image path under the "path" extra that initData reads.
     */
    public static void jump2PostNewsActivity(Context context, String path) {
        Intent intent = new Intent(context, PostNewsActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Same as the String overload, storing the file's absolute path under the same key.
     */
    public static void jump2PostNewsActivity(Context context, File path) {
        Intent intent = new Intent(context, PostNewsActivity.class);
        intent.putExtra("path", path.getAbsolutePath());
        context.startActivity(intent);
    }

    @Override
    protected ActivityPostNewsBinding getViewBinding() {
        return ActivityPostNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        int spanCount = 3; // 每行显示的列数
        int spacing = ScreenUtils.dip2px(this, 8);
        boolean includeEdge = false;
        // Three columns with 8dp gaps between items and no spacing on the outer edges.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        mAdapter = new GridImageAdapter(getContext(), null);
        // Nine is the same limit as the picker's maxSelectNum.
        mAdapter.setSelectMax(9);
        binding.recycler.setAdapter(mAdapter);

        String path = getIntent().getStringExtra("path");
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        // The prefilled item gets the same path as its original, compressed and cut path, because
        // the upload reads getCompressPath; an empty or missing extra leaves the grid empty.
        if (!TextUtils.isEmpty(path)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            localMedia.setCompressPath(path);
            localMedia.setCutPath(path);
            localMedias.add(localMedia);
        }
        mAdapter.setList(localMedias);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Back does not close the screen directly; only the left action (放弃) calls finish, and the
     * right action (继续编辑) just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        CenterMessageDialog.CenterMsgDialogBuilder builder = new CenterMessageDialog.CenterMsgDialogBuilder(this);
        builder.build().showNow(getSupportFragmentManager(), "");
        builder.setTitle("放弃编辑")
                .setMessage("确定放弃已编辑内容吗?")
                .setLeftString("放弃")
                .setRightString("继续编辑")
                .setOnActionItemClickListener(new CenterMessageDialog.CenterMsgDialogBuilder.OnActionItemClickListener() {
                    @Override
                    public void onLeftActionClick(CenterMessageDialog dialog, String type) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onRightActionClick(CenterMessageDialog dialog, String type) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void initListener() {
        // Pushes the title bar down by the status bar height and sets a white status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CenterMessageDialog.CenterMsgDialogBuilder builder = new CenterMessageDialog.CenterMsgDialogBuilder(PostNewsActivity.this);
                builder.build().showNow(getSupportFragmentManager(), "");
                builder.setTitle("放弃编辑")
                        .setMessage("确定放弃已编辑内容吗?")
                        .setLeftString("放弃")
                        .setRightString("继续编辑")
                        .setOnActionItemClickListener(new CenterMessageDialog.CenterMsgDialogBuilder.OnActionItemClickListener() {
                            @Override
                            public void onLeftActionClick(CenterMessageDialog dialog, String type) {
                                dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onRightActionClick(CenterMessageDialog dialog, String type) {
                                dialog.dismiss();
                            }
                        });
            }
        });

        // Opens the visibility chooser, whose choice is written into tvType.
        binding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivateTypeSheetList();
            }
        });

        binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images only, one to nine, multiple selection with camera and compression;
                // selectionData passes the current list so the picker shows what is already
                // chosen.
                PictureSelector.create(PostNewsActivity.this)
                        .openGallery(PictureMimeType.ofImage())          // 仅图片
                        .imageEngine(GlideEngine.createGlideEngine())    // 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)                             // 是否开启微信图片选择风格
                        .isPageStrategy(true)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(9)                 // 最大图片选择数量
                        .minSelectNum(1)                    // 最小选择数量
                        .imageSpanCount(4)                 // 每行显示个数
                        .isReturnEmpty(true)
                        .isAndroidQTransform(true)
                        .setRequestedOrientation(-1)                                                // 设置横竖屏
                        .isOriginalImageControl(true)                  // 原图功能
                        .selectionMode(PictureConfig.MULTIPLE) // 多选
                        .isPreviewImage(true)                        // 预览图片
                        .isCamera(true)                                  // 是否开启拍照
                        .isCompress(true)
                        .selectionData(mAdapter.getData())
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .forResult(new MyResultCallback(mAdapter));
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content that is empty after trimming stops the commit with a toast, and nothing
                // is uploaded.
                if (StringUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    ToastUtils.showShort("请填写内容");
                    return;
                }

                if (mAdapter.getData().size() > 0) {
                    // A form body holding member_id and token, followed by one "file[]" part per
                    // selected image.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id", ""))
                            .addFormDataPart("token", MMKV.defaultMMKV().getString("token", ""));
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        // Uploads from the compressed path, which the picker fills when
                        // compressing and initData sets for a prefilled image.
                        File file = new File(mAdapter.getData().get(i).getCompressPath());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file[]", file.getName(), requestBody);
                    }
                    // On success, onNext gets one string per uploaded file, and Gson turns them
                    // into a JSON array such as ["a","b"] for createNews.
                    MineServiceImp.getInstance().uploadImg(builder.build().parts(), new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                        @Override
                        public void onNext(List<String> strings) {
                            // The third argument is always "1"; visibility is "1" when tvType
                            // reads 公开 and "2" for anything else, including 私密.
                            presenter.createNews(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                                    "1", binding.tvType.getText().toString().trim().equals("公开") ? "1" : "2",
                                    binding.etContent.getText().toString().trim(), new Gson().toJson(strings));
                        }
                    }, PostNewsActivity.this));
                } else {
                    // Without images the post is created right away with an empty image string and
                    // no upload.
                    presenter.createNews(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                            "1", binding.tvType.getText().toString().trim().equals("公开") ? "1" : "2",
                            binding.etContent.getText().toString().trim(), "");
                }


            }
        });
    }

    /**
     * Called once the presenter reports the post was created; the toast says publishing succeeded,
     * and the screen closes.
     */
    @Override
    public void createNewsSuccess() {
        ToastUtils.showShort("发布动态成功");
        finish();
    }

    /**
     * Bottom sheet offering 公开 and 私密; the tapped text becomes tvType's text, which commit reads
     * to pick the visibility code.
     */
    private void showPrivateTypeSheetList() {
        BaseListDialog.BottomListDialogBuilder builder = new BaseListDialog.BottomListDialogBuilder(this);
        builder.build().showNow(getSupportFragmentManager(), "");
        builder.setTitle("请选择权限")
                .setListData(new String[]{"公开", "私密"})
                .setOnDialogItemClickListener(new BaseListDialog.BottomListDialogBuilder.OnDialogItemClickListener() {
                    @Override
                    public void onClick(BaseListDialog dialog, int position, String clickItemString) {
                        binding.tvType.setText(clickItemString);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Static and holding the adapter only through a weak reference, so a pending picker result
     * does not keep the adapter alive; if the adapter is gone, the result is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // Items that report a zero width or height get their real size read from the file,
                // but only when the MIME type is an image.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    }
                }
            }
            if (mAdapterWeakReference.get() != null) {
                // Replaces the adapter's list with the picker's result instead of appending to it,
                // then redraws the grid.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * None of the callbacks from here to the end are used by this screen, so each has an empty
     * body.
     */
    @Override
    public void getTrainRecordSuccess(TrainRecordBean bean) {

    }

    @Override
    public void collectSuccess(String type, String collect) {

    }

    @Override
    public void zanSuccess(String type, String zan) {

    }

    @Override
    public void postCommentSuccess() {

    }

    @Override
    public void getCommentRefreshData(List<CommentBean> list) {

    }

    @Override
    public void getCommentMoreData(List<CommentBean> list) {

    }

    @Override
    public void getCommentMoreDataFail() { }

    @Override
    public void getTrainSuccess(TrainBean bean) {

    }

    @Override
    public void getTrainDetailSuccess(TrainDetailBean bean) {

    }

    @Override
    public void completeTrainSuccess() {

    }

    @Override
    public void getTrainCalenderSuccess(CalendarTrainBean bean) {

    }

    @Override
    public void editNewsSuccess() {

    }

    @Override
    public void getHasTrainRecordSuccess(List<TrainRecordBean.CourseData> list) {

    }
}
