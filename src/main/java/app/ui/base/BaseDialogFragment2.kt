package app.ui.base

import android.view.Gravity
import android.view.WindowManager
import app.ui.dialog.BaseDialogFragment

/**
 * A dialog placed by [setGravity], as wide as the screen less [setMarginHorizontal] dp each side.
 */
open class BaseDialogFragment2 : BaseDialogFragment() {

    private var gravity: Int = Gravity.CENTER

    private var marginHorizontal: Float = 0f

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setMarginHorizontal(dp: Float) {
        marginHorizontal = dp
    }

    /** With back disabled the dialog closes only through its own buttons. */
    fun setBackPressEnabled(enabled: Boolean) {
        isCancelable = enabled
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val params: WindowManager.LayoutParams = window.attributes
        val metrics = resources.displayMetrics
        params.gravity = gravity
        params.width = metrics.widthPixels - 2 * (marginHorizontal * metrics.density).toInt()
        window.attributes = params
    }
}
