package app.state

/** Show the running boost. */
class ShowBoostTimingEvent
