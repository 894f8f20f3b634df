/*
 * Glide bitmap transformation that rounds each corner with its own radius and leaves the drawing
 * to TransformationUtils. equals, hashCode and updateDiskCacheKey all depend on the same four
 * radii. Glide's memory and disk caches therefore treat instances with equal radii as one
 * transformation and keep results for different radii apart.
 */
package com.library.base.glide.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 四个角各自圆角（px），顺序为左上、右上、右下、左下
 */
public class CustomRoundedCorners extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.library.base.glide.transform.CustomRoundedCorners".getBytes(CHARSET);

    private final int topLeft;
    private final int topRight;
    private final int bottomRight;
    private final int bottomLeft;

    public CustomRoundedCorners(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the radii are applied in pixels of the bitmap as
        // it is handed in.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CustomRoundedCorners)) {
            return false;
        }
        CustomRoundedCorners other = (CustomRoundedCorners) o;
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft;
    }

    @Override
    public int hashCode() {
        // Seeds with the class name to stand apart from other transformations, then folds in the
        // radii in order; (1,0,0,0) and (0,1,0,0) hash differently because each step multiplies by
        // 31.
        return ((((getClass().getName().hashCode() * 31) + topLeft) * 31 + topRight) * 31 + bottomRight) * 31 + bottomLeft;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 16 bytes hold four 4-byte ints in ByteBuffer's default big-endian order; they are
        // written after the class id so any change of radius changes the disk key.
        messageDigest.update(ByteBuffer.allocate(16).putInt(topLeft).putInt(topRight).putInt(bottomRight).putInt(bottomLeft).array());
    }
}
