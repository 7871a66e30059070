package app.state

/** Asks MatchFragment for the boost options; from tells which prompt asked. */
class RequestOptions(val requestImmediately: Boolean, val from: Int = 0)
