package app.fillinfo

import android.view.View
import androidx.fragment.app.Fragment
import app.fillinfo.adapter.FillInfoAdapter
import app.task2.LabelType
import app.task2.TaskSaver
import app.task2.applySingleInfoToUser
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialog

/**
 * One option of a ListInfo page, the single-choice twin of ChooseOptionItem.
 */
class SingleChooseOptionItem(
    val fragment: Fragment,
    var chooseInfo: EditChooseInfoBean,
    var parent: ListInfo
) : FillInfoItem() {

    override val itemType: Int get() = FillInfoAdapter.getSingleType()

    /**
     * Marks info as the only choice, saves it into a fresh bean through TaskSaver and advances.
     */
    fun selectItem(info: SingleChooseOptionItem, position: Int, view: View) {
        parent.items.forEach { it.chooseInfo.isSelected = it === info }
        parent.adapter.notifyDataSetChanged()
        val task = parent.requireHolder().task
        val bean = UserBean()
        LabelType.applySingleInfoToUser(task.taskId, bean, info.chooseInfo.itemId)
        TaskSaver.save(task, bean)
        (fragment as FillInfoDialog).nextPage()
    }
}
