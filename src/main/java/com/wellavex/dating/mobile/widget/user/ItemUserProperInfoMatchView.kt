/*
 * This is the same info row as its parent, with the guideline set to percent 1.0 after the
 * parent's init has inflated the binding.
 */
package com.wellavex.dating.mobile.widget.user

import android.content.Context
import android.util.AttributeSet

class ItemUserProperInfoMatchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemUserProperInfoView(context, attrs, defStyleAttr) {

    init {
        binding.guideline.setGuidelinePercent(1.0f)
    }

}
