package app.state

/** The filter changed: Discover reloads, from the top when isResetPosition. */
class ResetState(val isResetPosition: Boolean)
