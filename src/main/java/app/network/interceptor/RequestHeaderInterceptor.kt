/*
 * Adds a fixed set of headers to every outgoing OkHttp request: platform, package, app version,
 * debug flag, language and a timestamp in whole seconds. The incoming request is not modified; a
 * rebuilt copy is sent down the chain.
 */
package app.network.interceptor

import app.core.AppInfo
import app.res.LocaleUtils
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

class RequestHeaderInterceptor(private val appInfo: AppInfo): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // copy the request and add the common headers
        val newBuilder = chain.request().newBuilder()
        newBuilder.addHeader("os", "android")
            .addHeader("pkg", appInfo.packageName)
            .addHeader("TimeStamp", (System.currentTimeMillis()/1000).toString())
            .addHeader("appVersion", appInfo.appVersion)
            .addHeader("isDebug", "${appInfo.isDebug}")
            .addHeader("language", LocaleUtils.getLanguage())
        return chain.proceed(newBuilder.build())
    }
}
