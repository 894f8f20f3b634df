/*
 * Builds a side-by-side comparison image: the user fills a left and a right picture, each from the
 * phone gallery or from the in-app photo list, then saves or shares a screenshot of the comparison
 * area. chooseSource starts the picker with request code 100 for the left picture or 200 for the
 * right one, and onActivityResult loads the returned image into the matching view. Saving captures
 * the screen, writes it as a JPEG in the public Pictures folder, uploads that file and then adds
 * the returned URL to the user's album. Sharing captures the screen again and hands it to the
 * share SDK.
 */
package com.app.gl.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.api.MineServiceImp;
import com.app.gl.databinding.ActivityMakeImageBinding;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.ChoosePhotoActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideApp;
import com.library.base.glide.GlideEngine;
import com.library.base.widget.BaseListDialog;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MakeImageActivity extends BaseActivity<ActivityMakeImageBinding> {
    private static final String TAG = "MakeImageActivity";
    public static void jump2MakeImageActivity(Context mContext){
        Intent intent = new Intent(mContext,MakeImageActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected ActivityMakeImageBinding getViewBinding() {
        return ActivityMakeImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The picture and its surrounding layout both open the chooser for the left side; the
        // right side is wired the same way below.
        binding.ivLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickLeft(view);
            }
        });
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickLeft(view);
            }
        });
        binding.ivRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRight(view);
            }
        });
        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRight(view);
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入保存照片
                if(!XXPermissions.isGranted(MakeImageActivity.this, Permission.WRITE_EXTERNAL_STORAGE)){
                    XXPermissions.with(MakeImageActivity.this)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if(all){
                                        SaveImg();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never marks a permanent denial, so the user is told to grant
                                    // the permission by hand instead of being told that saving
                                    // failed.
                                    if(never){
                                        ToastUtils.showShort("被永久拒绝授权，请手动授予");
                                    }else{
                                        ToastUtils.showShort("获取存储权限失败,无法保存");
                                    }
                                }
                            });
                }else{
                    SaveImg();
                }
            }
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入分享环节
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.show(getSupportFragmentManager(),"");
                shareDialog.setShareClickListener(new ShareDialog.ShareClickListener() {
                    @Override
                    public void shareClick(SHARE_MEDIA type) {
                        // A fresh screenshot is taken each time a platform is chosen, so the
                        // shared image matches the screen at that moment, and the outcome comes
                        // back through umShareListener.
                        UMImage umImage = new UMImage(MakeImageActivity.this, screenShot(MakeImageActivity.this));
                        new ShareAction(MakeImageActivity.this).setPlatform(type)
                                .setCallback(umShareListener).withText("分享")
                                .withMedia(umImage)
                                .share();
                    }
                });
            }
        });
    }
    /**
     * Reports the share outcome as a toast; onStart does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败:"+throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };
    private void SaveImg() {
        // The name is the current time in milliseconds, so each save writes to its own file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new Date().getTime() +".jpg");
        // The screenshot is taken before the file is written, and save recycles it afterwards
        // because recycle is passed as true.
        Bitmap bitmap = screenShot(this);
        try {
            if(!file.exists()){
                file.createNewFile();
            }
            // The upload happens only when the bitmap was written; a false result ends the method
            // without any message.
            boolean saved = save(bitmap, file, Bitmap.CompressFormat.JPEG, true);
            if(saved){
                String format = "image/png";
                MultipartBody.Builder partBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id",""))
                        .addFormDataPart("token", MMKV.defaultMMKV().getString("token",""));
                // The MIME type follows the file name, and a later match overrides an earlier one.
                // The name here ends in .jpg, so only the jpg check matches and format becomes
                // image/jpg.
                if(file.getName().contains("png") || file.getName().contains("PNG")){
                    format = "image/png";
                }
                if(file.getName().contains("jpg") || file.getName().contains("JPG")){
                    format = "image/jpg";
                }
                if(file.getName().contains("jpeg") || file.getName().contains("JPEG")){
                    format = "image/jpeg";
                }
                RequestBody rbFile = RequestBody.create(MediaType.parse(format), file);
                // The file goes in the form part named file[] alongside member_id and token, and
                // parts() sends all three as separate parts.
                partBody.addFormDataPart("file[]",file.getName(),rbFile);
                MineServiceImp.getInstance()
                        .uploadImg(partBody.build().parts(),new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                            @Override
                            public void onNext(List<String> strings) {
                                // Chained after the upload: the first URL the upload returns is
                                // registered in the album, and the toast appears only once this
                                // second call succeeds.
                                MineServiceImp.getInstance()
                                        .addAlbum(MMKV.defaultMMKV().getString("member_id",""),
                                                MMKV.defaultMMKV().getString("token",""),
                                                strings.get(0),
                                                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                                    @Override
                                                    public void onNext(Object o) {
                                                        Toast.makeText(getApplicationContext(), "已上传至健身相册", Toast.LENGTH_SHORT).show();
                                                    }
                                                },MakeImageActivity.this));
                            }
                        },MakeImageActivity.this));
            }
        } catch (Exception e) {
            // Any exception while creating the file or starting the upload lands here and shows a
            // save-failed toast.
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first forwarded to UMShareAPI. The request code then picks the side: 100
        // fills the left picture and 200 the right.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100){
            // Result code 200 carries a path in the url extra. Any other code is read as a
            // PictureSelector result, and the compressed path of its first item is loaded.
            if(resultCode == 200){
                String path = data.getStringExtra("url");
                // 将选择的照片 - 放入左边图片
                GlideApp.with(this).load(path).into(binding.ivLeft);
            }else{
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if(localMedias.size() > 0){
                    GlideApp.with(this).load(localMedias.get(0).getCompressPath()).into(binding.ivLeft);
                }
            }
        }else if(requestCode == 200){
            if(resultCode == 200){
                String path = data.getStringExtra("url");
                // 将选择的照片 - 放入右边图片
                GlideApp.with(this).load(path).into(binding.ivRight);
            }else{
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if(localMedias.size() > 0){
                    GlideApp.with(this).load(localMedias.get(0).getCompressPath()).into(binding.ivRight);;
                }
            }
        }
    }

    /**
     * Writes bitmap to file in the given format at quality 100 and returns whether compress
     * succeeded. An empty bitmap returns false without opening the file. An IOException is printed
     * and gives false, and once the stream is opened it is closed in every case.
     */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (isEmptyBitmap(bitmap)) {
            return false;
        }
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            ret = bitmap.compress(format, 100, os);
            // Recycling happens only after compress has read the pixels, and is skipped when the
            // caller passes false because it still needs the bitmap.
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 写入后关闭流，确保缓冲数据落盘
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Uses the decor view's drawing cache as the source, so the capture holds the whole window as
     * drawn; the crop is made before destroyDrawingCache releases that cache.
     */
    public static Bitmap screenShot(Activity activity) {
        View decorView = activity.getWindow().getDecorView();

        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bmp = decorView.getDrawingCache();
        int statusBarHeight = getStatusBarHeight(activity);// 状态栏高度
        int screenWidth = (int) getDeviceDisplaySize(activity)[0];
        float screenHeight = getDeviceDisplaySize(activity)[1];
        // 去掉标题栏
        Bitmap bitmap = Bitmap.createBitmap(bmp, (int) GLApp.getContext().getResources().getDimension(R.dimen.dp_15), (int) (statusBarHeight + GLApp.getContext().getResources().getDimension(R.dimen.dp_45)), (int) (screenWidth - GLApp.getContext().getResources().getDimension(R.dimen.dp_30)),(int) GLApp.getContext().getResources().getDimension(R.dimen.dp_345));
        decorView.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 获取屏幕显示区域的宽高
     * 
     * @param context
     * @return float[] { 宽, 高 }
     */
    public static float[] getDeviceDisplaySize(Context context) {
        // Width and height are whole pixel counts returned as floats; screenShot casts the width
        // back to int.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        return new float[] { dm.widthPixels, dm.heightPixels };
    }

    public static int getStatusBarHeight(Context mContext) {
        int statusBarHeight = 0;
        // Looks up the system status_bar_height dimension by name. When the platform has none, the
        // identifier is 0 and the height stays 0, so the crop in screenShot then starts dp_45 from
        // the top.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId != 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        System.out.println("getStatusBarHeight" + statusBarHeight);
        return statusBarHeight;
    }

    /**
     * Check whether bitmap empty or not
     * 
     * @param src bitmap
     * @return if bitmap is empty {@code true}, else {@code false}
     */
    public static boolean isEmptyBitmap(Bitmap src) {
        // A bitmap counts as empty when it is null or when either side is zero pixels, so save
        // never writes such a bitmap.
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /*
     * 选择左侧对比图
     * */
    public void clickLeft(View view){
        // 请选择对比图
        chooseSource(true);
    }

    /**
     * Shows a bottom list with two sources, the phone gallery and the in-app photo list. The
     * chosen source is started with request code 100 for the left side or 200 for the right, and
     * onActivityResult uses that code to route the picture.
     */
    private void chooseSource(boolean choose_left){
        BaseListDialog.BottomListDialogBuilder dialogBuilder = new BaseListDialog.BottomListDialogBuilder(this);
        BaseListDialog baseListDialog = dialogBuilder.build();
        baseListDialog.showNow(getSupportFragmentManager(),"");
        dialogBuilder.setTitle("请选择对比图")
                .setListData(new String[]{"手机相册","健身相册"})
                .setOnDialogItemClickListener(new BaseListDialog.BottomListDialogBuilder.OnDialogItemClickListener() {
                    @Override
                    public void onClick(BaseListDialog baseListDialog, int position, String itemData) {
                        // The dialog is closed before the picker opens, and the position picks the
                        // source: 0 is the gallery, 1 the photo list.
                        baseListDialog.dismiss();
                        Log.d(TAG, "onClick() called with: baseListDialog = [" + baseListDialog + "], position = [" + position + "], tag = [" + itemData + "]");
                        if(position == 0){
                            // Selection is limited to one image, and the compressed path of that
                            // image is what onActivityResult loads into the chosen side.
                            PictureSelector.create(MakeImageActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isWeChatStyle(true)
                                    .isPageStrategy(true)
                                    .isMaxSelectEnabledMask(true)
                                    .maxSelectNum(1)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                                    .isAndroidQTransform(true)// 是否处理Android Q 拷贝至应用沙盒的操作
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                                    .isOriginalImageControl(true)// 是否显示原图控制按钮
                                    .selectionMode(2)// 选择模式
                                    .isPreviewImage(true)// 是否可预览图片
                                    .isCamera(true)// 是否显示拍照按钮
                                    .isCompress(true)// 是否压缩
                                    .cutOutQuality(90)// 裁剪输出质量
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .forResult(choose_left ? 100 : 200);//结果回调onActivityResult code
                        }else if(position == 1){
                            // The in-app photo list uses the same request codes, so its result is
                            // routed by the same branches in onActivityResult.
                            ChoosePhotoActivity.start(MakeImageActivity.this, choose_left ? 100 : 200);
                        }
                    }
                });
    }

    /*
     * 选择右侧对比图
     * */
    public void clickRight(View view){
        // 请选择对比图
        chooseSource(false);
    }
}
