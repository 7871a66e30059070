/*
 * Reads the hello-message string array from app resources once, in a lazily created shared
 * instance, and returns it whole or as a random pick.
 */
package app.task

import app.user.extensions.AppContext
import com.wellavex.dating.R

class HelloMessages {

    private val messages =
        AppContext.getAppResources().getStringArray(R.array.hello_msgs).toMutableList()

    fun getMessages(): List<String> {
        return messages
    }

    /**
     * Shuffles a copy, so the stored order stays the same; a size larger than the list returns
     * every message.
     */
    fun getRandomMessages(size: Int): List<String> {
        return messages.shuffled().take(size)
    }

    companion object {
        private var instance: HelloMessages? = null

        fun getInstance(): HelloMessages {
            return instance ?: synchronized(this) {
                instance ?: HelloMessages().also {
                    //待单例对象初始化完成再引用该对象
                    instance = it
                }
            }
        }
    }
}
