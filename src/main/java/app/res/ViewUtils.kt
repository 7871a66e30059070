package app.res

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.profile.labels.ClickDebouncer
import app.user.extensions.AppContext

/*
 * [android.view.View] 相关扩展
 *
 */

private val inflater = LayoutInflater.from(AppContext.getAppContext())

fun TextView.applyStrikeThroughLine() {
    // OR keeps the other paint flags. Nothing here clears this flag, so a reused TextView keeps
    // the strike-through until it is removed elsewhere.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.applyUnderLine() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Every view shares one ClickDebouncer instance and no view is passed in. The view given to
 * onClick is the one this listener was set on, which is why the cast to T holds.
 */
fun <T : View> T.clickWithTrigger(block: T.() -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (!ClickDebouncer.instance.isRepeatedClick()) {
                block(view as T)
            }
        }
    })
}

/**
 * Built from the application context, so inflated views get the application theme, not an activity
 * theme.
 */
fun getInflater(): LayoutInflater {
    return inflater
}

fun Context.contextInflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

fun View.inflater(): LayoutInflater {
    return LayoutInflater.from(this.context)
}
