/*
 * Exposes a Dialog composable that passes the dismiss callback, optional properties and content
 * unchanged to AndroidDialog.
 */
package androidx.compose.ui.window

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties? = null,
    content: @Composable () -> Unit
) {
    AndroidDialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
        content = content
    )
}
