/*
 * Base class for scenes, where each scene's last show time is persisted in prefs under its
 * ScenesType name.
 */
package app.showgroup

import app.prefs2.UserConfigPrefs
import com.wellavex.dating.mobile.ui.fillinfo.entry.ScenesType

abstract class Scenes(val scenesType: ScenesType) {
    open var lastShowTime: Long
        get() = UserConfigPrefs.getLong(scenesType.name, 0)
        set(value) = UserConfigPrefs.putLong(scenesType.name, value)
}
