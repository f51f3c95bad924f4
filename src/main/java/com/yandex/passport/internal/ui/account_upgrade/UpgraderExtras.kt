/*
 * Bundles an account uid with a theme as a Parcelable.
 */
package com.yandex.passport.internal.ui.account_upgrade

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.common.core.Uid

data class UpgraderExtras(
    val uid: Uid,
    val theme: PassportTheme
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The uid goes first, then the theme's name, so the reader must take them in that order; a
     * name, unlike an ordinal, survives enum reordering.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uid, flags)
        parcel.writeString(theme.name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<UpgraderExtras> =
            AccountUpgradeParcelableFactory(0) as Parcelable.Creator<UpgraderExtras>
    }
}
