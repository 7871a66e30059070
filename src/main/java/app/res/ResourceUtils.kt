/*
 * Converts dp and sp sizes to pixels, and reads drawables, integers and strings through
 * AppContext. Each conversion calls TypedValue.applyDimension with the display metrics of a
 * Resources instance captured once. The Int variants truncate toward zero, and the F variants keep
 * the fraction. The remaining functions forward to Android calls, with @JvmStatic and @JvmName
 * forms so Java callers can use them.
 */
package app.res

import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import app.user.extensions.AppContext

object ResourceUtils {
    /*
     * [android.content.res.Resources] 相关扩展
     *
     */

    private val resources = AppContext.getAppResources()

    val Int.dpToPx: Int
        get() {
            val dp = this
            // Example: at density 2.5, 3.dpToPx gives 7.5, which toInt truncates to 7, while
            // 3.dpToPxF keeps 7.5.
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
                    resources.displayMetrics
            ).toInt()
        }
    val Float.dpToPx: Int
        get() {
            val dp = this
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp,
                    resources.displayMetrics
            ).toInt()
        }

    val Int.dpToPxF: Float
        get() {
            val dp = this
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
                    resources.displayMetrics
            )
        }
    val Float.dpToPxF: Float
        get() {
            val dp = this
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp,
                    resources.displayMetrics
            )
        }

    val Int.spToPx: Int
        get() {
            val sp = this
            // sp conversion uses the scaled density, which includes the user's font scale. For
            // example, at a scaled density of 3.0, 14.spToPx gives 42.
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, sp.toFloat(),
                    resources.displayMetrics
            ).toInt()
        }
    val Float.spToPx: Int
        get() {
            val sp = this
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, sp,
                    resources.displayMetrics
            ).toInt()
        }

    val Int.spToPxF: Float
        get() {
            val sp = this
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, sp.toFloat(),
                    resources.displayMetrics
            )
        }
    val Float.spToPxF: Float
        get() {
            val sp = this
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, sp,
                    resources.displayMetrics
            )
        }

    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return AppCompatResources.getDrawable(AppContext.getAppContext(), drawableRes)
    }

    fun getInteger(@IntegerRes idRes: Int): Int {
        // Unlike the conversions, this reads AppContext.getAppResources() on each call instead of
        // using the cached field.
        return AppContext.getAppResources().getInteger(idRes)
    }

    /**
     * The application context is used, so an activity-level locale override is not applied.
     */
    fun getString(@StringRes resId: Int): String {
        return AppContext.getAppContext().getString(resId)
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        // The resource text is a format string with formatArgs spread into it, so arguments that
        // do not match its specifiers fail when it is formatted.
        return AppContext.getAppContext().getString(resId, *formatArgs)
    }

    /**
     * Both are plain aliases of getString with format arguments.
     */
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String = getString(resId, *formatArgs)
    fun formatString(@StringRes resId: Int, vararg formatArgs: Any): String = getString(resId, *formatArgs)
    @JvmStatic fun dpToPx(dp: Int): Int = dp.dpToPx
    @JvmStatic fun dpToPxF(dp: Int): Float = dp.dpToPxF
    val Int.string: String @JvmName("stringOf") get() = getString(this)
    val Int.drawable: Drawable? @JvmName("drawableOf") get() = getDrawable(this)
}
