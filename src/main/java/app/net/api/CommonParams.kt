package app.net.api

import android.os.Build
import android.util.Base64

import app.res.LocaleUtils
import app.session.DeviceEnvironment
import app.task.UserSession
import app.user.extensions.AppContext

import s.l.y.g.t.dn.r
import s.l.y.g.t.dn.v
import s.l.y.g.t.dn.w
import s.l.y.g.t.wd.m

/**
 * All four builders fill the same session fields and the same eqp block. A field added to one must
 * be added to the others to keep requests consistent.
 */
class CommonParams {

    // Request builders pre-filled with the session and device fields sent with every call
    public companion object {
        /**
         * This adds to a builder supplied by the caller and returns that same builder, so the call
         * can be chained.
         */
        fun addCommonFields(formBuilder: r.a): r.a {
            val common = m()
            common.M("ApkVersion", 100150)
            common.N("IsEmulator", DeviceEnvironment.isEmulator().toString())
            common.N("Brand", Build.BRAND)
            common.N("Model", Build.MODEL)
            common.N("OSVersion", Build.VERSION.RELEASE)
            common.N("Language", LocaleUtils.getLanguage())
            // Time is read on every call. A builder kept and reused across requests would send a
            // stale timestamp.
            common.M("Time", System.currentTimeMillis())

            common.N("SimCountryIso", DeviceEnvironment.getSimCountryIso(AppContext.getContext()))
            // token and uid are read from the session when the builder is made. A builder made
            // before login or logout keeps the old values.
            formBuilder.b("token", UserSession.accessor.instance.token)
            formBuilder.b("uid", UserSession.accessor.instance.userId)
            // This is the same literal as ApkVersion inside eqp, sent here as a string. Change
            // both together.
            formBuilder.b("version", 100150.toString())
            // eqp is the Base64 of the UTF-8 text of common. With Base64.DEFAULT, line breaks are
            // inserted every 76 characters and a trailing newline is added.
            formBuilder.b(
                "eqp",
                String(Base64.encode(common.toString().toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT),
                    charset = Charsets.UTF_8
                )
            )

            return formBuilder
        }

        fun createCommonForm(): r.a {
            val common = m()
            common.M("ApkVersion", 100150)
            common.N("IsEmulator", DeviceEnvironment.isEmulator().toString())
            common.N("Brand", Build.BRAND)
            common.N("Model", Build.MODEL)
            common.N("OSVersion", Build.VERSION.RELEASE)
            common.N("Language", LocaleUtils.getLanguage())
            common.M("Time", System.currentTimeMillis())
            common.N("SimCountryIso", DeviceEnvironment.getSimCountryIso(AppContext.getContext()))

            val formBuilder = r.a()
            formBuilder.b("token", UserSession.accessor.instance.token)
            formBuilder.b("uid", UserSession.accessor.instance.userId)
            formBuilder.b("version", 100150.toString())
            formBuilder.b(
                "eqp",
                String(Base64.encode(common.toString().toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT),
                    charset = Charsets.UTF_8)
            )

            return formBuilder
        }

        fun createCommonMultipart(): w.a {
            val common = m()
            common.M("ApkVersion", 100150)
            common.N("IsEmulator", DeviceEnvironment.isEmulator().toString())
            common.N("Brand", Build.BRAND)
            common.N("Model", Build.MODEL)
            common.N("OSVersion", Build.VERSION.RELEASE)
            common.N("Language", LocaleUtils.getLanguage())
            common.M("Time", System.currentTimeMillis())
            common.N("SimCountryIso", DeviceEnvironment.getSimCountryIso(AppContext.getContext()))

            val formBuilder = w.a()
            formBuilder.a("token", UserSession.accessor.instance.token)
            formBuilder.a("uid", UserSession.accessor.instance.userId)
            formBuilder.a("version", 100150.toString())
            formBuilder.a(
                "eqp",
                String(Base64.encode(common.toString().toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT),
                    charset = Charsets.UTF_8
                )
            )

            // The multipart type is set only when the lookup returns non-null. Otherwise the
            // builder is left as it is.
            val media = v.i.d("multipart/form-data")
            if (media != null) {
                formBuilder.g(media)
            }

            return formBuilder
        }

        fun createCommonFormBody(): r.a {
            val common = m()
            common.M("ApkVersion", 100150)
            common.N("IsEmulator", DeviceEnvironment.isEmulator().toString())
            common.N("Brand", Build.BRAND)
            common.N("Model", Build.MODEL)
            common.N("OSVersion", Build.VERSION.RELEASE)
            common.N("Language", LocaleUtils.getLanguage())
            common.M("Time", System.currentTimeMillis())
            common.N("SimCountryIso", DeviceEnvironment.getSimCountryIso(AppContext.getContext()))

            val formBuilder = r.a()
            formBuilder.a("token", UserSession.accessor.instance.token)
            formBuilder.a("uid", UserSession.accessor.instance.userId)
            formBuilder.a("version", 100150.toString())
            formBuilder.a(
                "eqp",
                String(Base64.encode(common.toString().toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT),
                    charset = Charsets.UTF_8)
            )

            return formBuilder
        }
    }

}
