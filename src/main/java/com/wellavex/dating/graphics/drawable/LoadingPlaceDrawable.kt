/*
 * Loading placeholder that fills its bounds with a background color, can draw a placeholder icon
 * at the center, and spins a growing arc on top. Two ObjectAnimators started in the constructor
 * set digree and endAngel through their setters. Only the rotation animator calls invalidateSelf,
 * so the arc sweep shows on those repaints. isDrawPlace decides whether the icon is painted, and
 * setVisible pauses or resumes only the rotation.
 */
package com.wellavex.dating.graphics.drawable

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.wellavex.dating.R
import app.user.extensions.AppContext
import app.res.ResourceUtils.dpToPx
import app.res.ResourceUtils.dpToPxF
import app.res.ResourceUtils.getDrawable

class LoadingPlaceDrawable(val size: Int = 12, val paintStrokeWidth: Int = 3, val isDrawPlace: Boolean = true) : ColorDrawable() {

    val drawable: Drawable

    val paint: Paint

    private val tag = "LoadingDrawable"

    private val radius: Float

    private val digreeAnimator: ObjectAnimator
    private val endAngelAnimator: ObjectAnimator

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeJoin = Paint.Join.MITER
        paint.strokeWidth = paintStrokeWidth.dpToPxF
        paint.color = ContextCompat.getColor(AppContext.getContext(), R.color.nav_choose_color)
        // The !! throws a NullPointerException during construction if getDrawable returns null.
        drawable = getDrawable(R.drawable.ic__user_photo_place)!!
        radius = size.dpToPxF

        // Turns 720 degrees every 2000 ms without end, so the arc makes one full turn per second.
        digreeAnimator = ObjectAnimator.ofFloat(this, "digree", 0f, 360 * 2f)
        digreeAnimator.duration = 2000
        digreeAnimator.repeatCount = -1
        digreeAnimator.interpolator = LinearInterpolator()
        // Plays twice, because repeatCount is 1, so the sweep grows from 0 to 270 degrees two
        // times and then holds at 270.
        endAngelAnimator = ObjectAnimator.ofFloat(this, "endAngel", 0f, 270f)
        endAngelAnimator.duration = 1111L
        endAngelAnimator.repeatCount = 1
        endAngelAnimator.interpolator = LinearInterpolator()

        // Gives the drawable a 360 by 640 dp size until the host sets other bounds.
        setBounds(0, 0, 360.dpToPx, 640.dpToPx)
        color = ContextCompat.getColor(AppContext.getContext(), R.color.cr_browser_photo_place)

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
        // Paints the background color over the full bounds before the icon and the arc.
        super.draw(canvas)
        val width = bounds.width()
        val hight = bounds.height()

        val centerX = width / 2f
        val centerY = hight / 2f

        if (isDrawPlace) {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            canvas.save()
            // Centers the icon at its intrinsic size. For example, bounds 1080 wide and an icon
            // 200 wide give an x offset of 440.
            canvas.translate(
                (width - intrinsicWidth) / 2f,
                (hight - intrinsicHeight) / 2f
            )
            // Bounds are reset at the icon's own size on each draw, because the canvas translation
            // already does the placement.
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            drawable.draw(canvas)
            canvas.restore()
        }
        canvas.save()
        // The rotation pivots on the center, and the origin then moves there, so the arc spans
        // plus and minus radius around the middle of the bounds.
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
            // Restarting begins the rotation again from 0, since cancel keeps the last angle.
            // endAngelAnimator is not restarted, so the arc keeps its current sweep.
            if (!digreeAnimator.isStarted) digreeAnimator.start()
        } else {
            digreeAnimator.cancel()
        }
        return changed
    }

    class AnimatorListener : AnimatorListenerAdapter()
}
