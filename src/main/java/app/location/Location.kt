package app.location

/** A row of the cscgeo `country` table. */
data class Country(val id: Int, val name: String, val sn: Int, val code: String, val snCustom: Int) {
    val dialCode: String get() = code
}

/** A row of the cscgeo `state` table; parent is the country id. */
data class State(val id: Int?, val name: String?, val parent: Int, val code: String)

/** A row of the cscgeo `city` table; parent is the state id. */
data class City(val id: Int, val name: String?, val parent: Int, val sn: Int)
