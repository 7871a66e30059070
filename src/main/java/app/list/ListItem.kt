package app.list

/**
 * One row of a [BaseListAdapter]; [itemType] is the adapter's view type for the row.
 */
interface ListItem {
    val itemType: Int

    fun onClick() {}
}
