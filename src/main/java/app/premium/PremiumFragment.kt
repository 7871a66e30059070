/*
 * Shows the premium screen: it inflates the layout, shows the subscription end date when one is
 * stored, and fills a vertical RecyclerView with benefit rows through BillingPriceAdapter. The
 * rows depend on membership. Members get a list led by priority like that includes unlimited
 * filter, and non-members get a list led by tip 1. Each list holds six IconTextInfo entries given
 * as resource ids, not resolved strings.
 */
package app.premium

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.boost.model.IconTextInfo
import app.list.ListItem
import app.prefs2.SpUserPrefs
import app.task.UserSession
import app.ui.base.BaseFragment2
import billing.ui.BillingPriceAdapter
import com.wellavex.dating.R

class PremiumFragment : BaseFragment2() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_premium, container, false)
    }

    /**
     * Member list of six rows: unlimited filter is fourth, and tip 1 is left out.
     */
    fun getPriorityTipItems(): List<ListItem> {
        val items = ArrayList<ListItem>()
        items.add(IconTextInfo(R.drawable.priority_like, R.string.priority_like_title, R.string.priority_like_des))
        items.add(IconTextInfo(R.drawable.ic_premium_icon_4, R.string.title_boost_before, R.string.boost_profile_des))
        items.add(IconTextInfo(R.drawable.ic_get_matches, R.string.billing_tip_title_4, R.string.billing_tip_content_4))
        items.add(IconTextInfo(R.drawable.unlimited_filter, R.string.unlimited_filter, R.string.unlimited_filter_des))
        items.add(IconTextInfo(R.drawable.ic_premium_icon_5, R.string.billing_tip_title_5, R.string.billing_tip_content_5))
        items.add(IconTextInfo(R.drawable.ic_premium_icon_6, R.string.billing_tip_title_6, R.string.billing_tip_content_6))
        return items
    }
    /**
     * Non-member list of six rows: tip 1 is first, and unlimited filter is left out.
     */
    fun getDefaultTipItems(): List<ListItem> {
        val items = ArrayList<ListItem>()
        items.add(IconTextInfo(R.drawable.ic_premium_icon_1, R.string.billing_tip_title_1, R.string.billing_tip_content_1))
        items.add(IconTextInfo(R.drawable.priority_like, R.string.priority_like_title, R.string.priority_like_des))
        items.add(IconTextInfo(R.drawable.ic_premium_icon_4, R.string.title_boost_before, R.string.boost_profile_des))
        items.add(IconTextInfo(R.drawable.ic_get_matches, R.string.billing_tip_title_4, R.string.billing_tip_content_4))
        items.add(IconTextInfo(R.drawable.ic_premium_icon_5, R.string.billing_tip_title_5, R.string.billing_tip_content_5))
        items.add(IconTextInfo(R.drawable.ic_premium_icon_6, R.string.billing_tip_title_6, R.string.billing_tip_content_6))
        return items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A stop time of 0 means none is stored, and the card date text is left as laid out. The
        // value is formatted as epoch milliseconds with zero-padded month and day separated by
        // spaced slashes.
        if (SpUserPrefs.purchaseStopTime != 0L) {
            val date: AppCompatTextView = requireView().findViewById(R.id.card_date)
            date.text = DateFormat.format("MM / dd / yyyy", SpUserPrefs.purchaseStopTime).toString()
        }
        // Membership is read once, when the view is created; the list does not change if
        // membership changes while the screen is open.
        val adapter = BillingPriceAdapter(this, if (UserSession.getInstance().isMember()) getPriorityTipItems() else getDefaultTipItems())
        // Each line looks the RecyclerView up again by id. Fixed size tells it that adapter
        // changes do not resize the list itself.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    companion object {
        /**
         * Takes no arguments and attaches no Bundle, so the fragment reads all its state from
         * prefs and the session.
         */
        @JvmStatic
        fun newInstance(): PremiumFragment = PremiumFragment()
    }
}
