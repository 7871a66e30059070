/*
 * Fills a subscription card that takes a third of the screen width after a 20dp margin. When the
 * SubscriptionItem holds SkuDetails, the total and monthly prices are derived from
 * priceAmountMicros via parsePrice and divideDecimal, both public here; otherwise the card shows
 * strings stored in the SkuInfo found under skuId. Either way nothing is written unless
 * BillingProducts.productInfo has an entry, and clicks post the bound position through
 * SubscriptionClickListener.
 */
package app.boost.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.billing.BillingProducts
import app.item.SubscriptionItem
import app.list.BaseViewHolder
import app.list.ListItem
import app.profile.labels.ScreenUtils
import app.res.ResourceUtils
import billing.sku.SkuInfo
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

class SubscriptionPriceHolder(
    fragmentWeakReference: WeakReference<Fragment>,
    view: View
) :
    BaseViewHolder(fragmentWeakReference, view) {

    /**
     * Throws ArithmeticException when valB compares equal to zero; otherwise divides with HALF_UP
     * to scale places, so 1990000 / 1000000 at scale 2 gives 1.99.
     */
    fun divideDecimal(valA: BigDecimal, valB: BigDecimal, scale: Int): BigDecimal {
        return if (BigDecimal.ZERO.compareTo(valB) == 0) {
            throw ArithmeticException("")
        } else {
            valA.divide(valB, scale, RoundingMode.HALF_UP)
        }
    }

    /**
     * Returns ZERO for null or for text that is empty or made only of characters at or below
     * space; any other string is parsed as given, without trimming.
     */
    fun parsePrice(price: String?): BigDecimal {
        if (price != null) {
            var start = 0
            var endPos = price.length - 1
            var foundStart = false
            // The scan first advances start past leading blanks, then, once foundStart is set,
            // moves endPos back past trailing ones; for "" the loop never runs and the range is
            // empty.
            while (start <= endPos) {
                var zeroOneBoolean =
                    price[if (!foundStart) start else endPos] <= ' '
                if (!foundStart) {
                    if (!zeroOneBoolean) {
                        foundStart = true
                    } else {
                        start++
                    }
                } else {
                    if (!zeroOneBoolean) break
                    endPos--
                }
            }
            if ("" != price.subSequence(start, endPos + 1).toString()) {
                return BigDecimal(price)
            }
        }
        return BigDecimal.ZERO
    }

    private fun formatPrice(skuDetails: SkuDetails): String {
        val price = skuDetails.priceAmountMicros.toString()
        val priceCurrencyCode = skuDetails.price
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(priceCurrencyCode)) {
            val priceValue = divideDecimal(parsePrice(price), parsePrice(1000000.toString()), 2)
            // The pattern drops digit-to-digit runs that contain no whitespace, so only the symbol
            // or code around the number remains: "US$4.99" leaves "US$", and "4.99" is appended to
            // it.
            val regexResult = Regex("\\d(\\S*\\d)?").replace(priceCurrencyCode, "")
            return regexResult + priceValue.toString()
        }
        return ""
    }

    private fun formatMonthlyPrice(skuDetails: SkuDetails, count: Int): String {
        val price = skuDetails.priceAmountMicros.toString()
        val priceCurrencyCode = skuDetails.price
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(priceCurrencyCode)) {
            // Count is multiplied as an Int, which is exact up to 2147, and 0 makes divideDecimal
            // throw; 4990000 micros over 3 months gives 1.66.
            val priceValue = divideDecimal(parsePrice(price), parsePrice((1000000 * count).toString()), 2)
            var regexResult = Regex("\\d(\\S*\\d)?").replace(priceCurrencyCode, "")
            return regexResult + priceValue.toString()
        }
        return ""
    }

    override fun bind(info: ListItem?, position: Int) {
        val layoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        val elementSize = 3
        val spaceSize = ResourceUtils.dpToPx(20)
        val canUseSpace = ScreenUtils.screenWidth.toInt() - spaceSize
        // Each card gets (screen width - 20dp in px) / 3, with the remainder dropped by integer
        // division.
        layoutParams.width = canUseSpace / elementSize
        itemView.layoutParams = layoutParams
        if (info != null && info is SubscriptionItem) {
            val monthNum: TextView = itemView.findViewById(R.id.month_num)
            val monthPrice: TextView = itemView.findViewById(R.id.month_price)
            val totalPrice: TextView = itemView.findViewById(R.id.total_price)
            val save: TextView = itemView.findViewById(R.id.save)
            val title: TextView = itemView.findViewById(R.id.title)
            val monthsText: TextView = itemView.findViewById(R.id.months)
            if (info.sku != null) {
                // Keyed by the SkuDetails product id; this branch never sets save, and without a
                // match it sets no text at all.
                val priceInfo: SkuInfo? = BillingProducts.productInfo[info.sku!!.sku]
                if (null != priceInfo) {
                    val currencyCode = info.sku!!.price
                    totalPrice.text = formatPrice(info.sku!!)

                    // toInt throws NumberFormatException unless monthNumValue is an integer
                    // string.
                    val monthNumInt = priceInfo.monthNumValue.toInt()
                    val monthPriceStr = formatMonthlyPrice(info.sku!!, monthNumInt)
                    monthPrice.text = ResourceUtils.getFormattedString(R.string.mo_price, monthPriceStr)

                    monthNum.text = priceInfo.monthNumValue
                    if (priceInfo.titleValue.isNotEmpty()) {
                        title.text = priceInfo.titleValue
                        title.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the title's space in the card.
                        title.visibility = View.INVISIBLE
                    }
                }
            } else {
                var priceInfo: SkuInfo? = BillingProducts.productInfo[info.skuId]
                if (priceInfo != null) {
                    totalPrice.text = priceInfo.totalPriceValue
                    monthPrice.text = priceInfo.monthPriceValue
                    monthNum.text = priceInfo.monthNumValue
                    if (priceInfo.titleValue.isNotEmpty()) {
                        title.text = priceInfo.titleValue
                        title.visibility = View.VISIBLE
                    } else {
                        title.visibility = View.INVISIBLE
                    }
                    if (priceInfo.savePriceValue.isNotEmpty()) {
                        save.visibility = View.VISIBLE
                        save.text = priceInfo.savePriceValue
                    } else {
                        save.visibility = View.INVISIBLE
                    }
                }
            }
            // Only positions 0 to 2 get a label: plural for 0 and 1, singular for 2.
            when (position) {
                0 -> {
                    monthsText.text = ResourceUtils.getString(R.string.billing_months)
                }
                1 -> {
                    monthsText.text = ResourceUtils.getString(R.string.billing_months)
                }
                2 -> {
                    monthsText.text = ResourceUtils.getString(R.string.billing_month)
                }
            }
            itemView.setOnClickListener(SubscriptionClickListener(position))
        }
    }
}
