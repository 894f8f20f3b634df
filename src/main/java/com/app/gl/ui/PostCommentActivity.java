/*
 * Screen for writing a comment, with up to nine images, on a target whose type and targetId come
 * from the launch Intent. The photo button opens PictureSelector, and its result callback fills
 * the grid adapter, whose list is both the preview and the upload source. Submitting requires
 * non-empty text. With images, they are first uploaded in one multipart request and the returned
 * list is posted with the comment as JSON; without images, the comment is posted with an empty
 * image field. Member id and token are read from MMKV, and a successful post closes the screen.
 */
package com.app.gl.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.MineServiceImp;
import com.app.gl.databinding.ActivityPostCommentBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.library.base.adapter.GridImageAdapter;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideEngine;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostCommentActivity extends BaseActivity<ActivityPostCommentBinding> {

    private GridImageAdapter mAdapter;// 动态添加图片
    private String type;
    private int targetId;

    /**
     * The type and targetId extras are read back in initData, where targetId defaults to 0 if
     * absent.
     */
    public static void jump2Activity(final Context context, String type, int targetId) {
        Intent intent = new Intent(context, PostCommentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("targetId", targetId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPostCommentBinding getViewBinding() {
        return ActivityPostCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        targetId = getIntent().getIntExtra("targetId", 0);
        // Three-column grid whose 8dp gaps are converted to pixels for this screen.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(getContext(), null);
        // Caps the grid at nine images, matching maxSelectNum in the picker.
        mAdapter.setSelectMax(9);
        binding.recycler.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current grid list as selectionData so images already chosen stay
                // selected; the callback holds the adapter only weakly.
                PictureSelector.create(PostCommentActivity.this)//主界面Context
                        .openGallery(PictureMimeType.ofImage())//只显示图片
                        .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎：glide
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isPageStrategy(true)//分页加载
                        .isMaxSelectEnabledMask(true)//当选择图片个数等于最大数时不可点击
                        .isCamera(true)//是否显示拍照选项
                        .isCompress(true)//是否压缩
                        .maxSelectNum(9)//最大图片选择数量
                        .minSelectNum(1)//最少选择数量
                        .imageSpanCount(4)//图片展示列数（一行多少个）
                        .isAndroidQTransform(true)//Android Q 兼容处理
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕旋转方向
                        .isOriginalImageControl(true)//是否显示原图控制按钮
                        .selectionMode(PictureConfig.MULTIPLE)//多选
                        .isPreviewImage(true)//是否预览图片
                        .isReturnEmpty(true)//未选择时是否允许返回
                        .selectionData(mAdapter.getData())//已选中的数据
                        .cutOutQuality(90)//裁剪输出质量
                        .minimumCompressSize(100)//小于多少kb的图片不压缩
                        .forResult(new MyResultCallback(mAdapter));//选择结果回调
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty or only whitespace stops the submit here.
                if (StringUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    ToastUtils.showShort("请填写内容");
                    return;
                }
                if (mAdapter.getData().size() > 0) {
                    // member_id and token travel in the same multipart body as the files, and an
                    // empty string is sent when either is not stored.
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM).addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id", ""))
                            .addFormDataPart("token", MMKV.defaultMMKV().getString("token", ""));
                    // Names are checked in the order png, jpg, jpeg, so the last matching check
                    // sets the type: "a.jpeg" gives image/jpeg and "a.png" gives image/png. A name
                    // matching none keeps the previous file's type, which starts as image/png.
                    String mimeType = "image/png";
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        // Each upload uses the image's compressed path rather than its original
                        // path.
                        File file = new File(mAdapter.getData().get(i).getCompressPath());
                        if (file.getName().contains("png") || file.getName().contains("PNG")) mimeType = "image/png";
                        if (file.getName().contains("jpg") || file.getName().contains("JPG")) mimeType = "image/jpg";
                        if (file.getName().contains("jpeg") || file.getName().contains("JPEG")) mimeType = "image/jpeg";
                        RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
                        // All files share the form field name file[].
                        builder.addFormDataPart("file[]", file.getName(), body);
                    }
                    // The comment is posted only inside the upload's onNext, so it waits for the
                    // upload to succeed.
                    MineServiceImp.getInstance().uploadImg(builder.build().parts(), new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                        @Override
                        public void onNext(List<String> list) {
                            // The returned image list goes to the service serialized as JSON, and
                            // the fixed empty and "0" arguments match those on the no-image path.
                            HomeServiceImp.getInstance().postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                                    type, targetId + "", "", "0", "0", new Gson().toJson(list), binding.etContent.getText().toString().trim(),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                        @Override
                                        public void onNext(Object objectBaseBean) {
                                            ToastUtils.showShort("编辑反馈成功");
                                            finish();
                                        }
                                    }, PostCommentActivity.this));
                        }
                    }, PostCommentActivity.this));
                } else {
                    // Without images: the same call, with an empty string in place of the image
                    // JSON.
                    HomeServiceImp.getInstance().postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                            type, targetId + "", "", "0", "0", "", binding.etContent.getText().toString().trim(), new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object objectBaseBean) {
                                    ToastUtils.showShort("编辑反馈成功");
                                    finish();
                                }
                            }, PostCommentActivity.this));
                }
            }
        });
    }

    /**
     * Static and holding the adapter through a WeakReference, so a result that arrives after the
     * adapter is gone is simply dropped.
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
                // Images reported with zero width or height are measured from their file path so
                // the grid gets real sizes.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    }
                }
            }
            if (mAdapterWeakReference.get() != null) {
                // Replaces the whole list with the picker's result instead of appending; the
                // earlier picks were passed in as selectionData.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling leaves the existing selection and grid untouched.
         */
        @Override
        public void onCancel() {
        }
    }
}
