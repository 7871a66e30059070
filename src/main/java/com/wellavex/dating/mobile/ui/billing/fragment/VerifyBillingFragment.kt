/*
 * Shows a subscription-verification screen with the current user's avatar, name and a price line,
 * and lets the user start a subscription purchase or skip. Cloud config decides whether the skip
 * button shows and whether back presses are intercepted, and it also picks which product the
 * screen offers. A purchase listener stays registered for the whole fragment lifetime and closes
 * the screen once a purchase succeeds. Both that path and skip clear the registration
 * billing-check preference. Product details arrive through the activity-scoped BillingViewModel,
 * and the buy click does nothing until a matching product has been delivered.
 */
package com.wellavex.dating.mobile.ui.billing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.wellavex.dating.R
import com.wellavex.dating.mobile.billing.BillingManager
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.manager.CloudConfigManager
import app.analytics.AnalyticsEvent
import app.ui.base.BaseFragment2
import app.billing.BillingDispatcher
import app.billing.BillingProducts
import app.billing.BillingViewModel
import app.billing.SubscriptionPeriodFormatter
import app.binding.bindUserAvaUser
import app.binding.bindUserName
import app.ui.binding.FragmentVerifyBillingBinding
import app.position.EmptyHolder
import app.task.UserSession
import app.prefs2.SpUserPrefs
import org.greenrobot.eventbus.EventBus
import app.res.ResourceUtils
import app.res.ViewUtils

class VerifyBillingFragment : BaseFragment2() {

    private lateinit var binding: FragmentVerifyBillingBinding

    /**
     * Acts only on an OK response that carries at least one purchase; failures, cancellations and
     * null or empty lists leave the screen open.
     */
    private val purchaseListener = object : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            if (!(billingResult.responseCode != BillingResponseCode.OK || purchases.isNullOrEmpty())) {
                SpUserPrefs.isInRegisterBillingCheck = false
                EventBus.getDefault().post(EmptyHolder())
                close()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeListener in onDestroy, so the listener lives as long as the fragment
        // instance rather than its view.
        BillingDispatcher.getInstance().addListener(purchaseListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_verify_billing,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        BillingDispatcher.getInstance().removeListener(purchaseListener)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The base handling runs first, and the activity is finished only when the configured skip
        // type is not the basic value.
        super.onBackPressed()
        if (!isVerifyRequired()) activity?.finish()
    }

    /**
     * Builds the price line by filling the billing_verify_des string with the formatted price and
     * the subscription period of the given product.
     */
    fun getVerifyDescription(skuDetails: SkuDetails): String {
        val period = SubscriptionPeriodFormatter.formatPeriod(skuDetails)
        val price = BillingProducts.formatPrice(skuDetails)
        return ResourceUtils.getFormattedString(R.string.billing_verify_des, price, period)
    }

    fun isVerifyRequired(): Boolean {
        // True only when the configured skip type equals 1; a value of 0 or 2, for example, gives
        // false.
        return CloudConfigManager.getInstance().getBillingVerifySkipType() == SKU_TYPE_BASIC
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UserSession.getInstance().getUserLive().observe(viewLifecycleOwner, object : Observer<UserBean> {
            override fun onChanged(user: UserBean) {
                bindUserAvaUser(binding.ivAva, user)
                bindUserName(binding.tvName, user)
            }
        })

        val isVerifyRequired = isVerifyRequired()

        if (isVerifyRequired) {
            SpUserPrefs.isInRegisterBillingCheck = false
        }
        binding.skip.setVisibility(if (isVerifyRequired) View.VISIBLE else View.INVISIBLE)

        // Back presses are intercepted exactly when the skip button is hidden, that is, when
        // isVerifyRequired is false.
        setInterceptBackPress(!isVerifyRequired)

        val skuType = CloudConfigManager.getInstance().getBillingVerifySkuType()

        ViewUtils.clickWithTrigger(binding.skip) {
            AnalyticsEvent("billing_verify_skip")
                .put("source", skuType)
                .report()
            SpUserPrefs.isInRegisterBillingCheck = false
            close()
        }

        val billingViewModle = ViewModelProvider(requireActivity())
            .get(BillingViewModel::class.java)

        // Shared between the observer below, which fills it, and the verify click, which reads it;
        // it stays null until the product list contains the wanted product.
        var skuDetails: SkuDetails? = null

        // Only types 1 and 2 pass; a type such as 0 or 3 clears the check flag and closes the
        // screen.
        if (!Companion.isValidSkuType(skuType)) {
            SpUserPrefs.isInRegisterBillingCheck = false
            close()
        }

        AnalyticsEvent("billing_verify_show")
            .put("source", skuType)
            .report()

        billingViewModle.getSkuDetailsData().observe(viewLifecycleOwner, object : Observer<List<SkuDetails>> {
            override fun onChanged(list: List<SkuDetails>) {
                // The wanted product id comes from the configured type and current membership; if
                // no entry matches, skuDetails becomes null again and the previous price text
                // stays.
                var sku = list.find {
                    it.sku == SubscriptionPeriodFormatter.getRegisterSku(
                        skuType,
                        UserSession.getInstance().isMember()
                    )
                }
                skuDetails = sku
                if (skuDetails != null) {
                    binding.priceTip.setText(getVerifyDescription(skuDetails!!))
                }
            }

        })

        ViewUtils.clickWithTrigger(binding.verifyTitle) {

            AnalyticsEvent("billing_verify_click")
                .put("source", skuDetails != null)
                .report()
            skuDetails?.let {
                BillingManager.getInstance().launchSubscriptionFlow(requireActivity(), it)
            }
        }
    }

    companion object {
        const val SKU_TYPE_NONE = 0L
        const val SKU_TYPE_STANDARD = 1L
        const val SKU_TYPE_ADVANCED = 2L

        /**
         * BASIC equals STANDARD (1) and PREMIUM equals ADVANCED (2), so comparisons under either
         * name match the same numbers.
         */
        const val SKU_TYPE_BASIC = SKU_TYPE_STANDARD
        const val SKU_TYPE_PREMIUM = SKU_TYPE_ADVANCED

        fun isValidSkuType(skuType: Long): Boolean {
            // Inclusive range: 1 and 2 pass, 0 and 3 fail.
            return SKU_TYPE_STANDARD <= skuType && SKU_TYPE_ADVANCED >= skuType
        }

        fun newInstance(): VerifyBillingFragment {
            val fragment = VerifyBillingFragment()
            return fragment
        }

        fun isBillingEnabled(): Boolean {
            val config = CloudConfigManager.getInstance()
            val type = config.getBillingVerifySkipType()
            // True for a skip type of 1 or 2, whichever alias names are used.
            return type == SKU_TYPE_STANDARD || type == SKU_TYPE_PREMIUM
        }
    }
}
