/*
 * Models a proto3 contact: a Name plus an optional provider id that holds at most one of three
 * nested messages, TTelephoneId, TMessengerId or TAtsId (login, call id and domain). Each type is
 * an immutable Wire AndroidMessage. Builder.build(), copy() and the adapters' decode all end in a
 * constructor, where the outer init check rejects a second provider id. Each companion ADAPTER
 * converts values to protobuf bytes and back, the outer one handing tags 2 to 4 to the nested
 * adapters. Bytes under unknown tags stay in unknownFields and are written out again until redact
 * drops them.
 */
package ru.yandex.alice.protos.data.telecom

import NYT.DefaultFieldFlagsOption
import NYT.EWrapperFieldFlag
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Name uses OMIT_IDENTITY, so an empty Name is not written and reads back as empty; an absent name
 * and "" cannot be told apart. The three nullable fields share oneofName ProviderId.
 */
@DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
public class TProviderContact(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "name"
    )
    @JvmField
    public val Name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "ru.yandex.alice.protos.data.telecom.TProviderContact${'$'}TTelephoneId#ADAPTER",
        schemaIndex = 1,
        oneofName = "ProviderId",
        jsonName = "telephone_id"
    )
    @JvmField
    public val TelephoneId: TTelephoneId? = null,
    @field:WireField(
        tag = 3,
        adapter = "ru.yandex.alice.protos.data.telecom.TProviderContact${'$'}TMessengerId#ADAPTER",
        schemaIndex = 2,
        oneofName = "ProviderId",
        jsonName = "messenger_id"
    )
    @JvmField
    public val MessengerId: TMessengerId? = null,
    @field:WireField(
        tag = 4,
        adapter = "ru.yandex.alice.protos.data.telecom.TProviderContact${'$'}TAtsId#ADAPTER",
        schemaIndex = 3,
        oneofName = "ProviderId",
        jsonName = "ats_id"
    )
    @JvmField
    public val AtsId: TAtsId? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TProviderContact, TProviderContact.Builder>(ADAPTER, unknownFields) {
    /**
     * Enforces the ProviderId one-of on every construction path, including build(), copy() and
     * decode(); e.g. copy(MessengerId = m) on a value already holding a TelephoneId makes the
     * count 2 and throws IllegalArgumentException.
     */
    init {
        require(countNonNull(TelephoneId, MessengerId, AtsId) <= 1) {
            "At most one of TelephoneId, MessengerId, AtsId may be non-null"
        }
    }

    /**
     * Fields are assigned directly instead of through the one-of setters, which would clear the
     * siblings; unknownFields are carried over so build() on an untouched builder returns a value
     * equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.Name = Name
        builder.TelephoneId = TelephoneId
        builder.MessengerId = MessengerId
        builder.AtsId = AtsId
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unlike the Builder setters, copy does not clear the other ProviderId fields, so switching
     * provider kind needs the old one passed as null, e.g. copy(TelephoneId = null, AtsId = a).
     */
    public fun copy(
        Name: String = this.Name,
        TelephoneId: TTelephoneId? = this.TelephoneId,
        MessengerId: TMessengerId? = this.MessengerId,
        AtsId: TAtsId? = this.AtsId,
        unknownFields: ByteString = this.unknownFields,
    ): TProviderContact = TProviderContact(Name, TelephoneId, MessengerId, AtsId, unknownFields)

    /**
     * unknownFields take part in equality, so two contacts with the same known fields but
     * different retained unknown bytes are unequal; comparing redacted values ignores those bytes.
     * Nested ids compare through their own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TProviderContact) return false
        if (unknownFields != other.unknownFields) return false
        if (Name != other.Name) return false
        if (TelephoneId != other.TelephoneId) return false
        if (MessengerId != other.MessengerId) return false
        if (AtsId != other.AtsId) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // combination that really hashes to 0 is recomputed on every call. The cache relies on
        // every property being a val. Each step multiplies by 37 and adds the next field, with 0
        // for a null nested id.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + Name.hashCode()
            result = result * 37 + (TelephoneId?.hashCode() ?: 0)
            result = result * 37 + (MessengerId?.hashCode() ?: 0)
            result = result * 37 + (AtsId?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Name is always listed, even when empty, while each null nested id is left out; strings pass
     * through sanitize and nested ids print via their own toString, e.g. Name "home" with Phone
     * "12345" gives TProviderContact{Name=home, TelephoneId=TTelephoneId{Phone=12345}}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """Name=${sanitize(Name)}"""
        if (TelephoneId != null) {
            result += """TelephoneId=$TelephoneId"""
        }
        if (MessengerId != null) {
            result += """MessengerId=$MessengerId"""
        }
        if (AtsId != null) {
            result += """AtsId=$AtsId"""
        }
        return result.joinToString(prefix = "TProviderContact{", separator = ", ", postfix = "}")
    }

    /**
     * Three proto3 strings, each omitted on the wire when empty; there is no cross-field rule
     * here, so any mix of empty and filled values is accepted.
     */
    @DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
    public class TAtsId(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "login"
        )
        @JvmField
        public val Login: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "call_id"
        )
        @JvmField
        public val CallId: String = "",
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "domain"
        )
        @JvmField
        public val Domain: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TAtsId, TAtsId.Builder>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.Login = Login
            builder.CallId = CallId
            builder.Domain = Domain
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Fields not named keep their current values, including the retained unknown bytes.
         */
        public fun copy(
            Login: String = this.Login,
            CallId: String = this.CallId,
            Domain: String = this.Domain,
            unknownFields: ByteString = this.unknownFields,
        ): TAtsId = TAtsId(Login, CallId, Domain, unknownFields)

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TAtsId) return false
            if (unknownFields != other.unknownFields) return false
            if (Login != other.Login) return false
            if (CallId != other.CallId) return false
            if (Domain != other.Domain) return false
            return true
        }

        /**
         * Same lazy 37-multiplier scheme as the outer class, over unknownFields and then Login,
         * CallId and Domain in tag order.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + Login.hashCode()
                result = result * 37 + CallId.hashCode()
                result = result * 37 + Domain.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * All three strings are always printed, so an empty value shows as e.g. CallId= with
         * nothing after the equals sign.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            result += """Login=${sanitize(Login)}"""
            result += """CallId=${sanitize(CallId)}"""
            result += """Domain=${sanitize(Domain)}"""
            return result.joinToString(prefix = "TAtsId{", separator = ", ", postfix = "}")
        }

        public companion object {
            /**
             * The outer ADAPTER calls this adapter for tag 4, so any tag change here changes the
             * bytes inside every encoded contact that carries an AtsId.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<TAtsId> = object :
                ProtoAdapter<TAtsId>(
                FieldEncoding.LENGTH_DELIMITED, 
                TAtsId::class, 
                "type.googleapis.com/NAlice.NTelecom.TProviderContact.TAtsId", 
                Syntax.PROTO_3, 
                null, 
                "alice/protos/data/telecom/providers.proto"
            ) {
                // Size is the retained unknown bytes plus each non-empty field with its key and
                // length prefix; e.g. Login "ab" alone gives 1 key byte + 1 length byte + 2 = 4.
                // The empty checks must match encode(), or the length prefix a parent writes would
                // disagree with the bytes that follow.
                public override fun encodedSize(`value`: TAtsId): Int {
                    var size = value.unknownFields.size
                    if (value.Login != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.Login)
                    if (value.CallId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.CallId)
                    if (value.Domain != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.Domain)
                    return size
                }

                // Known fields go out in ascending tag order, then the unknown bytes, so a decoded
                // and re-encoded value keeps its unknown fields after the known ones.
                public override fun encode(writer: ProtoWriter, `value`: TAtsId): Unit {
                    if (value.Login != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Login)
                    if (value.CallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.CallId)
                    if (value.Domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.Domain)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to
                // the forward encode: unknown bytes first, then tags 3, 2, 1, which leaves the
                // final bytes in the same layout.
                public override fun encode(writer: ReverseProtoWriter, `value`: TAtsId): Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.Domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.Domain)
                    if (value.CallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.CallId)
                    if (value.Login != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Login)
                }

                // Locals start at the proto3 defaults, so an empty message decodes to a value
                // equal to TAtsId().
                public override fun decode(reader: ProtoReader): TAtsId {
                    var Login: String = ""
                    var CallId: String = ""
                    var Domain: String = ""
                    // forEachTag visits every field of the current message and returns the bytes
                    // gathered by readUnknownField; a tag seen twice keeps its last value.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> Login = ProtoAdapter.STRING.decode(reader)
                            2 -> CallId = ProtoAdapter.STRING.decode(reader)
                            3 -> Domain = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TAtsId(
                        Login = Login,
                        CallId = CallId,
                        Domain = Domain,
                        unknownFields = unknownFields
                    )
                }

                // No field here is marked redacted, so redaction keeps Login, CallId and Domain
                // and only discards unknown bytes.
                public override fun redact(`value`: TAtsId): TAtsId = value.copy(
                    unknownFields = ByteString.EMPTY)
            }

            /**
             * The creator is built from ADAPTER, so parcel contents are read back by decoding with
             * the same adapter.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<TAtsId> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Runs body on a fresh Builder and returns build(), e.g. TAtsId.build { Login = "a" }
             * yields Login "a" with CallId and Domain empty.
             */
            public fun build(body: Builder.() -> Unit): TAtsId {
                val builder = Builder()
                builder.body()
                return builder.build()
            }

            private const val serialVersionUID: Long = 0L
        }

        /**
         * Defaults equal the proto3 empty values, so fields left unset are omitted when the built
         * value is encoded; each setter returns the builder for chaining.
         */
        public class Builder : Message.Builder<TAtsId, Builder>() {
            @JvmField
            public var Login: String = ""

            @JvmField
            public var CallId: String = ""

            @JvmField
            public var Domain: String = ""

            /**
             * buildUnknownFields returns the bytes added through addUnknownFields, such as those
             * copied in by newBuilder().
             */
            public override fun build(): TAtsId = TAtsId(
                Login = Login,
                CallId = CallId,
                Domain = Domain,
                unknownFields = buildUnknownFields()
            )

            public fun Login(Login: String): Builder = apply {
                this.Login = Login
            }

            public fun CallId(CallId: String): Builder = apply {
                this.CallId = CallId
            }

            public fun Domain(Domain: String): Builder = apply {
                this.Domain = Domain
            }
        }
    }

    /**
     * Two independent strings, DeviceId and Guid; either may be empty, and an empty one is not
     * written.
     */
    @DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
    public class TMessengerId(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "device_id"
        )
        @JvmField
        public val DeviceId: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "guid"
        )
        @JvmField
        public val Guid: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TMessengerId, TMessengerId.Builder>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.DeviceId = DeviceId
            builder.Guid = Guid
            builder.addUnknownFields(unknownFields)
            return builder
        }

        public fun copy(
            DeviceId: String = this.DeviceId,
            Guid: String = this.Guid,
            unknownFields: ByteString = this.unknownFields,
        ): TMessengerId = TMessengerId(DeviceId, Guid, unknownFields)

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TMessengerId) return false
            if (unknownFields != other.unknownFields) return false
            if (DeviceId != other.DeviceId) return false
            if (Guid != other.Guid) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + DeviceId.hashCode()
                result = result * 37 + Guid.hashCode()
                hashCode = result
            }
            return result
        }

        public override fun toString(): String {
            val result = mutableListOf<String>()
            result += """DeviceId=${sanitize(DeviceId)}"""
            result += """Guid=${sanitize(Guid)}"""
            return result.joinToString(prefix = "TMessengerId{", separator = ", ", postfix = "}")
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<TMessengerId> = object :
                ProtoAdapter<TMessengerId>(
                FieldEncoding.LENGTH_DELIMITED, 
                TMessengerId::class, 
                "type.googleapis.com/NAlice.NTelecom.TProviderContact.TMessengerId", 
                Syntax.PROTO_3, 
                null, 
                "alice/protos/data/telecom/providers.proto"
            ) {
                // Example: DeviceId "d1" and Guid "" with no unknown bytes gives 1 + 1 + 2 = 4,
                // since the empty Guid adds nothing.
                public override fun encodedSize(`value`: TMessengerId): Int {
                    var size = value.unknownFields.size
                    if (value.DeviceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.DeviceId)
                    if (value.Guid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.Guid)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: TMessengerId): Unit {
                    if (value.DeviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.DeviceId)
                    if (value.Guid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Guid)
                    writer.writeBytes(value.unknownFields)
                }

                // Tags are emitted highest first because the reverse writer prepends, giving the
                // same byte order as the forward encode.
                public override fun encode(writer: ReverseProtoWriter, `value`: TMessengerId): Unit
                        {
                    writer.writeBytes(value.unknownFields)
                    if (value.Guid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Guid)
                    if (value.DeviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.DeviceId)
                }

                // A message carrying only tag 2 decodes to DeviceId "" and the Guid read from the
                // input.
                public override fun decode(reader: ProtoReader): TMessengerId {
                    var DeviceId: String = ""
                    var Guid: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> DeviceId = ProtoAdapter.STRING.decode(reader)
                            2 -> Guid = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TMessengerId(DeviceId = DeviceId, Guid = Guid, unknownFields =
                            unknownFields)
                }

                // Drops only unknown bytes; DeviceId and Guid are kept as they are.
                public override fun redact(`value`: TMessengerId): TMessengerId = value.copy(
                    unknownFields = ByteString.EMPTY)
            }

            @JvmField
            public val CREATOR: Parcelable.Creator<TMessengerId> = AndroidMessage.newCreator(ADAPTER)

            public fun build(body: Builder.() -> Unit): TMessengerId {
                val builder = Builder()
                builder.body()
                return builder.build()
            }

            private const val serialVersionUID: Long = 0L
        }

        public class Builder : Message.Builder<TMessengerId, Builder>() {
            @JvmField
            public var DeviceId: String = ""

            @JvmField
            public var Guid: String = ""

            public override fun build(): TMessengerId = TMessengerId(
                DeviceId = DeviceId,
                Guid = Guid,
                unknownFields = buildUnknownFields()
            )

            public fun DeviceId(DeviceId: String): Builder = apply {
                this.DeviceId = DeviceId
            }

            public fun Guid(Guid: String): Builder = apply {
                this.Guid = Guid
            }
        }
    }

    /**
     * Single phone string; with an empty Phone the message encodes to just its unknown bytes, or
     * to zero bytes when there are none.
     */
    @DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
    public class TTelephoneId(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "phone"
        )
        @JvmField
        public val Phone: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TTelephoneId, TTelephoneId.Builder>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.Phone = Phone
            builder.addUnknownFields(unknownFields)
            return builder
        }

        public fun copy(Phone: String = this.Phone, unknownFields: ByteString =
                this.unknownFields): TTelephoneId = TTelephoneId(Phone, unknownFields)

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TTelephoneId) return false
            if (unknownFields != other.unknownFields) return false
            if (Phone != other.Phone) return false
            return true
        }

        /**
         * With one field the cached hash is unknownFields.hashCode() * 37 + Phone.hashCode().
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + Phone.hashCode()
                hashCode = result
            }
            return result
        }

        public override fun toString(): String {
            val result = mutableListOf<String>()
            result += """Phone=${sanitize(Phone)}"""
            return result.joinToString(prefix = "TTelephoneId{", separator = ", ", postfix = "}")
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<TTelephoneId> = object :
                ProtoAdapter<TTelephoneId>(
                FieldEncoding.LENGTH_DELIMITED, 
                TTelephoneId::class, 
                "type.googleapis.com/NAlice.NTelecom.TProviderContact.TTelephoneId", 
                Syntax.PROTO_3, 
                null, 
                "alice/protos/data/telecom/providers.proto"
            ) {
                // For Phone "12345" with no unknown bytes: key byte 10 (tag 1 shifted left by 3,
                // ORed with length-delimited wire type 2), one length byte 5, then 5 bytes, so 7.
                public override fun encodedSize(`value`: TTelephoneId): Int {
                    var size = value.unknownFields.size
                    if (value.Phone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.Phone)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: TTelephoneId): Unit {
                    if (value.Phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Phone)
                    writer.writeBytes(value.unknownFields)
                }

                // With a single field, the reverse version only has to place the unknown bytes
                // before Phone to end in the forward layout.
                public override fun encode(writer: ReverseProtoWriter, `value`: TTelephoneId):
                        Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.Phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Phone)
                }

                // The loop stops at the end of the reader's current message, so a TTelephoneId
                // nested in a contact ends at its own length prefix instead of consuming the rest
                // of the contact.
                public override fun decode(reader: ProtoReader): TTelephoneId {
                    var Phone: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> Phone = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TTelephoneId(Phone = Phone, unknownFields = unknownFields)
                }

                public override fun redact(`value`: TTelephoneId): TTelephoneId = value.copy(
                    unknownFields = ByteString.EMPTY)
            }

            @JvmField
            public val CREATOR: Parcelable.Creator<TTelephoneId> = AndroidMessage.newCreator(ADAPTER)

            public fun build(body: Builder.() -> Unit): TTelephoneId {
                val builder = Builder()
                builder.body()
                return builder.build()
            }

            private const val serialVersionUID: Long = 0L
        }

        public class Builder : Message.Builder<TTelephoneId, Builder>() {
            @JvmField
            public var Phone: String = ""

            public override fun build(): TTelephoneId = TTelephoneId(Phone = Phone,
                unknownFields = buildUnknownFields())

            public fun Phone(Phone: String): Builder = apply {
                this.Phone = Phone
            }
        }
    }

    public class Builder : Message.Builder<TProviderContact, Builder>() {
        @JvmField
        public var Name: String = ""

        @JvmField
        public var TelephoneId: TTelephoneId? = null

        @JvmField
        public var MessengerId: TMessengerId? = null

        @JvmField
        public var AtsId: TAtsId? = null

        /**
         * Validation happens here through the constructor, not in the setters, so an invalid
         * combination surfaces as IllegalArgumentException from build().
         */
        public override fun build(): TProviderContact = TProviderContact(
            Name = Name,
            TelephoneId = TelephoneId,
            MessengerId = MessengerId,
            AtsId = AtsId,
            unknownFields = buildUnknownFields()
        )

        public fun Name(Name: String): Builder = apply {
            this.Name = Name
        }

        /**
         * Selecting a telephone id clears the other two branches so at most one stays set; passing
         * null therefore clears all three, leaving no provider id.
         */
        public fun TelephoneId(TelephoneId: TTelephoneId?): Builder = apply {
            this.TelephoneId = TelephoneId
            this.MessengerId = null
            this.AtsId = null
        }

        /**
         * The messenger branch replaces whichever branch was set before, e.g.
         * TelephoneId(t).MessengerId(m) ends with only m set.
         */
        public fun MessengerId(MessengerId: TMessengerId?): Builder = apply {
            this.MessengerId = MessengerId
            this.TelephoneId = null
            this.AtsId = null
        }

        /**
         * Nulls the telephone and messenger branches; of the three setters, the last one called
         * wins.
         */
        public fun AtsId(AtsId: TAtsId?): Builder = apply {
            this.AtsId = AtsId
            this.TelephoneId = null
            this.MessengerId = null
        }
    }

    public companion object {
        /**
         * Nested ids are written as length-delimited submessages under tags 2, 3 and 4 through
         * their own adapters.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TProviderContact> = object :
            ProtoAdapter<TProviderContact>(
            FieldEncoding.LENGTH_DELIMITED, 
            TProviderContact::class, 
            "type.googleapis.com/NAlice.NTelecom.TProviderContact", 
            Syntax.PROTO_3, 
            null, 
            "alice/protos/data/telecom/providers.proto"
        ) {
            // Nested encodedSizeWithTag returns 0 for a null value, so only the chosen branch
            // counts; e.g. an empty Name plus TelephoneId with Phone "12345" gives the inner 7
            // bytes plus 1 key byte and 1 length byte, 9 in all.
            public override fun encodedSize(`value`: TProviderContact): Int {
                var size = value.unknownFields.size
                if (value.Name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
                // Unlike the strings, a non-null nested id counts even when all its fields are
                // empty: TTelephoneId() adds a key byte and a zero length byte and decodes back as
                // a non-null branch.
                size += TTelephoneId.ADAPTER.encodedSizeWithTag(2, value.TelephoneId)
                size += TMessengerId.ADAPTER.encodedSizeWithTag(3, value.MessengerId)
                size += TAtsId.ADAPTER.encodedSizeWithTag(4, value.AtsId)
                return size
            }

            // The null branches are skipped inside encodeWithTag, so at most one of the three
            // nested calls writes anything; unknown bytes come last.
            public override fun encode(writer: ProtoWriter, `value`: TProviderContact): Unit {
                if (value.Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name)
                TTelephoneId.ADAPTER.encodeWithTag(writer, 2, value.TelephoneId)
                TMessengerId.ADAPTER.encodeWithTag(writer, 3, value.MessengerId)
                TAtsId.ADAPTER.encodeWithTag(writer, 4, value.AtsId)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse of the forward order because ReverseProtoWriter prepends: unknown bytes,
            // then tags 4, 3, 2, then Name.
            public override fun encode(writer: ReverseProtoWriter, `value`: TProviderContact): Unit
                    {
                writer.writeBytes(value.unknownFields)
                TAtsId.ADAPTER.encodeWithTag(writer, 4, value.AtsId)
                TMessengerId.ADAPTER.encodeWithTag(writer, 3, value.MessengerId)
                TTelephoneId.ADAPTER.encodeWithTag(writer, 2, value.TelephoneId)
                if (value.Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name)
            }

            // Every branch starts null, so input without tags 2 to 4 gives a contact with no
            // provider id.
            public override fun decode(reader: ProtoReader): TProviderContact {
                var Name: String = ""
                var TelephoneId: TTelephoneId? = null
                var MessengerId: TMessengerId? = null
                var AtsId: TAtsId? = null
                // Each branch tag sets its own local without clearing the others, so input
                // carrying two of tags 2 to 4 reaches the constructor with two non-null ids and
                // the init check throws IllegalArgumentException; a repeated tag keeps its last
                // value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> Name = ProtoAdapter.STRING.decode(reader)
                        2 -> TelephoneId = TTelephoneId.ADAPTER.decode(reader)
                        3 -> MessengerId = TMessengerId.ADAPTER.decode(reader)
                        4 -> AtsId = TAtsId.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TProviderContact(
                    Name = Name,
                    TelephoneId = TelephoneId,
                    MessengerId = MessengerId,
                    AtsId = AtsId,
                    unknownFields = unknownFields
                )
            }

            // Redacts recursively: each present nested id goes through its own adapter's redact
            // and unknown bytes are dropped at both levels, while Name is kept; null branches stay
            // null, so the chosen provider kind is unchanged.
            public override fun redact(`value`: TProviderContact): TProviderContact {
                return value.copy(
                    TelephoneId = value.TelephoneId?.let(TTelephoneId.ADAPTER::redact),
                    MessengerId = value.MessengerId?.let(TMessengerId.ADAPTER::redact),
                    AtsId = value.AtsId?.let(TAtsId.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        /**
         * Parcels are decoded through ADAPTER and so through the constructor, meaning the one-of
         * check also applies to values read from a Parcel.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<TProviderContact> = AndroidMessage.newCreator(ADAPTER)

        /**
         * e.g. build { Name = "home"; TelephoneId(TTelephoneId(Phone = "12345")) } applies the
         * setters to a fresh Builder and validates the result in build().
         */
        public fun build(body: Builder.() -> Unit): TProviderContact {
            val builder = Builder()
            builder.body()
            return builder.build()
        }

        private const val serialVersionUID: Long = 0L
    }
}
