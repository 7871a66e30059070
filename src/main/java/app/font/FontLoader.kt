package app.font

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource; null (the default typeface) when the font can't be had, e.g. a
 * downloadable font with no font provider on the device.
 */
object FontLoader {
    fun getFont(context: Context, fontRes: Int): Typeface? {
        return try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
