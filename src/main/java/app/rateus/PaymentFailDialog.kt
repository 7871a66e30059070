/*
 * Dialog asking the user why a payment failed. show stores the error code in the fragment
 * arguments, and onCreateView copies it into errorCode. Each of the six reason buttons sends that
 * code with its reason text through UserApi.reportPaymentFailReason and then closes the dialog.
 * The close icon dismisses without reporting anything.
 */
package app.rateus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.wellavex.dating.R
import app.net.api.UserApi
import app.ui.dialog.BaseDialogFragment

class PaymentFailDialog : BaseDialogFragment() {


    companion object {
        private val TAG = "payment_fail_dialog"

        /**
         * Because the code travels in arguments, it is restored if the system recreates the
         * fragment.
         */
        fun show(
            manager: FragmentManager,
            errorCode:Int
        ) {
            createFragment().apply {
                arguments = Bundle().apply {
                   putInt(ARG_ERROR_CODE, errorCode)
                }
            }.show(
                manager, TAG
            )
        }


        private fun createFragment() = PaymentFailDialog()

        const val ARG_ERROR_CODE= "error_code"
    }



    /**
     * Stays -1 only when arguments is null, and if arguments exist without the key, getInt yields
     * 0.
     */
    var errorCode = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       val inflater =  LayoutInflater.from(context)
        // Read here rather than in onViewCreated, so errorCode is set before any click listener
        // can run.
        arguments?.getInt(ARG_ERROR_CODE)?.let {
            errorCode = it
        }
        return inflater.inflate(R.layout.dialog_payment_fail, null, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatImageView>(R.id.payment_fail_close).setOnClickListener {
            dismiss()
        }

        view.findViewById<AppCompatTextView>(R.id.reason_1).setOnClickListener {
            // The reason sent is the string resource resolved in the current locale, not a fixed
            // key, so with errorCode 3, tapping reason_1 sends 3 together with the localized
            // fail_reason_1 text.
            UserApi.reportPaymentFailReason(errorCode, getString(R.string.fail_reason_1))
            dismiss()
        }


        view.findViewById<AppCompatTextView>(R.id.reason_2).setOnClickListener {
            UserApi.reportPaymentFailReason(errorCode, getString(R.string.fail_reason_2))
            dismiss()
        }

        view.findViewById<AppCompatTextView>(R.id.reason_3).setOnClickListener {
            UserApi.reportPaymentFailReason(errorCode, getString(R.string.fail_reason_3))
            dismiss()
        }

        view.findViewById<AppCompatTextView>(R.id.reason_4).setOnClickListener {
            UserApi.reportPaymentFailReason(errorCode, getString(R.string.fail_reason_4))
            dismiss()
        }

        view.findViewById<AppCompatTextView>(R.id.reason_5).setOnClickListener {
            UserApi.reportPaymentFailReason(errorCode, getString(R.string.fail_reason_5))
            dismiss()
        }

        view.findViewById<AppCompatTextView>(R.id.reason_6).setOnClickListener {
            UserApi.reportPaymentFailReason(errorCode, getString(R.string.fail_reason_6))
            dismiss()
        }

        // super.onViewCreated runs only after all seven click listeners are attached.
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
