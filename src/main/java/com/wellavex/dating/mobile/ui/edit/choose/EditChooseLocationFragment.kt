/*
 * Lets the user pick a country, state and city for a profile edit, either from three selectable
 * lists or from the device's current position. onViewCreated reads an EditTaskBean and a
 * permission flag from the arguments, puts a copy of the bean's user into the view model as
 * editUser, and observes the view model's option lists to fill three ChooseAdapter instances. A
 * click on a list item marks it selected, clears the lower levels, stores the choice in editUser
 * and asks for the next level's options. The GPS path fills editUser from a reverse-geocoded
 * address and then resolves state and city ids on a disk thread. Callers receive editUser through
 * the ResultCallback set with setListener.
 */
package com.wellavex.dating.mobile.ui.edit.choose

import android.annotation.SuppressLint
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellavex.dating.R
import com.wellavex.dating.mobile.db.location.LocationDaoKt
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import app.edit.choose.ChooseAdapter
import app.ui.base.BaseFragment
import app.callback.ResultCallback
import app.handler.ItemClickHandler
import app.user.extensions.AppContext
import app.ui.binding.FragmentEditChooseLocationBinding
import app.executor.runOnDiskIO
import app.choose.LocationChooseItem
import app.list.ListItem
import app.profile.labels.LocationCache
import app.profile.labels.LocationUtils
import app.log.Logger
import app.task2.LabelType
import app.task2.getTaskTitle
import app.task3.FailToast
import app.res.ResourceUtils
import app.res.ViewUtils

/**
 * Also serves as the item click handler for all three adapters, so onItemClick tells the lists
 * apart by the clicked item's location type.
 */
class EditChooseLocationFragment : BaseFragment<FragmentEditChooseLocationBinding, EditChooseLocationFragmentViewModel>(), ItemClickHandler {

    companion object {
        const val ARG_INPUT_INFO = "arg_input_info"
        const val PERMISSION_GRANTED = "permissionGranted"
        /**
         * Compared with info.location.type in onItemClick; any other value is ignored there.
         */
        const val TYPE_COUNTRY = 1
        const val TYPE_STATE = 2
        const val TYPE_CITY = 3

        /**
         * The bean is stored as a Parcelable and the flag as a Boolean; onViewCreated reads both
         * back under the same keys.
         */
        fun newInstance(chooseTaskBean: EditTaskBean, permissionGranted: Boolean): EditChooseLocationFragment {
            return EditChooseLocationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INPUT_INFO, chooseTaskBean)
                    putBoolean(PERMISSION_GRANTED, permissionGranted)
                }
            }
        }
    }

    /**
     * When null, notifyListener still hides the keyboard but reports nothing.
     */
    private var listener: ResultCallback? = null

    fun setListener(listener: ResultCallback?) {
        this.listener = listener
    }

    /**
     * Deferred with lazy because viewLifecycleOwner exists only once the view is created; reading
     * it earlier makes the Fragment throw.
     */
    private fun newAdapterLazy() = lazy { ChooseAdapter(this, this, viewLifecycleOwner) }
    private var countryAdapterLazy = newAdapterLazy()
    private var stateAdapterLazy = newAdapterLazy()
    private var cityAdapterLazy = newAdapterLazy()
    val countryAdapter get() = countryAdapterLazy.value
    val stateAdapter get() = stateAdapterLazy.value
    val cityAdapter get() = cityAdapterLazy.value

    /**
     * Reports editUser, the working copy, not originUser, so the receiver sees every change made
     * here; isDone defaults to false.
     */
    fun notifyListener(isDone: Boolean = false) {
        hideKeyboard()
        listener?.onResult(isDone, viewModel!!.editUser)
    }

    fun notifyNotDone() {
        notifyListener()
    }

    fun notifyDone() {
        notifyListener(true)
    }

    fun showLoading(isLoading: Boolean) {
        bindingView.llLoading.isVisible = isLoading
    }

    /**
     * Uses the application context from AppContext instead of the fragment's, with texts taken
     * from string resources.
     */
    fun showLocateFailure() {
        FailToast(ResourceUtils.getString(R.string.toast_fail),
            ResourceUtils.getString(R.string.locate_get_fail),
            AppContext.getInstance()
        ).show()
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New lazies are made on each view creation so the adapters bind to the current
        // viewLifecycleOwner, not one left over from an earlier, destroyed view.
        countryAdapterLazy = newAdapterLazy()
        stateAdapterLazy = newAdapterLazy()
        cityAdapterLazy = newAdapterLazy()
        bindingView.apply {
            val inputInfo = arguments?.getParcelable<EditTaskBean>(ARG_INPUT_INFO)
            // requireArguments throws when no arguments were set, while a missing bean only makes
            // inputInfo null and skips all setup below.
            val permissionGranted = requireArguments().getBoolean(PERMISSION_GRANTED, false)
            inputInfo?.apply {
                val requiredCount = maxChooseCount
                val requiredCount2 = maxChooseCount
                val taskId = this.taskId
                val inputUser = this.inputUser
                // Both the info block and the manual link are shown only when the permission flag
                // is true.
                llInfo.isVisible = permissionGranted
                llManually.isVisible = permissionGranted
                ViewUtils.applyUnderLine(tvManually)
                cancelButton.setOnClickListener {
                    // With location services available a timed location request starts; otherwise
                    // the lambda given to showGpsDialog logs and shows the failure toast.
                    if (LocationUtils.isLocationAvailable(AppContext.getInstance())) {
                        showLoading(true)
                        LocationUtils.requestLocationWithTimeout(requireContext(), object : LocationUtils.LocationCallback {
                            override fun onLocationChanged(location: Location?) {
                                // The spinner is hidden for every callback; a null location then
                                // ends here with no toast.
                                showLoading(false)
                                if (location != null) {
                                    // The address lookup runs on the disk executor, trying the
                                    // cache first; the result goes back to the UI thread through
                                    // the activity, so it is dropped if the fragment has no
                                    // activity by then.
                                    runOnDiskIO {
                                    val addresses: List<Address>? =
                                        LocationCache.getInstance().getAddresses(location) ?:
                                        LocationUtils.getAddresses(AppContext.getInstance(), location)
                                    activity?.runOnUiThread {
                                    if (addresses == null || addresses.isEmpty()) {
                                        showLocateFailure()
                                        Logger.d(logTag, "chooseDefaultLocation: by gps address list null")
                                    } else {
                                        // Caches the list under this location so a later lookup
                                        // can skip the second source.
                                        LocationCache.getInstance().putAddresses(location, addresses)
                                        // Only the first address whose country name matches a
                                        // loaded country, ignoring case, is applied; the `return`
                                        // below ends the lookup. The failure toast shows once, when
                                        // no address matches.
                                        addresses.forEach { address ->
                                            val targetCountry = requireViewModel().countries.findLast {
                                                it.name.equals(address.countryName, ignoreCase = true)
                                            } ?: return@forEach
                                            // Coordinates and address fields are written straight
                                            // into editUser; a missing adminArea or locality
                                            // becomes an empty name.
                                            requireViewModel().editUser.longitude = location.longitude
                                            requireViewModel().editUser.latitude = location.latitude
                                            requireViewModel().editUser.countryName = address.countryName
                                            requireViewModel().editUser.countryId = targetCountry.id
                                            requireViewModel().editUser.countryIsoCode = address.countryCode
                                            requireViewModel().editUser.postalCode = address.postalCode
                                            requireViewModel().editUser.countryCode = targetCountry.code
                                            requireViewModel().editUser.stateName = address.adminArea ?: ""
                                            viewModel!!.editUser.cityName = address.locality ?: ""
                                            // Resolve the state and city ids from the local database
                                            runOnDiskIO {
                                                // -1 marks a state or city name with no database
                                                // match.
                                                val stateId =
                                                        LocationDaoKt.getDistrictByName(address.adminArea)?.id ?: -1
                                                val cityId =
                                                        LocationDaoKt.getLocationByName(address.locality)?.id ?: -1
                                                activity?.runOnUiThread {
                                                    // The view model may be gone when this runs late, so
                                                    // the update is skipped then.
                                                    val model = viewModel ?: return@runOnUiThread
                                                    // Ids are applied only if the names still equal the
                                                    // geocoded ones, so a state or city picked by hand
                                                    // while the query ran is not given these ids; e.g.
                                                    // geocoded state A, user then picks B: stateId stays
                                                    // as set for B.
                                                    if (model.editUser.stateName == (address.adminArea ?: "")) model.editUser.stateId = stateId
                                                    if (model.editUser.cityName == (address.locality ?: "")) model.editUser.cityId = cityId
                                                    model.refreshEditUser(model.editUser)
                                                }
                                            }
                                            Logger.d(logTag, "chooseDefaultLocation: find by gps address in db")
                                            // This first refresh shows the names at once; the
                                            // refresh above runs again once the ids are resolved.
                                            requireViewModel().refreshEditUser(requireViewModel().editUser)
                                            // Leaves the whole UI-thread block, so the failure
                                            // toast below is reached only when no address matched.
                                            return@runOnUiThread
                                        }
                                        showLocateFailure()
                                    }
                                    }
                                    }
                                }
                            }
                        })
                    } else {
                        LocationUtils.showGpsDialog(requireContext(), "") {
                            Logger.d("gps cancel")
                            showLocateFailure()
                        }
                    }
                }
                // Switching to manual entry hides both blocks and zeroes the coordinates and ISO
                // code, so a GPS fix taken earlier does not stay in editUser; country, state and
                // city names are left as they are.
                tvManually.setOnClickListener {
                    llManually.isVisible = false
                    llInfo.isVisible = false
                    requireViewModel().editUser.latitude = 0.0
                    requireViewModel().editUser.longitude = 0.0
                    requireViewModel().editUser.countryIsoCode = ""
                }
                // With no view model nothing below is bound and the lists stay empty.
                viewModel?.apply {
                    keyword.value = LabelType.getTaskTitle(taskId)
                    addressText.value = formatAddress(inputUser.countryName, inputUser.stateName, inputUser.cityName)
                    // originUser keeps the instance passed in; all edits made in this fragment go
                    // to editUser, which receives inputUser.copy().
                    originUser = inputUser
                    editUser = inputUser.copy()
                    recyclerViewCountry.layoutManager = LinearLayoutManager(requireContext())
                    recyclerViewCountry.adapter = countryAdapter
                    recyclerViewState.layoutManager = LinearLayoutManager(requireContext())
                    recyclerViewState.adapter = stateAdapter
                    recyclerViewCity.layoutManager = LinearLayoutManager(requireContext())
                    recyclerViewCity.adapter = cityAdapter
                    countryName.value = editUser.countryName
                    // A city name is shown only when a state name is present too.
                    if (editUser.stateName.isNotEmpty()) {
                        stateName.value = editUser.stateName
                        if (editUser.cityName.isNotEmpty()) {
                            cityName.value = editUser.cityName
                        }
                    }
                    // The country list only fills its adapter; the state and city observers also
                    // set visibility and enabled state from whether the list is empty.
                    countryOptions.observe(viewLifecycleOwner, {
                        countryAdapter.setItems(it)
                    })
                    stateOptions.observe(viewLifecycleOwner, StateListObserver(this, this@EditChooseLocationFragment, taskId, inputUser))
                    cityOptions.observe(viewLifecycleOwner, {
                        viewModel!!.cityVisible.value = !it.isNullOrEmpty()
                        viewModel!!.cityEnabled.value = !it.isNullOrEmpty()
                        cityAdapter.setItems(it)
                    })
                    // Called after every observer is registered, in country, state, city order.
                    updateCountryOptions(editUser)
                    updateStateOptions(editUser)
                    updateCityOptions(editUser)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_choose_location

    override val viewModelId: Int
        get() = 1

    override val handler: Any?
        get() = this

    override val handlerVariableId: Int
        get() = 3

    override fun createViewModel(): EditChooseLocationFragmentViewModel? =
        ViewModelProvider(this).get(EditChooseLocationFragmentViewModel::class.java)

    /**
     * A click on an item that is already selected does nothing. Otherwise every item in that list
     * is deselected, the clicked one selected and the list redrawn; e.g. switching country from A
     * to B clears the state, stores B in editUser, hides the country list and reloads states for
     * B.
     */
    override fun onItemClick(info: ListItem?, position: Int, view: View) {
        when (info) {
            is LocationChooseItem -> {
                when (info.location.type) {
                    TYPE_COUNTRY -> {
                        if (!info.location.isSelected) {
                            requireViewModel().clearState()
                            // Every adapter item must be a LocationChooseItem; any other item
                            // makes this cast throw.
                            countryAdapter.list.forEach {
                                (it as LocationChooseItem).location.isSelected = false
                            }
                            info.location.isSelected = true
                            val id = info.location.country!!.id
                            val name = info.location.country!!.name
                            val code = info.location.country!!.code
                            countryAdapter.notifyDataSetChanged()
                            viewModel?.apply {
                                setEditCountry(name, id, code)
                                countryVisible.value = false
                                updateStateOptions(editUser!!)
                            }
                        }
                    }
                    TYPE_STATE -> {
                        if (!info.location.isSelected) {
                            stateAdapter.list.forEach {
                                (it as LocationChooseItem).location.isSelected = false
                            }
                            info.location.isSelected = true
                            val id = info.location.state!!.id!!
                            val name = info.location.state!!.name!!
                            stateAdapter.notifyDataSetChanged()
                            viewModel?.apply {
                                // The city is cleared before the new state is stored, and then the
                                // city options are reloaded for it.
                                clearCity()
                                setEditState(name, id)
                                stateVisible.value = false
                                updateCityOptions(editUser!!)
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
                            cityAdapter.notifyDataSetChanged()
                            viewModel?.apply {
                                // City is the last level, so no further options are loaded.
                                setEditCity(name, id)
                                cityVisible.value = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each toggle needs its LiveData to already hold a value; a null value makes the !! throw.
     */
    fun toggleCountryVisible() {
        viewModel?.apply {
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

    /**
     * Named observer for the state list; model is used only for the log tag, while visibility,
     * enabled state and the adapter are reached through the fragment.
     */
    private class StateListObserver(
        private val model: EditChooseLocationFragmentViewModel,
        private val fragment: EditChooseLocationFragment,
        private val taskId: Int, private val bean: UserBean
    ) : Observer<List<LocationChooseItem>?> {
        override fun onChanged(t: List<LocationChooseItem>?) {
            // An empty or null list hides and disables the state picker; items are passed on to
            // the adapter unchanged.
            fragment.viewModel!!.stateVisible.value = !t.isNullOrEmpty()
            fragment.viewModel!!.stateEnabled.value = !t.isNullOrEmpty()
            fragment.stateAdapter.setItems(t)
            Logger.d(
                model.className,
                "Observer() called stateRecyclerData $t"
            )
        }
    }
}
