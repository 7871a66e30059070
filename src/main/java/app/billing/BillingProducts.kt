/*
 * Holds the product identifiers, a fixed table of display data for some of them, and helpers that
 * turn SkuDetails prices into text. formatPrice and formatPriceForCount read the micro-unit
 * amount, convert it with parsePrice, and divide it with divideForPrice at two decimals. They then
 * join the result to the currency text left over from the store-formatted price. Everything lives
 * in a singleton object, so productInfo is shared by all callers. Because it is a var holding a
 * mutable map, any caller can replace or edit it.
 */
package app.billing

import android.text.TextUtils
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import app.res.ResourceUtils
import billing.sku.SkuInfo
import java.math.BigDecimal
import java.math.RoundingMode

object BillingProducts {

    const val SKU_3MONTHS_REGISTER_MALE = "3months_register_male_0414"
    const val SKU_1MONTH_REGISTER_FEMALE = "1month_register_female_0414"
    const val SKU_3MONTHS_REGISTER_FEMALE = "3months_register_female_0414"

    const val SKU_1BOOST = "1boost_0316"
    const val SKU_5BOOST = "5boost_0316"
    const val SKU_10BOOST = "10boost_0316"

    const val SKU_5PRIORITY = "5priority_0316"
    const val SKU_25PRIORITY = "25priority_0316"
    const val SKU_60PRIORITY = "60priority_0316"

    const val SKU_1MONTH_1231 = "1month_1231"
    const val SKU_3MONTH_1231 = "3month_1231"
    const val SKU_6MONTHS_1231 = "6months_1231"
    const val SKU_12MONTHS_MALE = "12months_male_0316"
    const val SKU_3MONTHS_DISCOUNTS = "3months_discounts_0226"

    const val SKU_MONTHS_FEMALE = "months_female_0316"
    const val SKU_3MONTHS_FEMALE = "3months_female_0316"
    const val SKU_6MONTHS_FEMALE = "6months_female_0316"
    const val SKU_12MONTHS_FEMALE = "12months_female_0316"


    const val SKU_3MONTHS_FREE_FEMALE = "3months_free_female_0316"

    const val SKU_12MONTHS_FREE_FEMALE = "12months_free_female_0316"
    const val SKU_3MONTHS_099_FEMALE = "3months_0.99_female_0316"
    const val SKU_12MONTHS_099_FEMALE = "12months_0.99_female_0316"

    const val SKU_3MONTHS_FREE_MALE = "3months_free_male_0316"
    const val SKU_12MONTHS_FREE_MALE = "12months_free_male_0316"
    const val SKU_3MONTHS_099_MALE = "3months_0.99_male_0316"
    const val SKU_12MONTHS_099_MALE = "12months_0.99_male_0316"

    const val SKU_1WEEK_FREE_MALE = "1week_free_male_0406"
    const val SKU_1WEEK_099_MALE = "1week_0.99_male_0406"
    const val SKU_1WEEK_FREE_FEMALE = "1week_free_female_0406"
    const val SKU_1WEEK_099_FEMALE = "1week_0.99_female_0406"

    const val SKU_1MONTH_FREE_MALE = "1month_free_male_0406"
    const val SKU_1MONTH_099_MALE = "1month_0.99_male_0406"
    const val SKU_1MONTH_FREE_FEMALE = "1month_free_female_0406"
    const val SKU_1MONTH_099_FEMALE = "1month_0.99_female_0406"

    const val SKU_1MONTH_REGISTER_MALE = "1month_register_male_0414"

    /**
     * Contains 29 subscription identifiers; the boost and priority identifiers are kept in their
     * own lists below rather than here.
     */
    val allSkus = listOf(
            SKU_3MONTH_1231, SKU_6MONTHS_1231,SKU_1MONTH_1231,
            SKU_3MONTHS_DISCOUNTS, SKU_3MONTHS_FREE_FEMALE, SKU_12MONTHS_FREE_FEMALE,
            SKU_3MONTHS_099_FEMALE, SKU_12MONTHS_099_FEMALE, SKU_3MONTHS_FREE_MALE,
            SKU_12MONTHS_FREE_MALE, SKU_3MONTHS_099_MALE, SKU_12MONTHS_099_MALE,
            SKU_3MONTHS_FEMALE, SKU_6MONTHS_FEMALE, SKU_MONTHS_FEMALE,
            SKU_12MONTHS_MALE, SKU_12MONTHS_FEMALE,
            SKU_1WEEK_FREE_MALE,SKU_1WEEK_099_MALE, SKU_1WEEK_FREE_FEMALE,SKU_1WEEK_099_FEMALE,
            SKU_1MONTH_FREE_MALE,SKU_1MONTH_099_MALE, SKU_1MONTH_FREE_FEMALE,SKU_1MONTH_099_FEMALE,
            SKU_1MONTH_REGISTER_MALE, SKU_3MONTHS_REGISTER_MALE, SKU_1MONTH_REGISTER_FEMALE, SKU_3MONTHS_REGISTER_FEMALE
    )

    val boostSkus = listOf(SKU_1BOOST, SKU_5BOOST, SKU_10BOOST)
    val prioritySkus = listOf(SKU_5PRIORITY, SKU_25PRIORITY, SKU_60PRIORITY)

    /**
     * The map keeps insertion order, so iteration follows the order of the put calls. Only nine
     * identifiers have entries: the 1231 one- and three-month plans, the 12-month male plan, the
     * three female plans and the three priority packs. Lookups for any other identifier, such as
     * the boosts, return null. The ResourceUtils strings are read once, when the object is first
     * initialized.
     */
    var productInfo: MutableMap<String, SkuInfo> = LinkedHashMap<String, SkuInfo>().apply {
        put(
                SKU_1MONTH_1231,
                SkuInfo(
                        SKU_1MONTH_1231,
                        "\$49.99",
                        "\$49.99",
                        "",
                        "1", ""
                )
        )
        put(
                SKU_3MONTH_1231,
                SkuInfo(
                        SKU_3MONTH_1231,
                        "\$149.97",
                        "\$79.99",
                        "47%",
                        "3",
                        ResourceUtils.getString(R.string.billing_most_popular)
                )
        )
        put(
                SKU_12MONTHS_MALE,
                SkuInfo(
                        SKU_12MONTHS_MALE,
                        "\$599.88",
                        "\$149.99",
                        "75%",
                        "12",
                        ResourceUtils.getString(R.string.billing_base_value)
                )
        )
        put(
                SKU_MONTHS_FEMALE,
                SkuInfo(
                        SKU_MONTHS_FEMALE,
                        "\$49.99",
                        "\$24.99",
                        "50%",
                        "1", ""
                )
        )
        put(
                SKU_3MONTHS_FEMALE,
                SkuInfo(
                        SKU_3MONTHS_FEMALE,
                        "\$149.97",
                        "\$39.99",
                        "73%",
                        "3",
                        ResourceUtils.getString(R.string.billing_most_popular)
                )
        )
        put(
                SKU_12MONTHS_FEMALE,
                SkuInfo(
                        SKU_12MONTHS_FEMALE,
                        "\$599.88",
                        "\$128.99",
                        "78%",
                        "12",
                        ResourceUtils.getString(R.string.billing_base_value)
                )
        )
        put(
                SKU_5PRIORITY,
                SkuInfo(
                        SKU_5PRIORITY,
                        "\$6.99",
                        "\$6.99",
                        "",
                        "5", ""
                )
        )
        put(
                SKU_25PRIORITY,
                SkuInfo(
                        SKU_25PRIORITY,
                        "\$34.95",
                        "\$19.99",
                        "43%",
                        "25", ""
                )
        )
        put(
                SKU_60PRIORITY,
                SkuInfo(
                        SKU_60PRIORITY,
                        "\$83.88",
                        "\$34.99",
                        "58%",
                        "60", ""
                )
        )
    }

    fun divideForPrice(valA: BigDecimal, valB: BigDecimal, scale: Int): BigDecimal {
        // Uses compareTo rather than equals, so a zero at any scale, such as 0.00, is caught here
        // before divide runs.
        if (BigDecimal.ZERO.compareTo(valB) == 0) {
            throw ArithmeticException("")
        }
        // HALF_UP at the given scale means that, for example, 0.7996 at scale 2 becomes 0.80.
        return valA.divide(valB, scale, RoundingMode.HALF_UP)
    }

    /**
     * Returns the store's introductoryPrice text unchanged, with nothing recomputed from micros.
     */
    fun getIntroductoryPrice(skuDetails: SkuDetails): String {
        return skuDetails.introductoryPrice
    }

    // The amount is given in micros; the number inside the price text is swapped for the recomputed value
    fun formatPrice(skuDetails: SkuDetails): String {
        val priceUnit = skuDetails.priceAmountMicros.toString()
        val priceType = skuDetails.price
        return if (TextUtils.isEmpty(priceUnit) || TextUtils.isEmpty(priceType)) {
            ""
        } else {
            // Example: micros 49990000 divided by 1000000 gives 49.99. The regex strips the digit
            // run "49,99" from price text "49,99 €", leaving " €", so the result is " €49.99". The
            // leftover currency text is always placed before the number.
            val subscrPriceValue = divideForPrice(
                    parsePrice(priceUnit),
                    parsePrice(1000000.toString()), 2
            )
            "${priceType.replace("\\d(\\S*\\d)?".toRegex(), "")}$subscrPriceValue"
        }
    }

    /**
     * Divides the total by count to give a per-unit price in the same format as formatPrice.
     * Example: micros 19990000 with count 25 is divided by 25000000, giving 0.7996, which is shown
     * as 0.80 after the currency text.
     */
    fun formatPriceForCount(skuDetails: SkuDetails, count: Int): String {
        val priceUnit = skuDetails.priceAmountMicros.toString()
        val priceType = skuDetails.price
        return if (TextUtils.isEmpty(priceUnit) || TextUtils.isEmpty(priceType)) {
            ""
        } else {
            // count * 1000_000 is Int arithmetic. Count 0 makes the divisor zero, so
            // divideForPrice throws ArithmeticException, and counts above 2147 overflow Int.
            val days = count * 1000_000
            val subscrPriceValue = divideForPrice(parsePrice(priceUnit),
                    parsePrice(days.toString()), 2)
            "${priceType.replace("\\d(\\S*\\d)?".toRegex(), "")}$subscrPriceValue"
        }
    }

    /**
     * Returns zero for null, or for text made only of characters at or below the space character.
     * Otherwise it parses the whole original string with BigDecimal's constructor, which throws
     * NumberFormatException on non-numeric text.
     */
    fun parsePrice(price: String?): BigDecimal {
        if (price != null) {
            var left = 0
            var right = price.length - 1
            var firstReached = false

            // Two-pointer scan: left moves past leading control and space characters to the first
            // visible one, then right moves back past trailing ones. The loop stops when right
            // reaches a visible character or passes left.
            while (left <= right) {
                // See if we need to trim characters
                val ch = price[if (!firstReached) left else right]

                if (!firstReached) {
                    if (ch <= ' ') {
                        left++
                    } else {
                        firstReached = true
                    }
                } else {
                    if (ch > ' ') {
                        break
                    }
                    right--
                }
            }
            // Example: for "  ", left ends past right, so the slice is empty and zero is returned;
            // "49990000" slices to itself and is parsed.
            if ("" != price.subSequence(left, right + 1).toString()) {
                return BigDecimal(price)
            }
        }
        return BigDecimal.ZERO
    }
}
