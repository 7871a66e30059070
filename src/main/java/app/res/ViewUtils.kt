/*
 * Collects view helpers: strike-through and underline paint flags, a debounced click listener,
 * LayoutInflater access, and visibility setters that forward to the androidx core extensions.
 * Plain functions mirror the extensions for callers that cannot use receivers.
 */
package app.res

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.profile.labels.ClickDebouncer
import app.user.extensions.AppContext

object ViewUtils {
    /*
     * [android.view.View] 相关扩展
     *
     */

    private val inflater = LayoutInflater.from(AppContext.getAppContext())

    fun applyStrikeThroughLine(tv: TextView) {
        // OR keeps the existing paint flags, such as an underline, while adding this one.
        tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun applyUnderLine(tv: TextView) {
        tv.paintFlags = tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun <T : View> T.clickWithTrigger(block: T.() -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // When ClickDebouncer.isRepeatedClick() reports a repeat, the block is skipped for
                // that tap.
                if (!ClickDebouncer.isRepeatedClick()) {
                    // The clicked view is the one this listener was set on, so the cast to T
                    // matches the receiver.
                    block(view as T)
                }
            }
        })
    }

    val appLayoutInflater: LayoutInflater
        get() = inflater

    fun Context.contextInflater(): LayoutInflater {
        return LayoutInflater.from(this)
    }

    fun View.inflater(): LayoutInflater {
        return LayoutInflater.from(this.context)
    }

    fun inflaterFrom(view: View): LayoutInflater = view.inflater()
    @JvmName("clickWithTriggerOn")
    fun <T : View> clickWithTrigger(view: T, block: T.() -> Unit) = view.clickWithTrigger(block)
    fun setGone(view: View, gone: Boolean) { view.isGone = gone }
    fun setVisible(view: View, visible: Boolean) { view.isVisible = visible }
    fun setInvisible(view: View, invisible: Boolean) { view.isInvisible = invisible }
}
