/*
 * Material AppBarLayout subclass that adds no behavior; each constructor passes its arguments
 * straight to the superclass.
 */
package com.wellavex.dating.mobile.widget

import android.content.Context
import android.util.AttributeSet

class AppBarLayout : com.google.android.material.appbar.AppBarLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
