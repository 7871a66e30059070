/*
 * Shows the session user's photos as pages of a view pager with an indicator, as a profile preview
 * opened through launch. onViewCreated observes the view model's user LiveData with this fragment
 * as observer, and onChanged turns each delivered UserBean into a list of PhotoItem for the lazily
 * built BrowserPhotoAdapter. Two boolean arguments steer the screen: one skips the server load,
 * the other hides the toolbar's end title. The indicator observer registered in onViewCreated is
 * removed again in onDestroyView.
 */
package com.wellavex.dating.mobile.ui.browser.my

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.list.ListItem
import app.log.Logger
import app.photo.BrowserPhotoAdapter
import app.photo.PhotoItem
import app.ui.base.BaseFragment2
import app.ui.base.ViewStatusFragment
import app.ui.binding.BrowserMyselfFragmentBinding
import app.handler.ItemClickHandler
import com.wellavex.dating.R
import com.wellavex.dating.core.enumm.ViewStatus
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.edit.EditProfileFragment

// 我的资料 预览页面
class BrowserMyselfFragment : ViewStatusFragment<BrowserMyselfFragmentBinding, BrowserMyselfViewModel>(), ItemClickHandler {
    companion object {

        /**
         * When true, onViewCreated hides tvToolEndTitle; an absent key reads as false.
         */
        const val HIDE_EDIT_BTN_KEY = "HIDE_EDIT_BTN"
        /**
         * When true, onViewCreated skips loadUser, so the pager shows only the user the session
         * already holds.
         */
        const val KEY_IS_PREVIEW_KEY = "KEY_IS_PREVIEW"


        /**
         * Carries no arguments, so both flags read as false: the user is loaded and the end title
         * shows.
         */
        fun newInstance(): BrowserMyselfFragment = BrowserMyselfFragment()


        fun launch(fromFragment: BaseFragment2, isHideEdit: Boolean, isPreview: Boolean) {

            val bundle = Bundle()
            bundle.putBoolean(HIDE_EDIT_BTN_KEY, isHideEdit)
            bundle.putBoolean(KEY_IS_PREVIEW_KEY, isPreview)
            fromFragment.openFragment(BrowserMyselfFragment::class.java, bundle)
        }
    }

    override fun onChanged(t: Any) {
        if (t is ViewStatus) {
            if (t == ViewStatus.LOADING) {
            } else {
            }
        }
        // Each delivery rebuilds the whole list, one PhotoItem per photo in order; three photos
        // give three pages, and no photos give an empty pager.
        if (t is UserBean) {
            Logger.log(logTag, "onChanged: $t")


            val itemList: MutableList<ListItem> = mutableListOf()
            val photos = t.photos
            photos.forEach {
                itemList.add(PhotoItem(it))
            }
            photoAdapter.setItems(itemList)
        }
    }

    /**
     * Built on first use and kept for the fragment's life, so a recreated view rebinds the same
     * adapter and registers a fresh indicator observer on it.
     */
    val photoAdapter: BrowserPhotoAdapter by lazy {
        createPhotoAdapter()

    }

    override fun onItemClick(info: ListItem?, position: Int, view: View) {

        // Lets the item handle its own click; a null item is ignored.
        info?.onClick()

    }

    override fun createViewModel(): BrowserMyselfViewModel? {
        return ViewModelProvider(this).get(BrowserMyselfViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_browser_myself
    }

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

    /**
     * Removes the indicator observer; set in onViewCreated, then run and cleared in onDestroyView.
     */
    private var unregisterIndicator: (() -> Unit)? = null

    fun createPhotoAdapter(): BrowserPhotoAdapter {
        return BrowserPhotoAdapter(this, this)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingView.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@BrowserMyselfFragment.close()
            }

        })


        viewModel?.let {
            // Tied to the view lifecycle, so observing stops with the view; delivery waits until
            // the view is started, after the pager and indicator below are wired.
            it.userLiveData.observe(getViewLifecycleOwner(), this@BrowserMyselfFragment)
        }

        val bundle = getArguments()
        // Missing arguments or a missing key read as false, so the default path loads the user.
        if (!(bundle?.getBoolean(KEY_IS_PREVIEW_KEY) ?: false)) {
            viewModel?.loadUser()

        }
        bindingView.viewPager.adapter = this@BrowserMyselfFragment.photoAdapter


        // indicator 管理page
        bindingView.indicator.setViewPager(bindingView.viewPager)

        // adapter监听数据更新同步到 indicator
        val indicatorObserver = bindingView.indicator.getAdapterDataObserver()
        photoAdapter.registerAdapterDataObserver(indicatorObserver)
        // Captures this exact observer instance so the same one is removed later.
        unregisterIndicator = { photoAdapter.unregisterAdapterDataObserver(indicatorObserver) }

        bindingView.tvToolEndTitle.visibility =
            if (arguments?.getBoolean(HIDE_EDIT_BTN_KEY) ?: false) View.GONE else View.VISIBLE
    }

    fun openEditProfile() {
        openFragment(EditProfileFragment::class.java)
    }

    override fun onDestroyView() {
        // Unregisters before super and nulls the hook so a second call does nothing.
        unregisterIndicator?.invoke()
        unregisterIndicator = null
        super.onDestroyView()
    }
}
