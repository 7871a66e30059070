/*
 * Shows BillingFragmentViewPagerItem pages in a ViewPager. instantiateItem inflates a page, fills
 * its image and two texts from the item at that position, adds it to the container and returns the
 * view itself as the page key. isViewFromObject and destroyItem rely on that key being the page
 * view.
 */
package billing.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellavex.dating.R
import app.res.ResourceUtils
import app.user.extensions.AppContext

/**
 *  BillingViewPagerAdapter
 */

class BillingViewPagerAdapter(var items: List<BillingFragmentViewPagerItem>) :
    androidx.viewpager.widget.PagerAdapter() {
    /**
     * Read from items on every call, so a reassigned list only shows after the pager is told
     * through notifyDataSetChanged.
     */
    override fun getCount(): Int = items.size
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        // Inflated with the application context from AppContext, not viewGroup's context.
        val page = LayoutInflater.from(AppContext.context)
            .inflate(R.layout.billing_viewpager_item, viewGroup, false)
        val imageView = page.findViewById<AppCompatImageView>(R.id.imageview)
        val title = page.findViewById<TextView>(R.id.viewpager_title)
        val content = page.findViewById<TextView>(R.id.viewpager_content)
        val item = items[position]
        imageView.setImageResource(item.imageResId)
        title.text = item.title
        content.text = item.content
        //fix first like card
        if (position == 0) {
            imageView.setImageResource(R.drawable.billing_priority_like_item)
            title.text = ResourceUtils.getString(R.string.priority_like_title)
            content.text = ResourceUtils.getString(R.string.priority_like_billing_item)
        }
        // The page is attached to the container and also returned, so the same object later
        // reaches isViewFromObject and destroyItem.
        viewGroup.addView(page)
        return page
    }

    /**
     * The cast assumes billing_viewpager_item's root is a ConstraintLayout; the comparison is then
     * by reference, since View keeps Object equality.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj as ConstraintLayout

    /**
     * Removes the exact view that instantiateItem added for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
