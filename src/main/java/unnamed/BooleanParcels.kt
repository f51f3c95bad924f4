package unnamed

import android.os.Parcel

/**
 * Writes a present Boolean as its flag followed by 1 or 0.
 */
object BooleanParcels {

    @JvmStatic
    fun writeWithFlag(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeInt(if (value) 1 else 0)
    }
}
