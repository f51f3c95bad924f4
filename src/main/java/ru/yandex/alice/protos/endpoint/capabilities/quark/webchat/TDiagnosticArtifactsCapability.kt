/*
 * Models a diagnostic-artifacts capability as proto3 messages and converts them to and from the
 * protobuf wire format through Wire adapters. The outer message holds optional metadata,
 * parameters and state. The state maps string keys to per-artifact statuses, each of which is at
 * most one of ready (with a uri), unavailable (with an error code) or pending, and a separate
 * directive message names an artifact type and a name. Each message class has a companion ADAPTER
 * that sizes, encodes forward and in reverse, decodes and redacts. Outer adapters call the nested
 * ones, so decoding recurses from the capability down through the state map into each status, and
 * unrecognized tags and enum numbers are kept as unknown bytes and written back after the known
 * fields.
 */
package ru.yandex.alice.protos.endpoint.capabilities.quark.webchat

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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability

/**
 * Top-level message whose three fields use null for "absent": encode and encodedSize skip a null
 * field, and decode leaves a field null when its tag never appears in the input.
 */
class TDiagnosticArtifactsCapability(
    @field:WireField(adapter = "ru.yandex.alice.protos.endpoint.platform.utils.TCapability\$TMeta#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val meta: TCapability.TMeta? = null,
    @field:WireField(adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability\$TParameters#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val parameters: TParameters? = null,
    @field:WireField(adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability\$TState#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val state: TState? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TDiagnosticArtifactsCapability, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError, so no builder exists; to change a field, call copy, which
     * returns a new instance and leaves this one untouched.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields before the declared fields, so two messages decoded from bytes that
     * differ only in unrecognized tags are not equal even when meta, parameters and state match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TDiagnosticArtifactsCapability) return false
        if (unknownFields != other.unknownFields) return false
        if (meta != other.meta) return false
        if (parameters != other.parameters) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result on the instance, with 0 meaning not yet computed; if
        // the mixed value happens to be 0, it is recomputed on each call. Each step multiplies by
        // 37 and adds the next field's hash, and a null field adds 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (meta?.hashCode() ?: 0)
            result = result * 37 + (parameters?.hashCode() ?: 0)
            result = result * 37 + (state?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so a message with all three null prints as
     * TDiagnosticArtifactsCapability{}; unknownFields are not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (meta != null) result += "meta=$meta"
        if (parameters != null) result += "parameters=$parameters"
        if (state != null) result += "state=$state"
        return result.joinToString(prefix = "TDiagnosticArtifactsCapability{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(state = s) replaces only state and
     * keeps meta, parameters and the unknown bytes.
     */
    fun copy(
        meta: TCapability.TMeta? = this.meta,
        parameters: TParameters? = this.parameters,
        state: TState? = this.state,
        unknownFields: ByteString = this.unknownFields,
    ): TDiagnosticArtifactsCapability = TDiagnosticArtifactsCapability(meta, parameters, state, unknownFields)

    companion object {
        // LENGTH_DELIMITED means a nested instance is written as a length prefix plus body. The
        // type URL names the message when it is packed in an Any, and the null identity means a
        // message value has no default that gets omitted; only null is skipped.
        @JvmField
        val ADAPTER: ProtoAdapter<TDiagnosticArtifactsCapability> = object : ProtoAdapter<TDiagnosticArtifactsCapability>(
            FieldEncoding.LENGTH_DELIMITED,
            TDiagnosticArtifactsCapability::class,
            "type.googleapis.com/NAlice.TDiagnosticArtifactsCapability",
            Syntax.PROTO_3,
            null,
            "alice/protos/endpoint/capabilities/diagnostic_artifacts/capability.proto"
        ) {
            // Must return exactly the byte count encode produces, since a forward writer writes
            // this number as the length prefix before the body when the message is nested. Unknown
            // bytes count as they are, and each present field adds its key, length and body.
            override fun encodedSize(value: TDiagnosticArtifactsCapability): Int {
                var size = value.unknownFields.size
                if (value.meta != null) size += TCapability.TMeta.ADAPTER.encodedSizeWithTag(1, value.meta)
                if (value.parameters != null) size += TParameters.ADAPTER.encodedSizeWithTag(2, value.parameters)
                if (value.state != null) size += TState.ADAPTER.encodedSizeWithTag(3, value.state)
                return size
            }

            // Writes known fields in ascending tag order and appends the unknown bytes last, so
            // unknown fields that arrived interleaved with known ones come out after them when
            // re-encoded.
            override fun encode(writer: ProtoWriter, value: TDiagnosticArtifactsCapability) {
                if (value.meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.meta)
                if (value.parameters != null) TParameters.ADAPTER.encodeWithTag(writer, 2, value.parameters)
                if (value.state != null) TState.ADAPTER.encodeWithTag(writer, 3, value.state)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
            // opposite order to the forward encode; the finished bytes read tag 1, tag 2, tag 3,
            // then unknowns, the same layout as the forward path.
            override fun encode(writer: ReverseProtoWriter, value: TDiagnosticArtifactsCapability) {
                writer.writeBytes(value.unknownFields)
                if (value.state != null) TState.ADAPTER.encodeWithTag(writer, 3, value.state)
                if (value.parameters != null) TParameters.ADAPTER.encodeWithTag(writer, 2, value.parameters)
                if (value.meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.meta)
            }

            // Reads tags until nextTag returns -1 at the end of this message's bytes. If a tag
            // occurs twice, the second decoded value replaces the first rather than merging into
            // it.
            override fun decode(reader: ProtoReader): TDiagnosticArtifactsCapability {
                val beginMessage = reader.beginMessage()
                var meta: TCapability.TMeta? = null
                var parameters: TParameters? = null
                var state: TState? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> meta = TCapability.TMeta.ADAPTER.decode(reader)
                        2 -> parameters = TParameters.ADAPTER.decode(reader)
                        3 -> state = TState.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message opened by beginMessage using its token and returns the bytes
                // collected through readUnknownField; each decode must pair these two calls.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return TDiagnosticArtifactsCapability(meta, parameters, state, unknownFields)
            }

            // Recurses into each non-null nested message through its own adapter and drops this
            // level's unknown bytes; no declared field is cleared here, and null fields stay null.
            override fun redact(value: TDiagnosticArtifactsCapability): TDiagnosticArtifactsCapability {
                val meta = value.meta
                val redactedMeta = if (meta != null) TCapability.TMeta.ADAPTER.redact(meta) else null
                val parameters = value.parameters
                val redactedParameters = if (parameters != null) TParameters.ADAPTER.redact(parameters) else null
                val state = value.state
                return value.copy(redactedMeta, redactedParameters, if (state != null) TState.ADAPTER.redact(state) else null, ByteString.EMPTY)
            }
        }

        // Fixed version number for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Artifact kinds with their wire numbers; 0 is the proto3 default, so a field holding
     * ARTIFACT_TYPE_UNSPECIFIED is omitted when encoding.
     */
    enum class EArtifactType(override val value: Int) : WireEnum {
        ARTIFACT_TYPE_UNSPECIFIED(0),
        MUSIC_SDK_LOGS(1);

        companion object {
            /**
             * ARTIFACT_TYPE_UNSPECIFIED is passed as the identity value, the one proto3 treats as
             * unset.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<EArtifactType> = object : EnumAdapter<EArtifactType>(
                EArtifactType::class,
                Syntax.PROTO_3,
                ARTIFACT_TYPE_UNSPECIFIED
            ) {
                // Delegates to the companion lookup; a null result makes the adapter's decode
                // throw EnumConstantNotFoundException, which the directive's decode catches.
                override fun fromValue(value: Int): EArtifactType? = EArtifactType.fromValue(value)
            }

            /**
             * Maps a wire number to its constant: 1 gives MUSIC_SDK_LOGS, while any other number
             * outside 0 and 1, such as 2 or -1, gives null instead of throwing.
             */
            @JvmStatic
            fun fromValue(value: Int): EArtifactType? = when (value) {
                0 -> ARTIFACT_TYPE_UNSPECIFIED
                1 -> MUSIC_SDK_LOGS
                else -> null
            }
        }
    }

    /**
     * Failure reasons for an unavailable artifact, numbered 0 to 9; 0 is the default and is not
     * written on the wire.
     */
    enum class EErrorCode(override val value: Int) : WireEnum {
        ERROR_CODE_UNSPECIFIED(0),
        FEATURE_DISABLED(1),
        NO_DATA(2),
        BUSY(3),
        COLLECTION_FAILED(4),
        ARCHIVE_FAILED(5),
        SIZE_LIMIT_EXCEEDED(6),
        TIMEOUT(7),
        INTERNAL_ERROR(8),
        UNSUPPORTED_ARTIFACT_TYPE(9);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<EErrorCode> = object : EnumAdapter<EErrorCode>(
                EErrorCode::class,
                Syntax.PROTO_3,
                ERROR_CODE_UNSPECIFIED
            ) {
                override fun fromValue(value: Int): EErrorCode? = EErrorCode.fromValue(value)
            }

            /**
             * Maps 0 through 9 to constants in declaration order, for example 7 to TIMEOUT; 10 or
             * any other unlisted number gives null, which the adapter turns into
             * EnumConstantNotFoundException.
             */
            @JvmStatic
            fun fromValue(value: Int): EErrorCode? = when (value) {
                0 -> ERROR_CODE_UNSPECIFIED
                1 -> FEATURE_DISABLED
                2 -> NO_DATA
                3 -> BUSY
                4 -> COLLECTION_FAILED
                5 -> ARCHIVE_FAILED
                6 -> SIZE_LIMIT_EXCEEDED
                7 -> TIMEOUT
                8 -> INTERNAL_ERROR
                9 -> UNSUPPORTED_ARTIFACT_TYPE
                else -> null
            }
        }
    }

    /**
     * Status of one artifact, held in a oneof named Status: whichever of ready, unavailable and
     * pending is non-null tells the status, and all three null is allowed, meaning no status is
     * given.
     */
    class TArtifactState(
        @field:WireField(adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability\$TReady#ADAPTER", oneofName = "Status", schemaIndex = 0, tag = 1)
        val ready: TReady? = null,
        @field:WireField(adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability\$TUnavailable#ADAPTER", oneofName = "Status", schemaIndex = 1, tag = 2)
        val unavailable: TUnavailable? = null,
        @field:WireField(adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability\$TPending#ADAPTER", oneofName = "Status", schemaIndex = 2, tag = 3)
        val pending: TPending? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TArtifactState, Nothing>(ADAPTER, unknownFields) {

        /**
         * The check runs on every construction, including those done by decode and copy, and fails
         * with IllegalArgumentException; so copy(ready = r) on an instance whose pending is set
         * throws unless pending = null is also passed.
         */
        init {
            // The "Status" oneof allows at most one set member.
            require(countNonNull(ready, unavailable, pending) <= 1) {
                "At most one of ready, unavailable, pending may be non-null"
            }
        }

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TArtifactState) return false
            if (unknownFields != other.unknownFields) return false
            if (ready != other.ready) return false
            if (unavailable != other.unavailable) return false
            if (pending != other.pending) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (ready?.hashCode() ?: 0)
                result = result * 37 + (unavailable?.hashCode() ?: 0)
                result = result * 37 + (pending?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (ready != null) result += "ready=$ready"
            if (unavailable != null) result += "unavailable=$unavailable"
            if (pending != null) result += "pending=$pending"
            return result.joinToString(prefix = "TArtifactState{", separator = ", ", postfix = "}")
        }

        fun copy(
            ready: TReady? = this.ready,
            unavailable: TUnavailable? = this.unavailable,
            pending: TPending? = this.pending,
            unknownFields: ByteString = this.unknownFields,
        ): TArtifactState = TArtifactState(ready, unavailable, pending, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TArtifactState> = object : ProtoAdapter<TArtifactState>(
                FieldEncoding.LENGTH_DELIMITED,
                TArtifactState::class,
                "type.googleapis.com/NAlice.TDiagnosticArtifactsCapability.TArtifactState",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/diagnostic_artifacts/capability.proto"
            ) {
                // No null checks are needed because encodedSizeWithTag returns 0 for a null value,
                // and under the oneof rule at most one of the three calls adds bytes. For example,
                // an empty TPending adds 2: one key byte for tag 3 and one length byte of 0.
                override fun encodedSize(value: TArtifactState): Int {
                    var size = value.unknownFields.size
                    size += TReady.ADAPTER.encodedSizeWithTag(1, value.ready)
                    size += TUnavailable.ADAPTER.encodedSizeWithTag(2, value.unavailable)
                    size += TPending.ADAPTER.encodedSizeWithTag(3, value.pending)
                    return size
                }

                // encodeWithTag writes nothing for a null value, so only the set member, if any,
                // reaches the writer, followed by the unknown bytes.
                override fun encode(writer: ProtoWriter, value: TArtifactState) {
                    TReady.ADAPTER.encodeWithTag(writer, 1, value.ready)
                    TUnavailable.ADAPTER.encodeWithTag(writer, 2, value.unavailable)
                    TPending.ADAPTER.encodeWithTag(writer, 3, value.pending)
                    writer.writeBytes(value.unknownFields)
                }

                // Order is unknowns, then tag 3, 2 and 1, because the reverse writer builds from
                // the end; the final layout matches the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: TArtifactState) {
                    writer.writeBytes(value.unknownFields)
                    TPending.ADAPTER.encodeWithTag(writer, 3, value.pending)
                    TUnavailable.ADAPTER.encodeWithTag(writer, 2, value.unavailable)
                    TReady.ADAPTER.encodeWithTag(writer, 1, value.ready)
                }

                // Each tag sets its own variable without clearing the others, so input that
                // carries, say, both tag 1 and tag 3 leaves two members non-null, and the
                // constructor's require throws IllegalArgumentException out of decode.
                override fun decode(reader: ProtoReader): TArtifactState {
                    val beginMessage = reader.beginMessage()
                    var ready: TReady? = null
                    var unavailable: TUnavailable? = null
                    var pending: TPending? = null
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            1 -> ready = TReady.ADAPTER.decode(reader)
                            2 -> unavailable = TUnavailable.ADAPTER.decode(reader)
                            3 -> pending = TPending.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return TArtifactState(ready, unavailable, pending, unknownFields)
                }

                // Recurses into whichever member is set and drops unknown bytes; a ready member
                // keeps its uri because TReady's redact keeps it.
                override fun redact(value: TArtifactState): TArtifactState {
                    val ready = value.ready
                    val redactedReady = if (ready != null) TReady.ADAPTER.redact(ready) else null
                    val unavailable = value.unavailable
                    val redactedUnavailable = if (unavailable != null) TUnavailable.ADAPTER.redact(unavailable) else null
                    val pending = value.pending
                    return value.copy(redactedReady, redactedUnavailable, if (pending != null) TPending.ADAPTER.redact(pending) else null, ByteString.EMPTY)
                }
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Directive naming an artifact type at tag 1 and a name at tag 1000; both are plain proto3
     * scalars, so ARTIFACT_TYPE_UNSPECIFIED and the empty string are not written.
     */
    class TCollectDiagnosticArtifactDirective(
        @field:WireField(adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability\$EArtifactType#ADAPTER", jsonName = "artifact_type", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
        val artifactType: EArtifactType = EArtifactType.ARTIFACT_TYPE_UNSPECIFIED,
        @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 1000)
        val name: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TCollectDiagnosticArtifactDirective, Nothing>(ADAPTER, unknownFields) {

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TCollectDiagnosticArtifactDirective) return false
            if (unknownFields != other.unknownFields) return false
            if (artifactType != other.artifactType) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // An enum's hashCode is the JVM identity hash, so this message's hash can differ
                // between process runs, though it stays stable within one run.
                result = result * 37 + artifactType.hashCode()
                result = result * 37 + name.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Both fields are printed even at their defaults, unlike the nullable fields of the
            // outer message, and the name passes through sanitize before joining.
            result += "artifactType=$artifactType"
            result += "name=${sanitize(name)}"
            return result.joinToString(prefix = "TCollectDiagnosticArtifactDirective{", separator = ", ", postfix = "}")
        }

        fun copy(
            artifactType: EArtifactType = this.artifactType,
            name: String = this.name,
            unknownFields: ByteString = this.unknownFields,
        ): TCollectDiagnosticArtifactDirective = TCollectDiagnosticArtifactDirective(artifactType, name, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TCollectDiagnosticArtifactDirective> = object : ProtoAdapter<TCollectDiagnosticArtifactDirective>(
                FieldEncoding.LENGTH_DELIMITED,
                TCollectDiagnosticArtifactDirective::class,
                "type.googleapis.com/NAlice.TDiagnosticArtifactsCapability.TCollectDiagnosticArtifactDirective",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/diagnostic_artifacts/capability.proto"
            ) {
                // Worked size: artifactType MUSIC_SDK_LOGS adds 2 bytes (key 8, value 1). Name
                // "ab" adds 5 bytes, because the key for tag 1000 is (1000 << 3) | 2 = 8002, which
                // takes two varint bytes, plus one length byte and two content bytes. Total: 7
                // bytes plus the unknown bytes.
                override fun encodedSize(value: TCollectDiagnosticArtifactDirective): Int {
                    var size = value.unknownFields.size
                    if (value.artifactType != EArtifactType.ARTIFACT_TYPE_UNSPECIFIED) {
                        size += EArtifactType.ADAPTER.encodedSizeWithTag(1, value.artifactType)
                    }
                    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.name)
                    return size
                }

                // The default checks here must match those in encodedSize, or the length prefix
                // written for a nested directive would not match its body.
                override fun encode(writer: ProtoWriter, value: TCollectDiagnosticArtifactDirective) {
                    if (value.artifactType != EArtifactType.ARTIFACT_TYPE_UNSPECIFIED) {
                        EArtifactType.ADAPTER.encodeWithTag(writer, 1, value.artifactType)
                    }
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.name)
                    writer.writeBytes(value.unknownFields)
                }

                // The name is written before artifactType because the reverse writer builds from
                // the end, so the result still starts with tag 1.
                override fun encode(writer: ReverseProtoWriter, value: TCollectDiagnosticArtifactDirective) {
                    writer.writeBytes(value.unknownFields)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.name)
                    if (value.artifactType != EArtifactType.ARTIFACT_TYPE_UNSPECIFIED) {
                        EArtifactType.ADAPTER.encodeWithTag(writer, 1, value.artifactType)
                    }
                }

                // If tag 1 or tag 1000 repeats, the last value read wins.
                override fun decode(reader: ProtoReader): TCollectDiagnosticArtifactDirective {
                    var artifactType: EArtifactType = EArtifactType.ARTIFACT_TYPE_UNSPECIFIED
                    val beginMessage = reader.beginMessage()
                    var name = ""
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            // A number that EArtifactType.fromValue does not know, such as 5,
                            // throws EnumConstantNotFoundException. artifactType then keeps
                            // whatever it held before, which is the default unless an earlier tag
                            // 1 set it.
                            1 -> try {
                                artifactType = EArtifactType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // Records the raw number as a varint under tag 1 in the unknown
                                // fields, so re-encoding writes it back even though no constant
                                // stands for it.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            1000 -> name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return TCollectDiagnosticArtifactDirective(artifactType, name, unknownFields)
                }

                // Only the unknown bytes are dropped; artifactType and name are kept unchanged.
                override fun redact(value: TCollectDiagnosticArtifactDirective): TCollectDiagnosticArtifactDirective =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Message with no declared fields: everything decoded into it lands in unknownFields, so those
     * bytes are its whole content.
     */
    class TParameters(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TParameters, Nothing>(ADAPTER, unknownFields) {

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            // Equality rests solely on the unknown bytes; two empty instances are equal.
            return other === this || other is TParameters && unknownFields == other.unknownFields
        }

        /**
         * Unlike the classes with fields, this hash is taken straight from the unknown bytes
         * without the super.hashCode cache.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * Always prints TParameters{}, whatever unknown bytes it holds.
         */
        override fun toString(): String = "TParameters{}"

        fun copy(unknownFields: ByteString = this.unknownFields): TParameters = TParameters(unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TParameters> = object : ProtoAdapter<TParameters>(
                FieldEncoding.LENGTH_DELIMITED,
                TParameters::class,
                "type.googleapis.com/NAlice.TDiagnosticArtifactsCapability.TParameters",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/diagnostic_artifacts/capability.proto"
            ) {
                // The body is only the unknown bytes, so an empty instance has size 0. Nested as
                // tag 2 of the outer message it still costs 2 bytes, key byte 18 and length byte
                // 0, which keeps its presence across a round trip.
                override fun encodedSize(value: TParameters): Int = value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag goes to readUnknownField, since none is recognized here.
                override fun decode(reader: ProtoReader): TParameters {
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        reader.readUnknownField(tag)
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return TParameters(unknownFields)
                }

                // Redacting yields an empty instance.
                override fun redact(value: TParameters): TParameters = value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Empty message whose presence at tag 3 of TArtifactState marks an artifact as pending; it
     * holds nothing of its own beyond unknown bytes.
     */
    class TPending(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TPending, Nothing>(ADAPTER, unknownFields) {

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            return other === this || other is TPending && unknownFields == other.unknownFields
        }

        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "TPending{}"

        fun copy(unknownFields: ByteString = this.unknownFields): TPending = TPending(unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TPending> = object : ProtoAdapter<TPending>(
                FieldEncoding.LENGTH_DELIMITED,
                TPending::class,
                "type.googleapis.com/NAlice.TDiagnosticArtifactsCapability.TPending",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/diagnostic_artifacts/capability.proto"
            ) {
                // An empty TPending has size 0, yet as the set member of a status it is still
                // written as key 26 and length 0, so the pending status survives encoding.
                override fun encodedSize(value: TPending): Int = value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: TPending) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TPending) {
                    writer.writeBytes(value.unknownFields)
                }

                // Keeps every tag as unknown bytes; nothing is interpreted.
                override fun decode(reader: ProtoReader): TPending {
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        reader.readUnknownField(tag)
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return TPending(unknownFields)
                }

                override fun redact(value: TPending): TPending = value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Ready status carrying a uri at tag 1; the empty string is the default and is left off the
     * wire.
     */
    class TReady(
        @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
        val uri: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TReady, Nothing>(ADAPTER, unknownFields) {

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TReady) return false
            if (unknownFields != other.unknownFields) return false
            if (uri != other.uri) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + uri.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints the uri whether empty or not, passed through sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += "uri=${sanitize(uri)}"
            return result.joinToString(prefix = "TReady{", separator = ", ", postfix = "}")
        }

        fun copy(uri: String = this.uri, unknownFields: ByteString = this.unknownFields): TReady = TReady(uri, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TReady> = object : ProtoAdapter<TReady>(
                FieldEncoding.LENGTH_DELIMITED,
                TReady::class,
                "type.googleapis.com/NAlice.TDiagnosticArtifactsCapability.TReady",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/diagnostic_artifacts/capability.proto"
            ) {
                // Worked size: uri "abc" adds 5 bytes: key byte 10 ((1 << 3) | 2), length byte 3
                // and three content bytes; an empty uri adds nothing. The length counts UTF-8
                // bytes, so non-ASCII characters cost more than one byte each.
                override fun encodedSize(value: TReady): Int {
                    var size = value.unknownFields.size
                    if (value.uri != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TReady) {
                    if (value.uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TReady) {
                    writer.writeBytes(value.unknownFields)
                    if (value.uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri)
                }

                // A repeated tag 1 leaves the last string read.
                override fun decode(reader: ProtoReader): TReady {
                    val beginMessage = reader.beginMessage()
                    var uri = ""
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            1 -> uri = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return TReady(uri, unknownFields)
                }

                // Keeps the uri and drops only unknown bytes, so redacting does not hide the uri.
                override fun redact(value: TReady): TReady = value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * State holding one TArtifactState per string key; the constructor parameter is not stored as
     * given but passed through immutableCopyOf into the artifacts property.
     */
    class TState(
        artifacts: Map<String, TArtifactState> = emptyMap(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TState, Nothing>(ADAPTER, unknownFields) {

        /**
         * equals, hashCode, toString and the adapter all read this property, not the constructor
         * argument.
         */
        @field:WireField(adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability\$TArtifactState#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0, tag = 1)
        val artifacts: Map<String, TArtifactState> = immutableCopyOf("artifacts", artifacts)

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TState) return false
            if (unknownFields != other.unknownFields) return false
            // Map equality ignores entry order, so two states holding the same entries inserted in
            // different orders are equal and, by the map's hashCode, hash alike.
            if (artifacts != other.artifacts) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + artifacts.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Omits the field when the map is empty, printing TState{}.
            if (artifacts.isNotEmpty()) result += "artifacts=$artifacts"
            return result.joinToString(prefix = "TState{", separator = ", ", postfix = "}")
        }

        fun copy(
            artifacts: Map<String, TArtifactState> = this.artifacts,
            unknownFields: ByteString = this.unknownFields,
        ): TState = TState(artifacts, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TState> = object : ProtoAdapter<TState>(
                FieldEncoding.LENGTH_DELIMITED,
                TState::class,
                "type.googleapis.com/NAlice.TDiagnosticArtifactsCapability.TState",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/diagnostic_artifacts/capability.proto"
            ) {
                // Built on first use rather than when this adapter object is created.
                // newMapAdapter writes each entry as a separate tag-1 field whose body holds the
                // string key at tag 1 and the TArtifactState at tag 2.
                private val artifactsAdapter: ProtoAdapter<Map<String, TArtifactState>> by lazy {
                    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, TArtifactState.ADAPTER)
                }

                override fun encodedSize(value: TState): Int {
                    var size = value.unknownFields.size
                    // An empty map adds 0 bytes; each entry adds its own key byte and length
                    // prefix on top of the entry body.
                    size += artifactsAdapter.encodedSizeWithTag(1, value.artifacts)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TState) {
                    artifactsAdapter.encodeWithTag(writer, 1, value.artifacts)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TState) {
                    writer.writeBytes(value.unknownFields)
                    artifactsAdapter.encodeWithTag(writer, 1, value.artifacts)
                }

                // Each tag-1 occurrence carries one entry, and putAll adds it to the
                // LinkedHashMap, so a key seen twice keeps its first position but takes the later
                // value. For example, entries ("a", X), ("b", Y), ("a", Z) decode to {a=Z, b=Y}.
                override fun decode(reader: ProtoReader): TState {
                    val artifacts = LinkedHashMap<String, TArtifactState>()
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            1 -> artifacts.putAll(artifactsAdapter.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return TState(artifacts, unknownFields)
                }

                // redactElements applies TArtifactState.ADAPTER.redact to each value and keeps the
                // keys; the state's own unknown bytes are dropped.
                override fun redact(value: TState): TState = value.copy(
                    artifacts = value.artifacts.redactElements(TArtifactState.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Unavailable status carrying the failure reason at tag 1; ERROR_CODE_UNSPECIFIED is the
     * default and is not written.
     */
    class TUnavailable(
        @field:WireField(adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability\$EErrorCode#ADAPTER", jsonName = "error_code", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
        val errorCode: EErrorCode = EErrorCode.ERROR_CODE_UNSPECIFIED,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TUnavailable, Nothing>(ADAPTER, unknownFields) {

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TUnavailable) return false
            if (unknownFields != other.unknownFields) return false
            if (errorCode != other.errorCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + errorCode.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Prints errorCode even at its default value.
            result += "errorCode=$errorCode"
            return result.joinToString(prefix = "TUnavailable{", separator = ", ", postfix = "}")
        }

        fun copy(
            errorCode: EErrorCode = this.errorCode,
            unknownFields: ByteString = this.unknownFields,
        ): TUnavailable = TUnavailable(errorCode, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TUnavailable> = object : ProtoAdapter<TUnavailable>(
                FieldEncoding.LENGTH_DELIMITED,
                TUnavailable::class,
                "type.googleapis.com/NAlice.TDiagnosticArtifactsCapability.TUnavailable",
                Syntax.PROTO_3,
                null,
                "alice/protos/endpoint/capabilities/diagnostic_artifacts/capability.proto"
            ) {
                // Worked size: BUSY (3) adds 2 bytes, key 8 and value 3. ERROR_CODE_UNSPECIFIED
                // adds none, so an instance with the default code and no unknown bytes has size 0.
                override fun encodedSize(value: TUnavailable): Int {
                    var size = value.unknownFields.size
                    if (value.errorCode != EErrorCode.ERROR_CODE_UNSPECIFIED) {
                        size += EErrorCode.ADAPTER.encodedSizeWithTag(1, value.errorCode)
                    }
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TUnavailable) {
                    if (value.errorCode != EErrorCode.ERROR_CODE_UNSPECIFIED) {
                        EErrorCode.ADAPTER.encodeWithTag(writer, 1, value.errorCode)
                    }
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TUnavailable) {
                    writer.writeBytes(value.unknownFields)
                    if (value.errorCode != EErrorCode.ERROR_CODE_UNSPECIFIED) {
                        EErrorCode.ADAPTER.encodeWithTag(writer, 1, value.errorCode)
                    }
                }

                // Unknown code numbers take the same path as in the directive's decode: a number
                // such as 42 throws EnumConstantNotFoundException and is kept as a varint unknown
                // field under tag 1. errorCode keeps its previous value.
                override fun decode(reader: ProtoReader): TUnavailable {
                    var errorCode: EErrorCode = EErrorCode.ERROR_CODE_UNSPECIFIED
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            1 -> try {
                                errorCode = EErrorCode.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return TUnavailable(errorCode, unknownFields)
                }

                // Keeps errorCode and drops only the unknown bytes.
                override fun redact(value: TUnavailable): TUnavailable = value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L
        }
    }
}
