/*
 * Plays a show animator and a dismiss animator, each loaded from an animator resource, on this
 * image view itself. Each set is inflated lazily on first use and kept for reuse. Before each
 * start it is retargeted to this view and given a linear interpolator. When both are started
 * through these methods, each start first ends and cancels whichever set is running, so the two do
 * not overlap. startShowAnimation also puts the scale back to 1 before it plays.
 */
package com.wellavex.dating.mobile.widget.wink

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.wellavex.dating.R

class WinkImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr)

    var animatorSet: AnimatorSet? = null
    var animatorShowSet: AnimatorSet? = null

    private fun loadDismissAnimator() {
        val animatorAsset = AnimatorInflater.loadAnimator(context, R.animator.wink_dismiss)
        animatorSet = animatorAsset as AnimatorSet
    }

    private fun loadShowAnimator() {
        val animatorAsset = AnimatorInflater.loadAnimator(context, R.animator.wink_show)
        animatorShowSet = animatorAsset as AnimatorSet
    }

    /**
     * end() moves a running set to its final values, and cancel() follows. Sets that are not
     * running are left untouched.
     */
    fun cancelAnimators() {
        animatorSet?.apply {
            if (isRunning) {
                end()
                cancel()
            }
        }

        animatorShowSet?.apply {

            if (isRunning) {
                end()
                cancel()
            }
        }

    }

    /**
     * Stops only the dismiss set, then restores full scale. This overrides whatever scale the
     * ended dismiss animator left behind.
     */
    fun resetAnimation() {
        animatorSet?.apply {
            if (isRunning) {
                end()
                cancel()
            }
        }
        scaleX = 1f
        scaleY = 1f
    }

    fun startShowAnimation() {
        // resetAnimation ends the dismiss set and resets the scale. cancelAnimators then also ends
        // a running show set, so the show starts from scale 1 with nothing else animating.
        resetAnimation()
        cancelAnimators()
        if (animatorShowSet == null) loadShowAnimator()
        // The target is set again on every start, so a set that was inflated once keeps driving
        // this view.
        animatorShowSet?.setTarget(this)
        animatorShowSet?.interpolator = LinearInterpolator()
        animatorShowSet?.start()
    }

    fun startDismissAnimation() {
        cancelAnimators()
        if (animatorSet == null) loadDismissAnimator()
        animatorSet?.setTarget(this)
        animatorSet?.interpolator = LinearInterpolator()
        animatorSet?.start()
    }

    private var cachedViews: HashMap<Int, View?>? = null

    fun clearViews() {
        cachedViews?.clear()
    }

    /**
     * A null lookup is stored but still treated as a miss, so ids that are missing are searched
     * again on each call.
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
