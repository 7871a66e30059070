/*
 * Hosts the billing screen. The activity only inflates its layout and has BillingFragment show its
 * default view through the support fragment manager, passing the fixed argument 1.
 */
package com.wellavex.dating.mobile.ui.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment

class BillingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing)
        BillingFragment.showDefault(supportFragmentManager, 1)
    }

    companion object {
        /**
         * Needs no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BillingActivity::class.java))
        }
    }
}
