/*
 * Builds the rows of a profile-filling form, one view type per kind of row. onCreateViewHolder
 * maps each of six private type numbers to a holder and a data-binding layout. Each holder gets
 * the fragment's view lifecycle owner and the adapter's weak fragment reference. The companion's
 * getters are the only way other code, such as FillChooseAdapter and whoever builds the ListItems,
 * reaches these numbers. setItems swaps in a new item collection wholesale.
 */
package app.fillinfo.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.profile.holder.ButtonItemHolder
import app.profile.holder.ChooseListHolder
import app.profile.holder.LabelsHolder
import app.profile.holder.NestedListHolder
import app.profile.holder.RangeItemHolder
import app.res.ViewUtils.inflater
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.fillinfo.adpter.holder.FillContentHolder
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import androidx.databinding.DataBindingUtil

class FillInfoAdapter(val fragment: Fragment) : BaseListAdapter(fragment, emptyList()) {
    /**
     * The item's view type must be one of the six constants; any other value falls to null and the
     * !! after the when then throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        TYPE_SINGLE -> {
            NestedListHolder(
                DataBindingUtil.inflate(parent!!.inflater(), R.layout.item_fill_single, parent, false),
                fragment.viewLifecycleOwner,
                fragmentWeakReference
            )
        }
        TYPE_MULTI -> {
            ChooseListHolder(
                DataBindingUtil.inflate(parent!!.inflater(), R.layout.item_fill_multi, parent, false),
                fragment.viewLifecycleOwner,
                fragmentWeakReference
            )
        }
        TYPE_AGE -> {
            RangeItemHolder(
                DataBindingUtil.inflate(parent!!.inflater(), R.layout.item_fill_age, parent, false),
                fragment.viewLifecycleOwner,
                fragmentWeakReference
            )
        }
        TYPE_PHOTO -> {
            ButtonItemHolder(
                DataBindingUtil.inflate(parent!!.inflater(), R.layout.item_fill_photo, parent, false),
                fragment.viewLifecycleOwner,
                fragmentWeakReference
            )
        }
        TYPE_CONTENT->
            FillContentHolder(
                DataBindingUtil.inflate(parent!!.inflater(), R.layout.item_fill_content, parent, false),
                fragment.viewLifecycleOwner,
                fragmentWeakReference
            )
        TYPE_TAG->
            LabelsHolder(
                DataBindingUtil.inflate(parent!!.inflater(),
                    R.layout.item_fill_tag, parent, false),
                fragment.viewLifecycleOwner,
                fragmentWeakReference
            )
        else -> null
    }!!

    /**
     * Passing null keeps the current items. Otherwise the list is cleared and refilled, and the
     * whole list redraws with no per-item diff.
     */
    fun setItems(items: Collection<ListItem>?) {
        items?.let {
            this.items.clear()
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * The type numbers run 1 to 6 and must stay distinct, since onCreateViewHolder tells holders
     * apart only by this value.
     */
    companion object {
        private const val TYPE_SINGLE = 1
        private const val TYPE_MULTI = 2
        private const val TYPE_AGE = 3
        private const val TYPE_PHOTO = 4
        private const val TYPE_CONTENT = 5
        private const val TYPE_TAG = 6

        /**
         * Public getters expose the private constants, so callers can tag items without
         * hard-coding numbers.
         */
        fun getTagType():Int = TYPE_TAG

        fun getSingleType():Int = TYPE_SINGLE
        fun getMultiType():Int = TYPE_MULTI
        fun getAgeType():Int = TYPE_AGE
        fun getPhotoType():Int = TYPE_PHOTO
        fun getContentType():Int = TYPE_CONTENT
    }
}
