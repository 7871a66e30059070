package com.wellavex.dating.mobile.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.wellavex.dating.R
import com.wellavex.dating.mobile.ui.edit.EditProfileFragment
import com.wellavex.dating.mobile.ui.home.chat.notification.item.BaseNotification
import com.wellavex.dating.mobile.ui.home.message.MessageFragment
import com.wellavex.dating.mobile.ui.home.tab1.Tab1Fragment
import com.wellavex.dating.widget.bar.BottomBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.base.BaseFragment
import app.ui.binding.MainActivityBinding
import app.contacts.ContactsFragment
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.ViewModelProvider
import app.profile.MyFragment
import app.state.CountRefresher
import app.state.OpenEditProfileEvent
import app.state.TabPosition
import com.wellavex.dating.widget.bar.BottomBarItem

class MainFragment : BaseFragment<MainActivityBinding, HomeTabViewModel>(){

  private var unusedIndex: Int = 0

  override fun createViewModel(): HomeTabViewModel? {
    return ViewModelProvider(this).get(HomeTabViewModel::class.java)
  }

  private val tab1Fragment=Tab1Fragment.newInstance()

  private val messageFragment= MessageFragment.newInstance()

  private val contactsFragment= ContactsFragment.newInstance()

  private val myFragment= MyFragment.create()

  private var currentFragment: Fragment? = null
  /**
   * Order must match the bottomBar.addItem calls, because a tab position indexes this list
   * directly.
   */
  val fragments = listOf(tab1Fragment, messageFragment,contactsFragment, myFragment)

  companion object {
    var pendingNotification: BaseNotification? = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
  }

  /**
   * These indices assume the fragments order above and the addItem order below.
   */
  private val messageTabIndex = 1
  private val contactsTabIndex = 2
  private val myTabIndex = 3
  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onChangeTab(event: TabPosition) {
    runWhenReady {
      bindingView.bottomBar.setCurrentItem(event.tab)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageCountChange(event: CountRefresher) {
    // Assumes the bottom bar already has its items; index 1 is the message tab.
    val item = bindingView.bottomBar.getItem(messageTabIndex)
    item.setUnreadCount(event.count)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws if lastPosition holds null or an index outside fragments.
    currentFragment = fragments[viewModelOrNull!!.lastPosition.value!!]
    val bottomBar = bindingView.bottomBar
    bottomBar.addItem(BottomBarItem(bottomBar.context, R.drawable.nav_ic_tab1, R.drawable.tab1_on, getString(R.string.nav_home)))
    bottomBar.addItem(BottomBarItem(bottomBar.context, R.drawable.nav_ic_tab2, R.drawable.tab1_on, getString(R.string.nav_message)))
    bottomBar.addItem(BottomBarItem(bottomBar.context, R.drawable.nav_ic_tab3, R.drawable.tab1_on, getString(R.string.nav_contacts)))
    bottomBar.addItem(BottomBarItem(bottomBar.context, R.drawable.nav_ic_tab4, R.drawable.tab1_on, getString(R.string.nav_my)))
    bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
      override fun onTabSelected(position: Int, prePosition: Int) {
        // position comes from the bottom bar, so four items here means indices 0..3.
        val fragment = fragments[position]
        if (fragment is MessageFragment) {
          fragment.doNothing()
        }
        // Switch away from the old fragment before currentFragment is overwritten.
        replaceFragment(currentFragment, fragment)
        currentFragment = fragment
      }

      override fun onTabUnselected(position: Int) {
      }

      override fun onTabReselected(position: Int) {
        // Reselecting the "my" tab re-fetches the profile so the session user is refreshed.
        if (position == myTabIndex) {
          viewModel.fetchUser()
        }
      }
    })
    bindingView.bottomView.labelVisibilityMode = 1
    if (!tab1Fragment.isAdded()) {
      val beginTransaction = childFragmentManager.beginTransaction()
      beginTransaction.replace(R.id.container, tab1Fragment, tab1Fragment.javaClass.simpleName)
      beginTransaction.commit()
    }
    val countRefresher = CountRefresher(0)
    countRefresher.startRefresh()
    // Deliver the pending notification once, then clear it
    val notification = pendingNotification
    notification?.onAction(BaseNotification.ON_CLICK, this)
    pendingNotification = null
    pendingTabAction?.invoke()
    pendingTabAction = null
  }

  private var pendingTabAction: (() -> Unit)? = null

  /** Runs now when the view exists, else at the end of onViewCreated. */
  private fun runWhenReady(action: () -> Unit) {
    if (view != null) action() else pendingTabAction = action
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onOpenEditProfile(event: OpenEditProfileEvent) {
    EditProfileFragment.openEditProfileFromFragment(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override val viewModelId: Int get() {
    return 0
  }

  override fun getLayoutId(): Int {
    return R.layout.main_activity
  }

  private fun replaceFragment(from: Fragment?, to: Fragment) {
    // Reselecting the showing fragment does nothing. A null from (nothing shown yet) skips hiding.
    if (isStateSaved() || !isAdded() || from == to) return
    val manager = childFragmentManager
    val beginTransaction = manager.beginTransaction()
    if (!to.isAdded()) {
      from?.let { beginTransaction.hide(it) }
      beginTransaction.add(R.id.container, to, to.javaClass.name).commit()
    } else {
      from?.let { beginTransaction.hide(it) }
      beginTransaction.show(to).commit()
    }
  }
}
