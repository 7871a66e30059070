/*
 * Turns a user's stored numeric profile fields into display text by indexing into string-array
 * resources, and builds location strings from city, state and country. Single-value getters load
 * an array through getStringArray2 and read the field's index with getOrNull, so an out-of-range
 * or negative index gives null instead of throwing. Multi-value fields are parsed into index lists
 * by UserBean.parseIndexList and passed to getLabelsForIndices, which drops any index without an
 * entry. Every lookup reloads its array through getAppResources, so nothing is cached between
 * calls.
 */
package app.profile.labels

import androidx.annotation.ArrayRes

import com.wellavex.dating.R
import com.wellavex.dating.mobile.entry.UserBean

import app.session.GsonUtils
import app.user.extensions.getAppResources

object ProfileLabels {

    // --------------------------------------------------------------------
    // SINGLE-VALUE LABEL GETTERS
    // --------------------------------------------------------------------

    fun getAnnualIncomeLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_annual_income).getOrNull(userBean.annualIncome)

    /**
     * Reads a single entry from any array resource, returning null when the index is outside the
     * array; getMatchDistanceLabel goes through this rather than calling getOrNull itself.
     */
    fun getArrayItem(@ArrayRes arrayRes: Int, index: Int): String? =
        getStringArray2(arrayRes).getOrNull(index)

    fun getBodyTypeLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_body_type).getOrNull(userBean.bodyType)

    fun getDrinkingLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_drinking).getOrNull(userBean.drinking)

    fun getEducationLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_education).getOrNull(userBean.education)

    fun getEthnicityLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_ethnicity).getOrNull(userBean.ethnicity)

    fun getEyeColorLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_eye_color).getOrNull(userBean.eyeColor)

    fun getHairLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_hair).getOrNull(userBean.hair)

    fun getHavePetsLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_have_pets).getOrNull(userBean.havePets)

    fun getHaveChildrenLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_have_children).getOrNull(userBean.haveChildren)

    fun getHeightLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_height).getOrNull(userBean.height)

    fun getOccupationLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_occupation).getOrNull(userBean.occupation)

    fun getPoliticalBeliefsLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_political_beliefs).getOrNull(userBean.politicalBeliefs)

    fun getRelationshipStatusLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_relationship_status).getOrNull(userBean.relationshipStatus)

    fun getReligionLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_religion).getOrNull(userBean.religion)

    fun getSignLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_signs).getOrNull(userBean.sign)

    fun getSmokingLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_smoking).getOrNull(userBean.smoking)

    /**
     * Parsed hobby values are shifted down by one before lookup, so a stored 1 reads element 0,
     * and a stored 0 becomes -1 and is silently dropped.
     */
    fun getHobbyLabels(userBean: UserBean): List<String> =
        getLabelsForIndices(
            R.array.proper_hobbies,
            UserBean.parseIndexList(userBean.hobbies).map { it - 1 }
        )

    /**
     * Unlike hobbies and music, language indices are used as parsed, with no shift.
     */
    fun getLanguageLabels(userBean: UserBean): List<String> =
        getLabelsForIndices(
            R.array.proper_language,
            UserBean.parseIndexList(userBean.language)
        )

    fun getMatchGenderLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_my_match_gender).getOrNull(userBean.myMatchGender)

    fun getMatchRelationshipLabels(userBean: UserBean): List<String> =
        getLabelsForIndices(
            R.array.proper_my_match_relationship,
            UserBean.parseIndexList(userBean.myMatchRelationship)
        )

    fun getMatchDistanceLabel(userBean: UserBean): String? =
        getArrayItem(R.array.proper_my_match_distance, userBean.myMatchDistance)

    fun getNetWorthLabel(userBean: UserBean): String? =
        getStringArray2(R.array.proper_net_worth).getOrNull(userBean.netWorth)

    /**
     * Uses the same minus-one shift as hobbies, so a stored 2 maps to the second music entry.
     */
    fun getMusicLabels(userBean: UserBean) = getLabelsForIndices(
        arrayRes = R.array.proper_music,
        indices = UserBean.parseIndexList(userBean.music)
            .map { it - 1 }
    )

    /**
     * Prefers a non-empty city, then falls back to state if state is non-empty, otherwise to
     * country; with an empty city and an empty state, the result is the country.
     */
    fun getDisplayName(inputUser: UserBean): String {
        return if (inputUser.state.isNullOrEmpty()) {
            inputUser.city?.takeIf { it.isNotEmpty() }?.toString() ?: inputUser.country
        } else {
            // The state is known to be non-null and non-empty in this branch, so toString only
            // turns the nullable type into a plain String.
            inputUser.city?.takeIf { it.isNotEmpty() }?.toString() ?: inputUser.state.toString()
        }
    }

    /**
     * The country is left out only when both users share it, for example "city, state" for the
     * same country against "city, state, country" for a different one; empty parts are skipped
     * instead of leaving stray commas.
     */
    fun getDetailedDisplayName(inputUser: UserBean, cmpUserBean: UserBean): String {
        return if (inputUser.country == cmpUserBean.country) {
            if (inputUser.state.isNullOrEmpty()) {
                // When the country matches and the state is empty, this falls back to the country
                // on its own, even though the matching branch otherwise omits it.
                inputUser.city?.takeIf { it.isNotEmpty() } ?: inputUser.country
            } else {
                if (inputUser.city.isNullOrEmpty()) {
                    inputUser.state.toString()
                } else {
                    "${inputUser.city}, ${inputUser.state}"
                }
            }
        } else {
            if (inputUser.state.isNullOrEmpty()) {
                if (inputUser.city.isNullOrEmpty()) {
                    inputUser.country
                } else {
                    "${inputUser.city}, ${inputUser.country}"
                }
            } else {
                if (inputUser.city.isNullOrEmpty()) {
                    "${inputUser.state}, ${inputUser.country}"
                } else {
                    "${inputUser.city}, ${inputUser.state}, ${inputUser.country}"
                }
            }
        }
    }

    /**
     * Output keeps the order of the indices and repeats any duplicates, and a list with no valid
     * index comes back empty.
     */
    fun getLabelsForIndices(
        @ArrayRes arrayRes: Int, indices: List<Int>
    ): List<String> {
        val labelsArray = getStringArray2(arrayRes)
        val labels = mutableListOf<String>()
        for (index in indices) {
            labelsArray.getOrNull(index)?.let { labels.add(it) }
        }
        return labels
    }

    fun getStringArray2(@ArrayRes id: Int): Array<String> {
        return getAppResources().getStringArray(id)
    }

    // --------------------------------------------------------------------
    // HELPER FUNCTIONS
    // --------------------------------------------------------------------

    fun toJson(inputList: List<Int>): String {
        // Serializes the list with Gson through GsonUtils, so a list of 1 and 3 becomes the JSON
        // array text [1,3].
        return GsonUtils.toJson(inputList)
    }
}
