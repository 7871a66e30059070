package app.navigation2

import androidx.navigation.compose.f
import app.navigation.NavGraphBuilder
import app.navigation.PopUpToBuilder

/**
 * Pops up to the destination identified by [route].
 */
public fun NavGraphBuilder.popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit) {
    // The destination id passed on is the hash code of f(route).
    e(f(route).hashCode(), popUpToBuilder)
}
