/*
 * Checks how local message refs move through their JSON adapter and through parcels, and how a few
 * other parcelable and JSON types of the messenger round-trip. The parcel tests share one helper
 * that writes, rewinds, reads through the given CREATOR and always recycles the parcel. The JSON
 * tests read each accepted shape, write each scalar form and expect JsonDataException for
 * malformed objects.
 */
package com.yandex.messaging

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.yandex.messaging.activity.calls.MessengerCallFeedbackArguments
import com.yandex.messaging.core.net.entities.proto.PollInfoRequest
import com.yandex.messaging.internal.LocalMessageRef
import com.yandex.messaging.internal.LocalMessageRefJsonAdapter
import com.yandex.messaging.ui.sharing.SharingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingRefsTest {

    private val adapter = Moshi.Builder().add(LocalMessageRef::class.java, LocalMessageRefJsonAdapter()).build()
        .adapter(LocalMessageRef::class.java)

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        // The finally block returns the parcel to its pool even when writing or reading throws.
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun localRefsReadFromEachJsonShape() {
        // A bare string fills only the local id and leaves the first field 0. A bare number fills
        // both of the first two fields, and an object copies its timestamp into both of them as
        // well.
        assertEquals(LocalMessageRef(0L, null, "m1", null), adapter.fromJson("\"m1\""))
        assertEquals(LocalMessageRef(42L, 42L, null, null), adapter.fromJson("42"))
        assertEquals(LocalMessageRef(7L, 7L, "m1", null), adapter.fromJson("""{"timestamp":7,"local":"m1"}"""))
    }

    @Test
    fun localRefsWriteOnlyTheirScalarForms() {
        assertEquals("5", adapter.toJson(LocalMessageRef(5L, null, null, null)))
        assertEquals("\"a\"", adapter.toJson(LocalMessageRef(0L, null, "a", null)))
        // A ref holding both a nonzero first field and a local id has no scalar form here and is
        // written as JSON null.
        assertEquals("null", adapter.toJson(LocalMessageRef(5L, null, "a", null)))
    }

    @Test(expected = JsonDataException::class)
    fun anObjectWithoutLocalIdIsRefused() {
        adapter.fromJson("""{"timestamp":7}""")
    }

    @Test(expected = JsonDataException::class)
    fun anUnknownKeyIsRefused() {
        // Unknown keys fail reading here instead of being skipped.
        adapter.fromJson("""{"local":"m1","chat":"c"}""")
    }

    @Test
    fun refsAndSharedImagesCrossTheProcessBoundary() {
        val withServer = LocalMessageRef(1L, 2L, "m", "c")
        assertEquals(withServer, roundTrip(withServer, LocalMessageRef.CREATOR))
        val local = LocalMessageRef(1L, null, null, null)
        // A ref whose last three fields are null must come back with those nulls in place.
        assertEquals(local, roundTrip(local, LocalMessageRef.CREATOR))
        val image = SharingData.SharingImageData("c", "f", "a.png", 10L, Uri.parse("content://x/a.png"), 3, 4, true)
        assertEquals(image, roundTrip(image, SharingData.SharingImageData.CREATOR))
    }

    @Test
    fun pollAnswerFilterGoesThroughItsGeneratedAdapter() {
        // No adapter is registered, so Moshi has to find one for AnswerFilter by itself. It writes
        // AnswerId before MaxTimestamp, reads the keys in any order and skips the unknown "x".
        val adapter = Moshi.Builder().build().adapter(PollInfoRequest.AnswerFilter::class.java)
        assertEquals("""{"AnswerId":2,"MaxTimestamp":9}""", adapter.toJson(PollInfoRequest.AnswerFilter(2, 9L)))
        assertEquals(9L, adapter.fromJson("""{"MaxTimestamp":9,"AnswerId":2,"x":0}""")!!.maxTimestamp)
    }

    @Test(expected = JsonDataException::class)
    fun pollAnswerFilterWithoutTimestampIsRefused() {
        Moshi.Builder().build().adapter(PollInfoRequest.AnswerFilter::class.java).fromJson("""{"AnswerId":2}""")
    }

    /** A chat request of the test's own that carries only its id across a parcel. */
    class TestChatRequest(override val requestId: String) : ChatRequest {
        override fun writeTo(writer: unnamed.RequestWriter) = Unit
        override fun execute(activeChatRequests: unnamed.ActiveChatRequests): Any = Unit
        override fun matches(incomingRequest: unnamed.IncomingRequest) = false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(requestId)

        companion object {
            // @JvmField makes CREATOR a static field of TestChatRequest, which is where Android's
            // Parcelable convention expects it.
            @JvmField
            val CREATOR = object : Parcelable.Creator<TestChatRequest> {
                // A null id read back makes the !! throw NullPointerException.
                override fun createFromParcel(source: Parcel) = TestChatRequest(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<TestChatRequest>(size)
            }
        }
    }

    @Test
    fun callFeedbackArgumentsKeepTheirRatingOrItsAbsence() {
        val rated = roundTrip(MessengerCallFeedbackArguments(TestChatRequest("c1"), "s1", true, "ok", 5), MessengerCallFeedbackArguments.CREATOR)
        assertEquals("c1", rated.chatRequest.requestId)
        assertEquals(listOf("s1", true, "ok", 5), listOf(rated.sessionId, rated.wasAccepted, rated.comment, rated.rating))
        // The unrated case passes null for session id, comment and rating, so the parcel must tell
        // a missing rating apart from any number.
        val unrated = roundTrip(MessengerCallFeedbackArguments(TestChatRequest("c2"), null, false, null, null), MessengerCallFeedbackArguments.CREATOR)
        assertNull(unrated.rating)
        assertEquals(false, unrated.wasAccepted)
    }
}
