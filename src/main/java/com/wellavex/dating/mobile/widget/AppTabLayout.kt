/*
 * TabLayout subclass with no behavior of its own; its three constructors forward context,
 * attributes and default style to TabLayout.
 */
package com.wellavex.dating.mobile.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class AppTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
