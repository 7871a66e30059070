package com.wellavex.dating.mobile.ui.home.contacts

import kotlin.jvm.internal.MutablePropertyReference0Impl
import androidx.fragment.app.Fragment
import app.contacts.ContactsFragment

// Bound mutable reference to ContactsFragment's "fragments" property.
class ContactsFragmentOnHiddenChanged1(receiver: ContactsFragment) :
    MutablePropertyReference0Impl(
        receiver,
        ContactsFragment::class.java,
        "fragments",
        "getFragments()Ljava/util/List;",
        0
    ) {
    /**
     * Reads the fragment's current fragments list through the bound receiver.
     */
    override fun get(): Any? = (receiver as ContactsFragment).fragments

    /**
     * A value that is not a List throws ClassCastException here.
     */
    override fun set(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (receiver as ContactsFragment).fragments = value as MutableList<Fragment>
    }
}
