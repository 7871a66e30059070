/*
 * Keeps a draft user record for one basic-info step; saveAndClose saves that draft against the
 * holder's task and moves the dialog on.
 */
package app.fillinfo

import androidx.fragment.app.Fragment
import app.fillinfo.adapter.FillInfoAdapter
import app.task.UserSession
import app.task2.TaskSaver
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialog

class BasicInfoItem(
    val fragment: Fragment
) : FillInfoItem() {

    override val itemType: Int get() {
        return FillInfoAdapter.getSingleType()
    }

    var draft = UserBean()
    /**
     * Read at construction; the !! throws if the session has no user.
     */
    var original = UserSession.getInstance().getUser()!!



    fun saveAndClose() {
        TaskSaver.save(requireHolder().task, draft)
        val dialog = fragment as FillInfoDialog
        dialog.nextPage()

    }
}
