package app.image

import android.content.res.Resources
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Glide options for user photos: centre-cropped, with 8dp rounded corners. */
class PhotoTransform : RequestOptions() {
    init {
        transform(CenterCrop(), RoundedCorners((8 * Resources.getSystem().displayMetrics.density).toInt()))
    }
}
