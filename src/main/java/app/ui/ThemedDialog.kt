package app.ui

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * The theme defaults to 0 and is passed to AppCompatDialog unchanged.
 */
class ThemedDialog(context: Context, theme: Int = 0) : AppCompatDialog(context, theme)
