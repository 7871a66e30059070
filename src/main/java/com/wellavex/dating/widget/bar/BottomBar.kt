/*
 * addItem numbers each tab by the order it was added, attaches its click handler and gives it an
 * equal share of the width. A click compares its position with currentItemPosition to choose
 * between select and reselect. setCurrentItem drives the same path by posting a performClick.
 */
package com.wellavex.dating.widget.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * The main screen's tab bar: a row of [BottomBarItem]s, one selected at a time. Tapping a tab
 * selects it, or reports a reselect when it is already selected.
 */
class BottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    private val items = ArrayList<BottomBarItem>()
    private var listener: OnTabSelectedListener? = null
    var currentItemPosition = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun addItem(item: BottomBarItem): BottomBar {
        val position = items.size
        item.tabPosition = position
        item.setOnClickListener {
            // With no listener set, a click changes nothing, not even the selection.
            if (listener == null) return@setOnClickListener
            if (position == currentItemPosition) {
                listener?.onTabReselected(position)
            } else {
                // currentItemPosition is updated last, so it still holds the old tab inside both
                // callbacks. Example: moving from 0 to 2 calls onTabSelected(2, 0), then
                // onTabUnselected(0).
                val pre = currentItemPosition
                listener?.onTabSelected(position, pre)
                item.isSelected = true
                listener?.onTabUnselected(pre)
                items[pre].isSelected = false
                currentItemPosition = position
            }
        }
        // Only the first tab added starts selected, since currentItemPosition starts at 0.
        item.isSelected = position == currentItemPosition
        items.add(item)
        addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return this
    }

    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener) {
        listener = onTabSelectedListener
    }

    fun setCurrentItem(position: Int) {
        // Runs later through post on the UI thread. An out-of-range position is ignored, and the
        // current position reports a reselect.
        post { items.getOrNull(position)?.performClick() }
    }

    fun getItem(index: Int): BottomBarItem = items[index]
}
