/*
 * Profile-edit version of the see-more row that always shows a right-pointing arrow at its end.
 */
package com.wellavex.dating.mobile.widget.edit

import android.content.Context
import android.util.AttributeSet
import com.wellavex.dating.R
import com.wellavex.dating.mobile.widget.user.ItemUserProperSeeMoreView

class ItemEditProfileSeeMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemUserProperSeeMoreView(context, attrs, defStyleAttr) {
    init {
        // The parent's init runs first, so this replaces and reveals the end icon whatever the
        // parent set.
        binding.ivEnd.setImageResource(R.drawable.ic__arrow_right)
        binding.ivEnd.visibility = VISIBLE
    }
}
