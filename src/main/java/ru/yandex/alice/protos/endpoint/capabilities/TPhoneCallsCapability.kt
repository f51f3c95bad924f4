/*
 * Defines the protobuf messages and enums for a device's phone-call capability: provider and
 * protocol combinations, accounts with their connection status, and current, incoming and outgoing
 * calls with their media state and parameters. Each message class is an immutable value made
 * through its constructor, a Builder or copy, and turned into and out of bytes by the ADAPTER in
 * its companion; CREATOR reuses that adapter for Android parcels. Messages nest (TState holds
 * TAccount and TCall, TAccount holds TSupportedProtocol, TCall holds TMediaState and TCallParams),
 * so each adapter calls the nested adapters for size, encode, decode and redact. Enum numbers with
 * no constant are kept as unknown fields instead of being dropped.
 */
package ru.yandex.alice.protos.endpoint.capabilities

import NYT.DefaultFieldFlagsOption
import NYT.EWrapperFieldFlag
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding.LENGTH_DELIMITED
import com.squareup.wire.FieldEncoding.VARINT
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnclosingType
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import ru.yandex.alice.protos.data.telecom.EProvider
import ru.yandex.alice.protos.data.telecom.TCallInfo
import ru.yandex.alice.protos.data.telecom.TProviderContactInfo
import unnamed.DeprecatedMarker
import unnamed.FieldStringAppender
import unnamed.HashCombiner
import unnamed.ProtoFieldHelper
import okio.ByteString
import java.io.IOException

/**
 * The outer class only groups the nested types. Its private constructor means no instance of it
 * can be created, so it acts purely as a namespace for the messages and enums.
 */
@WireEnclosingType
class TPhoneCallsCapability private constructor() {
    /**
     * One provider and protocol combination with a telecom provider, an OnDemandConnection flag
     * and a list of media types. Fields 1 to 4 are singular and are left out of the encoding when
     * they hold their zero value; field 5 is a repeated enum list. Instances never change after
     * construction. Changes go through newBuilder or copy, and both end in the constructor.
     */
    @DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
    class TSupportedProtocol(
        @field:WireField(
            tag = 1,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$ETelephoneServiceProvider#ADAPTER",
            schemaIndex = 0,
            jsonName = "provider",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val Provider: ETelephoneServiceProvider = ETelephoneServiceProvider.UnknownTSP,
        @field:WireField(
            tag = 2,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$EProtocol#ADAPTER",
            schemaIndex = 1,
            jsonName = "protocol",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val Protocol: EProtocol = EProtocol.UnknownProtocol,
        @field:WireField(
            tag = 3,
            adapter = "ru.yandex.alice.protos.data.telecom.EProvider#ADAPTER",
            schemaIndex = 2,
            jsonName = "telecom_provider",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val TelecomProvider: EProvider = EProvider.UNKNOWN_PROVIDER,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            schemaIndex = 3,
            jsonName = "require_connection",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val OnDemandConnection: Boolean = false,
        SupportedMedia: List<EMediaType> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TSupportedProtocol, TSupportedProtocol.Builder>(ADAPTER, unknownFields) {
        // SupportedMedia is declared in the body rather than as a constructor property, so the
        // constructor argument can pass through immutableCopyOf first. The stored value is
        // whatever that call returns for the argument. The name string only labels errors raised
        // by that call.
        @field:WireField(
            tag = 5,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$EMediaType#ADAPTER",
            schemaIndex = 4,
            jsonName = "supported_media",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val SupportedMedia: List<EMediaType> = immutableCopyOf("SupportedMedia", SupportedMedia)

        // Seeds a fresh Builder with every field and the unknown bytes, so newBuilder().build()
        // gives an equal message. The list reference is handed over as is, and build runs it
        // through the constructor and immutableCopyOf again.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.Provider = this@TSupportedProtocol.Provider
            builder.Protocol = this@TSupportedProtocol.Protocol
            builder.TelecomProvider = this@TSupportedProtocol.TelecomProvider
            builder.OnDemandConnection = this@TSupportedProtocol.OnDemandConnection
            builder.SupportedMedia = this@TSupportedProtocol.SupportedMedia
            builder.addUnknownFields(unknownFields = unknownFields)
            return builder
        }

        // Named-argument copy: only the arguments you pass change, and all others, unknownFields
        // included, come from this instance. Passing unknownFields = ByteString.EMPTY is how
        // redact strips the unknown bytes while keeping every known field.
        fun copy(
            Provider: ETelephoneServiceProvider = this.Provider,
            Protocol: EProtocol = this.Protocol,
            TelecomProvider: EProvider = this.TelecomProvider,
            OnDemandConnection: Boolean = this.OnDemandConnection,
            SupportedMedia: List<EMediaType> = this.SupportedMedia,
            unknownFields: ByteString = this.unknownFields
        ): TSupportedProtocol =
            TSupportedProtocol(
                Provider = Provider,
                Protocol = Protocol,
                TelecomProvider = TelecomProvider,
                OnDemandConnection = OnDemandConnection,
                SupportedMedia = SupportedMedia,
                unknownFields = unknownFields
            )

        // Equality covers every field and also the raw unknown-field bytes. Two messages whose
        // known fields match but that were decoded from input carrying different unrecognised tags
        // therefore compare unequal. The list is compared element by element through List.equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is TSupportedProtocol) return false
            return unknownFields == other.unknownFields &&
                this.Provider == other.Provider &&
                this.Protocol == other.Protocol &&
                this.TelecomProvider == other.TelecomProvider &&
                this.OnDemandConnection == other.OnDemandConnection &&
                this.SupportedMedia == other.SupportedMedia
        }

        // The result is cached in the hashCode field inherited from Message and is only computed
        // while that cache holds 0. If the computed hash happens to be 0, the cache never fills
        // and the value is recomputed on every call. The result is still correct, only slower.
        override fun hashCode(): Int {
            val i = this.hashCode
            if (i != 0) {
                return i
            }
            // Fields are folded in a fixed order, starting with unknownFields, and the running
            // value is multiplied by 37 between steps. Any change here must keep hashCode
            // consistent with equals: a field may feed the hash only if equals compares it.
            val intValue = (this.Provider.hashCode() + unknownFields.hashCode() * 37) * 37
            val intValue2 = (this.Protocol.hashCode() + intValue) * 37
            val combineBoolean = FieldStringAppender.combineBoolean(
                (this.TelecomProvider.hashCode() + intValue2) * 37,
                37,
                this.OnDemandConnection
            )
            // The media list's hash is added last. It follows List.hashCode, so two lists holding
            // the same elements in the same order hash alike.
            this.hashCode = combineBoolean + this.SupportedMedia.hashCode()
            return this.hashCode
        }

        // Builds a "TSupportedProtocol{...}" string. All three enum fields are always listed and
        // the flag goes through ProtoFieldHelper.appendBoolField. The list appears only when it
        // has elements.
        override fun toString(): String {
            val arrayList = ArrayList<String>()
            arrayList.add("Provider=" + this.Provider)
            arrayList.add("Protocol=" + this.Protocol)
            arrayList.add("TelecomProvider=" + this.TelecomProvider)
            ProtoFieldHelper.appendBoolField("OnDemandConnection=", arrayList, this.OnDemandConnection)
            if (this.SupportedMedia.isNotEmpty()) {
                ProtoFieldHelper.appendListField("SupportedMedia=", arrayList, this.SupportedMedia)
            }
            return arrayList.joinToString(", ", "TSupportedProtocol{", "}")
        }

        // Mutable staging object whose public fields can be set directly or through the chained
        // setters. Assigning the SupportedMedia field directly skips the null-element check that
        // its setter runs. Nothing else is validated before build passes the values to the
        // constructor.
        class Builder : Message.Builder<TSupportedProtocol, Builder>() {
            @JvmField
            var OnDemandConnection: Boolean = false
            @JvmField
            var Provider: ETelephoneServiceProvider = ETelephoneServiceProvider.UnknownTSP
            @JvmField
            var Protocol: EProtocol = EProtocol.UnknownProtocol
            @JvmField
            var SupportedMedia: List<EMediaType> = emptyList()
            @JvmField
            var TelecomProvider: EProvider = EProvider.UNKNOWN_PROVIDER
            /**
             * buildUnknownFields returns the unknown bytes collected so far, such as those added
             * by newBuilder, so they survive a round trip through the builder.
             */
            override fun build(): TSupportedProtocol =
                TSupportedProtocol(
                    Provider = this.Provider,
                    Protocol = this.Protocol,
                    TelecomProvider = this.TelecomProvider,
                    OnDemandConnection = this.OnDemandConnection,
                    SupportedMedia = this.SupportedMedia,
                    unknownFields = buildUnknownFields()
                )

            fun OnDemandConnection(_OnDemandConnection: Boolean): Builder {
                OnDemandConnection = _OnDemandConnection
                return this
            }

            fun Protocol(_Protocol: EProtocol): Builder {
                Protocol = _Protocol
                return this
            }

            fun Provider(_Provider: ETelephoneServiceProvider): Builder {
                Provider = _Provider
                return this
            }

            /**
             * checkElementsNotNull rejects a list that holds a null element as soon as it is set,
             * before build. An empty list is accepted.
             */
            fun SupportedMedia(_SupportedMedia: List<EMediaType>): Builder {
                checkElementsNotNull(_SupportedMedia)
                SupportedMedia = _SupportedMedia
                return this
            }

            fun TelecomProvider(_TelecomProvider: EProvider): Builder {
                TelecomProvider = _TelecomProvider
                return this
            }
        }

        companion object {
/**
 * Serializer for this message as a length-delimited protobuf value; typeUrl is the name used when
 * the message is packed into google.protobuf.Any. encodedSize and both encode methods must skip
 * exactly the same fields. A ProtoWriter that nests this message writes the length from
 * encodedSize before the bytes from encode, so any mismatch corrupts the enclosing message.
 */
@JvmField
            val ADAPTER = object : ProtoAdapter<TSupportedProtocol>(
                fieldEncoding = LENGTH_DELIMITED,
                type = TSupportedProtocol::class,
                typeUrl = "type.googleapis.com/NAlice.TPhoneCallsCapability.TSupportedProtocol",
                syntax = PROTO_3,
                identity = null,
                sourceFile = "alice/protos/endpoint/capabilities/phone_calls/capability.proto"
            ) {
                // The size starts from the unknown bytes and adds each field that encode would
                // write. Example: a Provider with wire value 2 and a Protocol with wire value 1,
                // with everything else at its default, costs 2 bytes for tag 1 (key 0x08, value 2)
                // plus 2 bytes for tag 2 (key 0x10, value 1), 4 in all.
                override fun encodedSize(value: TSupportedProtocol): Int {
                    var intValue = value.unknownFields.size
                    // Enum constants are singletons, so the identity check !== works like
                    // comparing values. A field equal to its zero constant adds no bytes, because
                    // proto3 readers fall back to zero when a field is absent.
                    if (value.Provider !== ETelephoneServiceProvider.UnknownTSP) {
                        intValue += ETelephoneServiceProvider.ADAPTER.encodedSizeWithTag(1, value.Provider)
                    }
                    if (value.Protocol !== EProtocol.UnknownProtocol) {
                        intValue += EProtocol.ADAPTER.encodedSizeWithTag(2, value.Protocol)
                    }
                    if (value.TelecomProvider !== EProvider.UNKNOWN_PROVIDER) {
                        intValue += EProvider.ADAPTER.encodedSizeWithTag(3, value.TelecomProvider)
                    }
                    if (value.OnDemandConnection) {
                        // Only a true flag is sized, since false is the proto3 default.
                        // boolEncodedSize receives the running total and its result is assigned,
                        // not added, so it must return the new total.
                        intValue = ProtoFieldHelper.boolEncodedSize(value.OnDemandConnection, BOOL, 4, intValue)
                    }
                    // The list is sized through asRepeated, one tag per element. An empty list
                    // contributes nothing, so it needs no guard like the singular fields.
                    return intValue + EMediaType.ADAPTER.asRepeated()
                        .encodedSizeWithTag(5, value.SupportedMedia)
                }

                // Forward encoding writes tags 1 to 5 in ascending order, then appends the
                // preserved unknown bytes. Re-encoding a decoded message therefore keeps fields
                // this code did not recognise, though they move after the known ones.
                override fun encode(writer: ProtoWriter, value: TSupportedProtocol) {
                    if (value.Provider !== ETelephoneServiceProvider.UnknownTSP) {
                        ETelephoneServiceProvider.ADAPTER.encodeWithTag(writer, 1, value.Provider)
                    }
                    if (value.Protocol !== EProtocol.UnknownProtocol) {
                        EProtocol.ADAPTER.encodeWithTag(writer, 2, value.Protocol)
                    }
                    if (value.TelecomProvider !== EProvider.UNKNOWN_PROVIDER) {
                        EProvider.ADAPTER.encodeWithTag(writer, 3, value.TelecomProvider)
                    }
                    if (value.OnDemandConnection) {
                        BOOL.encodeWithTag(writer, 4, value.OnDemandConnection)
                    }
                    EMediaType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.SupportedMedia)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the fields are written here
                // in the opposite order to the forward encode and the resulting bytes are the
                // same, with unknown bytes last. A field added to one encode method must be added
                // to the other in the mirrored position.
                override fun encode(writer: ReverseProtoWriter, value: TSupportedProtocol) {
                    writer.writeBytes(value.unknownFields)
                    EMediaType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.SupportedMedia)
                    if (value.OnDemandConnection) {
                        BOOL.encodeWithTag(writer, 4, value.OnDemandConnection)
                    }
                    if (value.TelecomProvider !== EProvider.UNKNOWN_PROVIDER) {
                        EProvider.ADAPTER.encodeWithTag(writer, 3, value.TelecomProvider)
                    }
                    if (value.Protocol !== EProtocol.UnknownProtocol) {
                        EProtocol.ADAPTER.encodeWithTag(writer, 2, value.Protocol)
                    }
                    if (value.Provider !== ETelephoneServiceProvider.UnknownTSP) {
                        ETelephoneServiceProvider.ADAPTER.encodeWithTag(writer, 1, value.Provider)
                    }
                }

                // Reads fields until nextTag returns -1, which marks the end of this message's
                // bytes. Singular fields start at their zero values, and a later occurrence of a
                // tag overwrites an earlier one. List entries accumulate in the order they are
                // read. Tags other than 1 to 5 are kept through readUnknownField.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): TSupportedProtocol {
                    var provider: ETelephoneServiceProvider = ETelephoneServiceProvider.UnknownTSP
                    var protocol: EProtocol = EProtocol.UnknownProtocol
                    var telecomProvider: EProvider = EProvider.UNKNOWN_PROVIDER
                    var onDemandConnection = false
                    val supportedMedia = mutableListOf<EMediaType>()
                    // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                    // to close this nesting level and collect the unknown bytes. The two calls
                    // must pair up, or the reader's position for the enclosing message is wrong.
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val nextTag = reader.nextTag()
                        if (nextTag == -1) {
                            return TSupportedProtocol(
                                provider,
                                protocol,
                                telecomProvider,
                                onDemandConnection,
                                supportedMedia,
                                reader.endMessageAndGetUnknownFields(beginMessage)
                            )
                        }
                        // The nested ifs dispatch on the field number: 1 is provider, 2 is
                        // protocol, 3 is telecom provider, 4 is the flag, 5 is the media list, and
                        // any other number becomes an unknown field.
                        if (nextTag != 1) {
                            if (nextTag != 2) {
                                if (nextTag != 3) {
                                    if (nextTag != 4) {
                                        if (nextTag != 5) {
                                            reader.readUnknownField(nextTag)
                                        } else {
                                            try {
                                                // tryDecode adds the decoded media type to
                                                // supportedMedia rather than returning it.
                                                EMediaType.ADAPTER.tryDecode(reader, supportedMedia)
                                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                                // A number with no EMediaType constant throws
                                                // EnumConstantNotFoundException. The raw number is
                                                // then stored as an unknown varint field under tag
                                                // 5. For example, an entry with value 7 is absent
                                                // from SupportedMedia, but it is written back out
                                                // when the message is re-encoded.
                                                reader.addUnknownField(nextTag, VARINT, e.value.toLong())
                                            }
                                        }
                                    } else {
                                        // A repeated tag 4 simply overwrites the flag with the
                                        // last value read.
                                        onDemandConnection = BOOL.decode(reader)
                                    }
                                } else {
                                    // Same rule for the singular enums. On an unknown number the
                                    // field keeps its zero constant and the number is kept as an
                                    // unknown varint under its own tag (3 here, 2 and 1 in the
                                    // branches below), so it is not lost on re-encoding.
                                    try {
                                        telecomProvider = EProvider.ADAPTER.decode(reader)
                                    } catch (e3: ProtoAdapter.EnumConstantNotFoundException) {
                                        reader.addUnknownField(nextTag, VARINT, e3.value.toLong())
                                    }
                                }
                            } else {
                                try {
                                    protocol = EProtocol.ADAPTER.decode(reader)
                                } catch (e4: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(nextTag, VARINT, e4.value.toLong())
                                }
                            }
                        } else {
                            try {
                                provider = ETelephoneServiceProvider.ADAPTER.decode(reader)
                            } catch (e5: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(nextTag, VARINT, e5.value.toLong())
                            }
                        }
                    }
                }

                // Field values are kept; only the unknown fields are dropped.
                override fun redact(value: TSupportedProtocol): TSupportedProtocol =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

            /**
             * Kotlin DSL entry point that runs the block on a fresh Builder and builds the result,
             * for example TSupportedProtocol.build { OnDemandConnection = true }.
             */
            fun build(body: Builder.() -> Unit): TSupportedProtocol = Builder().apply(body).build()

/**
 * Parcelable support made by newCreator from ADAPTER, so a parcelled message is restored by
 * decoding its bytes with this same adapter.
 */
@JvmField
            val CREATOR: Parcelable.Creator<TSupportedProtocol> = newCreator(ADAPTER)

            private const val serialVersionUID =0L
        }
    }

    /**
     * An account entry: the TSupportedProtocol it uses, a boolean IsConnected marked with
     * DeprecatedMarker, an enum connection status and disconnect reason, provider contact info and
     * a string Id. Field numbers run from 2 to 7, and tag 1 has no field. Declaration order
     * follows schemaIndex, not tag number, and the constructor, copy, equals, hashCode and forward
     * encode all use that same order.
     */
    @DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
    class TAccount(
        @field:WireField(
            tag = 2,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TSupportedProtocol#ADAPTER",
            schemaIndex = 0,
            jsonName = "protocol",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val Protocol: TSupportedProtocol? = null,
        @DeprecatedMarker
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            schemaIndex = 1,
            jsonName = "is_connected",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val IsConnected: Boolean = false,
        @field:WireField(
            tag = 6,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TAccount\$EConnectStatus#ADAPTER",
            schemaIndex = 2,
            jsonName = "connect_status",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val ConnectStatus: EConnectStatus = EConnectStatus.UnknownConnectStatus,
        @field:WireField(
            tag = 7,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TAccount\$EDisconnectReason#ADAPTER",
            schemaIndex = 3,
            jsonName = "disconnect_reason",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val DisconnectReason: EDisconnectReason = EDisconnectReason.UnknownDisconnectReason,
        @field:WireField(
            tag = 4,
            adapter = "ru.yandex.alice.protos.data.telecom.TProviderContactInfo#ADAPTER",
            schemaIndex = 4,
            jsonName = "provider_contact_info",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val ProviderContactInfo: TProviderContactInfo? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 5,
            jsonName = "id",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val Id: String =
            "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TAccount, TAccount.Builder>(ADAPTER, unknownFields) {
        // Copies all six fields and the unknown bytes into a fresh Builder. The nested Protocol
        // and ProviderContactInfo objects are passed by reference, not rebuilt.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.Protocol = this@TAccount.Protocol
            builder.IsConnected = this@TAccount.IsConnected
            builder.ConnectStatus = this@TAccount.ConnectStatus
            builder.DisconnectReason = this@TAccount.DisconnectReason
            builder.ProviderContactInfo = this@TAccount.ProviderContactInfo
            builder.Id = this@TAccount.Id
            builder.addUnknownFields(unknownFields = unknownFields)
            return builder
        }

        // The constructor call is positional, so its argument order must follow the constructor's
        // parameter order (schema order, not tag order). Reordering the constructor parameters
        // without updating this call would fail to compile or mix up values.
        fun copy(
            Protocol: TSupportedProtocol? = this.Protocol,
            IsConnected: Boolean = this.IsConnected,
            ConnectStatus: EConnectStatus = this.ConnectStatus,
            DisconnectReason: EDisconnectReason = this.DisconnectReason,
            ProviderContactInfo: TProviderContactInfo? = this.ProviderContactInfo,
            Id: String = this.Id,
            unknownFields: ByteString = this.unknownFields
        ): TAccount =
            TAccount(Protocol, IsConnected, ConnectStatus, DisconnectReason, ProviderContactInfo, Id, unknownFields)

        // Nested messages are compared with their own equals, and a null Protocol equals only
        // another null Protocol. Unknown bytes take part in equality as in the other messages.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is TAccount) return false
            return unknownFields == other.unknownFields &&
                this.Protocol == other.Protocol &&
                this.IsConnected == other.IsConnected &&
                this.ConnectStatus == other.ConnectStatus &&
                this.DisconnectReason == other.DisconnectReason &&
                this.ProviderContactInfo == other.ProviderContactInfo &&
                this.Id == other.Id
        }

        override fun hashCode(): Int {
            val i = this.hashCode
            if (i != 0) {
                return i
            }
            // A null nested message adds 0 to the hash. The flag is folded in through
            // FieldStringAppender.combineBoolean with the running value and 37, and the same
            // multiply-by-37 chain then takes the two enums, the contact info and Id.
            val combineBoolean = FieldStringAppender.combineBoolean(
                (unknownFields.hashCode() * 37 + (this.Protocol?.hashCode() ?: 0)) * 37,
                37,
                this.IsConnected
            )
            val intValue = (this.ConnectStatus.hashCode() + combineBoolean) * 37
            val intValue2 = (this.DisconnectReason.hashCode() + intValue) * 37
            val intValue3 = (intValue2 + (this.ProviderContactInfo?.hashCode() ?: 0)) * 37
            this.hashCode = this.Id.hashCode() + intValue3
            return this.hashCode
        }

        // Nullable messages are printed only when set, and both enums are always printed. Id goes
        // through FieldStringAppender.appendField.
        override fun toString(): String {
            val arrayList = ArrayList<String>()
            if (this.Protocol != null) {
                arrayList.add("Protocol=" + this.Protocol)
            }
            ProtoFieldHelper.appendBoolField("IsConnected=", arrayList, this.IsConnected)
            arrayList.add("ConnectStatus=" + this.ConnectStatus)
            arrayList.add("DisconnectReason=" + this.DisconnectReason)
            if (this.ProviderContactInfo != null) {
                arrayList.add("ProviderContactInfo=" + this.ProviderContactInfo)
            }
            FieldStringAppender.appendField(this.Id, "Id=", arrayList)
            return arrayList.joinToString(", ", "TAccount{", "}")
        }

        // Staging object in the same pattern as the other builders. The IsConnected setter carries
        // DeprecatedMarker, but the public IsConnected field it writes does not.
        class Builder : Message.Builder<TAccount, Builder>() {
            @JvmField
            var ConnectStatus: EConnectStatus = EConnectStatus.UnknownConnectStatus
            @JvmField
            var DisconnectReason: EDisconnectReason = EDisconnectReason.UnknownDisconnectReason
            @JvmField
            var Id: String = ""
            @JvmField
            var IsConnected: Boolean = false
            @JvmField
            var Protocol: TSupportedProtocol? = null
            @JvmField
            var ProviderContactInfo: TProviderContactInfo? = null
            override fun build(): TAccount =
                TAccount(
                    Protocol = this.Protocol,
                    IsConnected = this.IsConnected,
                    ConnectStatus = this.ConnectStatus,
                    DisconnectReason = this.DisconnectReason,
                    ProviderContactInfo = this.ProviderContactInfo,
                    Id = this.Id,
                    unknownFields = buildUnknownFields()
                )

            fun ConnectStatus(_ConnectStatus: EConnectStatus): Builder {
                ConnectStatus = _ConnectStatus
                return this
            }

            fun DisconnectReason(_DisconnectReason: EDisconnectReason): Builder {
                DisconnectReason = _DisconnectReason
                return this
            }

            fun Id(_Id: String): Builder {
                Id = _Id
                return this
            }

            @DeprecatedMarker
            fun IsConnected(_IsConnected: Boolean): Builder {
                IsConnected = _IsConnected
                return this
            }

            fun Protocol(_Protocol: TSupportedProtocol?): Builder {
                Protocol = _Protocol
                return this
            }

            fun ProviderContactInfo(_ProviderContactInfo: TProviderContactInfo?): Builder {
                ProviderContactInfo = _ProviderContactInfo
                return this
            }
        }

        // Connection status codes 0 to 3. UnknownConnectStatus (0) also serves as the unset value,
        // so TAccount's encoder never writes it and decoding an absent tag 6 gives it back.
        enum class EConnectStatus(override val value: Int) : WireEnum {
            UnknownConnectStatus(0),
            Disconnected(1),
            Connecting(2),
            Connected(3);

            companion object {
/**
 * EnumAdapter decodes through fromValue. Identity names the zero constant that proto3 treats as
 * the default.
 */
@JvmField
                val ADAPTER = object : EnumAdapter<EConnectStatus>(
                    type = EConnectStatus::class,
                    syntax = PROTO_3,
                    identity = UnknownConnectStatus
                ) {
                    override fun fromValue(value: Int): EConnectStatus? = EConnectStatus.fromValue(value)
                }

                /**
                 * Maps a wire number to its constant. Any number outside 0 to 3 gives null, which
                 * EnumAdapter turns into EnumConstantNotFoundException during decode; TAccount's
                 * decoder catches that exception.
                 */
                @JvmStatic
                fun fromValue(value: Int): EConnectStatus? {
                    if (value == 0) return UnknownConnectStatus
                    if (value == 1) return Disconnected
                    if (value == 2) return Connecting
                    return if (value != 3) {
                        null
                    } else {
                        Connected
                    }
                }
            }
        }

        // Disconnect reason codes 0 to 3, with UnknownDisconnectReason (0) as the unset value that
        // TAccount omits when encoding.
        enum class EDisconnectReason(override val value: Int) : WireEnum {
            UnknownDisconnectReason(0),
            BackendError(1),
            AccountExpired(2),
            ValidationFailed(3);

            companion object {
@JvmField
                val ADAPTER = object : EnumAdapter<EDisconnectReason>(
                    type = EDisconnectReason::class,
                    syntax = PROTO_3,
                    identity = UnknownDisconnectReason
                ) {
                    override fun fromValue(value: Int): EDisconnectReason? = EDisconnectReason.fromValue(value)
                }

                /**
                 * Maps 0 to 3 to constants, and anything else, such as -1 or 4, to null. The inner
                 * return for 2 leaves the function directly, with the same result the
                 * if-expression would give.
                 */
                @JvmStatic
                fun fromValue(value: Int): EDisconnectReason? {
                    if (value == 0) return UnknownDisconnectReason
                    if (value == 1) return BackendError
                    return if (value == 2) {
                        return AccountExpired
                    } else if (value != 3) {
                        null
                    } else {
                        ValidationFailed
                    }
                }
            }
        }

        companion object {
/**
 * Adapter for TAccount, following the same rule that encodedSize and both encode methods must skip
 * the same fields. Nested messages are sized and written through their own adapters as
 * length-prefixed values.
 */
@JvmField
            val ADAPTER = object : ProtoAdapter<TAccount>(
                fieldEncoding = LENGTH_DELIMITED,
                type = TAccount::class,
                typeUrl = "type.googleapis.com/NAlice.TPhoneCallsCapability.TAccount",
                syntax = PROTO_3,
                identity = null,
                sourceFile = "alice/protos/endpoint/capabilities/phone_calls/capability.proto"
            ) {
                // Example: an Id of "ab" with everything else unset costs 4 bytes: key 0x2A,
                // length 2 and the two characters. An empty Id adds nothing, so Id "" and an
                // absent Id encode identically.
                override fun encodedSize(value: TAccount): Int {
                    var intValue = value.unknownFields.size
                    // Null means absent. A non-null TSupportedProtocol with every field at its
                    // default is still written as tag 2 with length 0, and it decodes back as
                    // non-null.
                    if (value.Protocol != null) {
                        intValue += TSupportedProtocol.ADAPTER.encodedSizeWithTag(2, value.Protocol)
                    }
                    // Only a true IsConnected is written. A false value cannot be told apart from
                    // an absent one after decoding.
                    if (value.IsConnected) {
                        intValue = ProtoFieldHelper.boolEncodedSize(value.IsConnected, BOOL, 3, intValue)
                    }
                    if (value.ConnectStatus !== EConnectStatus.UnknownConnectStatus) {
                        intValue += EConnectStatus.ADAPTER.encodedSizeWithTag(6, value.ConnectStatus)
                    }
                    if (value.DisconnectReason !== EDisconnectReason.UnknownDisconnectReason) {
                        intValue += EDisconnectReason.ADAPTER.encodedSizeWithTag(7, value.DisconnectReason)
                    }
                    if (value.ProviderContactInfo != null) {
                        intValue += TProviderContactInfo.ADAPTER.encodedSizeWithTag(4, value.ProviderContactInfo)
                    }
                    return if (value.Id != "") {
                        intValue + STRING.encodedSizeWithTag(5, value.Id)
                    } else {
                        intValue
                    }
                }

                // Fields are written in schema order 2, 3, 6, 7, 4, 5 rather than ascending tag
                // order. Protobuf readers accept any order, and decode here dispatches on the tag,
                // so the order does not matter to it either.
                override fun encode(writer: ProtoWriter, value: TAccount) {
                    if (value.Protocol != null) {
                        TSupportedProtocol.ADAPTER.encodeWithTag(writer, 2, value.Protocol)
                    }
                    if (value.IsConnected) {
                        BOOL.encodeWithTag(writer, 3, value.IsConnected)
                    }
                    if (value.ConnectStatus !== EConnectStatus.UnknownConnectStatus) {
                        EConnectStatus.ADAPTER.encodeWithTag(writer, 6, value.ConnectStatus)
                    }
                    if (value.DisconnectReason !== EDisconnectReason.UnknownDisconnectReason) {
                        EDisconnectReason.ADAPTER.encodeWithTag(writer, 7, value.DisconnectReason)
                    }
                    if (value.ProviderContactInfo != null) {
                        TProviderContactInfo.ADAPTER.encodeWithTag(writer, 4, value.ProviderContactInfo)
                    }
                    if (value.Id != "") {
                        STRING.encodeWithTag(writer, 5, value.Id)
                    }
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode: fields go into the reverse writer last to first,
                // which yields the same byte order 2, 3, 6, 7, 4, 5 followed by the unknown bytes.
                override fun encode(writer: ReverseProtoWriter, value: TAccount) {
                    writer.writeBytes(value.unknownFields)
                    if (value.Id != "") {
                        STRING.encodeWithTag(writer, 5, value.Id)
                    }
                    if (value.ProviderContactInfo != null) {
                        TProviderContactInfo.ADAPTER.encodeWithTag(writer, 4, value.ProviderContactInfo)
                    }
                    if (value.DisconnectReason !== EDisconnectReason.UnknownDisconnectReason) {
                        EDisconnectReason.ADAPTER.encodeWithTag(writer, 7, value.DisconnectReason)
                    }
                    if (value.ConnectStatus !== EConnectStatus.UnknownConnectStatus) {
                        EConnectStatus.ADAPTER.encodeWithTag(writer, 6, value.ConnectStatus)
                    }
                    if (value.IsConnected) {
                        BOOL.encodeWithTag(writer, 3, value.IsConnected)
                    }
                    if (value.Protocol != null) {
                        TSupportedProtocol.ADAPTER.encodeWithTag(writer, 2, value.Protocol)
                    }
                }

                // Each local starts at the value that encode omits, so a field absent from the
                // input ends up equal to the constructor default.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): TAccount {
                    var protocol: TSupportedProtocol? = null
                    // These two vals only seed status and reason below. The vars are what the loop
                    // updates and what goes into the constructor.
                    val connectStatus: EConnectStatus = EConnectStatus.UnknownConnectStatus
                    val disconnectReason: EDisconnectReason = EDisconnectReason.UnknownDisconnectReason
                    val beginMessage = reader.beginMessage()
                    var isConnected = false
                    var status: EConnectStatus = connectStatus
                    var reason: EDisconnectReason = disconnectReason
                    var id: String = ""
                    var account: TProviderContactInfo? = null
                    while (true) {
                        val nextTag = reader.nextTag()
                        if (nextTag == -1) {
                            return TAccount(
                                Protocol = protocol,
                                IsConnected = isConnected,
                                ConnectStatus = status,
                                DisconnectReason = reason,
                                ProviderContactInfo = account,
                                Id = id,
                                unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                            )
                        }
                        // Tag 1 has no field in this message, so it reaches readUnknownField in
                        // the else branch below and is kept with the other unknown bytes.
                        if (nextTag != 1) {
                            if (nextTag == 2) {
                                // A second tag 2 replaces the earlier protocol rather than merging
                                // into it. The same applies to tag 4.
                                protocol = TSupportedProtocol.ADAPTER.decode(reader)
                            } else if (nextTag == 3) {
                                isConnected = BOOL.decode(reader)
                            } else if (nextTag == 4) {
                                account = TProviderContactInfo.ADAPTER.decode(reader)
                            } else if (nextTag == 5) {
                                id = STRING.decode(reader)
                            } else if (nextTag != 6) {
                                if (nextTag != 7) {
                                    reader.readUnknownField(nextTag)
                                } else {
                                    // An unknown reason or status number leaves the field at its
                                    // zero constant and is kept as an unknown varint under tag 7
                                    // or 6, so re-encoding writes it back.
                                    try {
                                        reason = EDisconnectReason.ADAPTER.decode(reader)
                                    } catch (e3: ProtoAdapter.EnumConstantNotFoundException) {
                                        reader.addUnknownField(nextTag, VARINT, e3.value.toLong())
                                    }
                                }
                            } else {
                                try {
                                    status = EConnectStatus.ADAPTER.decode(reader)
                                } catch (e4: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(nextTag, VARINT, e4.value.toLong())
                                }
                            }
                        } else {
                            reader.readUnknownField(nextTag)
                        }
                    }
                }

                // Only nested messages are redacted; the other fields are kept.
                override fun redact(value: TAccount): TAccount =
                    value.copy(
                        Protocol = value.Protocol?.let { TSupportedProtocol.ADAPTER.redact(it) },
                        ProviderContactInfo = value.ProviderContactInfo?.let { TProviderContactInfo.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY
                    )
            }

            /**
             * DSL entry point: runs the block on a new Builder and returns the built TAccount.
             */
            fun build(body: Builder.() -> Unit): TAccount = Builder().apply(body).build()

@JvmField
            val CREATOR: Parcelable.Creator<TAccount> = newCreator(ADAPTER)

            private const val serialVersionUID =0L
        }
    }

    /**
     * A state snapshot: a single Account marked with DeprecatedMarker, the repeated Accounts list,
     * and three TCall slots for the current, incoming and outgoing call. Every field is a message,
     * so there are no zero-value checks: a field is written whenever it is non-null, and each list
     * element gets its own tag 5 entry.
     */
    @DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
    class TState(
        @DeprecatedMarker
        @field:WireField(
            tag = 1,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TAccount#ADAPTER",
            schemaIndex = 0,
            jsonName = "account",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val Account: TAccount? = null,
        @field:WireField(
            tag = 2,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TCall#ADAPTER",
            schemaIndex = 1,
            jsonName = "current_call",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val CurrentCall: TCall? = null,
        @field:WireField(
            tag = 3,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TCall#ADAPTER",
            schemaIndex = 2,
            jsonName = "incoming_call",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val IncomingCall: TCall? = null,
        @field:WireField(
            tag = 4,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TCall#ADAPTER",
            schemaIndex = 3,
            jsonName = "outgoing_call",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val OutgoingCall: TCall? = null,
        Accounts: List<TAccount> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TState, TState.Builder>(ADAPTER, unknownFields) {
        // Like SupportedMedia, Accounts is declared in the body so the constructor argument passes
        // through immutableCopyOf. The single Account (tag 1) and this list (tag 5) are separate
        // fields, and nothing here keeps them consistent with each other.
        @field:WireField(
            tag = 5,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TAccount#ADAPTER",
            schemaIndex = 4,
            jsonName = "accounts",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val Accounts: List<TAccount> = immutableCopyOf("Accounts", Accounts)

        // The Builder receives the same Accounts list reference. build passes it through the
        // constructor, and so through immutableCopyOf, again.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.Account = this@TState.Account
            builder.CurrentCall = this@TState.CurrentCall
            builder.IncomingCall = this@TState.IncomingCall
            builder.OutgoingCall = this@TState.OutgoingCall
            builder.Accounts = this@TState.Accounts
            builder.addUnknownFields(unknownFields = unknownFields)
            return builder
        }

        // The positional order Account, CurrentCall, IncomingCall, OutgoingCall, Accounts matters
        // here. The three TCall parameters share a type, so swapping two of them would compile and
        // silently move calls between slots.
        fun copy(
            Account: TAccount? = this.Account,
            CurrentCall: TCall? = this.CurrentCall,
            IncomingCall: TCall? = this.IncomingCall,
            OutgoingCall: TCall? = this.OutgoingCall,
            Accounts: List<TAccount> = this.Accounts,
            unknownFields: ByteString = this.unknownFields
        ): TState =
            TState(Account, CurrentCall, IncomingCall, OutgoingCall, Accounts, unknownFields)

        // Compares each slot with TCall.equals or TAccount.equals, and compares Accounts element
        // by element in order. A list holding the same accounts in a different order is therefore
        // unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is TState) return false
            return unknownFields == other.unknownFields &&
                this.Account == other.Account &&
                this.CurrentCall == other.CurrentCall &&
                this.IncomingCall == other.IncomingCall &&
                this.OutgoingCall == other.OutgoingCall &&
                this.Accounts == other.Accounts
        }

        override fun hashCode(): Int {
            val i = this.hashCode
            if (i != 0) {
                return i
            }
            // The four nullable messages are folded in declaration order, each null adding 0,
            // after the unknown bytes. Accounts is folded in last, below.
            val intValue = (
                ((unknownFields.hashCode() * 37 +
                    (if (this.Account != null) this.Account.hashCode() else 0)) * 37 +
                    (if (this.CurrentCall != null) this.CurrentCall.hashCode() else 0)) * 37 +
                    (if (this.IncomingCall != null) this.IncomingCall.hashCode() else 0)
                ) * 37 +
                (
                    if (this.OutgoingCall != null) {
                        this.OutgoingCall.hashCode()
                    } else {
                        0
                    }
                    )
            return (intValue * 37 + this.Accounts.hashCode()).also { this.hashCode = it }
        }

        // Only non-null messages and a non-empty Accounts list are printed, so a state with
        // nothing set prints as TState{}.
        override fun toString(): String {
            val arrayList = ArrayList<String>()
            if (this.Account != null) {
                arrayList.add("Account=" + this.Account)
            }
            if (this.CurrentCall != null) {
                arrayList.add("CurrentCall=" + this.CurrentCall)
            }
            if (this.IncomingCall != null) {
                arrayList.add("IncomingCall=" + this.IncomingCall)
            }
            if (this.OutgoingCall != null) {
                arrayList.add("OutgoingCall=" + this.OutgoingCall)
            }
            if (this.Accounts.isNotEmpty()) {
                ProtoFieldHelper.appendListField("Accounts=", arrayList, this.Accounts)
            }
            return arrayList.joinToString(", ", "TState{", "}")
        }

        // The Account setter carries DeprecatedMarker. Unlike the Accounts setter, assigning the
        // Accounts field directly skips checkElementsNotNull.
        class Builder : Message.Builder<TState, Builder>() {
            @JvmField
            var Account: TAccount? = null
            @JvmField
            var Accounts: List<TAccount> = emptyList()
            @JvmField
            var CurrentCall: TCall? = null
            @JvmField
            var IncomingCall: TCall? = null
            @JvmField
            var OutgoingCall: TCall? = null
            @DeprecatedMarker
            fun Account(_Account: TAccount?): Builder {
                Account = _Account
                return this
            }

            fun Accounts(_Accounts: List<TAccount>): Builder {
                checkElementsNotNull(_Accounts)
                Accounts = _Accounts
                return this
            }

            fun CurrentCall(_CurrentCall: TCall?): Builder {
                CurrentCall = _CurrentCall
                return this
            }

            fun IncomingCall(_IncomingCall: TCall?): Builder {
                IncomingCall = _IncomingCall
                return this
            }

            fun OutgoingCall(_OutgoingCall: TCall?): Builder {
                OutgoingCall = _OutgoingCall
                return this
            }

            /**
             * build goes through the constructor, so the list passes through immutableCopyOf at
             * this point.
             */
            override fun build(): TState =
                TState(
                    Account = this.Account,
                    CurrentCall = this.CurrentCall,
                    IncomingCall = this.IncomingCall,
                    OutgoingCall = this.OutgoingCall,
                    Accounts = this.Accounts,
                    unknownFields = buildUnknownFields()
                )
        }

        companion object {
/**
 * Adapter for TState. It delegates each slot to TAccount.ADAPTER or TCall.ADAPTER and relies on
 * their sizes agreeing with their encodes.
 */
@JvmField
            val ADAPTER = object : ProtoAdapter<TState>(
                fieldEncoding = LENGTH_DELIMITED,
                type = TState::class,
                typeUrl = "type.googleapis.com/NAlice.TPhoneCallsCapability.TState",
                syntax = PROTO_3,
                identity = null,
                sourceFile = "alice/protos/endpoint/capabilities/phone_calls/capability.proto"
            ) {
                // Example: a CurrentCall holding an empty TCall plus two empty TAccount entries
                // gives 6 bytes. Tag 2 takes a key and a zero length (2 bytes), and each account
                // takes 2 bytes under tag 5.
                override fun encodedSize(value: TState): Int {
                    var intValue = value.unknownFields.size
                    if (value.Account != null) {
                        intValue += TAccount.ADAPTER.encodedSizeWithTag(1, value.Account)
                    }
                    if (value.CurrentCall != null) {
                        intValue += TCall.ADAPTER.encodedSizeWithTag(2, value.CurrentCall)
                    }
                    if (value.IncomingCall != null) {
                        intValue += TCall.ADAPTER.encodedSizeWithTag(3, value.IncomingCall)
                    }
                    if (value.OutgoingCall != null) {
                        intValue += TCall.ADAPTER.encodedSizeWithTag(4, value.OutgoingCall)
                    }
                    return intValue + TAccount.ADAPTER.asRepeated()
                        .encodedSizeWithTag(5, value.Accounts)
                }

                // Forward order is tags 1 to 5, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: TState) {
                    if (value.Account != null) {
                        TAccount.ADAPTER.encodeWithTag(writer, 1, value.Account)
                    }
                    if (value.CurrentCall != null) {
                        TCall.ADAPTER.encodeWithTag(writer, 2, value.CurrentCall)
                    }
                    if (value.IncomingCall != null) {
                        TCall.ADAPTER.encodeWithTag(writer, 3, value.IncomingCall)
                    }
                    if (value.OutgoingCall != null) {
                        TCall.ADAPTER.encodeWithTag(writer, 4, value.OutgoingCall)
                    }
                    TAccount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.Accounts)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirrored order for the reverse writer: unknown bytes and the list first, then
                // tags 4 down to 1, so the output matches the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: TState) {
                    writer.writeBytes(value.unknownFields)
                    TAccount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.Accounts)
                    if (value.OutgoingCall != null) {
                        TCall.ADAPTER.encodeWithTag(writer, 4, value.OutgoingCall)
                    }
                    if (value.IncomingCall != null) {
                        TCall.ADAPTER.encodeWithTag(writer, 3, value.IncomingCall)
                    }
                    if (value.CurrentCall != null) {
                        TCall.ADAPTER.encodeWithTag(writer, 2, value.CurrentCall)
                    }
                    if (value.Account != null) {
                        TAccount.ADAPTER.encodeWithTag(writer, 1, value.Account)
                    }
                }

                // Call slots and Account are replaced if their tag repeats, while accounts
                // accumulate. An input with no tags gives all nulls and an empty list.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): TState {
                    var account: TAccount? = null
                    var currentCall: TCall? = null
                    var incomingCall: TCall? = null
                    var outgoingCall: TCall? = null
                    val accounts = mutableListOf<TAccount>()
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val nextTag = reader.nextTag()
                        if (nextTag == -1) {
                            return TState(
                                Account = account,
                                CurrentCall = currentCall,
                                IncomingCall = incomingCall,
                                OutgoingCall = outgoingCall,
                                Accounts = accounts,
                                unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                            )
                        }
                        if (nextTag != 1) {
                            if (nextTag == 2) {
                                currentCall = TCall.ADAPTER.decode(reader)
                            } else if (nextTag == 3) {
                                incomingCall = TCall.ADAPTER.decode(reader)
                            } else if (nextTag != 4) {
                                if (nextTag != 5) {
                                    reader.readUnknownField(nextTag)
                                } else {
                                    // Each tag 5 entry decodes into one TAccount, so three entries
                                    // give a three-element list in the order they were read.
                                    accounts.add(TAccount.ADAPTER.decode(reader))
                                }
                            } else {
                                outgoingCall = TCall.ADAPTER.decode(reader)
                            }
                        } else {
                            // Tag 1 fills the single Account slot. It never adds to accounts.
                            account = TAccount.ADAPTER.decode(reader)
                        }
                    }
                }

                // Redacts recursively: every non-null nested message and each Accounts element
                // goes through its own adapter's redact, nulls stay null, and the unknown bytes
                // are dropped.
                override fun redact(value: TState): TState =
                    value.copy(
                        Account = value.Account?.let { TAccount.ADAPTER.redact(it) },
                        CurrentCall = value.CurrentCall?.let { TCall.ADAPTER.redact(it) },
                        IncomingCall = value.IncomingCall?.let { TCall.ADAPTER.redact(it) },
                        OutgoingCall = value.OutgoingCall?.let { TCall.ADAPTER.redact(it) },
                        Accounts = value.Accounts.redactElements(TAccount.ADAPTER),
                        unknownFields = ByteString.EMPTY
                    )
            }

            fun build(body: Builder.() -> Unit): TState = Builder().apply(body).build()

@JvmField
            val CREATOR: Parcelable.Creator<TState> = newCreator(ADAPTER)

            private const val serialVersionUID = 0L
        }
    }

    /**
     * Holds a single repeated media-type list under tag 1. With an empty list and no unknown bytes
     * an instance encodes to zero bytes, and as a TCall field it then costs only its key and a
     * zero length.
     */
    @DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
    class TCallParams(
        MediaTypes: List<EMediaType> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TCallParams, TCallParams.Builder>(ADAPTER, unknownFields) {
        /**
         * Declared in the body so the constructor argument passes through immutableCopyOf before
         * it is stored.
         */
        @field:WireField(
            tag = 1,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$EMediaType#ADAPTER",
            schemaIndex = 0,
            jsonName = "media_type",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val MediaTypes: List<EMediaType> = immutableCopyOf("MediaTypes", MediaTypes)

        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.MediaTypes = this@TCallParams.MediaTypes
            builder.addUnknownFields(unknownFields = unknownFields)
            return builder
        }

        fun copy(
            MediaTypes: List<EMediaType> = this.MediaTypes,
            unknownFields: ByteString = this.unknownFields
        ): TCallParams =
            TCallParams(MediaTypes, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is TCallParams) return false
            // Two messages are equal only if their unknown bytes match and their lists hold the
            // same types in the same order.
            return unknownFields == other.unknownFields && this.MediaTypes == other.MediaTypes
        }

        override fun hashCode(): Int {
            val i = this.hashCode
            if (i != 0) {
                return i
            }
            // The hash is the unknown-bytes hash times 37 plus the list hash, cached like the
            // others. A result of 0 is recomputed on each call.
            val intValue = (unknownFields.hashCode() * 37 + this.MediaTypes.hashCode()).also {
                this.hashCode = it
            }
            return intValue
        }

        /**
         * An empty list prints as TCallParams{}.
         */
        override fun toString(): String {
            val arrayList = ArrayList<String>()
            if (this.MediaTypes.isNotEmpty()) {
                ProtoFieldHelper.appendListField("MediaTypes=", arrayList, this.MediaTypes)
            }
            return arrayList.joinToString(", ", "TCallParams{", "}")
        }

        class Builder : Message.Builder<TCallParams, Builder>() {
            @JvmField
            var MediaTypes: List<EMediaType> = emptyList()
            /**
             * Rejects a list that holds a null element when it is set. Direct assignment to the
             * field above skips this check.
             */
            fun MediaTypes(_MediaTypes: List<EMediaType>): Builder {
                checkElementsNotNull(_MediaTypes)
                MediaTypes = _MediaTypes
                return this
            }

            override fun build(): TCallParams =
                TCallParams(MediaTypes = this.MediaTypes, unknownFields = buildUnknownFields())
        }

        companion object {
@JvmField
            val ADAPTER = object : ProtoAdapter<TCallParams>(
                fieldEncoding = LENGTH_DELIMITED,
                type = TCallParams::class,
                typeUrl = "type.googleapis.com/NAlice.TPhoneCallsCapability.TCallParams",
                syntax = PROTO_3,
                identity = null,
                sourceFile = "alice/protos/endpoint/capabilities/phone_calls/capability.proto"
            ) {
                // Example: MediaTypes [Audio, Video] gives 4 bytes, as two entries each made of
                // key 0x08 and a one-byte value (1, then 2).
                override fun encodedSize(value: TCallParams): Int {
                    val i = value.unknownFields.size
                    return i + EMediaType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.MediaTypes)
                }

                // The list is written first and the unknown bytes after it. The reverse variant
                // below writes them in the opposite order to produce the same bytes.
                override fun encode(writer: ProtoWriter, value: TCallParams) {
                    EMediaType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.MediaTypes)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TCallParams) {
                    writer.writeBytes(value.unknownFields)
                    EMediaType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.MediaTypes)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): TCallParams {
                    val mediaTypes = mutableListOf<EMediaType>()
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val nextTag = reader.nextTag()
                        if (nextTag == -1) {
                            return TCallParams(
                                MediaTypes = mediaTypes,
                                unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                            )
                        }
                        // Only tag 1 is known here. Every other tag is kept as unknown bytes.
                        if (nextTag != 1) {
                            reader.readUnknownField(nextTag)
                        } else {
                            try {
                                EMediaType.ADAPTER.tryDecode(reader, mediaTypes)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // An unknown number in the list is kept as an unknown tag-1
                                // varint. For example, entries 1 and 9 give MediaTypes [Audio],
                                // with 9 written back out on re-encoding.
                                reader.addUnknownField(nextTag, VARINT, e.value.toLong())
                            }
                        }
                    }
                }

                // Only the unknown bytes are cleared, and MediaTypes is kept as is.
                override fun redact(value: TCallParams): TCallParams =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

            fun build(body: Builder.() -> Unit): TCallParams = Builder().apply(body).build()

@JvmField
            val CREATOR: Parcelable.Creator<TCallParams> = newCreator(ADAPTER)

            private const val serialVersionUID =0L
        }
    }

    /**
     * One call: a string Id, provider contact info, an IsConfirmed flag, an AccountId string, call
     * info, media state and call parameters. Tag 2 has no field, and schema order here matches
     * ascending tag order. Strings are omitted when empty, the flag when false, and the four
     * nested messages when null.
     */
    @DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
    class TCall(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0,
            jsonName = "call_id",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val Id: String = "",
        @field:WireField(
            tag = 3,
            adapter = "ru.yandex.alice.protos.data.telecom.TProviderContactInfo#ADAPTER",
            schemaIndex = 1,
            jsonName = "provider_contact_info",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val ProviderContactInfo: TProviderContactInfo? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            schemaIndex = 2,
            jsonName = "is_confirmed",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val IsConfirmed: Boolean = false,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 3,
            jsonName = "account_id",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val AccountId: String =
            "",
        @field:WireField(
            tag = 6,
            adapter = "ru.yandex.alice.protos.data.telecom.TCallInfo#ADAPTER",
            schemaIndex = 4,
            jsonName = "call_info",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val CallInfo: TCallInfo? = null,
        @field:WireField(
            tag = 7,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TMediaState#ADAPTER",
            schemaIndex = 5,
            jsonName = "media_state",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val MediaState: TMediaState? = null,
        @field:WireField(
            tag = 8,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TCallParams#ADAPTER",
            schemaIndex = 6,
            jsonName = "call_params",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val CallParams: TCallParams? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TCall, TCall.Builder>(ADAPTER, unknownFields) {
        // Copies every field and the unknown bytes into a fresh Builder, passing nested messages
        // by reference.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.Id = this@TCall.Id
            builder.ProviderContactInfo = this@TCall.ProviderContactInfo
            builder.IsConfirmed = this@TCall.IsConfirmed
            builder.AccountId = this@TCall.AccountId
            builder.CallInfo = this@TCall.CallInfo
            builder.MediaState = this@TCall.MediaState
            builder.CallParams = this@TCall.CallParams
            builder.addUnknownFields(unknownFields = unknownFields)
            return builder
        }

        // The constructor call is positional. Id and AccountId are both String, so swapping them
        // here would compile and silently exchange the two ids.
        fun copy(
            Id: String = this.Id,
            ProviderContactInfo: TProviderContactInfo? = this.ProviderContactInfo,
            IsConfirmed: Boolean = this.IsConfirmed,
            AccountId: String = this.AccountId,
            CallInfo: TCallInfo? = this.CallInfo,
            MediaState: TMediaState? = this.MediaState,
            CallParams: TCallParams? = this.CallParams,
            unknownFields: ByteString = this.unknownFields
        ): TCall =
            TCall(
                Id,
                ProviderContactInfo,
                IsConfirmed,
                AccountId,
                CallInfo,
                MediaState,
                CallParams,
                unknownFields
            )

        // Nested messages are compared through their own equals, and both strings and the flag
        // must match as well.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is TCall) return false
            return unknownFields == other.unknownFields &&
                this.Id == other.Id &&
                this.ProviderContactInfo == other.ProviderContactInfo &&
                this.IsConfirmed == other.IsConfirmed &&
                this.AccountId == other.AccountId &&
                this.CallInfo == other.CallInfo &&
                this.MediaState == other.MediaState &&
                this.CallParams == other.CallParams
        }

        override fun hashCode(): Int {
            val i = this.hashCode
            if (i != 0) {
                return i
            }
            // The hash chain mixes two helpers. HashCombiner.combine takes each String field and
            // FieldStringAppender.combineBoolean takes the flag, each given the running value and
            // 37. Null nested messages add 0.
            val combine = HashCombiner.combine(
                unknownFields.hashCode() * 37,
                37,
                this.Id
            )
            val combine2 = HashCombiner.combine(
                FieldStringAppender.combineBoolean(
                    (combine + (this.ProviderContactInfo?.hashCode() ?: 0)) * 37,
                    37,
                    this.IsConfirmed
                ),
                37,
                this.AccountId
            )
            // The remaining three nested messages are folded in the same multiply-by-37 pattern,
            // and the final value fills the cache.
            val intValue = (combine2 + (this.CallInfo?.hashCode() ?: 0)) * 37
            val intValue2 = (intValue + (this.MediaState?.hashCode() ?: 0)) * 37
            val intValue3 = (intValue2 + (this.CallParams?.hashCode() ?: 0)).also {
                this.hashCode = it
            }
            return intValue3
        }

        // Id and AccountId go through FieldStringAppender.appendField and the flag through
        // ProtoFieldHelper.appendBoolField. Nested messages are printed only when set.
        override fun toString(): String {
            val arrayList = ArrayList<String>()
            FieldStringAppender.appendField(this.Id, "Id=", arrayList)
            if (this.ProviderContactInfo != null) {
                arrayList.add("ProviderContactInfo=" + this.ProviderContactInfo)
            }
            ProtoFieldHelper.appendBoolField("IsConfirmed=", arrayList, this.IsConfirmed)
            FieldStringAppender.appendField(this.AccountId, "AccountId=", arrayList)
            if (this.CallInfo != null) {
                arrayList.add("CallInfo=" + this.CallInfo)
            }
            if (this.MediaState != null) {
                arrayList.add("MediaState=" + this.MediaState)
            }
            if (this.CallParams != null) {
                arrayList.add("CallParams=" + this.CallParams)
            }
            return arrayList.joinToString(", ", "TCall{", "}")
        }

        // Staging object with no validation. None of its fields are lists, so there is no element
        // check to bypass.
        class Builder : Message.Builder<TCall, Builder>() {
            @JvmField
            var AccountId: String = ""
            @JvmField
            var CallInfo: TCallInfo? = null
            @JvmField
            var CallParams: TCallParams? = null
            @JvmField
            var Id: String = ""
            @JvmField
            var IsConfirmed: Boolean = false
            @JvmField
            var MediaState: TMediaState? = null
            @JvmField
            var ProviderContactInfo: TProviderContactInfo? = null
            fun AccountId(_AccountId: String): Builder {
                AccountId = _AccountId
                return this
            }

            fun CallInfo(_CallInfo: TCallInfo?): Builder {
                CallInfo = _CallInfo
                return this
            }

            fun CallParams(_CallParams: TCallParams?): Builder {
                CallParams = _CallParams
                return this
            }

            fun Id(_Id: String): Builder {
                Id = _Id
                return this
            }

            fun IsConfirmed(_IsConfirmed: Boolean): Builder {
                IsConfirmed = _IsConfirmed
                return this
            }

            fun MediaState(_MediaState: TMediaState?): Builder {
                MediaState = _MediaState
                return this
            }

            fun ProviderContactInfo(_ProviderContactInfo: TProviderContactInfo?): Builder {
                ProviderContactInfo = _ProviderContactInfo
                return this
            }

            /**
             * Every builder field goes to the constructor, together with the unknown bytes
             * collected so far.
             */
            override fun build(): TCall =
                TCall(
                    Id = this.Id,
                    ProviderContactInfo = this.ProviderContactInfo,
                    IsConfirmed = this.IsConfirmed,
                    AccountId = this.AccountId,
                    CallInfo = this.CallInfo,
                    MediaState = this.MediaState,
                    CallParams = this.CallParams,
                    unknownFields = buildUnknownFields()
                )
        }

        companion object {
/**
 * Adapter for TCall. The size and both encodes must skip the same fields, because a TState that
 * nests this message writes the length from encodedSize first.
 */
@JvmField
            val ADAPTER = object : ProtoAdapter<TCall>(
                fieldEncoding = LENGTH_DELIMITED,
                type = TCall::class,
                typeUrl = "type.googleapis.com/NAlice.TPhoneCallsCapability.TCall",
                syntax = PROTO_3,
                identity = null,
                sourceFile = "alice/protos/endpoint/capabilities/phone_calls/capability.proto"
            ) {
                // Example: an Id of "c1" with IsConfirmed true costs 6 bytes. Tag 1 takes key
                // 0x0A, length 2 and the two characters (4 bytes), and tag 4 takes key 0x20 and
                // the value 1 (2 bytes).
                override fun encodedSize(value: TCall): Int {
                    var intValue = value.unknownFields.size
                    if (value.Id != "") {
                        intValue += STRING.encodedSizeWithTag(1, value.Id)
                    }
                    if (value.ProviderContactInfo != null) {
                        intValue += TProviderContactInfo.ADAPTER.encodedSizeWithTag(
                            3,
                            value.ProviderContactInfo
                        )
                    }
                    // As in the other adapters, boolEncodedSize is given the running total and its
                    // result replaces intValue.
                    if (value.IsConfirmed) {
                        intValue = ProtoFieldHelper.boolEncodedSize(value.IsConfirmed, BOOL, 4, intValue)
                    }
                    if (value.AccountId != "") {
                        intValue += STRING.encodedSizeWithTag(5, value.AccountId)
                    }
                    if (value.CallInfo != null) {
                        intValue += TCallInfo.ADAPTER.encodedSizeWithTag(6, value.CallInfo)
                    }
                    if (value.MediaState != null) {
                        intValue += TMediaState.ADAPTER.encodedSizeWithTag(7, value.MediaState)
                    }
                    return if (value.CallParams != null) {
                        intValue + TCallParams.ADAPTER.encodedSizeWithTag(8, value.CallParams)
                    } else {
                        intValue
                    }
                }

                // Forward order is tags 1, 3, 4, 5, 6, 7, 8, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: TCall) {
                    if (value.Id != "") {
                        STRING.encodeWithTag(writer, 1, value.Id)
                    }
                    if (value.ProviderContactInfo != null) {
                        TProviderContactInfo.ADAPTER.encodeWithTag(writer, 3, value.ProviderContactInfo)
                    }
                    if (value.IsConfirmed) {
                        BOOL.encodeWithTag(writer, 4, value.IsConfirmed)
                    }
                    if (value.AccountId != "") {
                        STRING.encodeWithTag(writer, 5, value.AccountId)
                    }
                    if (value.CallInfo != null) {
                        TCallInfo.ADAPTER.encodeWithTag(writer, 6, value.CallInfo)
                    }
                    if (value.MediaState != null) {
                        TMediaState.ADAPTER.encodeWithTag(writer, 7, value.MediaState)
                    }
                    if (value.CallParams != null) {
                        TCallParams.ADAPTER.encodeWithTag(writer, 8, value.CallParams)
                    }
                    writer.writeBytes(value.unknownFields)
                }

                // The same fields in reverse, tags 8 down to 1 after the unknown bytes, so the
                // output matches the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: TCall) {
                    writer.writeBytes(value.unknownFields)
                    if (value.CallParams != null) {
                        TCallParams.ADAPTER.encodeWithTag(writer, 8, value.CallParams)
                    }
                    if (value.MediaState != null) {
                        TMediaState.ADAPTER.encodeWithTag(writer, 7, value.MediaState)
                    }
                    if (value.CallInfo != null) {
                        TCallInfo.ADAPTER.encodeWithTag(writer, 6, value.CallInfo)
                    }
                    if (value.AccountId != "") {
                        STRING.encodeWithTag(writer, 5, value.AccountId)
                    }
                    if (value.IsConfirmed) {
                        BOOL.encodeWithTag(writer, 4, value.IsConfirmed)
                    }
                    if (value.ProviderContactInfo != null) {
                        TProviderContactInfo.ADAPTER.encodeWithTag(writer, 3, value.ProviderContactInfo)
                    }
                    if (value.Id != "") {
                        STRING.encodeWithTag(writer, 1, value.Id)
                    }
                }

                // Each local starts at the value encode omits. Nested messages are replaced, not
                // merged, when their tag repeats.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): TCall {
                    var id: String = ""
                    // The local named protocolContactInfo holds the ProviderContactInfo field (tag
                    // 3), not a protocol.
                    var protocolContactInfo: TProviderContactInfo? = null
                    var confirmed: Boolean = false
                    var accountId: String = ""
                    var callInfo: TCallInfo? = null
                    var mediaState: TMediaState? = null
                    var callParams: TCallParams? = null
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        val nextTag = reader.nextTag()
                        if (nextTag == -1) {
                            return TCall(
                                Id = id,
                                ProviderContactInfo = protocolContactInfo,
                                IsConfirmed = confirmed,
                                AccountId = accountId,
                                CallInfo = callInfo,
                                MediaState = mediaState,
                                CallParams = callParams,
                                unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                            )
                        }
                        // Tag 2 falls through to readUnknownField along with every tag above 8.
                        if (nextTag != 1) {
                            if (nextTag != 3) {
                                if (nextTag == 4) {
                                    confirmed = BOOL.decode(reader)
                                } else if (nextTag == 5) {
                                    accountId = STRING.decode(reader)
                                } else if (nextTag == 6) {
                                    callInfo = TCallInfo.ADAPTER.decode(reader)
                                } else if (nextTag == 7) {
                                    mediaState = TMediaState.ADAPTER.decode(reader)
                                } else if (nextTag != 8) {
                                    reader.readUnknownField(nextTag)
                                } else {
                                    callParams = TCallParams.ADAPTER.decode(reader)
                                }
                            } else {
                                protocolContactInfo = TProviderContactInfo.ADAPTER.decode(reader)
                            }
                        } else {
                            id = STRING.decode(reader)
                        }
                    }
                }

                // Only nested messages are redacted; the other fields are kept.
                override fun redact(value: TCall): TCall =
                    value.copy(
                        ProviderContactInfo = value.ProviderContactInfo?.let {
                            TProviderContactInfo.ADAPTER.redact(it)
                        },
                        CallInfo = value.CallInfo?.let { TCallInfo.ADAPTER.redact(it) },
                        MediaState = value.MediaState?.let { TMediaState.ADAPTER.redact(it) },
                        CallParams = value.CallParams?.let { TCallParams.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY
                    )
            }

            fun build(body: Builder.() -> Unit): TCall = Builder().apply(body).build()

@JvmField
            val CREATOR: Parcelable.Creator<TCall> = newCreator(ADAPTER)

            private const val serialVersionUID =0L
        }
    }

    /**
     * A microphone-muted flag and a mute-source enum, both omitted at their zero values. An
     * unmuted state with UnknownMuteSource therefore encodes to nothing.
     */
    @DefaultFieldFlagsOption(EWrapperFieldFlag.Enum.SERIALIZATION_YT)
    class TMediaState(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            schemaIndex = 0,
            jsonName = "is_mic_muted",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val IsMicMuted: Boolean = false,
        @field:WireField(
            tag = 2,
            adapter = "ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability\$TMediaState\$EMuteSource#ADAPTER",
            schemaIndex = 1,
            jsonName = "mute_source",
            label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val MuteSource: EMuteSource = EMuteSource.UnknownMuteSource,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TMediaState, TMediaState.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both fields and the unknown bytes into a fresh Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.IsMicMuted = this@TMediaState.IsMicMuted
            builder.MuteSource = this@TMediaState.MuteSource
            builder.addUnknownFields(unknownFields = unknownFields)
            return builder
        }

        fun copy(
            IsMicMuted: Boolean = this.IsMicMuted,
            MuteSource: EMuteSource = this.MuteSource,
            unknownFields: ByteString = this.unknownFields
        ): TMediaState =
            TMediaState(IsMicMuted, MuteSource, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is TMediaState) return false
            return unknownFields == other.unknownFields &&
                this.IsMicMuted == other.IsMicMuted &&
                this.MuteSource == other.MuteSource
        }

        /**
         * The flag is folded through FieldStringAppender.combineBoolean, then the enum hash is
         * added, and the result fills the cache.
         */
        override fun hashCode(): Int {
            val i = this.hashCode
            if (i != 0) {
                return i
            }
            val combineBoolean = FieldStringAppender.combineBoolean(
                unknownFields.hashCode() * 37,
                37,
                this.IsMicMuted
            )
            return (combineBoolean + this.MuteSource.hashCode()).also { this.hashCode = it }
        }

        /**
         * MuteSource is always printed. IsMicMuted goes through ProtoFieldHelper.appendBoolField.
         */
        override fun toString(): String {
            val arrayList = ArrayList<String>()
            ProtoFieldHelper.appendBoolField("IsMicMuted=", arrayList, this.IsMicMuted)
            arrayList.add("MuteSource=" + this.MuteSource)
            return arrayList.joinToString(", ", "TMediaState{", "}")
        }

        class Builder : Message.Builder<TMediaState, Builder>() {
            @JvmField
            var IsMicMuted: Boolean = false
            @JvmField
            var MuteSource: EMuteSource = EMuteSource.UnknownMuteSource
            fun IsMicMuted(_IsMicMuted: Boolean): Builder {
                IsMicMuted = _IsMicMuted
                return this
            }

            fun MuteSource(_MuteSource: EMuteSource): Builder {
                MuteSource = _MuteSource
                return this
            }

            /**
             * The constructor call is positional: the flag, then the enum, then the collected
             * unknown bytes.
             */
            override fun build(): TMediaState {
                return TMediaState(IsMicMuted, MuteSource, buildUnknownFields())
            }
        }

        /**
         * Mute source codes 0 to 2, with UnknownMuteSource (0) as the unset value.
         */
        enum class EMuteSource(override val value: Int) : WireEnum {
            UnknownMuteSource(0),
            HardwareMute(1),
            SoftwareMute(2);

            companion object {
@JvmField
                val ADAPTER = object : EnumAdapter<EMuteSource>(
                    type = EMuteSource::class,
                    syntax = PROTO_3,
                    identity = UnknownMuteSource
                ) {
                    override fun fromValue(value: Int): EMuteSource? = EMuteSource.fromValue(value)
                }

                /**
                 * Returns null for any number outside 0 to 2, which makes EnumAdapter throw
                 * EnumConstantNotFoundException. The inner return for 2 exits directly.
                 */
                @JvmStatic
                fun fromValue(value: Int): EMuteSource? {
                    if (value == 0) return UnknownMuteSource
                    if (value == 1) return HardwareMute
                    return if (value == 2) {
                        return SoftwareMute
                    } else {
                        null
                    }
                }
            }
        }

        companion object {
@JvmField
            val ADAPTER = object : ProtoAdapter<TMediaState>(
                fieldEncoding = LENGTH_DELIMITED,
                type = TMediaState::class,
                typeUrl = "type.googleapis.com/NAlice.TPhoneCallsCapability.TMediaState",
                syntax = PROTO_3,
                identity = null,
                sourceFile = "alice/protos/endpoint/capabilities/phone_calls/capability.proto"
            ) {
                // Example: IsMicMuted true with SoftwareMute costs 4 bytes: key 0x08 and value 1
                // for tag 1, then key 0x10 and value 2 for tag 2.
                override fun encodedSize(value: TMediaState): Int {
                    var intValue = value.unknownFields.size
                    if (value.IsMicMuted) {
                        intValue = ProtoFieldHelper.boolEncodedSize(value.IsMicMuted, BOOL, 1, intValue)
                    }
                    return if (value.MuteSource !== EMuteSource.UnknownMuteSource) {
                        intValue + EMuteSource.ADAPTER.encodedSizeWithTag(2, value.MuteSource)
                    } else {
                        intValue
                    }
                }

                // Forward order is tag 1, tag 2, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: TMediaState) {
                    if (value.IsMicMuted) {
                        BOOL.encodeWithTag(writer, 1, value.IsMicMuted)
                    }
                    if (value.MuteSource !== EMuteSource.UnknownMuteSource) {
                        EMuteSource.ADAPTER.encodeWithTag(writer, 2, value.MuteSource)
                    }
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order is the unknown bytes, tag 2, then tag 1, giving the same output as
                // the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: TMediaState) {
                    writer.writeBytes(value.unknownFields)
                    if (value.MuteSource !== EMuteSource.UnknownMuteSource) {
                        EMuteSource.ADAPTER.encodeWithTag(writer, 2, value.MuteSource)
                    }
                    if (value.IsMicMuted) {
                        BOOL.encodeWithTag(writer, 1, value.IsMicMuted)
                    }
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): TMediaState {
                    var isMicMuted = false
                    // muteSource only seeds source. The var is what the loop updates.
                    val muteSource: EMuteSource = EMuteSource.UnknownMuteSource
                    val beginMessage = reader.beginMessage()
                    var source: EMuteSource = muteSource
                    while (true) {
                        val nextTag = reader.nextTag()
                        if (nextTag == -1) {
                            return TMediaState(
                                IsMicMuted = isMicMuted,
                                MuteSource = source,
                                unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                            )
                        }
                        if (nextTag != 1) {
                            if (nextTag != 2) {
                                reader.readUnknownField(nextTag)
                            } else {
                                try {
                                    source = EMuteSource.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    // An unknown mute-source number leaves source at
                                    // UnknownMuteSource and is kept as an unknown varint under tag
                                    // 2.
                                    reader.addUnknownField(nextTag, VARINT, e.value.toLong())
                                }
                            }
                        } else {
                            isMicMuted = BOOL.decode(reader)
                        }
                    }
                }

                // Only the unknown bytes are cleared, and both fields are kept.
                override fun redact(value: TMediaState): TMediaState =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

            fun build(body: Builder.() -> Unit): TMediaState = Builder().apply(body).build()

@JvmField
            val CREATOR: Parcelable.Creator<TMediaState> = newCreator(ADAPTER)

            private const val serialVersionUID =0L
        }
    }

    /**
     * Media type codes 0 to 2, used by the repeated lists TSupportedProtocol.SupportedMedia and
     * TCallParams.MediaTypes. The adapter's identity is Unknown (0).
     */
    enum class EMediaType(override val value: Int) : WireEnum {
        Unknown(0),
        Audio(1),
        Video(2);

        companion object {
@JvmField
            val ADAPTER = object : EnumAdapter<EMediaType>(
                type = EMediaType::class,
                syntax = PROTO_3,
                identity = Unknown
            ) {
                override fun fromValue(value: Int): EMediaType? = EMediaType.fromValue(value)
            }

            /**
             * A when-expression mapping 0 to 2 to constants, with null for anything else.
             */
            @JvmStatic
            fun fromValue(value: Int): EMediaType? = when (value) {
                0 -> Unknown
                1 -> Audio
                2 -> Video
                else -> null
            }
        }
    }

    /**
     * Protocol codes 0 to 2. UnknownProtocol (0) is the default of TSupportedProtocol.Protocol,
     * and encoding leaves the field out when it holds this constant.
     */
    enum class EProtocol(override val value: Int) : WireEnum {
        UnknownProtocol(0),
        Sip(1),
        Webrtc(2);

        companion object {
@JvmField
            val ADAPTER = object : EnumAdapter<EProtocol>(
                type = EProtocol::class,
                syntax = PROTO_3,
                identity = UnknownProtocol
            ) {
                override fun fromValue(value: Int): EProtocol? = EProtocol.fromValue(value)
            }

            /**
             * Returns null for numbers outside 0 to 2, so decoding turns them into unknown fields.
             */
            @JvmStatic
            fun fromValue(value: Int): EProtocol? = when (value) {
                0 -> UnknownProtocol
                1 -> Sip
                2 -> Webrtc
                else -> null
            }
        }
    }

    /**
     * Provider codes 0 to 3. UnknownTSP (0) is the default of TSupportedProtocol.Provider, and the
     * encoder omits the field when it holds this constant.
     */
    enum class ETelephoneServiceProvider(override val value: Int) : WireEnum {
        UnknownTSP(0),
        Megafon(1),
        Ats(2),
        Mts(3);

        companion object {
@JvmField
            val ADAPTER = object : EnumAdapter<ETelephoneServiceProvider>(
                type = ETelephoneServiceProvider::class,
                syntax = PROTO_3,
                identity = UnknownTSP
            ) {
                override fun fromValue(value: Int): ETelephoneServiceProvider? =
                    ETelephoneServiceProvider.fromValue(value)
            }

            /**
             * Maps 0 to 3 to constants and anything else to null. On null, TSupportedProtocol's
             * decoder stores the raw number under tag 1.
             */
            @JvmStatic
            fun fromValue(value: Int): ETelephoneServiceProvider? = when (value) {
                0 -> UnknownTSP
                1 -> Megafon
                2 -> Ats
                3 -> Mts
                else -> null
            }
        }
    }
}
