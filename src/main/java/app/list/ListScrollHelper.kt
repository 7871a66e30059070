package app.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging for a list: once attached, a scroll that brings the last row into view asks the listener
 * for more.
 */
class ListScrollHelper(private val recyclerView: RecyclerView, private val listener: ListScrollListener) {

    interface ListScrollListener {
        fun onLoadMore()
    }

    fun attach() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0) return
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val count = recyclerView.adapter?.itemCount ?: return
                if (count > 0 && manager.findLastVisibleItemPosition() >= count - 1) {
                    listener.onLoadMore()
                }
            }
        })
    }

    fun start() = attach()

    fun bind() = attach()
}
