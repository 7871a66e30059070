package app.state

/** Boosts are used up: show the boost purchase sheet. */
class ShowBoostBillingEvent
