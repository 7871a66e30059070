package app.navigation2

import androidx.navigation.NavArgument

/**
 * Representation for a named [NavArgument].
 */
public class NamedNavArgument(
    public val name: String,
    public val argument: NavArgument
)
