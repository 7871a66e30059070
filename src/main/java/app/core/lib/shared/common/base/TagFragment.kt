package app.core.lib.shared.common.base

import androidx.fragment.app.Fragment

/**
 * A fragment with a name: [logTag] is its log tag and [TAG] its page label.
 */
open class TagFragment : Fragment() {

    open val logTag: String
        get() = javaClass.simpleName

    val TAG: String
        get() = logTag

    open val className: String = javaClass.simpleName
}
