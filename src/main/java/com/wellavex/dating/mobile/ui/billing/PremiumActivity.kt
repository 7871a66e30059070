/*
 * Hosts PremiumFragment in a screen with a toolbar and up navigation.
 */
package com.wellavex.dating.mobile.ui.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.wellavex.dating.R
import app.premium.PremiumFragment

class PremiumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)


        // Puts a new PremiumFragment into fragment_container; this runs on every onCreate,
        // including recreation.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PremiumFragment.newInstance())
                .commit()

        // Blank title so the toolbar shows only the up arrow.
        title = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }


    companion object {

        /**
         * Starts the screen without extras; the fragment is created with newInstance() and no
         * arguments.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, PremiumActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
