/*
 * Represents a notification whose click opens the sender's profile in BrowserUserFragment and
 * whose other actions show an in-app toast. fromRemoteMessage reads "id" and "icon" from a push
 * message's data and copies its title and body. fromIntent reads the same keys from Intent extras.
 * Both return null when either value is missing or empty. The id becomes senderId, which is used
 * for the profile navigation and for every analytics event.
 */
package com.wellavex.dating.mobile.ui.home.chat.notification.item

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.wellavex.dating.mobile.application.WellavexApplication
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import app.analytics.AnalyticsEvent
import app.task3.NewNotifyToast
import app.ui.base.BaseFragment2
import kotlinx.android.parcel.Parcelize

@Parcelize
class UpdateProfileNotification(
    var type:Int,
    var senderId: String,
    var iconUrl:String
) : BaseNotification() {

    override fun onAction(from: Int, fragment: BaseFragment2?) {
        if(from == ON_CLICK){
            // With a null fragment no profile opens, but the notification_click event below is still
            // recorded. RequestPhotosNotification instead falls through to the toast.
            if (fragment != null){
                // The UserBean passed in is built from senderId and an empty photo list, and its
                // other fields keep their defaults. The profile screen receives only the id.
                fragment.startFragment(
                    BrowserUserFragment::class.java,
                    BrowserUserFragment.createArgs(UserBean(senderId, photos = ArrayList()))
                )
            }
            AnalyticsEvent("notification_click").put("type",type).put("senderId",senderId).track()
        }else{
            // The !! assertions below depend on this check.
            if(!title.isNullOrEmpty() && !body.isNullOrEmpty()){
                NewNotifyToast(title!!, body!!,iconUrl,WellavexApplication.application).show()
                AnalyticsEvent("notification_show").put("type",type).put("senderId",senderId).track()
            }
        }
    }

    companion object {

        fun fromRemoteMessage(type:Int,remoteMessage: RemoteMessage):BaseNotification?{
            val id = remoteMessage.data["id"]
            val icon = remoteMessage.data["icon"]

            // For example, data {"id":"42","icon":""} returns null because the icon is empty.
            if(id.isNullOrEmpty() || icon.isNullOrEmpty())
                return null
            else
                return UpdateProfileNotification(type,id, icon).apply {
                    // With no notification payload, both fields stay null, and onAction's toast
                    // branch does nothing.
                    this.body = remoteMessage.notification?.body
                    this.title = remoteMessage.notification?.title
            }
        }

        fun fromIntent(type:Int,intent: Intent):BaseNotification?{

            val id = intent.getStringExtra("id")
            val icon = intent.getStringExtra("icon")

            // Title and body are not set on this path.
            if(id.isNullOrEmpty() || icon.isNullOrEmpty())
                return null
            else
                return UpdateProfileNotification(type,id, icon)
        }
    }
}
