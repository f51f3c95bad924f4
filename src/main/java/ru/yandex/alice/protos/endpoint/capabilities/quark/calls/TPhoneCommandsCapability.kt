/*
 * Models a proto3 capability message with Wire and okio: an outer message holding optional meta,
 * parameters and state, plus a directive message carrying a call-type enum and a name. Every
 * message type has a companion ProtoAdapter that computes the encoded size, encodes with a forward
 * or a reverse writer, decodes and redacts. The outer adapter hands its nested fields to the
 * nested adapters and to the TCapability.TMeta adapter. Tags a decoder does not recognise are kept
 * as raw unknownFields bytes and written back after the known fields, so they survive a decode and
 * re-encode.
 */
package ru.yandex.alice.protos.endpoint.capabilities.quark.calls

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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import ru.yandex.alice.protos.endpoint.quark.calls.TCapability
import unnamed.JavaInteropOnly

/**
 * A null field means absent: the adapter writes nothing for it and leaves it null on decode when
 * its tag never appears, so null and an empty nested message stay distinguishable.
 */
class TPhoneCommandsCapability(
  @field:WireField(
    tag = 1,
    adapter = "ru.yandex.alice.protos.endpoint.quark.calls.TCapability\$TMeta#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val meta: TCapability.TMeta? = null,
  @field:WireField(
    tag = 2,
    adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneCommandsCapability${'$'}TParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val parameters: TParameters? = null,
  @field:WireField(
    tag = 3,
    adapter = "ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneCommandsCapability${'$'}TState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val state: TState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TPhoneCommandsCapability, Nothing>(ADAPTER, unknownFields) {
  /**
   * Fields that are not overridden keep the same references; redact builds on this to replace only
   * what it clears.
   */
  public fun copy(
    meta: TCapability.TMeta? = this.meta,
    parameters: TParameters? = this.parameters,
    state: TState? = this.state,
    unknownFields: ByteString = this.unknownFields,
  ): TPhoneCommandsCapability = TPhoneCommandsCapability(meta, parameters, state, unknownFields)

  /**
   * unknownFields are compared first, so two messages with equal known fields but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TPhoneCommandsCapability) return false
    if (unknownFields != other.unknownFields) return false
    if (meta != other.meta) return false
    if (parameters != other.parameters) return false
    if (state != other.state) return false
    return true
  }

  /**
   * A stored value of 0 means not yet computed. If the combined hash really is 0, it is recomputed
   * on every call, with the same result. With all three fields null the result is
   * unknownFields.hashCode() times 50653 (37 cubed), wrapping silently in Int arithmetic.
   */
  public override fun hashCode(): Int {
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
   * Always throws, so new instances come from the constructor or copy.
   */
  @JavaInteropOnly
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Only non-null fields are listed; a message with just an empty state prints as
   * TPhoneCommandsCapability{state=TState{}}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (meta != null) result += """meta=$meta"""
    if (parameters != null) result += """parameters=$parameters"""
    if (state != null) result += """state=$state"""
    return result.joinToString(prefix = "TPhoneCommandsCapability{", separator = ", ", postfix = "}")
  }

  /**
   * Declares no fields of its own. Every tag it reads lands in unknownFields, so whatever bytes
   * arrive are kept across decode and encode.
   */
  public class TParameters(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TParameters, Nothing>(ADAPTER, unknownFields) {
    public fun copy(unknownFields: ByteString = this.unknownFields): TParameters =
        TParameters(unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TParameters) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer message, this hash is not cached; it follows equals by covering only
     * unknownFields.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    @JavaInteropOnly
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The replace finds no match in this literal, so the result is always TParameters{}, with
     * unknown bytes left out.
     */
    public override fun toString(): String = "TParameters{}".replace("{, ", "{")

    public companion object {
      // Registered as length-delimited proto3 with its type URL and schema path, which is how the
      // outer adapter embeds it under tag 2.
      @JvmField
      public val ADAPTER: ProtoAdapter<TParameters> = object : ProtoAdapter<TParameters>(
        FieldEncoding.LENGTH_DELIMITED,
        TParameters::class,
        "type.googleapis.com/NAlice.TPhoneCommandsCapability.TParameters",
        Syntax.PROTO_3,
        null,
        "alice/protos/endpoint/capabilities/phone_commands/capability.proto"
      ) {
        // The size is just the byte count of unknownFields, so an instance with none encodes to
        // zero bytes.
        public override fun encodedSize(`value`: TParameters): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: TParameters): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: TParameters): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag gathers each field passed to readUnknownField and returns the collected bytes
        // once the message ends.
        public override fun decode(reader: ProtoReader): TParameters {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return TParameters(
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes, leaving an empty message.
        public override fun redact(`value`: TParameters): TParameters = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Both fields use proto3 identity handling: type Unknown and an empty name are the defaults and
   * are never written.
   */
  public class TPhoneGetLastCalledContactDirective(
    @field:WireField(
      tag = 1,
      adapter =
          "ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneCommandsCapability${'$'}TPhoneGetLastCalledContactDirective${'$'}ECallType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val type: ECallType = ECallType.Unknown,
    @field:WireField(
      tag = 1000,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val name: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TPhoneGetLastCalledContactDirective, Nothing>(ADAPTER, unknownFields) {
    public fun copy(
      type: ECallType = this.type,
      name: String = this.name,
      unknownFields: ByteString = this.unknownFields,
    ): TPhoneGetLastCalledContactDirective = TPhoneGetLastCalledContactDirective(type, name,
        unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TPhoneGetLastCalledContactDirective) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (name != other.name) return false
      return true
    }

    /**
     * Neither field can be null, so both always take part in the hash, which is cached the same
     * way as in the outer message.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + name.hashCode()
        super.hashCode = result
      }
      return result
    }

    @JavaInteropOnly
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both fields are always printed, even at their defaults, and name goes through Wire's
     * sanitize before joining.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """type=$type"""
      result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "TPhoneGetLastCalledContactDirective{", separator = ", ",
          postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TPhoneGetLastCalledContactDirective> = object : ProtoAdapter<TPhoneGetLastCalledContactDirective>(
        FieldEncoding.LENGTH_DELIMITED,
        TPhoneGetLastCalledContactDirective::class,
        "type.googleapis.com/NAlice.TPhoneCommandsCapability.TPhoneGetLastCalledContactDirective",
        Syntax.PROTO_3,
        null,
        "alice/protos/endpoint/capabilities/phone_commands/capability.proto"
      ) {
        // Tag 1000 with wire type 2 gives the key 8002, which needs a two-byte varint. For
        // example, type Incoming plus name "ab" costs 2 bytes (key and value) plus 5 bytes (key,
        // length, two chars), so 7 in total.
        public override fun encodedSize(`value`: TPhoneGetLastCalledContactDirective): Int {
          var size = value.unknownFields.size
          if (value.type != ECallType.Unknown) size += ECallType.ADAPTER.encodedSizeWithTag(1,
              value.type)
          if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.name)
          return size
        }

        // Writes fields in ascending tag order, then the unknown bytes.
        public override fun encode(writer: ProtoWriter,
            `value`: TPhoneGetLastCalledContactDirective): Unit {
          if (value.type != ECallType.Unknown) ECallType.ADAPTER.encodeWithTag(writer, 1, value.type)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.name)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the end backwards, so the steps run in the
        // opposite order to yield the same byte layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter,
            `value`: TPhoneGetLastCalledContactDirective): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.name)
          if (value.type != ECallType.Unknown) ECallType.ADAPTER.encodeWithTag(writer, 1, value.type)
        }

        // Locals start at the proto3 defaults, and a repeated tag overwrites, so the last value
        // read wins.
        public override fun decode(reader: ProtoReader): TPhoneGetLastCalledContactDirective {
          var type: ECallType = ECallType.Unknown
          var name: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A number with no constant, such as 3, raises EnumConstantNotFoundException. It is
              // stored as a varint unknown field under tag 1 so it is re-encoded, while type keeps
              // its previous value.
              1 -> try {
                type = ECallType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              1000 -> name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TPhoneGetLastCalledContactDirective(
            type = type,
            name = name,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; type and name are kept as they are.
        public override
            fun redact(`value`: TPhoneGetLastCalledContactDirective): TPhoneGetLastCalledContactDirective = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Each constant's value is its number on the wire.
     */
    public enum class ECallType(
      override val `value`: Int,
    ) : WireEnum {
      Unknown(0),
      Incoming(1),
      Outgoing(2),
      ;

      public companion object {
        /**
         * Unknown is passed as the proto3 identity constant for this adapter.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ECallType> = object : EnumAdapter<ECallType>(
          ECallType::class,
          Syntax.PROTO_3,
          ECallType.Unknown
        ) {
          override fun fromValue(`value`: Int): ECallType? = ECallType.fromValue(value)
        }

        /**
         * Returns null for any number other than 0, 1 or 2; the adapter turns that null into the
         * exception caught in decode.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): ECallType? = when (value) {
          0 -> Unknown
          1 -> Incoming
          2 -> Outgoing
          else -> null
        }
      }
    }
  }

  /**
   * Like TParameters, it has no declared fields, and all decoded tags go to unknownFields.
   */
  public class TState(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TState, Nothing>(ADAPTER, unknownFields) {
    public fun copy(unknownFields: ByteString = this.unknownFields): TState =
        TState(unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TState) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached; it covers only unknownFields, in line with equals.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    @JavaInteropOnly
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Always yields TState{}, because the replace never matches.
     */
    public override fun toString(): String = "TState{}".replace("{, ", "{")

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TState> = object : ProtoAdapter<TState>(
        FieldEncoding.LENGTH_DELIMITED,
        TState::class,
        "type.googleapis.com/NAlice.TPhoneCommandsCapability.TState",
        Syntax.PROTO_3,
        null,
        "alice/protos/endpoint/capabilities/phone_commands/capability.proto"
      ) {
        // An instance with no unknown bytes encodes to zero bytes.
        public override fun encodedSize(`value`: TState): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: TState): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: TState): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // Each tag is read as an unknown field and collected by forEachTag.
        public override fun decode(reader: ProtoReader): TState {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return TState(
            unknownFields = unknownFields
          )
        }

        // Clearing unknownFields leaves nothing, so the redacted value is empty.
        public override fun redact(`value`: TState): TState = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Embeds the nested messages as length-delimited fields 1, 2 and 3 and delegates their bodies to
   * their own adapters.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TPhoneCommandsCapability> = object :
        ProtoAdapter<TPhoneCommandsCapability>(
      FieldEncoding.LENGTH_DELIMITED,
      TPhoneCommandsCapability::class,
      "type.googleapis.com/NAlice.TPhoneCommandsCapability",
      Syntax.PROTO_3,
      null,
      "alice/protos/endpoint/capabilities/phone_commands/capability.proto"
    ) {
      // A present nested message costs its key, a length varint and its body. For example, an
      // empty TState costs 2 bytes (key 0x1A and length 0) but is still written, which keeps it
      // apart from null.
      public override fun encodedSize(`value`: TPhoneCommandsCapability): Int {
        var size = value.unknownFields.size
        if (value.meta != null) size += TCapability.TMeta.ADAPTER.encodedSizeWithTag(1, value.meta)
        if (value.parameters != null) size += TPhoneCommandsCapability.TParameters.ADAPTER.encodedSizeWithTag(2, value.parameters)
        if (value.state != null) size += TPhoneCommandsCapability.TState.ADAPTER.encodedSizeWithTag(3, value.state)
        return size
      }

      // Known fields go out in tag order, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TPhoneCommandsCapability): Unit {
        if (value.meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.meta)
        if (value.parameters != null) TPhoneCommandsCapability.TParameters.ADAPTER.encodeWithTag(writer,
            2, value.parameters)
        if (value.state != null) TPhoneCommandsCapability.TState.ADAPTER.encodeWithTag(writer, 3,
            value.state)
        writer.writeBytes(value.unknownFields)
      }

      // Steps mirror the forward encode in reverse so that the reverse writer produces identical
      // bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: TPhoneCommandsCapability): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.state != null) TPhoneCommandsCapability.TState.ADAPTER.encodeWithTag(writer, 3,
            value.state)
        if (value.parameters != null) TPhoneCommandsCapability.TParameters.ADAPTER.encodeWithTag(writer,
            2, value.parameters)
        if (value.meta != null) TCapability.TMeta.ADAPTER.encodeWithTag(writer, 1, value.meta)
      }

      // All three start null and stay null unless their tag shows up.
      public override fun decode(reader: ProtoReader): TPhoneCommandsCapability {
        var meta: TCapability.TMeta? = null
        var parameters: TParameters? = null
        var state: TState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier value instead of merging into it.
            1 -> meta = TCapability.TMeta.ADAPTER.decode(reader)
            2 -> parameters = TPhoneCommandsCapability.TParameters.ADAPTER.decode(reader)
            3 -> state = TPhoneCommandsCapability.TState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TPhoneCommandsCapability(
          meta = meta,
          parameters = parameters,
          state = state,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message through its own adapter, keeps nulls
      // as null and drops this level's unknown bytes.
      public override fun redact(`value`: TPhoneCommandsCapability): TPhoneCommandsCapability = value.copy(
        meta = value.meta?.let(TCapability.TMeta.ADAPTER::redact),
        parameters = value.parameters?.let(TPhoneCommandsCapability.TParameters.ADAPTER::redact),
        state = value.state?.let(TPhoneCommandsCapability.TState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
