/*
 * Holds the state of an age choice screen: the bean in use, a next flag that starts false, toast
 * text, and the user bean that is handed back at the end.
 */
package com.wellavex.dating.mobile.ui.edit.choose

import com.wellavex.dating.core.viewmodel.OriginViewModel
import com.wellavex.dating.mobile.entry.UserBean
import androidx.lifecycle.MutableLiveData

class EditChooseAgeFragmentViewModel : OriginViewModel() {
    // 临时保存当前使用的映射数据
    var currentBean: UserBean? = null

    /**
     * 可用
     */
    val enableNext: MutableLiveData<Boolean> = MutableLiveData(false)
    val toast: MutableLiveData<String> = MutableLiveData()

    /**
     * 最终返回的数据
     */
    var user: UserBean = UserBean()
}
