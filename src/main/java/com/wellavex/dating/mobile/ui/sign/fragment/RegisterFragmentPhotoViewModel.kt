package com.wellavex.dating.mobile.ui.sign.fragment

import s.l.y.g.t.c4.w

class RegisterFragmentPhotoViewModel : BaseRegisterModel() {

    /**
     * Path of the chosen photo, held as a String.
     */
    val photoPath = w<String>()

}
