/*
 * Sizes one price card to a third of the usable screen width and fills its texts, either computing
 * prices from the item's SkuDetails or copying ready-made strings from its SkuInfo entry. The
 * computed path runs formatPrice and formatMonthlyPrice, which turn micro-units into amounts
 * through parsePrice and divideDecimal. Both paths need an entry in BillingProducts.productInfo;
 * without one the texts stay as they were. A click posts the bound position on the default
 * EventBus.
 */
package app.boost.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.billing.BillingProducts
import app.item.ProductItem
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

class ProductPriceHolder(
    fragmentWeakReference: WeakReference<Fragment>,
    view: View
) :
    BaseViewHolder(fragmentWeakReference, view) {

    /**
     * Null, empty or all-blank input (characters at or below space) gives ZERO; otherwise
     * BigDecimal is built from the untrimmed string, so "1990000" gives 1990000.
     */
    private fun parsePrice(price: String?): BigDecimal {
        if (price != null) {
            var start = 0
            var endPos = price.length - 1
            var foundStart = false
            // start skips leading blanks until foundStart is set, then endPos backs over trailing
            // ones; for "  " start ends at 2 and endPos at 1, which leaves an empty range.
            while (start <= endPos) {
                var zeroOneBoolean =
                    price[if (!foundStart) start else endPos] <= ' '
                if (!foundStart) {
                    if (!zeroOneBoolean) {
                        foundStart = true
                    } else {
                        start += 1
                    }
                } else {
                    if (!zeroOneBoolean) break
                    endPos -= 1
                }
            }
            if ("" != price.subSequence(start, endPos + 1).toString()) {
                return BigDecimal(price)
            }
        }
        return BigDecimal.ZERO
    }

    /**
     * A divisor equal to zero in value, 0.00 included, throws; otherwise the result is rounded
     * half-up to scale digits, e.g. 4990000 / 3000000 at scale 2 gives 1.66.
     */
    private fun divideDecimal(valA: BigDecimal, valB: BigDecimal, scale: Int): BigDecimal {
        return if (BigDecimal.ZERO.compareTo(valB) == 0) {
            throw ArithmeticException("")
        } else {
            valA.divide(valB, scale, RoundingMode.HALF_UP)
        }
    }

    private fun formatPrice(skuDetails: SkuDetails): String {
        val price = skuDetails.priceAmountMicros.toString()
        val priceCurrencyCode = skuDetails.price
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(priceCurrencyCode)) {
            val priceValue = divideDecimal(parsePrice(price), parsePrice(1000000.toString()), 2)
            // Strips each digit-to-digit run without whitespace from the formatted price and keeps
            // the text around it, then appends the computed amount: micros 4990000 with "$4.99"
            // gives "$4.99", and micros 1990000 with "1,99 €" gives " €1.99".
            val regexResult = Regex("\\d(\\S*\\d)?").replace(priceCurrencyCode, "")
            return regexResult + priceValue.toString()
        }
        return ""
    }

    private fun formatMonthlyPrice(skuDetails: SkuDetails, count: Int): String {
        val price = skuDetails.priceAmountMicros.toString()
        val priceCurrencyCode = skuDetails.price
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(priceCurrencyCode)) {
            // The Int divisor is exact only for count up to 2147, and count 0 makes divideDecimal
            // throw.
            val priceValue = divideDecimal(parsePrice(price), parsePrice((1000000 * count).toString()), 2)
            var regexResult = Regex("\\d(\\S*\\d)?").replace(priceCurrencyCode, "")
            return regexResult + priceValue.toString()
        }
        return ""
    }

    override fun bind(info: ListItem?, position: Int) {
        val layoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        // Integer division: a 1080 px screen with 20dp at 60 px gives (1080 - 60) / 3 = 340 px per
        // card.
        val elementSize = 3
        val spaceSize = ResourceUtils.dpToPx(20)
        val canUseSpace = ScreenUtils.screenWidth.toInt() - spaceSize
        layoutParams.width = canUseSpace / elementSize
        itemView.layoutParams = layoutParams
        if (info != null && info is ProductItem) {
            val monthNum: TextView = itemView.findViewById(R.id.month_num)
            val monthPrice: TextView = itemView.findViewById(R.id.month_price)
            val totalPrice: TextView = itemView.findViewById(R.id.total_price)
            val save: TextView = itemView.findViewById(R.id.save)
            val title: TextView = itemView.findViewById(R.id.title)
            val monthsText: TextView = itemView.findViewById(R.id.months)
            // The save view is not set on this path, so it keeps whatever the layout or an earlier
            // bind of this recycled view left in it.
            if (info.sku != null) {
                val priceInfo: SkuInfo? = BillingProducts.productInfo[info.sku!!.sku]
                if (null != priceInfo) {
                    val currencyCode = info.sku!!.price
                    totalPrice.text = formatPrice(info.sku!!)

                    // monthNumValue must be an integer string or toInt throws
                    // NumberFormatException.
                    val monthNumInt = priceInfo.monthNumValue.toInt()
                    val monthPriceStr = formatMonthlyPrice(info.sku!!, monthNumInt)
                    monthPrice.text = ResourceUtils.getFormattedString(R.string.mo_price, monthPriceStr)

                    monthNum.text = priceInfo.monthNumValue
                    if (priceInfo.titleValue.isNotEmpty()) {
                        title.text = priceInfo.titleValue
                        title.visibility = View.VISIBLE
                    } else {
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
            // Positions 0 and 1 get the plural label and 2 the singular; any other position keeps
            // the previous text.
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
            itemView.setOnClickListener(ProductClickListener(position))
        }
    }
}
