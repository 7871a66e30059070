/*
 * Binds an age-range question row. The minimum and maximum ages from the item's original values
 * are clamped into bounds read from integer resources and then shown on the range seek bar. Later
 * slider changes write whole-number ages into the item's draft, and a tap on titleText calls
 * saveAndClose on the item.
 */
package app.profile.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.fillinfo.BasicInfoItem
import app.ui.binding.ItemFillAgeBinding
import app.user.extensions.AppContext
import com.wellavex.dating.R
import com.wellavex.dating.mobile.widget.seekbar.RangeSeekBar
import java.lang.ref.WeakReference
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.mobile.widget.seekbar.OnRangeChangedListener

class RangeItemHolder(
    val binding: ItemFillAgeBinding,
    val lifecycleOwner: LifecycleOwner,
    fragmentWp: WeakReference<Fragment>
): BaseViewHolder(fragmentWp, binding.root) {

    override fun bind(info: ListItem?, position: Int) {
        (info as? BasicInfoItem)?.let { item ->
            binding.tvTitleName.setText(item.requireHolder().title)

            // The local copies start from the original values, but corrections are written only to
            // the draft, so original is not changed here.
            var min = item.original.minAge
            var max = item.original.maxAge

            val minAge = AppContext.getAppResources().getInteger(R.integer.edit_min_age)
            val maxAge = AppContext.getAppResources().getInteger(R.integer.edit_max_age)

            // With resources of 18 and 60, stored ages 16..70 show as 18..60 and the draft becomes
            // 18..60. min is reset to the lower bound when it is outside the range.
            if (min<minAge||min>maxAge) {
                item.draft.minAge = minAge
                min = minAge
            }
            if (max<minAge||max>maxAge) {
                item.draft.maxAge = maxAge
                max = maxAge
            }

            // The clamped ages are passed as floats, because the seek bar works in Float values.
            binding.ageSeekBar.setValues(min.toFloat(),max.toFloat())
            binding.ageSeekBar.setOnRangeChangedListener(RangeListener(item,this))
            // The pattern "0" is a whole-number format, so the indicator shows no decimals.
            binding.ageSeekBar.setIndicatorTextDecimalFormat("0")

            binding.titleText.setOnClickListener(ActionClickListener(item))
        }
    }

    private class RangeListener(
        private val item: BasicInfoItem,
        private val holder: RangeItemHolder,
    ): OnRangeChangedListener {

        override fun onRangeChanged(
            view: RangeSeekBar?,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean,
        ) {
            // The draft stores Int ages, so each float is turned into text with the left thumb's
            // number format and then parsed with toInt. That parse needs the formatted text to
            // have no decimal part. Both values use the left thumb's format.
            val left = holder.binding.ageSeekBar.leftSeekBar.numberFormat.format(leftValue)
            val right = holder.binding.ageSeekBar.leftSeekBar.numberFormat.format(rightValue)

            // Every change event overwrites both ends of the draft, whether or not it came from
            // the user, because isFromUser is not checked.
            with(item.draft) {
                minAge = left.toInt()
                maxAge = right.toInt()
            }
        }

        /**
         * Touch start and stop need no handling, since the draft is already updated in
         * onRangeChanged.
         */
        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        }

        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        }

    }

    private class ActionClickListener(
        private val item: BasicInfoItem
    ): View.OnClickListener {

        override fun onClick(view: View) {
            item.saveAndClose()
        }
    }
}
