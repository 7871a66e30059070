package com.wellavex.dating.mobile.ui.secure

import android.os.Bundle
import app.dialog.AccountDeleteDialog
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity

class NoticeAccountDeleteActivity : OriginActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_account_delete)

        // The first onCreate builds a fresh dialog for this activity's fragment manager; after
        // rotation the fragment manager restores it.
        if (savedInstanceState == null) {
            val dialog: AccountDeleteDialog = AccountDeleteDialog()
            dialog.show(supportFragmentManager, null)
        }
    }
}
