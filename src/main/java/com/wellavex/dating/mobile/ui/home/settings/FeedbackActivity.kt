/*
 * Puts the feedback form in a screen of its own. start launches this activity. onCreate inflates
 * the layout, titles the toolbar, makes the navigation button finish the activity, and places a
 * new FeedbackFragment in fragment_container on first creation.
 */
package com.wellavex.dating.mobile.ui.home.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.account.FeedbackFragment
import app.ui.binding.ActivityFeedbackBinding
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity

/** Hosts the feedback screen (settings "Feedback"). */
class FeedbackActivity : OriginActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.settings_feedback)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // On recreation the fragment manager restores the fragment it already holds, and a second
        // replace would throw that one and its state away for a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FeedbackFragment.newInstance())
                .commit()
        }
    }
}
