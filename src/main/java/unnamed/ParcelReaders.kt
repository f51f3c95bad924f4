package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Reads a list written as its size and the elements (ParcelListWriter.writeListSize). */
fun <T> Parcel.readArrayList(readItem: () -> T): ArrayList<T> = ArrayList((0 until readInt()).map { readItem() })

/**
 * Reads a list of parcelables written as 0 for none, or 1, the size and each element by
 * writeParcelable (ParcelListWriter.writeListStart).
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Parcelable> Parcel.readList(): List<T>? =
    if (readInt() == 0) null else (0 until readInt()).map { readParcelable<Parcelable>(ParcelBooleans::class.java.classLoader) as T }

/** Reads a parcelable written by writeParcelable with the app's class loader; null stays null. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Parcel.readCompatParcelable(): T = readParcelable<Parcelable>(ParcelBooleans::class.java.classLoader) as T
