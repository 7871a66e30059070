/*
 * An image view that clips its drawing to a rounded rectangle or a circle and can stroke a ring
 * over the image. Styleable indices 2 and 3 give the radius and the circle flag, and indices 0 and
 * 1 give the border width and color. Without these attributes the radius is 4 dp, the border width
 * is 0 and the color is white. onLayout keeps mRectF equal to the bounds. draw masks everything
 * super.draw produces, using a gray shape layer under an SRC_IN content layer. onDraw runs inside
 * super.draw, so the ring it adds is masked too. setRectRadius changes the corner radius at
 * runtime and redraws.
 */
package com.wellavex.dating.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.use
import app.res.ResourceUtils
import com.wellavex.dating.R

open class SimpleRoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var isCircle = false

    /**
     * Shared by draw and onDraw as the view bounds, and only refreshed by onLayout.
     */
    val mRectF = RectF()


    private val defaultRadius = ResourceUtils.dpToPxF(4)
    private var radius = defaultRadius
    private var borderWidth = 0f
    private var borderColor = Color.WHITE

    private val clipPaint = Paint()
    private val fillPaint = Paint()
    /**
     * Created on first use in initPaints during construction. Its color and width are copied from
     * the attribute values at that moment.
     */
    val boderpaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
    }

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.SimpleRoundImageView, defStyleAttr, 0
        ).use {
            // index 2: corner radius
            radius = if (it.hasValue(2)) it.getDimensionPixelSize(
                2,
                defaultRadius.toInt()
            ).toFloat() else defaultRadius

            // index 3: circle flag
            isCircle =
                it.hasValue(3) && it.getBoolean(
                    3, false
                )

            // index 0: border width
            borderWidth = if (it.hasValue(0)) it
                .getDimensionPixelSize(0, 0).toFloat()
            else 0f

            // index 1: border color
            borderColor = if (it.hasValue(1)) it
                .getColor(1, Color.WHITE)
            else Color.WHITE
        }

        // Runs after the attributes are read, so the border paint receives the parsed width and
        // color.
        initPaints(context)
    }

    private fun initPaints(context: Context) {
        clipPaint.isAntiAlias = true // 设置抗锯齿
        clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        fillPaint.isAntiAlias = true
        fillPaint.color = 0xffe3e3e3.toInt()

        boderpaint.color = borderColor
        boderpaint.strokeWidth = borderWidth
    }

    override fun draw(canvas: Canvas) {
        // The outer layer receives the gray clip shape. Everything later drawn in the inner layer
        // survives only where this shape has alpha.
        canvas.saveLayer(mRectF, fillPaint, Canvas.ALL_SAVE_FLAG)
        if (isCircle) {
            val diameter = mRectF.width()
            // The circle radius is half the width. A non-square view is therefore cut by its top
            // and bottom bounds.
            canvas.drawCircle(mRectF.centerX(), mRectF.centerY(), diameter * 1 / 2, fillPaint)
        } else {
            canvas.drawRoundRect(mRectF, radius, radius, fillPaint)
        }
        // The inner layer is composited with SRC_IN on restore, so the image and border are kept
        // only inside the shape.
        canvas.saveLayer(mRectF, clipPaint, Canvas.ALL_SAVE_FLAG) // 干掉重叠部分
        super.draw(canvas)
        canvas.restore()
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero border width, which is the default, skips the ring entirely.
        if (borderWidth > 0) {
            // A stroke is centered on its path, so insetting by half the width keeps the whole
            // ring inside the bounds. For a width of 4 on a 100x100 view, the oval runs from 2 to
            // 98 and the stroke covers 0 to 100.
            val halfWidth = borderWidth / 2
            // A full 360° arc without the center traces the oval inscribed in the inset bounds.
            // The ring is therefore round or elliptical even when isCircle is false.
            canvas?.drawArc(
                mRectF.left + halfWidth,//left
                mRectF.top + halfWidth,//top
                mRectF.right - halfWidth,//right
                mRectF.bottom - halfWidth,//bottom
                0f,//开始角度
                360f,//扫过角度
                false,
                boderpaint
            )
        }

    }

    /**
     * Hold the last laid-out width and height as floats, and are written only by onLayout.
     */
    var genWith = 0f
    var genHeight = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val w = width
        val h = height

        genWith = w.toFloat()
        genHeight = h.toFloat()

        mRectF.set(0f, 0f, genWith, genHeight)

    }

    /**
     * Affects only the rounded-rectangle branch of draw. In circle mode the radius is ignored.
     */
    fun setRectRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }


    private var cachedViews: HashMap<Int, View?>? = null

    fun clearViews() {
        cachedViews?.clear()
    }

    /**
     * A null lookup is stored but still treated as a miss, so missing ids are searched again each
     * time.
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
