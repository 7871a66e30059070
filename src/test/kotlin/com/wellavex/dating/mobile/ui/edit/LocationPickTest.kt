/*
 * Walks EditChooseLocationFragmentViewModel through country, then state, then city. Each step sets
 * the choice, asks for the next options and waits for them to include the expected entry. The
 * order matters because each options call reads the choice made in editUser before it.
 * LocationDaoKt lookups also check that the database links Los Angeles to California and
 * California to the US.
 */
package com.wellavex.dating.mobile.ui.edit

import com.wellavex.dating.mobile.db.location.LocationDaoKt
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseLocationFragmentViewModel
import com.wellavex.dating.net.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location editor's lists come from the shipped cscgeo database; picking fills country, state and city. */
@RunWith(RobolectricTestRunner::class)
class LocationPickTest {

    @Test
    fun pickingALocationFillsCountryStateAndCity() {
        val model = EditChooseLocationFragmentViewModel()
        // Both users are set first, because the update calls read editUser and the setters write
        // into it.
        model.originUser = UserBean()
        model.editUser = UserBean()
        // the country list loads on the disk thread, after the start-up copy of the database
        model.updateCountryOptions(model.editUser)
        await { model.countryOptions.value!!.isNotEmpty() }
        // single() fails unless exactly one country has code US.
        val us = model.countries.single { it.code == "US" }
        val california = LocationDaoKt.getDistrictByName("California")!!
        // The database links levels through parent ids: California's parent is the US row, and Los
        // Angeles's parent is California.
        assertEquals(us.id, california.parent)
        val losAngeles = LocationDaoKt.getLocationByName("Los Angeles")!!
        assertEquals(california.id, losAngeles.parent)

        model.setEditCountry(us.name, us.id, us.code)
        model.updateStateOptions(model.editUser)
        // State options fill asynchronously, so the test waits until California is among them, not
        // just until the list is non-empty.
        await { model.stateOptions.value!!.any { it.location.state == california } }
        model.setEditState(california.name!!, california.id!!)
        model.updateCityOptions(model.editUser)
        await { model.cityOptions.value!!.any { it.location.city == losAngeles } }
        model.setEditCity(losAngeles.name!!, losAngeles.id)

        val user = model.editUser
        assertEquals(listOf("United States", "California", "Los Angeles"), listOf(user.country, user.state, user.city))
        assertEquals(listOf(us.id, california.id, losAngeles.id), listOf(user.countryId, user.stateId, user.cityId))
        // Picking the US marks the model as having states.
        assertTrue(model.hasStates)
    }
}
