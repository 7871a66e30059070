/*
 * Reports to the server, on a new thread, that a chat message went to the given user: the common
 * form fields plus target_uid are posted to the ChatSent endpoint and the response body is logged.
 * Any failure is dropped silently.
 */
package app.chat

import app.log.Logger
import app.net.api.CommonParams
import com.wellavex.dating.mobile.net.api.ApiFetcher
import okhttp3.Request

internal class ChatSendRequest(var userId: String) {

    fun postChatSent()
    {
        Thread {

            try {
            val formBuilder = CommonParams.createCommonFormBody()
            formBuilder.add("target_uid",userId)

            val response = Request.Builder()
                .url(ApiFetcher.instance.baseUrl + "ChatSent")
                .post(formBuilder.build())
                .build()
                .let {

                    ApiFetcher.instance.client
                        .newCall(it)
                        .execute().body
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
