/*
 * Lets a user edit one of their existing posts. The post arrives as a serialized MyNewBean.DtData
 * extra, and its text, visibility and images fill the form. The commit button sends the edited
 * post through TrainPresenter.editNews. Existing images sit in the GridImageAdapter as LocalMedia
 * whose paths are full URLs, while images chosen in the picker come back through MyResultCallback
 * as local files. On commit, the path of the first adapter item decides whether the images are
 * sent as URLs or first uploaded with MineServiceImp.uploadImg, whose returned strings then go to
 * editNews; editNewsSuccess closes the screen.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.MyNewBean;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.app.gl.databinding.ActivityPostNewsBinding;
import com.app.gl.ui.train.TrainContract;
import com.app.gl.ui.train.TrainPresenter;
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

public class EditNewsActivity extends BaseActivity<ActivityPostNewsBinding> implements TrainContract.TrainView {

    @InjectPresenter
    private TrainPresenter presenter;
    /**
     * The post being edited. It is read from the intent only in initData and supplies the post id
     * on commit.
     */
    private MyNewBean.DtData bean;
    /**
     * Holds the images shown in the grid and is the only source of images read on commit. initData
     * fills it from the post, and MyResultCallback later hands it each picker result.
     */
    private GridImageAdapter mAdapter;

    /**
     * Entry point for this screen. The bean is stored under the "bean" key that initData reads
     * back and dereferences without a check, so callers must always pass a non-null DtData.
     */
    public static void jump2PostNewsActivity(Context context, MyNewBean.DtData bean) {
        Intent intent = new Intent(context, EditNewsActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPostNewsBinding getViewBinding() {
        return ActivityPostNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Sets up a three-column grid with 8dp spacing, and the cap of 9 below matches
        // maxSelectNum(9) in the picker. The adapter gets a null add-picture listener, so picking
        // is wired only to ivPhoto in initListener.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(getContext(), null);
        mAdapter.setSelectMax(9);
        binding.recycler.setAdapter(mAdapter);
        bean = (MyNewBean.DtData) getIntent().getSerializableExtra("bean");
        binding.etContent.setText(bean.getContent());
        // A status of 1 shows as public ("公开"), and any other value shows as private ("私密"). The
        // commit handler maps the label back: "公开" becomes "1" and anything else becomes "2".
        binding.tvType.setText(bean.getStatus() == 1 ? "公开" : "私密");
        List<LocalMedia> list = new ArrayList<>();
        // Each stored picture becomes a LocalMedia so the adapter can show it like a picked one.
        // getPic() is iterated directly, so it must not be null.
        for (String img : bean.getPic()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressed(true);
            // Relative paths get the fixed media host prefix, so every preloaded path starts with
            // "http". The commit handler relies on that prefix to send these images without
            // uploading them again.
            if (!img.startsWith("http")) {
                img = "https://www.media-host.example/" + img;
            }
            // The item is marked compressed and the URL goes in the compress path because the
            // commit handler reads getCompressPath, not getPath.
            localMedia.setCompressPath(img);
            localMedia.setPath(img);
            localMedia.setAndroidQToPath(img);
            localMedia.setChooseModel(PictureMimeType.ofImage());
            list.add(localMedia);
        }
        mAdapter.setList(list);
    }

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
                    public void onLeftActionClick(CenterMessageDialog Dialog, String text) {
                        Dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onRightActionClick(CenterMessageDialog Dialog, String text) {
                        Dialog.dismiss();
                    }
                });
    }

    @Override
    protected void initListener() {
        // Pushes the title bar below the status bar and sets the status bar colour to -1, which as
        // an ARGB int is 0xFFFFFFFF, opaque white.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, -1);
        // The title bar's return button shows the same discard confirmation as onBackPressed.
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CenterMessageDialog.CenterMsgDialogBuilder builder = new CenterMessageDialog.CenterMsgDialogBuilder(EditNewsActivity.this);
                builder.build().showNow(getSupportFragmentManager(), "");
                builder.setTitle("放弃编辑")
                        .setMessage("确定放弃已编辑内容吗?")
                        .setLeftString("放弃")
                        .setRightString("继续编辑")
                        .setOnActionItemClickListener(new CenterMessageDialog.CenterMsgDialogBuilder.OnActionItemClickListener() {
                            @Override
                            public void onLeftActionClick(CenterMessageDialog Dialog, String text) {
                                Dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onRightActionClick(CenterMessageDialog Dialog, String text) {
                                Dialog.dismiss();
                            }
                        });
            }
        });
        // Opens a two-item sheet whose choice is written straight into tvType, the label the
        // commit handler reads to pick the status.
        binding.llType.setOnClickListener(v -> showPrivateTypeSheetList());
        // Opens the picker for up to 9 images with compression on. Unlike FeedbackActivity, no
        // selectionData is passed, so the picker does not start from the current grid. Its result
        // is passed whole to the adapter's setList by MyResultCallback.
        binding.ivPhoto.setOnClickListener(v -> {
            PictureSelector.create(EditNewsActivity.this)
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
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        });

        binding.tvCommit.setOnClickListener(v -> {
            // Content is trimmed before the check, so text of only spaces is rejected with a toast
            // and nothing is sent.
            if (StringUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                ToastUtils.showShort("请填写内容");
                return;
            }
            if (mAdapter.getData().size() > 0) {
                // Only the first item's compress path is checked. If it starts with "http", the
                // whole list is treated as hosted images; otherwise every item is treated as a
                // local file to upload.
                if (mAdapter.getData().get(0).getCompressPath().startsWith("http")) {
                    // The hosted URLs are sent unchanged, as a JSON array string in grid order.
                    List<String> data = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        data.add(mAdapter.getData().get(i).getCompressPath());
                    }
                    // editNews takes the member id, token, post id as a string, status ("1" for
                    // public, "2" otherwise), trimmed content and the image list as JSON.
                    // Credentials come from default MMKV with empty-string fallbacks.
                    presenter.editNews(MMKV.defaultMMKV().getString("member_id", ""),
                            MMKV.defaultMMKV().getString("token", ""),
                            bean.getId() + "",
                            binding.tvType.getText().toString().trim().equals("公开") ? "1" : "2",
                            binding.etContent.getText().toString().trim(),
                            new Gson().toJson(data));
                } else {
                    // Local images go in one multipart form together with member_id and token.
                    // Each file is a "file[]" part named after its file, so the request keeps the
                    // grid order.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id", ""))
                            .addFormDataPart("token", MMKV.defaultMMKV().getString("token", ""));
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        File file = new File(mAdapter.getData().get(i).getCompressPath());
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file[]", file.getName(), body);
                    }
                    // uploadImg answers with a list of strings. editNews runs inside onNext with
                    // that list serialized to JSON as the image field, so the edit follows the
                    // upload rather than running alongside it.
                    MineServiceImp.getInstance()
                            .uploadImg(builder.build().parts(),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                                        @Override
                                        public void onNext(List<String> result) {
                                            presenter.editNews(MMKV.defaultMMKV().getString("member_id", ""),
                                                    MMKV.defaultMMKV().getString("token", ""),
                                                    bean.getId() + "",
                                                    binding.tvType.getText().toString().trim().equals("公开") ? "1" : "2",
                                                    binding.etContent.getText().toString().trim(),
                                                    new Gson().toJson(result));
                                        }
                                    }, EditNewsActivity.this));
                }
            } else {
                // With no images, the image field is sent as an empty string rather than an empty
                // JSON array.
                presenter.editNews(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),
                        bean.getId() + "",
                        binding.tvType.getText().toString().trim().equals("公开") ? "1" : "2",
                        binding.etContent.getText().toString().trim(),
                        "");
            }
        });
    }

    /**
     * This screen calls only editNews on the presenter, so of the TrainView callbacks only
     * editNewsSuccess does anything and the rest are left empty.
     */
    @Override
    public void collectSuccess(String id, String message) {

    }

    @Override
    public void zanSuccess(String id, String message) {

    }

    @Override
    public void getTrainSuccess(TrainBean trainBean) {

    }

    @Override
    public void getTrainRecordSuccess(TrainRecordBean trainRecordBean) {

    }

    @Override
    public void getHasTrainRecordSuccess(List<TrainRecordBean.CourseData> list) {

    }

    @Override
    public void getTrainDetailSuccess(TrainDetailBean trainBean) {

    }

    @Override
    public void completeTrainSuccess() {

    }

    @Override
    public void getTrainCalenderSuccess(CalendarTrainBean trainBean) {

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
    public void postCommentSuccess() {

    }

    @Override
    public void createNewsSuccess() {

    }

    /**
     * Called by the presenter after an edit succeeds; it shows a toast and closes the screen.
     */
    @Override
    public void editNewsSuccess() {
        ToastUtils.showShort("修改动态成功");
        finish();
    }

    /**
     * Picking an item writes its label into tvType. The position is not used, so the label text
     * alone decides the status sent on commit.
     */
    private void showPrivateTypeSheetList() {
        BaseListDialog.BottomListDialogBuilder builder = new BaseListDialog.BottomListDialogBuilder(this);
        builder.build().showNow(getSupportFragmentManager(), "");
        builder.setTitle("请选择权限")
                .setListData(new String[]{"公开", "私密"})
                .setOnDialogItemClickListener(new BaseListDialog.BottomListDialogBuilder.OnDialogItemClickListener() {
                    @Override
                    public void onClick(BaseListDialog Dialog, int position, String text) {
                        binding.tvType.setText(text);
                        Dialog.dismiss();
                    }
                });
    }

    /**
     * The picker callback is a static class holding only a weak reference to the adapter, so a
     * pending result does not keep the adapter or the activity reachable. If the adapter has been
     * collected, the result is dropped.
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
                // Items reported with zero width or height get their size read from the file at
                // getPath, but only for image MIME types.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    }
                }
            }
            // The result is given to setList and the whole grid is redrawn.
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
