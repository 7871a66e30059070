/*
 * Shows a centred dialog with a title, a content text and one action button, and reports how it
 * closed to an optional listener. The binding is inflated in onCreateView, so bindContent works
 * only once the view exists. Tapping the OK button sets dismissResult to -1 and then dismisses.
 * onDismiss then passes dismissResult to dismissListener.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.log.Logger
import app.ui.base.BaseDialogFragment2
import app.ui.binding.DialogNormalStyle1Binding
import com.wellavex.dating.R

open class ConfirmDialogFragment : BaseDialogFragment2() {
    /**
     * Stays -2 when the dialog closes any way other than the OK button, and only the OK click
     * changes it.
     */
    var dismissResult: Int = -2
    var dismissListener: DismissListener? = null

    lateinit var binding: DialogNormalStyle1Binding

    fun bindContent(title: String, content: String, actionText: String) {
        binding.title.text =title
        binding.content.text =content
        binding.ok.text =actionText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle comes before super.onCreate so the theme is set before the dialog is built.
        setStyle(2, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)
        setGravity(Gravity.CENTER)
        setMarginHorizontal(30f)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_normal_style1,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ok.setOnClickListener {
            dismissResult = -1
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.d("onDismiss: ")
        dismissListener?.onResult(dismissResult)
    }

    interface DismissListener {
        fun onResult(btnWitch: Int)
    }
}
