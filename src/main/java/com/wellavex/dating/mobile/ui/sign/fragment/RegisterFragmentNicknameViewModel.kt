/*
 * Adds nothing to BaseRegisterModel; the nickname fragment relies on its registerBean and tips.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

class RegisterFragmentNicknameViewModel : BaseRegisterModel() {


}
