/*
 * Turns a ScenesType into a new Scenes instance and compares scenes by their type. Each call makes
 * a fresh object, but lastShowTime lives in prefs, so all instances of one type share it. Unlisted
 * types throw Resources.NotFoundException.
 */
package app.showgroup

import android.content.res.Resources
import com.wellavex.dating.mobile.ui.fillinfo.entry.ScenesType

fun ScenesType.genScenes(): Scenes {
    return when (this) {
        ScenesType.LikeClickScenes -> LikeClickScenes()
        ScenesType.MatchCountScenes -> MatchCountScenes()
        ScenesType.MatchBrowserScenes -> MatchBrowserScenes()
        ScenesType.SearchCountScenes -> SearchCountScenes()
        ScenesType.SearchBrowserScenes -> SearchBrowserScenes()
        ScenesType.BrowserUserScrollScenes -> BrowserUserScrollScenes()
        else -> throw Resources.NotFoundException("not found ScenesType $this")
    }
}

fun Scenes.isSameScenes(inputScenes: Scenes): Boolean {
    return inputScenes.scenesType == scenesType
}

fun Scenes.isSameScenes(inputScenes: String): Boolean {
    // For a string that names no ScenesType constant, valueOf throws IllegalArgumentException
    // rather than returning false.
    return scenesType == ScenesType.valueOf(inputScenes)
}
