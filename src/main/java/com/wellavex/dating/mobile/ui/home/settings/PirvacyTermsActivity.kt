/*
 * Shows either the privacy policy or the terms of use as HTML kept in string resources. start puts
 * a boolean extra into the intent, and onCreate reads it back to pick both the title and the page.
 */
package com.wellavex.dating.mobile.ui.home.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.binding.PrivacyTermsBinding
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity

/** The terms of use or the privacy policy page (opened from the splash screen and from settings). */
class PirvacyTermsActivity : OriginActivity() {

    companion object {
        private const val IS_PRIVACY = "is_privacy"

        fun start(context: Context, isPrivacy: Boolean) {
            val intent = Intent(context, PirvacyTermsActivity::class.java)
            intent.putExtra(IS_PRIVACY, isPrivacy)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PrivacyTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as false, so the terms of use are shown unless start was called
        // with isPrivacy true.
        val isPrivacy = intent.getBooleanExtra(IS_PRIVACY, false)
        binding.customTitle.setText(if (isPrivacy) R.string.privacy_policy else R.string.terms_of_use)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The same flag picks the title and the HTML string, so the two always match; the page is
        // loaded from the resource text with no base URL.
        binding.policyWebView.loadDataWithBaseURL(null,
            getString(if (isPrivacy) R.string.privacy_policy_content else R.string.terms_of_use_content),
            "text/html", "utf-8", null)
    }
}
