package com.wellavex.dating.mobile.ui.home.settings

/** The delete-account screen's mode; DeleteAccountFragment declares one and reads nothing of it. */
class DeleteAccountMode
