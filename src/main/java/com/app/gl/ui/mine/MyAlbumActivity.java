/*
 * Shows the member's album as a three-column image grid and reloads it from the server on every
 * onResume. Tapping an image opens PhotoViewer over all album URLs at the tapped position.
 * Long-pressing inside the viewer offers save, post as news, share and delete. Delete maps the URL
 * back to an album id through getId, then reloads. The upload button opens a picker for one image;
 * MyResultCallback posts it as a multipart upload, registers the first returned URL with addAlbum
 * and reloads. Each request reads member_id and token from the default MMKV store, and activity
 * results are also forwarded to UMShareAPI.
 */
package com.app.gl.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.gl.R;
import com.app.gl.adapter.MyAlbumAdapter;
import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.MyAlbumBean;
import com.app.gl.bean.ShareBean;
import com.app.gl.databinding.ActivityMyAlbumBinding;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.ui.train.PostNewsActivity;
import com.app.gl.util.DownloadUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideEngine;
import com.library.base.glide.GlideUtils;
import com.library.base.widget.CenterListDialog;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.MediaUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.wanglu.photoviewerlibrary.OnLongClickListener;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.wanglu.photoviewerlibrary.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * description: 我的相册Acitivty
 */
public class MyAlbumActivity extends BaseActivity<ActivityMyAlbumBinding> {

    /**
     * Created in initData. onRefresh, getId and the viewer all read its data, so it must exist
     * before any album response arrives.
     */
    private MyAlbumAdapter albumAdapter;

    public static void jump2MyAlbumActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyAlbumActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected ActivityMyAlbumBinding getViewBinding() {
        return ActivityMyAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means a return from the picker, PostNewsActivity or
        // MakeImageActivity shows the current album without extra refresh calls.
        onRefresh();
    }

    private void onRefresh() {
        // Missing MMKV keys fall back to empty strings, which are sent as they are. setNewInstance
        // replaces the whole grid with the returned list rather than appending.
        MineServiceImp.getInstance().getMyAlbum(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""),
                new ProgressSubscriber<List<MyAlbumBean>>(new SubscriberOnNextListener<List<MyAlbumBean>>() {
                    @Override
                    public void onNext(List<MyAlbumBean> data) {
                        albumAdapter.setNewInstance(data);
                    }
                }, this));
    }

    @Override
    protected void initData() {
        // Starts with no data; the first onRefresh response fills it.
        albumAdapter = new MyAlbumAdapter(R.layout.item_img_2, null);
        binding.recycler.setAdapter(albumAdapter);
        // Three columns with 1.5dp gaps; dp2px converts the gap to pixels for the current screen
        // density.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(1.5f), true));
        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // URLs are collected in adapter order, so the viewer page index equals the tapped
                // adapter position passed to setCurrentPage.
                ArrayList<String> datas = new ArrayList<>();
                for (MyAlbumBean albumBean : albumAdapter.getData()) {
                    datas.add(albumBean.img_url);
                }
                PhotoViewer.INSTANCE
                        .setData(datas)
                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                            @Override
                            public void show(ImageView iv, String url) {
                                // The URL is stored as the view's tag because the long-click
                                // handler only receives the view. It reads the tag to learn which
                                // image was pressed, and getId uses it as the lookup key.
                                iv.setTag(url);
                                GlideUtils.loadNormalImg(MyAlbumActivity.this.getContext(), url, iv, R.drawable.pic);
                            }
                        })
                        .setOnLongClickListener(new OnLongClickListener() {
                            @Override
                            public void onLongClick(View view) {
                                CenterListDialog.CenterListDialogBuilder builder = new CenterListDialog.CenterListDialogBuilder(MyAlbumActivity.this);
                                builder.build().showNow(getSupportFragmentManager(), "");
                                builder.setListData(new String[]{"保存至手机相册", "分享至动态", "分享至其他平台", "删除"})
                                        .setTitle("")
                                        .setCancel("取消")
                                        .setOnDialogItemClickListener(new CenterListDialog.CenterListDialogBuilder.OnDialogItemClickListener() {
                                            @Override
                                            public void onClick(CenterListDialog dialog, int position, String obj) {
                                                // Positions follow the array order: 0 save, 1 post
                                                // as news, 2 share elsewhere, 3 delete.
                                                switch (position) {
                                                    case 0:
                                                        // A null callback means the picture is only saved,
                                                        // with no follow-up action.
                                                        DownloadUtil.downloadPicture(MyAlbumActivity.this, (String) view.getTag(), null);

                                                        break;
                                                    case 1:
                                                        // The picture is downloaded first, because
                                                        // PostNewsActivity is given the uri reported by the
                                                        // download rather than the remote URL.
                                                        DownloadUtil.downloadPicture(MyAlbumActivity.this, (String) view.getTag(), new DownloadUtil.DownloadCallback() {
                                                            @Override
                                                            public void onDownloadBack(String uri) {
                                                                PostNewsActivity.jump2PostNewsActivity(MyAlbumActivity.this, uri);
                                                            }
                                                        });
                                                        break;
                                                    case 2:
                                                        ShareDialog shareDialog = new ShareDialog();
                                                        Bundle bundle = new Bundle();
                                                        // The share URL is the stored image address; a
                                                        // relative path gets the image host prefixed to it.
                                                        ShareBean shareBean = new ShareBean(ShareBean.ShareType.Img, "", (((String) view.getTag()).startsWith("http") ? "" : "https://www.images.example/") + (String) view.getTag(), "图片分享", "");
                                                        // Passed as a Serializable in fragment arguments, so
                                                        // the bean stays with the dialog if it is recreated.
                                                        bundle.putSerializable("ShareBean", shareBean);
                                                        shareDialog.setArguments(bundle);
                                                        shareDialog.show(getSupportFragmentManager(), "");
                                                        break;
                                                    case 3:
                                                        // The id is found by URL in the current adapter
                                                        // data. If nothing matches, an empty string is sent
                                                        // as the id.
                                                        String id = getId((String) view.getTag());
                                                        MineServiceImp.getInstance().delMyAlbum(id, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                                            @Override
                                                            public void onNext(Object data) {
                                                                // The grid reloads first and then the viewer closes.
                                                                // The cast relies on the long-pressed view being the
                                                                // viewer's PhotoView.
                                                                onRefresh();
                                                                ((PhotoView) view).exit();
                                                            }
                                                        }, MyAlbumActivity.this));
                                                        break;
                                                }
                                                // Runs for every choice. The download, share and
                                                // delete work started above keeps going after the
                                                // dialog is gone.
                                                dialog.dismiss();
                                            }
                                        });
                            }
                        })
                        .setImgContainer(binding.recycler)
                        .setCurrentPage(position)
                        .start(MyAlbumActivity.this);
            }
        });
    }

    /**
     * Linear scan of the adapter data. The first item whose img_url equals the URL wins, so
     * duplicate URLs resolve to the earliest id. The numeric id becomes a string by concatenation
     * (id 42 gives "42"), and no match gives "".
     */
    private String getId(String url) {
        for (MyAlbumBean albumBean : albumAdapter.getData()) {
            if (albumBean.img_url.equals(url)) {
                return "" + albumBean.id;
            }
        }
        return "";
    }

    @Override
    protected void initListener() {
        // The title bar is pushed down by the status bar height so it is not drawn under the white
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-image picker with camera and compression. The result goes to
                // MyResultCallback under request code 100. Compression matters because the upload
                // reads each item's compress path.
                PictureSelector.create(MyAlbumActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否开启微信图片选择风格 true等同于微信
                        .isPageStrategy(true)//分页模式
                        .isMaxSelectEnabledMask(true)  //开启后达到最大选择数部分UI变成不可选择状态，不可点击
                        .maxSelectNum(1)// 最多选择一张
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                        .isAndroidQTransform(true)  //启用AndroidQ选择图片返回Uri路径
                        .setRequestedOrientation(-1)// 设置相册Activity方向，不设置默认使用系统
                        .isOriginalImageControl(true)  //启用原图功能
                        .selectionMode(2)// 单选或多选
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isCompress(true)// 是否压缩
                        .cutOutQuality(90)//裁剪压缩质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(100, new MyResultCallback());
            }
        });
        binding.tvCompareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image-making screen; any album change shows up through the onRefresh
                // in onResume.
                MakeImageActivity.jump2MakeImageActivity(MyAlbumActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results also go to UMShareAPI so share flows started from this activity can receive
        // them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the picker result: fills in missing image sizes, builds the multipart upload, then
     * chains addAlbum with the first URL the upload returns.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> list) {
            for (LocalMedia media : list) {
                // Width or height can be 0 for images; the real size is then read from the file at
                // media.getPath().
                if ((media.getWidth() == 0 || media.getHeight() == 0) && PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                }
            }
            // isReturnEmpty lets the picker return an empty list, and in that case nothing is
            // uploaded.
            if (list.size() > 0) {
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id", ""))
                        .addFormDataPart("token", MMKV.defaultMMKV().getString("token", ""));
                // The type is not reset per file, and the three checks run in order, so the last
                // match wins. For example, "a.png.jpg" ends as image/jpg, and a name with none of
                // the extensions keeps the previous file's type, or image/png for the first file.
                String contentType = "image/png";
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(list.get(i).getCompressPath());
                    if (file.getName().contains("png") || file.getName().contains("PNG")) {
                        contentType = "image/png";
                    }
                    if (file.getName().contains("jpg") || file.getName().contains("JPG")) {
                        contentType = "image/jpg";
                    }
                    if (file.getName().contains("jpeg") || file.getName().contains("JPEG")) {
                        contentType = "image/jpeg";
                    }
                    RequestBody fileBody = RequestBody.create(MediaType.parse(contentType), file);
                    // Every file goes under the same "file[]" field name, alongside the member_id
                    // and token parts added above.
                    builder.addFormDataPart("file[]", file.getName(), fileBody);
                }
                // Only the parts list is passed, which includes the member_id and token fields as
                // well as the files.
                MineServiceImp.getInstance().uploadImg(builder.build().parts(),
                        new ProgressSubscriber<List<String>>(new SubscriberOnNextListener<List<String>>() {
                            @Override
                            public void onNext(List<String> data) {
                                // Only data.get(0) is registered. With maxSelectNum(1) a single
                                // URL is expected, and an empty response list would throw here.
                                MineServiceImp.getInstance().addAlbum(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""),
                                        data.get(0),
                                        new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                            @Override
                                            public void onNext(Object result) {
                                                // The toast and reload happen only after both the
                                                // upload and addAlbum have succeeded.
                                                ToastUtils.showShort("上传成功");
                                                onRefresh();
                                            }
                                        }, MyAlbumActivity.this));
                            }
                        }, MyAlbumActivity.this));
            }
        }

        /**
         * Cancelling the picker leaves the album unchanged.
         */
        @Override
        public void onCancel() {

        }
    }
}
