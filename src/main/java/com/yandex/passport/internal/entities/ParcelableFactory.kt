/*
 * Rebuilds Passport property objects from a Parcel through one creator built with a kind number.
 * The branches share the uid, progress and headers readers, so a change to one of those layouts
 * affects every kind that calls it. A kind with no branch throws IllegalArgumentException.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.api.ProgressBackground
import com.yandex.passport.api.ProgressSize
import com.yandex.passport.api.impl.PassportEnvironmentImpl
import com.yandex.passport.internal.properties.DeleteAccountProperties
import com.yandex.passport.internal.properties.LogoutProperties
import com.yandex.passport.internal.properties.ManagingPlusDevicesProperties
import com.yandex.passport.internal.properties.ProgressProperties
import com.yandex.passport.internal.properties.SelectAccountParams
import com.yandex.passport.internal.properties.SetCurrentAccountProperties
import com.yandex.passport.internal.properties.UserMenuProperties
import com.yandex.passport.internal.stash.Stash

/**
 * The one creator of the Passport parcelables; the kind selects the type, and each branch reads
 * the fields in the order that the type's writeToParcel writes them.
 */
class ParcelableFactory(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // The !! on a theme string throws if the parcel holds null there, and valueOf throws
        // IllegalArgumentException for a name PassportTheme lacks.
        11 -> DeleteAccountProperties(
            uid(parcel), progress(parcel), PassportTheme.valueOf(parcel.readString()!!), headers(parcel)
        )
        14 -> LogoutProperties(
            uid(parcel),
            PassportTheme.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt() != 0,
            progress(parcel),
            headers(parcel)
        )
        15 -> ManagingPlusDevicesProperties(
            PassportTheme.valueOf(parcel.readString()!!),
            uid(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        16 -> progress(parcel)
        17 -> SelectAccountParams(uid(parcel))
        // A leading int says whether a uid follows: 0 gives a null uid and reads no uid bytes,
        // while any other value reads the uid before the progress block.
        18 -> SetCurrentAccountProperties(if (parcel.readInt() == 0) null else uid(parcel), progress(parcel))
        28 -> Stash(LinkedHashMap<String, String>().apply {
            // The entry count comes first, then each key before its value; LinkedHashMap keeps the
            // written order, and a count of 0 gives an empty stash.
            repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) }
        })
        25 -> UserMenuProperties(
            PassportTheme.valueOf(parcel.readString()!!),
            parcel.readParcelable(PassportEnvironmentImpl::class.java.classLoader)!!,
            progress(parcel),
            headers(parcel)
        )
        else -> throw IllegalArgumentException("no parcelable of kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)

    private fun uid(parcel: Parcel) = PassportUidImpl.CREATOR.createFromParcel(parcel)

    /**
     * Reads three parcelables and then an int flag where any nonzero value means true; kinds 11,
     * 14, 16, 18 and 25 all use this layout.
     */
    private fun progress(parcel: Parcel) = ProgressProperties(
        parcel.readParcelable(ProgressAnimation::class.java.classLoader)!!,
        parcel.readParcelable(ProgressSize::class.java.classLoader)!!,
        parcel.readParcelable(ProgressBackground::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    /** The entry count, then each key and value. */
    private fun headers(parcel: Parcel): Map<String?, String?> {
        val size = parcel.readInt()
        val map = LinkedHashMap<String?, String?>(size)
        // Unlike stash entries, header keys and values may be null; a repeated key keeps its later
        // value, though the count covered both entries.
        repeat(size) { map[parcel.readString()] = parcel.readString() }
        return map
    }
}
