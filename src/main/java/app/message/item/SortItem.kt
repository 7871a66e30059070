package app.message.item

/** A row of the messages tab list; the list is sorted by [sortTime], largest first. */
interface SortItem {
    fun sortTime(): Long
}
