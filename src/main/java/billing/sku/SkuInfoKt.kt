/*
 * Derives display prices from SkuDetails with BigDecimal. parsePrice reads priceAmountMicros,
 * divide splits it by the month count scaled to micros, and the result gets the currency sign cut
 * out of the formatted price as a prefix. buildSkuInfo maps each known product id to its month
 * count before formatting with R.string.mo_price, and toSkuInfo is the public entry point.
 */
package billing.sku

import android.text.TextUtils
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import app.res.ResourceUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rejects a zero divisor with ArithmeticException before dividing; otherwise rounds HALF_UP to the
 * given scale.
 */
private fun divide(valA: BigDecimal, valB: BigDecimal, scale: Int): BigDecimal =
    if (BigDecimal.ZERO.compareTo(valB) == 0) {
        throw ArithmeticException("")
    } else {
        valA.divide(valB, scale, RoundingMode.HALF_UP)
    }

/**
 * Divides the micro amount by count million to get the per-month price. For example, 29990000
 * micros over 3 months is 29990000 / 3000000 = 9.99666…, which rounds HALF_UP to 10.00 and gives
 * "$10.00" for a "$29.99" price.
 */
private fun priceForMonths(skuDetails: SkuDetails, count: Int): String {
    val priceMicros = skuDetails.priceAmountMicros.toString()
    val price = skuDetails.price
    if (TextUtils.isEmpty(priceMicros) || TextUtils.isEmpty(price)) {
        return ""
    }
    val amount: BigDecimal = parsePrice(priceMicros)
    val micros: BigDecimal = parsePrice((count * 1000000).toString())
    val priceResult: BigDecimal = divide(amount, micros, 2)
    // Removes the digit-to-digit run of the formatted price and keeps the currency sign, e.g.
    // "$29.99" becomes "$".
    val regex = Regex("\\d(\\S*\\d)?")
    val currencyTag: String = regex.replace(price,"")
    return currencyTag + priceResult.toString()
}


/**
 * Same steps as priceForMonths with one month: the micro amount is divided by 1000000, so 4990000
 * becomes 4.99.
 */
private fun monthlyPriceText(skuDetails: SkuDetails): String {
    val priceMicros = skuDetails.priceAmountMicros.toString()
    val price: String = skuDetails.price
    if (TextUtils.isEmpty(priceMicros) || TextUtils.isEmpty(price)) {
        return ""
    }
    val amount: BigDecimal = parsePrice(priceMicros)
    val micros: BigDecimal = parsePrice((1000000).toString())
    val priceResult: BigDecimal = divide(amount, micros, 2)
    val regex = Regex("\\d(\\S*\\d)?")
    val currencyTag: String = regex.replace(price,"")
    return currencyTag + priceResult.toString()
}



private fun buildSkuInfo(skuDetails: SkuDetails): SkuInfo {
    val skuString: String = skuDetails.sku
    // Each known product id picks the month count: "1month_1231" is 1, "3month_1231" is 3 and
    // "6months_1231" is 6. Any other id matches no branch.
    when(skuString) {
        "1month_1231" -> {
            ResourceUtils.getFormattedString(R.string.mo_price, priceForMonths(skuDetails, 1))
        }

        "3month_1231" -> {
            ResourceUtils.getFormattedString(R.string.mo_price, priceForMonths(skuDetails, 3))
        }

        "6months_1231" -> {
            ResourceUtils.getFormattedString(R.string.mo_price, priceForMonths(skuDetails, 6))
        }
    }
    // The formatted title is discarded and no SkuInfo is built, so this always throws
    throw NullPointerException()
}

/**
 * The two-ended scan skips characters at or below space, as trim does, only to tell whether the
 * string is blank. Null or blank input gives ZERO; for example, "  " moves st past et and leaves
 * an empty substring. Any other input is passed unchanged to BigDecimal.
 */
private fun parsePrice(price: String?): BigDecimal {
    if (price != null) {
        val len: Int = price.length - 1
        var st = 0
        var et = len
        var padStart = false
        while (st <= et) {
            val index = if (padStart) et else st
            val match: Boolean = price[index] <= ' '
            if (!padStart) {
                if (!match) {
                    padStart = true
                } else {
                    st++
                }
            } else {
                if (!match) {
                    break
                }
                et--
            }
        }
        val newPrice: String = price.subSequence(st, et + 1).toString()
        return if ("" != newPrice) {
            BigDecimal(price)
        } else {
            BigDecimal.ZERO
        }
    }
    return BigDecimal.ZERO
}

/**
 * Public entry point; the conversion is done entirely by buildSkuInfo.
 */
fun SkuDetails.toSkuInfo(): SkuInfo {
    return buildSkuInfo(this)
}
