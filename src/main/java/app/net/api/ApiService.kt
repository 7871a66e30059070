/*
 * Declares the Retrofit contract for the app's server calls: each method maps to one POST path and
 * returns a Call that the caller must execute or enqueue. Three body styles appear. Form-encoded
 * fields use @FormUrlEncoded with @Field. Multipart parts use @Multipart with @Part or @PartMap. A
 * whole RequestBody built by the caller goes in with @Body. The methods with no annotation and no
 * parameters post an empty body. Nullable fields default to null so callers pass only the values
 * they set, because Retrofit leaves out null @Field and @Part values. The interface holds no
 * state, and parsing the ResponseBody is left to callers.
 */
package app.net.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.MultipartBody

/**
 * Every endpoint is a POST returning Call<ResponseBody>, so no response type is fixed at this layer.
 */
interface ApiService {

  //Photo
  @FormUrlEncoded
  @POST("PhotoDelete")
  fun deletePhoto(@Field("pos") pos: String): Call<ResponseBody>

  /**
   * The caller builds the entire body, including its content type and any pos value, so nothing is
   * added here; uploadPhotoPart posts to the same PhotoUpload path but lets Retrofit assemble the
   * parts.
   */
  @POST("PhotoUpload") fun uploadPhoto(@Body body: RequestBody): Call<ResponseBody>

  /**
   * The Kotlin parameter name differs from the wire name: the value goes out as the form field
   * target_uid.
   */
  @FormUrlEncoded
  @POST("RequestPhoto")
  fun requestPhoto(@Field("target_uid") target_user_id: String): Call<ResponseBody>

  @Multipart @POST("PhotoUpload") fun uploadPhotoPart(@Part("pos") pos: RequestBody,
      @Part photo: MultipartBody.Part): Call<ResponseBody>

  //Search
  @FormUrlEncoded @POST("Search") fun search(@Field("p") page: Int,
      @Field("country_id") country_id: Int? = null, @Field("country") country: String? = null,
      @Field("state_id") state_id: Int? = null, @Field("state") state: String? = null,
      @Field("city_id") city_id: Int? = null, @Field("city") city: String? = null,
      @Field("photo_only") photo_only: Boolean, @Field("premium") premium: Boolean,
      @Field("college") college: Boolean, @Field("age_min") age_min: Int,
      @Field("age_max") age_max: Int, @Field("distance") distance: Int,
      @Field("active") active: Boolean, @Field("new_here") new_here: Boolean,
      @Field("height_min") height_min: Int, @Field("height_max") height_max: Int,
      @Field("language") language: String, @Field("ethnicity") ethnicity: Int,
      @Field("relationship_status") relationship_status: Int,
      @Field("education") education: Int, @Field("smoking") smoking: Int,
      @Field("drinking") drinking: Int, @Field("match_relationship") match_relationship: String,
      @Field("next_token") nextToken: String): Call<ResponseBody>

  /**
   * Takes the same filter fields as search, without the page number p and next_token. Booleans go
   * out in their toString form, true or false. The six location fields are dropped when left null.
   * The trailing comma after the last parameter is legal Kotlin.
   */
  @FormUrlEncoded @POST("FilterApply")
  fun reportFilterApply(@Field("country_id") country_id: Int? = null,
      @Field("country") country: String? = null, @Field("state_id") state_id: Int? = null,
      @Field("state") state: String? = null, @Field("city_id") city_id: Int? = null,
      @Field("city") city: String? = null, @Field("photo_only") photo_only: Boolean,
      @Field("premium") premium: Boolean, @Field("college") college: Boolean,
      @Field("age_min") age_min: Int, @Field("age_max") age_max: Int,
      @Field("distance") distance: Int, @Field("active") active: Boolean,
      @Field("new_here") new_here: Boolean, @Field("height_min") height_min: Int,
      @Field("height_max") height_max: Int, @Field("language") language: String,
      @Field("ethnicity") ethnicity: Int, @Field("relationship_status") relationship_status: Int,
      @Field("education") education: Int, @Field("smoking") smoking: Int,
      @Field("drinking") drinking: Int, @Field("match_relationship") match_relationship: String,): Call<ResponseBody>

  /**
   * p and next_token are both required non-null values, so even a first page needs some next_token
   * string from the caller.
   */
  @FormUrlEncoded
  @POST("GetRecommend")
  fun getRecommendations(@Field("p") pageIndex: Int, @Field("next_token") nextToken: String): Call<ResponseBody>

  @FormUrlEncoded
  @POST("GetMyProfile")
  fun getMyProfile(@Field("uid") mySelfId: String): Call<ResponseBody>

  /**
   * Every field is nullable with a null default, so callers update a subset through named
   * arguments; for example, updateProfile(height = 180) sends only height=180. Some parameter
   * names differ from their fields: body_typ goes out as body_type, aboutmymatch as
   * about_my_match, and gps_lat and gps_lon as lat and lon.
   */
  @FormUrlEncoded
  @POST("UpdateProfile")
  fun updateProfile(@Field("about_me") about_me: String? = null, @Field("birthday") birthday: String? = null, @Field("language") language: String? = null, @Field("height") height: Int? = null, @Field("body_type") body_typ: Int? = null, @Field("eye_color") eye_color: Int? = null, @Field("hair_color") hair_color: Int? = null, @Field("relationship_status") relationship_status: Int? = null, @Field("sign") sign: Int? = null, @Field("education") education: Int? = null, @Field("occupation") occupation: Int? = null, @Field("net_worth") net_worth: Int? = null, @Field("annual_income") annual_income: Int? = null, @Field("ethnicity") ethnicity: Int? = null, @Field("political_beliefs") political_beliefs: Int? = null, @Field("religion") religion: Int? = null, @Field("smoking") smoking: Int? = null, @Field("drinking") drinking: Int? = null, @Field("have_children") have_children: Int? = null, @Field("have_pets") have_pets: Int? = null, @Field("hobbies") hobbies: String? = null, @Field("music") music: String? = null, @Field("about_my_match") aboutmymatch: String? = null, @Field("my_match_gender") my_match_gender: Int? = null, @Field("my_match_age_min") my_match_age_min: Int? = null, @Field("my_match_age_max") my_match_age_max: Int? = null, @Field("my_match_relationship") my_match_relationship: String? = null, @Field("my_match_distance") my_match_distance: Int? = null, @Field("idea") idea: String? = null, @Field("country") country: String? = null, @Field("country_id") country_id: Int? = null, @Field("country_code") country_code: String? = null, @Field("gps_country_code") gps_country_code: String? = null, @Field("state") state: String? = null, @Field("state_id") state_id: Int? = null, @Field("city") city: String? = null, @Field("city_id") city_id: Int? = null, @Field("lat") gps_lat: String? = null, @Field("lon") gps_lon: String? = null): Call<ResponseBody>

  @FormUrlEncoded @POST("GetUserProfile") fun getUserProfile(@Field("target_uid") target_uid: String)
  : Call<ResponseBody>

  /**
   * The targets travel as one string field; since the parameter name says it holds JSON, the
   * caller serializes the list itself and Retrofit only form-encodes the text. Like, Wink, Dislike
   * and PriorityLike below take this same single field.
   */
  @FormUrlEncoded @POST("View") fun viewProfile(@Field("target_users") target_users_id_json: String): Call<ResponseBody>
  @FormUrlEncoded @POST("Like") fun like(@Field("target_users") target_users_id_json: String): Call<ResponseBody>
  @FormUrlEncoded @POST("Wink") fun wink(@Field("target_users") target_users_id_json: String): Call<ResponseBody>
  @FormUrlEncoded @POST("Dislike") fun dislike(@Field("target_users") target_users_id_json: String): Call<ResponseBody>

  @FormUrlEncoded @POST("PriorityLike") fun priorityLike(@Field("target_users") target_users_id_json: String): Call<ResponseBody>

  /**
   * Only the uid field is sent; Boost on the next line has the same shape.
   */
  @FormUrlEncoded @POST("Active") fun markActive(@Field("uid") mySelfId: String): Call<ResponseBody>
  @FormUrlEncoded @POST("Boost") fun boost(@Field("uid") mySelfId: String): Call<ResponseBody>

  /**
   * With no parameters and no encoding annotation, Retrofit posts an empty body, so this request
   * and ChatSent carry no fields of their own.
   */
  @POST("ChatPrepare") fun prepareChat(): Call<ResponseBody>
  @POST("ChatSent") fun markChatSent(): Call<ResponseBody>

  /**
   * Get and update share the single uid field and differ only in path.
   */
  @FormUrlEncoded @POST("ChatActGet") fun getChatActivity(@Field("uid") mySelfId: String): Call<ResponseBody>
  @FormUrlEncoded @POST("ChatActUpdate") fun updateChatActivity(@Field("uid") mySelfId: String): Call<ResponseBody>

  /**
   * Like ChatPrepare, this posts an empty body.
   */
  @POST("GetContacts") fun getContacts(): Call<ResponseBody>



  /**
   * resp_code is an Int and is sent as its decimal string next to the message text.
   */
  @FormUrlEncoded
  @POST("PaymentFail")
  fun reportPaymentFailure(
    @Field("resp_code") resp_code: Int,
    @Field("resp_msg") resp_msg: String
  ): Call<ResponseBody>

  @FormUrlEncoded
  @POST("AuditAlertConfirm")
  fun confirmAuditAlert(
    @Field("uid") mySelfId: String
  ): Call<ResponseBody>

  //Sign in and sign up (AuthRepository)
  @FormUrlEncoded @POST("Login")
  fun login(@Field("email") email: String, @Field("password") password: String): Call<ResponseBody>

  /**
   * Both fields are required and non-null, unlike the optional photo in the register calls.
   */
  @FormUrlEncoded @POST("PlatformLogin")
  fun platformLogin(@Field("platform_id") platformId: Int, @Field("platform_token") platformToken: String): Call<ResponseBody>

  @Multipart @POST("Register")
  fun register(@PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>, @Part photo: MultipartBody.Part?): Call<ResponseBody>

  /**
   * Same map-plus-optional-photo contract as register, posted to a different path.
   */
  @Multipart @POST("RegisterPlatform")
  fun registerPlatform(@PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>, @Part photo: MultipartBody.Part?): Call<ResponseBody>

  @FormUrlEncoded @POST("CheckEmail")
  fun checkEmail(@Field("email") email: String): Call<ResponseBody>
}
