/*
 * Draws a ripple of fading rings around a solid centre disc, with an optional rotating launcher
 * icon on top. Two parallel lists hold, per ring, an outward offset beyond maxRadius and an alpha.
 * Every onDraw paints the rings, grows and fades each one by spreadStep, adds a ring when the
 * newest has spread past spreadInterval, and drops the oldest at maxCircles. It then schedules its
 * own next frame 33 ms later, so the animation runs for as long as the view keeps drawing.
 */
package com.wellavex.dating.mobile.widget.match

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.wellavex.dating.R

class SpreadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Radius in pixels of the centre disc; every ring is drawn at its offset plus this value.
     */
    private var maxRadius = 100
    /**
     * A new ring is seeded once the newest ring's offset exceeds this many pixels.
     */
    private var spreadInterval = 80
    private var spreadStep = 5
    private val frameDelay = 33
    private var startAlpha = 230
    /**
     * Indexes match alphas: entry i of both lists describes the same ring, so they are always
     * added and removed together.
     */
    private val spreadRadii: ArrayList<Int>
    private val alphas: ArrayList<Int>
    private val fillPaint: Paint
    private val strokePaint: Paint
    private var icon: Bitmap? = null
    private var showIcon = true
    private var rotation = 0
    /**
     * With the default of 8, the lists hold at most 7 rings between frames, because reaching 8
     * after an add triggers an immediate removal.
     */
    private val maxCircles: Int

    /***
     * paintStyle: 0: FILL, 1: STROKE, 2: FILL_AND_STROKE
     */
    private var paintStyle = 0

    private var centerX = 0f
    private var centerY = 0f

    init {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.SpreadView, defStyleAttr, 0)
        maxRadius = a.getDimensionPixelSize(R.styleable.SpreadView_maxRadius, maxRadius)
        spreadInterval =
            a.getDimensionPixelSize(R.styleable.SpreadView_spreadInterval, spreadInterval)
        var spreadColor = ContextCompat.getColor(context, android.R.color.holo_blue_bright)
        spreadColor = a.getColor(R.styleable.SpreadView_spreadColor, spreadColor)
        var strokeColor = ContextCompat.getColor(context, android.R.color.holo_blue_bright)
        strokeColor = a.getColor(R.styleable.SpreadView_strokeColor, strokeColor)
        showIcon = a.getBoolean(R.styleable.SpreadView_showIcon, false)
        spreadStep = a.getDimensionPixelSize(R.styleable.SpreadView_step, spreadStep)
        startAlpha = a.getInt(R.styleable.SpreadView_startAlpha, 230)
        // Paint alpha only spans 0–255, so out-of-range attribute values are clamped.
        if (startAlpha > 255) {
            startAlpha = 255
        } else if (startAlpha < 0) {
            startAlpha = 0
        }
        maxCircles = a.getInt(R.styleable.SpreadView_circleCount, 8)

        paintStyle = a.getInt(R.styleable.SpreadView_paintStyle, 0)
        // Any value outside 0–2 falls back to FILL.
        if (paintStyle <= -1 || paintStyle >= 3) {
            paintStyle = 0
        }

        a.recycle()
        if (showIcon) {
            icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        }
        spreadRadii = arrayListOf()
        alphas = arrayListOf()
        fillPaint = Paint().apply {
            alpha = startAlpha
            color = spreadColor
            isAntiAlias = true
        }
        // One ring at offset 0 is seeded so onDraw always finds a last element to compare.
        alphas.add(startAlpha)
        spreadRadii.add(0)

        strokePaint = Paint().apply {
            isAntiAlias = true
            alpha = startAlpha
            if (paintStyle == 1) {
                style = Paint.Style.STROKE
            } else if (paintStyle == 2) {
                style = Paint.Style.FILL_AND_STROKE
            } else {
                style = Paint.Style.FILL
            }
            color = strokeColor
        }
    }

    /**
     * 绘制旋转的图片
     */
    private fun drawRotatedBitmap(
        canvas: Canvas, paint: Paint?, bitmap: Bitmap, rotation: Float, posX: Float, posY: Float
    ) {
        // Moves the bitmap centre to the origin, rotates, then moves it to (posX, posY) plus half
        // its size, so the image spins about its own centre with its unrotated top-left at (posX,
        // posY).
        val matrix = Matrix()
        val offsetX = bitmap.width / 2
        val offsetY = bitmap.height / 2
        matrix.postTranslate(-offsetX.toFloat(), -offsetY.toFloat())
        matrix.postRotate(rotation)
        matrix.postTranslate(posX + offsetX, posY + offsetY)
        canvas.drawBitmap(bitmap, matrix, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in spreadRadii.indices) {
            val alpha = alphas[i]

            // The alpha set in init is overwritten here for each ring.
            strokePaint.alpha = alpha

            val radius = spreadRadii[i]
            // Only rings that stay within half the width are drawn: width 400 and maxRadius 100
            // allow offsets up to 99, so drawn radii stay below 200.
            if (radius < width / 2 - maxRadius) {
                canvas.drawCircle(centerX, centerY, (radius + maxRadius).toFloat(), strokePaint)
            }
            // A ring stops changing once its alpha reaches 0 or its offset reaches 300; it remains
            // in the list until pushed out.
            if (alpha > 0 && radius < 300) {
                alphas[i] = if (alpha - spreadStep > 0) alpha - spreadStep else 0
                spreadRadii[i] = radius + spreadStep
            }
        }

        // With step 5 and interval 80, the newest ring passes 80 at offset 85, so a new ring
        // starts every 17 frames.
        if (spreadRadii[spreadRadii.size - 1] > spreadInterval) {
            spreadRadii.add(0)
            alphas.add(startAlpha)
        }

        if (spreadRadii.size >= maxCircles) {
            alphas.removeAt(0)
            spreadRadii.removeAt(0)
        }
        // The disc is painted after the rings so it covers their inner area.
        canvas.drawCircle(centerX, centerY, maxRadius.toFloat(), fillPaint)

        icon?.let { bitmap ->
            if (showIcon) {
                drawRotatedBitmap(
                    canvas,
                    null,
                    bitmap,
                    rotation.toFloat(),
                    centerX - bitmap.width / 2,
                    centerY - icon!!.height / 2
                )
                // The icon turns 10 degrees per frame, and a value above 360 is wrapped without
                // adding: 350, 360, 370, then 10.
                if (rotation > 360) {
                    rotation -= 360
                } else {
                    rotation += 10
                }
            }
        }

        // Self-scheduling roughly 30 frames per second drives the whole animation; there is no
        // separate animator.
        postInvalidateDelayed(frameDelay.toLong())

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer division drops half-pixels, so a width of 101 gives a centreX of 50.0.
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
    }
}
