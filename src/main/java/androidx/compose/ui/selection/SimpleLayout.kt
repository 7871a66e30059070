/*
 * Stacks every child at the top-left corner. Each child is measured with the parent's constraints
 * unchanged. The layout takes the largest child width and the largest child height, so it is 0 by
 * 0 when there are no children.
 */
package androidx.compose.ui.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.InternalTextApi
import kotlin.math.max

@InternalTextApi
@Suppress("FunctionNaming", "DEPRECATION")
@Composable
fun SimpleLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Layout(
        modifier = modifier,
        content = content
    ) { measurables, constraints ->
        val placeables = measurables.map { measurable -> measurable.measure(constraints) }
        // Width and height are folded separately, so they can come from different children; for
        // example, children of 40x10 and 20x30 give a 40x30 layout.
        val width = placeables.fold(0) { maxWidth, placeable ->
            max(maxWidth, placeable.width)
        }
        val height = placeables.fold(0) { maxHeight, placeable ->
            max(maxHeight, placeable.height)
        }
        layout(width, height) { placeables.forEach { placeable -> placeable.place(0, 0) } }
    }
}
