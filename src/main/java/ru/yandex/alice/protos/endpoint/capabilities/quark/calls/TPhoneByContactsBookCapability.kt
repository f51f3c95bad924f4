/*
 * Models a proto3 capability message and its nested messages as immutable Kotlin classes that Wire
 * can serialize: a top-level capability with optional meta, parameters and state parts, plus a
 * directive message that lists contacts, each with an index, a selection callback, a name and
 * phone numbers. Each class is paired with a ProtoAdapter in its companion object that computes
 * encoded size, encodes forward or in reverse, decodes and redacts. Decoding walks the tags in a
 * loop and assigns known ones, while any other tag is kept as raw bytes in unknownFields so
 * re-encoding does not drop it. Fields equal to their proto3 default (0, empty string, false,
 * null, empty list) are never written, so they decode back to that same default.
 */
package ru.yandex.alice.protos.endpoint.capabilities.quark.calls

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

import ru.yandex.alice.protos.api.typed_callbacks.quark.calls.TTypedCallbackRequest
import ru.yandex.alice.protos.endpoint.quark.calls.TCapability

/**
 * Each of the three parts is nullable, and null means the field is absent from the wire; a
 * non-null but empty part is still written, so presence survives a round trip.
 */
class TPhoneByContactsBookCapability(
        @field:WireField(
                tag = 1,
                adapter = "ru.yandex.alice.protos.endpoint.quark.calls.TCapability\$TMeta#ADAPTER",
                schemaIndex = 0,
                label = WireField.Label.OMIT_IDENTITY
        )
        val meta: TCapability.TMeta? = null,
        @field:WireField(
                tag = 2,
                adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneByContactsBookCapability\$TParameters#ADAPTER",
                schemaIndex = 1,
                label = WireField.Label.OMIT_IDENTITY
        )
        val parameters: TParameters? = null,
        @field:WireField(
                tag = 3,
                adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneByContactsBookCapability\$TState#ADAPTER",
                schemaIndex = 2,
                label = WireField.Label.OMIT_IDENTITY
        )
        val state: TState? = null,
        unknownFields: ByteString = ByteString.EMPTY

) : Message<TPhoneByContactsBookCapability, Nothing>(ADAPTER, unknownFields) {
    /**
     * Carries a repeated contact list under tag 1 and a name under tag 1000; the contacts
     * constructor argument is a plain parameter, and the stored property is declared in the body.
     */
    class TContactDirective(
            contacts: List<TContact> = emptyList(),
            @field:WireField(
                    tag = 1000,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    schemaIndex = 1,
                    label = WireField.Label.OMIT_IDENTITY
            )
            val name: String = "",
            unknownFields: ByteString = ByteString.EMPTY

    ) : Message<TContactDirective, Nothing>(ADAPTER, unknownFields) {
        /**
         * The WireField annotation sits on the body property because the contacts constructor
         * parameter is not itself a property.
         */
        @field:WireField(
                tag = 1,
                adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneByContactsBookCapability\$TContactDirective\$TContact#ADAPTER",
                schemaIndex = 0,
                label = WireField.Label.REPEATED
        )
        /**
         * Decoding passes its own ArrayList here, so this stored value is the list that reads of
         * contacts return, not the raw argument.
         */
        val contacts: List<TContact> = immutableCopyOf("contacts", contacts)

        /**
         * One selectable contact: index is a proto uint32 held in a Kotlin Int, onSelectCallback
         * is an optional nested request message, and phones is a repeated string field declared in
         * the body.
         */
        class TContact(
                @field:WireField(
                        tag = 1,
                        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                        schemaIndex = 0,
                        label = WireField.Label.OMIT_IDENTITY
                )
                val index: Int = 0,
                @field:WireField(
                        tag = 2,
                        adapter = "ru.yandex.alice.protos.api.typed_callbacks.quark.calls.TTypedCallbackRequest#ADAPTER",
                        jsonName = "on_select_callback",
                        schemaIndex = 1,
                        label = WireField.Label.OMIT_IDENTITY
                )
                val onSelectCallback: TTypedCallbackRequest? = null,
                @field:WireField(
                        tag = 3,
                        adapter = "com.squareup.wire.ProtoAdapter#STRING",
                        schemaIndex = 2,
                        label = WireField.Label.OMIT_IDENTITY
                )
                val name: String = "",
                phones: List<String> = emptyList(),
                unknownFields: ByteString = ByteString.EMPTY

        ) : Message<TContact, Nothing>(ADAPTER, unknownFields) {
            @field:WireField(
                    tag = 4,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    schemaIndex = 3,
                    label = WireField.Label.REPEATED
            )
            // Backs the repeated tag 4; an empty list is the default and adds nothing to the
            // encoded output.
            val phones: List<String> = immutableCopyOf("phones", phones)

            companion object {
                // Length-delimited adapter for TContact, registered under its type URL with proto3
                // syntax; every encode, decode and redact of a contact, including each contact
                // inside a directive, goes through it.
                @JvmField
                val ADAPTER: ProtoAdapter<TContact> = object : ProtoAdapter<TContact>(
                        FieldEncoding.LENGTH_DELIMITED,
                        TContact::class,
                        "type.googleapis.com/NAlice.TPhoneByContactsBookCapability.TContactDirective.TContact",
                        PROTO_3,
                        null,
                        "alice/protos/endpoint/capabilities/phone_by_contacts_book/capability.proto"
                ) {
                    // Must report exactly the byte count that encode produces, since a writer uses
                    // it for the length prefix of an enclosing message. Example: index 3 and name
                    // "Bob" with no phones and no unknown bytes give 2 bytes for tag 1 (tag byte
                    // plus one-byte varint) and 5 bytes for tag 3 (tag, length, three characters),
                    // 7 in total.
                    override fun encodedSize(value: TContact): Int {
                        var size = value.unknownFields.size
                        if (value.index != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.index)
                        if (value.onSelectCallback != null) size += TTypedCallbackRequest.ADAPTER.encodedSizeWithTag(
                                2,
                                value.onSelectCallback
                        )
                        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                        // The repeated adapter counts a tag and a length-prefixed string for each
                        // element, so an empty list contributes zero and no default check is
                        // needed.
                        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.phones)
                        return size
                    }

                    // Writes fields in ascending tag order, then appends the preserved unknown
                    // bytes; the skip conditions must match those in encodedSize.
                    override fun encode(writer: ProtoWriter, value: TContact) {
                        if (value.index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.index)
                        if (value.onSelectCallback != null) TTypedCallbackRequest.ADAPTER.encodeWithTag(
                                writer,
                                2,
                                value.onSelectCallback
                        )
                        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.phones)
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter fills its buffer from the end, so the calls run in the
                    // opposite order to the forward encode: unknown bytes first, then tag 4 down
                    // to tag 1, giving the same final byte layout.
                    override fun encode(writer: ReverseProtoWriter, value: TContact) {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.phones)
                        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                        if (value.onSelectCallback != null) TTypedCallbackRequest.ADAPTER.encodeWithTag(
                                writer,
                                2,
                                value.onSelectCallback
                        )
                        if (value.index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.index)
                    }

                    // Starts from the proto3 defaults, so any tag missing from the input leaves
                    // its default in place. The loop ends when nextTag returns -1 at the end of
                    // this message, and the token from beginMessage is needed to collect the
                    // skipped bytes as unknownFields.
                    override fun decode(reader: ProtoReader): TContact {
                        var index = 0
                        var onSelectCallback: TTypedCallbackRequest? = null
                        var name = ""
                        val phones = ArrayList<String>()
                        val token = reader.beginMessage()
                        while (true) {
                            val tag = reader.nextTag()
                            if (tag == -1) break
                            when (tag) {
                                // A uint32 above Int.MAX_VALUE lands in the Int as a negative
                                // number, for example 4294967295 becomes -1; encode only checks
                                // for non-zero, so such a value is still written back.
                                1 -> index = ProtoAdapter.UINT32.decode(reader)
                                // If tag 2 appears more than once, the later decoded message
                                // replaces the earlier one rather than being merged with it.
                                2 -> onSelectCallback = TTypedCallbackRequest.ADAPTER.decode(reader)
                                3 -> name = ProtoAdapter.STRING.decode(reader)
                                // Every tag-4 occurrence appends one phone, keeping the wire
                                // order.
                                4 -> phones.add(ProtoAdapter.STRING.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return TContact(
                                index = index,
                                onSelectCallback = onSelectCallback,
                                name = name,
                                phones = phones,
                                unknownFields = reader.endMessageAndGetUnknownFields(token)
                        )
                    }

                    // Drops unknown bytes and redacts the nested callback when present; index,
                    // name and phones are returned unchanged.
                    override fun redact(value: TContact): TContact = value.copy(
                            onSelectCallback = value.onSelectCallback?.let(TTypedCallbackRequest.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                    )
                }

                // Fixed serialization version for the Message base type; keep it unchanged so
                // serialized instances stay compatible.
                private const val serialVersionUID: Long = 0L
            }

            @Deprecated(
                    message = "Builders are only available in a javaInterop build",
                    level = DeprecationLevel.HIDDEN
            )
            // Always throws; the HIDDEN deprecation level keeps Kotlin callers from reaching it,
            // so build changed values with copy instead.
            override fun newBuilder(): Nothing {
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
            }

            // Since all fields are read-only, this is the way to derive a changed contact; any
            // argument left out keeps the current value, including unknownFields.
            fun copy(
                    index: Int = this.index,
                    onSelectCallback: TTypedCallbackRequest? = this.onSelectCallback,
                    name: String = this.name,
                    phones: List<String> = this.phones,
                    unknownFields: ByteString = this.unknownFields
            ) = TContact(index, onSelectCallback, name, phones, unknownFields)

            // index and name are always listed, the callback only when present and phones only
            // when non-empty, with strings passed through sanitize. Example: index 2 and name
            // "Ann" with nothing else give TContact{index=2, name=Ann}.
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += "index=$index"
                if (onSelectCallback != null) result += "onSelectCallback=$onSelectCallback"
                result += "name=${sanitize(name)}"
                if (phones.isNotEmpty()) result += "phones=${sanitize(phones)}"
                return result.joinToString(prefix = "TContact{", separator = ", ", postfix = "}")
            }

            // Unknown bytes take part in equality, so two contacts with the same known fields but
            // different preserved unknown data are not equal.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TContact) return false
                if (unknownFields != other.unknownFields) return false
                if (index != other.index) return false
                if (onSelectCallback != other.onSelectCallback) return false
                if (name != other.name) return false
                if (phones != other.phones) return false
                return true
            }

            // The result is cached in the base class field, with 0 meaning not yet computed; a
            // hash that happens to be 0 is simply recomputed on each call. Fields are folded in
            // with a multiplier of 37 in declaration order, after unknownFields.
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + index.hashCode()
                    result = result * 37 + (onSelectCallback?.hashCode() ?: 0)
                    result = result * 37 + name.hashCode()
                    result = result * 37 + phones.hashCode()
                    super.hashCode = result
                }
                return result
            }
        }

        /**
         * Always throws; use copy to derive a changed directive.
         */
        @Deprecated(
                message = "Builders are only available in a javaInterop build",
                level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Any argument left out keeps the current value; a new contacts list goes through the same
         * constructor path as decoding.
         */
        fun copy(
                contacts: List<TContact> = this.contacts,
                name: String = this.name,
                unknownFields: ByteString = this.unknownFields
        ) = TContactDirective(contacts, name, unknownFields)

        /**
         * Contacts are shown only when the list is non-empty, while name is always shown, so an
         * empty directive prints TContactDirective{name=}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (contacts.isNotEmpty()) result += "contacts=$contacts"
            result += "name=${sanitize(name)}"
            return result.joinToString(prefix = "TContactDirective{", separator = ", ", postfix = "}")
        }

        /**
         * Equality covers unknown bytes, the contact list in order and the name.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TContactDirective) return false
            if (unknownFields != other.unknownFields) return false
            if (contacts != other.contacts) return false
            if (name != other.name) return false
            return true
        }

        /**
         * Cached like the other messages; contacts.hashCode() depends on each TContact hash and on
         * list order.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + contacts.hashCode()
                result = result * 37 + name.hashCode()
                super.hashCode = result
            }
            return result
        }

        companion object {
            /**
             * Adapter for the directive; contacts are delegated element by element to
             * TContact.ADAPTER.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TContactDirective> = object : ProtoAdapter<TContactDirective>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TContactDirective::class,
                    "type.googleapis.com/NAlice.TPhoneByContactsBookCapability.TContactDirective",
                    PROTO_3,
                    null,
                    "alice/protos/endpoint/capabilities/phone_by_contacts_book/capability.proto"
            ) {
                // Tag 1000 needs a two-byte key, because the field key (1000 shl 3) or 2 = 8002 is
                // above 127 and below 16384. Example: name "x" costs 2 + 1 + 1 = 4 bytes, and an
                // empty name costs nothing.
                override fun encodedSize(value: TContactDirective): Int {
                    var size = value.unknownFields.size
                    size += TContact.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contacts)
                    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.name)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TContactDirective) {
                    // Contacts are written before the name even though they are listed second in
                    // the constructor, because output follows ascending tag order.
                    TContact.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contacts)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.name)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order of the forward encode: unknown bytes, then the name, then the
                // contacts, so the final layout is the same.
                override fun encode(writer: ReverseProtoWriter, value: TContactDirective) {
                    writer.writeBytes(value.unknownFields)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.name)
                    TContact.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contacts)
                }

                // Each tag-1 occurrence decodes one nested contact and appends it; a repeated tag
                // 1000 keeps only the last name read.
                override fun decode(reader: ProtoReader): TContactDirective {
                    val contacts = ArrayList<TContact>()
                    var name = ""
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            1 -> contacts.add(TContact.ADAPTER.decode(reader))
                            1000 -> name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TContactDirective(
                            contacts = contacts,
                            name = name,
                            unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Each contact is redacted through TContact.ADAPTER, so their callbacks lose
                // redacted data and their unknown bytes, and the directive's own unknown bytes are
                // dropped; name is kept.
                override fun redact(value: TContactDirective): TContactDirective = value.copy(
                        contacts = value.contacts.redactElements(TContact.ADAPTER),
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Declares no fields, so anything read for it from the wire is kept only as unknown bytes.
     */
    class TParameters(
            unknownFields: ByteString = ByteString.EMPTY

    ) : Message<TParameters, Nothing>(ADAPTER, unknownFields) {
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TParameters> = object : ProtoAdapter<TParameters>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TParameters::class,
                    "type.googleapis.com/NAlice.TPhoneByContactsBookCapability.TParameters",
                    PROTO_3,
                    null,
                    "alice/protos/endpoint/capabilities/phone_by_contacts_book/capability.proto"
            ) {
                // With no declared fields, the size is just the preserved unknown bytes, which is
                // 0 for a default instance.
                override fun encodedSize(value: TParameters): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TParameters) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag falls into the else branch, so all content is buffered and returned
                // through endMessageAndGetUnknownFields.
                override fun decode(reader: ProtoReader): TParameters {
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TParameters(
                            unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Redaction empties the message completely, since unknown bytes are its only
                // content.
                override fun redact(value: TParameters): TParameters = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }

        @Deprecated(
                message = "Builders are only available in a javaInterop build",
                level = DeprecationLevel.HIDDEN
        )
        /**
         * Always throws; use copy instead.
         */
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        fun copy(unknownFields: ByteString = this.unknownFields) = TParameters(unknownFields)

        /**
         * Always prints TParameters{} because unknown bytes are never listed.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            return result.joinToString(prefix = "TParameters{", separator = ", ", postfix = "}")
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TParameters) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Not cached, unlike the other messages; it is the unknown-bytes hash, which matches
         * equals because equality compares only those bytes.
         */
        override fun hashCode(): Int = unknownFields.hashCode()
    }

    /**
     * Holds one proto3 bool, isEnabled, under tag 1.
     */
    class TState(
            @field:WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                    jsonName = "is_enabled",
                    schemaIndex = 0,
                    label = WireField.Label.OMIT_IDENTITY
            )
            val isEnabled: Boolean = false,
            unknownFields: ByteString = ByteString.EMPTY

    ) : Message<TState, Nothing>(ADAPTER, unknownFields) {
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TState> = object : ProtoAdapter<TState>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TState::class,
                    "type.googleapis.com/NAlice.TPhoneByContactsBookCapability.TState",
                    PROTO_3,
                    null,
                    "alice/protos/endpoint/capabilities/phone_by_contacts_book/capability.proto"
            ) {
                override fun encodedSize(value: TState): Int {
                    var size = value.unknownFields.size
                    // false is the default and is omitted; true costs 2 bytes, one tag byte and
                    // one varint byte.
                    if (value.isEnabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isEnabled)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: TState) {
                    if (value.isEnabled) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isEnabled)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TState) {
                    writer.writeBytes(value.unknownFields)
                    if (value.isEnabled) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isEnabled)
                }

                // A message with no tag 1 decodes as isEnabled false, the same as one that
                // explicitly carried false.
                override fun decode(reader: ProtoReader): TState {
                    var isEnabled = false
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            1 -> isEnabled = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TState(
                            isEnabled = isEnabled,
                            unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only the unknown bytes are dropped; isEnabled is kept.
                override fun redact(value: TState): TState = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }

        @Deprecated(
                message = "Builders are only available in a javaInterop build",
                level = DeprecationLevel.HIDDEN
        )
        /**
         * Always throws; use copy instead.
         */
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        fun copy(
                isEnabled: Boolean = this.isEnabled,
                unknownFields: ByteString = this.unknownFields
        ) = TState(isEnabled, unknownFields)

        /**
         * isEnabled is always printed, so a default instance shows TState{isEnabled=false}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += "isEnabled=$isEnabled"
            return result.joinToString(prefix = "TState{", separator = ", ", postfix = "}")
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TState) return false
            if (unknownFields != other.unknownFields) return false
            if (isEnabled != other.isEnabled) return false
            return true
        }

        /**
         * Cached like the other messages; the Boolean hash is folded in after the unknown-bytes
         * hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + isEnabled.hashCode()
                super.hashCode = result
            }
            return result
        }
    }

    @Deprecated(
            message = "Builders are only available in a javaInterop build",
            level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; derive changed values through copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Any argument left out keeps the current value; passing null for a part removes it from the
     * encoded output.
     */
    fun copy(
            meta: TCapability.TMeta? = this.meta,
            parameters: TParameters? = this.parameters,
            state: TState? = this.state,
            unknownFields: ByteString = this.unknownFields
    ) = TPhoneByContactsBookCapability(meta, parameters, state, unknownFields)

    /**
     * Absent parts are left out, so an instance with all three parts null prints
     * TPhoneByContactsBookCapability{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (meta != null) result += "meta=$meta"
        if (parameters != null) result += "parameters=$parameters"
        if (state != null) result += "state=$state"
        return result.joinToString(prefix = "TPhoneByContactsBookCapability{", separator = ", ", postfix = "}")
    }

    /**
     * Each nested part is compared with its own equals, so a null part and an empty non-null part
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TPhoneByContactsBookCapability) return false
        if (unknownFields != other.unknownFields) return false
        if (meta != other.meta) return false
        if (parameters != other.parameters) return false
        if (state != other.state) return false
        return true
    }

    /**
     * hashCode on a nullable part uses the Kotlin extension for nullable types, which yields 0 for
     * null, so absent parts add 0 before the next multiply by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + meta.hashCode()
            result = result * 37 + parameters.hashCode()
            result = result * 37 + state.hashCode()
            super.hashCode = result
        }
        return result
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TPhoneByContactsBookCapability> = object :
                ProtoAdapter<TPhoneByContactsBookCapability>(
                        FieldEncoding.LENGTH_DELIMITED,
                        TPhoneByContactsBookCapability::class,
                        "type.googleapis.com/NAlice.TPhoneByContactsBookCapability",
                        PROTO_3,
                        null,
                        "alice/protos/endpoint/capabilities/phone_by_contacts_book/capability.proto"
                ) {
            // Each present part adds its tag, its length prefix and its body. Example: a non-null
            // empty TParameters adds 2 bytes, the tag byte for field 2 and a zero length, while a
            // null one adds nothing.
            override fun encodedSize(value: TPhoneByContactsBookCapability): Int {
                var size = value.unknownFields.size
                if (value.meta != null) size += TCapability.TMeta.ADAPTER.encodedSizeWithTag(1, value.meta)
                if (value.parameters != null) size += TParameters.ADAPTER.encodedSizeWithTag(2, value.parameters)
                if (value.state != null) size += TState.ADAPTER.encodedSizeWithTag(3, value.state)
                return size
            }

            // Parts are written in tag order 1, 2, 3, then the preserved unknown bytes; the null
            // checks mirror encodedSize.
            override fun encode(writer: ProtoWriter, value: TPhoneByContactsBookCapability) {
                if (value.meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.meta)
                if (value.parameters != null) TParameters.ADAPTER.encodeWithTag(writer, 2, value.parameters)
                if (value.state != null) TState.ADAPTER.encodeWithTag(writer, 3, value.state)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order of the forward encode, so the unknown bytes end up last in the final
            // output.
            override fun encode(writer: ReverseProtoWriter, value: TPhoneByContactsBookCapability) {
                writer.writeBytes(value.unknownFields)
                if (value.state != null) TState.ADAPTER.encodeWithTag(writer, 3, value.state)
                if (value.parameters != null) TParameters.ADAPTER.encodeWithTag(writer, 2, value.parameters)
                if (value.meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.meta)
            }

            // Parts missing from the input stay null; if a part's tag repeats, the later decoded
            // message replaces the earlier one instead of merging into it.
            override fun decode(reader: ProtoReader): TPhoneByContactsBookCapability {
                var meta: TCapability.TMeta? = null
                var parameters: TParameters? = null
                var state: TState? = null
                val token = reader.beginMessage()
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
                return TPhoneByContactsBookCapability(
                        meta = meta,
                        parameters = parameters,
                        state = state,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each present part is redacted by its own adapter and absent parts stay null; the
            // top-level unknown bytes are dropped.
            override fun redact(value: TPhoneByContactsBookCapability): TPhoneByContactsBookCapability = value.copy(
                    meta = value.meta?.let(TCapability.TMeta.ADAPTER::redact),
                    parameters = value.parameters?.let(TParameters.ADAPTER::redact),
                    state = value.state?.let(TState.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
