/*
 * Shows the matched user in a dialog-style fragment and offers three actions: open a chat, close,
 * or send a greeting typed into a text field. The matched user travels as a Parcelable argument
 * that newInstance stores and onViewCreated reads back. onViewCreated also binds both avatars, the
 * name, age, location and VIP badge, and loads the large avatar through Glide. A global-layout
 * listener is registered in onViewCreated so the content pads itself above the keyboard, and
 * onDestroyView removes it before the view goes away. Sending the greeting depends on an access
 * check, and a failed check routes the user to a trial or billing screen.
 */
package app.boost.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.manager.ConditionManager
import com.wellavex.dating.mobile.manager.FreeTrailManager
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.home.chat.ChatActivity
import com.wellavex.dating.mobile.ui.home.chat.dialog.TrailStartDialog
import app.analytics.AnalyticsEvent
import app.binding.bindIsVisible
import app.binding.bindUserAvaUser
import app.binding.MatchBindingAdapters.setMatchUserLocation
import app.binding.MatchBindingAdapters.setMatchUserNameAge
import app.chat.ChatMessageHandler
import app.session.UiUtils
import app.task.UserSession
import app.task3.SuccessDialog
import app.res.ResourceUtils
import app.res.ToastUtils
import app.user.extensions.AppContext
import app.ui.base.BaseFragment2
import app.ui.binding.DialogMatchedBinding

class MatchedDialogFragment : BaseFragment2() {

    companion object Factory {
        private const val matchUserArg = "match_user"

        fun show(fragment: BaseFragment2, matchUser: UserBean) {
            fragment.show(newInstance(matchUser))
        }

        /**
         * Only this factory puts the matched user into the arguments. A fragment created any other
         * way has no argument, and onViewCreated fails.
         */
        fun newInstance(matchUser: UserBean): MatchedDialogFragment {
            val inst = MatchedDialogFragment()
            inst.arguments = Bundle().apply {
                putParcelable(argKey, matchUser)
            }
            return inst
        }

        val argKey: String get() = matchUserArg
    }

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputUserBean: UserBean
    lateinit var binding: DialogMatchedBinding
    /**
     * Holds the same listener instance that was registered, because the observer can only remove a
     * listener by that reference.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun createKeyboardListener(decorView: View, contentView: View, delta: Int = 0): ViewTreeObserver.OnGlobalLayoutListener {
        return KeyboardPaddingListener(decorView, contentView, delta)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DialogMatchedBinding>(inflater, R.layout.dialog_matched, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No delta is passed, so the padding equals the uncovered height with no extra offset.
        val listener = createKeyboardListener(requireActivity().window.decorView, view)
        keyboardListener = listener
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        AnalyticsEvent("matched_page_show").send()
        // The non-null assertion throws if the argument is missing or of another type.
        inputUserBean = requireArguments().getParcelable(argKey)!!
        binding.confirmButton.setOnClickListener {
            close()
            AnalyticsEvent("matched_page_chat_click").send()
            ChatActivity.start(requireActivity(), inputUserBean)
        }
        binding.secondLabel.setOnClickListener {
            close()
        }
        setMatchUserLocation(binding.tvLocation, inputUserBean)
        setMatchUserNameAge(binding.tvName, inputUserBean)
        // The current user must be present in the session, or the non-null assertion throws.
        bindUserAvaUser(binding.ivLeftUser, UserSession.getInstance().getUser()!!)
        bindUserAvaUser(binding.ivRightUser, inputUserBean)
        bindIsVisible(binding.ivVip, inputUserBean.isVip)
        // onLoadFailed returns true, which tells Glide the failure is handled, so Glide applies no
        // error drawable to the view. onResourceReady sets the drawable itself and returns false,
        // so Glide also delivers the drawable to the target as usual.
        val imageReq = com.bumptech.glide.Glide.with(binding.avatarImage).load(inputUserBean.avatarUrl()).listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
            override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: com.bumptech.glide.request.target.Target<Drawable>?, p3: Boolean): Boolean {
                return true
            }

            override fun onResourceReady(p0: Drawable?, p1: Any?, p2: com.bumptech.glide.request.target.Target<Drawable>?, p3: DataSource?, p4: Boolean): Boolean {
                binding.avatarImage.setImageDrawable(p0)
                // The root background only changes once the avatar has loaded, and stays as it was
                // if the load fails.
                binding.rootLayout.setBackgroundColor(Color.parseColor("#b3000000"))
                return false
            }
        }).centerCrop()
        imageReq.into(binding.avatarImage)
        binding.firstLabel.setOnClickListener {
            // There are three outcomes. With access, the typed message is sent. Without access and
            // without membership, the trial dialog opens if the trial is ready, otherwise the
            // billing promo. A member without access gets the billing promo.
            if (ConditionManager.getInstance().hasAccess()) {
                val inputField = binding.msgInputTv
                val msg = inputField.text?.toString()
                if (msg != null) {
                    // Only an empty string is rejected, so text made only of spaces, for example "
                    // ", is still sent. Null text and empty text both show the same toast.
                    if (!msg.isEmpty()) {
                        // The safe call skips sending when getInstance returns null, but the
                        // success dialog and close still run.
                        ChatMessageHandler.getInstance()?.sendChatMessage(msg, inputUserBean)
                        SuccessDialog(
                            ResourceUtils.getString(R.string.toast_succ),
                            ResourceUtils.getString(R.string.hello_message_send),
                            AppContext.context
                        ).show()
                        close()
                    } else {
                        val errMsg = getString(R.string.no_wrods_send)
                        ToastUtils.showCenterShort(errMsg)
                    }
                } else {
                    val errMsg2 = getString(R.string.no_wrods_send)
                    ToastUtils.showCenterShort(errMsg2)
                }
            } else if (!UserSession.getInstance().isMember()) {
                val manager = childFragmentManager
                if (FreeTrailManager.getInstance().isReady()) {
                    TrailStartDialog.show(manager)
                } else {
                    BillingFragment.showPromo(manager, 10)
                }
            } else {
                val manager2 = childFragmentManager
                BillingFragment.showPromo(manager2, 10)
            }
            // Runs after every branch, so the keyboard is hidden whether the message was sent,
            // rejected or the user was sent to billing.
            UiUtils.hideKeyboard(activity)
        }
    }

    override fun onDestroyView() {
        // Removal is attempted on the view's observer and on the decor view's observer. Each is
        // first checked with isAlive, because calling a ViewTreeObserver that is no longer alive
        // throws IllegalStateException.
        keyboardListener?.let { listener ->
            view?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
            activity?.window?.decorView?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
        }
        // Cleared so that a later onViewCreated stores a new listener and onDestroyView never
        // removes a stale one.
        keyboardListener = null
        super.onDestroyView()
    }
}
