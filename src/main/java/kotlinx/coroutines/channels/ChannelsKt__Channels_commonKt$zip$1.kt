/*
 * A two-argument function object that returns its arguments as a Pair, first argument first.
 */
package kotlinx.coroutines.channels

import kotlin.jvm.internal.Lambda

object `ChannelsKt__Channels_commonKt$zip$1` : Lambda<Pair<Any?, Any?>>(2), (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?) = p1 to p2
}
