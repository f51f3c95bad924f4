/*
 * Carries the video URI, chat id and message timestamp to the player screen inside the intent
 * bundle. writeToParcel writes them in that order, so UrlArgsCreator must read them back in the
 * same order.
 */
package com.yandex.messaging.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import unnamed.UrlArgsCreator

data class UrlVideoPlayerArgs(
    val videoUri: Uri,
    val chatId: String,
    val messageTimeStamp: Long
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(videoUri, flags)
        dest.writeString(chatId)
        dest.writeLong(messageTimeStamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlVideoPlayerArgs> = UrlArgsCreator(10)
    }
}
