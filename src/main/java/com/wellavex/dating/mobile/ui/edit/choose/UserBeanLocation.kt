package com.wellavex.dating.mobile.ui.edit.choose

import com.wellavex.dating.mobile.entry.UserBean

/** The ISO code of the country the GPS fix is in, as the location picker names it. */
var UserBean.countryIsoCode: String
    get() = gpsCountryCode
    set(value) {
        gpsCountryCode = value
    }
