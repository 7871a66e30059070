package app.fillinfo

import androidx.fragment.app.Fragment
import app.fillinfo.adapter.FillInfoAdapter
import app.showgroup.TaskGroup
import app.task2.LabelType
import app.task2.TaskSaver
import app.task2.applyMultiInfoToUser
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialog

/**
 * The tag page of the fill-info dialog (hobbies, music): LabelsHolder sets selectedIds (1-based
 * positions) and calls submit, which saves them and moves to the next page.
 */
class LabelInfo(val fragment: Fragment) : FillInfoItem() {

    override val itemType: Int get() = FillInfoAdapter.getTagType()

    val header: TaskGroup get() = requireHolder()

    var selectedIds: List<Int> = emptyList()

    fun submit() {
        if (selectedIds.isNotEmpty()) {
            val bean = UserBean()
            LabelType.applyMultiInfoToUser(header.task.taskId, bean, selectedIds)
            TaskSaver.save(header.task, bean)
        }
        (fragment as FillInfoDialog).nextPage()
    }
}
