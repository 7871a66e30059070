package app.chat

import app.log.Logger
import app.net.api.CommonParams
import com.wellavex.dating.mobile.net.api.ApiFetcher
import s.l.y.g.t.dn.a0

internal class ChatSendRequest(var userId: String) {

    /**
     * Each call starts a new thread that posts target_uid to the ChatSent endpoint. Any failure is
     * swallowed and never retried.
     */
    fun postChatSent()
    {
        Thread {

            try {
            val formBuilder = CommonParams.createParamsBuilder()
            formBuilder.a("target_uid",userId)

            val response = a0.a()
                .B(ApiFetcher.instance.baseUrl + "ChatSent")
                .r(formBuilder.c())
                .b()
                .let {

                    ApiFetcher.instance.client
                        .b(it)
                        .execute().p()
                }
            Logger.log("chatsend",response?.string())
            }
            catch (ex: Exception)
            {
                // request failures are ignored
            }
        }.start()

    }

}
