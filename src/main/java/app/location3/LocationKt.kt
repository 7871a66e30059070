package app.location3

import android.location.Location

// Allows destructuring a Location into latitude and longitude.
operator fun Location.component1(): Double = this.latitude

/**
 * Enables val (lat, lng) = location, with latitude first and longitude second.
 */
operator fun Location.component2(): Double = this.longitude
