package com.wellavex.dating.mobile.net.api

import java.util.concurrent.TimeUnit
import s.l.y.g.t.dn.z

class ApiLongTimeFetcher : ApiFetcher() {

    /**
     * Keeps the base client settings and overrides three of them, each with 60 seconds.
     */
    public override fun createClientBuilder(): z.a {

        val clientBuilder = super.createClientBuilder()
        clientBuilder.k(60, TimeUnit.SECONDS)
            .j0(60, TimeUnit.SECONDS)
            .R0(60, TimeUnit.SECONDS)
        return clientBuilder
    }

    companion object {
        /**
         * A separate lazily created singleton, distinct from ApiFetcher.instance.
         */
        val instance: ApiLongTimeFetcher by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiLongTimeFetcher() }
    }

}
