/*
 * Shows a full-screen dialog for picking a country, then a state, then a city, each from its own
 * list backed by a FilterChooseLocationFragViewModel. onViewCreated reads the EditTaskBean and the
 * fromFilter flag from the arguments, keeps the input user plus a copy to edit, binds the three
 * adapters and observes their item lists. A click in a list marks the item, writes the choice into
 * the copy through the view model and loads the next level's list. finish dismisses the dialog and
 * hands the done flag and the edited copy to the listener set through setDoneListener.
 */
package com.wellavex.dating.mobile.ui.filter.location

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import app.ui.base.BaseDialogFragment
import app.callback.ResultCallback
import app.edit.choose.ChooseAdapter
import app.ui.binding.FragmentChooseLocationBinding
import app.choose.LocationChooseItem
import app.task2.LabelType
import app.task2.getTaskTitle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.list.ListItem
import app.handler.ItemClickHandler
import app.log.Logger

class FilterChooseLocationDialogFragment : BaseDialogFragment<FragmentChooseLocationBinding, FilterChooseLocationFragViewModel>(),
    ItemClickHandler {

    companion object {

        const val KEY_EDIT_TYPE = "KEY_EDIT_TYPE"
        const val KEY_EDIT_FROM = "KEY_EDIT_FROM"

        /**
         * Compared against info.location.type in onItemClick.
         */
        const val COUNTRY_LEVEL = 1
        const val STATE_LEVEL = 2
        const val CITY_LEVEL = 3

        /**
         * fromFilter defaults to false, and onViewCreated reads it back with the same default.
         */
        fun newInstance(chooseTaskBean:EditTaskBean, fromFilter: Boolean = false): FilterChooseLocationDialogFragment {
            val fragment = FilterChooseLocationDialogFragment()
            val args = Bundle()
            args.putParcelable(KEY_EDIT_TYPE,chooseTaskBean)
            args.putBoolean(KEY_EDIT_FROM,fromFilter)
            fragment.arguments = args
            return fragment
        }
    }

    fun toggleCityList() {
        // Flips the visibility from its current value; value!! throws if the LiveData has never
        // been set, and the same holds for the two toggles below.
        viewModel?.let { it.cityVisible.postValue(!it.cityVisible.value!!) }
    }

    fun toggleCountryList() {
        viewModel?.let { it.countryVisible.postValue(!it.countryVisible.value!!) }
    }

    fun toggleStateList() {
        viewModel?.let { it.stateVisible.postValue(!it.stateVisible.value!!) }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_filter_choose_location
    }

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

    override fun createViewModel(): FilterChooseLocationFragViewModel {
        return ViewModelProvider(this).get(FilterChooseLocationFragViewModel::class.java)
    }

    /**
     * Dismisses first, then reports. cancel and confirm both pass editUser, so the listener has to
     * use isDone to tell them apart. Nothing is reported if no listener was set.
     */
    fun finish(isDone:Boolean = false,){
        dismiss()
        doneListener?.onResult(isDone,viewModel!!.editUser)
    }

    fun cancel(){
        finish()
    }

    fun confirm(){
        finish(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background so only the layout draws; getDialog()!! throws if the
        // fragment is not shown as a dialog.
        super.getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val args = arguments
        val editTaskBean: EditTaskBean? = args?.getParcelable(KEY_EDIT_TYPE)
        val fromFilter = arguments?.getBoolean(KEY_EDIT_FROM,false)?:false
        // Set before the null check below, so the shared view model gets the flag even when no
        // EditTaskBean was passed.
        sharedViewModel.fromFilter = fromFilter
        sharedViewModel.updateSelectorVisibility(fromFilter)


        // Without a bean nothing is bound: the lists get no adapters and no observers are
        // registered.
        if (editTaskBean == null){
            return
        }

        val editType = editTaskBean.maxChooseCount
        val editType2 = editTaskBean.maxChooseCount
        val taskType = editTaskBean.taskId
        val user = editTaskBean.inputUser

        viewModel?.let {

            it.searchText.postValue(LabelType.getTaskTitle(taskType))
            // originUser keeps the caller's bean, while every selection goes into the copy made
            // below.
            it.originUser = user
            it.updateLocationText(user)

            it.editUser = user.copy()

            bindingView.recyclerViewCountry.layoutManager = LinearLayoutManager(requireContext())
            bindingView.recyclerViewCountry.adapter = countryAdapter

            bindingView.recyclerViewState.layoutManager = LinearLayoutManager(requireContext())
            bindingView.recyclerViewState.adapter = stateAdapter

            bindingView.recyclerViewCity.layoutManager = LinearLayoutManager(requireContext())
            bindingView.recyclerViewCity.adapter = cityAdapter

            it.countryName.postValue(it.editUser!!.country)
            // The state name is posted only when set, and the city name only when a state is set
            // too, e.g. a user with only a country shows just the country.
            if (it.editUser!!.state.isNotEmpty()) {
                it.stateName.postValue(it.editUser!!.state)

                if (it.editUser!!.city.isNotEmpty()) {
                    it.cityName.postValue(it.editUser!!.city)
                }
            }

            val isFromFilter = fromFilter

            it.countryItems.observe(
                viewLifecycleOwner, Observer {
                    countryAdapter.setItems(it)
                }
            )

            it.stateItems.observe(
                viewLifecycleOwner, StateListObserver(
                    it, this, taskType, user, isFromFilter
                )
            )

            // Outside the filter flow, the city list shows only when it has items. In the filter
            // flow, visibility is left to the toggles, while enabled still follows whether the
            // list is empty.
            it.cityItems.observe(viewLifecycleOwner, Observer {
                if (!isFromFilter) {
                    viewModel!!.cityVisible.postValue(!it.isNullOrEmpty())

                }
                viewModel!!.cityEnabled.postValue(!it.isNullOrEmpty())
                cityAdapter.setItems(it)
            })
            // Load the lists for the user's current location
            it.updateCountryRecyclerData(it.editUser!!)
            it.updateStateAdapterByCountryId(it.editUser!!)
            it.updateCityAdapterByStateId(it.editUser!!)
        }
    }

    /**
     * Lazy, so each adapter is created on first use in onViewCreated; reading viewLifecycleOwner
     * before the view exists throws.
     */
    val countryAdapter: ChooseAdapter by lazy { ChooseAdapter( this,this, viewLifecycleOwner) }
    val stateAdapter: ChooseAdapter by lazy { ChooseAdapter( this,this, viewLifecycleOwner) }
    val cityAdapter: ChooseAdapter by lazy { ChooseAdapter( this,this, viewLifecycleOwner) }

    private var doneListener: ResultCallback? = null

    fun setDoneListener(listener: ResultCallback?) {
        doneListener = listener
    }


    /**
     * Does for the state list what the inline city observer does: visibility changes only outside
     * the filter flow, while enabled and the adapter's items always follow the new list.
     */
    class StateListObserver(
        private val model: FilterChooseLocationFragViewModel,
        private val fragment: FilterChooseLocationDialogFragment,
        private val taskId: Int,
        private val bean: UserBean,
        private val fromFilter:Boolean,
    ) : Observer<List<LocationChooseItem>?> {


        override fun onChanged(stateRecyclerData: List<LocationChooseItem>?) {
            onStateDataChanged(stateRecyclerData)
        }

        private fun onStateDataChanged(stateRecyclerData: List<LocationChooseItem>?) {
            if (!fromFilter){
                fragment.viewModel!!.stateVisible.postValue(!stateRecyclerData.isNullOrEmpty())
            }
            fragment.viewModel!!.stateEnabled.postValue(!stateRecyclerData.isNullOrEmpty())
            fragment.stateAdapter.setItems(stateRecyclerData)
            Logger.log(
                model.className,
                "Observer() called stateRecyclerData $stateRecyclerData")

        }
    }

    /**
     * Clicking an item that is already selected does nothing. Otherwise every item in that level's
     * adapter is deselected, the clicked one is selected and the adapter is refreshed. The cast
     * throws if an adapter holds another ListItem type.
     */
    override fun onItemClick(info: ListItem?, position: Int,v:View) {
       if (info is LocationChooseItem) {
            when(info.location.type){
                COUNTRY_LEVEL -> {
                    if (!info.location.isSelected) {

                        countryAdapter.list.forEach {
                            val item = it as LocationChooseItem
                            item.location.isSelected = false
                        }
                        info.location.isSelected = true
                        val id = info.location.country!!.id
                        val name = info.location.country!!.name
                        val isDialCode = info.location.country!!.dialCode


                        countryAdapter.refresh()

                        viewModel?.let {

                            it.selectCountry(name,id,isDialCode,)

                            // Runs before updateStateAdapterByCountryId, so the new country's
                            // states load after the previous state and city data are reset.
                            it.resetStateAndCityItems()
                            it.countryVisible.postValue(false)
                            it.updateStateAdapterByCountryId(it.editUser!!)
                        }
                    }
                }
                STATE_LEVEL -> {

                    if (!info.location.isSelected) {
                        stateAdapter.list.forEach {
                            val item = it as LocationChooseItem
                            item.location.isSelected = false
                        }

                        info.location.isSelected = true
                        val id = info.location.state!!.id!!
                        val name = info.location.state!!.name!!


                        stateAdapter.refresh()

                        viewModel?.let {
                            // The city is cleared before the new state is stored, and then the
                            // cities for that state are loaded.
                            it.resetCity()
                            it.selectState(name,id,)
                            it.stateVisible.postValue(false)
                            it.updateCityAdapterByStateId(it.editUser!!)
                        }

                    }
                }
                CITY_LEVEL -> {

                    if (!info.location.isSelected) {

                        cityAdapter.list.forEach {
                            val item = it as LocationChooseItem
                            item.location.isSelected = false
                        }

                        info.location.isSelected = true
                        val id =  info.location.city!!.id
                        val name = info.location.city!!.name!!

                        cityAdapter.refresh()

                        // City is the last level, so only the choice is stored and its list
                        // collapsed.
                        viewModel?.let {
                            it.selectCity(name,id,)
                            it.cityVisible.postValue(false)
                        }

                    }


                }
            }



        }

    }

}
