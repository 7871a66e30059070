/*
 * Holds one user's profile as Gson maps it from the backend JSON through each @SerializedName key.
 * It travels between screens as a Parcelable that @Parcelize builds from the constructor fields.
 * The class-body properties keep no state of their own: each alias reads and writes one
 * constructor field, so a value written under any name is seen under all of them and nothing extra
 * is parcelled. Derived reads such as age, avatarUrl and the badge are computed from those fields
 * on each call. Several text fields hold JSON index lists for parseIndexList, and hiddenFields is
 * checked by the same keys the get...Field functions return.
 */
package com.wellavex.dating.mobile.entry

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.profile.labels.DateUtils2
import app.user.extensions.getParsedValueList
import com.wellavex.dating.lib.bean.Bean

import kotlinx.android.parcel.Parcelize

/**
 * A user profile as the backend sends it. Written from its callers: where they use several names
 * for one value, the other names are properties over the one stored field.
 */
@Parcelize
data class UserBean(

    @Expose
    @SerializedName("uid")
    var userId: String = "",

    @Expose
    @SerializedName("nick")
    var nickname: String = "",

    @Expose
    @SerializedName("gender")
    var gender: Int = 0,

    @Expose
    @SerializedName("birthday")
    var birthday: String = "",

    @Expose
    @SerializedName("photo")
    var photos: List<String> = ArrayList(),

    @Expose
    @SerializedName("country")
    var country: String = "",

    @Expose
    @SerializedName("country_id")
    var countryId: Int = 0,

    @Expose
    @SerializedName("country_code")
    var countryCode: String = "",

    @Expose
    @SerializedName("gps_country_code")
    var gpsCountryCode: String = "",

    @Expose
    @SerializedName("state")
    var state: String = "",

    @Expose
    @SerializedName("state_id")
    var stateId: Int = 0,

    @Expose
    @SerializedName("city")
    var city: String = "",

    @Expose
    @SerializedName("city_id")
    var cityId: Int = 0,

    @Expose
    @SerializedName("lat")
    var latitude: Double = 0.0,

    @Expose
    @SerializedName("lon")
    var longitude: Double = 0.0,

    @Expose
    @SerializedName("postcode")
    var postalCode: String = "",

    @Expose
    @SerializedName("about_me")
    var aboutMe: String = "",

    @Expose
    @SerializedName("idea")
    var dateIdea: String = "",

    @Expose
    @SerializedName("about_my_match")
    var matchAbout: String = "",

    /** JSON int list as text, e.g. "[1,3]"; so are hobbies, music and matchRelationship. */
    @Expose
    @SerializedName("language")
    var language: String = "",

    @Expose
    @SerializedName("height")
    var height: Int = 0,

    @Expose
    @SerializedName("weight")
    var weight: Int = 0,

    @Expose
    @SerializedName("body_type")
    var bodyType: Int = 0,

    @Expose
    @SerializedName("eye_color")
    var eyeColor: Int = 0,

    @Expose
    @SerializedName("hair_color")
    var hairColor: Int = 0,

    @Expose
    @SerializedName("relationship_status")
    var relationshipStatus: Int = 0,

    @Expose
    @SerializedName("sign")
    var sign: Int = 0,

    @Expose
    @SerializedName("education")
    var education: Int = 0,

    @Expose
    @SerializedName("occupation")
    var occupation: Int = 0,

    @Expose
    @SerializedName("net_worth")
    var netWorth: Int = 0,

    @Expose
    @SerializedName("annual_income")
    var annualIncome: Int = 0,

    @Expose
    @SerializedName("ethnicity")
    var ethnicity: Int = 0,

    @Expose
    @SerializedName("political_beliefs")
    var politicalBeliefs: Int = 0,

    @Expose
    @SerializedName("religion")
    var religion: Int = 0,

    @Expose
    @SerializedName("smoking")
    var smoking: Int = 0,

    @Expose
    @SerializedName("drinking")
    var drinking: Int = 0,

    @Expose
    @SerializedName("have_children")
    var haveChildren: Int = 0,

    @Expose
    @SerializedName("have_pets")
    var havePets: Int = 0,

    @Expose
    @SerializedName("hobbies")
    var hobbies: String = "",

    @Expose
    @SerializedName("music")
    var music: String = "",

    @Expose
    @SerializedName("my_match_gender")
    var matchGender: Int = 0,

    @Expose
    @SerializedName("my_match_age_min")
    var matchAgeMin: Int = 0,

    @Expose
    @SerializedName("my_match_age_max")
    var matchAgeMax: Int = 0,

    @Expose
    @SerializedName("my_match_relationship")
    var matchRelationship: String = "",

    @Expose
    @SerializedName("my_match_distance")
    var matchDistance: Int = 0,

    @Expose
    @SerializedName("premium")
    var premium: Boolean = false,

    @Expose
    @SerializedName("activity")
    var recentActive: Int = 0,

    @Expose
    @SerializedName("new_here")
    var newHere: Int = 0,

    @Expose
    @SerializedName("liked")
    var liked: Boolean = false,

    @Expose
    @SerializedName("liked_me")
    var isLikedMe: Boolean = false,

    @Expose
    @SerializedName("favorited")
    var isFavorited: Boolean = false,

    @Expose
    @SerializedName("priority_liked")
    var priorityLiked: Boolean = false,

    @Expose
    @SerializedName("priority_liked_me")
    var isPriorityLikedMe: Boolean = false,

    @Expose
    @SerializedName("like_count")
    var likeCount: Int = 0,

    @Expose
    @SerializedName("mylike_count")
    var myLikeCount: Int = 0,

    @Expose
    @SerializedName("view_count")
    var viewCount: Int = 0,

    /** JSON keys of the profile fields this user hides from others. */
    @Expose
    @SerializedName("hidden_fields")
    var hiddenFields: List<String> = ArrayList(),

) : Bean(), Parcelable {

    // uid, id, roomId and jid are all userId; setting any of them replaces the one stored id.
    var uid: String
        get() = userId
        set(value) { userId = value }
    var id: String
        get() = userId
        set(value) { userId = value }
    var roomId: String
        get() = userId
        set(value) { userId = value }
    var jid: String
        get() = userId
        set(value) { userId = value }

    // nickName, name and displayName all read and write nickname.
    var nickName: String
        get() = nickname
        set(value) { nickname = value }
    var name: String
        get() = nickname
        set(value) { nickname = value }

    /** The first photo. */
    var avatarUrl: String
        get() = photos.firstOrNull() ?: ""
        set(value) { photos = listOf(value) + photos.drop(1) }
    // Goes through avatarUrl. Writing it replaces the first photo, or makes a one-photo list when
    // photos is empty, and the other photos keep their order.
    var iconUrl: String
        get() = avatarUrl
        set(value) { avatarUrl = value }

    // These three return the names, not the country_id, state_id or city_id numbers.
    var countryName: String
        get() = country
        set(value) { country = value }
    var stateName: String
        get() = state
        set(value) { state = value }
    var cityName: String
        get() = city
        set(value) { city = value }

    /** The country code of the GPS location. */
    var countryIsoCode: String
        get() = gpsCountryCode
        set(value) { gpsCountryCode = value }

    // about, idea and matchContent map to about_me, idea and about_my_match.
    var about: String
        get() = aboutMe
        set(value) { aboutMe = value }
    var idea: String
        get() = dateIdea
        set(value) { dateIdea = value }
    var matchContent: String
        get() = matchAbout
        set(value) { matchAbout = value }
    /** Set once a match age range is given. */
    val matchLevel: Int get() = matchAgeMin + matchAgeMax

    // Short names for the coded profile answers; each one stores into the field with the full
    // name.
    var hair: Int
        get() = hairColor
        set(value) { hairColor = value }
    var children: Int
        get() = haveChildren
        set(value) { haveChildren = value }
    var pets: Int
        get() = havePets
        set(value) { havePets = value }
    var income: Int
        get() = annualIncome
        set(value) { annualIncome = value }
    var relationship: Int
        get() = relationshipStatus
        set(value) { relationshipStatus = value }
    var zodiac: Int
        get() = sign
        set(value) { sign = value }

    // myMatchGender and lookingFor both hold the match gender code.
    var myMatchGender: Int
        get() = matchGender
        set(value) { matchGender = value }
    var lookingFor: Int
        get() = matchGender
        set(value) { matchGender = value }
    // ageMin/minAge and ageMax/maxAge are the wanted match age range, not this user's age, which
    // comes from birthday.
    var ageMin: Int
        get() = matchAgeMin
        set(value) { matchAgeMin = value }
    var ageMax: Int
        get() = matchAgeMax
        set(value) { matchAgeMax = value }
    var minAge: Int
        get() = matchAgeMin
        set(value) { matchAgeMin = value }
    var maxAge: Int
        get() = matchAgeMax
        set(value) { matchAgeMax = value }
    var myMatchRelationship: String
        get() = matchRelationship
        set(value) { matchRelationship = value }
    // myMatchRelationship holds the same JSON list text as matchRelationship.
    var myMatchDistance: Int
        get() = matchDistance
        set(value) { matchDistance = value }

    /** A woman (gender 2): her SKUs, filters and chat rules differ; the premium flag below is the backend's own. */
    val isMember: Boolean get() = gender == 2
    // isVip, vip and vipState all read and write premium.
    var isVip: Boolean
        get() = premium
        set(value) { premium = value }
    var vip: Boolean
        get() = premium
        // Without the JvmName, this setter and the setter of isVip would both compile to setVip on
        // the JVM and clash.
        @JvmName("setVipAlias") set(value) { premium = value }

    var isLiked: Boolean
        get() = liked
        // Renamed for the JVM because the setter of isLiked would otherwise be setLiked, the same
        // name as the setter of liked.
        @JvmName("setIsLiked") set(value) { liked = value }
    // winked is stored in favorited.
    var winked: Boolean
        get() = isFavorited
        set(value) { isFavorited = value }
    var isPriorityLiked: Boolean
        get() = priorityLiked
        // Same clash as above, this time with the setter of priorityLiked.
        @JvmName("setIsPriorityLiked") set(value) { priorityLiked = value }

    // avatar and headImg are further names for the first photo.
    var avatar: String
        get() = avatarUrl
        set(value) { avatarUrl = value }
    var headImg: String
        get() = avatarUrl
        set(value) { avatarUrl = value }
    var vipState: Boolean
        get() = premium
        set(value) { premium = value }
    var displayName: String
        get() = nickname
        set(value) { nickname = value }

    /** Years since birthday. */
    val age: Int get() = DateUtils2.calculateAge(birthday)
    /** I liked them; with mutualMatch (they liked me) it is a match. */
    val match: Boolean get() = liked
    // True when the backend's liked_me flag is set.
    val mutualMatch: Boolean get() = isLikedMe

    // Plain methods for callers that use call syntax. lookingFor() returns the about-my-match
    // text, while the lookingFor property is the match gender code. minAge() and maxAge() are the
    // match range too.
    fun userId(): String = userId
    fun nickname(): String = nickname
    // Returns the first photo, or an empty string when there are no photos.
    fun avatarUrl(): String = avatarUrl
    fun birthday(): String = birthday
    fun about(): String = aboutMe
    fun idealDate(): String = dateIdea
    fun lookingFor(): String = matchAbout
    fun minAge(): Int = matchAgeMin
    fun maxAge(): Int = matchAgeMax
    fun isPremium(): Boolean = premium
    fun isWinked(): Boolean = isFavorited

    /** Gender code 2 is treated as female; any other value returns false. */
    fun isFemale(): Boolean = gender == 2

    /** Whether the user's picture view shows: only when there is a picture to show. */
    fun isVisible(): Boolean = avatarUrl.isNotEmpty()

    /** New here or recently active: the discover card shows a badge. */
    fun hasBadge(): Boolean = isNewUser() || recentActive > 0

    // Compares against JSON key strings, so pass the result of one of the get...Field functions
    // below: isFieldHidden(getHeightField()) is true when hiddenFields contains "height".
    fun isFieldHidden(field: String): Boolean = field in hiddenFields
    // Each returns the @SerializedName key of its field, so it matches the entries of
    // hiddenFields.
    fun getHeightField() = "height"
    fun getBodyTypeField() = "body_type"
    fun getEyeField() = "eye_color"
    fun getHairField() = "hair_color"
    fun getRelationshipField() = "relationship_status"
    fun getSignField() = "sign"
    fun getEducationField() = "education"
    fun getOccupationField() = "occupation"
    fun getNetWorthField() = "net_worth"
    fun getIncomeField() = "annual_income"
    fun getEthnicityField() = "ethnicity"
    fun getPoliticalField() = "political_beliefs"
    fun getReligionField() = "religion"
    fun getSmokingField() = "smoking"
    fun getDrinkingField() = "drinking"
    fun getChildrenField() = "have_children"
    fun getPetsField() = "have_pets"
    // The gender key too, checked against hiddenFields like the others.
    fun getGenderField() = "gender"

    // Only a positive new_here counts. 0 or a negative value means not new, and hasBadge relies on
    // this.
    fun isNewUser(): Boolean = newHere > 0

    // Counts every photo, including the first one, which is the avatar.
    fun getPicsNum(): Int = photos.size

    companion object {
        /**
         * Creates a default UserBean only to call the getParsedValueList extension on it. text is
         * one of the list strings, such as language or hobbies, for example "[1,3]".
         */
        fun parseIndexList(text: String): List<Int> = UserBean().getParsedValueList(text)
    }
}
