/*
 * A ConstraintLayout that clips all of its drawing, children included, to a rounded rectangle or
 * to a circle. The corner radius and the circle flag come from styleable indices 0 and 1 when the
 * view is built. onLayout keeps rect equal to the view bounds. draw stacks two offscreen layers:
 * the first holds a filled gray shape, and the second is composited onto it with SRC_IN, so only
 * content lying over the shape survives. findCachedView remembers findViewById results per id.
 */
package com.wellavex.dating.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import app.res.ResourceUtils
import com.wellavex.dating.R

class ConstrainLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public and read on every draw. Setting it does not invalidate, so the change shows on the
     * next redraw.
     */
    var isCircle = false
    var genHeight: Float = 0f
    var genWith: Float = 0f

    private val rect = RectF()

    private val defaultRadius = ResourceUtils.dpToPxF(0)

    private var radius = defaultRadius

    private val clipPaint = Paint()
    private val fillPaint = Paint()

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.ConstrainLayout, defStyleAttr, 0
        ).use {
            // index 0: corner radius
            radius = if (it.hasValue(0))
                // getDimensionPixelSize rounds the dimension to whole pixels, so an 8.4px value
                // becomes a radius of 8.
                it.getDimensionPixelSize(
                    0, defaultRadius.toInt()
                ).toFloat()
            else defaultRadius

            // index 1: circle flag
            isCircle = it.hasValue(1) && it.getBoolean(
                1, false
            )
        }

        initPaints(context)
    }

    private fun initPaints(context: Context) {
        clipPaint.isAntiAlias = true // 设置抗锯齿
        clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        fillPaint.isAntiAlias = true
        fillPaint.color = 0xffe3e3e3.toInt()
    }

    override fun draw(canvas: Canvas) {
        // Outer layer limited to the view bounds. Before the first layout, rect is all zeros, so
        // nothing is drawn.
        canvas.saveLayer(rect, fillPaint)
        if (isCircle) {
            val diameter = rect.width()
            // The radius follows the width only. For a 200x100 view the circle has radius 100 at
            // (100, 50), and the layer bounds cut it off at the top and bottom.
            canvas.drawCircle(rect.centerX(), rect.centerY(), diameter * 1 / 2, fillPaint)
        } else {
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
        }
        // SRC_IN keeps this layer's pixels only where the gray shape has alpha and replaces the
        // gray there. The gray therefore acts purely as a mask.
        canvas.saveLayer(rect, clipPaint) // 干掉重叠部分
        // The background and all children draw into the masked layer.
        super.draw(canvas)
        // The first restore composites the content onto the shape. The second restore merges the
        // result into the real canvas.
        canvas.restore()
        canvas.restore()
    }

    /**
     * rect has to track the bounds after every layout, because draw uses it for both the layer
     * limits and the shape.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = width
        val h = height

        genWith = w.toFloat()
        genHeight = h.toFloat()


        rect.set(0f, 0f, genWith, genHeight)

    }

    private var cachedViews: HashMap<Int, View?>? = null

    fun clearViews() {
        cachedViews?.clear()
    }

    /**
     * A null result is stored but still counts as a miss, so the lookup is repeated for absent
     * ids.
     */
    fun findCachedView(id: Int): View? {
        if (cachedViews == null)
            cachedViews = HashMap<Int, View?>()

        if (cachedViews!![id] == null) {
            val view = findViewById<View>(id)
            cachedViews!![id] = view
            return view
        }
        return cachedViews!![id]
    }
}
