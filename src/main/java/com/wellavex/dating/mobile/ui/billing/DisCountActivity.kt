/*
 * Shows a discounted free-trial subscription offer and starts its purchase. The offer is picked
 * from the remote config trial type and the user's membership flag. onCreate registers
 * purchaseListener with BillingDispatcher, which onDestroy removes. It then resolves a SKU id
 * through SubscriptionPeriodFormatter and observes the view model's SKU list, filling the price
 * texts once the matching SkuDetails arrives. The footer click launches the subscription flow with
 * that SkuDetails. A successful purchase update posts an EmptyHolder on EventBus and closes the
 * screen. Show, skip and purchase-click analytics events each carry the source value.
 */
package com.wellavex.dating.mobile.ui.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import app.billing.BillingDispatcher
import app.billing.BillingProducts
import app.billing.BillingViewModel
import app.billing.SubscriptionPeriodFormatter
import com.wellavex.dating.mobile.manager.CloudConfigManager
import app.position.EmptyHolder
import app.res.ResourceUtils
import app.res.ViewUtils
import app.log.Logger
import app.task.UserSession
import app.ui.binding.DiscountFemaleBinding
import com.wellavex.dating.mobile.billing.BillingManager
import billing.ui.OffPagePurchaseClickEvent
import billing.ui.OffPageShowEvent
import billing.ui.OffPageSkipClickEvent

import org.greenrobot.eventbus.EventBus

class DisCountActivity : AppCompatActivity() {

    /**
     * Set in onCreate before observing; its getSkuDetailsData LiveData supplies the product list
     * that the observer searches for skuId.
     */
    lateinit var mode: BillingViewModel

    companion object {
        const val MODE_DEFAULT = 0
        const val MODE_SPECIAL = 1

        const val EXTRA_SOURCE = "source"

        /**
         * The from value is stored under EXTRA_SOURCE, read back in onCreate with MODE_DEFAULT as
         * fallback, and attached to every analytics event.
         */
        fun start(activity: Activity, from: Int = MODE_DEFAULT) {
            val intent = Intent(activity, DisCountActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, from)
            activity.startActivity(intent)
        }
    }

    var source = 0
    lateinit var binding : DiscountFemaleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getIntExtra(EXTRA_SOURCE, MODE_DEFAULT)

        // Registered before the layout is set up so purchase updates reach this screen; onDestroy
        // removes it so the dispatcher does not keep a reference to a destroyed activity.
        BillingDispatcher.getInstance().addListener(purchaseListener)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_female)

        mode = ViewModelProvider(this)[BillingViewModel::class.java]

        // The accepted range is 1 to 8 inclusive, checked as a Long.
        trialType = CloudConfigManager.getInstance().getTrialType()

        // Values outside the range, such as 0 or 9, close the screen.
        if (!(trialType > 0 && trialType <= 8)) {
            // invalid
            finish()
        }

        val me = UserSession.getInstance().getUser();
        // Null when there is no user in the session; that case is handled before any SKU lookup.
        val isM = me?.isMember

        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        // labelTwo serves as the skip action: it closes the screen and reports the skip with the
        // source.
        binding.labelTwo.setOnClickListener {
            finish()
            OffPageSkipClickEvent().putParam("source", source).send()
        }

        OffPageShowEvent().putParam("source", source).send()

        // tvPriceRight shows a reference price drawn with a strike-through line next to the offer
        // price.
        ViewUtils.applyStrikeThroughLine(binding.tvPriceRight)

        val skuId : String

        if (isM == null) {
            finish()
            return
        }

        // Members hide item0 and non-members hide item4, so only one variant of the row stays
        // visible.
        if (isM!!) {
            binding.item0.visibility = View.GONE
        } else {
            binding.item4.visibility = View.GONE
        }

        // A null SKU id becomes an empty string, and the observer then finishes instead of
        // searching the list.
        val result = SubscriptionPeriodFormatter.getFreeTrialSku(trialType, isM)
        skuId = result ?: ""

        // Captured by both the observer and the footer click handler; stays null until a delivered
        // list contains skuId.
        var find : SkuDetails? = null

        val observer = object: Observer<List<SkuDetails>?> {
            override fun onChanged(list: List<SkuDetails>?) {
                // A missing or empty product list leaves nothing to offer, so the screen closes.
                if(null == list || list.isEmpty()) {
                    finish()
                    return
                }

                if (skuId.isNotEmpty()) {
                    // Matches by exact SKU string. With no match, find stays null, the texts keep
                    // their layout values and the footer click launches nothing.
                    find = list.find { it.sku == skuId }

                    find?.let {
                        Logger.debug("DisCountActivity", "onCreate: find=$find")

                        binding.priceTip.visibility = View.VISIBLE
                        binding.priceTip.text = SubscriptionPeriodFormatter
                            .formatFreeTrialDescription(it)

                        // The eight SKUs listed here show the free label; any other match shows
                        // the introductory price from BillingProducts.
                        binding.tvPriceLeft.text = if(it.sku == "3months_free_female_0316"
                            || it.sku == "3months_free_male_0316"

                            || it.sku == "12months_free_female_0316"
                            || it.sku == "12months_free_male_0316"

                            || it.sku == "1month_free_female_0406"
                            || it.sku == "1month_free_male_0406"

                            || it.sku == "1week_free_female_0406"
                            || it.sku == "1week_free_male_0406") {
                            ResourceUtils.getString(R.string.price_free)
                        } else {
                            BillingProducts.getIntroductoryPrice(it)
                        }

                        // The struck-through price is a fixed string for these SKU pairs; any
                        // other SKU keeps the text from the layout.
                        if (it.sku == "3months_free_female_0316"
                            || it.sku == "3months_free_male_0316") {
                            binding.tvPriceRight.text = "\$149.97"
                        } else if (it.sku == "12months_free_female_0316"
                            || it.sku == "12months_free_male_0316") {
                            binding.tvPriceRight.text = "\$599.88"
                        } else if (it.sku == "1month_0.99_male_0406"
                            || it.sku == "1month_0.99_female_0406") {
                            binding.tvPriceRight.text = "\$49.99"
                        } else if (it.sku == "1week_0.99_male_0406"
                            || it.sku == "1week_0.99_female_0406") {
                            binding.tvPriceRight.text = "\$14.99"
                        }
                    }
                } else {
                    finish()
                    return
                }
            }
        };

        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        mode.getSkuDetailsData().observe(this, observer)

        // The purchase click is reported even when find is still null and no flow is launched.
        binding.footerText.setOnClickListener {
            OffPagePurchaseClickEvent().putParam("source", source).send()
            find?.let {
                BillingManager.getInstance().launchSubscriptionFlow(this, it)
            }
        }

    }

    /**
     * Response code 0 is the Play Billing OK code. Only an OK result with at least one purchase
     * closes the screen; cancels and errors leave it open.
     */
    var purchaseListener: PurchasesUpdatedListener = object : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            if (billingResult.responseCode == 0 &&
                !purchases.isNullOrEmpty()) {
                EventBus.getDefault().post(EmptyHolder())
                finish()
            }
        }
    }

    override fun onDestroy() {
        BillingDispatcher.getInstance().removeListener(purchaseListener)
        super.onDestroy()
    }

    /**
     * The toolbar up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Assigned from CloudConfigManager in onCreate before the range check.
     */
    var trialType: Long = 0
}
