/*
 * Variant of ApiFetcher whose HTTP client allows 60 seconds each for connecting, reading and
 * writing. It keeps its own lazily created singleton, separate from ApiFetcher's instance.
 */
package com.wellavex.dating.mobile.net.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ApiLongTimeFetcher : ApiFetcher() {

    public override fun createClientBuilder(): OkHttpClient.Builder {

        // Extends the builder from the base class instead of a new one, so only the three timeouts
        // change.
        val clientBuilder = super.createClientBuilder()
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        return clientBuilder
    }

    companion object {
        @get:JvmName("instance")
        val instance: ApiLongTimeFetcher by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiLongTimeFetcher() }

        @JvmStatic
        fun getInstance(): ApiLongTimeFetcher = instance
    }

}
