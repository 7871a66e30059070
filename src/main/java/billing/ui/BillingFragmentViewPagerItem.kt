package billing.ui

/**
 * Title: BillingFragmentViewPagerItem
 */
data class BillingFragmentViewPagerItem(var imageResId: Int, var title: String, var content: String)
