/*
 * Declares a registration step view model that adds nothing to BaseRegisterModel.
 */
package com.wellavex.dating.mobile.ui.sign.fragment

class RegisterFragmentGenderViewModel : BaseRegisterModel() {}
