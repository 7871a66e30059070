/*
 * Background job that, for any work intent it receives, asks AppConfig to connect in the
 * background; the intent's contents are not read.
 */
package com.wellavex.dating.mobile.service

import android.content.Intent
import androidx.core.app.JobIntentService
import app.chat.AppConfig

class ConnectionService : JobIntentService() {
     public override fun onHandleWork(intent: Intent) {
          AppConfig.instance.connectInBackground()
     }
}
