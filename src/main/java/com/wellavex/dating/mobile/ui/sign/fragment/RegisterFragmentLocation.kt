/*
 * Runs the location step of registration. It tries to fill the shared registration data from the
 * device position, and it falls back to a manual picker dialog whenever that fails. The flow goes
 * from chooseLocation to a permission request and then to startLocating, which either resolves a
 * fix through applyLocation or opens showChooseLocationDialog. applyLocation turns the fix into
 * addresses, matches a country against the view model's country list, writes names and codes into
 * registerBean and looks up state and city IDs in the background. Each path that finds a location
 * ends in updateLocationText, whose non-empty text enables the Next button.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellavex.dating.R
import com.wellavex.dating.core.context.OriginActivity
import com.wellavex.dating.mobile.db.location.LocationDaoKt
import com.wellavex.dating.mobile.entry.RegisterBean
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.edit.EditTaskBean
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationDialogFragment
import app.user.extensions.AppContext
import app.callback.ResultCallback
import app.ui.binding.FragmentRegisterLocationBinding
import app.ui.dialog.HintLocationDialog
import app.executor.runOnDiskIO
import app.profile.labels.LocationCache
import app.profile.labels.LocationUtils
import app.log.Logger
import app.callback.PermissionListener
import app.sign.register.RegisterStepFragment

class RegisterFragmentLocation : RegisterStepFragment<FragmentRegisterLocationBinding, RegisterFragmentLocationViewModel>() {

    var autoLocate = true
    /**
     * Cleared after any button press in showLocationDialog, so that hint appears only once unless
     * it is forced.
     */
    var showChooseDialog = true

    /**
     * Used only by requestLocationPermissions; requestLocationPermission builds its own array with
     * the same two permissions.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    companion object {
        fun create(): RegisterFragmentLocation {
            return RegisterFragmentLocation()
        }
    }

    fun getStep(): Int {
        return 1
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_register_location
    }

    override val viewModelId: Int
        get() = 1

    private fun setupListeners() {
        lockTextInput(bindingView.etInput)
        // The step can go on only when the location text is non-empty. onReady clears the text,
        // and updateLocationText is the only code here that fills it.
        viewModel?.errorText?.observe(viewLifecycleOwner, Observer {
            setNextEnabled(!TextUtils.isEmpty(it))
        })

        // The field is locked against typing, so a tap restarts the whole detection flow instead
        // of editing the text.
        bindingView.etInput.setOnClickListener { chooseLocation() }
    }

    override fun onReady() {
        super.onReady()
        // Clearing the text disables Next until a location has been resolved again, and detection
        // then starts at once.
        viewModel?.errorText?.value = ""
        chooseLocation()
    }

    override fun createViewModel(): RegisterFragmentLocationViewModel? {
        return ViewModelProvider(this).get(RegisterFragmentLocationViewModel::class.java)
    }

    /**
     * When location services are off, a GPS prompt is shown first. Its callback, logged as a
     * cancel, still goes on to the permission request, so the flow does not stop at that prompt.
     */
    private fun chooseLocation() {
        if (LocationUtils.isLocationAvailable(AppContext.getContext())) {
            requestLocationPermission()
        } else {
            activity?.let {
                LocationUtils.showGpsDialog(it, "") {
                    Logger.debug("gps cancel")
                    requestLocationPermission()
                }
            }
        }
    }

    /**
     * A grant and onLowVersion both start locating, while a denial goes straight to the manual
     * picker through startLocating(false). If the activity is not an OriginActivity, nothing
     * happens.
     */
    private fun requestLocationPermission() {
        (activity as? OriginActivity)?.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            , object : PermissionListener {
                override fun onGranted() {
                    Logger.debug(logTag, "onGranted: ")
                    startLocating(true)
                }

                override fun onDenied(list: List<String>) {
                    Logger.debug(logTag, "onDenied: ")
                    startLocating(false)
                }

                override fun onLowVersion() {
                    Logger.debug(logTag, "onLowVersion: ")
                    startLocating(true)
                }
            }
        )
    }

    @SuppressLint("MissingPermission")
    fun startLocating(isPermissionGrant: Boolean) {
        if (isPermissionGrant) {
            bindingView.progress.visibility = View.VISIBLE
            // The progress indicator stays visible until the callback fires. A null location opens
            // the manual picker instead of applying a fix.
            LocationUtils.requestLocationWithTimeout(requireContext(), object : LocationUtils.LocationCallback {
                override fun onLocationChanged(l: Location?) {
                    bindingView.progress.visibility = View.GONE
                    if (l != null) {
                        applyLocation(l)
                        Logger.report("chooseDefaultLocation", 3)
                    } else {
                        Logger.report("chooseDefaultLocation", 1)
                        showChooseLocationDialog()
                    }
                }
            })
        } else {
            showChooseLocationDialog()
            Logger.debug(logTag, "chooseDefaultLocation: ")
        }
    }

    /**
     * Opens the manual picker with a fresh UserBean. A confirmed UserBean result copies only the
     * country, state and city fields into registerBean, so postcode and coordinates keep their
     * earlier values. Cancelled results, or results that are not a UserBean, change nothing.
     * Nothing opens while the fragment has no activity.
     */
    fun showChooseLocationDialog() {
        activity?.let {
            val editTaskBean = EditTaskBean(3, UserBean(), 1)
            val dialogFragment = EditChooseLocationDialogFragment.newInstance(editTaskBean)
            dialogFragment.setChooseListener(object : ResultCallback {
                override fun onResult(isDone: Boolean, result: Any?) {
                    super.onResult(isDone, result)
                    if (isDone) {
                        val userBean = result as? UserBean
                        if (userBean != null) {
                            viewModel?.let {
                                it.registerBean.apply {
                                    country = userBean.country
                                    countryId = userBean.countryId
                                    countryCode = userBean.countryCode
                                    gpsCountryCode = userBean.gpsCountryCode
                                    state = userBean.state
                                    stateId = userBean.stateId
                                    cityId = userBean.cityId
                                    city = userBean.city
                                }
                            }
                            viewModel!!.updateLocationText()
                        }
                    }
                }
            })
            dialogFragment.show(it.supportFragmentManager, null)
        }
    }

    /**
     * Unlike requestLocationPermission, a denial here first shows the hint dialog. Its positive
     * button restarts chooseLocation, and any other button opens the manual picker.
     */
    fun requestLocationPermissions() {
        (activity as? OriginActivity)?.checkPermissions(locationPermissions, object : PermissionListener {
            override fun onGranted() {
                chooseLocation()
            }

            override fun onDenied(list: List<String>) {
                (activity as? OriginActivity)?.let {
                    HintLocationDialog().apply {
                        listener = (object : HintLocationDialog.ResultListener {
                            override fun onResult(btnWitch: Int) {
                                if (btnWitch == DialogInterface.BUTTON_POSITIVE) {
                                    chooseLocation()
                                } else {
                                    startLocating(false)
                                }
                            }
                        })
                        show(it.supportFragmentManager, null)
                    }
                }
            }

            override fun onLowVersion() {
                chooseLocation()
            }
        })

    }

    /**
     * The coordinates go to RegisterBean.getDefault() at once, before the address lookup, so they
     * are kept even when the picker takes over later.
     */
    @SuppressLint("MissingPermission")
    fun applyLocation(location: Location) {
        RegisterBean.getDefault().lat = location.latitude
        RegisterBean.getDefault().lon = location.longitude
        runOnDiskIO {
        // Addresses come from the cache first and from geocoding only on a miss, both off the main
        // thread. The result is stored in the cache on the UI thread after the empty check.
        val addresses = LocationCache.getInstance()
            .getAddresses(location) ?: LocationUtils.getAddresses(AppContext.getContext(), location)
        activity?.runOnUiThread {
        // A null or empty address list falls back to the manual picker.
        if (addresses.isNullOrEmpty()) {
            showChooseLocationDialog()
            Logger.debug(logTag, "chooseDefaultLocation: by gps address list null")
            return@runOnUiThread
        }
        LocationCache.getInstance().putAddresses(location, addresses)

        viewModel!!.let {
            addresses.forEach {
                // The country is matched by name, ignoring case, and the last match in countries
                // wins. That list is filled asynchronously by the view model, so while it is still
                // empty no address can match.
                val country = viewModel!!.countries.findLast { item ->
                    item.name.equals(it.countryName, true)
                }
                if (country != null) {
                    viewModel!!.registerBean.apply {
                        this.country = it.countryName
                        countryId = country.id
                        gpsCountryCode = it.countryCode
                        postcode = it.postalCode
                        countryCode = country.code
                        state = it.adminArea
                        city = it.locality
                    }
                    // State and city IDs are looked up off the main thread and set to -1 when the
                    // name is not in the database. They are applied on the main thread, and only
                    // while the names are still the ones looked up.
                    runOnDiskIO {
                        val stateId = LocationDaoKt.getDistrictByName(it.adminArea)?.id ?: -1
                        val cityId = LocationDaoKt.getLocationByName(it.locality)?.id ?: -1
                        activity?.runOnUiThread {
                            val bean = viewModel!!.registerBean
                            if (bean.state == it.adminArea) bean.stateId = stateId
                            if (bean.city == it.locality) bean.cityId = cityId
                            viewModel!!.updateLocationText()
                        }
                    }
                    Logger.debug(logTag, "chooseDefaultLocation: find by gps address in db")
                    // The text is updated right away from the names; the ID lookup above updates
                    // it again when it finishes.
                    viewModel!!.updateLocationText()
                    // Returning from the let lambda ends the loop at the first address whose
                    // country matches, and it also skips the picker below.
                    return@let
                } else {
                    Logger.debug(logTag, "chooseDefaultLocation: by gps address not find in db")
                }
            }
            // Reached only when no address matched a known country, for example addresses in
            // "France" and "Belgium" with neither name in countries.
            showChooseLocationDialog()
        }
        }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Shows the hint at most once unless isForceShow is true, because any button clears
     * showChooseDialog. The positive button restarts detection, and the others open the manual
     * picker.
     */
    fun showLocationDialog(isForceShow: Boolean = false) {
        if (showChooseDialog || isForceShow) {
            HintLocationDialog().apply {
                listener = (object : HintLocationDialog.ResultListener {
                    override fun onResult(btnWitch: Int) {
                        if (btnWitch == DialogInterface.BUTTON_POSITIVE) {
                            chooseLocation()
                        } else {
                            startLocating(false)
                        }
                        showChooseDialog = false
                    }
                })
                // Uses parentFragmentManager, while the other dialogs here use the activity's
                // supportFragmentManager.
                show(this@RegisterFragmentLocation.parentFragmentManager, null)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.debug(logTag, "onHiddenChanged: $hidden")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
