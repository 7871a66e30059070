package app.state

/** The own location changed: reload the match cards. */
class RefreshMatchesEvent
