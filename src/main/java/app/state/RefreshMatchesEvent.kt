package app.state

/** Reload the match cards. */
class RefreshMatchesEvent
