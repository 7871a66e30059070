/*
 * Bottom-sheet menu of actions on another user: report them, close the menu, and in one layout
 * also open their profile. The two factories store the user and a show-profile flag in arguments.
 * onCreate reads them back, and onCreateView uses the flag to choose between two layouts.
 * onViewCreated then wires the buttons the chosen layout contains, and each action ends by
 * dismissing the dialog.
 */
package app.userdialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.feedback.ReportViewModel
import app.navigation.NavHelper
import app.ui.dialog.BaseDialogFragment
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.browser.BrowserUserFragment
import com.wellavex.dating.mobile.ui.report.ReportActivity

class UserOptionsDialog : BaseDialogFragment() {
    companion object {
        const val KEY_USER = "userid"
        const val KEY_SHOW_PROFILE = "show_profile"

        /**
         * Plain variant: show_profile is false, so onCreateView inflates dialog_bottom.
         */
        fun newInstance(user: UserBean): UserOptionsDialog {
            val dialog = UserOptionsDialog()
            val args = Bundle()
            args.putParcelable(KEY_USER, user)
            args.putBoolean(KEY_SHOW_PROFILE, false)
            dialog.arguments = args
            return dialog
        }

        /**
         * Takes the same arguments as newInstance but with show_profile true, which selects the
         * dialog_bottom_chat layout.
         */
        fun newInstanceShowingProfile(user: UserBean): UserOptionsDialog {
            val dialog = UserOptionsDialog()
            val args = Bundle()
            args.putParcelable(KEY_USER, user)
            args.putBoolean(KEY_SHOW_PROFILE, true)
            dialog.arguments = args
            return dialog
        }
    }

    var user: UserBean? = null
    // Selects the layout variant that also offers a "show profile" button
    var showProfile = false
    var viewModel: ReportViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle is called before super.onCreate so the bottom-sheet theme is in place before
        // the dialog is built.
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
        viewModel = ViewModelProvider(requireActivity()).get(ReportViewModel::class.java)
        super.onCreate(savedInstanceState)
        user = arguments?.getParcelable(KEY_USER)
        // Arguments must be present. Both factories set them, and the !! throws if the dialog is
        // created any other way.
        showProfile = arguments?.getBoolean(KEY_SHOW_PROFILE)!!
        // Without a user none of the actions can run, so the dialog closes right away.
        if (user == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (showProfile) inflater.inflate(
            R.layout.dialog_bottom_chat, container, false
        ) else inflater.inflate(R.layout.dialog_bottom, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog? = super.onCreateDialog(savedInstanceState)
        return dialog!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.button_1).text = getString(R.string.user_report_member)
        // The profile action is wired only if the inflated layout has a button_2.
        if (requireView().findViewById<AppCompatTextView?>(R.id.button_2) != null) {
            requireView().findViewById<TextView>(R.id.button_2).text = getString(R.string.user_show_profile)
            requireView().findViewById<AppCompatTextView>(R.id.button_2).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val activity = requireActivity()
                    // Navigation needs an OriginActivity host and a user; otherwise the click only
                    // dismisses the dialog.
                    if (activity != null && activity is OriginActivity && user != null) {
                        NavHelper.navigateToFragmentClass(activity, BrowserUserFragment::class.java, BrowserUserFragment.createArgs(
                            user!!
                        ), R.id.fragment_container)
                    }
                    dismiss()
                }
            })
        }
        requireView().findViewById<AppCompatTextView>(R.id.button_1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (user != null) {
                    // Only the user's id is passed on to the report screen.
                    ReportActivity.start(requireActivity(), user!!.userId)
                }
                dismiss()
            }
        })
        requireView().findViewById<AppCompatTextView>(R.id.button_3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
