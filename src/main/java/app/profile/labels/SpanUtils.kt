/*
 * Builds a SpannableString that styles the first occurrence of replace inside formatString. It can
 * add a color, or an underline plus a click action with an optional color. The one range is
 * computed once and reused for every span.
 */
package app.profile.labels

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

object SpanUtils {

    fun createForegroundSpan(formatString: String, replace: String, foregroundSpanColor: Int? = null): SpannableString {
        // Example: "Tap Terms" with "Terms" gives 4 to 9. If replace is absent, indexOf gives -1
        // and setSpan rejects the range. With no color, no span is set, so nothing is checked.
        val startIndex = formatString.indexOf(replace)
        val endIndex = startIndex + replace.length
        val spanStr = SpannableString(formatString)
        if (foregroundSpanColor != null) spanStr.setSpan(ForegroundColorSpan(foregroundSpanColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /**
     * Clicks reach ClickSpan only if the TextView has a movement method such as
     * LinkMovementMethod.
     */
    fun createClickableSpan(formatString: String, replace: String, f: () -> Unit, foregroundSpanColor: Int? = null): SpannableString {
        val startIndex = formatString.indexOf(replace)
        val endIndex = startIndex + replace.length
        val spanStr = SpannableString(formatString)
        spanStr.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(ClickSpan(f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (foregroundSpanColor != null) spanStr.setSpan(ForegroundColorSpan(foregroundSpanColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /**
     * Public so callers can create it directly; it runs the action and ignores the clicked view.
     */
    class ClickSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            action.invoke()
        }
    }
}
