/*
 * Subclasses BaseOverlay with a private constructor and an empty body, so no code outside the
 * class can create one.
 */
package app.ui.overlay

class PlaceholderOverlay private constructor() : BaseOverlay()
