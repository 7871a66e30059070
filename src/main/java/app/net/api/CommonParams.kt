/*
 * Builds request bodies that start with the session token, the user id, the app version code and
 * an eqp field holding a Base64 string of a JSON object about the device, locale, SIM country and
 * current time. Every builder repeats the same eight JSON properties and four top-level fields.
 * They differ in body type (form or multipart), in whether the caller's builder is extended or a
 * fresh one is made, and in whether token, uid and version are added raw or as already-encoded
 * text. All values are read from UserSession, DeviceEnvironment, LocaleUtils and BuildConfig at
 * call time, and a caller can append its own fields to the returned builder before build().
 */
package app.net.api

import android.os.Build
import android.util.Base64

import app.config.BuildConfig
import app.res.LocaleUtils
import app.session.DeviceEnvironment
import app.task.UserSession
import app.user.extensions.AppContext

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import com.google.gson.JsonObject

/**
 * Has no members outside its companion object, so an instance carries nothing.
 */
class CommonParams {

    // Request builders pre-filled with the session and device fields sent with every call
    public companion object {
        /**
         * Appends the four common fields after any fields already in formBuilder and returns that
         * same builder so calls can chain; because Time is read when the function runs, two calls
         * produce two different eqp values.
         */
        fun addCommonFields(formBuilder: FormBody.Builder): FormBody.Builder {
            val common = JsonObject()
            // ApkVersion is added as a JSON number, while IsEmulator is stored as the string true
            // or false rather than a JSON boolean.
            common.addProperty("ApkVersion", BuildConfig.VERSION_CODE)
            common.addProperty("IsEmulator", DeviceEnvironment.isEmulator().toString())
            common.addProperty("Brand", Build.BRAND)
            common.addProperty("Model", Build.MODEL)
            common.addProperty("OSVersion", Build.VERSION.RELEASE)
            common.addProperty("Language", LocaleUtils.getLanguage())
            common.addProperty("Time", System.currentTimeMillis())

            // SimCountryIso is looked up with the context from AppContext, so that context must be
            // available before any request is built.
            common.addProperty("SimCountryIso", DeviceEnvironment.getSimCountryIso(AppContext.getContext()))
            // addEncoded treats token and uid as already percent-encoded: an existing %XX sequence
            // or a plus sign passes through unchanged, where add would escape it.
            formBuilder.addEncoded("token", UserSession.getInstance().getToken())
            formBuilder.addEncoded("uid", UserSession.getInstance().getUserId())
            // This is the same version code as ApkVersion inside eqp, sent here as a string.
            formBuilder.addEncoded("version", BuildConfig.VERSION_CODE.toString())
            // The JSON text is UTF-8 encoded and then Base64-encoded with DEFAULT flags, which
            // adds line breaks and padding; add then percent-encodes those characters along with +
            // and /, so the server sees the Base64 text only after form decoding.
            formBuilder.add(
                "eqp",
                String(Base64.encode(common.toString().toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT),
                    charset = Charsets.UTF_8
                )
            )

            return formBuilder
        }

        /**
         * Same fields and encoding as addCommonFields, but on a new FormBody builder; the results
         * differ only when a caller had added its own fields before calling addCommonFields.
         */
        fun createCommonForm(): FormBody.Builder {
            val common = JsonObject()
            common.addProperty("ApkVersion", BuildConfig.VERSION_CODE)
            common.addProperty("IsEmulator", DeviceEnvironment.isEmulator().toString())
            common.addProperty("Brand", Build.BRAND)
            common.addProperty("Model", Build.MODEL)
            common.addProperty("OSVersion", Build.VERSION.RELEASE)
            common.addProperty("Language", LocaleUtils.getLanguage())
            common.addProperty("Time", System.currentTimeMillis())
            common.addProperty("SimCountryIso", DeviceEnvironment.getSimCountryIso(AppContext.getContext()))

            val formBuilder = FormBody.Builder()
            formBuilder.addEncoded("token", UserSession.getInstance().getToken())
            formBuilder.addEncoded("uid", UserSession.getInstance().getUserId())
            formBuilder.addEncoded("version", BuildConfig.VERSION_CODE.toString())
            formBuilder.add(
                "eqp",
                String(Base64.encode(common.toString().toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT),
                    charset = Charsets.UTF_8)
            )

            return formBuilder
        }

        /**
         * Multipart counterpart of createCommonForm: each common field becomes a form-data part
         * whose value is written as part content, so no percent-encoding applies and the eqp line
         * breaks reach the server unchanged.
         */
        fun createCommonMultipart(): MultipartBody.Builder {
            val common = JsonObject()
            common.addProperty("ApkVersion", BuildConfig.VERSION_CODE)
            common.addProperty("IsEmulator", DeviceEnvironment.isEmulator().toString())
            common.addProperty("Brand", Build.BRAND)
            common.addProperty("Model", Build.MODEL)
            common.addProperty("OSVersion", Build.VERSION.RELEASE)
            common.addProperty("Language", LocaleUtils.getLanguage())
            common.addProperty("Time", System.currentTimeMillis())
            common.addProperty("SimCountryIso", DeviceEnvironment.getSimCountryIso(AppContext.getContext()))

            val formBuilder = MultipartBody.Builder()
            formBuilder.addFormDataPart("token", UserSession.getInstance().getToken())
            formBuilder.addFormDataPart("uid", UserSession.getInstance().getUserId())
            formBuilder.addFormDataPart("version", BuildConfig.VERSION_CODE.toString())
            formBuilder.addFormDataPart(
                "eqp",
                String(Base64.encode(common.toString().toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT),
                    charset = Charsets.UTF_8
                )
            )

            // MultipartBody.Builder defaults to multipart/mixed, so the type is switched to
            // form-data; the null check only covers a media type string that fails to parse.
            val media = "multipart/form-data".toMediaTypeOrNull()
            if (media != null) {
                formBuilder.setType(media)
            }

            return formBuilder
        }

        /**
         * Differs from createCommonForm only in using add for token, uid and version, so those
         * values are escaped even when they contain % or +.
         */
        fun createCommonFormBody(): FormBody.Builder {
            val common = JsonObject()
            common.addProperty("ApkVersion", BuildConfig.VERSION_CODE)
            common.addProperty("IsEmulator", DeviceEnvironment.isEmulator().toString())
            common.addProperty("Brand", Build.BRAND)
            common.addProperty("Model", Build.MODEL)
            common.addProperty("OSVersion", Build.VERSION.RELEASE)
            common.addProperty("Language", LocaleUtils.getLanguage())
            common.addProperty("Time", System.currentTimeMillis())
            common.addProperty("SimCountryIso", DeviceEnvironment.getSimCountryIso(AppContext.getContext()))

            val formBuilder = FormBody.Builder()
            formBuilder.add("token", UserSession.getInstance().getToken())
            formBuilder.add("uid", UserSession.getInstance().getUserId())
            formBuilder.add("version", BuildConfig.VERSION_CODE.toString())
            formBuilder.add(
                "eqp",
                String(Base64.encode(common.toString().toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT),
                    charset = Charsets.UTF_8)
            )

            return formBuilder
        }
    }

}
