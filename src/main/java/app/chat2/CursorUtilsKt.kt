/*
 * Converts the cursor's current row into BasicValues through MessageInfoParser.
 */
package app.chat2

import android.database.Cursor
import app.chat.message.MessageInfoParser

fun Cursor.toBasicValues(): BasicValues {
    return MessageInfoParser.fromCursor(this)
}
