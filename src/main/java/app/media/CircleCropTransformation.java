/*
 * A Glide bitmap transformation that first center-crops the source to the requested output size,
 * then paints it through a shader as a rounded rectangle. The corner radius is given in dp (4 by
 * default) and converted to pixels once, at construction. The output is an ARGB_8888 bitmap taken
 * from the pool when one is available, and everything outside the rounded rectangle is left
 * unpainted.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import app.res.ResourceUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleCropTransformation extends BitmapTransformation {
    private Context context;
    /**
     * Corner radius in pixels used by this instance.
     */
    private float radius;

    public CircleCropTransformation(Context context) {
        this(context, 4);
    }

    public CircleCropTransformation(Context context, int roundingRadius) {
        this.context = context;
        radius = ResourceUtils.dpToPxF(roundingRadius);
    }

    private Bitmap drawCircle(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled bitmap of the same size when the pool has one, otherwise allocates a new
        // one.
        Bitmap targetBitmap = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (targetBitmap == null) {
            targetBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint();
        // Since the target matches the source size, CLAMP never tiles; each pixel maps one to one.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return targetBitmap;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping to outWidth by outHeight first makes the rounded rectangle cover the whole
        // output.
        Bitmap inBitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return drawCircle(pool, inBitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
