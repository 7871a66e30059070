/*
 * Hosts a change-password screen that checks the old, new and confirm fields locally and only then
 * passes the old and new passwords to ChangePwdViewModel. The view model comes from the activity's
 * ViewModelProvider, so every fragment of the same activity gets the same instance. Its result
 * LiveData reports the outcome back to this fragment. A result of 0 opens a SuccessDialog and 1
 * shows the incorrect-password FailToast. Two helpers build bottom-aligned toasts from custom
 * layouts, while the validation path reports problems through FailToast.
 */
package app.account

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.task3.FailToast
import app.task3.SuccessDialog
import app.ui.base.BaseFragment2
import com.wellavex.dating.R
import com.wellavex.dating.widget.AppEditTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellavex.dating.mobile.ui.home.settings.ChangePwdViewModel

class ChangePwdFragment : BaseFragment2()
{

    companion object
    {
        @JvmStatic
        fun newInstance(): ChangePwdFragment
        {
            return ChangePwdFragment()
        }
    }

    /**
     * Nullable and assigned in onCreate, so every use goes through a safe call and does nothing
     * while it is null.
     */
    var viewModel: ChangePwdViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Fetched before super.onCreate; requireActivity already works here because the fragment
        // is attached by the time onCreate runs.
        viewModel = ViewModelProvider(requireActivity()).get(ChangePwdViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(R.layout.fragment_change_pwd, container, false)
    }

    fun showFailToast()
    {
        // The parent lookup uses a safe call, so when the fragment has no view, or the view lacks
        // custom_toast_container, the layout is inflated with a null root.
        val layout: View = layoutInflater.inflate(
            R.layout.toast_fail,
            view?.findViewById<ConstraintLayout>(R.id.custom_toast_container)
        )

        with(Toast(requireContext()))
        {
            // The toast stretches across the width at the bottom of the screen, lifted by a y
            // offset of 100 pixels.
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 100)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    /**
     * Same construction as showFailToast, differing only in the toast_succ layout.
     */
    fun showSuccessToast()
    {
        val layout: View = layoutInflater.inflate(
            R.layout.toast_succ,
            view?.findViewById<ConstraintLayout>(R.id.custom_toast_container)
        )

        with(Toast(requireContext()))
        {
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 100)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<AppCompatTextView>(R.id.change_pwd)
            .setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(v: View?)
                {
                    // Both fields are read when the button is clicked, so the check uses whatever
                    // is typed at that moment.
                    val oldPwd = requireView().findViewById<AppEditTextView>(R.id.old_pwd_deit).text.toString()
                    val newPwd = requireView().findViewById<AppEditTextView>(R.id.new_pwd_deit).text.toString()


                    // Checks run in order: old password empty, then new password empty or shorter
                    // than 6, then new and confirm differ. The first failure shows its toast and
                    // returns, so changePwd is called only when all three pass. For example, a new
                    // password of "abc12" (5 characters) stops at the toast_pwd_last_6 toast.
                    if (oldPwd.isNullOrEmpty())
                    {
                        FailToast(
                            getString(R.string.toast_fail),
                            getString(R.string.toast_changepwd_pwd_incorrent),
                            requireContext()
                        ).show()

                        return
                    } else if (newPwd.isNullOrEmpty() || newPwd.length < 6)
                    {
                        FailToast(
                            getString(R.string.toast_fail),
                            getString(R.string.toast_pwd_last_6),
                            requireContext()
                        ).show()

                        return
                    } else if (requireView().findViewById<AppEditTextView>(R.id.new_pwd_deit).text.toString() !=
                               requireView().findViewById<AppEditTextView>(R.id.confirm_pwd_deit).text.toString())
                    {
                        FailToast(
                            getString(R.string.toast_fail),
                            getString(R.string.toast_pwd_not_match),
                            requireContext()
                        ).show()

                        return
                    }

                    // Only the old and new passwords are sent; the confirm value is used only by
                    // the local check above.
                    viewModel?.changePwd(oldPwd, newPwd)
                }
            })

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again when a new view is created.
        viewModel?.result?.observe(viewLifecycleOwner,
            object : Observer<Int?>
            {
                override fun onChanged(t: Int?)
                {
                    // Only 0 and 1 have a reaction; null or any other code leaves the screen
                    // unchanged.
                    if (t == 0)
                    {
                        SuccessDialog(
                            getString(R.string.toast_succ),
                            getString(R.string.toast_changepwd_succ_content),
                            requireContext()
                        ).show()
                    } else if (t == 1)
                    {
                        FailToast(
                            getString(R.string.toast_fail),
                            getString(R.string.toast_changepwd_pwd_incorrent),
                            requireContext()
                        ).show()
                    }
                }
            })
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }



}
