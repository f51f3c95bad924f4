// Replaces the maker's NAlice protobuf messages (no registry serves them): the dialog history response TRemoveDialogApiResponse, kept as its encoded fields.
package NAlice.NApi.NDialogHistory

import NAlice.RawMessageAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

class TRemoveDialogApiResponse(unknownFields: ByteString = ByteString.EMPTY) : Message<TRemoveDialogApiResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available here", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("No builder")

    override fun equals(other: Any?): Boolean = other is TRemoveDialogApiResponse && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TRemoveDialogApiResponse> =
            RawMessageAdapter(TRemoveDialogApiResponse::class, "type.googleapis.com/NAlice.NApi.NDialogHistory.TRemoveDialogApiResponse") { TRemoveDialogApiResponse(it) }
    }
}
