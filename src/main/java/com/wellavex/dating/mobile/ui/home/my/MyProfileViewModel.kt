/*
 * Backs the current user's own profile screen with LiveData taken from the UserSession and
 * EditTaskManager singletons, plus text built from string resources. refreshProfile requests the
 * profile for the session's user id, and UserInfoCallback passes each successful result to
 * UserSession.updateUser. updateHint can only hide the completion hint.
 */
package com.wellavex.dating.mobile.ui.home.my

import com.wellavex.dating.R
import com.wellavex.dating.core.viewmodel.OriginViewModel
import com.wellavex.dating.mobile.entry.UserBean
import androidx.lifecycle.MutableLiveData
import app.task.EditTaskManager
import app.task.UserSession
import app.res.ResourceUtils
import app.net.api.UserApi
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback

class MyProfileViewModel : OriginViewModel() {
    //这是我的页面，so...直接获取当前登录的用户信息

    private val userLiveData = UserSession.getInstance().getUserLive()

    val titleText = MutableLiveData<String>(ResourceUtils.getString(R.string.complete_profile))
    val progress = EditTaskManager.getInstance().progress
    /**
     * Must stay declared above reachedMessage, whose initializer reads this value with !! during
     * construction.
     */
    val progressFormat = MutableLiveData<String>("")//进展里程

    /**
     * Formatted again from progressFormat by MyFragment's progress observer each time the
     * completion progress changes.
     */
    val reachedMessage = MutableLiveData<String>(
        ResourceUtils.getFormattedString(R.string.you_have_reached, progressFormat.getValue()!!)
    )

    val moreInfoText = MutableLiveData<String>(ResourceUtils.getString(R.string.get_more_info))

    /**
     * Lazy only defers the read; it returns the same object held in userLiveData.
     */
    val user: MutableLiveData<UserBean> by lazy {
        userLiveData
    }

    val featureEnabledLiveData: MutableLiveData<Boolean> =
        UserSession.getInstance().getPurchasedLive()

    //是否显示补充完成提示
    val showHint = MutableLiveData<Boolean>(false)


    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
    }

    //刷新用信息
    fun refreshProfile() {
        //重新拉取用户信息
        val uid = UserSession.getInstance().getUserId()
        UserApi.getMyProfile(uid, UserInfoCallback()) //获取我的资料
    }


    class UserInfoCallback : EmptyApiCallback<UserBean>() {
        override fun onSuccess(t: UserBean, originJson: String, callInfo: CallInfo) {
            super.onSuccess(t, originJson, callInfo)
            UserSession.getInstance().updateUser(t)
        }
    }

    fun isFeatureEnabled(): Boolean {
        // Throws NullPointerException if getValue() gives null.
        return featureEnabledLiveData.getValue()!!
    }

    fun updateHint() {
        // Any progress of 1.0 or more hides the hint; 0.8 leaves it unchanged, and a null progress
        // throws.
        if (progress.getValue()!!.compareTo(1f) >= 0) {
            showHint.postValue(false)
        }
    }

}
