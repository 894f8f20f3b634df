/*
 * Shows the user's clock-in summary card and lets them share it or save it as an image. initData
 * requests the summary using the member_id and token stored in MMKV. When the reply arrives, it
 * fills the text views, the avatar and the QR image, and loads three joined lists into the
 * adapter. The share and save buttons both capture binding.shareLayout through screenShot. Sharing
 * hands that bitmap to a Umeng ShareAction, and umShareListener reports the outcome. Saving first
 * makes sure WRITE_EXTERNAL_STORAGE is granted, then calls saveBmp2Gallery, which writes a JPEG
 * and registers it with MediaStore. onActivityResult forwards results to UMShareAPI so the share
 * SDK receives them.
 */
package com.app.gl.ui.train;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.api.TrainServiceImp;
import com.app.gl.bean.ClockInBean;
import com.app.gl.databinding.ActivityClockInBinding;
import com.app.gl.dialog.ShareDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClockInActivity extends BaseActivity<ActivityClockInBinding> {

    /**
     * Created in initData before the request is sent, so onNext can always reach it.
     */
    private GenLianPlanAdapter genLianPlanAdapter;

    public static void jump2ClockInActivity(Context context) {
        Intent intent = new Intent(context, ClockInActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityClockInBinding getViewBinding() {
        return ActivityClockInBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The adapter starts with no data; onNext replaces the list through setNewInstance. Nested
        // scrolling is turned off on the RecyclerView itself.
        genLianPlanAdapter = new GenLianPlanAdapter(R.layout.item_recycler_gen_lian_plan, null);
        binding.recycler.setAdapter(genLianPlanAdapter);
        binding.recycler.setNestedScrollingEnabled(false);
        // A missing member_id or token in MMKV becomes an empty string and is still sent.
        // ProgressSubscriber is given this activity along with the listener.
        TrainServiceImp.getInstance().ClockIn(MMKV.defaultMMKV().getString("member_id",""), MMKV.defaultMMKV().getString("token",""), new ProgressSubscriber<>(new SubscriberOnNextListener<ClockInBean>() {
            @Override
            public void onNext(ClockInBean clockInBean) {
                binding.tvName.setText(clockInBean.getNick_name());
                binding.tvDate.setText(clockInBean.getToday_time());
                binding.tvMinute.setText(clockInBean.getTime() + "");
                binding.tvTimes.setText(clockInBean.getCi_num() + "");
                binding.tvAppName.setText(clockInBean.getSite_name());
                binding.tvDesc.setText(clockInBean.getDesc());
                binding.tvText.setText(clockInBean.getText());
                GlideUtils.loadCircleImg(ClockInActivity.this, clockInBean.getHead_pic(), binding.ivHead, R.drawable.e_icon_c);
                GlideUtils.loadNormalImg(ClockInActivity.this, clockInBean.getDownload_pic(), binding.ivQrCode);

                // The three lists are appended in this order, so genlian items come first, then
                // dzjh, then gljh, all bound by the same row layout.
                List<ClockInBean.GenlianData> genlian_data = new ArrayList<>();
                genlian_data.addAll(clockInBean.getGenlian_data());
                genlian_data.addAll(clockInBean.getDzjh_data());
                genlian_data.addAll(clockInBean.getGljh_data());
                genLianPlanAdapter.setNewInstance(genlian_data);
            }
        }, ClockInActivity.this));
    }

    /**
     * Writes bmp as a JPEG at quality 90 to DCIM/Camera/<picName>.jpg on external storage. It then
     * separately inserts the same bitmap into MediaStore, using the full path as the title. The
     * insert and the toast after the try block run whether or not the file write succeeded.
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {

        String fileName = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;


        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;

        // Any exception from opening the stream or compressing is printed and swallowed; the
        // finally block still closes the stream if it was opened.
        try {
            // 以picName为名称的文件对象
            file = new File(galleryPath, picName + ".jpg");

            // 获得文件路径
            fileName = file.toString();
            // 获得输出流
            outStream = new FileOutputStream(fileName);
            if (null != outStream) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // insertImage receives the bitmap itself, not the file, so the gallery entry is made from
        // bmp with fileName only as its title.
        MediaStore.Images.Media.insertImage(this.getContentResolver(), bmp, fileName, null);
        Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void initListener() {
        // Pushes the custom title bar below the status bar and paints the status bar white.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before its listener is attached; shareClick later receives
                // the platform the user picked.
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.show(getSupportFragmentManager(), "");
                shareDialog.setShareClickListener(new ShareDialog.ShareClickListener() {
                    @Override
                    public void shareClick(SHARE_MEDIA share_media) {
                        // The screenshot is taken when a platform is chosen, so it reflects
                        // shareLayout's contents at that moment.
                        UMImage umImage = new UMImage(ClockInActivity.this, screenShot(ClockInActivity.this));
                        new ShareAction(ClockInActivity.this)
                                .setPlatform(share_media)
                                .setCallback(umShareListener)
                                .withText("打卡分享")
                                .withMedia(umImage)
                                .share();
                    }
                });
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the permission is already granted, the else branch saves at once. Otherwise
                // the save runs only from onGranted, and only when every requested permission was
                // granted.
                if(!XXPermissions.isGranted(ClockInActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    //权限没有开启
                    XXPermissions.with(ClockInActivity.this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> list, boolean all) {
                            if (all) {
                                // getDate gives the day of the month (1–31), so on the 15th
                                // picName is "15". Saves on the same day of any month reuse
                                // that name.
                                saveBmp2Gallery(screenShot(ClockInActivity.this), String.valueOf(new Date().getDate()));
                            }
                        }

                        @Override
                        public void onDenied(List<String> list, boolean never) {
                            // never is true when the user has permanently refused, so the message
                            // tells them to grant storage access manually.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予");
                            } else {
                                ToastUtils.showShort("获取存储权限失败,无法保存");
                            }
                        }
                    });
                }else{
                    saveBmp2Gallery(screenShot(ClockInActivity.this), String.valueOf(new Date().getDate()));
                }
            }
        });
    }

    /**
     * Passed to every share started from the dialog. onStart does nothing; the other three
     * callbacks show a toast, and onError appends the throwable's message.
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
            ToastUtils.showShort("分享失败:" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Umeng SDK complete shares that come back through an
        // activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns false without touching the file for a null or zero-sized bitmap. Otherwise it
     * compresses at quality 100 through a buffered stream and returns compress's result. An
     * IOException leaves the result false. The bitmap is recycled after compressing only when
     * recycle is true.
     */
    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (isEmptyBitmap(src))
            return false;

        BufferedOutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            ret = src.compress(format, 100, os);
            if (recycle && !src.isRecycled())
                src.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * The bitmap comes from shareLayout's drawing cache, which stays enabled after the first call.
     */
    public Bitmap screenShot(Activity activity) {
        binding.shareLayout.setDrawingCacheEnabled(true);
        return binding.shareLayout.getDrawingCache();
    }

    /**
     * Returns the screen size in pixels as {width, height}, converted to float.
     */
    public static float[] getDeviceDisplaySize(Context activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new float[]{dm.widthPixels, dm.heightPixels};
    }


    /**
     * Looks up the platform dimen "status_bar_height" by name. It returns 0 when that resource id
     * is not found and prints the value to standard output.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId != 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        System.out.println("getStatusBarHeight" + result);
        return result;
    }

    /**
     * True for null or when either dimension is 0.
     */
    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * Binds each plan row: a rounded image with radius 5 and the picc placeholder, the title, the
     * jianjie text, and time divided by 60 as minutes. With an integral time, 150 shows as
     * "已训练2分钟".
     */
    static class GenLianPlanAdapter extends BaseQuickAdapter<ClockInBean.GenlianData, BaseViewHolder> implements LoadMoreModule {
        public GenLianPlanAdapter(int layoutResId, @Nullable List<ClockInBean.GenlianData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClockInBean.GenlianData item) {
            GlideUtils.loadRoundImg(getContext(), item.getImg_url(), helper.getView(R.id.iv_hot), R.drawable.picc, 5);
            helper.setText(R.id.tv_hot_name, item.getTitle())
                    .setText(R.id.tv_hot_desc, item.getJianjie())
                    .setText(R.id.tv_complete_num, "已训练" + item.time / 60 + "分钟");
        }
    }


}
