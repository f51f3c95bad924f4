package com.yandex.music.sdk.radio.currentstation

import android.os.Parcel
import android.os.Parcelable

/**
 * A radio station: its type ("genre", "user", "video" ...) and its tag within that type.
 * Written inline, type then tag; RadioRequestCreator reads it back in that order.
 */
data class RadioStationId(val type: String, val tag: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(tag)
    }
}
