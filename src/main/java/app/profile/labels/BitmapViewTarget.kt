/*
 * Glide target that shows a loaded bitmap in an ImageView and then resizes that same view through
 * its layout params. Glide calls setResource when the load finishes; a null resource leaves both
 * the image and the size unchanged.
 */
package app.profile.labels

import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import app.user.extensions.AppContext
import app.res.ResourceUtils
import com.wellavex.dating.R
import com.bumptech.glide.request.target.ImageViewTarget

class BitmapViewTarget : ImageViewTarget<Bitmap> {

    companion object{

        /**
         * A var in the companion, so every instance shares it and a change affects all later
         * loads.
         */
        var sizeLimit = ResourceUtils.dpToPx(170) * 2
    }
    var imageView: ImageView

    constructor(target: ImageView) : super(target) {
        imageView = target
    }

    // Shows the bitmap and sizes the view to fit max_width, with the height capped at sizeLimit
    override fun setResource(resource: Bitmap?) {
        if (null != resource) {
            view.setImageBitmap(resource)

            val wi = resource.width
            val hi = resource.height;
            Log.e("TransformationUtils", wi.toString() + " : " + hi.toString())

            val maxWidth = AppContext.getResources().getDimension(R.dimen.max_width);
            val wid = if (wi.toFloat() > maxWidth) {
                maxWidth
            } else {
                wi.toFloat()
            }

            val hei: Float
            if (maxWidth < wi.toFloat()) {
                // Example: max_width 600, bitmap 1200x900 gives t 0.5 and height 450. The width
                // stays clamped even when the height is then capped, so the view's ratio can
                // differ from the bitmap's.
                val t = maxWidth / wi.toFloat()
                hei = t * hi
            } else {
                hei = hi.toFloat()
            }

            val hei2 = if(hei > sizeLimit) {
                sizeLimit.toFloat()
            } else {
                hei
            }
            // Assumes the view already has layout params. Assigning them back requests a new
            // layout.
            val layoutParams = imageView.layoutParams

            layoutParams.width = wid.toInt()
            layoutParams.height = hei2.toInt()
            imageView.layoutParams = layoutParams
        }
    }
}
