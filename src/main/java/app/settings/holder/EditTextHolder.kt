/*
 * Binds a HintInputItem to an editable field: the item's hint is shown, and every edit is written
 * back into the item's value, so the item holds what the user typed.
 */
package app.settings.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.adapter.item.HintInputItem
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.R
import java.lang.ref.WeakReference

class EditTextHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    /**
     * Watcher added by the last bind, kept so that the next bind can detach it before the view
     * serves another item.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(info: ListItem?, position: Int) {
        info ?: return
        if (info is HintInputItem) {
            itemView.findViewById<EditText>(R.id.detail_edit).apply {
                hint = info.hint
            }
            val editText = itemView.findViewById<EditText>(R.id.detail_edit)
            // Without this removal a recycled field would keep earlier watchers and copy new
            // typing into items bound before.
            textWatcher?.let { editText.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                   info.value = editable.toString()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }.also { editText.addTextChangedListener(it) }
        }
    }

}
