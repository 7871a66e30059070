package app.fillinfo

import androidx.fragment.app.Fragment
import app.fillinfo.adapter.FillChooseAdapter
import app.fillinfo.adapter.FillInfoAdapter
import app.showgroup.TaskGroup
import app.task.UserSession
import app.task2.LabelType
import app.task2.getTaskEditChooseInfoList
import app.task2.getUserSingleChooseValueID

/**
 * The single-choice page of the fill-info dialog: one row per option of the holder's task; picking
 * one saves it and moves to the next page (as MultiChooseItem does for several).
 */
class ListInfo(val fragment: Fragment) : FillInfoItem() {

    override val itemType: Int get() = FillInfoAdapter.getSingleType()

    val header: TaskGroup get() = requireHolder()

    val adapter = FillChooseAdapter(fragment)

    val items: List<SingleChooseOptionItem> by lazy {
        val type = requireHolder().task.taskId
        val current = UserSession.getInstance().getUser()?.let { LabelType.getUserSingleChooseValueID(type, it) }
        LabelType.getTaskEditChooseInfoList(type).map {
            it.isSelected = it.itemId == current
            SingleChooseOptionItem(fragment, it, this)
        }
    }
}
