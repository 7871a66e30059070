package s.l.y.g.t.image

import android.app.Activity
import android.widget.ImageView

/**
 * Loads a local image or URL into a view; the image picker shows its thumbnails through it.
 */
interface ImageLoader {
    fun displayImage(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int)
}

/**
 * Holds the ImageLoader set at start-up.
 */
class ImageLoaderConfig private constructor() {
    var imageLoader: ImageLoader? = null
        private set

    fun setImageLoader(loader: ImageLoader) {
        imageLoader = loader
    }

    companion object {
        private val instance = ImageLoaderConfig()

        @JvmStatic
        fun getInstance(): ImageLoaderConfig = instance
    }
}
