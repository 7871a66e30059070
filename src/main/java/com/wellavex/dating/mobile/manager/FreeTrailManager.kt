/*
 * Tracks a timed free trial as an integer state (idle, ready, limited, reset) and publishes each
 * change through stateLiveData. The trial clock is based on server time. Each successful trial
 * request stores the server's start time and system time, together with the device's
 * elapsedRealtime at that moment. Later readings estimate server time as the stored server time
 * plus the time elapsed since then. initState works out the state from those stored values and
 * fetches them first when they are missing or stale. The mark methods move the state
 * READY→LIMITED→RESET→READY, each step only after its server call succeeds.
 */
package com.wellavex.dating.mobile.manager

import android.os.SystemClock
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.trail.TrailInfoBean
import com.wellavex.dating.mobile.manager.enum_.LoginStateChange
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Response
import app.user.extensions.AppContext
import app.bus.EventBus
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.profile.labels.DateUtils2
import okhttp3.ResponseBody
import app.log.Logger
import app.net.api.UserApi
import app.network.callback.ApiCallback
import app.network.callback.CallInfo
import app.prefs2.UserConfigPrefs
import app.res.ResourceUtils
import app.task3.FailToast
import app.task.UserSession

/**
 * 管理免费体验功能的状态和流程.
 * 状态流转:
 * 1. `STATE_IDLE`: 初始状态或无效状态.
 * 2. `STATE_READY`: 已准备好，但尚未开始计时.
 * 3. `STATE_LIMITED`: 体验限时触发状态.
 * 4. `STATE_RESET`: 状态重置，可重新开始计时.
 *
 * 主要功能:
 * - 初始化状态和监听状态变化.
 * - 提供免费体验剩余时间、过期时间等相关信息.
 * - 支持调试模式和自定义过期时间逻辑.
 *
 * 注意: 该类是单例模式.
 */
class FreeTrailManager {

    // 状态
    var state: Int = STATE_IDLE
    /**
     * Starts from state. After that it changes only through postValue, so observers get updates on
     * the main thread, and rapid updates may be coalesced.
     */
    var stateLiveData = MutableLiveData(state)

    // 是否调试模式
    private var debugMode: Boolean = false
    // 是否活动状态
    private var flagActive: Boolean = false

    companion object {
        @Volatile
        private var instance: FreeTrailManager? = null
        val TAG = "FreeTrailManager"
        const val STATE_IDLE = 1
        const val STATE_READY = 2
        const val STATE_LIMITED = 3
        const val STATE_RESET = 4

        /**
         * Double-checked locking on the volatile field. Creation also runs initState and registers
         * the sign-in observer, once per process.
         */
        fun getInstance(): FreeTrailManager =
            instance ?: synchronized(this) {
                instance ?: FreeTrailManager().apply {
                    // Assigned before initState because initState calls
                    // ConditionManager.hasAccess, which calls getInstance again. With instance
                    // already set, that nested call on the same thread returns this object instead
                    // of building a second one.
                    instance = this
                    initState()
                    observeLoginState()
                }
            }
    }

    /**
     * 初始化免费体验状态.
     * - 初始化为 `STATE_IDLE`.
     * - 检查免费体验的持续时间和用户会员状态.
     * - 根据是否需要更新来决定是否调用网络状态同步.
     */
    fun initState() {
        // Published first, so observers drop any previous user's state while the new one is being
        // worked out. It stays IDLE if the trial is disabled or the user already has access.
        state = STATE_IDLE
        stateLiveData.postValue(state)

        // 获取免费时间,单位为毫秒
        val trailDurationMillis = getTrailDurationMillis()
        // A duration of zero or less disables the trial. This covers trail_free_minutes of 0 and
        // the config-read fallback.
        if (
            trailDurationMillis > 0
            &&
            !ConditionManager.getInstance().hasAccess()
        ) {
            // 检查是否需要更新时间信息
            val needUpdate =
                UserConfigPrefs.run {
                    // A fetch is needed when no start time was ever stored, or when
                    // elapsedRealtime is not past the stored value, for example after a reboot
                    // resets that counter and the stored offset no longer applies.
                    lastTrialStartTime <= 0
                            || SystemClock.elapsedRealtime() - lastTrialElapsedRealtime <= 0
                }

            if (needUpdate) {
                // 调用网络请求同步最新的状态和时间
                syncTrailTime {
                    calculateState(trailDurationMillis)
                }
            } else {
                calculateState(trailDurationMillis)
            }
        }
    }

    /**
     * 根据免费时间计算当前状态.
     * 该方法负责根据当前系统时间与上次免费体验开始时间的差值来更新状态,
     * 同时也可以根据调试模式调整状态的判定逻辑.
     *
     * 状态含义:
     * - `STATE_READY`: 初始化或重置状态，准备就绪.
     * - `STATE_LIMITED`: 免费体验已用完，进入限时状态.
     * - `STATE_RESET`: 体验重置后的状态.
     *
     */
    private fun calculateState(trailDurationMillis: Long) {
        // 根据上次同步推算的当前服务器时间
        val lastCloudTime: Long =  UserConfigPrefs.run {
            val elapsedSinceSync =
                SystemClock.elapsedRealtime() - lastTrialElapsedRealtime
            lastCloudSysTime + elapsedSinceSync
        }

        // 本地结束的毫秒时间
        var localFinishedMillis = (
            UserConfigPrefs.lastTrialStartTime + trailDurationMillis
        )
        // Example with a 30-minute trial starting at 10:00. At a server time of 10:20, the end
        // time 10:30 is not yet passed, so the state is LIMITED. At 10:45 on the same day it is
        // RESET. If the end fell on an earlier day, it is READY.
        if (localFinishedMillis >= lastCloudTime) {
            // 进入限制状态
            state = STATE_LIMITED
        } else if (localFinishedMillis < lastCloudTime) {
            if (DateUtils2.isSameDay(localFinishedMillis, lastCloudTime)) {
                // Outside debug mode, a same-day expiry gives RESET. In debug mode the result
                // depends on getLimitRemainingTime.
                if (!isDebugMode() || getLimitRemainingTime() >= 0) {
                    // 当天状态变为重置
                    state = STATE_RESET
                } else {
                    state = STATE_READY
                }
            } else {
                // 体验过当期之前过期.变为Ready
                state = STATE_READY
            }
        }

        stateLiveData.postValue(state)
    }

    /**
     * Fetches trial info. Only on success does it store the server times and run block; failures
     * are silent.
     */
    fun syncTrailTime(
        block: () -> Unit
    ) {
        UserApi.fetchTrailInfo(
            UserSession.getInstance().getUserId(),
            TrailInfoCallback(block)
        )
    }

    /**
     * Stores the same values as syncTrailTime but uses the trail-list endpoint and shows a toast
     * on failure. markStarted uses it.
     */
    fun requestTrail(
        block: () -> Unit
    ) {
        UserApi.fetchTrailList(
            UserSession.getInstance().getUserId(),
            TrailInfoToastCallback(block)
        )
    }

    /**
     * 标记体验开始.
     * 在开始体验时，根据当前状态更新为限时状态并同步信息.
     */
    fun markStarted() {
        // 时间限制被触发
        // 提交请求,
        // 如果当前状态是准备就绪状态,
        if (state == STATE_READY) {
            // The state changes only inside the callback, so a failed request leaves it READY and
            // the call can be repeated.
            requestTrail {
                state = STATE_LIMITED
                stateLiveData.postValue(
                    getCurrentState()
                )
            }
        }
    }

    /**
     * 标记时间限制已经结束.
     * 通常在时间限制状态之后进行调用，表示限时期已过.
     */
    fun markLimitFinished() {
        // Does nothing outside LIMITED. On success the state moves to RESET with freshly synced
        // times.
        if (state == STATE_LIMITED) {
            // 当期体验已经过期
            // 提交请求,进行状态重置
            syncTrailTime {
                state = STATE_RESET
                stateLiveData.postValue(
                    getCurrentState()
                )
            }
        }
    }

    /**
     * 标记体验重置完成.
     * 表示体验已从限时状态重置为可用状态.
     */
    fun markResetFinished() {
        // Closes the cycle: RESET becomes READY only after a successful sync.
        if (state == STATE_RESET) {
            // 体验已经重置完毕
            // 提交请求,进行状态重置
            syncTrailTime {
                state = STATE_READY
                stateLiveData.postValue(
                    getCurrentState()
                )
            }
        }
    }

    /*
        辅助方法区
     */
    /**
     * 获取当前状态.
     * @return 当前状态的整数值.
     */
    fun getCurrentState(): Int = state
    /**
     * 判断免费体验是否已准备好.
     * 当状态为 `STATE_READY` 时，返回 true，表示体验已准备好.
     */
    fun isReady(): Boolean {
        return state == STATE_READY
    }
    /**
     * 判断免费体验是否已达到限时状态.
     * 当状态为 `STATE_LIMITED` 时，返回 true，表示体验已经进入限时状态.
     */
    fun isLimitReached(): Boolean {
        return state == STATE_LIMITED
    }
    /**
     * 计算距免费体验结束的剩余时间.
     */
    fun getLimitRemainingTime(): Long {
        // Negative once the trial has ended. For example, an expiry of 10:30 at a server time of
        // 10:20 gives 600000 ms.
        return getExpireTime() - getServerTime()
    }
    /**
     * 计算重置状态的剩余时间.
     * 调试模式下计算到体验结束后30秒，否则计算到当天结束.
     */
    fun getRemainingTime(): Long {
        // Outside debug mode this counts down to the end of the current day as given by
        // DateUtils2. For example, at a server time of 22:00 it returns about two hours.
        val now = getServerTime()
        // 确定状态的结束时间
        val statusEndTime = if (debugMode) {
            // 调试模式下，状态结束时间为体验结束时间再加30秒.
            getExpireTime() + TimeUnit.SECONDS.toMillis(30)
        } else {
            // 如果不是调试模式，使用当天的结束时间.
            DateUtils2.endOfDayMillis(now)
        }
        return statusEndTime - now
    }
    /**
     * 获取免费体验的持续时间（毫秒）.
     * @return 免费体验的持续时间，以毫秒为单位.
     */
    fun getTrailDurationMillis(): Long {
        // For example, 30 minutes gives 30 × 60 × 1000 = 1800000 ms.
        return CloudConfigManager.getInstance().getTrailFreeMinutes() * 60 * 1000
    }
    /**
     * 获取免费体验的持续时间（分钟）.
     * @return 免费体验的持续时间，以分钟为单位.
     */
    fun getTrailMinutes(): Long {
        return (CloudConfigManager.getInstance().getTrailFreeMinutes() )
    }
    fun getExpireTime(): Long {
        // Depends on the start time stored by the last successful trial request.
        return UserConfigPrefs.lastTrialStartTime + getTrailDurationMillis()
    }
    fun getServerTime(): Long {
        // Same estimate as in calculateState. It holds only while elapsedRealtime has not been
        // reset since the last sync.
        return UserConfigPrefs.run {
            val elapsedSinceSync =
                SystemClock.elapsedRealtime() - lastTrialElapsedRealtime
            lastCloudSysTime + elapsedSinceSync
        }
    }

    /**
     * 观察用户登录状态的变化.
     *
     * - 当用户登录状态发生变化时，执行相应的操作.
     */
    fun observeLoginState() {
        // Registered with observeForever, so it stays active as long as this singleton. Only
        // SIGN_IN triggers a new calculation; other changes are just logged.
        EventBus.getInstance().channel(
            "LoginState"
            , LoginStateChange::class.java
        ).observeForever(
            object : Observer<LoginStateChange> {
                override fun onChanged(value: LoginStateChange) {
                    Logger.d(
                        "FilterManager"
                        , "state change: $value"
                    )
                    if (value == LoginStateChange.SIGN_IN) {
                        // 重新登录后
                        initState()
                    }
                }
            }
        )
    }

    fun isDebugMode(): Boolean {
        return debugMode
    }
    fun isFlagActive(): Boolean {
        return flagActive
    }
    fun setFlagActive(flag: Boolean) {
        this.flagActive = flag
    }

    /**
     * 用于处理体验信息请求的回调类.
     * 当请求成功时，更新本地存储中的信息，并执行回调.
     *
     * @param block 代码块.
     */
    class TrailInfoCallback(
        private val block: (() -> Unit)
    ): ApiCallback<TrailInfoBean>() {

        /**
         * Server timestamps arrive in seconds and are stored in milliseconds. elapsedRealtime is
         * recorded at the same moment, so getServerTime can later add the time passed since this
         * response.
         */
        override fun onSuccess(
            t: TrailInfoBean,
            originJson: String,
            callInfo: CallInfo
        ) {
            // 记录
            UserConfigPrefs.run {
                // 记录服务器开始体验时间点(时间戳,毫秒)
                // 时间没有精度需要毫秒没有精度需要 * 1000
                lastTrialStartTime = t.clientStartTime * 1000
                // 记录服务器系统时间(时间戳,毫秒)
                // 时间没有精度需要毫秒没有精度需要 * 1000
                lastCloudSysTime = t.serverSysTime * 1000
                // 设置手机的开机时间
                lastTrialElapsedRealtime = SystemClock.elapsedRealtime()
            }
            // 执行回调
            block()
        }

        /**
         * Errors leave the stored values and the state unchanged and do not run block.
         */
        override fun onError(
            response: Response<ResponseBody>?,
            callInfo: CallInfo
        ) {
        }

        override fun onRequestFailed(
            call: Call<ResponseBody>?,
            t: Throwable
        ) {
        }
    }
    /**
     * Same success handling as TrailInfoCallback, but both failure paths show a toast to the user.
     */
    class TrailInfoToastCallback(
        private val block: (() -> Unit)
    ): ApiCallback<TrailInfoBean>() {

        override fun onError(
            response: Response<ResponseBody>?,
            callInfo: CallInfo
        ) {
            FailToast(
                ResourceUtils.getString(R.string.toast_fail)
                , "Server failed,Try later"
                , AppContext.getContext()
            ).show()
        }

        override fun onRequestFailed(
            call: Call<ResponseBody>?,
            t: Throwable
        ) {
            FailToast(
                ResourceUtils.getString(R.string.toast_fail)
                , "Wrong network"
                , AppContext.getContext()
            ).show()
        }

        override fun onSuccess(
            t: TrailInfoBean,
            originJson: String,
            callInfo: CallInfo
        ) {
            // 记录
            UserConfigPrefs.run {
                // 记录服务器开始体验时间点(时间戳,毫秒)
                // 时间没有精度需要毫秒没有精度需要 * 1000
                lastTrialStartTime = t.clientStartTime * 1000
                // 记录服务器系统时间(时间戳,毫秒)
                // 时间没有精度需要毫秒没有精度需要 * 1000
                lastCloudSysTime = t.serverSysTime * 1000
                // 设置手机的开机时间
                lastTrialElapsedRealtime = SystemClock.elapsedRealtime()
            }
            // 执行回调
            block()
        }
    }

}
