/*
 * Draws a circular countdown ring behind an animated multiplier label. restartProgress swaps in a
 * new ObjectAnimator that drives the `progress` sweep angle from 0 to 360 degrees, seeked forward
 * by the time already elapsed. Each animation frame calls invalidate so onDraw repaints the arc.
 * When the ring finishes, a ShowCooldown flag is set. At the same time the text counts up from 1.5
 * to 7.0 and then loops between 6.8 and 7.2 until cancelled.
 */
package com.wellavex.dating.mobile.widget.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import app.log.Logger
import app.res.ResourceUtils
import app.task.ShowCooldown
import java.text.NumberFormat

class BoostTipsTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val logTag = "BoostTipsTextView"

    val paintWidth = ResourceUtils.dpToPxF(3)
    val colorOn = Color.parseColor("#FFB300")
    val colorOff = Color.parseColor("#fff1f2f4")
    val colorFillCenter = Color.parseColor("#2E2E2E")

    /**
     * The same paint draws both the grey track and the orange arc; onDraw switches its colour
     * before each drawArc.
     */
    val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colorOff
        style = Paint.Style.STROKE
        strokeWidth = paintWidth
        strokeCap = Paint.Cap.SQUARE
        strokeJoin = Paint.Join.MITER
    }
    /**
     * Always shows exactly one fraction digit, so 7 becomes "7.0 x"; separators follow the default
     * locale.
     */
    val format = NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 1
        minimumFractionDigits = 1
    }
    /**
     * Loops 6.8 to 7.2 every 500 ms without end; it is started only when tipsAnimator ends and
     * stopped by cancel.
     */
    var tipsAnimator2 = ValueAnimator.ofFloat(6.8f, 7.2f).also {
        it.duration = 500
        it.addUpdateListener { animator -> text = "${format.format(animator.animatedValue as Float)} x" }
        it.interpolator = LinearInterpolator()
        it.repeatMode = ValueAnimator.RESTART
        it.repeatCount = ValueAnimator.INFINITE
    }
    /**
     * Never started here; restartProgress replaces it before its first start.
     */
    var progressAnimator = ObjectAnimator.ofFloat(
        this, "progress", 0f, 100f
    )
    /**
     * Counts the label up from 1.5 to 7.0 over 5 s, then hands off to the looping tipsAnimator2.
     */
    var tipsAnimator = ValueAnimator.ofFloat(1.5f, 7.0f).also {
        it.duration = 5000
        it.addUpdateListener { animator -> text = "${format.format(animator.animatedValue as Float)} x" }
        it.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                tipsAnimator2.start()
            }
        })
    }

    val rectBounds = RectF()

    val total = 360f

    @get:Keep
    @set:Keep
    var progress = 90f * 3

    var isDone = false

    /**
     * Clears old update listeners first so one frame never triggers several redraws; the end
     * listener sets the ShowCooldown flag.
     */
    fun attachAnimatorListeners() {
        progressAnimator?.apply {
            removeAllUpdateListeners()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    Logger.log(logTag, "onAnimationEnd: true")
                    ShowCooldown.getInstance().applyNeedShow(true)
                }
            })
            addUpdateListener {
                invalidate()
            }
        }
    }

    /**
     * Seeks the new ring to the elapsed share of interval: with interval 60000 and now 15000 ms
     * after currentTime, diff is 15000, playback starts at 45000 ms, and the arc begins at 270
     * degrees.
     */
    fun restartProgress(currentTime: Long, interval: Long, nextTimeLine: Long) {
        progressAnimator?.apply {
            removeAllUpdateListeners()
            pause()
        }
        progressAnimator = ObjectAnimator.ofFloat(
            this, "progress", 0f, total
        ).also { animator ->
            animator.duration = interval
            // A nextTimeLine of 0 means "measure against the current elapsedRealtime".
            val now = if (nextTimeLine == 0L) {
                SystemClock.elapsedRealtime()
            } else nextTimeLine
            val diff = now - currentTime
            animator.currentPlayTime = interval - diff
            animator.interpolator = LinearInterpolator()
        }
        attachAnimatorListeners()
        progressAnimator.start()

        // The loop is cancelled first so its updates cannot overwrite the count-up text that
        // restarts from 1.5.
        tipsAnimator2.cancel()
        tipsAnimator.currentPlayTime = 0
        tipsAnimator.start()
        isDone = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        canvas.save()
        // Rotating -90 degrees about the centre moves arc angle 0 to the top, so the sweep grows
        // clockwise from twelve o'clock.
        canvas.rotate(-90f, measuredWidth / 2f, measuredHeight / 2f)
        val halfStrokeWidth = paintWidth / 2f
        // Insetting by half the stroke keeps the stroke inside the view instead of clipped at the
        // edges.
        rectBounds.set(
            halfStrokeWidth, halfStrokeWidth,
            measuredWidth - halfStrokeWidth, measuredHeight - halfStrokeWidth
        )
        progressPaint.color = colorOff
        canvas.drawArc(rectBounds, 0f, 360f, false, progressPaint)
        progressPaint.color = colorOn
        canvas.drawArc(rectBounds, 0f, progress, false, progressPaint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Stops the text animators so they no longer set text once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tipsAnimator.cancel()
        tipsAnimator2.cancel()
    }

}
