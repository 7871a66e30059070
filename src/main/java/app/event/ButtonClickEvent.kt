package app.event

/** The button row of a settings-style list was clicked. */
class ButtonClickEvent
