/*
 * Shows a circular photo through SimpleRoundImageView in circle mode, then strokes a full 3 dp
 * ring in a fixed purple over its edge.
 */
package com.wellavex.dating.mobile.widget.match

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.wellavex.dating.widget.SimpleRoundImageView

/** The user's round photo with the boost arc drawn around it. */
class BoostArcImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleRoundImageView(context, attrs, defStyleAttr) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#AB47BC")
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val arcRect = RectF()

    init {
        isCircle = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so drawing on the view bounds would clip its outer
        // half; insetting by half the width keeps the ring whole. At density 2 the stroke is 6 px
        // and the inset is 3 px.
        val inset = arcPaint.strokeWidth / 2
        arcRect.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(arcRect, -90f, 360f, false, arcPaint)
    }
}
