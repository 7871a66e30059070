/*
 * Shows a centered notice dialog with a 30f horizontal margin and a confirm button that dismisses
 * it. Back press is turned off, so the button is the only way out that this class offers. The
 * companion's show builds a fresh instance on each call and shows it without a tag.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseDialogFragment2
import app.ui.binding.AreaAvailableDialogBinding
import com.wellavex.dating.R

class AreaAvailableDialog: BaseDialogFragment2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle comes before super.onCreate so the style is already set when the dialog is
        // built later.
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)
        setMarginHorizontal(30f)

    }

    lateinit var binding: AreaAvailableDialogBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       binding =DataBindingUtil.inflate(inflater,R.layout.diailog_area_avilable,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackPressEnabled(false)
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun show(fm: FragmentManager) {
            // Because the tag is null, a second call adds another dialog and does not reuse the
            // first.
            AreaAvailableDialog().show(fm, null)
        }
    }
}
