package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.messaging.ChatRequest
import com.yandex.messaging.activity.calls.MessengerCallFeedbackArguments

/**
 * Reads MessengerCallFeedbackArguments in the order that its writeToParcel writes. (Its CREATOR
 * named ParcelCreator(4), whose kind 4 reads another class.)
 */
class CallFeedbackArgumentsCreator : Parcelable.Creator<MessengerCallFeedbackArguments> {

    override fun createFromParcel(parcel: Parcel) = MessengerCallFeedbackArguments(
        parcel.readParcelable<Parcelable>(ChatRequest::class.java.classLoader) as ChatRequest,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun newArray(size: Int) = arrayOfNulls<MessengerCallFeedbackArguments>(size)
}
