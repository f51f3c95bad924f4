// Replaces the maker's NAlice protobuf messages (no registry serves them): the speech mode message, kept as its encoded fields, with its translate and voice parts.
package NAlice.quark

import NAlice.RawMessageAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

/**
 * TSpeechMode keeps no typed field of TTranslate or TVoice, so any nested part stays in its raw
 * bytes; unlike TSpeechMode, the two nested types override neither equals nor hashCode.
 */
class TSpeechMode(unknownFields: ByteString = ByteString.EMPTY) : Message<TSpeechMode, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available here", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("No builder")

    override fun equals(other: Any?): Boolean = other is TSpeechMode && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    class TTranslate(unknownFields: ByteString = ByteString.EMPTY) : Message<TTranslate, Nothing>(ADAPTER, unknownFields) {
        @Deprecated("Builders are not available here", level = DeprecationLevel.HIDDEN)
        override fun newBuilder(): Nothing = throw AssertionError("No builder")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TTranslate> =
                RawMessageAdapter(TTranslate::class, "type.googleapis.com/NAlice.quark.TSpeechMode.TTranslate") { TTranslate(it) }
        }
    }

    class TVoice(unknownFields: ByteString = ByteString.EMPTY) : Message<TVoice, Nothing>(ADAPTER, unknownFields) {
        @Deprecated("Builders are not available here", level = DeprecationLevel.HIDDEN)
        override fun newBuilder(): Nothing = throw AssertionError("No builder")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TVoice> =
                RawMessageAdapter(TVoice::class, "type.googleapis.com/NAlice.quark.TSpeechMode.TVoice") { TVoice(it) }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TSpeechMode> =
            RawMessageAdapter(TSpeechMode::class, "type.googleapis.com/NAlice.quark.TSpeechMode") { TSpeechMode(it) }
    }
}
