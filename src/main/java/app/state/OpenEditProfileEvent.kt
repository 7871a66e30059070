package app.state

/** Open the profile editor. */
class OpenEditProfileEvent
