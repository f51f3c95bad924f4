/*
 * Regular debug-panel category whose identity is its name plus the list its page sequence yields.
 * Equality, hashing and parceling all materialize the pages with toList().
 */
package com.yandex.browser.debugpanel.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.DebugPanelParameterCategoryType
import unnamed.RegularCategoryCreator
import kotlin.sequences.Sequence

open class RegularDebugPanelParameterCategory(
    name: String,
    pages: Sequence<DebugPanelParameterCategoryPage>
) : DebugPanelParameterCategory(name, pages), Parcelable {
    final override val type: DebugPanelParameterCategoryType
        get() = DebugPanelParameterCategoryType.REGULAR

    final override fun describeContents() = 0

    /**
     * Each of these methods iterates pages again, so pages must be re-iterable; a constrained
     * once-only sequence throws on the second pass.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return when (other) {
            is RegularDebugPanelParameterCategory -> {
                name == other.name &&
                        pages.toList() == other.pages.toList()
            }
            else -> false
        }
    }

    final override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + pages.toList().hashCode()
        return result
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        // Pages are written as a typed list, after the base data and the name.
        dest.writeTypedList(pages.toList())
    }

    companion object {
        @JvmField
        val CREATOR = RegularCategoryCreator()
    }
}
