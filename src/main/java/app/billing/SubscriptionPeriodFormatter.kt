/*
 * Turns SkuDetails subscription data into display text and maps numeric type codes to identifiers
 * from BillingProducts. formatPeriod converts ISO 8601 period codes into string resources, and
 * formatFreeTrialDescription combines that text with formatPrice. getFreeTrialSku and
 * getRegisterSku first pick the female or male branch by flag, then pick by code, and return null
 * for unknown codes.
 */
package app.billing

import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import app.res.ResourceUtils

object SubscriptionPeriodFormatter {

    fun formatPeriod(skuDetails: SkuDetails): String {
        val period = skuDetails.subscriptionPeriod
        // Matching ignores case, so "p1m" also maps to the monthly string, while any unlisted
        // period such as "P2W" is returned as the raw code.
        if ("P1M".equals(period, ignoreCase = true)) {
            return ResourceUtils.getString(R.string.p_monthly)
        } else if ("P3M".equals(period, ignoreCase = true)) {
            return ResourceUtils.getString(R.string.p_3_monthly)
        } else if ("P6M".equals(period, ignoreCase = true)) {
            return ResourceUtils.getString(R.string.p_6_monthly)
        } else if ("P1Y".equals(period, ignoreCase = true)) {
            return ResourceUtils.getString(R.string.p_yearly)
        }else if ("P1W".equals(period, ignoreCase = true)) {
            return ResourceUtils.getString(R.string.p_weekly)
        }else if ("P4W".equals(period, ignoreCase = true)) {
            return ResourceUtils.getString(R.string.p_4_weekly)
        }
        return period
    }

    fun formatFreeTrialDescription(skuDetails: SkuDetails): String {
        val period = formatPeriod(skuDetails)
        // Fills the template with the full recomputed price from formatPrice, not the introductory
        // price, followed by the period text.
        return ResourceUtils.getFormattedString(R.string.free_trial_des_temp, BillingProducts.formatPrice(skuDetails), period)
    }

    /**
     * Codes 1 to 4 pick the three- and 12-month plans. Codes 5 and 7 map to the 0.99 variants,
     * while 6 and 8 map to the free ones. Any other code, including 0, yields null, so the result
     * type is a nullable String.
     */
    fun getFreeTrialSku(type: Long, isFemale: Boolean) = if (isFemale) {
        when (type) {
            1L -> BillingProducts.SKU_3MONTHS_FREE_FEMALE
            2L -> BillingProducts.SKU_12MONTHS_FREE_FEMALE
            3L -> BillingProducts.SKU_3MONTHS_099_FEMALE
            4L -> BillingProducts.SKU_12MONTHS_099_FEMALE
            6L -> BillingProducts.SKU_1MONTH_FREE_FEMALE
            5L -> BillingProducts.SKU_1MONTH_099_FEMALE
            8L -> BillingProducts.SKU_1WEEK_FREE_FEMALE
            7L -> BillingProducts.SKU_1WEEK_099_FEMALE
            else -> null
        }
    }else{
        when (type) {
            1L -> BillingProducts.SKU_3MONTHS_FREE_MALE
            2L -> BillingProducts.SKU_12MONTHS_FREE_MALE
            3L -> BillingProducts.SKU_3MONTHS_099_MALE
            4L -> BillingProducts.SKU_12MONTHS_099_MALE
            6L -> BillingProducts.SKU_1MONTH_FREE_MALE
            5L -> BillingProducts.SKU_1MONTH_099_MALE
            8L -> BillingProducts.SKU_1WEEK_FREE_MALE
            7L -> BillingProducts.SKU_1WEEK_099_MALE
            else -> null
        }
    }

    /**
     * Only codes 1 and 2 are mapped, to the one-month and three-month register identifiers, and
     * every other code gives null.
     */
    fun getRegisterSku(type: Long, isFemale: Boolean) = if (isFemale) {
        when (type) {
            1L -> BillingProducts.SKU_1MONTH_REGISTER_FEMALE
            2L -> BillingProducts.SKU_3MONTHS_REGISTER_FEMALE
            else -> null
        }
    }else{
        when (type) {
            1L -> BillingProducts.SKU_1MONTH_REGISTER_MALE
            2L -> BillingProducts.SKU_3MONTHS_REGISTER_MALE
            else -> null
        }
    }


}
