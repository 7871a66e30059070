/*
 * Reads countries, states and cities from a local SQL location database and turns each row into a
 * Country, State or City object. Each public method gets a database from the shared helper, runs
 * one raw query with positional arguments, and walks the cursor. For each row it converts the
 * numeric text columns with toInt, then closes the cursor and the database. Nothing is cached
 * between calls, so every call opens and closes the database again and the methods can be called
 * in any order. Cities and states point to their owner through the parent column, which
 * getCitiesByParent and getStatesByParent filter on.
 */
package com.wellavex.dating.mobile.db.location

import app.executor.runOnDiskIO
import app.location.City
import app.location.Country
import app.location.LocationDatabase
import app.location.State
import app.log.Logger
import app.user.extensions.AppContext
import okhttp3.internal.closeQuietly

/**
 * Each instance builds its own LocationDatabase from the application context, so two instances do
 * not share a helper.
 */
class LocationDaoV2 {

    /**
     * Only getOldCountries and getCountries write log lines with this tag.
     */
    private val logTag = "LocationDaoKt_V2"

    /**
     * getDatabase can return null. Every method then skips the query and returns an empty list or
     * null, so callers cannot tell a missing database from a query that matched no rows.
     */
    private val dbHelper: LocationDatabase = LocationDatabase(AppContext.context)

    /**
     * Maps every country row the same way getCountries does, but the query has no ORDER BY, so the
     * list comes back in whatever order the query yields.
     */
    fun getOldCountries(): List<Country> {
        val db = dbHelper.getDatabase()

        val allCountries = mutableListOf<Country>()
        val cursorCountry = db?.rawQuery("SELECT * FROM  country", null)

        if (cursorCountry != null) {
            cursorCountry.move(0)
            // moveToNext starts from before the first row, so the loop visits each result row once
            // and stops when it returns false.
            while (cursorCountry.moveToNext()) {
                // If the text is not an integer, toInt throws NumberFormatException. The exception
                // reaches the caller before the list is returned.
                val id = cursorCountry.getString(cursorCountry.getColumnIndex("id")).toInt()
                val name = cursorCountry.getString(cursorCountry.getColumnIndex("name"))
                val sn = cursorCountry.getString(cursorCountry.getColumnIndex("sn")).toInt()
                val code = cursorCountry.getString(cursorCountry.getColumnIndex("code"))
                val snCustom =
                    cursorCountry.getString(cursorCountry.getColumnIndex("sn_custom")).toInt()

                allCountries.add(Country(id, name, sn, code, snCustom))
            }
            cursorCountry.close()
        }

        // Runs even when the database was null. In that case the message shows a null version.
        Logger.log(logTag, "getOldAll:version ${db?.version}")

        // The cursor is closed before the database, and the next call opens the database again
        // through the helper.
        db?.close()

        return allCountries
    }

    /**
     * Sorts by sn_custom from highest to lowest, then by name A to Z within equal values. For
     * example, rows (sn_custom 5, "Spain"), (0, "Austria") and (5, "France") come back as France,
     * Spain, Austria.
     */
    fun getCountries(): List<Country> {
        val db = dbHelper.getDatabase()

        val allCountries = mutableListOf<Country>()
        val cursorCountry =
            db?.rawQuery("SELECT * FROM  country order by sn_custom DESC, name asc", null)

        if (cursorCountry != null) {
            cursorCountry.move(0)
            while (cursorCountry.moveToNext()) {
                val id = cursorCountry.getString(cursorCountry.getColumnIndex("id")).toInt()
                val name = cursorCountry.getString(cursorCountry.getColumnIndex("name"))
                val sn = cursorCountry.getString(cursorCountry.getColumnIndex("sn")).toInt()
                val code = cursorCountry.getString(cursorCountry.getColumnIndex("code"))
                val snCustom =
                    cursorCountry.getString(cursorCountry.getColumnIndex("sn_custom")).toInt()

                allCountries.add(Country(id, name, sn, code, snCustom))
            }
            cursorCountry.close()
        }

        Logger.log(logTag, "getOldAll:version ${db?.version}")

        db?.close()

        return allCountries
    }

    /**
     * Keeps the last matching row if the id matches more than one row, and returns null when
     * nothing matches.
     */
    fun getCityById(cityId: Int): City? {
        val db = dbHelper.getDatabase()

        var city: City? = null

        val cursorCity =
            db?.rawQuery("SELECT * FROM  city where id= ? order by name", arrayOf(cityId.toString()))

        if (cursorCity != null) {
            cursorCity.move(0)
            while (cursorCity.moveToNext()) {
                val id = cursorCity.getString(cursorCity.getColumnIndex("id")).toInt()
                val name = cursorCity.getString(cursorCity.getColumnIndex("name"))
                val parent = cursorCity.getString(cursorCity.getColumnIndex("parent")).toInt()
                val sn = cursorCity.getString(cursorCity.getColumnIndex("sn")).toInt()

                city = City(id, name, parent, sn)
            }
            cursorCity.close()
        }

        db?.close()

        return city
    }

    /**
     * Calls to this method on the same instance run one at a time, because each caller holds the
     * instance's monitor while it opens, queries and closes the database.
     */
    @Synchronized
    fun getCityByName(cityName: String?): City? {
        // A null name returns at once without opening the database.
        if(cityName == null) return null

        val db = dbHelper.getDatabase()

        var city: City? = null

        // Every row the WHERE clause matches has the same name, so the ORDER BY does not decide
        // which row ends up in city when names repeat; the loop keeps the last one the cursor
        // gives.
        val cursorCity =
            db?.rawQuery("SELECT * FROM  city where name= ? order by name", arrayOf(cityName))

        if (cursorCity != null) {
            cursorCity.move(0)
            while (cursorCity.moveToNext()) {
                val id = cursorCity.getString(cursorCity.getColumnIndex("id")).toInt()
                val name = cursorCity.getString(cursorCity.getColumnIndex("name"))
                val parent = cursorCity.getString(cursorCity.getColumnIndex("parent")).toInt()
                val sn = cursorCity.getString(cursorCity.getColumnIndex("sn")).toInt()

                city = City(id, name, parent, sn)
            }
            cursorCity.close()
        }

        db?.close()

        return city
    }

    /**
     * Returns every city whose parent column equals parentId, sorted by name, or an empty list
     * when there are none.
     */
    fun getCitiesByParent(parentId: Int): List<City> {
        val db = dbHelper.getDatabase()

        val allCities = mutableListOf<City>()

        val cursorCity =
            db?.rawQuery("SELECT * FROM  city where parent= ?  order by name", arrayOf(parentId.toString()))

        if (cursorCity != null) {
            cursorCity.move(0)
            while (cursorCity.moveToNext()) {
                val id = cursorCity.getString(cursorCity.getColumnIndex("id")).toInt()
                val name = cursorCity.getString(cursorCity.getColumnIndex("name"))
                val parent = cursorCity.getString(cursorCity.getColumnIndex("parent")).toInt()
                val sn = cursorCity.getString(cursorCity.getColumnIndex("sn")).toInt()

                allCities.add(City(id, name, parent, sn))
            }
            cursorCity.close()
        }

        db?.close()

        return allCities
    }

    /**
     * Lookup by country id. If several rows match, the last one read wins; with no match the
     * result is null.
     */
    fun getCountryById(countryId: Int): Country? {
        val db = dbHelper.getDatabase()

        var country: Country? = null

        val cursorCountry =
            db?.rawQuery("SELECT * FROM  country where id= ?", arrayOf(countryId.toString()))

        if (cursorCountry != null) {
            cursorCountry.move(0)
            while (cursorCountry.moveToNext()) {
                val id = cursorCountry.getString(cursorCountry.getColumnIndex("id")).toInt()
                val name = cursorCountry.getString(cursorCountry.getColumnIndex("name"))
                val sn = cursorCountry.getString(cursorCountry.getColumnIndex("sn")).toInt()
                val code = cursorCountry.getString(cursorCountry.getColumnIndex("code"))
                val snCustom =
                    cursorCountry.getString(cursorCountry.getColumnIndex("sn_custom")).toInt()

                country = Country(id, name, sn, code, snCustom)
            }
            cursorCountry.close()
        }

        db?.close()

        return country
    }

    /**
     * Needs an exact match with the SQL = operator on the name column. A null name returns null
     * before the database is touched.
     */
    fun getCountryByName(countryName: String?): Country? {
        if(countryName == null) return null

        val db = dbHelper.getDatabase()

        var country: Country? = null

        val cursorCountry =
            db?.rawQuery("SELECT * FROM  country where name = ?", arrayOf(countryName))

        if (cursorCountry != null) {
            cursorCountry.move(0)
            while (cursorCountry.moveToNext()) {
                val id = cursorCountry.getString(cursorCountry.getColumnIndex("id")).toInt()
                val name = cursorCountry.getString(cursorCountry.getColumnIndex("name"))
                val sn = cursorCountry.getString(cursorCountry.getColumnIndex("sn")).toInt()
                val code = cursorCountry.getString(cursorCountry.getColumnIndex("code"))
                val snCustom =
                    cursorCountry.getString(cursorCountry.getColumnIndex("sn_custom")).toInt()

                country = Country(id, name, sn, code, snCustom)
            }
            cursorCountry.close()
        }

        db?.close()

        return country
    }

    /**
     * Maps the state's code column as text and parent as an integer. The last matching row wins,
     * and there is no result when nothing matches.
     */
    fun getStateById(stateId: Int): State? {
        val db = dbHelper.getDatabase()

        var state: State? = null

        val cursorState =
            db?.rawQuery("SELECT * FROM  state where id= ? order by name", arrayOf(stateId.toString()))

        if (cursorState != null) {
            cursorState.move(0)
            while (cursorState.moveToNext()) {
                val id = cursorState.getString(cursorState.getColumnIndex("id")).toInt()
                val name = cursorState.getString(cursorState.getColumnIndex("name"))
                val parent = cursorState.getString(cursorState.getColumnIndex("parent")).toInt()
                val code = cursorState.getString(cursorState.getColumnIndex("code"))

                state = State(id, name, parent, code)
            }
            cursorState.close()
        }

        db?.close()

        return state
    }

    fun getStateByName(stateName: String?): State? {
        if(stateName == null) return null

        val db = dbHelper.getDatabase()

        var state: State? = null

        val cursorState =
            db?.rawQuery("SELECT * FROM  state where name= ? order by name", arrayOf(stateName))

        if (cursorState != null) {
            cursorState.move(0)
            while (cursorState.moveToNext()) {
                val id = cursorState.getString(cursorState.getColumnIndex("id")).toInt()
                val name = cursorState.getString(cursorState.getColumnIndex("name"))
                val parent = cursorState.getString(cursorState.getColumnIndex("parent")).toInt()
                val code = cursorState.getString(cursorState.getColumnIndex("code"))

                state = State(id, name, parent, code)
            }
            cursorState.close()
        }

        db?.close()

        return state
    }

    /**
     * Lists the states whose parent column equals parentId, sorted by name, or an empty list when
     * the database is null or nothing matches.
     */
    fun getStatesByParent(parentId: Int): List<State> {
        val db = dbHelper.getDatabase()

        val allStates = mutableListOf<State>()

        val cursorState =
            db?.rawQuery("SELECT * FROM  state where parent= ?  order by name", arrayOf(parentId.toString()))

        if (cursorState != null) {
            cursorState.move(0)
            while (cursorState.moveToNext()) {
                val id = cursorState.getString(cursorState.getColumnIndex("id")).toInt()
                val name = cursorState.getString(cursorState.getColumnIndex("name"))
                val parent = cursorState.getString(cursorState.getColumnIndex("parent")).toInt()
                val code = cursorState.getString(cursorState.getColumnIndex("code"))

                allStates.add(State(id, name, parent, code))
            }
            cursorState.close()
        }

        db?.close()

        return allStates
    }

    // Opens the location database once via runOnDiskIO and closes it again quietly.
    fun tryPreInit() {
        // The block runs through runOnDiskIO, so tryPreInit itself does not open the database.
        runOnDiskIO {
            val db = dbHelper.getDatabase()

            // When getDatabase returns null there is nothing to close and the block ends.
            if(db != null) {
                db.closeQuietly()
            }
        }
    }
}
