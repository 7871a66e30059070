/*
 * MaterialToolbar subclass whose constructors and onFinishInflate only call the superclass; the
 * override widens onFinishInflate to public so code outside the view can call it.
 */
package com.wellavex.dating.mobile.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar

class AppToolbar : MaterialToolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
