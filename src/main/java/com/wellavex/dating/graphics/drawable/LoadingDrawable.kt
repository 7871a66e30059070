/*
 * Loading placeholder that fills its bounds with a background color and draws a spinning arc at
 * the center. Two ObjectAnimators started in the constructor set digree and endAngel through their
 * setters. Only the rotation animator repaints the drawable on each frame, so the growing arc
 * becomes visible on those same repaints. setVisible pauses or resumes only the rotation.
 */
package com.wellavex.dating.graphics.drawable

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.wellavex.dating.R
import app.user.extensions.AppContext
import app.res.ResourceUtils.dpToPx
import app.res.ResourceUtils.dpToPxF

class LoadingDrawable(val size: Int = 12, val paintStrokeWidth: Int = 3) : ColorDrawable() {

    val paint: Paint

    private val tag = "LoadingDrawable"

    val radius: Float

    private val digreeAnimator: ObjectAnimator
    private val endAngelAnimator: ObjectAnimator

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeJoin = Paint.Join.MITER
        paint.strokeWidth = paintStrokeWidth.dpToPxF
        paint.color = ContextCompat.getColor(AppContext.getContext(), R.color.nav_choose_color)

        radius = size.dpToPxF

        // Sweeps 0 to 720 degrees every 2000 ms, which is 360 degrees per second, and repeats
        // without end.
        digreeAnimator = ObjectAnimator.ofFloat(this, "digree", 0f, 360 * 2f)
        digreeAnimator.duration = 2000
        digreeAnimator.repeatCount = -1
        digreeAnimator.interpolator = LinearInterpolator()
        // With repeatCount 1 the arc grows from 0 to 270 degrees twice, then stays at 270.
        endAngelAnimator = ObjectAnimator.ofFloat(this, "endAngel", 0f, 270f)
        endAngelAnimator.duration = 1111L
        endAngelAnimator.repeatCount = 1
        endAngelAnimator.interpolator = LinearInterpolator()

        // Gives the drawable a 360 by 640 dp size before any host assigns its own bounds.
        setBounds(0, 0, 360.dpToPx, 640.dpToPx)
        color = ContextCompat.getColor(AppContext.getContext(), R.color.cr_edit_photo_place)

        digreeAnimator.addListener(AnimatorListener())
        digreeAnimator.addUpdateListener {
            invalidateSelf()
        }
        digreeAnimator.start()
        endAngelAnimator.start()
    }

    // set by the "digree" animator through reflection
    @get:Keep
    @set:Keep
    var digree = 0f

    // set by the "endAngel" animator through reflection
    @get:Keep
    @set:Keep
    var endAngel = 0f


    override fun draw(canvas: Canvas) {
        // ColorDrawable fills the whole bounds with the background color under the arc.
        super.draw(canvas)
        val width = bounds.width()
        val hight = bounds.height()

        val centerX = width / 2f
        val centerY = hight / 2f

        canvas.save()
        // Rotates around the center first, then moves the origin there, so the arc is drawn around
        // (0,0). With the default size of 12, that is a 24 dp wide circle.
        canvas.rotate(digree, centerX, centerY)
        canvas.translate(centerX, centerY)
        canvas.drawArc(
            -radius,
            -radius,
            radius,
            radius,
            0f, endAngel, false, paint
        )
        canvas.restore()
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (visible) {
            // Cancel leaves digree at its last value; start begins again from 0. The isStarted
            // check stops a running animation from restarting.
            if (!digreeAnimator.isStarted) digreeAnimator.start()
        } else {
            digreeAnimator.cancel()
        }
        return changed
    }

    class AnimatorListener : AnimatorListenerAdapter()
}
