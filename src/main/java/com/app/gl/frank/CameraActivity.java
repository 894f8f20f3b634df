/*
 * Camera screen that takes a captured JPEG, corrects its rotation from EXIF, mirrors it, and saves
 * it as a compressed JPEG under the app's external Downloads files directory. It then opens
 * PhotoConfirmActivity with the saved path. The camera view is started in initView, restarted in
 * onResume if it is not running, stopped in onPause and destroyed in onDestroy. takePhoto has the
 * View-parameter shape used by a layout onClick attribute and triggers the capture that feeds
 * onPictureTaken.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.View;

import com.app.gl.databinding.ActivityCameraBinding;
import com.app.gl.frank.view.Exif;
import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.BaseActivity;
import com.otaliastudios.cameraview.CameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends BaseActivity<ActivityCameraBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        context.startActivity(intent);
    }

    public static void startClearTop(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());

        mBinding.cameraView.start();
        // toggleFacing flips between the two cameras, so the view opens on the other camera from
        // its default.
        mBinding.cameraView.toggleFacing();

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(final byte[] jpeg) {
                super.onPictureTaken(jpeg);
                // The orientation is read on the callback thread before decoding, so the worker
                // thread needs only the byte array and this angle.
                final int orientation = Exif.getOrientation(jpeg);
                // Decoding, transforming and writing run on a new thread off the main thread. An
                // IOException is only printed, and the user stays on the camera screen.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                            Matrix matrix = new Matrix();
                            // postRotate followed by postScale(-1, 1) means the horizontal flip
                            // acts on the already rotated image. The true filter flag smooths the
                            // resampling.
                            matrix.postRotate(orientation);
                            matrix.postScale(-1, 1);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            // The file is named by the current time in milliseconds and has no
                            // extension.
                            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), String.valueOf(System.currentTimeMillis()));
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            // Quality is 30 on a 0 to 100 scale, which favours a small file over
                            // detail.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fileOutputStream);
                            fileOutputStream.close();

                            PhotoConfirmActivity.start(CameraActivity.this, file.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

                t.start();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mBinding.cameraView.isStarted()) {
            mBinding.cameraView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.cameraView.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.cameraView.destroy();
    }

    public void takePhoto(View view) {
        mBinding.cameraView.capturePicture();
    }
}
