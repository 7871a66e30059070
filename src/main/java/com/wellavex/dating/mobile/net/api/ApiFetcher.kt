/*
 * Provides a shared API client factory: BaseFetcher builds the HTTP client and Retrofit from the
 * base URLs, interceptor and pool that this subclass supplies through its overrides, and
 * createService hands out service proxies from it. One lazily created, synchronized singleton is
 * reachable both as a Kotlin property and a static Java getter, and a helper reports whether the
 * device has an available active network.
 */
package com.wellavex.dating.mobile.net.api

import android.content.Context
import android.net.ConnectivityManager
import app.fetcher.BaseFetcher
import app.net.api.ApiPool
import okhttp3.Interceptor

open class ApiFetcher : BaseFetcher() {

    private val pool = ApiPool()

    private var interceptor: Interceptor? = null

    companion object {
        @get:JvmName("instance")
        val instance: ApiFetcher by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiFetcher() }

        @JvmStatic
        fun getInstance(): ApiFetcher = instance
    }

    open fun <T> createService(service: Class<T>): T {
        return buildRetrofit(service.javaClass).create(service)
    }

    override fun primaryBaseUrl(): String {
        // The api.url system property, when set, overrides both base URLs; otherwise the same
        // fixed default is returned.
        return System.getProperty("api.url", "https://a01.service.example/v1/")
    }

    override fun secondaryBaseUrl(): String {
        return System.getProperty("api.url", "https://a01.service.example/v1/")
    }

    override fun provideInterceptor(): Interceptor? {
        return interceptor
    }

    override fun providePool(): ApiPool {
        return pool
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when no network is active, which the check below treats as unavailable.
        val info = connectivityManager.activeNetworkInfo
        return info != null && info.isAvailable
    }
}
