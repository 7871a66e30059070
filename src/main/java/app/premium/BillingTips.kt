/*
 * Builds the list of billing pager tips once, when the object is first accessed, and offers
 * lookups for where two specific pages sit in it. The list holds five items: four fixed ones plus
 * one inserted at index 1 that depends on membership at build time. Because the list is built in
 * init, a later change in membership does not alter it.
 */
package app.premium

import app.res.ResourceUtils.string
import app.task.UserSession
import billing.ui.BillingFragmentViewPagerItem
import com.wellavex.dating.R

object BillingTips {

    /**
     * Assigned at the end of init; both index lookups search whatever list this holds.
     */
    var tipItems: List<BillingFragmentViewPagerItem>

    // Falls back to the list size when no page matches.
    fun findPage4Index(): Int {
        // With the list built in init, page 4 ends up at index 2 because the membership item is
        // inserted at index 1.
        var index = 0
        for (item in tipItems) {
            if (item.imageResId == R.drawable.billing_page_4) {
                return index
            }
            index++
        }
        return index
    }


    // Falls back to the list size when no page matches.
    fun findPage5Index(): Int {
        // Same search as findPage4Index; with the list built in init, page 5 is found at index 3.
        var index = 0
        for (item in tipItems) {
            if (item.imageResId == R.drawable.billing_page_5) {
                return index
            }
            index++
        }
        return index
    }

    init {
        val items = mutableListOf(
            BillingFragmentViewPagerItem(
                R.drawable.billing_priority_like_item,
                R.string.priority_like_title.string,
                R.string.priority_like_billing_item.string,
            ),
            BillingFragmentViewPagerItem(
                R.drawable.billing_page_4,
                R.string.billing_tip_title_4.string,
                R.string.billing_tip_content_4.string,
            ),
            BillingFragmentViewPagerItem(
                R.drawable.billing_page_5,
                R.string.billing_tip_title_5.string,
                R.string.billing_tip_content_5.string,
            ),
            BillingFragmentViewPagerItem(
                R.drawable.billing_page_6,
                R.string.billing_tip_title_6.string,
                R.string.billing_tip_content_6.string,
            ),
        )
        // Members get the unlimited-filter tip, which reuses the priority-like image, while
        // non-members get tip 1. Inserting at 1 shifts every later page right by one.
        if (UserSession.getInstance().isMember()){
            items.add(1, BillingFragmentViewPagerItem(R.drawable.billing_priority_like_item, R.string.unlimited_filter.string,R.string.unlimited_filter_des.string))
        }else {
            items.add(1, BillingFragmentViewPagerItem(R.drawable.billing_page_1,
                R.string.billing_tip_title_1.string,R.string.billing_tip_content_1.string))
        }
        tipItems = items
    }
}
