/*
 * Extension that hands the lookup for this view to SavedStateOwnerFinder; the result may be null.
 */
package app.savedstate

import android.view.View

fun View.findViewTreeSavedStateRegistryOwner():
        SavedStateRegistryOwner? = SavedStateOwnerFinder.findSavedStateRegistryOwner(this)
