/*
 * Hosts the report screen. start() puts a user id into the launching intent, and onCreate reads it
 * back. onCreate then makes the toolbar the action bar with an up arrow and places a
 * ReportFragment built from that id in the fragment container.
 */
package com.wellavex.dating.mobile.ui.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.report.ReportFragment
import com.wellavex.dating.R

class ReportActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        val userid = intent.getStringExtra(EXTRA_USER_ID)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // replace swaps out any fragment already in the container, including one restored after
        // rotation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ReportFragment.newInstance(userid!!))
            .commit()
        setTitle("")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is treated as a back press, and the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_USER_ID = "userid"
        fun start(activity: Activity, userId: String) {
            val intent = Intent(activity, ReportActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            activity.startActivity(intent)
        }
    }
}
