package app.ui.overlay

/**
 * Base of the screen overlays; PlaceholderOverlay adds nothing to it.
 */
abstract class BaseOverlay
