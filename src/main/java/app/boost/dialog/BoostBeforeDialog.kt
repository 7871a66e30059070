/*
 * Shows a centered, frameless confirmation dialog with horizontal margins. Confirm and message
 * taps are wired in onViewCreated, after onCreateView has inflated the binding, because both
 * listeners use the binding. An accepted confirm tap dismisses the dialog and then posts
 * RequestOptions(true) on the default EventBus for whichever subscriber handles it. Tapping the
 * message text only dismisses.
 */
package app.boost.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.log.Logger
import app.state.RequestOptions
import app.ui.base.BaseDialogFragment2
import app.ui.binding.DialogBoostBeforeBinding
import com.wellavex.dating.R
import org.greenrobot.eventbus.EventBus

class BoostBeforeDialog : BaseDialogFragment2() {

    companion object {
        fun create(): BoostBeforeDialog {
            return BoostBeforeDialog()
        }

        fun show(manage: FragmentManager) {
            create().show(manage, "BoostDoneDialog")
        }
    }
    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBoostBeforeBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is built, so it is called ahead of super.onCreate.
        super.setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)

        setMarginHorizontal(30f)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding =  DataBindingUtil.inflate(inflater, R.layout.dialog_boost_before, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("onDismiss: ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener {
            // Taps the debouncer reports as repeated are ignored, so a rapid double tap posts the
            // event once.
            if (!app.profile.labels.ClickDebouncer.isRepeatedClick()) {
                this.dismiss()
                EventBus.getDefault().post(RequestOptions(true))
            }
        }

        binding.messageText.setOnClickListener {
            this.dismiss()
        }
    }

}
