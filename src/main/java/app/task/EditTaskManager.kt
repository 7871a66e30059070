/*
 * Computes a profile-completion fraction from a fixed map of Task objects and publishes it through
 * progress. On first creation the shared instance registers as a forever observer of the
 * UserSession user LiveData. After that, each non-null user update sums every task's reward,
 * divides by the summed rewardUnit values and posts the result.
 */
package app.task

import app.log.Logger
import app.task2.Task
import com.wellavex.dating.mobile.entry.UserBean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.text.NumberFormat

class EditTaskManager : Observer<UserBean?> {

    private val tag = "EditTaskManager"
    val progress = MutableLiveData<Float>(0f)

    /**
     * Keys equal the id given to each Task; ids not listed, such as 1 or 34, make isTaskDone
     * return false.
     */
    val tasks = mapOf(
        38 to Task(38),
        2 to Task(2),
        3 to Task(3),
        10 to Task(10),
        11 to Task(11),
        12 to Task(12),
        13 to Task(13),
        14 to Task(14),
        15 to Task(15),
        16 to Task(16),
        17 to Task(17),
        18 to Task(18),
        19 to Task(19),
        20 to Task(20),
        21 to Task(21),
        22 to Task(22),
        23 to Task(23),
        24 to Task(24),
        25 to Task(25),
        26 to Task(26),
        27 to Task(27),
        28 to Task(28),
        29 to Task(29),
        30 to Task(30),
        31 to Task(31),
        32 to Task(32),
        33 to Task(33),
        35 to Task(35),
        36 to Task(36),
        37 to Task(37),
    )

    companion object {
        @Volatile
        private var instance: EditTaskManager? = null

        // register runs inside the lock right after construction, so observation starts once, on
        // first access.
        fun getInstance(): EditTaskManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = EditTaskManager()
                        instance?.let {
                            it.register()
                        }
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 被观察者的观察回调
     * @param t
     */
    override fun onChanged(t: UserBean?) {
        // Null users are ignored, so progress keeps its last value.
        if(t != null){
            Logger.log(tag,t)
            // Example: rewards summing to 6 against a total weight of 24 give 0.25. A total weight
            // of 0 gives NaN or Infinity under Float division, not an exception.
            val p = calculateProgress( t) / getTotalWeight()
            Logger.log(tag,calculateProgress( t) , getTotalWeight(), p)
            // postValue allows the callback to run off the main thread; observers receive the
            // value on the main thread.
            progress.postValue(p)
        }
    }

    private fun register() {
        UserSession.getInstance().getUserLive().observeForever(this)
    }

    fun calculateProgress(  userBean: UserBean): Float {
        return tasks.values.fold(0f) { sum, task -> sum + task.getReward(userBean) }
    }


    /**
     * Uses the default locale's percent style with at most one decimal: 0.256 becomes 25.6% in an
     * English locale.
     */
    fun formatPercent(floatProgress: Float): String {
        val nf: NumberFormat = NumberFormat.getPercentInstance()
        nf.setMaximumFractionDigits(1)
        return nf.format(floatProgress)
    }

    fun getTotalWeight(): Float {
        return tasks.values.fold(0f) { sum, task -> sum + task.rewardUnit }
    }

    /**
     * Delegates to the task's own isCompleted check for the given user.
     */
    fun isTaskDone(taskId: Int, inputUser: UserBean): Boolean {
        val t = tasks[taskId]
        if(t != null){
            return t.isCompleted(inputUser)
        }else{
            return false
        }
    }

}
