/*
 * Holds a host's Ynison settings as nested Parcelables: a production flag, a set of capability
 * switches and a device type. The outer writeToParcel writes its flag and then calls the nested
 * objects' writeToParcel on the same parcel. Their fields therefore land inline, one after
 * another, with no class name or null marker between them.
 */
package com.yandex.music.sdk.engine.frontend.core

import android.os.Parcel
import android.os.Parcelable

data class HostYnisonConfig(
        val production: Boolean,
        val capabilities: Capabilities,
        val deviceType: DeviceType,
) : Parcelable {
    data class Capabilities(
            val canBeActive: Boolean = true,
            val canBePassive: Boolean = true,
            val forceActiveOnPlay: Boolean = false,
            val foregroundOnly: Boolean = false,
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Each boolean becomes an int, 1 for true and 0 for false, in declared order; the defaults
         * write 1, 1, 0, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeInt(if (canBeActive) 1 else 0)
            writeInt(if (canBePassive) 1 else 0)
            writeInt(if (forceActiveOnPlay) 1 else 0)
            writeInt(if (foregroundOnly) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Capabilities> = CapabilitiesCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HostYnisonConfig> = SummaryStateCreator()
    }

    enum class DeviceType : Parcelable {
        MOBILE,
        TV,
        UNKNOWN;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // The constant is stored by name, so renaming a constant changes what is written,
            // while reordering the constants does not.
            writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeviceType> = DeviceTypeCreator()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (production) 1 else 0)
        // Both nested values are non-null, so they are written directly rather than through
        // writeParcelable, and a reader must parse them in this order.
        capabilities.writeToParcel(dest, flags)
        deviceType.writeToParcel(dest, flags)
    }
}
