/*
 * Declares an empty class with no members or behaviour.
 */
package ui.edit.empty

class Placeholder
