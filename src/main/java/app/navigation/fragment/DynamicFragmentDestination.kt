/*
 * Builds a fragment navigation destination from an id, a class name and an optional title, for use
 * inside the navigation DSL.
 */
package app.navigation.fragment

import androidx.annotation.IdRes
import androidx.navigation.NavDestinationDsl
import app.fragment.BaseFragmentNavigator
import app.navigation.NavigatorDestination

/**
 * DSL for constructing a new [DynamicFragmentNavigator.Destination]
 *
 * @param id Id for the new destination
 */
@NavDestinationDsl
public class DynamicFragmentDestination public constructor(
    navigator: DynamicFragmentNavigator,
    @IdRes id: Int,
    private val className: String)
    : NavigatorDestination<BaseFragmentNavigator.Destination>(navigator, id) {

    public var title: String? = null

    /**
     * Casts the base builder's result, created by the given navigator, and copies the class name
     * and title onto it; title stays null unless set in the DSL block.
     */
    override fun createDestination(): DynamicFragmentNavigator.Destination =
        (super.createDestination() as DynamicFragmentNavigator.Destination).apply {
            setClassName(this@DynamicFragmentDestination.className)
            setTitle(this@DynamicFragmentDestination.title)
        }
}
