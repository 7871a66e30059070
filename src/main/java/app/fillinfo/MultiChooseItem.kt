/*
 * Multi-choice step of the fill-info dialog. buildOptions turns the task's choice values into
 * ChooseOptionItem rows and marks those the signed-in user already has; toggling those rows
 * updates selectedIndexes. save writes the collected indexes into a fresh user record, saves it
 * against the holder's task, and then advances the dialog.
 */
package app.fillinfo

import androidx.fragment.app.Fragment
import app.fillinfo.adapter.FillChooseAdapter
import app.fillinfo.adapter.FillInfoAdapter
import app.task.UserSession
import app.task2.LabelType
import app.task2.TaskSaver
import app.task2.applyMultiInfoToUser
import app.task2.getTaskChooseValue
import app.task2.getUserMultiChooseValueID
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialog

class MultiChooseItem(val fragment: Fragment, val maxChooseCount: Int = 4) : FillInfoItem() {

    override val itemType: Int get() {
        return FillInfoAdapter.getMultiType()
    }

    val adapter = FillChooseAdapter(fragment)
    /**
     * Only ChooseOptionItem.toggleSelection fills this, so options preselected by buildOptions are
     * missing from it until some option is tapped.
     */
    var selectedIndexes = emptyList<Int>()

    val bean = UserBean()

    fun buildOptions(): List<ChooseOptionItem>{

        val type = requireHolder().task.taskType
        val options = arrayListOf<EditChooseInfoBean>()
        val u = UserSession.getInstance().getUser()

        // With no signed-in user, the list comes back empty.
        if (u != null){
            val selectedIds = LabelType.getUserMultiChooseValueID(type, u)
            options.addAll(
                LabelType.getTaskChooseValue(type)
                    .mapIndexed { index, it ->
                        EditChooseInfoBean(it, index, selectedIds.contains(index))
                    }
                    .filter { it.itemId > 0 }
            )
        }

        return options.map { info -> ChooseOptionItem(fragment, info, parent = this) }

    }

    fun save() {
        val type = requireHolder().task.taskType

        if (selectedIndexes.isNotEmpty()) {
            LabelType.applyMultiInfoToUser(type, bean, selectedIndexes)
            TaskSaver.save(requireHolder().task, bean)
        }
        val dialog = fragment as FillInfoDialog
        dialog.nextPage()
    }
}
