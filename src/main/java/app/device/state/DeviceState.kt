package app.device.state

import app.prefs2.SpUserPrefs
import s.l.y.g.t.c4.w

object DeviceState {

    var version = 0

    /**
     * Initial value is read from prefs once, when this object is first accessed.
     */
    var isEmulator: Boolean = SpUserPrefs.isGuideMatchShow()

    val measures: w<MeasureSize?> = w(null)

    var emulatorFlags = w<Boolean>()
}
