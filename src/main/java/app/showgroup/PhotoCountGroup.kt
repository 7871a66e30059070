package app.showgroup

import app.res.ResourceUtils.getString
import app.task2.Task
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean

class PhotoCountGroup : TaskGroup(getString(R.string.group_14), Task(38)) {

    /**
     * Ignores the inherited Task(38) check; only the photo count decides.
     */
    override fun isCompletedBy(user: UserBean): Boolean {
        return user.photos.size >= 2
    }
}
