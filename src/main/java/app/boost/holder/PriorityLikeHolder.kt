/*
 * Binds one priority-like pack card, three across. When the PriorityLikeInfo carries SkuDetails,
 * its product id selects a SkuInfo from BillingProducts.productInfo: the badge and pack count come
 * from that entry, while the totals are computed from the SkuDetails through totalPriceText and
 * monthlyPriceText, which rely on parsePrice and divideSafely. Without SkuDetails, a fixed product
 * key per position selects an entry whose prepared strings are shown as they are. Tapping posts
 * PositionMarker with the position on the default EventBus.
 */
package app.boost.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.billing.BillingProducts
import app.boost.model.PriorityLikeInfo
import org.greenrobot.eventbus.EventBus
import app.list.BaseViewHolder
import app.list.ListItem
import app.position.PositionMarker
import billing.sku.SkuInfo
import app.profile.labels.ScreenUtils
import app.res.ResourceUtils
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

class PriorityLikeHolder(fragmentWeakReference: WeakReference<Fragment>, view: View) :
    BaseViewHolder(fragmentWeakReference, view) {

    override fun bind(info: ListItem?, position: Int) {

        // Applied before any check, giving every card a third of the screen width less 20dp.
        itemView.layoutParams.apply {
            width = (ScreenUtils.getScreenWidth() - ResourceUtils.dpToPx(20)) / 3
        }.also { itemView.layoutParams = it }

        info ?: return

        if (info !is PriorityLikeInfo) return

        val monthNum = itemView.findViewById<TextView>(R.id.month_num)
        val monthPrice = itemView.findViewById<TextView>(R.id.month_price)
        val totalPrice = itemView.findViewById<TextView>(R.id.total_price)
        val save = itemView.findViewById<TextView>(R.id.save)
        val months = itemView.findViewById<TextView>(R.id.months)

        if (info.sku != null) {
            // Keyed by the SkuDetails product id; with no matching entry, only the unit label and
            // click listener below are set.
            val skuInfo = BillingProducts.productInfo[info.sku!!.sku]

            skuInfo?.let {

                // save visibility is never changed here, so an empty savePriceValue shows as an
                // empty badge.
                val hasSavePrice = it.savePriceValue.isNotEmpty()
                if (hasSavePrice) {
                    save.text = "SAVE ${it.savePriceValue}"
                } else {
                    save.text = ""
                }
                monthNum.text = it.monthNumValue
                totalPrice.text = totalPriceText(info.sku!!)
                // monthNumValue doubles as the per-boost divisor: "25" gives 25000000. A
                // non-integer string throws NumberFormatException, "0" makes divideSafely throw,
                // and counts above 2147 overflow 1000000 times the count in Int.
                val boostCount = it.monthNumValue.toInt()
                monthPrice.text = "${monthlyPriceText(info.sku!!, boostCount)}/ea"
            }

        } else {
            // Positions 0 to 2 map to fixed product keys; any other position gets null and nothing
            // in the let block runs.
            val skuInfo : SkuInfo? = when(position){
                0 -> BillingProducts.productInfo["5priority_0316"]
                1 -> BillingProducts.productInfo["25priority_0316"]
                2 -> BillingProducts.productInfo["60priority_0316"]
                else -> null
            }
            // Here the SkuInfo strings are displayed unchanged, with no micros arithmetic.
            skuInfo?.let {
                monthNum.text = it.monthNumValue
                totalPrice.text = it.totalPriceValue
                monthPrice.text = it.monthPriceValue
                save.text = if (it.savePriceValue.isNotEmpty()) "SAVE ${it.savePriceValue}" else ""
            }
        }
        // Set on every path that passes the type check, even when no SkuInfo was found.
        months.text = ResourceUtils.getString(R.string.priority_like)
        itemView.setOnClickListener(PriorityLikeClickListener(position))

    }

    /**
     * Posts PositionMarker rather than the PositionState that the boost-pack holders post.
     */
    class PriorityLikeClickListener(private val position: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            EventBus.getDefault().post(PositionMarker(position))
        }
    }

    /**
     * Total in the currency unit: micros divided by 1000000 at scale 2 HALF_UP, so 4990000 becomes
     * 4.99; only an empty formatted price returns "".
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
     * Same conversion, divided further by boostCount: 29990000 for 25 boosts gives 29990000 /
     * 25000000 = 1.1996, shown as 1.20.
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
        // Keeps the formatted price with its digit run removed and puts the computed amount after
        // it.
        return  currencyCode.replace("\\d(\\S*\\d)?".toRegex(), "") + unitPriceBigDecimal.toString()

    }

    fun parsePrice(price: String?): BigDecimal {
        var startPosition = 0
        val lastPosition: Int
        return if (price == null) {
            BigDecimal.ZERO
        } else {
            val len = price.length - 1
            var endPosition = len
            startPosition = 0

            var chooseStart = false
            // Leading characters at or below a space advance startPosition, then trailing ones
            // pull endPosition back, leaving trimmed bounds without building a new string.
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
            // A blank result returns ZERO straight from the function; otherwise BigDecimal
            // receives the untrimmed input.
            BigDecimal(if (("" == price.subSequence(startPosition, lastPosition + 1).toString()) ) return BigDecimal.ZERO else price)
        }
    }

    /**
     * A divisor equal to zero by compareTo, at any scale, throws ArithmeticException with an empty
     * message; otherwise the result is rounded HALF_UP to scale.
     */
    fun divideSafely(valA: BigDecimal, valB: BigDecimal, scale: Int): BigDecimal {
        if (BigDecimal.ZERO.compareTo(valB) == 0) throw ArithmeticException("")
        return valA.divide(valB, scale, RoundingMode.HALF_UP)
    }
}
