package com.wellavex.dating.utils

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import s.l.y.g.t.image.ImageLoader
import java.io.File

/**
 * ImageLoader over Glide: paths are local files, anything else is loaded as a URL.
 */
class GlideImageLoader : ImageLoader {
    override fun displayImage(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int) {
        val source: Any = if (File(path).exists()) File(path) else path
        Glide.with(activity).load(source).override(width, height).centerCrop().into(imageView)
    }
}
