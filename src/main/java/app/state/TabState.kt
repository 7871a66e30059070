package app.state

/** Selects a page of the contacts tab. */
class TabState(val tab: Int)
