package com.wellavex.dating.mobile.ui.home.contacts

import kotlin.jvm.internal.MutablePropertyReference0Impl
import s.l.y.g.t.base.FragmentsHolder

// Bound mutable reference to the holder's "fragments" property.
class ContactsFragmentOnHiddenChanged1(receiver: FragmentsHolder) :
    MutablePropertyReference0Impl(
        receiver,
        FragmentsHolder::class.java,
        "fragments",
        "getFragments()Ljava/util/List;",
        0
    ) {
    /**
     * Reads the holder's current fragments list through the bound receiver.
     */
    override fun get(): Any? = (receiver as FragmentsHolder).fragments

    /**
     * A value that is not null and not a List throws ClassCastException here.
     */
    override fun set(value: Any?) {
        (receiver as FragmentsHolder).fragments = value as List<*>?
    }
}
