/*
 * Holds the state of a tag editing screen; tagName returns the same LiveData as tagInput, and the
 * counter text starts as "100/2000" since nothing here changes it.
 */
package com.wellavex.dating.mobile.ui.edit.choose

import androidx.lifecycle.MutableLiveData
import com.wellavex.dating.core.viewmodel.OriginViewModel
import com.wellavex.dating.mobile.entry.UserBean

class EditChooseTagViewModel : OriginViewModel() {
    val tagInput: MutableLiveData<String> = MutableLiveData()
    val tagName: MutableLiveData<String> get() = tagInput
    var tagDraft: String = ""
    val tagError: MutableLiveData<String> = MutableLiveData()
    val counterText: MutableLiveData<String> = MutableLiveData("100/2000")

    // 编辑时所选标签
    var selectedIndex = -1
    var currentTaskId = 0
    val draftUser: UserBean = UserBean()
}
