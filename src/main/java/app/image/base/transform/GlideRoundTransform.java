/*
 * A Glide bitmap transformation whose equality, hash and disk-cache key all rest on one constant
 * ID. Glide therefore treats every instance as the same transformation and can reuse results
 * cached under it.
 */
package app.image.base.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪，再切成圆角
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Changing this string changes the disk cache key, so images cached with the old key are no
     * longer found.
     */
    private static final String ID = "app.image.base.transform.GlideRoundTransform";

    /**
     * 4dp in pixels from the system density, fixed per instance: density 3 gives 12px.
     */
    private final int radius = (int) (Resources.getSystem().getDisplayMetrics().density * 4);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first cuts the corners at the final size; rounding first would let the crop cut
        // them off.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal because they share one radius; this matches hashCode below.
        return o instanceof GlideRoundTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
