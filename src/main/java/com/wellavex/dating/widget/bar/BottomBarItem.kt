/*
 * Builds one tab in code. A vertical column with icon and title fills the frame. A small red round
 * badge sits over the top of the column and stays hidden until setUnreadCount gets a positive
 * count. setSelected, called by BottomBar, swaps the icon and the title colour.
 */
package com.wellavex.dating.widget.bar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** One tab of [BottomBar]: icon (normal / selected), title and an unread-count badge. */
class BottomBarItem(
    context: Context,
    private val icon: Int,
    private val selectedIcon: Int,
    title: String
) : FrameLayout(context) {

    /**
     * Set by BottomBar.addItem to the tab's index; it stays -1 until the tab is added.
     */
    var tabPosition = -1
    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val badge = TextView(context)

    init {
        val dp = resources.displayMetrics.density
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(0, (6 * dp).toInt(), 0, (6 * dp).toInt())
        }
        iconView.setImageResource(icon)
        column.addView(iconView, LinearLayout.LayoutParams((24 * dp).toInt(), (24 * dp).toInt()))
        titleView.text = title
        titleView.textSize = 11f
        titleView.gravity = Gravity.CENTER
        column.addView(titleView)
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        badge.setTextColor(Color.WHITE)
        badge.textSize = 10f
        badge.gravity = Gravity.CENTER
        badge.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        badge.visibility = View.GONE
        // CENTER_HORIZONTAL with a 16 dp left margin shifts the 18 dp badge 16 dp right of centre,
        // so it overlaps the upper right of the 24 dp icon.
        addView(badge, LayoutParams((18 * dp).toInt(), (18 * dp).toInt(), Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            leftMargin = (16 * dp).toInt()
        })
    }

    /**
     * Only the icon and the title colour change; the badge looks the same whether or not the tab
     * is selected.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        iconView.setImageResource(if (selected) selectedIcon else icon)
        titleView.setTextColor(if (selected) Color.parseColor("#E91E63") else Color.GRAY)
    }

    /** 0 hides the badge; counts above 99 show "99+". */
    fun setUnreadCount(count: Int) {
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        // Example: 150 shows "99+" and 7 shows "7". A zero or negative count still sets the text,
        // but the badge stays hidden.
        badge.text = if (count > 99) "99+" else count.toString()
    }
}
