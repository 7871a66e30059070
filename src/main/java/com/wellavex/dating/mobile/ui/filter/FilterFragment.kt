/*
 * Runs the search-filter screen, which connects on-screen controls to FilterViewModel in both
 * directions. Controls write into the view model: mostly its filterConfig, but age, VIP-only,
 * photo-only and verified-only go into fields on the view model itself. Each attribute picker
 * opens an EditChooseSelectionFragment seeded from viewModel.buildUserBean(), copies one field of
 * the returned UserBean into filterConfig and calls postFilter(). Premium controls check
 * isVipUser() first and route others to showBillingDialog() or undo their change. onViewCreated
 * attaches every listener, calls clearFilter(), then observes filterLiveData, which pushes state
 * back into all controls.
 */
package com.wellavex.dating.mobile.ui.filter

import android.os.Bundle
import android.view.View
import com.wellavex.dating.R
import app.callback.ResultCallback
import app.log.Logger
import app.res.ResourceUtils
import app.task.UserSession
import app.ui.base.BaseFragment
import app.ui.binding.FragmentFilterBinding
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import com.wellavex.dating.mobile.ui.billing.fragment.BillingFragment
import ui.edit.choose.EditChooseSelectionFragment
import com.wellavex.dating.mobile.ui.filter.location.FilterChooseLocationDialogFragment
import com.wellavex.dating.mobile.widget.seekbar.RangeSeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.core.view.isVisible
import s.l.y.g.t.binder.FilterItemBinder
import com.wellavex.dating.mobile.widget.seekbar.OnRangeChangedListener

class FilterFragment : BaseFragment<FragmentFilterBinding, FilterViewModel>() {

    companion object {
        /**
         * Takes no arguments; the initial state comes from the view model once the view exists.
         */
        fun create(): FilterFragment {
            return FilterFragment()
        }
    }


    /**
     * Users who fail isVipUser() get the billing dialog instead. Otherwise this opens the picker
     * with task code 26 and the current filter as a UserBean. Only a completed pick that returns a
     * UserBean copies its drinking value and posts the filter, so a cancel changes nothing. The
     * pickers below share this shape and differ only in task code, third argument and copied
     * field.
     */
    private fun pickOption26() {
        if (isVipUser()) {
            val viewFragment = EditChooseSelectionFragment.FACTORY.create(
                EditTaskBean(
                    26,
                    viewModel.buildUserBean(),
                    1
                )
            )
            viewFragment.setListener(object : ResultCallback {
                override fun onResult(isDone: Boolean, result: Any?) {
                    super.onResult(isDone, result)
                    if (isDone && result is UserBean) {
                        viewModel.filterConfig.drinking = result.drinking
                        viewModel.postFilter()
                    }
                }
            })
            showFragment(viewFragment)
        } else {
            showBillingDialog()
        }
    }

    /**
     * Same flow with code 18, copying education; wired to itemEducation.
     */
    private fun pickOption18() {
        if (isVipUser()) {
            val viewFragment = EditChooseSelectionFragment.FACTORY.create(
                EditTaskBean(
                    18,
                    viewModel.buildUserBean(),
                    1
                )
            )
            viewFragment.setListener(object : ResultCallback {
                override fun onResult(isDone: Boolean, result: Any?) {
                    super.onResult(isDone, result)
                    if (isDone && result is UserBean) {
                        viewModel.filterConfig.education = result.education
                        viewModel.postFilter()
                    }
                }
            })
            showFragment(viewFragment)
        } else {
            showBillingDialog()
        }
    }


    /**
     * Same flow with code 22, copying ethnicity.
     */
    private fun pickOption22() {
        if (isVipUser()) {
            val viewFragment = EditChooseSelectionFragment.FACTORY.create(
                EditTaskBean(
                    22,
                    viewModel.buildUserBean(),
                    1
                )
            )
            viewFragment.setListener(object : ResultCallback {
                override fun onResult(isDone: Boolean, result: Any?) {
                    super.onResult(isDone, result)
                    if (isDone && result is UserBean) {
                        viewModel.filterConfig.ethnicity = result.ethnicity
                        viewModel.postFilter()
                    }
                }
            })
            showFragment(viewFragment)
        } else {
            showBillingDialog()
        }
    }

    /**
     * Same flow with code 10, but passes 4 as the third argument instead of 1, as pickEducation
     * also does; copies language and logs it.
     */
    private fun pickLanguage() {
        if (isVipUser()) {
            val viewFragment = EditChooseSelectionFragment.FACTORY.create(
                EditTaskBean(
                    10,
                    viewModel.buildUserBean(),
                    4,
                )
            )
            viewFragment.setListener(object : ResultCallback {
                override fun onResult(isDone: Boolean, result: Any?) {
                    super.onResult(isDone, result)
                    if (isDone && result is UserBean) {
                        viewModel.filterConfig.language = result.language
                        Logger.log(logTag, "clickLanguage " + result.language)
                        viewModel.postFilter()
                    }
                }
            })
            showFragment(viewFragment)
        } else {
            showBillingDialog()
        }
    }

    /**
     * Despite the name, this picker (code 35, third argument 4) copies matchRelationship into
     * filterConfig.matchRelationShip and is wired to itemMatchRelationship; education is handled
     * by pickOption18.
     */
    private fun pickEducation() {
        if (isVipUser()) {
            val viewFragment = EditChooseSelectionFragment.FACTORY.create(
                EditTaskBean(
                    35,
                    viewModel.buildUserBean(),
                    4
                )
            )
            viewFragment.setListener(object : ResultCallback {
                override fun onResult(isDone: Boolean, result: Any?) {
                    super.onResult(isDone, result)
                    if (isDone && result is UserBean) {
                        viewModel.filterConfig.matchRelationShip = result.matchRelationship
                        viewModel.postFilter()
                    }
                }
            })
            showFragment(viewFragment)
        } else {
            showBillingDialog()
        }
    }

    /**
     * Same flow with code 16, copying relationshipStatus.
     */
    private fun pickRelationship() {
        if (isVipUser()) {
            val viewFragment = EditChooseSelectionFragment.FACTORY.create(
                EditTaskBean(
                    16,
                    viewModel.buildUserBean(),
                    1
                )
            )
            viewFragment.setListener(object : ResultCallback {
                override fun onResult(isDone: Boolean, result: Any?) {
                    super.onResult(isDone, result)
                    if (isDone && result is UserBean) {
                        viewModel.filterConfig.relationshipStatus = result.relationshipStatus
                        viewModel.postFilter()
                    }
                }
            })
            showFragment(viewFragment)
        } else {
            showBillingDialog()
        }
    }

    /**
     * Same flow with code 25, copying smoking.
     */
    private fun pickOption25() {
        if (isVipUser()) {
            val viewFragment = EditChooseSelectionFragment.FACTORY.create(
                EditTaskBean(
                    25,
                    viewModel.buildUserBean(),
                    1
                )
            )
            viewFragment.setListener(object : ResultCallback {
                override fun onResult(isDone: Boolean, result: Any?) {
                    super.onResult(isDone, result)
                    if (isDone && result is UserBean) {
                        viewModel.filterConfig.smoking = result.smoking
                        viewModel.postFilter()
                    }
                }
            })
            showFragment(viewFragment)
        } else {
            showBillingDialog()
        }
    }

    /**
     * Called by the submit button: it persists through saveFilter() and then closes. The hidden
     * reset text calls the view model's resetFilter instead, a separate method.
     */
    private fun resetFilter() {
        viewModel.saveFilter()
        close()
    }

    /**
     * Only a member without a purchase is gated. Example: isPurchased false and isMember false
     * gives false || true = true; isPurchased false and isMember true gives false || false =
     * false.
     */
    fun isVipUser(): Boolean {
        return UserSession.getInstance().isPurchased() || !UserSession.getInstance().isMember()
    }

    fun showBillingDialog() {
        var frgSub = childFragmentManager.findFragmentByTag("Billing")
        // Returns early if a child fragment tagged "Billing" is already added to this fragment's
        // child manager.
        if (frgSub != null && frgSub.isAdded) {
            return
        }
        // The gated pickers, the height bar and the two premium switches all reach the billing
        // sheet through here.
        BillingFragment.LAUNCHER.show(childFragmentManager, 1, 11)
    }


    /**
     * Not VIP-gated, unlike the attribute pickers. On a completed pick, the whole returned
     * UserBean is loaded into the view model and the location row title is then refreshed.
     */
    fun showLocationPicker() {
        val bean = viewModel.buildUserBean()
        val task = EditTaskBean(3, bean, 1)
        val frgChooseLocation = FilterChooseLocationDialogFragment.newInstance(task, true)
        frgChooseLocation.setDoneListener(object : ResultCallback {
            override fun onResult(isDone: Boolean, result: Any?) {
                super.onResult(isDone, result)
                if (isDone && result is UserBean) {
                    viewModel.loadFromUser(result)
                    updateDistanceTitle()
                }
            }
        })
        frgChooseLocation.show(childFragmentManager, null)
    }


    /**
     * Reads from the view model, so it must run after loadFromUser or a filter update for the
     * title to match; the location callback and each observer pass call it.
     */
    fun updateDistanceTitle() {
        bindingView.editField1.titleTextView.text = viewModel.getLocationText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation calls close() directly, without the saveFilter() step that submit
        // performs.
        bindingView.appBarLayout.setNavigationOnClickListener(View.OnClickListener {
            close()

        })
        bindingView.appBarLayout.innerEndTextView?.text = ResourceUtils.getString(R.string.reset)
        // The end text is labelled reset but hidden here, so its click listener only fires if
        // something shows it again.
        bindingView.appBarLayout.innerEndTextView?.let { it.isVisible = false }

        bindingView.appBarLayout.innerEndTextView?.setOnClickListener {
            viewModel.resetFilter()
        }

        bindingView.submitButton.setOnClickListener {
            resetFilter()
        }

        // The age strings formatted below must be plain integers, because toInt() throws
        // NumberFormatException on text like "24.5"; the "0" pattern set here is what that relies
        // on.
        bindingView.rangeBar3.setIndicatorTextDecimalFormat("0")
        bindingView.rangeBar3.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                val fLeft = bindingView.rangeBar3.leftSeekBar.numberFormat.format(leftValue)
                val fRight = bindingView.rangeBar3.leftSeekBar.numberFormat.format(rightValue)

                // Age bounds go to the view model's own minAge/maxAge, not filterConfig; the
                // observer reads them back into rangeBar3.
                viewModel.minAge = fLeft.trim().toInt()
                viewModel.maxAge = fRight.trim().toInt()


                Logger.log(
                    logTag,
                    "onRangeChanged() called with: view = " + view + ", leftValue = " + leftValue
                            + "  " + fLeft + ", rightValue = " + rightValue + "  " + fRight
                            + ", isFromUser = " + isFromUser
                )
            }
        })
        //距离
        bindingView.rangeBar1.setIndicatorTextDecimalFormat("0")
        bindingView.rangeBar1.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Only the left thumb is used, so this bar gives a single distance. Example:
                // leftValue 150 shows "150km" and stores 150; leftValue 200 first sets "200km",
                // then the check below replaces it with "> 200km", while 200 is still stored.
                val f = bindingView.rangeBar1.leftSeekBar.numberFormat.format(leftValue)
                bindingView.rangeBar1.leftSeekBar.setIndicatorText(f + "km")
                if (leftValue > 199) {

                    bindingView.rangeBar1.leftSeekBar.setIndicatorText("> 200km")
                }

                viewModel.filterConfig.distance = f.toInt()
                Logger.log(logTag, "onRangeChanged: distance = " + f.toInt())
            }
        })


        //高度
        bindingView.rangeBar2.setIndicatorTextStringFormat("%scm")
        bindingView.rangeBar2.setIndicatorTextDecimalFormat("0")
        bindingView.rangeBar2.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                val fLeft = bindingView.rangeBar1.leftSeekBar.numberFormat.format(leftValue)
                val fRight = bindingView.rangeBar1.leftSeekBar.numberFormat.format(rightValue)

                // Heights are written to filterConfig on every range change.
                viewModel.filterConfig.minHeight = fLeft.trim().toInt()
                viewModel.filterConfig.maxHeight = fRight.trim().toInt()
            }

            // A non-VIP gets the billing dialog as soon as they start dragging either height
            // thumb.
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                super.onStartTrackingTouch(view, isLeft)
                if (!isVipUser()) {
                    showBillingDialog()
                }
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                super.onStopTrackingTouch(view, isLeft)
                if (!isVipUser()) {
                    // On release, a non-VIP's bar snaps back to the full 135–211 range, the same
                    // default the observer uses for out-of-range heights.
                    bindingView.rangeBar2.setRange(135, 211)
                }
            }
        })

        //只适用于vip
        bindingView.editField2.switch.setOnClickListener {
            // A compound button toggles before its click listener runs, so the checked-change
            // listener first records true. Unchecking here for a non-VIP fires that listener again
            // with false, leaving vipOnly false.
            if (!isVipUser()) {
                showBillingDialog()
                bindingView.editField2.switch.isChecked = false
            }
        }
        bindingView.editField6.switch.setOnClickListener {
            // Same undo for the verified-only switch, leaving verifiedOnly false.
            if (!isVipUser()) {
                showBillingDialog()
                bindingView.editField6.switch.isChecked = false
            }
        }

        //只适用于vip
        bindingView.editField2.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.vipOnly = isChecked
        }
        //只适用于有头像的
        bindingView.editField4.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.photoOnly = isChecked
        }
        //身份验证
        bindingView.editField6.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.verifiedOnly = isChecked
        }
        //新用户
        bindingView.editField3.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.filterConfig.newHere = isChecked
        }
        //最近在线
        bindingView.editField5.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.filterConfig.recentActive = isChecked
        }


        //语言选择
        bindingView.itemLanguage.setOnClickListener {
            pickLanguage()
        }
        //教育程度
        bindingView.itemEducation.setOnClickListener {
            pickOption18()
        }
        //种族
        bindingView.itemEthnicity.setOnClickListener {
            pickOption22()
        }
        //是否抽烟
        bindingView.itemSmoking.setOnClickListener {
            pickOption25()
        }
        //是否酗酒
        bindingView.itemDrinking.setOnClickListener {
            pickOption26()
        }

        bindingView.itemRelationship.setOnClickListener {
            pickRelationship()
        }
        bindingView.itemMatchRelationship.setOnClickListener {
            // The match-relationship row goes to pickEducation, which writes the
            // match-relationship field.
            pickEducation()
        }


        bindingView.itemEducation.setOnClickListener {
            pickOption18()
        }

        //选择地点
        bindingView.editField1.setOnClickListener {
            showLocationPicker()
        }

        viewModel.clearFilter()
        // Each emission rebinds every option row, switch and range bar, plus the location title,
        // from the filter and the view model's own fields.
        viewModel.filterLiveData.observe(viewLifecycleOwner, Observer { filter ->
            Logger.log(logTag, "onViewCreated: Filter=$filter")
            FilterItemBinder.bindLanguage(bindingView.itemLanguage, filter)
            FilterItemBinder.bindEducation(bindingView.itemEducation, filter)
            FilterItemBinder.bindEthnicity(bindingView.itemEthnicity, filter)
            FilterItemBinder.bindSmoking(bindingView.itemSmoking, filter)
            FilterItemBinder.bindDrinking(bindingView.itemDrinking, filter)
            FilterItemBinder.bindRelationship(bindingView.itemRelationship, filter)
            FilterItemBinder.bindMatchRelationship(bindingView.itemMatchRelationship, filter)
            // Setting isChecked fires the checked-change listeners only when the state differs,
            // and they write the same value back.
            bindingView.editField5.switch.isChecked = filter.recentActive
            bindingView.editField3.switch.isChecked = filter.newHere
            // Distances from 5 up to 199 are shown as they are. Anything else, including 0 or 250,
            // pins the bar at 200, the value the change handler labels "> 200km". Example: 50
            // gives progress 50; 3 gives progress 200.
            if (filter.distance >= 5 && filter.distance < 200) {
                bindingView.rangeBar1.setProgress(filter.distance.toFloat())
            } else {
                bindingView.rangeBar1.setProgress(200f)
            }

            //高度
            if (filter.minHeight in 135..211 && filter.maxHeight in 135..211) {
                bindingView.rangeBar2.setRange(filter.minHeight, filter.maxHeight)
            } else {
                bindingView.rangeBar2.setRange(135, 211)
            }

            bindingView.editField2.switch.isChecked = viewModel.vipOnly
            bindingView.editField4.switch.isChecked = viewModel.photoOnly
            bindingView.editField6.switch.isChecked = viewModel.verifiedOnly
            // Age comes from the view model's fields, which the rangeBar3 handler fills, not from
            // the filter object.
            bindingView.rangeBar3.setRange(viewModel.minAge, viewModel.maxAge)
            updateDistanceTitle()
        })
    }

    override fun createViewModel(): FilterViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so filter state survives
        // configuration changes but is not shared with the activity.
        return ViewModelProvider(this).get(FilterViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter
    }

    override val viewModelId: Int
        get() = 1
}
