package com.yandex.music.sdk.engine.frontend.core

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads the four capability flags in the order that Capabilities writes them.
 */
class CapabilitiesCreator : Parcelable.Creator<HostYnisonConfig.Capabilities> {

    override fun createFromParcel(parcel: Parcel) = HostYnisonConfig.Capabilities(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun newArray(size: Int) = arrayOfNulls<HostYnisonConfig.Capabilities>(size)
}
