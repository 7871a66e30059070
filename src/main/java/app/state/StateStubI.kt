package app.state

/** The own location was changed. */
class StateStubI
