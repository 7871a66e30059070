package com.wellavex.dating.mobile.ui.edit.choose

import app.lifecycle.ObservableValue
import com.wellavex.dating.core.viewmodel.OriginViewModel
import com.wellavex.dating.mobile.entry.UserBean

class EditChooseTagViewModel : OriginViewModel() {
    val tagInput: ObservableValue<String> = ObservableValue()
    var tagDraft: String = ""
    val tagError: ObservableValue<String> = ObservableValue()
    /**
     * Starts as a fixed text and is not derived from tagInput.
     */
    val counterText: ObservableValue<String> = ObservableValue("100/2000")

    // 编辑时所选标签
    var selectedIndex = -1
    val draftUser: UserBean = UserBean()
}
