/*
 * Hosts the notification switches. start launches this activity. onCreate inflates the layout,
 * sets the title, lets the toolbar's navigation button finish the activity, and on first creation
 * puts a new NotificationSettingsFragment in fragment_container.
 */
package com.wellavex.dating.mobile.ui.home.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.account.NotificationSettingsFragment
import app.ui.binding.ActivityPushSwitchBinding
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity

/** Hosts the notification settings (settings "Push Notifications"). */
class PushSwitchSettingsActivity : OriginActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PushSwitchSettingsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPushSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = getString(R.string.settings_notification)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Skipped when restoring, since the fragment manager brings back the earlier fragment with
        // its state and replacing it would lose that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, NotificationSettingsFragment.newInstance())
                .commit()
        }
    }
}
