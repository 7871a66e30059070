package app.state

/** Selects a tab of the main screen. */
class TabPosition(val tab: Int)
