/*
 * Extension helpers on UserBean for checking filled profile details and recent activity, and for
 * parsing bracketed integer lists.
 */
package app.user.extensions

import app.profile.labels.ProfileLabels
import com.wellavex.dating.mobile.entry.UserBean

/**
 * Returns true if the user has any language label or any listed numeric field above zero. All
 * zeros and no languages give false.
 */
fun UserBean.isInfoNotEmpty(): Boolean {
    return ProfileLabels.getLanguageLabels(this)
        .isNotEmpty() || height > 0 || weight > 0 || bodyType > 0 || ethnicity > 0 || religion > 0 || education > 0 || occupation > 0 ||
            income > 0 || smoking > 0 || drinking > 0 || children > 0 || relationship > 0 || zodiac > 0 || pets > 0 || hairColor > 0 || eyeColor > 0 ||
            lookingFor > 0
}

fun UserBean.isRecentActive(): Boolean = recentActive > 0

// Parses text such as "[1, 2, 3]" into a list of ints, skipping empty entries.
fun UserBean.getParsedValueList(parameterName: String): List<Int> {
    // The receiver is not read. For "[1, 2]" this gives ["1"," 2"] and then [1, 2]; "[]" gives an
    // empty list, and a non-numeric entry throws NumberFormatException.
    return parameterName
        .replace("[\\[\\]]".toRegex(), "")
        .split(',')
        .filter { it.isNotEmpty() }
        .map { Integer.parseInt(it.trim()) }
}
