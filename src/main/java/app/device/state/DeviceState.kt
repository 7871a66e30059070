/*
 * Process-wide holder of a version counter, guide flags and a measurement observable that starts
 * out null.
 */
package app.device.state

import app.prefs2.SpUserPrefs
import androidx.lifecycle.MutableLiveData

object DeviceState {

    var version = 0

    var isGuideMatchShown: Boolean = SpUserPrefs.isGuideMatchShow

    val measures: MutableLiveData<MeasureSize?> = MutableLiveData(null)

    var guideTipHidden = MutableLiveData<Boolean>()
}
