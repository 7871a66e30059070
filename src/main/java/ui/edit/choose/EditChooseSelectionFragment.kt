/*
 * Handles taps on a list of choice items of two kinds, with the selection state held in each
 * item's chooseInfo.isSelected and refreshed in the adapter after changes. An item of type 1 works
 * as a single choice: every other item is cleared, the selected value goes to
 * viewModel.selectedValue and confirm() is called. An item of type 2 works as a multi-choice,
 * where the value-0 entry excludes all others and at most maxSelect items may be chosen. The
 * chosen values are then written to viewModel.selectedValues. create builds an instance whose
 * arguments carry the EditTaskBean under EDIT_TYPE_KEY.
 */
package ui.edit.choose

import android.os.Bundle
import android.view.View
import com.wellavex.dating.R
import app.user.extensions.getAppResources
import app.res.ToastUtils
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import app.list.ListItem
import app.choose.InfoChooseItem
import app.choose.InfoChooseAltItem
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseItemFragment

class EditChooseSelectionFragment : EditChooseItemFragment() {

    /**
     * A null item does nothing, and an itemType other than 1 or 2 is ignored.
     */
    override fun onItemClick(info: ListItem?, position: Int, view: View) {
        info?.let {
            when (info.itemType) {
                //Single select item
                1 -> {
                    val infoAll = info as InfoChooseAltItem
                    // Tapping an item that is already selected skips the clearing, but its value
                    // is still reported and confirm() still runs.
                    if (!infoAll.chooseInfo.isSelected) {
                        // The casts assume every item in the list is a InfoChooseAltItem.
                        adapter.list.forEach { item ->
                            val list =
                                item as InfoChooseAltItem
                            list.chooseInfo.isSelected = false
                        }
                        infoAll.chooseInfo.isSelected = true
                        adapter.notifyDataSetChanged()
                    }

                    // Takes the last selected item in list order. If nothing is selected,
                    // selectedValue keeps its earlier value.
                    adapter.list.lastOrNull {
                        it as InfoChooseAltItem
                        it.chooseInfo.isSelected
                    }?.let {
                        viewModel.selectedValue = (
                            (it as InfoChooseAltItem).chooseInfo.value
                        )
                    }
                    confirm()
                }

                //Multi-select item
                2 -> {
                    // Reads the item from the adapter at position rather than using the passed-in
                    // info.
                    val infoGrid = adapter.list[position] as InfoChooseItem
                    if (infoGrid.chooseInfo.value != 0) {
                        //Remove the selected state of 'all'
                        adapter.list.firstOrNull {
                            it as InfoChooseItem
                            it.chooseInfo.value == 0
                        }?.let {
                            (it as InfoChooseItem).chooseInfo.isSelected = false
                            adapter.notifyDataSetChanged()
                        }

                        val preState = infoGrid.chooseInfo.isSelected
                        if (preState) {
                            //Deselect the item
                            infoGrid.chooseInfo.isSelected = false
                            //Calculate the selected quantity
                            adapter.list.filter { it as InfoChooseItem; it.chooseInfo.isSelected }
                        } else {
                            //Maximum selection restrictions
                            val selectCount =
                                adapter.list.count { (it as InfoChooseItem).chooseInfo.isSelected }
                            if (selectCount < maxSelect) {
                                infoGrid.chooseInfo.isSelected = !preState
                            }
                            if (selectCount == maxSelect) {
                                ToastUtils.showCenterShort(
                                    getAppResources().getString(
                                        R.string.edit_choose_max_length,
                                        maxSelect.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        // Tapping the value-0 entry clears every other item and leaves only that
                        // entry selected.
                        adapter.list.forEach {
                            if ((it as InfoChooseItem).chooseInfo.value != 0) {
                                it.chooseInfo.isSelected = false
                            }
                            infoGrid.chooseInfo.isSelected = true
                        }
                    }

                    // The 'all' item is never reported: with it, or nothing, selected the values are
                    // empty.
                    adapter.list.map { it as InfoChooseItem }
                        .filter { it.chooseInfo.isSelected && it.chooseInfo.value != 0 }
                        .run {
                            // Replaces the values with those of the selected items in list order.
                            // For example, entries with values 0, 2 and 5, where 2 and 5 are
                            // selected, give [2, 5].
                            viewModel.selectedValues = (
                                map { it.chooseInfo.value }
                            )
                        }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun isMultiChoose(): Boolean = false

    companion object FACTORY {
        fun create(chooseTaskBean: EditTaskBean) = EditChooseSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EditChooseItemFragment.EDIT_TYPE_KEY, chooseTaskBean)
            }
        }
    }
}
