/*
 * Reports a row click with the row's item, its adapter position and the clicked view.
 */
package app.handler

import android.view.View
import app.list.ListItem

interface ItemClickHandler {
    fun onItemClick(info: ListItem?, position: Int, view: View)
}
