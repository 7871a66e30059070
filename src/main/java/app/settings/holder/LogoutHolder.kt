/*
 * Makes a SpacerItem row act as a logout button: binding logs a marker, and a tap on the row's
 * view calls logout on the shared UserSession.
 */
package app.settings.holder

import android.view.View
import androidx.fragment.app.Fragment
import app.adapter.item.SpacerItem
import app.list.BaseViewHolder
import app.list.ListItem
import app.log.Logger
import app.task.UserSession
import java.lang.ref.WeakReference

class LogoutHolder(fragmentWp: WeakReference<Fragment>, val view: View) : BaseViewHolder(fragmentWp, view) {
    /**
     * Holds the same weak fragment reference that is passed to the base class.
     */
    var fragmentRef: WeakReference<Fragment> = fragmentWp
    override fun bind(info: ListItem?, position: Int) {
        info ?: return
        if (info is SpacerItem) {
            Logger.log("SettingLogoutHolder")
            view.setOnClickListener {
                UserSession.getInstance().logout()
            }
        }
    }

}
