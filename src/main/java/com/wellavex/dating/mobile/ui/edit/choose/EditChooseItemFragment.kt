/*
 * Shows the options of one edit task as a single- or multi-choice list and hands the chosen values
 * back written into a user bean. The task bean comes in through the arguments set by newInstance.
 * onViewCreated picks single choice when the maximum count is 1 or less and multi choice
 * otherwise, and the list builder records that mode as chooseType in the view model. Taps keep
 * selectedValue or selectedValues in step with the rows shown selected. saveWhenBack applies that
 * selection to the view model's user through LabelType and passes the user to the listener, with
 * isDone true after confirm and false on back.
 */
package com.wellavex.dating.mobile.ui.edit.choose

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ResultCallback
import app.handler.ItemClickHandler
import app.edit.choose.ChooseAdapter
import app.list.ListItem
import app.log.Logger
import app.res.ToastUtils
import app.task2.LabelType
import app.task2.applyMultiInfoToUser
import app.task2.applySingleInfoToUser
import app.task2.getTaskChooseValue
import app.task2.getTaskEditChooseInfoList
import app.task2.getTaskTitle
import app.task2.getUserMultiChooseValueID
import app.task2.getUserSingleChooseValueID
import app.ui.base.BaseFragment
import app.ui.binding.FragmentEditChooseInfoBinding
import app.user.extensions.getAppResources
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import app.choose.InfoChooseItem
import app.choose.InfoChooseAltItem

/**
 * 通用单选、多选任务数据
 */
open class EditChooseItemFragment :
    BaseFragment<FragmentEditChooseInfoBinding, EditChooseInfoViewModel>(),
    ItemClickHandler {

    companion object {
        const val EDIT_TYPE_KEY = "KEY_EDIT_TYPE"

        /**
         * onViewCreated reads the task bean back from this key. A fragment built with the plain
         * constructor has no bean, so it gets no layout manager, no adapter and no rows.
         */
        fun newInstance(chooseTaskBean: EditTaskBean): EditChooseItemFragment =
            EditChooseItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EDIT_TYPE_KEY, chooseTaskBean)
                }
            }
    }

    /**
     * 回调数据UserBean
     */
    private var listener: ResultCallback? = null;

    /**
     * With no listener, saving still applies the selection to the view model's user but reports it
     * to nobody.
     */
    fun setListener(listener: ResultCallback?) {
        this.listener = listener
    }

    /**
     * @see EditTaskBean.getMaxChooseCount
     */
    var maxSelect = 0;

    override fun getLayoutId() = R.layout.fragment_edit_choose_info

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

    override fun createViewModel(): EditChooseInfoViewModel? {
        return EditChooseInfoViewModel();
    }

    /**
     * Built on first use with viewLifecycleOwner, so it must first be touched after the view
     * exists, as onViewCreated does; touching it earlier throws.
     */
    val adapter: ChooseAdapter by lazy {
        ChooseAdapter(this, this, viewLifecycleOwner)
    }

    /**
     * 返回时保存结果
     */
    fun saveOnBack() {
        saveWhenBack(false)
    }

    /**
     * 保存结果，传递是否是完成出来
     */
    @JvmOverloads
    fun saveWhenBack(isDone: Boolean = false) {
        hideSoftInput()
        // While chooseType is still -1 because no list was built, neither branch runs and the user
        // goes out unchanged.
        viewModel?.let {
            if (it.chooseType == 1) {
                // 单选
                LabelType.applySingleInfoToUser(it.taskId, it.user, it.selectedValue)
            }
            if (it.chooseType == 2) {
                // 多选
                LabelType.applyMultiInfoToUser(it.taskId, it.user, it.selectedValues)
            }
        }
        // Runs even when nothing was applied; the !! throws if there is no view model.
        listener?.onResult(isDone, viewModel!!.user)
    }

    override fun onItemClick(info: ListItem?, position: Int, view: View) {
        if (info == null) return;
        // Item type 1 is a single-choice row: the tap makes it the only selected row, records its
        // id and confirms at once, so one tap closes the choice.
        if (info.itemType == 1) {
            // 单选
            val clickInfo = info as InfoChooseAltItem
            if (!clickInfo.chooseInfo.isSelected) {
                // Every row is cast to InfoChooseAltItem, so this branch needs a list that holds
                // only single-choice rows.
                adapter.list.forEach {
                    (it as InfoChooseAltItem).chooseInfo.isSelected = false
                }
                clickInfo.chooseInfo.isSelected = true
                adapter.refresh()
            }

            // Tapping the row that is already selected skips the reset above but still records its
            // id and confirms.
            adapter.list.findLast {
                (it as InfoChooseAltItem).chooseInfo.isSelected
            }?.let {
                viewModel!!.selectedValue = (it as InfoChooseAltItem).chooseInfo.itemId
            }
            confirm()
        }
        if (info.itemType == 2) {
            // 多选
            val clickInfo = adapter.list[position] as InfoChooseItem
            val selectIndex = clickInfo.chooseInfo.isSelected
            // Deselecting needs no limit check, so it always takes effect.
            if (selectIndex) {
                clickInfo.chooseInfo.isSelected = false
                // 已选的集合
                // 已经选中的数量
                val count = adapter.list.filter {
                    (it as InfoChooseItem).chooseInfo.isSelected
                }
                val selectCount = count.size
            } else {
                // The count is taken before this tap applies. With maxSelect 3 and two rows
                // chosen, the tap selects a third and shows no toast; with three chosen, it
                // selects nothing and shows the maximum toast.
                adapter.list.filter { (it as InfoChooseItem).chooseInfo.isSelected }.let {
                    if (it.size < maxSelect) {
                        clickInfo.chooseInfo.isSelected = !selectIndex
                    }
                    if (it.size == maxSelect) {
                        ToastUtils.showCenterShort(
                            getAppResources().getString(R.string.edit_choose_max_length, maxSelect.toString())
                        )
                    }
                }
            }
            // Rebuilt from all rows after the toggle, so a tap refused at the limit leaves
            // selectedValues as it was.
            adapter.list.map {
                it as InfoChooseItem
            }.filter {
                it.chooseInfo.isSelected
            }.let {
                // selectedValues always follows the items shown selected, none included.
                viewModel!!.selectedValues = it.map { top -> top.chooseInfo.itemId }
            }
            adapter.refresh()
        }
    }

    fun confirm() {
        saveWhenBack(true)
    }

    fun onBack() {
        saveOnBack()
    }

    /**
     * 编辑类型 单选、多选
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bean = arguments?.getParcelable<EditTaskBean>(EDIT_TYPE_KEY)
        bean?.let {
            this@EditChooseItemFragment.maxSelect = it.maxChooseCount
            // For example, maxChooseCount 1 gives single choice, and 4 gives multi choice with up
            // to 4 picks.
            val enableNext = it.maxChooseCount > 1
            val taskId = it.taskId
            val user = it.inputUser

            viewModel?.let { vm ->
                vm.taskId = taskId
                // postValue delivers later on the main thread, so observers see these values only
                // after this method returns.
                vm.maxCount.postValue(maxSelect)
                vm.enableNext.postValue(enableNext)
                vm.toast.postValue(LabelType.getTaskTitle(taskId))

                bindingView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                bindingView.recyclerView.adapter = adapter
                if (!enableNext) {
                    // 单选
                    adapter.setItems(createSingleChooseData(taskId, user))
                } else {
                    // 多选
                    adapter.setItems((createMultiChooseData2(taskId, user)))
                }
            }
        }
    }

    fun createSingleChooseData(taskID: Int, user: UserBean): MutableList<InfoChooseAltItem> {
        val result = mutableListOf<InfoChooseAltItem>()
        val chooseValue = LabelType.getTaskEditChooseInfoList(taskID, isMultiChoose())
        val value = LabelType.getUserSingleChooseValueID(taskID, user)
        // Any option whose itemId equals the user's stored single-choice id starts selected.
        chooseValue.forEachIndexed { _, bean ->
            bean.isSelected = bean.itemId == value
            result.add(InfoChooseAltItem(bean))
        }
        // Setting chooseType to 1 here makes saveWhenBack use the single-choice apply.
        viewModel!!.chooseType = 1
        return result
    }

    /**
     * 必须标记为open，否则子类无法重写
     */
    open fun isMultiChoose(): Boolean {
        // Both list builders read this. The single-choice builder passes it to the option lookup,
        // and when it is true the multi-choice builder drops the option with id 0.
        return true;
    }

    open fun createMultiChooseData2(taskID: Int, user: UserBean): MutableList<InfoChooseItem> {
        val result = mutableListOf<InfoChooseItem>()
        val selectedIds = LabelType.getUserMultiChooseValueID(taskID, user);
        val allChooseValues = LabelType.getTaskChooseValue(taskID)
        // Ids are positions in the task's value list, and an option starts selected when the
        // user's stored ids contain its position. Example: three values with stored ids [2] give
        // ids 0, 1 and 2, with only id 2 selected.
        var operationBean = allChooseValues.mapIndexed { index, value -> EditChooseInfoBean(value, index, selectedIds.contains(index)) }
        if (isMultiChoose()) {
            // In the example only ids 1 and 2 remain, so a stored id 0 is never shown and never
            // reaches selectedValues.
            operationBean = operationBean.filter { it.itemId > 0 }
        }
        operationBean.forEach { result.add(InfoChooseItem(it)) }
        // Setting chooseType to 2 here makes saveWhenBack use the multi-choice apply.
        viewModel!!.chooseType = 2
        // A save with no tap keeps the stored choices.
        viewModel!!.selectedValues = operationBean.filter { it.isSelected }.map { it.itemId }
        // The message says createMultiChooseData and logs the filtered option beans, not the task
        // id.
        Logger.d(logTag, "createMultiChooseData() called with: taskID = $operationBean")
        return result
    }
}
