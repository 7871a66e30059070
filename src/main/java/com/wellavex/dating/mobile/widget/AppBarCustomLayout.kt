/*
 * Builds a Material app bar that inflates a toolbar layout into itself and fills three optional
 * titles (center, start, end) from XML attributes. Every constructor routes to initViews, which
 * reads the attributes, recycles them, and then inflates the binding. Only when the
 * toolbar-visible attribute is true (the default) does it keep references to the toolbar and its
 * text views and show each title. Each title view appears only if its text is non-empty. When the
 * toolbar is hidden, those references stay null and both navigation-listener overloads do nothing.
 */
package com.wellavex.dating.mobile.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.wellavex.dating.R
import com.wellavex.dating.widget.AppTextView
import app.ui.binding.CustomBarWithToolbarBinding
import androidx.databinding.DataBindingUtil
import app.res.ViewUtils

class AppBarCustomLayout : com.google.android.material.appbar.AppBarLayout {

    private var centerTitle: CharSequence? = null
    private var startTitle: CharSequence? = null
    private var endTitle: CharSequence? = null

    var innerToolbar: AppToolbar? = null

    var innerCenterTextView: AppCompatTextView? = null
    var innerStartTextView: AppCompatTextView? = null
    var innerEndTextView: AppCompatTextView? = null

    lateinit var binding: CustomBarWithToolbarBinding

    private var toolbarVisible = true

    constructor(context: Context) : super(context) {
        initViews(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs, defStyleAttr)
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // defStyle comes from the three-argument constructor; the other two constructors pass 0.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AppBarCustomLayout, defStyle, -1
        )

        // Attribute indices within R.styleable.AppBarCustomLayout
        toolbarVisible = typedArray.getBoolean(6, true)

        centerTitle = typedArray.getText(1)
        startTitle = typedArray.getText(5)
        endTitle = typedArray.getText(3)

        // All needed values are copied out first, so nothing reads the TypedArray after it is
        // recycled here.
        typedArray?.recycle()

        // attachToRoot is true, so the inflated layout is added as a child of this app bar.
        binding = DataBindingUtil.inflate(
            ViewUtils.inflaterFrom(this), R.layout.custom_bar_with_toolbar, this, true
        )
        binding.root.visibility = if (toolbarVisible) View.VISIBLE else View.GONE

        if (toolbarVisible) {
            innerToolbar = binding.toolbar
            innerCenterTextView = binding.titleText
            innerStartTextView = binding.actionText
            innerEndTextView = binding.subtitleText

            // TextUtils.isEmpty treats null and "" the same. For example, a missing start title
            // attribute makes startCStr true and hides tv_tool_start_title. The !! throws if the
            // inflated layout lacks that id.
            val centerCStr = TextUtils.isEmpty(centerTitle)
            findViewById<AppTextView>(R.id.tv_tool_center_title)!!.run {
                visibility = if (centerCStr) View.GONE else View.VISIBLE
                if (!centerCStr) {
                    text = centerTitle
                }
            }

            val startCStr = TextUtils.isEmpty(startTitle)
            findViewById<AppTextView>(R.id.tv_tool_start_title)!!.run {
                visibility = if (startCStr) View.GONE else View.VISIBLE
                if (!startCStr) {
                    text = startTitle
                }
            }

            val endCStr = TextUtils.isEmpty(endTitle)
            findViewById<AppTextView>(R.id.tv_tool_end_title)!!.run {
                visibility = if (endCStr) View.GONE else View.VISIBLE
                if (!endCStr) {
                    text = endTitle
                }
            }
        }
    }

    fun setNavigationOnClickListener(listener: View.OnClickListener) {
        if (toolbarVisible) {
            innerToolbar?.setNavigationOnClickListener(listener)
        }
    }

    /**
     * The lambda is wrapped in NavigationClickListener, and the Boolean it returns is discarded on
     * click.
     */
    fun setNavigationOnClickListener(listener: (View) -> Boolean) {
        if (toolbarVisible) {
            innerToolbar?.setNavigationOnClickListener(NavigationClickListener(listener))
        }
    }

    class NavigationClickListener(private val listener: ((View) -> Boolean)) :
        View.OnClickListener {
        override fun onClick(view: View) {
            listener(view)
        }
    }

}
