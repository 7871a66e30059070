/*
 * Shows another user's profile as a paged photo gallery with an indicator and a loading overlay,
 * plus actions for winking, chatting, reporting, photo details, user options and asking for more
 * photos. On view creation it seeds BrowserUserModel with the argument user, subscribes this
 * fragment to the model's user LiveData, then calls refresh and viewProfile on the model.
 * onChanged handles both load-state values, which toggle the overlay, and user values, which
 * become photo items for the adapter. The lazily created adapter belongs to the fragment instance,
 * so the indicator's data observer is registered per view and unregistered in onDestroyView.
 */
package com.wellavex.dating.mobile.ui.browser

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.wellavex.dating.R
import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.home.chat.ChatActivity
import com.wellavex.dating.mobile.ui.report.ReportActivity
import app.list.ListItem
import app.analytics.AnalyticsEvent
import app.ui.base.ViewStatusFragment
import app.chat.ChatMessageHandler
import app.ui.binding.BrowserUserFragmentBinding
import app.userdialog.UserOptionsDialog
import app.handler.ItemClickHandler
import app.log.Logger
import app.task.FillTaskManager
import app.photo.BrowserPhotoAdapter
import app.photo.EmptyPhotoItem
import s.l.y.g.t.photo.PhotoDetailFragment
import app.photo.PhotoItem
import app.task3.CustomSnackbar
import app.task3.SuccessDialog
import app.res.ResourceUtils

class BrowserUserFragment : ViewStatusFragment<BrowserUserFragmentBinding, BrowserUserModel>(),
    ItemClickHandler {

    /**
     * Created once per fragment instance on first access and reused if the view is recreated.
     */
    val photoAdapter: BrowserPhotoAdapter by lazy {
        createPhotoAdapter()
    }

    /**
     * Kept so onDestroyView can detach the view-owned indicator from the fragment-owned adapter.
     */
    private var indicatorObserver: RecyclerView.AdapterDataObserver? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_browser_user
    }

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val user = args.getParcelable<UserBean>(ARG_USER)
        val fromMatch = args.getBoolean(ARG_FROM_MATCH, false)
        // Model events are enabled only when the arguments mark the visit as coming from a match;
        // the flag defaults to false.
        requireOriginModel().eventsEnabled = fromMatch

        bindingView.toolbar.setNavigationOnClickListener {
            close()
        }

        if (user != null) {
            // Seeds the model with the passed user before the observer and refresh below run.
            bindingOriginModel?.updateUser(user, true)
        }

        // This fragment is the observer, so each user value arrives in onChanged(Any).
        bindingOriginModel?.user?.observe(viewLifecycleOwner, this)
        bindingOriginModel?.refresh()
        bindingOriginModel?.viewProfile()

        val photoPager = bindingView.viewPager
        photoPager.setAdapter(photoAdapter)
        // Keeps up to six pages on each side of the current page attached; the value read back is
        // only logged.
        photoPager.setOffscreenPageLimit(6)
        photoPager.registerOnPageChangeCallback(PageChangeListener())
        val offscreenPageLimit = photoPager.getOffscreenPageLimit()
        Logger.d(logTag, "onViewCreated: $offscreenPageLimit")

        bindingView.indicator.setViewPager(photoPager)
        // The same instance is stored and registered so that onDestroyView unregisters exactly
        // this observer.
        val observer = bindingView.indicator.getAdapterDataObserver()
        indicatorObserver = observer
        photoAdapter.registerAdapterDataObserver(observer)

        requireOriginModel().favorited.observe(viewLifecycleOwner, Observer { favorited ->
            if (!favorited) {
                bindingView.winkImage.startShowAnimation()
            }
        })

        // An observer that ignores every value keeps this LiveData active for the view's lifetime.
        requireOriginModel().likeEnabled.observe(viewLifecycleOwner, NoOpObserver)
    }

    fun retryLoad() {
        bindingOriginModel?.like()
    }

    fun reloadUser() {
        bindingOriginModel?.priorityLike()
    }

    fun sendWink() {
        AnalyticsEvent("wink_profile_click")
            .report()
        // Nothing happens while the model has no user loaded.
        val user = requireOriginModel().userValue
        if (user != null) {
            user.winked = true

            val updateUser = {
                requireOriginModel().favorited.postValue(true)
            }
            bindingView.winkImage.startDismissAnimation()
            // Runs 1200 ms after the dismiss animation starts; setting favorited to true does not
            // trigger the show animation.
            bindingView.winkImage.postDelayed(updateUser, 1200)
            bindingOriginModel?.wink()
            ChatMessageHandler.getInstance()?.sendWink(user)
            SuccessDialog(
                ResourceUtils.getString(R.string.toast_succ),
                ResourceUtils.getString(R.string.you_send_wink), bindingView.root.context
            ).show()
        }
    }

    fun openChat() {
        // Requires the model's user to be loaded; a null user throws here, as in openReport and
        // addDetailFragment.
        ChatActivity.start(requireActivity(), bindingOriginModel!!.user.value!!)
    }

    fun openReport() {
        ReportActivity.start(requireActivity(), requireOriginModel().user.value!!.userId)
    }

    fun addDetailFragment() {
        val detail = PhotoDetailFragment.newInstance(bindingOriginModel!!.user.value!!)
        val transaction = parentFragmentManager
            .beginTransaction()
            .add(detail, null)
        transaction.commit()
    }

    fun showDialogForUser() {
        val user = requireOriginModel().user.value
        user?.let {
            UserOptionsDialog.newInstance(user)
                .show(parentFragmentManager, UserOptionsDialog::class.java.simpleName)
        }
    }

    override fun onDestroyView() {
        indicatorObserver?.let { photoAdapter.unregisterAdapterDataObserver(it) }
        indicatorObserver = null
        super.onDestroyView()
    }

    override fun onChanged(any: Any) {
        if (any is ViewStatus) {
            // Any state other than SHOW_CONTENT, not only LOADING, keeps the loading overlay
            // visible.
            when (any) {
                ViewStatus.SHOW_CONTENT -> {
                    bindingView.layoutLoading.llLoading.setVisibility(View.GONE)
                }

                ViewStatus.LOADING -> {
                    bindingView.layoutLoading.llLoading.setVisibility(View.VISIBLE)
                }

                else -> {
                    bindingView.layoutLoading.llLoading
                        .setVisibility(View.VISIBLE)
                }
            }
        }

        if (any is UserBean) {
            // For example, 2 photos yield 3 items and 6 photos yield 6; with no photos the extra
            // slot gets an empty string instead of a first photo.
            val items = mutableListOf<ListItem>()
            any.photos.forEach {
                items.add(PhotoItem(it))
            }
            // Fewer than six photos: append a slot for asking for more.
            if (items.size < 6) {
                items.add(
                    EmptyPhotoItem(
                        any.photos.firstOrNull() ?: ""
                    )
                )
            }
            photoAdapter.setData(items)
        }
    }

    override fun onItemClick(info: ListItem?, position: Int, view: View) {
        // Responds only to item type 2 clicked on the ask-photo button; the snackbar appears from
        // the callback passed to requestPhoto.
        if (info?.itemType == 2 && view.id == R.id.btn_ask_photo) {
            bindingOriginModel?.requestPhoto {
                CustomSnackbar.createSnackbar(
                    view,
                    ResourceUtils.getString(R.string.deliver_success),
                    ResourceUtils.getString(R.string.has_delivered), null
                )
                    .show()
            }
        }
    }

    fun createPhotoAdapter(): BrowserPhotoAdapter {
        // The fragment is passed for both constructor parameters.
        return BrowserPhotoAdapter(this, this)
    }

    override fun createViewModel(): BrowserUserModel? {
        return ViewModelProvider(this).get(BrowserUserModel::class.java)
    }

    companion object {

        const val ARG_USER = "user"
        const val ARG_FROM_MATCH = "from_match"

        /**
         * Always builds arguments with the from-match flag false; createArgs must be called
         * directly to set it.
         */
        fun newInstance(userBean: UserBean): BrowserUserFragment {
            val fragment = BrowserUserFragment()
            val args = createArgs(userBean)
            fragment.arguments = args
            return fragment
        }

        fun createArgs(userBean: UserBean, isFromMatch: Boolean = false): Bundle {
            val result = Bundle()
            result.putParcelable(ARG_USER, userBean)
            result.putBoolean(ARG_FROM_MATCH, isFromMatch)
            return result
        }

    }

    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Fires on every selection of any page after the first, including repeated returns to
            // the same page.
            if (position > 0) {
                FillTaskManager.getInstance()
                    .showSceneA()
            }
        }
    }

    /**
     * One shared instance that discards every value it receives.
     */
    private object NoOpObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            // The value is not used.
        }

    }
}
