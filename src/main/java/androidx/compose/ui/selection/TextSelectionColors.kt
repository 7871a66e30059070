/*
 * Supplies default text selection colors through an ambient: one handle color for the handles, and
 * the same color at 40% alpha for the selection background.
 */
package androidx.compose.ui.selection

import androidx.compose.runtime.Stable
import androidx.compose.runtime.ambientOf
import androidx.compose.ui.graphics.Color

private val handleColor = Color(0xFF4286F4)

@Suppress("VisibleForTests")
@Stable
private val DefaultTextSelectionColors = TextSelectionColors(
    handleColor = handleColor,
    backgroundColor = handleColor.copy(alpha = 0.4f)
)

val AmbientTextSelectionColors = ambientOf { DefaultTextSelectionColors }
