/*
 * Profile-edit row built on the user info row. It adds a visible end arrow and an "add" hint, and
 * treats unset values as empty so that the hint shows in their place.
 */
package com.wellavex.dating.mobile.widget.edit

import android.content.Context
import android.util.AttributeSet
import app.user.extensions.AppContext
import com.wellavex.dating.R
import com.wellavex.dating.mobile.widget.user.ItemUserProperInfoView

class ItemEditProfileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemUserProperInfoView(context, attrs, defStyleAttr) {
    init {
        binding.prefEndIv.setImageResource(R.drawable.ic__arrow_right)
        binding.prefEndIv.visibility = VISIBLE
        binding.tvRight.setHintTextColor(AppContext.get().getColor(R.color.color_register_hint))
        binding.tvRight.setHint(R.string.hint_proper_add)
    }

    /**
     * Moves the guideline to a fraction of the row width; for example, 0.4 places it 40% across.
     */
    fun setGuidPercent(percent: Float) {
        binding.guideline.setGuidelinePercent(percent)
    }

    override fun setRightText(text: String?) {
        // A null, empty or "not set" value (in any case) clears the text so the hint appears. For
        // example, "Not Set" shows the add hint.
        if (text.equals("not set", ignoreCase = true) || text.isNullOrEmpty()) {
            binding.tvRight.setHint(R.string.hint_proper_add)
            binding.tvRight.text = null
        } else {
            binding.tvRight.text = text
        }
    }
}
