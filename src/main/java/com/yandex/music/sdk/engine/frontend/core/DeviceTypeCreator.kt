package com.yandex.music.sdk.engine.frontend.core

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a device type by the name that DeviceType writes.
 */
class DeviceTypeCreator : Parcelable.Creator<HostYnisonConfig.DeviceType> {

    override fun createFromParcel(parcel: Parcel) = HostYnisonConfig.DeviceType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<HostYnisonConfig.DeviceType>(size)
}
