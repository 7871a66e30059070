package app.navigation2

import androidx.navigation.NavDestinationDsl
import androidx.navigation.NavArgumentBuilder

/**
 * A DSL for constructing a named NavArgument.
 *
 * @param name name to use for this argument
 */
@NavDestinationDsl
public fun namedNavArgument(
    name: String,
    builder: NavArgumentBuilder.() -> Unit
): NamedNavArgument = NamedNavArgument(name, NavArgumentBuilder().apply(builder).build())
