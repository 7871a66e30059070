/*
 * Shows a bottom sheet for confirming a photo deletion. onCreate sets the theme, onCreateView
 * inflates the data-bound layout, and onViewCreated wires the two buttons onto that binding. The
 * cancel button, after a repeated-click check, posts a Placeholder event on the default EventBus
 * and dismisses. The confirm button only dismisses.
 */
package app.photo.delete

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.placeholder.Placeholder
import app.profile.labels.ClickDebouncer
import app.ui.binding.DeletePhotoDialogBinding
import com.wellavex.dating.R
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 删除照片验证
 *
 */
class DeletePhotoDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate, so the custom bottom sheet theme applies to the
        // dialog created later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * This is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why the buttons are wired in onViewCreated.
     */
    lateinit var binding: DeletePhotoDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_delete_photo, container, false
        )


        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The default bottom sheet dialog is returned unchanged.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }


    /**
     * view初始化操作
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            cancelButton.setOnClickListener {
                // A tap that ClickDebouncer reports as repeated does nothing, so no event is
                // posted and the sheet stays open.
                if (ClickDebouncer.isRepeatedClick()) return@setOnClickListener
                // The event is posted before dismiss, so subscribers are notified even as the
                // sheet closes.
                EventBus.getDefault().post(Placeholder())
                dismiss()
            }

            confirmButton.setOnClickListener {
                // This closes the sheet without posting any event.
                dismiss()
            }
        }
    }

    companion object {

        /**
         * Each instance gets an empty arguments Bundle.
         */
        fun newInstance(): DeletePhotoDialog {
            val deletePhotoDialog = DeletePhotoDialog()

            val args = Bundle()
            deletePhotoDialog.arguments = args

            return deletePhotoDialog
        }
    }

}
