/*
 * Shows a task's choice values as selectable labels, with the user's earlier picks already marked,
 * and saves the new picks into the view model's draft user. onViewCreated reads the EditTaskBean
 * from the arguments, stores the task id in the view model and turns each choice value into an
 * EditChooseInfoBean whose id is its 1-based position. The label listener writes each selection
 * change back into the bean, so onSave can read the picks from the beans alone. onSave relies on
 * currentTaskId having been set in onViewCreated, then calls finish(true), which closes the screen
 * and passes the outcome and draftUser to chooseListener.
 */
package app.edit.choose

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.callback.ResultCallback
import app.log.Logger
import app.task2.LabelType
import app.task2.applyMultiInfoToUser
import app.task2.getTaskChooseValue
import app.task2.getTaskTitle
import app.task2.getUserMultiChooseValueID
import app.ui.base.BaseFragment
import app.ui.binding.FragmentEditChooseTagBinding
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseTagViewModel
import com.wellavex.dating.widget.LabelsView

class EditChooseTagFragment : BaseFragment<FragmentEditChooseTagBinding, EditChooseTagViewModel>(),
    SaveListener {

    /**
     * Receives the done flag and draftUser from finish; while it is null the outcome is dropped.
     */
    var chooseListener: ResultCallback?=null

    fun setListener(listener: ResultCallback?) {
        chooseListener = listener
    }

    companion object Factory {
        const val ARG_KEY_ID = "KEY_ID"

        fun createArgs(chooseTaskBean: EditTaskBean): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_KEY_ID, chooseTaskBean)
            return args
        }

        fun newInstance(
            chooseTaskBean: EditTaskBean,
        ): EditChooseTagFragment {
            val fragment = EditChooseTagFragment()
            fragment.arguments = createArgs(chooseTaskBean)
            return fragment
        }
    }

    /**
     * Checks isSelected again on the beans the view returns, then applies their 1-based ids to
     * draftUser under currentTaskId; if viewModel is null, the !! throws before anything is
     * applied.
     */
    override fun onSave() {
        val selectLabelDatas = bindingView.labelsView.getSelectLabelDatas<EditChooseInfoBean>()
        val valuesIds = selectLabelDatas.filter { it.isSelected }.map { it.itemId }
        Logger.log(TAG, "onSaveClick() called $valuesIds")
        val model = viewModel!!
        LabelType.applyMultiInfoToUser(model.currentTaskId, model.draftUser, valuesIds)
        finish(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createViewModel(): EditChooseTagViewModel? =
        ViewModelProvider(this).get(EditChooseTagViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.toolbar.setNavigationOnClickListener {
            finish(false)
        }

        // Without this argument nothing is built and no listeners are attached, so the list stays
        // empty and onSave saves an empty selection.
        val chooseTaskBean = arguments?.getParcelable<EditTaskBean>(ARG_KEY_ID)
        if (chooseTaskBean != null) {
            val chooseTypeId = chooseTaskBean.taskId
            val user = chooseTaskBean.user
            viewModel?.let {
                it.currentTaskId = chooseTypeId
                it.tagInput.postValue(LabelType.getTaskTitle(chooseTypeId))
            }

            // For values ["a", "b", "c"] and an oldChoose holding 2, only bean "b" with id 2
            // starts out selected.
            val oldChoose = LabelType.getUserMultiChooseValueID(chooseTypeId, user)
            Logger.log(TAG, "onViewCreated: oldChoose $oldChoose")
            val chooseValues = LabelType.getTaskChooseValue(chooseTypeId)

            // item ids are 1-based positions in the choose values
            val chooseList = chooseValues.mapIndexed { index, s ->
                val id = index + 1
                val isSelect = oldChoose.contains(id)
                Logger.log(TAG, "onViewCreated() called with: index = $index, s = $s id=$id isSelct=$isSelect")
                EditChooseInfoBean(
                    s,
                    id,
                    isSelect
                )
            }
            bindingView.labelsView.setLabels(
                chooseList,
                object : LabelsView.LabelTextProvider<EditChooseInfoBean> {
                    override fun getLabelText(label: TextView?, position: Int, data: EditChooseInfoBean?): CharSequence {
                        return data!!.title
                    }
                }
            )
            // Keeps each bean's isSelected in step with the view, because onSave filters on this
            // flag.
            bindingView.labelsView.setOnLabelSelectChangeListener { label, data, isSelect, position ->
                data as EditChooseInfoBean
                data.isSelected = isSelect
                Logger.log(TAG, "onViewCreated: oldChoose $data ${chooseList}")
            }

            // label positions are the 0-based form of the selected item ids
            val select = chooseList.filter { it.isSelected }.mapIndexed { index, dataBean ->
                dataBean.itemId - 1
            }

            Logger.log(TAG, "onViewCreated: oldChoose $oldChoose select${select}")
            // With ids 2 and 3 selected, select is [1, 2], and those label positions are marked in
            // the view.
            bindingView.labelsView.setSelects(select)
        }
    }

    /**
     * Closes first, then reports; isDone is true only from onSave, while the toolbar's back button
     * passes false.
     */
    fun finish(isDone:Boolean=false) {
        close()
        val model = viewModel!!
        chooseListener?.onResult(isDone, model.draftUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getLayoutId() = R.layout.fragment_edit_choose_tag

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

}
