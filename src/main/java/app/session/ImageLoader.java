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
import s.l.y.g.t.r6.p;
import s.l.y.g.t.z5.h;

/**
 * Static helpers that each load one bitmap into an ImageView. They differ only in the source (a
 * remote URL or a local path), in how the result is delivered (to the ImageView directly or
 * through a BitmapViewTarget wrapping it), and in one extra rounding step.
 */
public class ImageLoader {

    /**
     * Starts from WellavexApplication.instance rather than a caller context, so that field must be
     * set before the first call. Only g, which receives the loaded Bitmap, shows the toast; f
     * never does.
     */
    public static void loadWithCallback(String url, ImageView imageView, Toast toast) {
        ((s.l.y.g.t.s5.g) s.l.y.g.t.s5.b.D(WellavexApplication.instance)
                .x()
                .t(url)
                .w(h.a))
                .Z0(new s.l.y.g.t.q6.f<Bitmap>() {
                    @Override
                    public boolean f(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, p<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean g(Bitmap resource, Object model, p<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        toast.show();
                        return false;
                    }
                })
                .q1(imageView);

    }

    /**
     * url must be a filesystem path, not a URL, because it is wrapped with Uri.fromFile.
     */
    public static void loadFileTarget(Activity context, String url, ImageView imageView) {
        ((s.l.y.g.t.s5.g) s.l.y.g.t.s5.b.B(context)
                .x()
                .g(Uri.fromFile(new File(url)))
                .w(h.a))
                .n1(new BitmapViewTarget(imageView));
    }

    public static void loadFile(Activity context, String url, ImageView imageView) {
        ((s.l.y.g.t.s5.g) s.l.y.g.t.s5.b.B(context)
                .x()
                .g(Uri.fromFile(new File(url)))
                .w(h.a))
                .q1(imageView);
    }

    /**
     * Same chain as loadUrl, with one extra transformation step before delivery.
     */
    public static void loadRounded(Activity context, String url, ImageView imageView) {
        ((s.l.y.g.t.s5.g) ((s.l.y.g.t.s5.g) s.l.y.g.t.s5.b.B(context)
                .x()
                .t(url)
                .Q0(new s.l.y.g.t.dk.b(35, 2)))
                .w(h.a))
                .q1(imageView);
    }

    public static void loadUrlTarget(Activity context, String url, ImageView imageView) {

        ((s.l.y.g.t.s5.g) s.l.y.g.t.s5.b.B(context)
                .x()
                .t(url)
                .w(h.a))
                .n1(new BitmapViewTarget(imageView));
    }

    public static void loadUrl(Activity context, String url, ImageView imageView) {
        ((s.l.y.g.t.s5.g) s.l.y.g.t.s5.b.B(context)
                .x()
                .t(url)
                .w(h.a))
                .q1(imageView);
    }
}
