/*
 * Debug-panel string parameter holding a value and a hint. It compares and hashes by name, key,
 * value and hint, and parcels them in that order after the base data.
 */
package com.yandex.browser.debugpanel.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.DebugPanelParameterType
import unnamed.StringParameterCreator

open class StringDebugPanelParameter(
    name: String,
    key: String,
    @JvmField val value: String,
    @JvmField val hint: String
) : PreferenceDebugPanelParameter(name, key), Parcelable {
    /**
     * Two-argument form for when no value or hint is given; both become empty strings.
     */
    @Suppress("unused")
    constructor(name: String, key: String) : this(name, key, "", "")

    final override val type: DebugPanelParameterType
        get() = DebugPanelParameterType.REGULAR_STRING

    final override fun describeContents() = 0

    /**
     * Equality accepts subclasses too, since the check is a type test rather than an exact class
     * match.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return when (other) {
            is StringDebugPanelParameter -> {
                name == other.name &&
                        key == other.key &&
                        value == other.value &&
                        hint == other.hint
            }
            else -> false
        }
    }

    final override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + hint.hashCode()
        return result
    }

    /**
     * The read side must consume the four strings in this same order.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(hint)
    }

    companion object {
        @JvmField
        val CREATOR = StringParameterCreator()
    }
}
