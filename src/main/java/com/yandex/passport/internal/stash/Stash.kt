/*
 * Holds a string-to-string map that is read by StashKey and changed only by building new instances
 * through withValue. withValue can also record a change time for each key, and the map goes into a
 * Parcel as key and value string pairs.
 */
package com.yandex.passport.internal.stash

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.ParcelableFactory
import unnamed.ParcelUtils

data class Stash(val storage: Map<String, String>) : Parcelable {

    operator fun get(key: StashKey): String? {
        return storage[key.value]
    }

    /**
     * A null value removes the key; otherwise the key is added or replaced. With addTimestamp, key
     * a also gets timestamp.v2_a set to the current millis, even on removal, and the receiver is
     * left unchanged.
     */
    fun withValue(key: StashKey, value: String?, addTimestamp: Boolean): Stash {
        val newKey = key.value
        var copy = if (value == null) { // remove
            storage.toMutableMap().apply { remove(newKey) }.toMap()
        } else {
            storage + (newKey to value)
        }
        // сохраняем время изменения стэша или поля стэша
        if (addTimestamp) {
            copy = copy + ("timestamp.v2_$newKey" to System.currentTimeMillis().toString())
        }
        return Stash(copy)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each entry is then written as key first, then value.
        val iterator = ParcelUtils.writeMapStart(storage, parcel)
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            parcel.writeString(entry.key as String?)
            parcel.writeString(entry.value as String?)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Stash> = ParcelableFactory(28) as Parcelable.Creator<Stash>
    }
}
