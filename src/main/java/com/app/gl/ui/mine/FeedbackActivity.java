/*
 * Collects a feedback report: a category from a bottom sheet, trimmed text, and up to nine images
 * picked through PictureSelector into a GridImageAdapter. Commit first checks that a category and
 * text are present. With images, it uploads them in one multipart request via
 * MineServiceImp.uploadImg and then posts addFeedback with the returned list as JSON; without
 * images, it posts addFeedback directly. Both paths show a toast and close the screen when
 * addFeedback reaches onNext. The grid's add cell and ivPhoto open the same picker configuration.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.gl.api.MineServiceImp;
import com.app.gl.databinding.ActivityFeedbackBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.library.base.adapter.GridImageAdapter;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideEngine;
import com.library.base.widget.BaseListDialog;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.luck.picture.lib.PictureSelector;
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

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Used by the grid's add-picture cell. It reads mAdapter only when clicked, after initData has
     * assigned it, and passes the current images as selectionData so the picker opens with them
     * already selected.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(FeedbackActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPageStrategy(true)// 是否开启分页策略
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(-1)// 设置屏幕旋转方向
                    .isOriginalImageControl(true)// 是否显示原图控制按钮
                    .selectionMode(2)// 多选 or 单选
                    .isPreviewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        }
    };
    /**
     * The single source of the images sent on commit; MyResultCallback hands it each picker
     * result.
     */
    private GridImageAdapter mAdapter;

    /**
     * Needs no extras, so the screen starts with an empty grid and the category prompt.
     */
    public static void jump2FeedbackActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Sets up a three-column grid with 8dp spacing, and the cap of 9 matches maxSelectNum(9)
        // in both picker launches.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        mAdapter.setSelectMax(9);
        binding.recycler.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, -1);
        // Unlike the post editor, the return button closes the screen at once without asking.
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llType.setOnClickListener(v -> showFeedbackTypeSheetList());
        // Uses the same picker as the add cell, including selectionData, so choosing again from
        // here starts from the current set rather than an empty one.
        binding.ivPhoto.setOnClickListener(v -> {
            PictureSelector.create(FeedbackActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPageStrategy(true)// 是否开启分页策略
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(-1)// 设置屏幕旋转方向
                    .isOriginalImageControl(true)// 是否显示原图控制按钮
                    .selectionMode(2)// 多选 or 单选
                    .isPreviewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        });

        binding.tvCommit.setOnClickListener(v -> {
            // If tvType still shows the prompt text "请选择分类", no category was chosen, so commit
            // stops with a toast.
            if (StringUtils.equals(binding.tvType.getText().toString().trim(), "请选择分类")) {
                ToastUtils.showShort("请选择反馈类型");
                return;
            }
            // Content is trimmed before the check, so whitespace-only feedback is rejected.
            if (StringUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                ToastUtils.showShort("请填写反馈");
                return;
            }
            if (mAdapter.getData().size() > 0) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id", ""))
                        .addFormDataPart("token", MMKV.defaultMMKV().getString("token", ""));
                // Each part's MIME type is guessed from its file name by substring, checking png,
                // then jpg, then jpeg, and the last match wins. For example, "a.PNG" gives
                // image/png, and "b.jpeg" gives image/jpeg since "jpeg" does not contain "jpg".
                // The value is not reset per file, so a name matching none keeps the previous
                // file's type, or image/png for the first file.
                String boundary = "image/png";
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Each part is built from the item's compress path, not getPath.
                    File file = new File(mAdapter.getData().get(i).getCompressPath());
                    if (file.getName().contains("png") || file.getName().contains("PNG")) {
                        boundary = "image/png";
                    }
                    if (file.getName().contains("jpg") || file.getName().contains("JPG")) {
                        boundary = "image/jpg";
                    }
                    if (file.getName().contains("jpeg") || file.getName().contains("JPEG")) {
                        boundary = "image/jpeg";
                    }
                    RequestBody body = RequestBody.create(MediaType.parse(boundary), file);
                    builder.addFormDataPart("file[]", file.getName(), body);
                }
                // The feedback request runs inside the upload's onNext, so it is sent only after
                // the upload returns its list of strings. That list becomes the image field as a
                // JSON array.
                MineServiceImp.getInstance()
                        .uploadImg(builder.build().parts(),
                                new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                                    @Override
                                    public void onNext(List<String> result) {
                                        // addFeedback takes the member id, token, untrimmed
                                        // category label, images JSON and trimmed content.
                                        // Credentials come from default MMKV with empty-string
                                        // fallbacks.
                                        MineServiceImp.getInstance()
                                                .addFeedback(MMKV.defaultMMKV().getString("member_id", ""),
                                                        MMKV.defaultMMKV().getString("token", ""),
                                                        binding.tvType.getText().toString(),
                                                        new Gson().toJson(result),
                                                        binding.etContent.getText().toString().trim(),
                                                        new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                                            @Override
                                                            public void onNext(Object result) {
                                                                ToastUtils.showShort("提交反馈成功");
                                                                finish();
                                                            }
                                                        }, FeedbackActivity.this));
                                    }
                                }, FeedbackActivity.this));
            } else {
                // With no images, the image field is an empty string.
                MineServiceImp.getInstance()
                        .addFeedback(MMKV.defaultMMKV().getString("member_id", ""),
                                MMKV.defaultMMKV().getString("token", ""),
                                binding.tvType.getText().toString(),
                                "",
                                binding.etContent.getText().toString().trim(),
                                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                    @Override
                                    public void onNext(Object result) {
                                        ToastUtils.showShort("提交反馈成功");
                                        finish();
                                    }
                                }, FeedbackActivity.this));
            }
        });
    }

    /**
     * Offers four fixed categories. The chosen label replaces the prompt in tvType and is sent as
     * the category text; the position is unused.
     */
    private void showFeedbackTypeSheetList() {
        BaseListDialog.BottomListDialogBuilder builder = new BaseListDialog.BottomListDialogBuilder(this);
        builder.build().showNow(getSupportFragmentManager(), "");
        builder.setTitle("请选择反馈类型")
                .setListData(new String[]{"产品建议", "会员", "课程相关", "其他"})
                .setOnDialogItemClickListener(new BaseListDialog.BottomListDialogBuilder.OnDialogItemClickListener() {
                    @Override
                    public void onClick(BaseListDialog Dialog, int position, String text) {
                        binding.tvType.setText(text);
                        Dialog.dismiss();
                    }
                });
    }

    /**
     * Works like the post editor's callback: a weak reference keeps a pending result from holding
     * the adapter, and if the adapter has been collected the result is dropped.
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
                // Zero width or height is filled in from the file at getPath, but only for image
                // MIME types.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    }
                }
            }
            // The result goes to setList as a whole and the grid is redrawn.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling the picker leaves the grid unchanged.
         */
        @Override
        public void onCancel() {
        }
    }
}
