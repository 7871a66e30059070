/*
 * Plain View with no behavior of its own; @JvmOverloads generates the constructors needed for XML
 * inflation.
 */
package com.wellavex.dating.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
