package app.state

/** Rewind the last card (premium). */
class RewindEvent
