/*
 * Saves one answered profile task by copying its field into the session user and sending only that
 * field to the server. Free-text and range tasks copy bean fields directly. The remaining ids go
 * through the LabelType helpers, which turn the draft into one chosen value. The session LiveData
 * is then updated at once, without waiting for the server's reply.
 */
package app.task2

import app.net.api.UserApi
import app.network.callback.EmptyApiCallback
import app.task.UserSession
import com.wellavex.dating.mobile.entry.UserBean

/**
 * Saves one profile task answered in the fill-info dialog: copies the task's field from the draft
 * bean into the session user and sends it with UpdateProfile (the field each task id names, as
 * EditProfileFragment sends it).
 */
object TaskSaver {

    /**
     * Created fresh for each save; it adds nothing to EmptyApiCallback.
     */
    private class SaveCallback : EmptyApiCallback<UserBean>()

    /**
     * The bean is only read from. Every change goes to the session user.
     */
    fun save(task: Task, bean: UserBean) {
        /**
         * With no signed-in user, nothing is copied, sent or posted.
         */
        val user = UserSession.getInstance().getUser() ?: return
        val cb = SaveCallback()
        when (val id = task.taskId) {
            10 -> { user.language = bean.language; UserApi.updateProfile(language = bean.language, userCallback = cb) }
            11 -> { user.aboutMe = bean.aboutMe; UserApi.updateProfile(about_me = bean.aboutMe, userCallback = cb) }
            29 -> { user.hobbies = bean.hobbies; UserApi.updateProfile(hobbies = bean.hobbies, userCallback = cb) }
            30 -> { user.music = bean.music; UserApi.updateProfile(music = bean.music, userCallback = cb) }
            31 -> { user.matchAbout = bean.matchAbout; UserApi.updateProfile(aboutmymatch = bean.matchAbout, userCallback = cb) }
            // Example: task 33 copies both age bounds and sends them together in one request, so
            // the server gets a matching pair.
            33 -> {
                user.matchAgeMin = bean.matchAgeMin
                user.matchAgeMax = bean.matchAgeMax
                UserApi.updateProfile(my_match_age_min = bean.matchAgeMin, my_match_age_max = bean.matchAgeMax, userCallback = cb)
            }
            35 -> {
                user.matchRelationship = bean.matchRelationship
                UserApi.updateProfile(my_match_relationship = bean.matchRelationship, userCallback = cb)
            }
            37 -> { user.dateIdea = bean.dateIdea; UserApi.updateProfile(idea = bean.dateIdea, userCallback = cb) }
            else -> {
                // The single-choice value is read from the draft and written into the user before
                // the request is picked below.
                val v = LabelType.getUserSingleChooseValueID(id, bean)
                LabelType.applySingleInfoToUser(id, user, v)
                // Any id without a branch here still updates the local user through
                // applySingleInfoToUser, but it sends no request.
                when (id) {
                    12 -> UserApi.updateProfile(height = v, userCallback = cb)
                    13 -> UserApi.updateProfile(body_typ = v, userCallback = cb)
                    14 -> UserApi.updateProfile(eye_color = v, userCallback = cb)
                    15 -> UserApi.updateProfile(hair_color = v, userCallback = cb)
                    16 -> UserApi.updateProfile(relationship_status = v, userCallback = cb)
                    17 -> UserApi.updateProfile(sign = v, userCallback = cb)
                    18 -> UserApi.updateProfile(education = v, userCallback = cb)
                    19 -> UserApi.updateProfile(occupation = v, userCallback = cb)
                    20 -> UserApi.updateProfile(net_worth = v, userCallback = cb)
                    21 -> UserApi.updateProfile(annual_income = v, userCallback = cb)
                    22 -> UserApi.updateProfile(ethnicity = v, userCallback = cb)
                    23 -> UserApi.updateProfile(political_beliefs = v, userCallback = cb)
                    24 -> UserApi.updateProfile(religion = v, userCallback = cb)
                    25 -> UserApi.updateProfile(smoking = v, userCallback = cb)
                    26 -> UserApi.updateProfile(drinking = v, userCallback = cb)
                    27 -> UserApi.updateProfile(have_children = v, userCallback = cb)
                    28 -> UserApi.updateProfile(have_pets = v, userCallback = cb)
                    32 -> UserApi.updateProfile(my_match_gender = v, userCallback = cb)
                    36 -> UserApi.updateProfile(my_match_distance = v, userCallback = cb)
                }
            }
        }
        /**
         * postValue lets observers see the change from any thread. It is posted before the server
         * answers, and it stays even if the request fails.
         */
        UserSession.getInstance().getUserLive().postValue(user)
    }
}
