package unnamed

import android.os.Parcel

/** Writes a nullable Int that is present: the flag, then the value. */
object NullableIntWriter {
    @JvmStatic
    fun writeFlagged(parcel: Parcel, flag: Int, value: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(value)
    }
}
