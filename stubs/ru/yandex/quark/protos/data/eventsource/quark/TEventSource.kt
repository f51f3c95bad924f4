// Replaces the maker's quark protobuf messages (ru.yandex.quark, no registry serves them): where an event came from (event, source, type), encoded with Wire.
package ru.yandex.quark.protos.data.eventsource.quark

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

class TEventSource(
    @JvmField val Event: EEvent = EEvent.UnknownEvent,
    @JvmField val Source: ESource = ESource.UnknownSource,
    @JvmField val Type: EType = EType.UnknownType,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TEventSource, Nothing>(ADAPTER, unknownFields) {
    /** The form a Java caller uses: the unset optional fields are passed as nulls and a mask. */
    @Suppress("UNUSED_PARAMETER")
    constructor(event: EEvent, source: ESource, type: EType, a: Any?, b: Any?, c: Any?, d: Any?, mask: Int, marker: Any?) :
        this(event, source, type)

    @Deprecated("Builders are not available here", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("No builder")

    override fun equals(other: Any?): Boolean = other is TEventSource && Event == other.Event &&
        Source == other.Source && Type == other.Type && unknownFields == other.unknownFields

    override fun hashCode(): Int = ((Event.hashCode() * 37 + Source.hashCode()) * 37 + Type.hashCode()) * 37 + unknownFields.hashCode()

    enum class EEvent(override val value: Int) : WireEnum {
        UnknownEvent(0), Click(1), Spotter(2), Directive(3), AutoListen(4), External(5), Keyboard(6);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<EEvent> = object : EnumAdapter<EEvent>(EEvent::class, Syntax.PROTO_2, UnknownEvent) {
                override fun fromValue(value: Int): EEvent? = entries.firstOrNull { it.value == value }
            }
        }
    }

    enum class ESource(override val value: Int) : WireEnum {
        UnknownSource(0), Software(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ESource> = object : EnumAdapter<ESource>(ESource::class, Syntax.PROTO_2, UnknownSource) {
                override fun fromValue(value: Int): ESource? = entries.firstOrNull { it.value == value }
            }
        }
    }

    enum class EType(override val value: Int) : WireEnum {
        UnknownType(0), Voice(1), Text(2), Music(3);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<EType> = object : EnumAdapter<EType>(EType::class, Syntax.PROTO_2, UnknownType) {
                override fun fromValue(value: Int): EType? = entries.firstOrNull { it.value == value }
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TEventSource> = object : ProtoAdapter<TEventSource>(
            FieldEncoding.LENGTH_DELIMITED, TEventSource::class,
            "type.googleapis.com/NAlice.TEventSource", Syntax.PROTO_2,
        ) {
            override fun encodedSize(value: TEventSource): Int = value.unknownFields.size +
                EEvent.ADAPTER.encodedSizeWithTag(1, value.Event) +
                ESource.ADAPTER.encodedSizeWithTag(2, value.Source) +
                EType.ADAPTER.encodedSizeWithTag(3, value.Type)

            override fun encode(writer: ProtoWriter, value: TEventSource) {
                EEvent.ADAPTER.encodeWithTag(writer, 1, value.Event)
                ESource.ADAPTER.encodeWithTag(writer, 2, value.Source)
                EType.ADAPTER.encodeWithTag(writer, 3, value.Type)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: TEventSource) {
                writer.writeBytes(value.unknownFields)
                EType.ADAPTER.encodeWithTag(writer, 3, value.Type)
                ESource.ADAPTER.encodeWithTag(writer, 2, value.Source)
                EEvent.ADAPTER.encodeWithTag(writer, 1, value.Event)
            }

            override fun decode(reader: ProtoReader): TEventSource {
                var event = EEvent.UnknownEvent
                var source = ESource.UnknownSource
                var type = EType.UnknownType
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = decodeEnum(reader, EEvent.ADAPTER, tag) ?: event
                        2 -> source = decodeEnum(reader, ESource.ADAPTER, tag) ?: source
                        3 -> type = decodeEnum(reader, EType.ADAPTER, tag) ?: type
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TEventSource(event, source, type, unknownFields)
            }

            override fun redact(value: TEventSource): TEventSource = TEventSource(value.Event, value.Source, value.Type)
        }

        private fun <E : WireEnum> decodeEnum(reader: ProtoReader, adapter: ProtoAdapter<E>, tag: Int): E? = try {
            adapter.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            null
        }
    }
}
