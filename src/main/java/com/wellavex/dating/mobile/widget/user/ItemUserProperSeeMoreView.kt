/*
 * Shows a description that folds to five lines, with a toggle label below it. setDesc stores the
 * text and re-arms the check. onLayout then reads the laid-out line count once per request. Short
 * text hides the toggle. Longer text gets a posted step that either truncates and shows the
 * see-more label, or shows every line and the close label.
 */
package com.wellavex.dating.mobile.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.res.ResourceUtils
import app.res.ViewUtils
import app.ui.binding.CollapsibleTextViewBinding
import com.wellavex.dating.R

open class ItemUserProperSeeMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    val binding: CollapsibleTextViewBinding

    /**
     * Holds what the next toggle does, not what is shown. stateCollapsed makes the next pass
     * truncate, and stateExpanded makes it show all lines. stateSingle marks text that already
     * fits.
     */
    private var state = 0

    private var laidOut = false

    private val maxLines = 5

    private val stateSingle = 0

    private val stateExpanded = 1

    private val stateCollapsed = 2

    private val closeText = ResourceUtils.getString(R.string.close_all)

    private val seeMoreText = ResourceUtils.getString(R.string.see_more)

    private var titleView: TextView? = null
    private var opView: TextView? = null

    init {
        binding = DataBindingUtil.inflate(
            ViewUtils.inflaterFrom(this), R.layout.item_collapsible_textview, this, true
        )
        // A tap changes no lines itself. It clears laidOut, so the next onLayout runs the toggle.
        binding.tvOp.setOnClickListener {
            laidOut = false
            requestLayout()
        }
    }


    fun setDesc(text: CharSequence?, hint: CharSequence? = null) {
        if (!text.isNullOrEmpty()) {
            binding.tvTitle.setText(text, TextView.BufferType.NORMAL)
        } else {
            binding.tvTitle.hint = hint
            binding.tvTitle.text = null
        }
        // Makes the next toggle truncate to maxLines; new text is measured again on the next layout.
        state = stateCollapsed
        laidOut = false
        requestLayout()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        if (!laidOut) {
            laidOut = true
            val textViewSecond = binding.tvTitle
            // Example: 8 lines after setDesc truncates to 5 with see-more and sets stateExpanded.
            // A tap then shows all 8 with the close text and sets stateCollapsed.
            val lineCount = textViewSecond.lineCount
            if (lineCount <= maxLines) {
                state = stateSingle
                binding.tvOp.visibility = View.GONE
                textViewSecond.maxLines = maxLines + 1
            } else {
                // The maxLines change is posted to run after this layout pass. laidOut is already
                // true, so the layout that follows does not toggle again.
                post {
                    if (state == stateCollapsed) {
                        binding.tvTitle.maxLines = maxLines
                        binding.tvOp.visibility = View.VISIBLE
                        binding.tvOp.text = seeMoreText
                        state = stateExpanded
                    } else if (state == stateExpanded) {
                        binding.tvTitle.maxLines = Int.MAX_VALUE
                        binding.tvOp.visibility = View.VISIBLE
                        binding.tvOp.text = closeText
                        state = stateCollapsed
                    }
                }
            }
        }
    }


}
