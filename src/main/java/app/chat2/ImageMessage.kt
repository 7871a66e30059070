/*
 * Models a chat image whose file must be uploaded before the XMPP message can carry its link. send
 * and register start uploadImage when no URL is known. The upload runs asynchronously on OkHttp,
 * and its success callback fills imageInfo's url and thumb; updateDatabase then stores them and
 * hands the message to ChatMessageHandler. While the upload is in flight the message sits in
 * SendMessagePool, and it is removed again on a failed or unparseable response. createMessage
 * builds the stanza from imageInfo.url, and buildTimeTip turns the message into a sent or received
 * list row.
 */
package app.chat2

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import app.chat.ChatMessageHandler
import app.chat.SendMessagePool
import app.database.BackgroundExecutor
import app.database.ChatDatabase
import chat.xmpp.extension.ExtInfoExtension
import chat.xmpp.extension.ImageExtension
import app.chat.item.ChatImageMessage
import app.chat.item.ChatImageSend
import app.chat.item.ChatMessage
import app.config.BuildConfig
import app.list.ListItem
import app.log.Logger
import app.res.ResourceUtils
import app.task.UserSession
import com.google.gson.Gson
import com.wellavex.dating.R
import com.wellavex.dating.mobile.application.WellavexApplication
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.ui.home.chat.entry.ImageUrl
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.jivesoftware.smack.packet.Message

class ImageMessage(
    imgEx: ImageInfo,
    basic: BasicValues,
    sender: UserBean,
    receiver: UserBean,
) : BaseMessage(basic, sender, receiver) {
    /**
     * Mutable, so the upload callback can write the server URL and thumbnail into it after
     * construction.
     */
    var imageInfo: ImageInfo = imgEx

    companion object Factory {
        /**
         * Builds a new outgoing image message with a random UUID id and the current time; the
         * receiver's jid fills both the buddy and user-id slots.
         */
        fun create(
            sender: UserBean,
            receiver: UserBean,
            imgEx: ImageInfo,
        ): ImageMessage {
            val buddyJID = receiver.jid
            val id = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis()
            val userJID = sender.jid
            val userId = receiver.jid
            // The third argument, 2, is the same value createMessage writes into the ext info
            // extension; TextMessage and WinkMessage pass 1 and 3 in this slot.
            val basic = BasicValues(
                buddyJID, id, 2, 1,
                timestamp, userJID, userId, 1, true
            )
            return ImageMessage(imgEx, basic, sender, receiver)
        }
    }

    /**
     * Called only from the upload success callback, on an OkHttp background thread, after url and
     * thumb have been set.
     */
    private fun updateDatabase() {
        val updater = Runnable {
            val values = ContentValues()
            values.put("msg_url", imageInfo.url)
            values.put("msg_thumb", imageInfo.thumb)
            values.put("msg_send_status", basicValues.sendStatus)
            // Matches the row by this message's msgId and writes the uploaded URL, thumbnail and
            // current send status.
            ChatDatabase.getInstance()
                .updateRow(
                    "msg", values, "msg_id",
                    basicValues.msgId
                )
        }
        BackgroundExecutor.getInstance().execute(updater)
        // Sending is not ordered after the database write: the runnable is only queued, so the
        // message may go out before its row shows the new URL.
        ChatMessageHandler.getInstance().sendMessage(this)
    }

    /**
     * Returns true as soon as the request is enqueued, not when the upload finishes. Returns false
     * when no network is active or building the request throws. Both callers ignore the result.
     */
    private fun uploadImage(): Boolean {
        ApiFetcher.getInstance()
        val manager = WellavexApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = manager.activeNetworkInfo
        // With no active network it returns before the message is pooled, so nothing needs
        // removing.
        if (mNetworkInfo == null || !mNetworkInfo.isAvailable) {
            return false
        }
        val pool = SendMessagePool.getInstance()
        // Tracked in the pool while uploading; the failure paths in the callback remove it again.
        pool.addMessage(this)
        // A new client is built for each upload; its read timeout is 60 seconds.
        val httpClient = OkHttpClient.Builder().readTimeout(60.toLong(), TimeUnit.SECONDS).build()
        try {
            val f = File(imageInfo.localPath)
            // Multipart form with the image file under img, plus the session token, user id and
            // app version code as text fields.
            val requestBody: MultipartBody =
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "img", f.name, f.asRequestBody(
                            "image/png".toMediaType()
                        )
                    )
                    .addFormDataPart(
                        "token", UserSession.getInstance().getToken()
                    )
                    .addFormDataPart(
                        "uid", UserSession.getInstance().getUserId()
                    )
                    .addFormDataPart("version", BuildConfig.VERSION_CODE.toString()).build()
            val request =
                Request.Builder().url(ApiFetcher.getInstance().baseUrl + "UploadChatImage")
                    .post(requestBody).build()
            Logger.log("start upload")
            // enqueue returns immediately; the callbacks run later on an OkHttp background thread.
            httpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Logger.log("failed upload")
                    SendMessagePool.getInstance().removeMessage(this@ImageMessage)
                }

                override fun onResponse(call: Call, response: Response) {
                    Logger.log("succ upload")
                    try {
                        val data = response.body?.string()
                        Logger.log("upload", data)
                        // Expects a JSON body with a data object holding url and thumb; a null
                        // body, bad JSON or missing data throws into the catch below.
                        val imageUrl = Gson().fromJson(data, ImageUrl::class.java)
                        imageInfo.url = imageUrl.data.url
                        imageInfo.thumb = imageUrl.data.thumb
                        updateDatabase()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        SendMessagePool.getInstance().removeMessage(this@ImageMessage)
                    }
                }
            })
            return true
        } catch (e: Exception) {
        }
        // Reached only when building or enqueuing the request threw.
        return false
    }

    override val messageType: String
        get() {
            // The localized resource text wrapped in square brackets.
            return "[${ResourceUtils.getString(R.string.chat_last_msg_image)}]"
        }

    /**
     * Adds the image columns to the caller's ContentValues and returns that same object.
     */
    override fun fillContentValues(values: ContentValues): ContentValues {
        values.put("msg_url", imageInfo.url)
        values.put("msg_thumb", imageInfo.thumb)
        values.put("msg_lifetime", imageInfo.lifeTime)
        values.put("msg_local_path", imageInfo.localPath)
        return values
    }

    override fun createMessage(): Message {
        val message = toXmppMessage()
        val imageExtension = ImageExtension()
        // The lifetime sent is always -1, whatever imageInfo.lifeTime holds; the link stays empty
        // until an upload has set url.
        imageExtension.setLifetime(-1)
        imageExtension.setLink(imageInfo.url)
        message.addExtension(imageExtension)
        val extInfoExtension = ExtInfoExtension()
        // Ext info value 2, matching the value passed to BasicValues in create.
        extInfoExtension.setValue(2.toString())
        message.addExtension(extInfoExtension)
        return message
    }

    /**
     * Without a URL, it uploads first, and updateDatabase sends once the server returns one. An
     * image that already has a URL is sent straight away.
     */
    override fun send() {
        if (TextUtils.isEmpty(imageInfo.url))
            uploadImage()
        else
            ChatMessageHandler.getInstance().sendMessage(this)
    }

    override fun register() {
        // The upload is only enqueued, so saveToDatabase runs right after without waiting for it.
        uploadImage()
        saveToDatabase()
    }

    /**
     * msgSource 1 yields a ChatImageSend row and 2 a ChatImageMessage row. Null basicValues or any
     * other source leaves chatMessage null, and the !! below then throws NullPointerException.
     */
    override fun buildTimeTip(previousMessage: BaseMessage?): ListItem? {
        var chatMessage: ChatMessage? = null
        if (basicValues != null) {
            when (basicValues!!.msgSource) {
                1 -> chatMessage =
                    ChatImageSend(
                        imageInfo,
                        basicValues!!,
                        previousMessage
                    )
                2 -> chatMessage =
                    ChatImageMessage(
                        imageInfo,
                        basicValues!!,
                        previousMessage
                    )
            }
        }
        return chatMessage!!
    }
}
