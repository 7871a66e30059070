/*
 * Drives a delete-account screen whose button stays disabled until the view model's countdown
 * reaches 0. At that point the button is relabelled and enabled. A click at countdown 0 opens
 * DeleteAccountConfirmDialog, whose negative button calls model.logout(). The view model's loading
 * stream toggles a progress bar. When its deleted stream turns true, a DeleteAccountSuccessDialog
 * appears, and its negative button logs out through UserSession. The view model is scoped to this
 * fragment and must exist before onViewCreated, which attaches three observers and then calls
 * load().
 */
package app.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import app.rateus.DeleteAccountConfirmDialog
import app.rateus.DeleteAccountSuccessDialog
import app.task.UserSession
import app.ui.base.BaseFragment2
import com.wellavex.dating.R
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellavex.dating.mobile.ui.home.settings.DeleteAccountMode
import com.wellavex.dating.mobile.ui.home.settings.DeleteAccountViewModel

class DeleteAccountFragment : BaseFragment2()
{

    companion object {

        @JvmStatic
        fun newInstance(): DeleteAccountFragment {
            return DeleteAccountFragment()
        }

    }

    /**
     * Set in onCreate, which runs before onViewCreated, so the observers and click handler always
     * find it initialised.
     */
    lateinit var model: DeleteAccountViewModel
    lateinit var mode: DeleteAccountMode

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment rather than the activity, so other fragments in the same
        // activity get their own separate instance.
        model = ViewModelProvider(this).get(DeleteAccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delete_account,container,false)
    }

    private fun showDeleteConfirm()
    {
        // A new dialog is built on every call, and its listener is set before show so the first
        // button press is handled.
        val dialog = DeleteAccountConfirmDialog()
        dialog.listener = (
            object : DeleteAccountConfirmDialog.OnConfirmListener
            {
                override fun onConfirm(btnWitch: Int) {
                    // Only the negative button does anything; any other button constant passed to
                    // onConfirm is ignored.
                    when (btnWitch) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            model.logout()
                        }
                    }
                }
            })

        dialog.show(childFragmentManager, null)
    }

    override fun onPause()
    {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val btn = view.findViewById<AppCompatTextView>(R.id.delete_account_button)
        // Disabled from the start so the button cannot be pressed before the countdown observer
        // first reports 0.
        btn.isEnabled = false

        model.countdown.observe(viewLifecycleOwner,
            object : Observer<Int?>
            {
                override fun onChanged(t: Int?)
                {
                    // Countdown 0 gives the change_pwd_button background, the plain label and an
                    // enabled button. Any other value disables the button, uses the stroke
                    // background and adds the value to the label. For example, 5 yields "label
                    // (5)".
                    if (t == 0)
                    {
                        requireView().findViewById<AppCompatTextView>(R.id.delete_account_button)
                            .setBackgroundResource(R.drawable.change_pwd_button)

                        requireView().findViewById<AppCompatTextView>(R.id.delete_account_button)
                            .text = getString(R.string.settings_delete_account)

                        requireView().findViewById<AppCompatTextView>(R.id.delete_account_button).isEnabled = true
                    }
                    else
                    {
                        requireView().findViewById<AppCompatTextView>(R.id.delete_account_button).isEnabled = false
                        requireView().findViewById<AppCompatTextView>(R.id.delete_account_button).text = getString(R.string.settings_delete_account) + " (" + t + ")"

                        requireView().findViewById<AppCompatTextView>(R.id.delete_account_button).setBackgroundResource(R.drawable.btn_sign_login_stroke)
                    }
                }

            })

        // Only an explicit true shows the progress bar; false or null hides it with GONE.
        model.loading.observe(viewLifecycleOwner,
            object : Observer<Boolean?> {
                override fun onChanged(t: Boolean?) {
                    if (t == true)
                        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                    else
                        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                }
            })

        model.deleted.observe(viewLifecycleOwner, object : Observer<Boolean?>
        {
            override fun onChanged(t: Boolean?)
            {
                // Each emission of true builds and shows a new success dialog.
                if (t == true)
                {
                    val dialog = DeleteAccountSuccessDialog()
                    dialog.listener = (object : DeleteAccountSuccessDialog.OnSuccessListener2 {
                        override fun onSuccess(btnWitch: Int) {
                            when (btnWitch) {
                                // This logout goes through the UserSession singleton, unlike the
                                // confirm dialog, which calls the view model's logout.
                                DialogInterface.BUTTON_NEGATIVE -> UserSession.getInstance().logout()
                            }
                        }
                    })

                    dialog.show(childFragmentManager, null)
                }
            }

        })

        // Called once the countdown, loading and deleted observers are all attached.
        model.load()

        btn.setOnClickListener(
            object : View.OnClickListener
            {
                override fun onClick(v: View?)
                {
                    // Besides the button's enabled state, the handler checks the LiveData value
                    // itself and opens the confirm dialog only when it is exactly 0.
                    val rem = model.countdown.value

                    if (rem == 0)
                    {
                        showDeleteConfirm()
                    }
                }
            })
    }

    /**
     * Only calls super.
     */
    override fun onDestroyView()
    {
        super.onDestroyView()

    }

}
