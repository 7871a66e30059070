/*
 * Compares the second argument's sortTime against the first's, so items sort newest first.
 */
package com.wellavex.dating.mobile.ui.home.message

import app.message.item.SortItem
import java.util.Comparator

internal class SortItemTimeReverseComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as SortItem).sortTime(), (o1 as SortItem).sortTime())
    }
}
