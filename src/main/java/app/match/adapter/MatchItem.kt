/*
 * Wraps a UserBean as list item type 0 with observable and plain enabled flags.
 */
package app.match.adapter

import app.list.ListItem
import com.wellavex.dating.mobile.entry.UserBean
import androidx.lifecycle.MutableLiveData

class MatchItem(
    var userBean: UserBean
    ) : ListItem{
    /**
     * Starts true only for positive stateId; later userBean changes don't update it.
     */
    val enabledState = MutableLiveData(userBean.stateId > 0)

    override val itemType: Int get() {
        return 0
    }
    var enabled = true
}
