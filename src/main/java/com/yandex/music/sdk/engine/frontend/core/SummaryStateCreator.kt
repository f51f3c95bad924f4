package com.yandex.music.sdk.engine.frontend.core

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a HostYnisonConfig: production, then the capabilities and the device type inline.
 */
class SummaryStateCreator : Parcelable.Creator<HostYnisonConfig> {

    override fun createFromParcel(parcel: Parcel) = HostYnisonConfig(
        parcel.readInt() != 0,
        HostYnisonConfig.Capabilities.CREATOR.createFromParcel(parcel),
        HostYnisonConfig.DeviceType.CREATOR.createFromParcel(parcel),
    )

    override fun newArray(size: Int) = arrayOfNulls<HostYnisonConfig>(size)
}
