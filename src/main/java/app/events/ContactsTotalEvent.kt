package app.events

/** Total users of the contacts list at index. */
class ContactsTotalEvent(val value: Int, val index: Int)
