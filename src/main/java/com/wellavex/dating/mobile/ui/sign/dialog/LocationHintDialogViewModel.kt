/*
 * Declares a view model that adds nothing to what OriginViewModel supplies.
 */
package com.wellavex.dating.mobile.ui.sign.dialog

import com.wellavex.dating.core.viewmodel.OriginViewModel

class LocationHintDialogViewModel : OriginViewModel() {

}
