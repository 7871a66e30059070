package app.edit.choose

/**
 * Called to commit the screen's current edits, as EditChooseTagFragment does with its selected
 * labels.
 */
interface SaveListener {
    fun onSave()
}
