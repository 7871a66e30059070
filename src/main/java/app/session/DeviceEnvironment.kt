/*
 * Looks up facts about the device environment and memoizes each one in a private field, so the
 * system lookups run once per process. isEmulator combines the reflected platform flag from
 * readEmulatorFlag with build-property checks. Both methods write the same emulatorCache, so
 * whichever runs first decides what the other returns later.
 */
package app.session

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

object DeviceEnvironment {
    private var emulatorCache: Boolean? = null
    private var cachedBrand: String? = null
    private var simCountryCache: String? = null

    fun getSimCountryIso(ctx: Context): String {
        // Once a country code has been stored, it is returned for the rest of the process without
        // querying the TelephonyManager again.
        simCountryCache?.let { return it }
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (tm == null) return ""
        simCountryCache = tm.simCountryIso
        return simCountryCache as String
    }

    fun isEmulator(): Boolean {
        // If readEmulatorFlag was called directly first, this returns its cached reflected flag
        // and the build checks below are skipped.
        emulatorCache?.let { return it }
        var result = readEmulatorFlag()
        val fp = Build.FINGERPRINT
        val model = Build.MODEL
        val brand = Build.BRAND
        val device = Build.DEVICE
        val product = Build.PRODUCT
        // Falls back to well-known build properties of emulator images
        result = result ||
            fp.startsWith("generic") || fp.startsWith("unknown") ||
            model.contains("google_sdk") || model.contains("Emulator") ||
            model.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (brand.startsWith("generic") && device.startsWith("generic")) ||
            product == "google_sdk" || product == "sdk"
        // The combined result replaces the reflected-only value that readEmulatorFlag cached a
        // moment earlier.
        emulatorCache = result
        return result
    }

    // Build.IS_EMULATOR is not public API, so it is read via reflection
    fun readEmulatorFlag(): Boolean {
        // Because the cache is shared with isEmulator, after isEmulator has run this returns the
        // combined result rather than the field alone.
        emulatorCache?.let { return it }
        return try {
            val f = Build::class.java.getField("IS_EMULATOR")
            f.isAccessible = true
            // The field is static, so the object argument passed to getBoolean is ignored.
            f.getBoolean(Build::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any reflection failure, such as the field being absent, counts as not an emulator
            // and is cached as false.
            false
        }.also { emulatorCache = it }
    }
}
