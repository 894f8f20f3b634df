/*
 * Previews a photo whose file path arrives in the "b" extra and, on confirm, uploads it in two
 * chained requests. The first is a multipart image upload that returns URLs. The second registers
 * the first URL as a face-diary photo. Only after both succeed is FaceDiaryActivity brought back
 * with startClearTop. redo simply finishes this screen and returns to the previous one.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.MineServiceImp;
import com.app.gl.databinding.ActivityPhotoConfirmBinding;
import com.app.gl.frank.bean.FaceDiaryPhotoBean;
import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.BaseActivity;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoConfirmActivity extends BaseActivity<ActivityPhotoConfirmBinding> {

    private static final String TAG = "PhotoConfirmActivity";

    /**
     * The caller must pass a readable file path. Both initData and upload read it back from the
     * same "b" extra.
     */
    public static void start(Context context, String path) {
        Intent starter = new Intent(context, PhotoConfirmActivity.class);
        starter.putExtra("b", path);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        super.initView();
        BarUtils.setStatusBarLightMode(this,true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Pads the root view by the status bar height so the content starts below the white,
        // light-mode status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        super.initData();
        // BitmapFactory.decodeFile returns null when the file can't be decoded, and the preview
        // then shows no image. The file is decoded at full size.
        Bitmap bitmap= BitmapFactory.decodeFile(getIntent().getStringExtra("b"));
        mBinding.photo.setImageBitmap(bitmap);
    }

    /**
     * Takes a View parameter, which matches the form of a view click handler.
     */
    public void upload(View view) {
        // The member id and token are sent as form fields in the same multipart request as the
        // file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("member_id", MMKV.defaultMMKV().getString("member_id", ""))
                .addFormDataPart("token", MMKV.defaultMMKV().getString("token", ""));

        String b = getIntent().getStringExtra("b");
        File file = new File(b);
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The file goes under the field name "file[]", labelled with its own file name and an
        // image/jpg media type.
        builder.addFormDataPart("file[]", file.getName(), body);
        MineServiceImp.getInstance()
                .uploadImg(builder.build().parts(), new ProgressSubscriber<List<String>>(new SubscriberOnNextListener<List<String>>() {
                    @Override
                    public void onNext(List<String> strings) {
                        Log.d(TAG, "onNext() called with: strings = [" + strings + "]");
                        // Only the first returned URL is registered. A null or empty result ends
                        // the flow silently, leaving this screen open.
                        if (strings != null) {
                            if (strings.size() > 0) {
                                HomeServiceImp.getInstance()
                                        .uploadFaceDiaryPhoto(strings.get(0),new ProgressSubscriber<FaceDiaryPhotoBean>(new SubscriberOnNextListener<FaceDiaryPhotoBean>() {
                                            @Override
                                            public void onNext(FaceDiaryPhotoBean faceDiaryPhotoBean) {
                                                // Navigation happens only after the second request
                                                // succeeds, so a failure at either step keeps the
                                                // user on this screen.
                                                FaceDiaryActivity.startClearTop(PhotoConfirmActivity.this);
                                            }
                                        },PhotoConfirmActivity.this));
                            }
                        }
                    }
                }, PhotoConfirmActivity.this));
    }

    public void redo(View view) {
        finish();
    }
}
