package com.app.gl.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves a picture from the web into the app's pictures folder and, for a plain save, the phone's gallery.
 */
public class DownloadUtil {

    /**
     * Downloads on a background thread; the saved file's path comes back on the main thread. The
     * callback may be null when only the save is wanted.
     */
    public static void downloadPicture(Context context, String url, DownloadCallback callback) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    ThreadUtils.runOnUiThread(() -> ToastUtils.showShort("保存失败"));
                    return;
                }
                if (callback == null) {
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), BitmapFactory.decodeFile(file.getPath()), file.getName(), null);
                }
                ThreadUtils.runOnUiThread(() -> {
                    if (callback == null) {
                        ToastUtils.showShort("图片已保存");
                    } else {
                        callback.onDownloadBack(file.getAbsolutePath());
                    }
                });
            }
        }).start();
    }

    public interface DownloadCallback {
        void onDownloadBack(String path);
    }
}
