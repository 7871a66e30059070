/*
 * Keeps its own mutable copy of the rows. setItems and its aliases replace all rows and redraw,
 * replaceItem swaps one row and redraws it, and removeItem only drops it. mItems, list and
 * dataList are this same list under other names.
 */
package app.list

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * The view type of a row is its item's [ListItem.itemType]; each row is bound by its holder.
 */
abstract class BaseListAdapter(fragment: Fragment, list: List<ListItem>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    val fragmentWeakReference: WeakReference<Fragment> = WeakReference(fragment)

    /**
     * A copy, so later changes to the caller's list don't reach the adapter.
     */
    val items: MutableList<ListItem> = list.toMutableList()

    val mItems: MutableList<ListItem>
        get() = items

    val list: MutableList<ListItem>
        get() = items

    val dataList: MutableList<ListItem>
        get() = items

    val context: Context
        get() = requireContext()

    /**
     * Throws once the fragment has been collected or is detached.
     */
    fun requireContext(): Context = fragmentWeakReference.get()!!.requireContext()

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    /** Index of the last row, -1 when empty. */
    val lastPosition: Int
        get() = items.size - 1

    fun setItems(list: List<ListItem>) {
        // Copied before clear, so passing items itself (or mItems) doesn't empty the list.
        val newItems = list.toList()
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun updateItems(list: List<ListItem>) = setItems(list)

    fun setData(list: List<ListItem>) = setItems(list)

    fun submitList(list: List<ListItem>) = setItems(list)

    /** Takes the item out without redrawing; the caller notifies. */
    fun removeItem(item: ListItem) {
        items.remove(item)
    }

    /**
     * index must lie within 0..lastPosition.
     */
    fun replaceItem(item: ListItem, index: Int) {
        items[index] = item
        notifyItemChanged(index)
    }

    fun refresh() = notifyDataSetChanged()
}
