/*
 * Open filter row with a left label, a right value with hint, a second right text, an optional end
 * image and a divider. It reads these from XML through the ItemUserProperInfoView styleable,
 * inflates the filter layout and copies each value into the binding. Subclasses can override the
 * two setters to change how the right value is shown.
 */
package com.wellavex.dating.mobile.widget.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.res.ViewUtils
import app.ui.binding.FilterUserPropertiesBinding
import com.wellavex.dating.R
import android.widget.FrameLayout

open class ItemFilterUserProperInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: FilterUserPropertiesBinding

    init {
        val styleable = R.styleable.ItemUserProperInfoView
        // A defStyleRes of 0 means there is no fallback style resource, so absent attributes take
        // the defaults given below.
        val array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)
        val leftText = array.getText(4)
        val rightText = array.getText(7)
        val hintText = array.getText(5)
        val rightText2 = array.getText(6)
        // When their attributes are absent, the end image is hidden and the divider is shown.
        val endImageGone = array.getBoolean(1, true)
        val dividerGone = array.getBoolean(0, false)
        val endImage = array.getDrawable(2)
        array.recycle()
        // Inflation happens after recycle because only the values already copied into locals are
        // needed.
        binding = DataBindingUtil.inflate(ViewUtils.inflaterFrom(this), R.layout.item_filter_user_properties, this, true)
        binding.tvLeft.text = leftText
        binding.tvRight.text = rightText
        binding.tvRight.setHint(hintText)
        binding.tvRightEmpty.text = rightText2
        binding.prefEndIv.setImageDrawable(endImage)
        binding.prefEndIv.visibility = if (endImageGone) View.GONE else View.VISIBLE
        binding.divider.visibility = if (dividerGone) View.GONE else View.VISIBLE
    }

    /**
     * Sets the value and hint together; a null text leaves only the hint visible.
     */
    open fun setTextAndHint(text: String?, hint: String) {
        binding.tvRight.text = text
        binding.tvRight.hint = hint
    }

    /**
     * This base version writes the text as given, with no special case for empty values.
     */
    open fun setRightText(text: String?) {
        binding.tvRight.text = text
    }
}
