package app.bus

import androidx.lifecycle.MutableLiveData

/**
 * Keyed LiveData channels: whoever posts to a key and whoever observes it share one LiveData.
 */
class EventBus private constructor() {

    private val channels = HashMap<String, MutableLiveData<Any>>()

    @Synchronized
    fun channel(key: String): MutableLiveData<Any> = channels.getOrPut(key) { MutableLiveData() }

    @Suppress("UNCHECKED_CAST")
    fun <T> channel(key: String, type: Class<T>): MutableLiveData<T> = channel(key) as MutableLiveData<T>

    companion object {
        private val instance = EventBus()

        fun getInstance(): EventBus = instance
    }
}
