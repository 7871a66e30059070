package app.core.lib.shared.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.device.state.MeasureSize
import com.wellavex.dating.R

/**
 * The one-time swipe guide (guide_match_swipe) laid over the screen; its frame is placed over the
 * top match card. A tap hides it.
 */
class FloatingTipView(context: Context) : FrameLayout(context) {

    private val content: View = LayoutInflater.from(context).inflate(R.layout.guide_match_swipe, this, false)

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { visibility = View.GONE }
    }

    fun attachTo(parent: ViewGroup) {
        parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Places the guide frame at the card's size and position. */
    fun showTip(measure: MeasureSize) {
        content.findViewById<View>(R.id.guide_rect)?.let { rect ->
            rect.layoutParams = rect.layoutParams.apply {
                width = measure.width
                height = measure.height
            }
            rect.x = measure.x
            rect.y = measure.y
        }
    }
}
