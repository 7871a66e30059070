/*
 * Shows a centered dialog with horizontal margins that displays the signed-in user's avatar and
 * offers a confirm and a dismiss action. The user is read from the UserSession singleton once,
 * when the view is created. If there is no user, the avatar view keeps whatever the layout
 * defines. Confirm posts RequestOptions(true, 2) on the default EventBus before dismissing, and
 * tapping the subtitle only dismisses. The onDismiss and onResume overrides add nothing beyond the
 * base class.
 */
package app.boost.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.binding.bindUserAvaUser
import app.state.RequestOptions
import app.task.UserSession
import app.ui.base.BaseDialogFragment2
import app.ui.binding.DialogBoostGuideBinding
import com.wellavex.dating.R
import org.greenrobot.eventbus.EventBus

class BoostGuideDialog : BaseDialogFragment2() {

    companion object {
        fun create(): BoostGuideDialog {
            return BoostGuideDialog()
        }

        fun show(manage: FragmentManager) {
            create().show(manage, BoostGuideDialog::class.java.simpleName)
        }
    }
    lateinit var binding: DialogBoostGuideBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is built.
        super.setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme_Center)
        super.onCreate(savedInstanceState)

        setGravity(Gravity.CENTER)
        setMarginHorizontal(30f)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding =  DataBindingUtil.inflate(inflater, R.layout.dialog_boost_guide, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onResume() {
        super.onResume()


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        var bean = UserSession.getInstance().getUser()
        // getUser can return null, so the avatar is bound only when a user is present.
        if (bean != null) {
            bindUserAvaUser(binding.ivUserphoto, bean)
        }

        binding.confirmButton.setOnClickListener {
            // Unlike the before and done dialogs, this one posts before calling dismiss, and it is
            // the only one here that passes a second argument, 2.
            EventBus.getDefault().post(RequestOptions(true, 2))
            this.dismiss()
        }
        binding.subtitleText.setOnClickListener {
            this.dismiss()
        }
    }

}
