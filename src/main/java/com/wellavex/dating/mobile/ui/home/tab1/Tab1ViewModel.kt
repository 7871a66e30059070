/*
 * Declares the empty fragment-scoped view model that Tab1Fragment creates.
 */
package com.wellavex.dating.mobile.ui.home.tab1

import com.wellavex.dating.core.viewmodel.OriginViewModel

class Tab1ViewModel : OriginViewModel() {

}
