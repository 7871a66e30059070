/*
 * Holds splash-screen state as LiveData: a step value that starts at stepFirst, is moved between
 * the three step constants by the move methods and is checked through isOnFirstStep. It also has a
 * tab index, a fixed version label and two spare state holders. requestFacebookOtherInfo2 sends an
 * asynchronous Facebook Graph "me" request for profile fields and only logs the reply.
 */
package com.wellavex.dating.mobile.ui.splash

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.wellavex.dating.core.viewmodel.OriginViewModel
import org.json.JSONObject
import androidx.lifecycle.MutableLiveData
import app.log.Logger

class SplashViewModel : OriginViewModel() {

    var tabIndex: Int = 0

    val versionLabel: LiveData<String> = MutableLiveData("Debug1.0.50")

    val booleanState: MutableLiveData<Boolean> = MutableLiveData(false)
    val intState: MutableLiveData<Int> = MutableLiveData(-1)

    val stepFirst = 1
    val stepSecond = 2
    val stepThird = 3
    val stepState: MutableLiveData<Int> = MutableLiveData(stepFirst)

    /**
     * postValue hands the change to the main thread for later, so isOnFirstStep read right after a
     * move call can still see the previous step.
     */
    fun moveToFirstStep() {
        stepState.postValue(stepFirst)
    }

    fun moveToSecondStep() {
        stepState.postValue(stepSecond)
    }

    fun moveToThirdStep() {
        stepState.postValue(stepThird)
    }

    /**
     * Reads the current LiveData value directly, so it is true from construction until a different
     * posted step has been delivered.
     */
    val isOnFirstStep: Boolean
        get() = stepFirst == stepState.getValue()

    fun requestFacebookOtherInfo2(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token, object : GraphRequest.GraphJSONObjectCallback {
            override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
                Logger.log(className, "requestFacebookOtherInfo():onSuccessGraphRequest:${`object`}")
            }
        })
        val parameters = Bundle()
        parameters.putString("fields", "id,first_name,email,name,birthday,gender,picture.width(480).height(480)")
        request.setParameters(parameters)
        // The request runs asynchronously; the callback receives the parsed JSON, which may be
        // null, and writes it to the log.
        request.executeAsync()
    }

}
