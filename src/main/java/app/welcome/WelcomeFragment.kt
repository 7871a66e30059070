package app.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs2.SpUserPrefs
import app.ui.base.BaseFragment2
import app.ui.binding.FragmentWelcomeBinding
import com.wellavex.dating.mobile.ui.home.chat.notification.item.BaseNotification

/**
 * The welcome page shown on the first entry, over the main screen, until the user agrees. A
 * notification that opened the app waits here (argument "notification") and is acted on after
 * the agreement.
 */
class WelcomeFragment : BaseFragment2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        binding.btnNext.setOnClickListener { agree() }
        return binding.root
    }

    private fun agree() {
        SpUserPrefs.isWelcomeAgree = true
        val notification: BaseNotification? = arguments?.getParcelable("notification")
        close()
        notification?.onAction(BaseNotification.ON_CLICK, this)
    }
}
