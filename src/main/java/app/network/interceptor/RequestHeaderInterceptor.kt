package app.network.interceptor

import app.config.AppInfo
import app.res.LocaleUtils
import s.l.y.g.t.dn.c0
import s.l.y.g.t.dn.u
import java.io.IOException

class RequestHeaderInterceptor(private val appInfo: AppInfo): u {
    @Throws(IOException::class)
    override fun intercept(chain: u.a): c0 {
        // copy the request and add the common headers
        val newBuilder = chain.request().n()
        newBuilder.a("os", "android")
            .a("pkg", appInfo.packageName)
            .a("TimeStamp", (System.currentTimeMillis()/1000).toString())
            .a("appVersion", appInfo.appVersion)
            .a("isDebug", "${appInfo.isDebug}")
            .a("language", LocaleUtils.getLanguage())
        return chain.proceed(newBuilder.b())
    }
}
