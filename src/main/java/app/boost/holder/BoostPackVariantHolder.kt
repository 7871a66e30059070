/*
 * Binds one card of the boost-pack variant list, three cards across, for BoostPackVariantInfo
 * items. Prices come from the item's SkuDetails when present, through totalPriceText and
 * monthlyPriceText, which scale priceAmountMicros down with parsePrice and divideSafely and take
 * the currency symbol from the formatted price; without SkuDetails, fixed dollar strings per
 * position are shown. Pack size, badge and unit labels depend only on position. Each tap posts
 * PositionState on the default EventBus.
 */
package app.boost.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.boost.model.BoostPackVariantInfo
import org.greenrobot.eventbus.EventBus
import app.list.BaseViewHolder
import app.list.ListItem
import app.position.PositionState
import app.profile.labels.ScreenUtils
import app.res.ResourceUtils
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

class BoostPackVariantHolder(fragmentWeakReference: WeakReference<Fragment>, view: View) :
    BaseViewHolder(fragmentWeakReference, view) {

    override fun bind(info: ListItem?, position: Int) {

        // Width is set even when the item turns out null or of another type: screen width minus
        // 20dp, split into thirds, then written back so layout runs again.
        itemView.layoutParams.apply {
            width = (ScreenUtils.getScreenWidth() - ResourceUtils.dpToPx(20)) / 3
        }.also { itemView.layoutParams = it }

        // These early returns leave texts and listener exactly as an earlier binding left them.
        info ?: return

        if (info !is BoostPackVariantInfo) return

        val monthNum = itemView.findViewById<TextView>(R.id.month_num)
        val monthPrice = itemView.findViewById<TextView>(R.id.month_price)
        val totalPrice = itemView.findViewById<TextView>(R.id.total_price)
        val save = itemView.findViewById<TextView>(R.id.save)
        val months = itemView.findViewById<TextView>(R.id.months)

        if (info.sku != null) {
            val skuDetails = info.sku!!
            totalPrice.text = totalPriceText(skuDetails)
            // Maps position to the boost count used for the unit price; positions beyond 2 reuse
            // 10.
            val boostCount = when (position) {
                0 -> 1
                1 -> 5
                2 -> 10
                else -> 10
            }
            // At position 2 with priceAmountMicros 34990000 and a formatted price of "$34.99", the
            // divisor is 10000000 and 3.499 rounds HALF_UP to 3.50, so the card reads "$3.50/ea".
            monthPrice.text = "${monthlyPriceText(skuDetails, boostCount)}/ea"
        } else {
            // Hard-coded fallbacks exist only for positions 0 to 2; other positions keep their
            // previous price texts.
            if(position == 0) {
                totalPrice.text = "$5.99"
                monthPrice.text = "$5.99/ea"
            } else if(position == 1) {
                totalPrice.text = "$19.99"
                monthPrice.text = "$4.00/ea"
            } else if(position == 2) {
                totalPrice.text = "$34.99"
                monthPrice.text = "$3.50/ea"
            }
        }

        // save stays INVISIBLE, not GONE, at position 0, keeping its layout space; its text is
        // assigned even while hidden.
        when (position) {
            0 -> {
                monthNum.text = "1"
                save.visibility = View.INVISIBLE
                save.text = ResourceUtils.getString(R.string.defalut_six_month_save)
                months.text = ResourceUtils.getString(R.string.boost)
            }
            1 -> {
                monthNum.text = "5"
                save.visibility = View.VISIBLE
                save.text = "SAVE 33%"
                months.text = ResourceUtils.getString(R.string.boosts)
            }
            2 -> {
                monthNum.text = "10"
                save.visibility = View.VISIBLE
                save.text = "SAVE 42%"
                months.text = ResourceUtils.getString(R.string.boosts)
            }
        }

        // Replaced on every bind, so the click posts PositionState with the position bound most
        // recently.
        itemView.setOnClickListener(BoostPackVariantClickListener(position))
    }

    /**
     * Holds only the position captured when the listener was created.
     */
    class BoostPackVariantClickListener(private val position: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            EventBus.getDefault().post(PositionState(position))
        }
    }

    /**
     * Any zero-valued divisor, whatever its scale, throws ArithmeticException with an empty
     * message; callers here pass 1000000 or 1000000 times 1, 5 or 10.
     */
    private fun divideSafely(valA: BigDecimal, valB: BigDecimal, scale: Int): BigDecimal {
        if (BigDecimal.ZERO.compareTo(valB) == 0) throw ArithmeticException("")
        return valA.divide(valB, scale, RoundingMode.HALF_UP)
    }

    /**
     * Whole-pack price: micros over 1000000 at scale 2, so 19990000 becomes 19.99. The emptiness
     * check can only trip on price, since a Long always prints at least one character.
     */
    private fun totalPriceText(skuDetails: SkuDetails): String {
        val priceUnitValue = skuDetails.priceAmountMicros.toString()
        val currencyCode = skuDetails.price

        if (TextUtils.isEmpty(priceUnitValue) || TextUtils.isEmpty(currencyCode)) {
            return ""
        }

        val priceBigDecimal = parsePrice(priceUnitValue)
        val quantityBigDecimal = parsePrice(1000000.toString())
        val unitPriceBigDecimal = divideSafely(priceBigDecimal, quantityBigDecimal, 2)
        // 去掉价格里的数字部分,只保留货币符号
        return  currencyCode.replace("\\d(\\S*\\d)?".toRegex(), "") + unitPriceBigDecimal.toString()

    }


    /**
     * Per-boost price: the divisor grows to 1000000 times boostCount, so 5990000 at count 1 stays
     * 5.99.
     */
    private fun monthlyPriceText(skuDetails: SkuDetails, boostCount: Int): String {
        val priceUnitValue = skuDetails.priceAmountMicros.toString()
        val currencyCode = skuDetails.price

        if (TextUtils.isEmpty(priceUnitValue) || TextUtils.isEmpty(currencyCode)) {
            return ""
        }

        val priceBigDecimal = parsePrice(priceUnitValue)
        val quantityBigDecimal = parsePrice((1000000 * boostCount).toString())
        val unitPriceBigDecimal = divideSafely(priceBigDecimal, quantityBigDecimal, 2)
        // The currency part is the formatted price minus its digit run, e.g. "$19.99" minus
        // "19.99"; the computed amount is appended after whatever remains.
        return  currencyCode.replace("\\d(\\S*\\d)?".toRegex(), "") + unitPriceBigDecimal.toString()

    }

    /**
     * 解析价格,为空或只有空白字符时返回 0
     */
    private fun parsePrice(price: String?): BigDecimal {
        var startPosition = 0
        val lastPosition: Int
        return if (price == null) {
            BigDecimal.ZERO
        } else {
            val len = price.length - 1
            var endPosition = len
            startPosition = 0

            var chooseStart = false
            // Trims by index: startPosition skips leading characters at or below a space, then
            // endPosition skips trailing ones. An empty string skips the loop, and an all-blank
            // one ends with startPosition one past endPosition; both give an empty span.
            while (startPosition <= endPosition) {
                val currentChar = price[if (!chooseStart) startPosition else endPosition]
                val leftEmpty = currentChar <= ' '
                if (!chooseStart) {
                    if (!leftEmpty) {
                        chooseStart = true
                    } else {
                        ++startPosition
                    }
                } else {
                    if (!leftEmpty) {
                        break
                    }

                    --endPosition
                }
            }

            lastPosition = endPosition
            // An empty span returns ZERO from parsePrice directly; otherwise the full original
            // string, not the span, is parsed.
            BigDecimal(if (("" == price.subSequence(startPosition, lastPosition + 1).toString()) ) return BigDecimal.ZERO else price)
        }
    }
}
