/*
 * Creates view holders for a subject list on top of BaseListAdapter. The one handled view type,
 * TYPE_SUBJECT, inflates item_subject into a SubjectHolder that receives the adapter's
 * fragmentWeakReference.
 */
package s.l.y.g.t.zi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.wellavex.dating.R
import app.settings.holder.SubjectHolder
import app.list.BaseListAdapter
import app.list.BaseViewHolder
import app.list.ListItem

class SubjectAdapter(fragment: Fragment, list: List<ListItem>) :
    BaseListAdapter(fragment, list) {
    /**
     * Any viewType other than 1 falls to else, and the non-null assertion turns its null into a
     * NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(requireContext())
        return when (viewType) {
            TYPE_SUBJECT -> {
                // attachToRoot is false, so parent only supplies layout parameters for the
                // inflated item.
                val view = inflater.inflate(R.layout.item_subject, parent, false)
                SubjectHolder(fragmentWeakReference, view)
            }

            else -> null
        }!!
    }

    companion object {
        /**
         * 定义常量
         */
        const val TYPE_SUBJECT: Int = 1
    }
}
