/*
 * Holds registration form data as a Parcelable bean whose fields map to JSON keys through Gson
 * annotations. The companion object keeps one mutable shared instance that callers read with
 * getDefault and replace with setDefault or resetDefault. The birthday is kept twice, as three
 * integers and as a "year-month-day" string, and setBirthdayDate writes both together.
 */
package com.wellavex.dating.mobile.entry

import android.os.Parcelable

import androidx.room.ColumnInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.wellavex.dating.lib.bean.Bean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegisterBean(

    @Expose
    @SerializedName("platform_id")
    var platformId: Int = 0,

    @Expose
    @SerializedName("platform_token")
    var platformToken: String = "",

    @Expose
    @SerializedName("email")
    var email: String = "",

    @Expose
    @SerializedName("nick")
    var nickName: String = "",

    @Expose
    @SerializedName("password")
    var password: String = "",

    @Expose
    @SerializedName("gender")
    var gender: Int = GENDER_UNKNOWN,

    @Expose
    @SerializedName("age_day")
    var ageDay: Int = 0,

    @Expose
    @SerializedName("age_month")
    var ageMonth: Int = 0,

    @Expose
    @SerializedName("age_year")
    var ageYear: Int = 0,

    @Expose
    @SerializedName("birthday")
    var birthday: String = "",

    @Expose
    @SerializedName("city")
    var city: String? = null,

    @Expose
    @SerializedName("city_id")
    var cityId: Int? = null ,

    @Expose
    @SerializedName("state")
    var state: String? = null,

    @Expose
    @SerializedName("state_id")
    var stateId: Int? = null,

    @Expose
    @SerializedName("country")
    var country: String = "",

    @Expose
    @SerializedName("country_id")
    var countryId: Int = -1,

    @Expose
    @SerializedName("gps_country_code")
    @ColumnInfo(name = "gps_country_code")
    var gpsCountryCode: String = "",

    @Expose
    @SerializedName("country_code")
    @ColumnInfo(name = "country_code")
    var countryCode: String = "",

    @Expose
    @SerializedName("lon")
    var lon: Double? = 0.0,

    @Expose
    @SerializedName("lat")
    var lat: Double? = 0.0,

    @Expose
    @SerializedName("postcode")
    var postcode: String? = null,

    @Expose
    @SerializedName("photo")
    var photo: String = ""

) : Bean(), Parcelable {
    companion object {
        /**
         * getDefault returns this same object each time, so changes made through it are seen by
         * every caller until setDefault or resetDefault swaps it out.
         */
        private var default = RegisterBean()

        fun getDefault(): RegisterBean {
            return default
        }

        /**
         * Replaces the object instead of clearing its fields, so references taken earlier still
         * hold the old data.
         */
        fun resetDefault() {
            setDefault(RegisterBean())
        }

        fun setDefault(bean: RegisterBean) {
            default = bean
        }
        const val GENDER_UNKNOWN = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2
    }

    // No zero padding and no range check: setBirthdayDate(1990, 3, 7) stores "1990-3-7".
    fun setBirthdayDate(year: Int, month: Int, day: Int) {
        this.ageDay = day
        this.ageMonth = month
        this.ageYear = year
        this.birthday = StringBuilder().apply {
            append("$year")
            append("-")
            append("$month")
            append("-")
            append("$day")
        }.toString()
    }

    // Built from the integer fields rather than from birthday, so it can differ from birthday if
    // either is assigned directly; on a fresh bean it gives "0-0-0".
    fun getFormattedBirthday(): String {
        return StringBuilder().apply {
            append("$ageYear")
            append("-")
            append("$ageMonth")
            append("-")
            append("$ageDay")
        }.toString()
    }
}
