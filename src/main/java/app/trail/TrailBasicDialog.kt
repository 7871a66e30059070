/*
 * A dialog fragment with no frame, built from a data-binding layout, whose icon view dismisses it
 * on click. The binding is set in onCreateView and is only usable from then on.
 */
package app.trail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment2
import app.ui.binding.DialogTrailBasicBinding
import com.wellavex.dating.R
import androidx.databinding.DataBindingUtil

open class TrailBasicDialog : BaseDialogFragment2() {

    companion object {
        const val TAG = "TrailBasicDialog"
    }

    /**
     * Assigned in onCreateView; reading it earlier throws an uninitialized-property exception.
     */
    lateinit var binding: DialogTrailBasicBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before super.onCreate so the style is in place when the dialog is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_trail_basic,
            container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.setOnClickListener {
            dismiss()
        }
    }
}
