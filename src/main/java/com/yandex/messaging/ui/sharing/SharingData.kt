/*
 * Groups two Parcelable records, one for shared files and one for shared images. Each
 * writeToParcel writes its fields in a fixed order, and the matching SharingDataCreator must read
 * them back in that same order. Adding or reordering a field therefore means changing both sides.
 */
package com.yandex.messaging.ui.sharing

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import unnamed.SharingDataCreator

object SharingData {

    data class SharingFileData(
        val origChatId: String,
        val existingFileId: String,
        val name: String,
        val size: Long
    ) : Parcelable {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(origChatId)
            dest.writeString(existingFileId)
            dest.writeString(name)
            dest.writeLong(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SharingFileData> = SharingDataCreator(20)
        }
    }

    data class SharingImageData(
        val origChatId: String,
        val existingFileId: String,
        val name: String,
        val size: Long,
        val uri: Uri,
        val width: Int,
        val height: Int,
        val isAnimated: Boolean
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(origChatId)
            dest.writeString(existingFileId)
            dest.writeString(name)
            dest.writeLong(size)
            // writeParcelable also stores the Uri's class name, so the reader can restore it as a
            // Parcelable; flags are passed through unchanged.
            dest.writeParcelable(uri, flags)
            dest.writeInt(width)
            dest.writeInt(height)
            // The flag is stored as an int, 1 for true and 0 for false, so the reader must turn it
            // back into a Boolean.
            dest.writeInt(if (isAnimated) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SharingImageData> = SharingDataCreator(21)
        }
    }
}
