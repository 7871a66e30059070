/*
 * Holds one photo path and its observable UI state. A non-empty path starts in STATE_DELETE and an
 * empty one starts in STATE_ADD.
 */
package app.match.adapter2

import androidx.databinding.ObservableField
import app.list.ListItem
import androidx.lifecycle.MutableLiveData

class PhotoItem(var photo: String) : ListItem {

    val state: MutableLiveData<Int> = MutableLiveData(if (photo.isNotEmpty()) STATE_DELETE else STATE_ADD)
    val selected: MutableLiveData<Boolean> = MutableLiveData(false)
    val visible: ObservableField<Boolean> = ObservableField(true)

    /**
     * True only for STATE_EDIT or STATE_ADD, so an unset state counts as not editable.
     */
    fun isEditable() = state.value.let { it == STATE_EDIT || it == STATE_ADD }

    override val itemType: Int
        get() = EditPhotoAdapter.VIEW_TYPE_PHOTO

    companion object {
        const val STATE_EDIT = 1
        const val STATE_DELETE = 2
        const val STATE_ADD = 3
    }

}
