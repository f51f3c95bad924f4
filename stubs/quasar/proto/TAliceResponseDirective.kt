// Replaces the maker's quasar.proto protobuf messages (no registry serves them): the response directive, with its state and response, and its other fields kept encoded.
package quasar.proto

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import NAlice.RawMessageAdapter
import okio.ByteString

class TAliceResponseDirective(
    @JvmField val responseState: Any?,
    @JvmField val vinsResponse: Any?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TAliceResponseDirective, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available here", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("No builder")

    companion object {
        /** Only the encoded fields travel: the state and response are the app's own messages. */
        @JvmField
        val ADAPTER: ProtoAdapter<TAliceResponseDirective> =
            RawMessageAdapter(TAliceResponseDirective::class, "type.googleapis.com/quasar.proto.TAliceResponseDirective") {
                TAliceResponseDirective(null, null, it)
            }
    }
}
