package app.state

/** Priority likes are used up: show the priority-like purchase sheet. */
class ShowPriorityLikeEvent
