/*
 * Parcelable choice item whose itemId, value, title and selected properties all alias its three
 * constructor fields.
 */
package com.wellavex.dating.mobile.entry.edit

import com.wellavex.dating.lib.bean.Bean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditChooseInfoBean(
    var titleValue: String,
    val _id: Int,
    var isSelected: Boolean,
) : Bean() {
    val itemId: Int get() = _id
    val value: Int get() = _id
    var title: String
        get() = titleValue
        set(v) { titleValue = v }
    var selected: Boolean
        get() = isSelected
        /**
         * The JVM name is changed because isSelected already generates a setSelected setter, and
         * the two would clash.
         */
        @JvmName("setSelectedAlias") set(v) { isSelected = v }
}
