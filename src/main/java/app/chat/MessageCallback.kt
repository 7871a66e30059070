/*
 * Hooks a chat screen implements to learn of send-status changes and new messages.
 */
package app.chat

import app.chat2.BaseMessage

interface MessageCallback
{
    fun onStatusUpdate(messageId: String, succ: Int)
    fun onMessageSent(message: BaseMessage): Boolean
}
