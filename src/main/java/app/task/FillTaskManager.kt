/*
 * Decides when a prompt group may be shown, and which one, from scene events reported by UI code
 * and from the logged-in user. The shared instance observes the UserSession user LiveData and sets
 * groups to one of two fixed priority lists, chosen by isGroupState(). markScenesOccur checks
 * cooldowns against the last scene saved in UserConfigPrefs and posts the verdict to
 * occurrenceState. findNextGroup2 then picks a group, using a per-day counter in UserConfigPrefs
 * and each group's show count and last show time.
 */
package app.task

import app.log.Logger
import app.prefs2.UserConfigPrefs
import app.profile.labels.DateUtils2
import app.showgroup.BrowserUserScrollScenes
import app.showgroup.GroupRegistry
import app.showgroup.LikeClickScenes
import app.showgroup.MatchBrowserScenes
import app.showgroup.MatchCountScenes
import app.showgroup.Scenes
import app.showgroup.SearchBrowserScenes
import app.showgroup.SearchCountScenes
import app.showgroup.ShowGroup
import app.showgroup.genScenes
import app.showgroup.isSameScenes
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.fillinfo.entry.ScenesType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.TimeUnit

class FillTaskManager : Observer<UserBean?> {

    companion object {
        @Volatile
        private var instance: FillTaskManager? = null
        val tag = "FillTaskManager"
        /**
         * registerInstance runs inside the lock right after construction, so observing starts
         * once, on first access.
         */
        fun getInstance(): FillTaskManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = FillTaskManager()
                        instance?.let {
                            registerInstance(it)

                        }
                    }
                }
            }
            return instance!!
        }

        private fun registerInstance(m: FillTaskManager) {
            m.register()
        }
    }


    /**
     * 被观察者的观察回调
     * @param t
     */
    override fun onChanged(t: UserBean?) {
        UserSession.getInstance().getUser()
        if (t != null) {
            Logger.log(tag, t)
            // Only replaces groups; nothing is selected or shown here.
            loadGroupsForUser(t)

        }
    }


    /**
     * 寻找下一组
     * return null。则不展示
     * return showGroup，则取该组去展示
     */
    fun findNextGroup2(): ShowGroup? {

        // The current group is the one whose id is saved as lastShowedGroup; ids outside 1–15 give
        // null and take the first-time path.
        val current = getCurrentGroup()
        val loginuser = UserSession.getInstance().getUser()


        Logger.log(tag, "findNextGroup loginuser=", loginuser)

        // No logged-in user means nothing is shown.
        if (loginuser == null) {
            return null
        } else {
            if (current == null) {//没有记录则取最合适的一个
                // First-time path: scan groups in priority order and take the first one not hidden
                // for this user. The daily counter is untouched here, and if every group is
                // hidden, control falls through to return null.
                for (showGroup in groups) {
                    if (!showGroup.isHiddenFor(loginuser)) {
                        Logger.log(tag, "findNextGroup() called find group first=${showGroup.groupId}")
                        return showGroup
                    }
                }

            } else {//有历史记录则按照最近展示时间进行排序，取下一个
                //是否在一天以内
                //是否因展示次数太多超过终止条件
                val lastShowTime = current.lastShowTime
                val today = DateUtils2.isToday(lastShowTime)
                // When the current group was shown today and forced is off, the daily counter
                // decides. With dailyMax 3, counts 0, 1 and 2 pass and are incremented, while a
                // count of 3 returns null. If it was shown on another day, or forced is on, the
                // counter resets to 0.
                if (today && !this.forced) {//今天展示
                    val dailyShowedGroupCount = UserConfigPrefs.groupDailyShowedCount
                    if (dailyShowedGroupCount >= dailyMax) {
                        Logger.log(tag, "findNextGroup() called today max reached!")
                        return null
                    } else {
                        UserConfigPrefs.groupDailyShowedCount = dailyShowedGroupCount + 1
                    }
                } else {//非今天重置次数，可以有下一次

                    UserConfigPrefs.groupDailyShowedCount = 0
                }

                //去掉隐藏的组和总展示次数已达上限的组，再按最近展示时间排序
                val tmpGroups = groups.filter { !it.isHiddenFor(loginuser) }.filter { it.totalShowCount < maxShows }
                val sort = tmpGroups.sortedWith(GroupComparator<ShowGroup>())

                // Null when every group was filtered out. Nothing in this method updates
                // lastShowedGroup, lastShowTime or totalShowCount.
                val nextDo = sort.firstOrNull()
                Logger.log(tag, "findNextGroup() called nextDo is findGroup =${nextDo?.groupId} size={${sort.size}}")
                return nextDo
            }


            return null

        }

    }


    val maxShows = 3
    /**
     * Applies to same-type scenes in markScenesOccur; diffSceneCooldown covers scenes of a
     * different type.
     */
    private val sameSceneCooldown = TimeUnit.HOURS.toMillis(24) // 24h
    val dailyMax = 3

    /**
     * Casts each element to ShowGroup, so comparing any other element type throws
     * ClassCastException.
     */
    class GroupComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            //按最近展示时间升序
            return (o1 as ShowGroup).lastShowTime.compareTo((o2 as ShowGroup).lastShowTime)
        }

    }


    var groups: List<ShowGroup> = emptyList()

    /**
     * Maps ids 1–15 to registry groups; any other id gives null.
     */
    fun getGroupById(groupID: Int): ShowGroup? {
        return when (groupID) {
            1 -> GroupRegistry.showGroup1
            2 -> GroupRegistry.showGroup2
            3 -> GroupRegistry.showGroup3
            4 -> GroupRegistry.showGroup4
            5 -> GroupRegistry.showGroup5
            6 -> GroupRegistry.showGroup6
            7 -> GroupRegistry.showGroup7
            8 -> GroupRegistry.showGroup8
            9 -> GroupRegistry.showGroup9
            10 -> GroupRegistry.showGroup10
            11 -> GroupRegistry.showGroup11
            12 -> GroupRegistry.showGroup12
            13 -> GroupRegistry.showGroup13
            14 -> GroupRegistry.showGroup14
            15 -> GroupRegistry.showGroup15
            else -> null
        }
    }

    /**
     * Keyed by isGroupState(). Each list holds the same 15 groups in a different order, which sets
     * the scan order of findNextGroup2's first-time path and the tie order of its sort.
     */
    var groupsByState: Map<Boolean, List<ShowGroup>> = mapOf(
        true to listOf<ShowGroup>(
            GroupRegistry.showGroup14,    //优先级 1
            GroupRegistry.showGroup12,    //优先级 2
            GroupRegistry.showGroup11,    //优先级 3
            GroupRegistry.showGroup2,     //优先级 4
            GroupRegistry.showGroup10,    //优先级 5
            GroupRegistry.showGroup15,    //优先级 6
            GroupRegistry.showGroup5,     //优先级 7
            GroupRegistry.showGroup3,     //优先级 8
            GroupRegistry.showGroup13,    //优先级 9
            GroupRegistry.showGroup9,    //优先级 10
            GroupRegistry.showGroup4,    //优先级 11
            GroupRegistry.showGroup1,    //优先级 12
            GroupRegistry.showGroup7,    //优先级 13
            GroupRegistry.showGroup8,    //优先级 14
            GroupRegistry.showGroup6,    //优先级 15
        ),
        false to listOf<ShowGroup>(
            GroupRegistry.showGroup6,    //优先级 1
            GroupRegistry.showGroup12,    //优先级 2
            GroupRegistry.showGroup11,    //优先级 3
            GroupRegistry.showGroup10,    //优先级 4
            GroupRegistry.showGroup8,    //优先级 5
            GroupRegistry.showGroup15,    //优先级 6
            GroupRegistry.showGroup3,     //优先级 7
            GroupRegistry.showGroup1,    //优先级 8
            GroupRegistry.showGroup9,    //优先级 9
            GroupRegistry.showGroup5,     //优先级 10
            GroupRegistry.showGroup2,     //优先级 11
            GroupRegistry.showGroup4,    //优先级 12
            GroupRegistry.showGroup7,    //优先级 13
            GroupRegistry.showGroup13,    //优先级 14
            GroupRegistry.showGroup14,    //优先级 15
        )
    )


    fun loadGroupsForUser(userBean: UserBean) {
        // Until a non-null user arrives, groups stays empty and findNextGroup2 finds nothing.
        groups = groupsByState[userBean.isGroupState()] ?: emptyList()
    }


    fun getCurrentGroup(): ShowGroup? {

        return getGroupById(UserConfigPrefs.lastShowedGroup)
    }

    val interactionInterval = 10
    val matchInterval = 2

    private val diffSceneCooldown = TimeUnit.MINUTES.toMillis(30) // 30min

    var eventCount: Int = 0

    /**
     * Starts false and then holds the latest markScenesOccur verdict.
     */
    val occurrenceState = MutableLiveData(false)
    /**
     * When true, findNextGroup2 bypasses the daily cap and resets the daily counter to 0.
     */
    var forced = false


    fun recordScenes(scenes: Scenes) {

        // Only the type name is persisted; getCurrentScenes reads it back and rebuilds a new
        // Scenes through genScenes.
        UserConfigPrefs.lastValidScenes = scenes.scenesType.name
        scenes.lastShowTime = System.currentTimeMillis()

    }


    /**
     * Null when nothing is stored, or when the stored name is not a ScenesType constant, which
     * valueOf rejects with an exception caught below.
     */
    fun getCurrentScenes(): Scenes? {
        val lastValidScenes = UserConfigPrefs.lastValidScenes
        return if (lastValidScenes.isNullOrEmpty()) null else
            try {
                ScenesType.valueOf(lastValidScenes).genScenes()
            } catch (e: Exception) {
                null
            }
    }


    private fun register() {
        UserSession.getInstance().getUserLive().observeForever(this)
    }

    /**
     * A场景(滑动)场景出现，
     */
    fun showSceneA() = markScenesOccur(BrowserUserScrollScenes())


    /**
     * O 场景(搜索浏览)
     */
    fun showSceneO() = markScenesOccur(SearchBrowserScenes())


    /**
     * I场景 (点赞)
     */
    fun showSceneI() = markScenesOccur(LikeClickScenes())


    /**
     * J场景，Match列表浏览发生
     */
    fun showSceneJ() = markScenesOccur(MatchBrowserScenes())

    /**
     * Posts whether a scene opens a show window, and records the scene only when it does. A
     * same-type scene needs 24 hours since its lastShowTime, and a different type needs 30 minutes
     * since the recorded scene's lastShowTime. Example: a different type arrives 40 minutes after
     * the last record; 40 ≥ 30, so it is recorded and true is posted.
     */
    fun markScenesOccur(scenes: Scenes) {

        val curScenes = getCurrentScenes()
        val allowedWindow = if (curScenes != null) {
            if (scenes.isSameScenes(curScenes)) {
                Logger.log(tag, "same scenes")
                // 同类
                val lastShowTime = scenes.lastShowTime
                // A lastShowTime later than now also passes, so a clock moved backwards reopens
                // the window instead of blocking it.
                if (lastShowTime > System.currentTimeMillis() || (System.currentTimeMillis() - lastShowTime) >= sameSceneCooldown) {
                    recordScenes(scenes)  //超时了
                    true
                } else {
                    false
                }
            } else {
                Logger.log(tag, "diff scenes")
                // 异类
                val lastShowTime = curScenes.lastShowTime
                if (lastShowTime > System.currentTimeMillis() || (System.currentTimeMillis() - lastShowTime) >= diffSceneCooldown) {
                    recordScenes(scenes)  //超时了
                    true
                } else {
                    false
                }
            }
        } else {
            //从来没有发生scenes，直接记录
            recordScenes(scenes)
            true
        }

        Logger.log(tag, "markScenesOccur ${scenes.scenesType}")

        // Posted even when false, so observers see each rejection as well as each opening.
        occurrenceState.postValue(allowedWindow)
    }


    //事件计数每达到 interactionInterval 的倍数，也是场景的一种
    fun incrementEventCount() {
        // Kept in memory only, starting at 0 in each process. With interval 10, events 10, 20 and
        // 30 report a MatchCountScenes.
        eventCount++
        if (eventCount > 0 && eventCount % interactionInterval == 0) {
            markScenesOccur(MatchCountScenes())
        }
    }

    //count 每达到 matchInterval 的倍数，也是场景的一种
    fun onCountReached(count: Int) {
        // With matchInterval 2, counts 2, 4 and 6 trigger a SearchCountScenes; zero, negative and
        // odd counts do nothing.
        if (count > 0 && count % matchInterval == 0) {
            markScenesOccur(
                SearchCountScenes()
            )
        }
    }


}
