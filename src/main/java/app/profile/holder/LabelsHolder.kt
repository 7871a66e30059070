/*
 * Binds a multi-choice label question from a LabelInfo: the header title, the choice texts for the
 * task id, and the user's current picks preselected in a LabelsView. Selection changes are written
 * directly into the EditChooseInfoBean objects. Tapping the title text gathers the selected item
 * ids into labelInfo.selectedIds and then calls submit.
 */
package app.profile.holder

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.fillinfo.LabelInfo
import app.task.UserSession
import app.task2.LabelType
import app.task2.getTaskChooseValue
import app.task2.getUserMultiChooseValueID
import app.ui.binding.ItemFillTagBinding
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean
import com.wellavex.dating.widget.LabelsView
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import app.list.BaseViewHolder
import app.list.ListItem

class LabelsHolder(
    val binding: ItemFillTagBinding,
    val lifecycleOwner: LifecycleOwner,
    fragmentWp: WeakReference<Fragment>,
) : BaseViewHolder(fragmentWp, binding.root) {
    override fun bind(info: ListItem?, position: Int) {
        val labelInfo = info as? LabelInfo ?: return
        binding.tvTitleName.text = labelInfo.header.title
        val id = labelInfo.header.task.taskId
        val user = UserSession.getInstance().getUser()
        // The !! throws if the session holds no user.
        val userSelect = LabelType.getUserMultiChooseValueID(id, user!!)
        val labelTitles = LabelType.getTaskChooseValue(id)
        // Each choice gets a 1-based itemId. With choices A, B, C and a saved pick of 2, the bean
        // for B is built selected.
        val labelDatas = labelTitles.mapIndexed { index, text ->
            EditChooseInfoBean(text, index + 1, userSelect.contains(index + 1))
        }
        binding.labelsView.setLabels(labelDatas, LabelTextProvider)
        binding.labelsView.setOnLabelSelectChangeListener(LabelSelectListener)
        // Item ids start at 1, label positions at 0.
        val selectLabelDatas = labelDatas
            .filter { it.isSelected }
            .map { it.itemId - 1 }
        binding.labelsView.setSelects(selectLabelDatas)
        binding.titleText.setOnClickListener {
            // isSelected is kept in step with taps by LabelSelectListener, and the ids are 1-based
            // again. For example, selecting positions 0 and 2 yields [1, 3].
            val choiceList = binding.labelsView.getSelectLabelDatas<EditChooseInfoBean>()
                .filter { it.isSelected }
                .map { it.itemId }
            labelInfo.selectedIds = choiceList
            labelInfo.submit()
        }
    }

    private object LabelTextProvider : LabelsView.LabelTextProvider<EditChooseInfoBean> {

        override fun getLabelText(label: TextView?, position: Int, data: EditChooseInfoBean?): CharSequence {
            return data!!.title
        }

    }

    private object LabelSelectListener : LabelsView.OnLabelSelectChangeListener {

        override fun onLabelSelectChange(label: TextView?, press: Any?, isSelect: Boolean, position: Int) {
            // The cast holds because setLabels was given only EditChooseInfoBean data.
            val data = press as EditChooseInfoBean
            data.isSelected = isSelect
        }

    }
}
