/*
 * Represents a notification whose click, given a fragment, opens the profile editor. Any other
 * call shows an in-app toast. Instances come from a push message's data or an Intent's extras
 * under the keys "id" and "icon", or are null if either key is absent or empty. Each action that
 * completes records a notification_click or notification_show event tagged with type and senderId.
 */
package com.wellavex.dating.mobile.ui.home.chat.notification.item

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.wellavex.dating.mobile.application.WellavexApplication
import com.wellavex.dating.mobile.ui.edit.EditProfileFragment
import app.analytics.AnalyticsEvent
import app.task3.NewNotifyToast
import app.ui.base.BaseFragment2
import kotlinx.android.parcel.Parcelize

@Parcelize
class RequestPhotosNotification(
    var type:Int,
    var senderId: String,
    var iconurl:String
) : BaseNotification(){

    override fun onAction(from: Int, fragment: BaseFragment2?) {
        // A null fragment sends a from == ON_CLICK call to the toast branch instead of requesting
        // photos.
        if(from == ON_CLICK && fragment != null){
            // The editor is opened through the supplied fragment, so a click with no fragment
            // never reaches this line or records a click event.
            EditProfileFragment.openEditProfileFromFragment(fragment)
            AnalyticsEvent("notification_click").put("type",type).put("senderId",senderId).track()
        }else{
            // The toast and the notification_show event both need a non-empty body and title.
            // Otherwise the call does nothing.
            if(!body.isNullOrEmpty() && !title.isNullOrEmpty()){
                // The !! assertions depend on the null-or-empty check just above.
                NewNotifyToast(title!!, body!!,iconurl,WellavexApplication.application).show()
                AnalyticsEvent("notification_show").put("type",type).put("senderId",senderId).track()
            }
        }
    }

    companion object {

        fun fromRemoteMessage(type:Int,remoteMessage: RemoteMessage):BaseNotification?{
            val id = remoteMessage.data["id"]
            val icon = remoteMessage.data["icon"]

            // For example, data {"icon":"x"} with no "id" returns null, and so does an empty
            // string for either key.
            if(id.isNullOrEmpty() || icon.isNullOrEmpty())
                return null
            else
                return RequestPhotosNotification(type,id, icon).apply {
                    // With no notification payload, body and title stay null, and onAction's toast
                    // branch does nothing.
                    this.body = remoteMessage.notification?.body
                    this.title = remoteMessage.notification?.title
                }
        }

        fun fromIntent(type:Int,intent: Intent):BaseNotification?{

            val id = intent.getStringExtra("id")
            val icon = intent.getStringExtra("icon")

            // The instance gets no title or body here, unlike the one built by fromRemoteMessage.
            if(id.isNullOrEmpty() || icon.isNullOrEmpty())
                return null
            else
                return RequestPhotosNotification(type,id, icon)
        }
    }
}
