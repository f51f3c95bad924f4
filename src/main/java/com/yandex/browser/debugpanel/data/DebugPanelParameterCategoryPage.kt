/*
 * A debug panel page known only by its name: it is parcelled as that single string and compared
 * and hashed by name, so two pages with the same name are equal and count as one entry in a set.
 */
package com.yandex.browser.debugpanel.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One page of a debug panel category, known by its name; parcelled as that name.
 */
class DebugPanelParameterCategoryPage(@JvmField val name: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun equals(other: Any?) = other is DebugPanelParameterCategoryPage && name == other.name

    override fun hashCode() = name.hashCode()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DebugPanelParameterCategoryPage> {
            // Reads the one string that writeToParcel wrote; a null there throws.
            override fun createFromParcel(source: Parcel) = DebugPanelParameterCategoryPage(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DebugPanelParameterCategoryPage>(size)
        }
    }
}
