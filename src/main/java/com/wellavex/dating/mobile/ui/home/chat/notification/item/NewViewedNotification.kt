/*
 * Represents a notification whose click selects the viewed tab of ContactsFragment and whose other
 * actions show an in-app toast. It is built from a push message's data or from an Intent's extras,
 * both read under the keys "id" and "icon". The id becomes senderId and is sent with each
 * analytics event.
 */
package com.wellavex.dating.mobile.ui.home.chat.notification.item

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.wellavex.dating.mobile.application.WellavexApplication
import app.analytics.AnalyticsEvent
import app.contacts.ContactsFragment
import app.task3.NewNotifyToast
import app.ui.base.BaseFragment2
import kotlinx.android.parcel.Parcelize

@Parcelize
class NewViewedNotification(
    var type:Int,
    var senderId: String,
    var iconUrl:String
) : BaseNotification() {

    /**
     * With from == ON_CLICK it selects the viewed tab, sets the page index and records a
     * notification_click event. Any other value can only show a toast.
     */
    override fun onAction(from: Int, fragment: BaseFragment2?) {
        if(from == ON_CLICK){
            ContactsFragment.selectViewedTab()
            ContactsFragment.setPendingPageIndex(1)
            AnalyticsEvent("notification_click").put("type",type).put("senderId",senderId).track()
        }else{
            // Only fromRemoteMessage fills title and body in this file. An instance from
            // fromIntent keeps whatever BaseNotification sets them to.
            if(!title.isNullOrEmpty() && !body.isNullOrEmpty()){
                // The !! assertions depend on the null-or-empty check just above.
                NewNotifyToast(title!!, body!!,iconUrl,WellavexApplication.application).show()
                AnalyticsEvent("notification_show").put("type",type).put("senderId",senderId).track()
            }
        }
    }

    companion object {

        fun fromRemoteMessage(type:Int,remoteMessage: RemoteMessage):BaseNotification? {
            val id = remoteMessage.data["id"]
            val icon = remoteMessage.data["icon"]

            // For example, data {"id":"42"} with no "icon" returns null, and so does an empty
            // string for either key.
            if(id.isNullOrEmpty() || icon.isNullOrEmpty())
                return null
            else
                return NewViewedNotification(type,id, icon).apply {
                    // A message with no notification payload leaves both fields null, so onAction
                    // shows no toast for it.
                    this.body = remoteMessage.notification?.body
                    this.title = remoteMessage.notification?.title
                }
        }

        fun fromIntent(type:Int,intent: Intent):BaseNotification?{

            val id = intent.getStringExtra("id")
            val icon = intent.getStringExtra("icon")

            if(id.isNullOrEmpty() || icon.isNullOrEmpty())
                return null
            else
                return NewViewedNotification(type,id, icon)
        }
    }
}
