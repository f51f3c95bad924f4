package unnamed

import android.os.Parcel

/** Writes a nullable Boolean that is present: the flag, then the value. */
object ParcelBooleans {
    @JvmStatic
    fun writeFlaggedBoolean(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeBoolean(value)
    }
}
