/*
 * Hosts the navigation graph and picks the first screens on launch. startFromRegister opens it
 * after registration and may set a persisted flag so that onCreate shows billing verification.
 * onCreate sends users who have not accepted the welcome screen to WelcomeFragment with any launch
 * notification, and otherwise queues that notification for MainFragment. It then requests the
 * user's profile and watches FillTaskManager to show the fill-info dialog.
 */
package com.wellavex.dating.mobile.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.log.Logger
import app.navigation.NavHelper
import app.net.api.UserApi
import app.prefs2.SpUserPrefs
import app.profile.labels.ScreenUtils
import app.task.FillTaskManager
import app.task.UserSession
import app.welcome.WelcomeFragment
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity
import com.wellavex.dating.mobile.billing.BillingManager
import com.wellavex.dating.mobile.manager.CloudConfigManager
import com.wellavex.dating.mobile.ui.billing.fragment.VerifyBillingFragment
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialog
import com.wellavex.dating.mobile.ui.home.MainFragment
import com.wellavex.dating.mobile.ui.home.SaveUserCallback
import com.wellavex.dating.mobile.ui.home.chat.notification.item.BaseNotification
import androidx.lifecycle.Observer

class MainNavActivity : OriginActivity() {

    lateinit var host: NavHostFragment

    companion object {
        const val NOTIFICATION_EXTRA = "notification"

        const val FROM_EXTRA = "from"

        const val FROM_REGISTER_EXTRA = "from_register"

        fun startFromRegister(context: Context) {
            val intent = Intent(context, MainNavActivity::class.java)
            intent.putExtra(FROM_EXTRA, FROM_REGISTER_EXTRA)

            // The flag is set only when billing setup is finished, nothing is purchased, billing
            // is enabled and the welcome screen is not yet accepted, so later launches without the
            // from extra still enter the billing check.
            if (BillingManager.Companion.getInstance().isBillingSetupFinished && !UserSession.getInstance().isPurchased() && VerifyBillingFragment.Companion.isBillingEnabled() && SpUserPrefs.isWelcomeAgree.not()) {
                SpUserPrefs.isInRegisterBillingCheck = true
            }

            context.startActivity(intent)
        }
    }

    lateinit var navHomeContainer: ViewGroup

    public override fun onBackPressed() {
        Logger.log(className, "onBackPressed: ${supportFragmentManager.backStackEntryCount}")
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the activity was started without a notification.
        val notification: BaseNotification? = intent.getParcelableExtra(NOTIFICATION_EXTRA)
        // Users past the welcome screen get the notification through MainFragment; others receive
        // it in the WelcomeFragment bundle below.
        if (SpUserPrefs.isWelcomeAgree) {
            MainFragment.pendingNotification = notification
        }

        setContentView(R.layout.activity_navigation)

        ScreenUtils.setActivityStatusBarColor(this, Color.TRANSPARENT)

        // If the nav host fragment is missing, the method returns here and skips navigation, the
        // profile request and the observer.
        host = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment? ?: return
        val navController = host.navController
        navHomeContainer = findViewById<ViewGroup>(R.id.nav_my_host_container)!!

        if (SpUserPrefs.isWelcomeAgree.not()) {
            val bundle = Bundle()
            bundle.putParcelable("notification", notification)
            NavHelper.navigateToFragmentClass(this, WelcomeFragment::class.java, bundle)
        }

        Logger.log("BillingManager", "onCreate: ${CloudConfigManager.Companion.getInstance().getBillingVerifySkipType()}")

        val from = intent?.getStringExtra(FROM_EXTRA)
        // True when the activity was started through startFromRegister or when the persisted flag
        // is set; the same billing checks as in startFromRegister are then applied again.
        val isInRegisterBilling = (!from.isNullOrEmpty() && from == FROM_REGISTER_EXTRA) || SpUserPrefs.isInRegisterBillingCheck
        // For example, after a fresh registration with billing ready, no purchase, billing enabled
        // and the welcome screen not accepted, this navigates to WelcomeFragment first and then to
        // VerifyBillingFragment.
        if (isInRegisterBilling && !UserSession.getInstance().isPurchased() && BillingManager.Companion.getInstance().isBillingSetupFinished && VerifyBillingFragment.Companion.isBillingEnabled() && SpUserPrefs.isWelcomeAgree.not()) {
            val verifyBillingFragment = VerifyBillingFragment.Companion.newInstance()
            NavHelper.navigateToFragment(this, verifyBillingFragment)
        }

        UserApi.getMyProfile(UserSession.getInstance().getUserId(), SaveUserCallback())

        FillTaskManager.getInstance().occurrenceState.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    FillInfoDialog.Companion.show(supportFragmentManager)
                    // Resetting to false means each true value shows the dialog once; otherwise
                    // the stored true would be delivered again when the observer is attached anew,
                    // for example after the activity is recreated.
                    FillTaskManager.getInstance().occurrenceState.setValue(false)
                }
            }
        })
    }
}
