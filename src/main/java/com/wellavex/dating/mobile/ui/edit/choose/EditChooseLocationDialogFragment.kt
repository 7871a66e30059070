/*
 * Shows a full-screen dialog where the user picks a country, then a state, then a city from three
 * lists, editing a copy of the user passed in through the arguments bundle. onViewCreated reads
 * the EditTaskBean and the filter flag, seeds the view model's names from that copy, attaches one
 * adapter per RecyclerView, observes the view model's three option lists and then requests all
 * three. Row clicks come back through onItemClick, which marks one row per list, stores the pick
 * in the view model's edit user and reloads the next level down. finishChoose dismisses the dialog
 * and hands a done flag plus the edited user to the registered callback.
 */
package com.wellavex.dating.mobile.ui.edit.choose

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import app.edit.choose.ChooseAdapter
import app.ui.base.BaseDialogFragment
import app.callback.ResultCallback
import app.ui.binding.EditChooseLocationDialogBinding
import app.choose.LocationChooseItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.list.ListItem
import app.handler.ItemClickHandler
import app.log.Logger
import app.task2.LabelType
import app.task2.getTaskTitle
import app.res.ToastUtils

class EditChooseLocationDialogFragment : BaseDialogFragment<EditChooseLocationDialogBinding, EditChooseLocationFragmentViewModel>(),
    ItemClickHandler {

    /**
     * Set by the caller through setChooseListener; while it is null, the result of finishChoose is
     * dropped.
     */
    private var chooseListener: ResultCallback? = null

    fun setChooseListener(listener: ResultCallback?) {
        chooseListener = listener
    }

    /**
     * Created on first use, which happens in onViewCreated, because viewLifecycleOwner can only be
     * read while the fragment has a view; the fragment itself is passed as the click handler.
     */
    val countryAdapter: ChooseAdapter by lazy {
        ChooseAdapter(this, this, viewLifecycleOwner)
    }
    val stateAdapter: ChooseAdapter by lazy {
        ChooseAdapter(this, this, viewLifecycleOwner)
    }

    val cityAdapter: ChooseAdapter by lazy {
        ChooseAdapter(this, this, viewLifecycleOwner)
    }

    class StateListObserver(
        private val model: EditChooseLocationFragmentViewModel,
        private val fragment: EditChooseLocationDialogFragment,
        private val taskId: Int,
        private val inputUser: UserBean,
        private val fromFilter: Boolean
    ) : Observer<List<LocationChooseItem>?> {

        /**
         * Example: an empty or null state list sets stateEnabled to false in every case, but it
         * hides the state list only outside filter mode.
         */
        override fun onChanged(list: List<LocationChooseItem>?) {
            // 非筛选场景下才更新列表可见性
            if (!fromFilter) {
                // In filter mode the visibility is left as setOptionsVisible set it, so an empty
                // result does not collapse the list.
                fragment.viewModel!!.stateVisible.value = !(list.isNullOrEmpty())
            }
            // 启用状态由数据决定（无论是否显示）
            fragment.viewModel!!.stateEnabled.value = !(list.isNullOrEmpty())
            fragment.stateAdapter.setItems(list)
            Logger.w(model.className, "Observer() called stateRecyclerData $list")
        }
    }

    companion object {

        const val editTypeKey = "KEY_EDIT_TYPE"

        const val editFromKey = "KEY_EDIT_FROM"


        /**
         * The bean and the flag go into the arguments bundle so that onViewCreated can read them
         * back; fromFilter is false unless the caller passes true.
         */
        fun newInstance(chooseTaskBean: EditTaskBean, fromFilter: Boolean = false): EditChooseLocationDialogFragment {
            val fragment = EditChooseLocationDialogFragment()
            val args = Bundle()
            args.putParcelable(editTypeKey, chooseTaskBean)
            args.putBoolean(editFromKey, fromFilter)
            fragment.arguments = args
            return fragment
        }

        /**
         * Compared against info.location.type in onItemClick to tell which of the three lists a
         * clicked row came from.
         */
        const val TYPE_COUNTRY = 1
        const val TYPE_STATE = 2
        const val TYPE_CITY = 3

    }

    /**
     * The view model is scoped to this fragment through ViewModelProvider, so it outlives
     * configuration changes of the dialog.
     */
    override fun createViewModel(): EditChooseLocationFragmentViewModel {
        return ViewModelProvider(this)[EditChooseLocationFragmentViewModel::class.java]
    }

    fun cancelChoose() {
        finishChoose(false)
    }

    /**
     * The callback gets the edited copy even on cancel, with isDone set to false; viewModel!!
     * throws if there is no view model.
     */
    fun finishChoose(isDone: Boolean = false) {
        dismiss()
        chooseListener?.onResult(isDone, viewModel!!.editUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.full_screen_dialog)

    }

    /**
     * Only a missing state blocks submission, and only when the view model reports that states
     * exist; an empty city is never checked.
     */
    fun validateAndSubmit() {
        val selectedState = requireViewModel().editUser.state
        if (selectedState.isNullOrEmpty() && requireViewModel().hasStates) {
            ToastUtils.showCenterLong(R.string.state_required)
        } else {
            finishChoose(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout draw its own background across the
        // full-screen style.
        super.getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val edit = arguments?.getParcelable<EditTaskBean>(editTypeKey)
        // Missing arguments fall back to false, which means non-filter mode.
        val fromFilter = arguments?.getBoolean(editFromKey, false) ?: false

        // The filter flag is applied before the bean is checked, so visibility is set even when no
        // bean arrives and nothing else is wired.
        requireViewModel().initialHidden = fromFilter
        requireViewModel().setOptionsVisible(fromFilter)
        if (edit != null) {
            val min = edit.maxChooseCount
            val max = edit.maxChooseCount
            val taskId = edit.taskId

            val inputUser = edit.inputUser
            viewModel?.apply {
                keyword.value = LabelType.getTaskTitle(taskId)
                originUser = inputUser
                updateAddressText(inputUser)
                // Picks are written to editUser, while originUser keeps the object that was passed
                // in.
                editUser = inputUser.copy()
                bindingView.recyclerViewCountry.layoutManager = LinearLayoutManager(requireContext())
                bindingView.recyclerViewCountry.adapter = countryAdapter
                bindingView.recyclerViewState.layoutManager = LinearLayoutManager(requireContext())
                bindingView.recyclerViewState.adapter = stateAdapter
                bindingView.recyclerViewCity.layoutManager = LinearLayoutManager(requireContext())
                bindingView.recyclerViewCity.adapter = cityAdapter
                countryName.value = editUser.country
                // Lower names are seeded only under a non-empty parent; for example, state "" with
                // city "X" leaves cityName unset.
                if (editUser.state.isNotEmpty()) {
                    stateName.value = editUser.state
                    if (editUser.city.isNotEmpty()) {
                        cityName.value = editUser.city
                    }
                }
                // Observers are bound to the view lifecycle, so they stop delivering once the
                // dialog's view is destroyed.
                countryOptions.observe(viewLifecycleOwner, object : Observer<List<LocationChooseItem>?> {
                    override fun onChanged(list: List<LocationChooseItem>?) {
                        countryAdapter.setItems(list)
                    }
                })
                stateOptions.observe(viewLifecycleOwner, StateListObserver(this, this@EditChooseLocationDialogFragment, taskId, inputUser, fromFilter))
                cityOptions.observe(viewLifecycleOwner, object : Observer<List<LocationChooseItem>?> {
                    override fun onChanged(list: List<LocationChooseItem>?) {
                        if (!fromFilter) {
                            viewModel!!.cityVisible.value = !(list.isNullOrEmpty())
                        }
                        // 启用状态由数据决定（无论是否显示）
                        viewModel!!.cityEnabled.value = !(list.isNullOrEmpty())
                        cityAdapter.setItems(list)
                    }
                })
                // These requests run after the observers are registered, so the results reach the
                // adapters; all three use editUser, so a saved state and city get their lists at
                // once.
                updateCountryOptions(editUser)
                updateStateOptions(editUser)
                updateCityOptions(editUser)
            }
        }
    }


    /**
     * Null items, items of other types and clicks on a row that is already selected are ignored.
     */
    override fun onItemClick(info: ListItem?, position: Int, view: View) {
        info ?: return
        if (info is LocationChooseItem) {
            when (info.location.type) {
                TYPE_COUNTRY -> {
                    if (!info.location.isSelected) {
                        // Each row in the list is cast to LocationChooseItem, so any other item
                        // type in the adapter throws here.
                        countryAdapter.list.forEach {
                            (it as LocationChooseItem).location.isSelected = false
                        }
                        info.location.isSelected = true
                        val id = info.location.country!!.id
                        val name = info.location.country!!.name
                        val code = info.location.country!!.code
                        countryAdapter.refresh()
                        viewModel?.apply {
                            // The country is stored and the state cleared before
                            // updateStateOptions reads editUser, so the state query uses the new
                            // country; the country list then collapses.
                            setEditCountry(name, id, code)
                            clearState()
                            countryVisible.value = false
                            updateStateOptions(editUser)
                        }
                    }
                }
                TYPE_STATE -> {
                    if (!info.location.isSelected) {
                        stateAdapter.list.forEach {
                            (it as LocationChooseItem).location.isSelected = false
                        }
                        info.location.isSelected = true
                        // Both !! checks throw if the clicked state has no id or no name.
                        val id = info.location.state!!.id!!
                        val name = info.location.state!!.name!!
                        stateAdapter.refresh()
                        viewModel?.apply {
                            // The old city is cleared before the new state is stored, and the city
                            // list is then reloaded for that state.
                            clearCity()
                            setEditState(name, id)
                            stateVisible.value = false
                            updateCityOptions(editUser)
                        }
                    }
                }
                TYPE_CITY -> {
                    if (!info.location.isSelected) {
                        cityAdapter.list.forEach {
                            (it as LocationChooseItem).location.isSelected = false
                        }
                        info.location.isSelected = true
                        val id = info.location.city!!.id
                        val name = info.location.city!!.name!!
                        cityAdapter.refresh()
                        viewModel?.apply {
                            // City is the last level, so this branch only stores the pick and
                            // collapses the list.
                            setEditCity(name, id)
                            cityVisible.value = false
                        }
                    }
                }
            }

        }
    }

    fun toggleCountryVisible() {
        viewModel?.apply {
            // !! throws if countryVisible has never been given a value; the same holds for the
            // state and city toggles below.
            countryVisible.value = !countryVisible.value!!
        }
    }

    fun toggleStateVisible() {
        viewModel?.apply {
            stateVisible.value = !stateVisible.value!!
        }
    }

    fun toggleCityVisible() {
        viewModel?.apply {
            cityVisible.value = !cityVisible.value!!
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_edit_choose_location
    }

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

}
