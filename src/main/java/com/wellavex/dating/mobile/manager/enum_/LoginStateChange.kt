/*
 * Enumerates the two login transitions: signing in and signing up.
 */
package com.wellavex.dating.mobile.manager.enum_

enum class LoginStateChange {
    SIGN_IN,
    SIGN_UP
}
