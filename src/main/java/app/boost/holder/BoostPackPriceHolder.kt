/*
 * Binds one boost-pack card in a three-across row, showing pack size, total price, per-boost price
 * and a savings badge. bind sizes the card, then takes the prices from the BoostPackInfo's Play
 * Billing SkuDetails or, when that is null, from fixed dollar strings picked by position; the
 * labels come from position alone. totalPriceText and monthlyPriceText share one path:
 * priceAmountMicros goes through parsePrice and divideSafely, and the formatted price with its
 * digits stripped supplies the currency symbol. A tap posts PositionState with the bound position
 * on the default EventBus.
 */
package app.boost.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.boost.model.BoostPackInfo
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

class BoostPackPriceHolder(fragmentWeakReference: WeakReference<Fragment>, view: View) :
    BaseViewHolder(fragmentWeakReference, view) {

    override fun bind(info: ListItem?, position: Int) {

        // Sized before the null and type checks, so even a card that binds nothing gets a third of
        // the screen width less 20dp; reassigning layoutParams makes the view lay out again.
        itemView.layoutParams.apply {
            width = (ScreenUtils.getScreenWidth() - ResourceUtils.dpToPx(20)) / 3
        }.also { itemView.layoutParams = it }

        info ?: return

        if (info !is BoostPackInfo) return

        val monthNum = itemView.findViewById<TextView>(R.id.month_num)
        val monthPrice = itemView.findViewById<TextView>(R.id.month_price)
        val totalPrice = itemView.findViewById<TextView>(R.id.total_price)
        val save = itemView.findViewById<TextView>(R.id.save)
        val months = itemView.findViewById<TextView>(R.id.months)

        if (info.sku != null) {
            val skuDetails = info.sku!!
            skuDetails.price
            totalPrice.text = totalPriceText(skuDetails)
            // Pack size used as the per-boost divisor: position 0 divides by 1, 1 by 5, 2 by 10,
            // and any later position also by 10.
            val boostCount = when (position) {
                0 -> 1
                1 -> 5
                2 -> 10
                else -> 10
            }
            // Example: priceAmountMicros 19990000 at position 1 gives 19990000 / 5000000 = 3.998,
            // rounded HALF_UP to 4.00 and shown as "$4.00/ea" for a formatted price of "$19.99".
            monthPrice.text = "${monthlyPriceText(skuDetails, boostCount)}/ea"
        } else {
            // Fallback when no SkuDetails is attached; a position past 2 leaves both price texts
            // as the view already had them.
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

        // Position 0 hides the badge with INVISIBLE, so it still holds its layout space; positions
        // past 2 change none of these views.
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

        itemView.setOnClickListener(BoostPackClickListener(position))
    }

    class BoostPackClickListener(private val position: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            EventBus.getDefault().post(PositionState(position))
        }
    }

    /**
     * priceAmountMicros counts millionths of the currency unit, so dividing by 1000000 at scale 2
     * turns 34990000 into 34.99. Long.toString never returns an empty string, so only an empty
     * formatted price yields "".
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
     * Divides by 1000000 times boostCount to price a single boost; 34990000 over 10000000 is
     * 3.499, rounded to 3.50.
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
        // The regex drops the run from the first digit to the last, so "$3.50" leaves "$";
        // whatever is left goes before the amount, whose decimal point comes from
        // BigDecimal.toString.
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
            // Two phases: startPosition first skips characters at or below a space, then
            // endPosition backs off the same way; for " 12 " the loop stops with start 1 and end
            // 2.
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
            // The trimmed span only decides the zero result, which returns straight out of
            // parsePrice; otherwise BigDecimal parses the original untrimmed string.
            BigDecimal(if (("" == price.subSequence(startPosition, lastPosition + 1).toString()) ) return BigDecimal.ZERO else price)
        }
    }

    /**
     * Compares against zero by value, so 0.00 also throws the empty-message ArithmeticException;
     * otherwise divides to the given scale with HALF_UP.
     */
    fun divideSafely(valA: BigDecimal, valB: BigDecimal, scale: Int): BigDecimal {
        if (BigDecimal.ZERO.compareTo(valB) == 0) throw ArithmeticException("")
        return valA.divide(valB, scale, RoundingMode.HALF_UP)
    }
}
