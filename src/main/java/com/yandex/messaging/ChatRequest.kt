/*
 * Contract for a Parcelable chat request that writes itself to a RequestWriter and runs against
 * ActiveChatRequests.
 */
package com.yandex.messaging

import android.os.Parcelable
import java.io.IOException
import kotlin.jvm.Throws
import unnamed.ActiveChatRequests
import unnamed.IncomingRequest
import unnamed.RequestWriter

interface ChatRequest : Parcelable {
    @Throws(IOException::class)
    fun writeTo(writer: RequestWriter)

    fun execute(activeChatRequests: ActiveChatRequests): Any

    /**
     * Tells whether an incoming request answers this one.
     */
    fun matches(incomingRequest: IncomingRequest): Boolean

    val requestId: String

    companion object
}
