package app.holder

import android.view.View
import androidx.fragment.app.Fragment
import app.list.BaseViewHolder
import app.list.ListItem
import com.wellavex.dating.R
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * The empty row of a contacts list (both empty layouts use the same ids). Its button posts the
 * row's item; LikedFragment opens the profile editor on an EmptyItem.
 */
class EmptyStateHolder(fragmentWp: WeakReference<Fragment>, view: View) : BaseViewHolder(fragmentWp, view) {

    override fun bind(info: ListItem?, position: Int) {
        info ?: return
        itemView.findViewById<View>(R.id.empyt_button).setOnClickListener {
            EventBus.getDefault().post(info)
        }
    }
}
