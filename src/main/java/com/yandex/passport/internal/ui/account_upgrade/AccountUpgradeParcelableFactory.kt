/*
 * Rebuilds account upgrade parcelables, with the kind set at construction choosing the type; kind
 * 0 is the only one, and any other kind throws IllegalArgumentException.
 */
package com.yandex.passport.internal.ui.account_upgrade

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.common.core.Uid

/** The creator of the account upgrade parcelables; kind 0 reads UpgraderExtras as it is written. */
class AccountUpgradeParcelableFactory(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Reads the Uid first and then the theme's enum name; a null in either slot makes !!
        // throw.
        0 -> UpgraderExtras(
            parcel.readParcelable(Uid::class.java.classLoader)!!,
            PassportTheme.valueOf(parcel.readString()!!)
        )
        else -> throw IllegalArgumentException("no parcelable of kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
