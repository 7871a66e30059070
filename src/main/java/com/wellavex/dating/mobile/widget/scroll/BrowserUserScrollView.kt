/*
 * Lets sideways swipes pass to the children of this vertical NestedScrollView. The down position
 * is stored, and a move is not intercepted when it has gone farther across than up or down from
 * that point. All other events go to the normal interception.
 */
package com.wellavex.dating.mobile.widget.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import app.log.Logger
import kotlin.math.abs

class BrowserUserScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    val TAG = "BrowserScrollView"

    var mDownPosX = 0f
    var mDownPosY = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            Logger.log(TAG, "onInterceptTouchEvent() called with: ev = $it")
            val x = it.x
            val y = it.y
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownPosX = x
                    mDownPosY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    // Travel is measured from the down point, not from the last move. For example,
                    // down at (10,10) then a move to (40,20) gives 30 against 10, so the child
                    // keeps the drag. A tie goes to the scroll view.
                    val deltaX = abs(x - mDownPosX)
                    val deltaY = abs(y - mDownPosY)
                    // 左右滑动时不拦截
                    if (deltaX > deltaY) {
                        return false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
