/*
 * Filter row whose title, switch and end image come from XML attributes. The init block reads the
 * styled attributes first, recycles the array, then inflates the layout and applies the values to
 * the bound views. The properties keep the values read from XML, and the lateinit fields point at
 * the binding's child views once init has run.
 */
package com.wellavex.dating.mobile.widget.filter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import app.res.ViewUtils
import app.ui.binding.PrefItemFilterEditViewBinding
import com.wellavex.dating.R
import android.widget.FrameLayout

class ItemFilterEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    var title: CharSequence?
    var switchGone: Boolean
    /**
     * Hidden by default; init overwrites it with the XML value, which also defaults to hidden.
     */
    var endImageGone: Boolean = true
    var endImage: Drawable?

    val binding: PrefItemFilterEditViewBinding
    lateinit var titleTextView: AppCompatTextView
    lateinit var switch: SwitchCompat
    lateinit var endImageView: AppCompatImageView

    init {
        // Values are read by index into the styleable array, so each index must match the declared
        // attribute order.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemFilterEditView, defStyleAttr, -1)
        title = array.getText(3)
        switchGone = array.getBoolean(2, false)
        endImageGone = array.getBoolean(0, true)
        endImage = array.getDrawable(1)
        array.recycle()
        // Inflating with attachToRoot set to true makes the layout a child of this FrameLayout.
        binding = DataBindingUtil.inflate(ViewUtils.inflaterFrom(this), R.layout.pref_item_filter_edit_view, this, true)
        titleTextView = binding.prefTitle
        switch = binding.prefSwitch
        endImageView = binding.prefEndIv
        switch.visibility = if (switchGone) GONE else VISIBLE
        endImageView.visibility = if (endImageGone) GONE else VISIBLE
        // An empty or missing title leaves the layout's own title text unchanged.
        if (!TextUtils.isEmpty(title))
            titleTextView.text = title
        // A missing drawable clears the image.
        endImageView.setImageDrawable(endImage)
    }
}
