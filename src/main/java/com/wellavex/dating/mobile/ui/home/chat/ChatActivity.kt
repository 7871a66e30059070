/*
 * Opens a chat screen for one UserBean passed through the intent and hosts a ChatFragment built
 * from it; the companion start method is the matching way to build that intent.
 */
package com.wellavex.dating.mobile.ui.home.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity
import com.wellavex.dating.mobile.entry.UserBean

class ChatActivity : OriginActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bean2 = intent.getParcelableExtra<UserBean>(RECEIVE_ID_KEY)
    // With no UserBean under receive_id there is no one to chat with, so the activity closes
    // before any layout is set.
    if (bean2 == null) {
      finish()
    } else {
      setContentView(R.layout.activity_chat)
      val chatFragment: ChatFragment? = ChatFragment.newInstance(bean2)
      // newInstance may return null, and then the container is left empty.
      if (chatFragment != null) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, chatFragment).commit()
      }
    }
  }

  companion object {
    const val RECEIVE_ID_KEY = "receive_id"
    fun start(sourceActivity: Activity, bean: UserBean) {
      val intent = Intent(sourceActivity, ChatActivity::class.java)
      intent.putExtra(RECEIVE_ID_KEY, bean)
      // If a ChatActivity is already in the task, the activities above it are closed instead of
      // another chat being stacked on top.
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      sourceActivity.startActivity(intent)
    }
  }
}
