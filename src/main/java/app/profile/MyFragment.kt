/*
 * Shows the signed-in user's own profile and turns its taps into navigation. Each tap either opens
 * a screen on the back stack, switches the contacts tab, or shows the premium sheet. The
 * profile-completion progress comes from the view model as LiveData. This fragment derives the
 * display texts from that progress and writes them back into the same model.
 */
package app.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.account.AccountSettingsFragment
import app.contacts.ContactsFragment
import app.res.ResourceUtils
import app.task.EditTaskManager
import app.ui.base.BaseFragment
import app.ui.binding.FragmentMyprofileBinding
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import com.wellavex.dating.mobile.ui.browser.my.BrowserMyselfFragment
import com.wellavex.dating.mobile.ui.edit.EditProfileFragment
import com.wellavex.dating.mobile.ui.home.my.MyProfileViewModel

/**
 * The "My" tab: the signed-in user's own profile card (fragment_myprofile). The binding reads the
 * model as variable 1 and sends its clicks to this fragment, variable 3; the completion progress
 * moves the progress guideline and sets its percentage and "You have reached" texts.
 */
class MyFragment : BaseFragment<FragmentMyprofileBinding, MyProfileViewModel>() {

    /**
     * Takes no arguments, so a new instance needs no bundle.
     */
    companion object {
        fun create(): MyFragment = MyFragment()
    }

    override fun createViewModel(): MyProfileViewModel? =
        ViewModelProvider(this).get(MyProfileViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_myprofile

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so updates stop when the view is destroyed and restart
        // with a new one.
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            bindingView.guideline.setGuidelinePercent(progress)
            // This must be set first: the next line reads progressFormat.value, and the !! holds
            // only because the value was just assigned here.
            viewModel.progressFormat.value = EditTaskManager.getInstance().formatPercent(progress)
            viewModel.reachedMessage.value = ResourceUtils.getFormattedString(R.string.you_have_reached, viewModel.progressFormat.value!!)
            // Runs last, so the hint sees the percentage and message already updated.
            viewModel.updateHint()
        }
    }

    /** Own profile as others see it. */
    fun onAvatarClick() {
        // Opens the profile preview of the signed-in user.
        BrowserMyselfFragment.launch(this, false, false)
    }

    fun onLikedMeClick() {
        // These three calls switch a contacts page without opening a screen from this fragment.
        ContactsFragment.selectLikedTab()
    }

    fun onViewedMeClick() {
        ContactsFragment.selectViewedTab()
    }

    fun onMyLikesClick() {
        ContactsFragment.selectMyLikesTab()
    }

    fun onProfileClick() {
        openFragment(EditProfileFragment::class.java)
    }

    /**
     * Opens the same editor as onProfileClick.
     */
    fun onCompleteProfileClick() {
        openFragment(EditProfileFragment::class.java)
    }

    fun onActionClick() {
        // Uses the child fragment manager, so the sheet belongs to this fragment.
        BillingFragment.showPremium(childFragmentManager)
    }

    fun onSettingsClick() {
        openFragment(AccountSettingsFragment::class.java)
    }
}
