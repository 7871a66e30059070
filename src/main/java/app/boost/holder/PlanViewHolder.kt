/*
 * Binds one purchase-plan card, sized to a third of the usable screen width, with a month count,
 * total price, per-month price and save label. When Play Billing SkuDetails are present, prices
 * come from priceAmountMicros plus the currency prefix of the formatted price. Labels then come
 * from the SkuInfo that BillingProducts.productInfo holds under the sku id. Without SkuDetails,
 * preset SkuInfo text is picked by list position. A tap posts the card's position on the default
 * EventBus.
 */
package app.boost.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.billing.BillingProducts
import billing.sku.SkuInfo
import app.boost.item.PlanItem
import org.greenrobot.eventbus.EventBus
import app.position.PositionMarker
import app.profile.labels.ScreenUtils
import app.res.ResourceUtils
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

class PlanViewHolder(fragmentWeakReference: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWeakReference, view) {

    /**
     * Rounds HALF_UP to the given scale, so 1/3 at scale 2 gives 0.33 instead of the exception an
     * unscaled divide raises; a divisor equal to zero by value, 0.00 included, throws
     * ArithmeticException.
     */
    private fun divideSafely(valA: BigDecimal, valB: BigDecimal, scale: Int): BigDecimal {
        if (BigDecimal.ZERO.compareTo(valB) == 0) {
            throw ArithmeticException("")
        }
        return valA.divide(valB, scale, RoundingMode.HALF_UP)
    }

    private fun formatPrice(skuDetails: SkuDetails): String {
        var price = skuDetails.priceAmountMicros.toString()
        var currency = skuDetails.price
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(currency)) return ""
        var divisor = 1000000
        // Micros are millionths of the currency unit: 4990000 / 1000000 at scale 2 is 4.99, and
        // with "$4.99" stripped down to "$" the result is "$4.99".
        var p = divideSafely(parsePrice(price), parsePrice(divisor.toString()), 2)
        // Strip the amount from the formatted price, keeping only the currency symbol
        currency = currency.replace("\\d(\\S*\\d)?".toRegex(), "")
        return currency+p.toString()
    }


    /**
     * Spreads the total over count months: 4990000 micros with a count of 3 divides by 3000000,
     * and 1.6633 rounds to 1.66. The Int divisor stays in range for counts up to 2147, and a count
     * of 0 makes divideSafely throw.
     */
    private fun formatMonthlyPrice(skuDetails: SkuDetails, count: Int): String {
        var price = skuDetails.priceAmountMicros.toString()
        var currency = skuDetails.price
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(currency)) return ""
        var divisor = 1000000 * count
        var p = divideSafely(parsePrice(price), parsePrice(divisor.toString()), 2)

        currency = currency.replace("\\d(\\S*\\d)?".toRegex(), "")
        return currency+p.toString()
    }

    /**
     * Gives BigDecimal.ZERO for null or for text made only of chars at or below a space; any other
     * text goes to the BigDecimal constructor.
     */
    private fun parsePrice(price: String?): BigDecimal {
        var s = price
        if (s != null) {
            // Trim leading and trailing whitespace to see whether anything is left to parse
            var len = s.length - 1
            var st = 0
            var startFound = false
            while (st <= len) {
                val val1: Char = if (!startFound) s.get(st) else s.get(len)
                if (!startFound) {
                    if (val1 <= ' ') {
                        st++
                    } else {
                        startFound = true
                    }
                } else {
                    if (val1 > ' ') {
                        break
                    }
                    len--
                }
            }
            if ("" != s.subSequence(st, len + 1).toString()) {
                return BigDecimal(s)
            }
        }
        return BigDecimal.ZERO
    }

    override fun bind(info: ListItem?, position: Int) {
        val params = itemView.layoutParams
        // Three cards share the screen width less 20dp: a 1080px screen with 60px of margin gives
        // 340px per card.
        params.width = (ScreenUtils.getScreenWidth() - ResourceUtils.dpToPx(20)) / 3
        itemView.layoutParams = params
        if (info is PlanItem) {
            val months = itemView.findViewById<TextView>(R.id.month_num)
            val month_price = itemView.findViewById<TextView>(R.id.month_price)
            val total_price = itemView.findViewById<TextView>(R.id.total_price)
            val save = itemView.findViewById<TextView>(R.id.save)
            val monthsStr = itemView.findViewById<TextView>(R.id.months)

            var sku  = info.skuDetails
            if(sku != null){
                // With no SkuInfo stored for this sku id, none of the four text views is set in
                // this branch.
                var baseInfo: SkuInfo? =  BillingProducts.productInfo[sku.sku]
                if(baseInfo != null){
                    if (baseInfo.savePriceValue.length > 0) {
                        save.setText("SAVE " +   baseInfo.savePriceValue)
                    } else {
                        save.setText("")
                    }
                    months.setText(baseInfo.monthNumValue)
                    total_price.setText(formatPrice(sku))
                    // monthNumValue must parse as an Int, or toInt throws NumberFormatException
                    // during the bind.
                    var price = formatMonthlyPrice(sku, baseInfo.monthNumValue.toInt())
                    month_price.setText(price + "/ea")
                }

            }else{
                // Without SkuDetails only positions 0 to 2 have product keys, and their stored
                // total, monthly and save strings are shown as they are, not computed.
                var baseInfo: SkuInfo? =  when (position) {
                    0 -> BillingProducts.productInfo["5priority_0316"]
                    1 -> BillingProducts.productInfo["25priority_0316"]
                    2 -> BillingProducts.productInfo["60priority_0316"]
                    else -> null
                }
                if(baseInfo != null){
                    months.setText(baseInfo.monthNumValue)
                    total_price.setText(baseInfo.totalPriceValue)
                    month_price.setText(baseInfo.monthPriceValue)
                    save.setText(if (baseInfo.savePriceValue.length > 0) "SAVE " + baseInfo.savePriceValue else "")
                }
            }

            monthsStr.text = ResourceUtils.getString(R.string.priority_like)
            itemView.setOnClickListener(PlanClickListener(position))
        }
    }

    class PlanClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            EventBus.getDefault().post(PositionMarker(position))
        }
    }
}
