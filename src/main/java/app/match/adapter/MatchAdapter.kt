/*
 * Builds the match list's view holders and grows or empties its item list. Each holder gets a
 * layout mode chosen from the list's aspect ratio at creation time, and items are added either
 * with a full refresh or with a range insertion notice so existing rows keep their state.
 */
package app.match.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.handler.ItemClickHandler
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem
import app.log.Logger
import app.res.ViewUtils
import app.ui.binding.ItemFrgMatchBinding
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import androidx.databinding.DataBindingUtil

class MatchAdapter(fragment: Fragment, val itemHandler: ItemClickHandler) :
    BaseListAdapter(fragment, emptyList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val rv = parent as RecyclerView
        Logger.log("MatchHolder", rv.width, rv.height)
        // lists no taller than 2328:1400 (height:width) use the compact layout
        val smallLayout = rv.height / rv.width.toFloat() <= 2328f/1400
        Logger.log("MatchHolder", smallLayout)
        val binding = DataBindingUtil.inflate<ItemFrgMatchBinding>(
            ViewUtils.inflaterFrom(parent), R.layout.item_frg_match, parent, false
        )
        return MatchHolder(smallLayout, binding, itemHandler, fragmentWeakReference, binding.root)
    }

    fun addItems(data: Collection<ListItem>?) {
        // A null collection is ignored and no refresh happens.
        data?.let {
            mItems.addAll(it)
            refresh()
        }
    }

    fun clearItems(){
        mItems?.clear()
        refresh()
    }

    /**
     * 增加data到集合中
     * @param data 增加的data集合
     */
    fun appendItems(data: Collection<ListItem>?){
        data?.let {
            // Start is the old size, so the new rows follow the last existing one: 10 items plus 3
            // notifies positions 10 to 12.
            val start = mItems.size
            mItems.addAll(it)
            notifyItemRangeInserted(start, it.size)
        }
    }

    fun updateUser(userBean: UserBean) {

    }
}
