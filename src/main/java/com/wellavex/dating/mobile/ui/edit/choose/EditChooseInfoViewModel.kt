/*
 * Holds the state of a single- or multi-choice edit screen. The choice fragment fills it in when
 * its view is created and reads it when saving.
 */
package com.wellavex.dating.mobile.ui.edit.choose

import com.wellavex.dating.core.viewmodel.OriginViewModel
import com.wellavex.dating.mobile.entry.UserBean
import androidx.lifecycle.MutableLiveData

class EditChooseInfoViewModel : OriginViewModel() {
    // 临时保存当前使用的数据
    var currentBean: UserBean? = null

    /**
     * 可用
     */
    val enableNext: MutableLiveData<Boolean> = MutableLiveData(false)
    val toast: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at 0 until the fragment posts the task's maximum choice count here.
     */
    val maxCount: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 最终返回的数据
     */
    val user: UserBean = UserBean()

    /**
     * 当前的任务ID，必传
     */
    var taskId: Int = -1

    /**
     * 当前选择类型 1：单选 2：多选
     */
    var chooseType: Int = -1

    /**
     * 选中的 当前模式为单选
     */
    var selectedValue: Int = -1

    /**
     * 选中的值 当前模式为多选
     */
    var selectedValues: List<Int> = emptyList()
}
