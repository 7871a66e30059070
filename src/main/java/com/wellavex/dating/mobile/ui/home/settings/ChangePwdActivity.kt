/*
 * Opens a screen with a titled toolbar whose back arrow finishes the activity, and places
 * ChangePwdFragment in its container.
 */
package com.wellavex.dating.mobile.ui.home.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.account.ChangePwdFragment
import app.ui.binding.ActivityChangePwdBinding
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity

/** Hosts the change-password screen (settings "Change password"). */
class ChangePwdActivity : OriginActivity() {

    companion object {
        /**
         * Starts it from any activity, with no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ChangePwdActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.settings_change_pwd)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Only on a fresh start. After recreation the fragment manager restores the fragment, and
        // replacing it again would swap the restored instance for a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ChangePwdFragment.newInstance())
                .commit()
        }
    }
}
