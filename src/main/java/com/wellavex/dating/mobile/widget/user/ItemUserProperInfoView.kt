/*
 * Builds a labelled row from XML attributes. The constructor reads the left text, right text,
 * hint, empty-state text, end icon and two visibility flags from the ItemUserProperInfoView
 * styleable. It then inflates item_user_proper_info into itself and copies those values onto the
 * bound views. Callers later change the right text through the two setters, and subclasses reach
 * the bound views through binding.
 */
package com.wellavex.dating.mobile.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.res.ViewUtils
import app.ui.binding.ItemUserProperInfoBinding
import com.wellavex.dating.R
import android.widget.FrameLayout

open class ItemUserProperInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ItemUserProperInfoBinding

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ItemUserProperInfoView, defStyleAttr, 0
        )
        // The numbers are positions in the styleable array, so they must match the attributes
        // declared for ItemUserProperInfoView.
        val leftText = typedArray.getText(4)
        val rightText = typedArray.getText(7)
        val rightTextHint = typedArray.getText(5)
        val rightTextEmpty = typedArray.getText(6)
        // By default the icon is hidden and the divider is shown.
        val hideIcon = typedArray.getBoolean(1, true)
        val hideDivider = typedArray.getBoolean(0, false)
        val drawable = typedArray.getDrawable(2)
        // Every value is copied out before recycle, because the typed array must not be read
        // afterwards.
        typedArray.recycle()
        binding = DataBindingUtil.inflate(ViewUtils.inflaterFrom(this), R.layout.item_user_proper_info, this, true)
        binding.apply {
            tvLeft.text = leftText
            tvRight.text = rightText
            tvRight.hint = rightTextHint
            tvRightEmpty.text = rightTextEmpty
            prefEndIv.setImageDrawable(drawable)
            prefEndIv.visibility = if (hideIcon) View.GONE else View.VISIBLE
            divider.visibility = if (hideDivider) View.GONE else View.VISIBLE
        }
    }

    open fun setRightTextAndHint(text: String?, hint: String) {
        binding.tvRight.setText(text)
        binding.tvRight.hint = hint
    }

    open fun setRightText(text: String?) {
        binding.tvRight.setText(text)
    }

}
