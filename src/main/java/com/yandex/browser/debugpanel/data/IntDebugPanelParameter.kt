/*
 * Debug-panel integer parameter that adds a value and a description to the preference name and
 * key. It compares and hashes by all four fields and writes them to a Parcel after the base class
 * data.
 */
package com.yandex.browser.debugpanel.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.DebugPanelParameterType
import unnamed.IntParameterCreator

open class IntDebugPanelParameter(
    name: String,
    key: String,
    @JvmField val intValue: Int,
    @JvmField val description: String
) : PreferenceDebugPanelParameter(name, key), Parcelable {
    final override val type: DebugPanelParameterType
        get() = DebugPanelParameterType.REGULAR_INT

    final override fun describeContents() = 0

    /**
     * Any IntDebugPanelParameter, subclasses included, equals this one when name, key, intValue
     * and description all match.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return when (other) {
            is IntDebugPanelParameter -> {
                name == other.name &&
                        key == other.key &&
                        intValue == other.intValue &&
                        description == other.description
            }
            else -> false
        }
    }

    /**
     * intValue enters raw, so two parameters differing only by intValue 1 versus 2 get hashes
     * exactly 31 apart in the wrapped 32-bit result.
     */
    final override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + intValue
        result = 31 * result + description.hashCode()
        return result
    }

    /**
     * The read side has to consume the fields in this order: name, key, intValue, description.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(key)
        dest.writeInt(intValue)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = IntParameterCreator()
    }
}
