/*
 * Tracks a thirty-minute show cooldown against SystemClock.elapsedRealtime and keeps the record as
 * JSON in UserConfigPrefs. load() restores the saved record and caps its deadline. It then sets
 * the done flag and posts canShow, needShow and the record to LiveData, in that order.
 * saveNextShowTime starts a new interval from a given time, saves it and refreshes needShowLive.
 * Callers reach it through one lazily created shared instance.
 */
package app.task

import android.os.SystemClock
import app.model2.UserBeanConfig
import app.prefs2.SpUserPrefs
import app.prefs2.UserConfigPrefs
import app.session.GsonUtils
import java.util.concurrent.TimeUnit
import androidx.lifecycle.MutableLiveData

class ShowCooldown {

    private var showRecord: UserBeanConfig? = null
    private val showRecordLive = MutableLiveData<UserBeanConfig>()
    /**
     * Length of one cooldown: load caps any stored deadline at now plus this, and saveNextShowTime
     * adds it to its start time.
     */
    private val intervalMillis = TimeUnit.MINUTES.toMillis(30)
    private var needShowLive = MutableLiveData(true)
    private val canShowLive = MutableLiveData(false)

    fun refreshShowState() {
        val nextTime = showRecord
        if (nextTime != null) {
            // A deadline that has passed is pulled up to now in memory only, so the comparison
            // below then posts true.
            if (nextTime.nextBoostTime <= SystemClock.elapsedRealtime()) {
                nextTime.nextBoostTime = SystemClock.elapsedRealtime()
            }
            needShowLive.postValue((SystemClock.elapsedRealtime() >= nextTime.nextBoostTime))
        } else {
            // With no record loaded there is no cooldown, so showing is allowed.
            needShowLive.postValue(true)
        }
    }

    fun getIntervalMillis(): Long {
        return intervalMillis
    }

    fun getCanShowLive(): MutableLiveData<Boolean> {
        return canShowLive
    }

    /**
     * Milliseconds left, or 0 with no record; a deadline of 100000 at now 40000 gives 60000, and a
     * passed deadline not yet refreshed gives a negative value.
     */
    fun getRemainingMillis(): Long {
        val data = showRecord
        return data?.nextBoostTime?.minus(SystemClock.elapsedRealtime()) ?: 0L
    }

    fun getShowRecord(): UserBeanConfig {
        // With no record, builds one due now for the stored user id without keeping it in
        // showRecord.
        return showRecord ?: UserBeanConfig(SpUserPrefs.userId, SystemClock.elapsedRealtime())
    }

    fun getShowRecordLive(): MutableLiveData<UserBeanConfig> {
        return showRecordLive
    }

    fun getNeedShowLive(): MutableLiveData<Boolean> {
        return needShowLive
    }

    fun setNeedShowLive(needShowLive: MutableLiveData<Boolean>) {
        this.needShowLive = needShowLive
    }

    fun saveNeedShow(isNeedShow: Boolean) {
        UserConfigPrefs.isHasShowBoostTask = isNeedShow
    }

    fun postShowRecord() {
        showRecord?.let { showRecordLive.postValue(it) }
    }

    fun load() {
        val userConfig = UserConfigPrefs.userConfig
        showRecord = GsonUtils.fromJson(userConfig, UserBeanConfig::class.java)
        // A deadline more than one interval ahead was stored before a reboot reset elapsed
        // realtime, so it is capped at one interval from now.
        showRecord?.let {
            // With an interval of 1800000 at now 5000, a stored 9000000 leaves 8995000 ahead,
            // which is more than the interval, so the deadline becomes 1805000 and is saved.
            if (it.nextBoostTime - SystemClock.elapsedRealtime() > intervalMillis) {
                it.nextBoostTime = SystemClock.elapsedRealtime() + intervalMillis
                saveRecord(it)
            }
        }
        // The done flag is set here, before canShowLive reads it, once the cooldown has run out
        // and the shown flag is set.
        if (getRemainingMillis() <= 0 && UserConfigPrefs.isHasShowBoostTask) {
            UserConfigPrefs.isNeedShowBoostDone = true
        }
        canShowLive.postValue(UserConfigPrefs.isNeedShowBoostDone)
        // refreshShowState may move the record's deadline up to now, so it runs before
        // postShowRecord publishes the record.
        refreshShowState()
        postShowRecord()
    }

    /**
     * Puts the stored match paging back to an empty token and page 1; UserSession.clearCaches
     * calls this on logout.
     */
    fun reset() {
        SpUserPrefs.matchNextToken = ""
        SpUserPrefs.matchNextPage = 1
    }

    fun saveNextShowTime(nextTime: Long) {
        val bean = UserSession.getInstance().getUser()
        // Does nothing when no user is logged in.
        if (bean != null) {
            // nextTime is the start of the interval, so a start of 1000 gives a deadline of
            // 1801000.
            val data = UserBeanConfig(bean.userId, nextTime + intervalMillis)
            showRecord = data
            saveRecord(data)
            refreshShowState()
        }
    }

    fun saveRecord(config: UserBeanConfig) {
        UserConfigPrefs.userConfig = GsonUtils.toJson(config)
    }

    fun applyNeedShow(needShow: Boolean) {
        // The flag is written first so canShowLive posts the value that was persisted.
        UserConfigPrefs.isNeedShowBoostDone = needShow
        canShowLive.postValue(UserConfigPrefs.isNeedShowBoostDone)
    }

    companion object {
        @Volatile
        private var instance: ShowCooldown? = null

        fun getInstance(): ShowCooldown {
            return instance ?: synchronized(this) {
                instance ?: ShowCooldown().also {
                    //待单例对象初始化完成再引用该对象
                    instance = it
                }
            }
        }
    }
}
