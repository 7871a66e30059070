package app.net.api

import app.bean.photos.UserPhotosBean
import app.match.model.MatchPageBean
import app.model2.FilterSettingBean
import app.network.callback.ApiCallback
import app.network.callback.DelegatingCallback
import app.prefs2.SpUserPrefs
import app.prefs2.UserConfigPrefs
import app.session.GsonUtils
import app.user.extensions.SettingsUtils
import com.wellavex.dating.mobile.entry.UserBean
import com.wellavex.dating.mobile.entry.page.DiscoverPageBean
import com.wellavex.dating.mobile.entry.trail.TrailInfoBean
import com.wellavex.dating.mobile.net.api.ApiFetcher
import com.wellavex.dating.mobile.net.api.ApiLongTimeFetcher
import java.io.File
import retrofit2.http.Field
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MultipartBody

/**
 * Stateless: each method builds a service, enqueues one request and returns before it completes.
 * The outcome reaches the caller only through the callback.
 */
object UserApi {

    /**
     * @param pos photo position
     * @param userCallback callback
     */
    fun deletePhoto(
        @Field("pos") pos: String, userCallback: ApiCallback<in UserPhotosBean>
    ) {
        // Uses ApiLongTimeFetcher, as uploadPhoto does; the other requests in this object go
        // through ApiFetcher.
        ApiLongTimeFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .deletePhoto(pos)
            .enqueue(object : DelegatingCallback<UserPhotosBean>(userCallback) {})
    }

    /**
     * Api for uploading a photo as the multipart part "photos[]".
     * @param photosFile path of the photo file
     * @param pos photo position
     * @param userCallback callback
     */
    fun uploadPhoto(
        @Field("photos") photosFile: String,
        @Field("pos") pos: Int,
        userCallback: ApiCallback<in UserPhotosBean>
    ) {
        // The path is not checked for existence here.
        val file = File(photosFile)
        val requestBodyFactory = RequestBody.Companion
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is named "photos[]" and carries only the last segment of the path as its file
        // name, so ".../a.jpg" goes as "a.jpg".
        val photosPart = MultipartBody.Part.createFormData("photos[]", file.name, requestFile)

        // pos goes as its decimal string, so 3 is sent as "3".
        ApiLongTimeFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .uploadPhotoPart(
                pos.toString().toRequestBody(), photosPart
            )
            .enqueue(object : DelegatingCallback<UserPhotosBean>(userCallback) {})
    }

    /**
     * @param myselfId id of the current user
     * @param userCallback callback
     */
    fun confirmAuditAlert(myselfId: String, userCallback: ApiCallback<in String>? = null) {
        // The callback may be null and is handed to DelegatingCallback unchanged.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .confirmAuditAlert(myselfId)
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * @param target_users_id_list list of target users
     * @param userCallback callback
     */
    fun wink(
        target_users_id_list: List<String>,
        userCallback: ApiCallback<in String>
    ) {
        // The ids go as one string built by GsonUtils.toJson, not as repeated fields. An empty
        // list is not filtered out and still produces a request.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .wink(GsonUtils.toJson(target_users_id_list))
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * Api for updating user info.
     * @param userCallback callback
     */
    fun updateProfile(
        @Field("about_me") about_me: String? = null,
        @Field("language") language: String? = null,
        @Field("birthday") birthday: String? = null,
        @Field("height") height: Int? = null,
        @Field("body_typ") body_typ: Int? = null,
        @Field("eye_color") eye_color: Int? = null,
        @Field("hair_color") hair_color: Int? = null,
        @Field("relationship_status") relationship_status: Int? = null,
        @Field("sign") sign: Int? = null,
        @Field("education") education: Int? = null,
        @Field("occupation") occupation: Int? = null,
        @Field("net_worth") net_worth: Int? = null,
        @Field("annual_income") annual_income: Int? = null,
        @Field("ethnicity") ethnicity: Int? = null,
        @Field("political_beliefs") political_beliefs: Int? = null,
        @Field("religion") religion: Int? = null,
        @Field("smoking") smoking: Int? = null,
        @Field("drinking") drinking: Int? = null,
        @Field("have_children") have_children: Int? = null,
        @Field("have_pets") have_pets: Int? = null,
        @Field("hobbies") hobbies: String? = null,
        @Field("music") music: String? = null,
        @Field("aboutmymatch") aboutmymatch: String? = null,
        @Field("my_match_gender") my_match_gender: Int? = null,
        @Field("my_match_age_min") my_match_age_min: Int? = null,
        @Field("my_match_age_max") my_match_age_max: Int? = null,
        @Field("my_match_relationship") my_match_relationship: String? = null,
        @Field("my_match_distance") my_match_distance: Int? = null,
        @Field("idea") idea: String? = null,
        @Field("country") country: String? = null,
        @Field("country_id") country_id: Int? = null,
        @Field("country_code") country_code: String? = null,
        @Field("gps_country_code") gps_country_code: String? = null,
        @Field("state") state: String? = null,
        @Field("state_id") state_id: Int? = null,
        @Field("city") city: String? = null,
        @Field("city_id") city_id: Int? = null,
        @Field("lat") gps_lat: String? = null,
        @Field("lon") gps_lon: String? = null,
        userCallback: ApiCallback<in UserBean>
    ) {
        // Arguments are positional. Birthday is passed before language here, the reverse of this
        // function's own parameter order, so this list must follow ApiService.updateProfile rather
        // than the declaration above. Retrofit reads @Field only on service interface methods, so
        // the annotations on this function do not decide the sent names; ApiService does. Every
        // field defaults to null, and nulls are forwarded as they are.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .updateProfile(
                about_me,
                birthday,
                language,
                height,
                body_typ,
                eye_color,
                hair_color,
                relationship_status,
                sign,
                education,
                occupation,
                net_worth,
                annual_income,
                ethnicity,
                political_beliefs,
                religion,
                smoking,
                drinking,
                have_children,
                have_pets,
                hobbies,
                music,
                aboutmymatch,
                my_match_gender,
                my_match_age_min,
                my_match_age_max,
                my_match_relationship,
                my_match_distance,
                idea,
                country,
                country_id,
                country_code,
                gps_country_code,
                state,
                state_id,
                city,
                city_id,
                gps_lat,
                gps_lon
            )
            .enqueue(object : DelegatingCallback<UserBean>(userCallback) {})
    }

    /**
     * @param target_users_id_list list of target users
     * @param userCallback callback
     */
    fun dislike(target_users_id_list: List<String>, userCallback: ApiCallback<in String>) {
        // The id list is encoded as one string, the same way as in wink; an empty list
        // is still sent.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .dislike(GsonUtils.toJson(target_users_id_list))
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * @param myselfId id of the current user
     * @param userCallback callback
     */
    fun markActive(myselfId: String, userCallback: ApiCallback<in String>) {
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .markActive(myselfId)
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * Get my user info.
     * @param myselfId id of the current user
     * @param userCallback callback
     */
    fun getMyProfile(
        myselfId: String,
        userCallback: ApiCallback<in UserBean>
    ) {
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .getMyProfile(myselfId)
            .enqueue(object : DelegatingCallback<UserBean>(userCallback) {})
    }

    /**
     * Uses the stored match page and token.
     * @param userCallback callback
     */
    fun getRecommendations(
        userCallback: ApiCallback<in MatchPageBean>
    ) {
        // Page and token are read from SpUserPrefs on every call, and nothing here moves them
        // on. Calling again before they are updated requests the same page.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .getRecommendations(
                SpUserPrefs.matchNextPage, SpUserPrefs.matchNextToken
            )
            .enqueue(object : DelegatingCallback<MatchPageBean>(userCallback) {})
    }

    /**
     * @param target_uid target user id
     * @param userCallback callback
     */
    fun fetchUserById(target_uid: String, userCallback: ApiCallback<in UserBean>) {
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .getUserProfile(target_uid)
            .enqueue(object : DelegatingCallback<UserBean>(userCallback) {})
    }

    /**
     * Api for saving filter settings.
     * @param settingBean settings to send
     * @param userCallback callback
     */
    fun syncFilter(
        settingBean: FilterSettingBean,
        userCallback: ApiCallback<in String>? = null
    ) {
        // A distance of 200 or more is sent as 0, so 250 goes out as 0 while 199 goes out as 199.
        // Height bounds are sent only when SettingsUtils.hasHeightFilter accepts the bean;
        // otherwise both go as 0. fetchDiscoverPage applies the same mapping, so change both
        // together.
        ApiFetcher.getInstance().createService(ApiService::class.java).reportFilterApply(
                settingBean.countryId,
                settingBean.country,
                settingBean.stateId,
                settingBean.state,
                settingBean.cityId,
                settingBean.city,
                settingBean.photoOnly,
                settingBean.premium,
                settingBean.college,
                settingBean.minAge,
                settingBean.maxAge,
                if (settingBean.distance >= 200) 0 else settingBean.distance,
                settingBean.recentActive,
                settingBean.newHere,
                if (SettingsUtils.hasHeightFilter(settingBean)) settingBean.minHeight else 0,
                if (SettingsUtils.hasHeightFilter(settingBean)) settingBean.maxHeight else 0,
                SettingsUtils.getLanguage(settingBean),
                settingBean.ethnicity,
                settingBean.relationshipStatus,
                settingBean.education,
                settingBean.smoking,
                settingBean.drinking,
                SettingsUtils.getExtraFilter(settingBean)
            )
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * @param myselfId id of the current user
     * @param userCallback callback
     */
    fun boost(myselfId: String, userCallback: ApiCallback<in String>? = null) {
        // The callback may be null and is handed to DelegatingCallback unchanged.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .boost(myselfId)
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * @param target_users_id_list list of users
     * @param userCallback callback
     */
    fun like(target_users_id_list: List<String>, userCallback: ApiCallback<in String>) {
        // The id list is encoded as one string, the same way as in wink.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .like(GsonUtils.toJson(target_users_id_list))
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * @param target_users_id_list list of target users
     * @param userCallback callback
     */
    fun viewProfile(target_users_id_list: List<String>, userCallback: ApiCallback<in String>) {
        // The id list is encoded as one string, the same way as in wink.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .viewProfile(GsonUtils.toJson(target_users_id_list))
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * @param target_users_id_list list of users
     * @param userCallback callback
     */
    fun priorityLike(target_users_id_list: List<String>, userCallback: ApiCallback<in String>) {
        // The id list is encoded as one string, the same way as in wink.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .priorityLike(GsonUtils.toJson(target_users_id_list))
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * @param target_user_id user id
     * @param userCallback callback
     */
    fun requestPhoto(target_user_id: String, userCallback: ApiCallback<in String>) {
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .requestPhoto(target_user_id)
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * @param resp_code result code
     * @param resp_msg result info
     * @param userCallback callback
     */
    fun reportPaymentFailReason(
        resp_code: Int, resp_msg: String, userCallback: ApiCallback<in String>? = null
    ) {
        // resp_code and resp_msg are passed in that order. The callback defaults to null, so
        // callers may ignore the result.
        ApiFetcher.getInstance().createService(ApiService::class.java).reportPaymentFailure(
                resp_code, resp_msg
            )
            .enqueue(object : DelegatingCallback<String>(userCallback) {})
    }

    /**
     * Api for getting a discover page.
     * @param page page number
     * @param settingBean filter settings
     * @param userCallback callback
     */
    fun fetchDiscoverPage(
        page: Int, settingBean: FilterSettingBean, userCallback: ApiCallback<in DiscoverPageBean>
    ) {
        // Filter values are mapped exactly as in syncFilter: a distance of 200 or more becomes
        // 0, and heights become 0 without a height filter. The page number comes from the caller,
        // and the token is read from UserConfigPrefs at call time.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .search(
                page,
                settingBean.countryId,
                settingBean.country,
                settingBean.stateId,
                settingBean.state,
                settingBean.cityId,
                settingBean.city,
                settingBean.photoOnly,
                settingBean.premium,
                settingBean.college,
                settingBean.minAge,
                settingBean.maxAge,
                if (settingBean.distance >= 200) 0 else settingBean.distance,
                settingBean.recentActive,
                settingBean.newHere,
                if (SettingsUtils.hasHeightFilter(settingBean)) settingBean.minHeight else 0,
                if (SettingsUtils.hasHeightFilter(settingBean)) settingBean.maxHeight else 0,
                SettingsUtils.getLanguage(settingBean),
                settingBean.ethnicity,
                settingBean.relationshipStatus,
                settingBean.education,
                settingBean.smoking,
                settingBean.drinking,
                SettingsUtils.getExtraFilter(settingBean),
                UserConfigPrefs.discoverNextToken
            )
            .enqueue(object : DelegatingCallback<DiscoverPageBean>(userCallback) {})
    }

    /**
     * @param myselfId id of the current user
     * @param userCallback callback
     */
    fun fetchTrailInfo(
        myselfId: String, userCallback: ApiCallback<in TrailInfoBean>? = null
    ) {
        // The callback may be null and is handed to DelegatingCallback unchanged.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .getChatActivity(myselfId)
            .enqueue(object : DelegatingCallback<TrailInfoBean>(userCallback) {})
    }

    /**
     * @param myselfId id of the current user
     * @param userCallback callback
     */
    fun fetchTrailList(myselfId: String, userCallback: ApiCallback<in TrailInfoBean>? = null) {
        // The callback may be null and is handed to DelegatingCallback unchanged.
        ApiFetcher
            .getInstance()
            .createService(ApiService::class.java)
            .updateChatActivity(myselfId)
            .enqueue(object : DelegatingCallback<TrailInfoBean>(userCallback) {})
    }
}
