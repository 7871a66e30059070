/*
 * One selectable option in a MultiChooseItem list. A tap toggles the option within the parent's
 * maxChooseCount, rebuilds the parent's selectedIndexes from every selected option's itemId, and
 * redraws the whole list.
 */
package app.fillinfo

import android.view.View
import androidx.fragment.app.Fragment
import app.fillinfo.adapter.FillInfoAdapter
import app.res.ToastUtils
import app.user.extensions.getAppResources
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean

class ChooseOptionItem(
    val fragment: Fragment,
    var chooseInfo: EditChooseInfoBean,
    var parent: MultiChooseItem
) : FillInfoItem() {

    override val itemType: Int get() {
        return FillInfoAdapter.getMultiType()
    }

    /**
     * Acts on info, not on this. With a cap of 4 and 4 already selected, tapping an unselected
     * option leaves it unselected and shows the limit toast. Deselecting always succeeds.
     */
    fun toggleSelection(info: ChooseOptionItem, position: Int, view: View) {
        val isChecked = info.chooseInfo.isSelected
        if (isChecked) {
            info.chooseInfo.isSelected = false
            var it = parent.adapter.list.map { it as ChooseOptionItem }.filter { it.chooseInfo.isSelected }
            it.size
        } else {
            var it = parent.adapter.list.map { it as ChooseOptionItem }.filter { it.chooseInfo.isSelected }
            val count = it.size
            if (count < parent.maxChooseCount){
                info.chooseInfo.isSelected = !isChecked
            }
            if (count == parent.maxChooseCount){
                ToastUtils.showCenterShort(
                    getAppResources().getString(
                        R.string.edit_choose_max_length,
                        parent.maxChooseCount.toString()
                    )
                )

            }
        }

        // Every adapter entry is cast to ChooseOptionItem, so a list holding any other item type
        // throws here.
        var infos = parent.adapter.list.map { it as ChooseOptionItem }.filter { it.chooseInfo.isSelected }
        parent.selectedIndexes = infos.map(ChooseOptionItem::chooseInfo).map {  it.itemId }

        parent.adapter.notifyDataSetChanged()
    }

}
