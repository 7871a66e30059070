package app.ui

import android.content.Context
import s.l.y.g.t.dialog.BaseDialog

/**
 * The theme defaults to 0 and is passed to BaseDialog unchanged.
 */
class ThemedDialog(context: Context, theme: Int = 0) : BaseDialog(context, theme)
