/*
 * Backs the profile editor: it checks task completion for the session user and deletes or uploads
 * photos through UserApi. Each photo call sets status to LOADING, then back to IDEL on failure, on
 * error or after a successful delete, and to SHOW_CONTENT after a successful upload. A successful
 * call writes the returned photo list into the session user and re-posts that user so observers
 * redraw.
 */
package com.wellavex.dating.mobile.ui.edit

import app.bean.photos.UserPhotosBean
import app.net.api.UserApi
import app.network.callback.CallInfo
import app.network.callback.EmptyApiCallback
import app.task.EditTaskManager
import app.task.UserSession
import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.core.viewmodel.OriginLoadingStatusViewModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * The user and account status LiveData are the session's own, so changes made here reach every
 * observer of the session.
 */
class EditProfileViewModel: OriginLoadingStatusViewModel() {

    val userLiveData  = UserSession.getInstance().getUserLive()
    val countLiveData = UserSession.getInstance().getAccountStatusLive()


    init {
        status.value = ViewStatus.IDEL
    }

    fun hasTaskCompleted(taskType: Int): Boolean {
        // Throws if the session holds no user.
        return (EditTaskManager.getInstance().isTaskDone(taskType, userLiveData.value!!))
    }


    fun deletePhoto(position: Int){
        status.value = ViewStatus.LOADING
        // The position is sent as its decimal string, so 2 becomes "2".
        UserApi.deletePhoto(position.toString(), object : EmptyApiCallback<UserPhotosBean>() {
            override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
                super.onRequestFailed(call, t)
                status.value = ViewStatus.IDEL
            }

            override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {
                super.onError(response, callInfo)
                status.value = ViewStatus.IDEL

            }
            override fun onSuccess(t: UserPhotosBean, originJson: String, callInfo: CallInfo) {
                super.onSuccess(t, originJson, callInfo)
                // Photos are updated before status changes, so status observers already see the
                // new list.
                updatePhotos(t)
                status.value = ViewStatus.IDEL

            }
        })
    }
    fun uploadPhoto(uri: String, sort: Int){
        status.value = ViewStatus.LOADING

        UserApi.uploadPhoto(uri, sort, object : EmptyApiCallback<UserPhotosBean>() {
            override fun onRequestFailed(call: Call<ResponseBody>?, t: Throwable) {
                super.onRequestFailed(call, t)
                status.value = ViewStatus.IDEL
            }

            override fun onError(response: Response<ResponseBody>?, callInfo: CallInfo) {
                super.onError(response, callInfo)
                status.value = ViewStatus.IDEL

            }
            override fun onSuccess(t: UserPhotosBean, originJson: String, callInfo: CallInfo) {
                super.onSuccess(t, originJson, callInfo)
                updatePhotos(t)
                status.value = ViewStatus.SHOW_CONTENT

            }
        })
    }
    fun refreshUser(){
        // Posts the same, possibly mutated, instance so observers run again; postValue delivers it
        // on the main thread later, and a missing user posts null.
        userLiveData.postValue(userLiveData.value)
    }
    fun updatePhotos(photos: UserPhotosBean){
        // Changes the user in place; with no user the photos are dropped, yet refreshUser still
        // runs.
        val user = userLiveData.value
        user?.photos = photos.photos
        refreshUser()
    }

}
