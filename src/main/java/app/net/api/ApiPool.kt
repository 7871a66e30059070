package app.net.api

import retrofit2.Retrofit

/**
 * The Retrofit instances a fetcher has built, one per key.
 */
class ApiPool {
    val retrofits: MutableMap<Any, Retrofit> = HashMap()
}
