/*
 * Formats a localized string resource with the given maximum count and sets it as the TextView's
 * text when a layout binds bindChooseInfoMaxCount.
 */
package app.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.wellavex.dating.R
import app.user.extensions.AppContext

object ChooseInfoBindingAdapters {

    @JvmStatic
    @BindingAdapter("bindChooseInfoMaxCount")
    fun bindMaxCount(tv: TextView, max: Int) {
        val maxCount = AppContext.getAppResources().getString(R.string.edit_choose_max_length, max.toString())
        tv.text = maxCount
    }

}
