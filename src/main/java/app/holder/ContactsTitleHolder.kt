/*
 * Shows a TitleItem's title in the contacts title row.
 */
package app.holder

import android.view.View
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import app.ui.binding.ContactsTitleBinding
import app.ui.items.TitleItem
import java.lang.ref.WeakReference

/** The title row of a contacts list. */
class ContactsTitleHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    private val binding = ContactsTitleBinding.bind(view)

    /**
     * Any other item leaves the row's previous text as it was, including on a recycled view.
     */
    override fun bind(info: ListItem?, position: Int) {
        if (info is TitleItem) {
            binding.contactsTitle.text = info.title
        }
    }
}
