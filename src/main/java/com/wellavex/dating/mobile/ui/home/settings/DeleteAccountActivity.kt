/*
 * Opens a screen with a titled toolbar whose back arrow finishes the activity, and puts
 * DeleteAccountFragment in its container.
 */
package com.wellavex.dating.mobile.ui.home.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.account.DeleteAccountFragment
import app.ui.binding.ActivitySettingsBinding
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity

/** Hosts the delete-account screen (settings "Delete account"). */
class DeleteAccountActivity : OriginActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DeleteAccountActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the settings layout, which must provide the toolbar and the fragment_container id
        // used below.
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.settings_delete_account)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Only on a fresh start; after recreation the restored fragment is kept rather than
        // replaced by a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DeleteAccountFragment.newInstance())
                .commit()
        }
    }
}
