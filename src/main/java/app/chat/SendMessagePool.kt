/*
 * Keeps messages that were sent but not yet acknowledged, keyed by message id: sendMessage adds
 * them and handleAck removes them. The linked map keeps insertion order, and adding an id already
 * present replaces the earlier message.
 */
package app.chat

import app.chat2.BaseMessage
import app.log.Logger

class SendMessagePool private constructor()
{
    /**
     * Every read and write of this map happens inside lock.
     */
    private val messagePool: MutableMap<String, BaseMessage> = linkedMapOf()

    companion object Factory
    {
        private var instance: SendMessagePool? = null
        private val lock = Object()

        @Synchronized
        fun getInstance(): SendMessagePool {
            if(instance==null)
                instance = SendMessagePool()
            return instance!!
        }
    }

    fun addMessage(msg: BaseMessage)
    {
        Logger.log(
            "SendMessagePool",
            "add " + msg.basicValues.msgId
        )
        synchronized(lock) {
            messagePool[msg.basicValues.msgId] = msg
        }
    }

    /**
     * Returns the map's live values view, not a copy, so later adds and removes show through it.
     */
    @Synchronized
    fun getMessages():Collection<BaseMessage>? {
        var messages: Collection<BaseMessage>? = ArrayList()
        synchronized(lock) {
            messages = messagePool.values
        }
        return messages
    }

    /**
     * True only while a message with this id is still waiting for its acknowledgment.
     */
    fun containsMessage(id: String): Boolean {
        synchronized(lock) {
            return messagePool[id] != null
        }
    }

    @Synchronized
    fun removeMessage(msg: BaseMessage)
    {
        Logger.log(
            "SendMessagePool",
            "remove " + msg.basicValues.msgId
        )
        synchronized(lock) {
            messagePool.remove(msg.basicValues.msgId)
        }
    }

}
