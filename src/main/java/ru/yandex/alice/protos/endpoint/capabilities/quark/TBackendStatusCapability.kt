/*
 * Models a capability message made of three optional parts: a meta block, a parameter block with
 * no declared fields, and a state block holding a three-valued status. The message is read and
 * written in protobuf proto3 wire format through Wire. Each message class pairs with a companion
 * ProtoAdapter that computes size, encodes forward or in reverse, decodes and redacts. The outer
 * adapter hands each nested field to the nested class's adapter by tag: 1 for meta, 2 for
 * parameters and 3 for state. Tags it does not recognize are kept as raw unknownFields bytes and
 * written back on encode, so they survive a decode–encode round trip. Instances are immutable, so
 * changes go through copy.
 */
package ru.yandex.alice.protos.endpoint.capabilities.quark

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField

import ru.yandex.alice.protos.endpoint.platform.utils.TCapability

import unnamed.JavaInteropOnly
import okio.ByteString

/**
 * A null part means the field was absent on the wire, and encode skips it entirely; a non-null but
 * empty part is still written.
 */
class TBackendStatusCapability(
    @field:WireField(
        tag = 1,
        adapter = "ru.yandex.alice.protos.endpoint.platform.utils.TCapability\$TMeta#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "meta",
        schemaIndex = 0,
    )
    public val Meta: TCapability.TMeta? = null,
    @field:WireField(
        tag = 2,
        adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.TBackendStatusCapability\$TParameters#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "parameters",
        schemaIndex = 1,
    )
    public val Parameters: TParameters? = null,
    @field:WireField(
        tag = 3,
        adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.TBackendStatusCapability\$TState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "state",
        schemaIndex = 2,
    )
    public val State: TState? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TBackendStatusCapability, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so build instances with the constructor or copy instead.
     */
    @JavaInteropOnly
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes take part in equality, so two messages with equal fields but different
     * preserved unknown data are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TBackendStatusCapability) return false
        if (unknownFields != other.unknownFields) return false
        if (Meta != other.Meta) return false
        if (Parameters != other.Parameters) return false
        if (State != other.State) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
     * hash that really comes out as 0 is recomputed on every call. Fields are folded in with
     * multiplier 37, and a null field contributes 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (Meta?.hashCode() ?: 0)
            result = result * 37 + (Parameters?.hashCode() ?: 0)
            result = result * 37 + (State?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null parts are left out and unknown bytes are never printed; for example, a message with
     * only State set prints "TBackendStatusCapability{State=TState{Status=Available}}".
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (Meta != null) result += """Meta=$Meta"""
        if (Parameters != null) result += """Parameters=$Parameters"""
        if (State != null) result += """State=$State"""
        return result.joinToString(prefix = "TBackendStatusCapability{", separator = ", ", postfix = "}")
    }

    /**
     * Parameter names are lowercase although the properties are capitalized, so named arguments
     * use meta, parameters, state and unknownFields.
     */
    public fun copy(
        meta: TCapability.TMeta? = this.Meta,
        parameters: TParameters? = this.Parameters,
        state: TState? = this.State,
        unknownFields: ByteString = this.unknownFields,
    ): TBackendStatusCapability = TBackendStatusCapability(meta, parameters, state, unknownFields)

    /**
     * Each constant carries its wire number in value, which is what encode writes and decode
     * matches on.
     */
    public enum class EStatus(
        override val `value`: Int,
    ) : WireEnum {
        // Zero is the proto3 default, so TState never writes UnknownStatus to the wire.
        UnknownStatus(0),
        Available(1),
        Unavailable(2),
        ;

        public companion object {
            /**
             * UnknownStatus is passed as the identity value, the one proto3 leaves unwritten.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<EStatus> = object : EnumAdapter<EStatus>(
                EStatus::class,
                Syntax.PROTO_3,
                UnknownStatus
            ) {
                // When fromValue returns null, the EnumAdapter throws
                // EnumConstantNotFoundException instead of producing a constant, and TState.decode
                // catches that case.
                protected override fun fromValue(`value`: Int): EStatus? = EStatus.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): EStatus? = when (value) {
                0 -> UnknownStatus
                1 -> Available
                2 -> Unavailable
                else -> null
            }
        }
    }

    /**
     * No fields are declared, so any content this message carries lives only in unknownFields.
     */
    public class TParameters(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TParameters, Nothing>(ADAPTER, unknownFields) {
        @JavaInteropOnly
        public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TParameters) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Not cached; the hash is just the hash of the unknown bytes.
         */
        public override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * The list is never filled, so this always prints "TParameters{}", even when unknown bytes
         * are present.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            return result.joinToString(prefix = "TParameters{", separator = ", ", postfix = "}")
        }

        public fun copy(unknownFields: ByteString = this.unknownFields): TParameters = TParameters(unknownFields)

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<TParameters> = object : ProtoAdapter<TParameters>(
                FieldEncoding.LENGTH_DELIMITED,
                TParameters::class,
                "type.googleapis.com/NAlice.TBackendStatusCapability.TParameters",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/backend_status/capability.proto"
            ) {
                // The size is just the length of the preserved bytes, so an empty instance encodes
                // to zero bytes. The enclosing tag and length prefix are added by the caller
                // through encodedSizeWithTag.
                public override fun encodedSize(`value`: TParameters): Int {
                    var size = value.unknownFields.size
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter, `value`: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag goes to readUnknownField, so all bytes inside the message are kept
                // rather than dropped.
                public override fun decode(reader: ProtoReader): TParameters {
                    val token = reader.beginMessage()
                    var unknownFields: ByteString
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The token from beginMessage must be passed back once the loop has hit the
                    // end marker, -1, to collect what readUnknownField buffered.
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                    return TParameters(
                        unknownFields = unknownFields,
                    )
                }

                // Redaction drops the unknown bytes, leaving an empty instance.
                public override fun redact(`value`: TParameters): TParameters = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Unlike the outer parts, Status is non-null and defaults to UnknownStatus.
     */
    public class TState(
        @field:WireField(
            tag = 1,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.TBackendStatusCapability\$EStatus#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "status",
            schemaIndex = 0,
        )
        public val Status: EStatus = EStatus.UnknownStatus,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TState, Nothing>(ADAPTER, unknownFields) {
        @JavaInteropOnly
        public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TState) return false
            if (unknownFields != other.unknownFields) return false
            if (Status != other.Status) return false
            return true
        }

        /**
         * Uses the same lazy caching as the outer class, with 0 meaning "not computed".
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + Status.hashCode()
                hashCode = result
            }
            return result
        }

        public override fun toString(): String {
            val result = mutableListOf<String>()
            // Status is printed even when it holds the default value.
            result += """Status=$Status"""
            return result.joinToString(prefix = "TState{", separator = ", ", postfix = "}")
        }

        public fun copy(status: EStatus = this.Status, unknownFields: ByteString = this.unknownFields): TState =
            TState(status, unknownFields)

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<TState> = object : ProtoAdapter<TState>(
                FieldEncoding.LENGTH_DELIMITED,
                TState::class,
                "type.googleapis.com/NAlice.TBackendStatusCapability.TState",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/backend_status/capability.proto"
            ) {
                // Identity omission means an UnknownStatus adds nothing to the size. Available
                // adds 2 bytes: one key byte for tag 1 as a varint and one byte for the value 1.
                public override fun encodedSize(`value`: TState): Int {
                    var size = value.unknownFields.size
                    if (value.Status != EStatus.UnknownStatus) size += EStatus.ADAPTER.encodedSizeWithTag(1,
                            value.Status)
                    return size
                }

                // Known fields are written first, then the preserved unknown bytes.
                public override fun encode(writer: ProtoWriter, `value`: TState) {
                    if (value.Status != EStatus.UnknownStatus) EStatus.ADAPTER.encodeWithTag(writer, 1, value.Status)
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter fills its buffer from back to front, so the order here is
                // the reverse of the forward encode, which yields the same byte layout.
                public override fun encode(writer: ReverseProtoWriter, `value`: TState) {
                    writer.writeBytes(value.unknownFields)
                    if (value.Status != EStatus.UnknownStatus) EStatus.ADAPTER.encodeWithTag(writer, 1, value.Status)
                }

                // Status starts at the default, so a message without tag 1 decodes to
                // UnknownStatus.
                public override fun decode(reader: ProtoReader): TState {
                    var status: EStatus = EStatus.UnknownStatus
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // If tag 1 appears more than once, the last readable value wins.
                            1 -> try {
                                status = EStatus.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // An unrecognized number such as 7 leaves Status unchanged and is
                                // stored as a varint unknown field under tag 1. Re-encoding then
                                // skips the UnknownStatus field and writes the 7 back out from
                                // unknownFields.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // endMessageAndGetUnknownFields runs only after the loop has consumed the
                    // whole message.
                    return TState(
                        Status = status,
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // Status is kept; only the unknown bytes are cleared.
                public override fun redact(`value`: TState): TState = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TBackendStatusCapability> = object : ProtoAdapter<TBackendStatusCapability>(
            FieldEncoding.LENGTH_DELIMITED,
            TBackendStatusCapability::class,
            "type.googleapis.com/NAlice.TBackendStatusCapability",
            Syntax.PROTO_3,
            null,
            "alice/protos/endpoint/capabilities/backend_status/capability.proto"
        ) {
            // Each non-null part costs its key, its length prefix and its body. A present but
            // empty TParameters still adds 2 bytes, a key and a zero length, which is how
            // "present" stays distinct from "absent".
            public override fun encodedSize(`value`: TBackendStatusCapability): Int {
                var size = value.unknownFields.size
                if (value.Meta != null) size += TCapability.TMeta.ADAPTER.encodedSizeWithTag(1, value.Meta)
                if (value.Parameters != null) size += TParameters.ADAPTER.encodedSizeWithTag(2, value.Parameters)
                if (value.State != null) size += TState.ADAPTER.encodedSizeWithTag(3, value.State)
                return size
            }

            // Known fields are written in ascending tag order, followed by the unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: TBackendStatusCapability) {
                if (value.Meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.Meta)
                if (value.Parameters != null) TParameters.ADAPTER.encodeWithTag(writer, 2, value.Parameters)
                if (value.State != null) TState.ADAPTER.encodeWithTag(writer, 3, value.State)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse order, because the reverse writer prepends.
            public override fun encode(writer: ReverseProtoWriter, `value`: TBackendStatusCapability) {
                writer.writeBytes(value.unknownFields)
                if (value.State != null) TState.ADAPTER.encodeWithTag(writer, 3, value.State)
                if (value.Parameters != null) TParameters.ADAPTER.encodeWithTag(writer, 2, value.Parameters)
                if (value.Meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.Meta)
            }

            // Every part starts as null, so any tag missing from the input stays null in the
            // result.
            public override fun decode(reader: ProtoReader): TBackendStatusCapability {
                var meta: TCapability.TMeta? = null
                var parameters: TParameters? = null
                var state: TState? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated tag replaces the earlier decoded part rather than merging
                        // into it.
                        1 -> meta = TCapability.TMeta.ADAPTER.decode(reader)
                        2 -> parameters = TParameters.ADAPTER.decode(reader)
                        3 -> state = TState.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TBackendStatusCapability(
                    Meta = meta,
                    Parameters = parameters,
                    State = state,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Each non-null part is redacted through its own adapter and null parts stay null; the
            // outer unknown bytes are then dropped.
            public override fun redact(`value`: TBackendStatusCapability): TBackendStatusCapability = value.copy(
                meta = value.Meta?.let(TCapability.TMeta.ADAPTER::redact),
                parameters = value.Parameters?.let(TParameters.ADAPTER::redact),
                state = value.State?.let(TState.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
