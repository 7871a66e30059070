package app.chat.item

import app.chat2.BaseMessage
import app.chat2.BasicValues
import app.chat2.ImageInfo
import app.list.ListItem
import com.wellavex.dating.mobile.entry.UserBean

/**
 * A row of the chat list (ChatAdapter): the message it shows and the older message before it,
 * which decides whether the row's time is shown.
 */
abstract class ChatMessage(val message: BasicValues, val previous: BaseMessage?) : ListItem

class ChatTextReceived(val content: String, message: BasicValues, previous: BaseMessage?) : ChatMessage(message, previous) {
    override val itemType: Int = 1
}

class ChatTextSend(val content: String, message: BasicValues, previous: BaseMessage?) : ChatMessage(message, previous) {
    override val itemType: Int = 2
}

class ChatImageMessage(val content: ImageInfo, message: BasicValues, previous: BaseMessage?) : ChatMessage(message, previous) {
    override val itemType: Int = 3
}

class ChatImageSend(val content: ImageInfo, message: BasicValues, previous: BaseMessage?) : ChatMessage(message, previous) {
    override val itemType: Int = 4
}

class ChatWinkSend(message: BasicValues, previous: BaseMessage?) : ChatMessage(message, previous) {
    override val itemType: Int = 5
}

class ChatWinkReceived(message: BasicValues, previous: BaseMessage?) : ChatMessage(message, previous) {
    override val itemType: Int = 6
}

/** The peer's header card, the last row (shown at the top of the reversed list). */
class ChatItem(val user: UserBean) : ListItem {
    override val itemType: Int = 7
}
