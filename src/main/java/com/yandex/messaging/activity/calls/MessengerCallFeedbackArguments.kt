/*
 * Holds the arguments for the call feedback screen as a Parcelable. writeToParcel writes the chat
 * request, session id, accepted flag as 1 or 0, comment, and then the rating behind a presence
 * marker. CallFeedbackArgumentsCreator reads these back, so any change to the write order must be
 * mirrored there.
 */
package com.yandex.messaging.activity.calls

import android.os.Parcel
import android.os.Parcelable

import com.yandex.messaging.ChatRequest

import unnamed.CallFeedbackArgumentsCreator
import unnamed.ParcelWriter

public class MessengerCallFeedbackArguments public constructor(
    public val chatRequest: ChatRequest,
    public val sessionId: String?,
    public val wasAccepted: Boolean,
    public val comment: String?,
    public val rating: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(chatRequest as Parcelable, flags)
        parcel.writeString(sessionId)
        parcel.writeInt(if (wasAccepted) 1 else 0)
        parcel.writeString(comment)
        val rating = this.rating
        // A leading 0 marks a missing rating, 1 a present one.
        if (rating == null) {
            parcel.writeInt(0)
            // Returns early, so nothing follows the 0 marker for a missing rating.
            return
        }
        // For a rating such as 4, the present case starts with the marker 1, and the value is then
        // written by the helper.
        ParcelWriter.writeNonNullInt(parcel, 1, rating)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MessengerCallFeedbackArguments> = CallFeedbackArgumentsCreator()
    }
}
