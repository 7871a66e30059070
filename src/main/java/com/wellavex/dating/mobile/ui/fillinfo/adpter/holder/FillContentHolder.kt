/*
 * Binds one text-input page of the fill-info list. It shows the TextInputItem's title, hint and
 * stored text in an edit field, then copies the field's content and length into the item on every
 * change. bind detaches the previous watcher before setText. Without that, a recycled holder would
 * write the new text into the item it showed before, and watchers would pile up. Tapping the title
 * saves the item only once its minimum length is reached. Otherwise the length counter is swapped
 * for the error tip until the next edit.
 */
package com.wellavex.dating.mobile.ui.fillinfo.adpter.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemFillContentBinding
import app.fillinfo.TextInputItem
import app.list.BaseViewHolder
import app.list.ListItem
import java.lang.ref.WeakReference

class FillContentHolder(val binding: ItemFillContentBinding, val lifecycleOwner: LifecycleOwner, fragmentWp: WeakReference<Fragment>) : BaseViewHolder(fragmentWp, binding.root) {
    /**
     * Watcher currently attached to editTv, kept so the next bind can remove it before reusing the
     * field.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(info: ListItem?, position: Int) {
        (info as? TextInputItem)?.apply {
            binding.tvTitleName.text = requireHolder().title
            binding.editTv.hint = this.getHint()

            // Shows the item's own text in the field, so the counter is right
            // before the first edit.
            textWatcher?.let { binding.editTv.removeTextChangedListener(it) }
            binding.editTv.setText(this.text)
            updateContent(this)
            // A new watcher is made per bind so it captures this item; the old one was already
            // removed above.
            val watcher = object : TextChangeListener({
                updateContent(this@apply)
            },this@FillContentHolder){

            }
            binding.editTv.addTextChangedListener(watcher)
            textWatcher = watcher
            binding.titleText.setOnClickListener(object : ConfirmClickListener(this,this@FillContentHolder){

            })
        }
    }

    // Pushes the current input into the item and refreshes the length counter.
    private fun updateContent(item: TextInputItem){
        val content = binding.editTv.text?.toString()
        // A null editable counts as length 0, and item.text falls back to an empty string in the
        // same case.
        item.updateCounter(binding.tvLimit,content?.length?:0)
        item.text = content?:""
        // Editing always resets to the counter view, undoing what a failed confirm set.
        binding.tvLimit.visibility = View.VISIBLE
        binding.tvErrorTips.visibility = View.GONE
    }
 /**
  * On confirm, checks the item's minimum length; on failure it shows the error tip in place of the
  * counter and does not save.
  */
 open class ConfirmClickListener(private val item: TextInputItem,private val holder: FillContentHolder) : View.OnClickListener {
     override fun onClick(v: View) {
         val minReached = item.isMinLengthReached()
         if (minReached){
             item.save()
         } else {
             holder.binding.tvErrorTips.visibility = View.VISIBLE
             holder.binding.tvLimit.visibility = View.GONE
         }
     }
 }


 /**
  * Each text change runs onChanged (updateContent in bind) and hides the error tip.
  */
 open class TextChangeListener(private val onChanged: () -> Unit,private val holder: FillContentHolder) : TextWatcher {
     override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
     }

     override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         onChanged()
         holder.binding.tvErrorTips.visibility = View.GONE
     }

     override fun afterTextChanged(s: Editable?) {

     }
 }


}
