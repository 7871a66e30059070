/*
 * A Glide bitmap transformation that first center-crops to the requested size through CenterCrop,
 * then redraws the crop onto a new ARGB_8888 bitmap with rounded corners. The corner radius is set
 * in pixels for each instance, converted from dp when the object is built.
 */
package app.session;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RoundedBitmapTransform extends CenterCrop {

    /**
     * Per instance, so each transform keeps the radius it was built with.
     */
    private final float cornerRadius;

    public RoundedBitmapTransform() {
        this(10);
    }

    public RoundedBitmapTransform(int radiusDp) {
        // Converts dp to pixels with the system display density: 10 dp at density 3.0 gives a 30
        // px radius.
        float radius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
        cornerRadius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, result);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);


        Paint paint = new Paint();
        // The rect drawn below matches the bitmap exactly, so only the bitmap's own pixels are
        // drawn, and the areas cut off at the rounded corners stay transparent.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

         return result;
    }
}
