package com.wellavex.dating.mobile.ui.secure

import android.os.Bundle
import app.dialog.AccountDeleteDialog
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity

class NoticeAccountDeleteActivity : OriginActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_account_delete)

        // Every onCreate, rotation included, builds a fresh dialog for this activity's fragment
        // manager.
        val dialog: AccountDeleteDialog = AccountDeleteDialog()
        dialog.show(supportFragmentManager, null)
    }
}
