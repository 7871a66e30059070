/*
 * Keeps one shared manager that gets the Firebase Cloud Messaging token, stores it in SpUserPrefs
 * and posts it to the server for a user. syncToken is the entry point: with a stored token and no
 * synced user recorded, it posts on a new thread. With no token, it fetches one and calls
 * syncToken again from the success callback. The tokenUploading flag stops a second post while one
 * runs, and a successful reply records the user id so later calls skip the upload.
 */
package app.push.fcm

import app.log.Logger
import app.net.api.CommonParams
import app.prefs2.SpUserPrefs
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.service.ResultData
import okhttp3.Request

class FcmTokenManager private constructor() {
    @Volatile
    private var tokenUploading = false
    @Synchronized
    private fun resetState() {
    }

    private fun postFcmToken(token: String, userBean: UserBean) {
        try {
            Logger.log("fcm token : ", token)
            val bodyTmp = CommonParams.createCommonFormBody()
            bodyTmp.add(fcmTokenKey, token)
            val url = ApiFetcher.getInstance().baseUrl + updateTokenPath
            val postRequest = Request.Builder().url(url).post(bodyTmp.build()).build()
            val body = ApiFetcher.getInstance().getClient().newCall(postRequest).execute().body
            val resultTmp = body?.string()
            // A reply code of 0 marks success; any other code leaves the synced user empty, so the
            // next syncToken posts again. If the body is missing, parsing yields nothing and the
            // resulting exception lands in the catch below.
            val returnData = Gson().fromJson<ResultData>(resultTmp, ResultData::class.java)
            if (returnData.code == 0) {
                SpUserPrefs.firebaseCloudMessageUser = userBean.userId
            }
            Logger.log(updateTokenPath, resultTmp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached after success and after any caught exception, so a failed post never blocks
        // later uploads.
        tokenUploading = false
    }

    private fun fetchFcmToken() {
        try {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            // Only stores the token; unlike fetchTokenAndUpload, it starts no upload.
            firebaseMessaging.getToken().addOnSuccessListener(TokenSuccessListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchTokenAndUpload(userBean: UserBean) {
        try {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.getToken().addOnSuccessListener(object : OnSuccessListener<String> {
                override fun onSuccess(token: String) {
                    SpUserPrefs.firebaseCloudMessageToken = token
                    Logger.log("FcmTokenManager", token)
                    syncToken(userBean)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshToken() {
        resetState()
        fetchFcmToken()
    }

    /**
     * Emptying both prefs makes the next syncToken treat the user as unsynced, and while the token
     * is still empty it fetches a new one first.
     */
    fun clearToken() {
        SpUserPrefs.firebaseCloudMessageToken = ""
        SpUserPrefs.firebaseCloudMessageUser = ""
        refreshToken()
    }

    @Synchronized
    fun syncToken(userBean: UserBean) {
        // Example: token stored, user empty, nothing uploading, so it posts; token stored and user
        // already set, so nothing happens; token empty, so it fetches and retries.
        if (SpUserPrefs.firebaseCloudMessageToken.length > 0 && !tokenUploading && SpUserPrefs.firebaseCloudMessageUser.length == 0) {
            tokenUploading = true
            Thread(object : Runnable {
                override fun run() {
                    postFcmToken(SpUserPrefs.firebaseCloudMessageToken, userBean)
                }
            }).start()
        } else if (SpUserPrefs.firebaseCloudMessageToken.length == 0) {
            fetchTokenAndUpload(userBean)
        }
    }

    private object TokenSuccessListener : OnSuccessListener<String> {
        override fun onSuccess(token: String) {
            SpUserPrefs.firebaseCloudMessageToken = token
            Logger.log("FcmTokenManager", token)
        }
    }

    companion object {
        private var instance: FcmTokenManager? = null
        private const val fcmTokenKey = "fcm_token"
        private const val updateTokenPath = "UpdateFcmToken"
        @Synchronized
        fun getInstance(): FcmTokenManager {
            if (instance == null) {
                instance = FcmTokenManager()
            }
            return instance!!
        }
    }
}
