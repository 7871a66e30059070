/*
 * Parcelable bean that carries a title, editable content, a hint text and a maximum content
 * length.
 */
package com.wellavex.dating.mobile.entry

import android.os.Parcelable

import com.wellavex.dating.lib.bean.Bean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditContentBean(
    var title: String,
    var content: String,
    var contentHint: String,
    var limitContentMaxLength: Int
) : Bean(), Parcelable
