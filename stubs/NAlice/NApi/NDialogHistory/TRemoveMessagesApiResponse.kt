// Replaces the maker's NAlice protobuf messages (no registry serves them): the dialog history response TRemoveMessagesApiResponse, kept as its encoded fields.
package NAlice.NApi.NDialogHistory

import NAlice.RawMessageAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

/**
 * Equality and hash compare only the encoded bytes, so a redacted message equals an empty one.
 */
class TRemoveMessagesApiResponse(unknownFields: ByteString = ByteString.EMPTY) : Message<TRemoveMessagesApiResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available here", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("No builder")

    override fun equals(other: Any?): Boolean = other is TRemoveMessagesApiResponse && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TRemoveMessagesApiResponse> =
            RawMessageAdapter(TRemoveMessagesApiResponse::class, "type.googleapis.com/NAlice.NApi.NDialogHistory.TRemoveMessagesApiResponse") { TRemoveMessagesApiResponse(it) }
    }
}
