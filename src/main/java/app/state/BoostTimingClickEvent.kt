package app.state

/** The boost-timing dialog was clicked. */
class BoostTimingClickEvent
