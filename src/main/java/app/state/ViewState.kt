package app.state

/** State kept by StateViewModel. */
class ViewState
