/*
 * Loads images into an ImageView as bitmaps through Glide, from a remote URL string or a local
 * file path, and every request caches both source and transformed data on disk
 * (DiskCacheStrategy.ALL). The methods differ only in source, target and transform. The Target
 * variants draw through BitmapViewTarget instead of straight into the view, loadRounded adds
 * corner rounding, and loadWithCallback shows a toast on success. Requests made with an Activity
 * follow that activity's lifecycle.
 */
package app.session;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.wellavex.dating.mobile.application.WellavexApplication;

import java.io.File;

import app.profile.labels.BitmapViewTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    /**
     * Starts from WellavexApplication.application rather than a caller context, so that field must be
     * set before the first call. Only onResourceReady, which receives the loaded Bitmap, shows the toast;
     * onLoadFailed never does.
     */
    public static void loadWithCallback(String url, ImageView imageView, Toast toast) {
        Glide.with(WellavexApplication.application)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's normal handling of the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        toast.show();
                        // Returning false means the listener has not consumed the result, so Glide
                        // still puts the bitmap into imageView after the toast.
                        return false;
                    }
                })
                .into(imageView);

    }

    public static void loadFileTarget(Activity context, String url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(Uri.fromFile(new File(url)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapViewTarget(imageView));
    }

    public static void loadFile(Activity context, String url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(Uri.fromFile(new File(url)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadRounded(Activity context, String url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .transform(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(35, 2))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadUrlTarget(Activity context, String url, ImageView imageView) {

        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapViewTarget(imageView));
    }

    public static void loadUrl(Activity context, String url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
