package chat.ui

import org.jivesoftware.smack.XMPPConnection

class ChatManager2 {

    companion object {
        private var instance: ChatManager2? = null
    }

    // Creates the instance on first use and returns the cached one afterwards
    fun getInstance(connection: XMPPConnection): ChatManager2 = synchronized(ChatManager2::class.java) {
        return if (instance == null) {
            instance = ChatManager2()
            instance as ChatManager2
        } else {
            instance as ChatManager2
        }
    }


}
