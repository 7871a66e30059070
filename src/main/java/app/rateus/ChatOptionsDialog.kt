/*
 * Shows a bottom sheet with three buttons from the dialog_bottom_chat layout. The sheet theme is
 * applied in onCreate, the layout is inflated in onCreateView, and onViewCreated then relabels the
 * first two buttons and wires all three. The first two buttons use two singleton listener objects
 * that every instance of the dialog shares, and the third closes the sheet.
 */
package app.rateus

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.wellavex.dating.R
import app.ui.dialog.BaseBottomSheetDialogFragment

class ChatOptionsDialog : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance() = ChatOptionsDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style here, before the dialog exists, lets onCreateDialog build it with the
        // custom bottom sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_bottom_chat, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


            // The labels for button_1 and button_2 are set in code, replacing any text the layout
            // gives them.
            view.findViewById<AppCompatTextView>(R.id.button_1)
                .setText("REPORT MEMBER")

            view.findViewById<AppCompatTextView>(R.id.button_2)
                .setText("SHOW PROFILE")

            view.findViewById<AppCompatTextView>(R.id.button_1)
                .setOnClickListener(ReportMemberClickListener)

            view.findViewById<AppCompatTextView>(R.id.button_2)
                .setOnClickListener(ShowProfileClickListener)

        // button_3 keeps the text it has in the layout and only dismisses the sheet.
        view.findViewById<AppCompatTextView>(R.id.button_3).setOnClickListener { dismiss() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object ReportMemberClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // No action on click
        }
    }

    object ShowProfileClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // No action on click
        }
    }
}
