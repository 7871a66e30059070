/*
 * Callback for viewProfile that keeps every EmptyApiCallback behaviour as it is.
 */
package com.wellavex.dating.mobile.ui.browser

import app.network.callback.EmptyApiCallback

class PlainCallback : EmptyApiCallback<String>() {

}
