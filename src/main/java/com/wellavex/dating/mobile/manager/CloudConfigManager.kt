/*
 * Wraps Firebase Remote Config. initFirebaseConfig installs the bundled defaults and a 10-second
 * minimum fetch interval. fetchConfig fetches and activates remote values, tied to an activity.
 * The getters read single long values by key. Every call goes through
 * FirebaseRemoteConfig.getInstance(), so the shared state lives in the library's singleton, not in
 * fields here. initFirebaseConfig should run first, since the getters return the bundled defaults
 * until a fetch activates new values.
 */
package com.wellavex.dating.mobile.manager

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.wellavex.dating.R
import app.log.Logger

/**
 * 远端配置管理管理器
 */
class CloudConfigManager {

    // 调试模式
    private var debugMode = false

    /**
     * 初始化远程
     */
    fun initFirebaseConfig() {
        // Both calls are asynchronous and their Tasks are not awaited, so this catch only covers
        // exceptions thrown synchronously, such as from getInstance.
        try {
            val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val setting: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            remoteConfig.setConfigSettingsAsync(setting)
        } catch (e: Exception) {
            if (debugMode) {
                Logger.e("Firebase", " initFirebaseConfig: ------------------ [ failed ]")
            }
        }
    }
    fun fetchConfig(activity: Activity) {
        try {
            // The listener is bound to the activity and is removed when that activity stops.
            // Exceptions are swallowed, which leaves the previously active values in use.
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(activity, ConfigUpdateListener)
        } catch (e: Exception) {
        }
    }

    // 获取试用时间
    fun getTrailFreeMinutes(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong("trail_free_minutes")
        } catch (e: Exception) {
            // Fallback when the read throws: 0 minutes normally and 1 minute in debug mode.
            // FreeTrailManager treats 0 minutes as no trial at all.
            if (debugMode) 1 else 0
        }
    }

    fun getTrialType(): Long {
        return FirebaseRemoteConfig.getInstance().getLong("trial_type")
    }

    fun getBillingVerifySkipType(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong("billing_verify_skip_type")
        } catch (e: Exception) {
            0L
        }
    }
    fun getBillingVerifySkuType(): Long {
        return try {
            FirebaseRemoteConfig.getInstance().getLong("billing_verify_sku_type")
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Only logs the outcome. The Boolean result is true when newly fetched values were activated.
     */
    object ConfigUpdateListener : OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            if (task.isSuccessful) {
                val updated = task.result
                Logger.d("CloudConfigManager", "Config params updated: $updated")
            }
        }
    }

    fun isDebugMode() = debugMode

    companion object {
        const val TAG = "CloudConfigManager"
        /**
         * Created on first use, under a lock, so concurrent callers share one instance.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CloudConfigManager() }
        fun getInstance(): CloudConfigManager = lazyInstance.value
    }
}
