/*
 * Extension that looks up a column name's index in a given cursor.
 */
package app.profile.labels

import android.database.Cursor

fun String.columnIndex(cursor: Cursor): Int {

    return cursor.getColumnIndex(this)
}
