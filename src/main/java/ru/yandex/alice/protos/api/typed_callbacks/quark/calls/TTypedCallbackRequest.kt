/*
 * Defines a protobuf message, with its binary codec built on the Wire library, that carries a
 * callback payload together with analytics, origin and request-parameter parts. The payload is a
 * oneof: either opaque serialized bytes (tag 1) or a named struct (tag 6, the nested
 * TStructSerialization), and the constructor rejects instances holding both. Each companion
 * ADAPTER measures, encodes and decodes one message type, and delegates nested fields to the
 * adapters of those types. Decoding gathers fields in any order and then calls the constructor, so
 * the oneof check also runs on parsed input. redact produces a copy with nested messages redacted
 * and unknown fields dropped.
 */
package ru.yandex.alice.protos.api.typed_callbacks.quark.calls

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOfStruct
import com.squareup.wire.internal.sanitize

import ru.yandex.alice.protos.api.request_parts.quark.calls.TAnalyticsTrackingModule
import ru.yandex.alice.protos.api.request_parts.quark.calls.TOrigin
import ru.yandex.alice.protos.api.request_parts.quark.calls.TRequestParams

import okio.ByteString

/**
 * Immutable value type; unknownFields keeps bytes of tags this schema does not know, so a
 * decode-then-encode round trip still writes them out. Fields marked OMIT_IDENTITY are left off
 * the wire when they equal their default, which for these message fields is null.
 */
class TTypedCallbackRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    jsonName = "typed_callback_serialized",
    oneofName = "CallbackPayload",
    schemaIndex = 0,
  )
  val typedCallbackSerialized: ByteString? = null,
  @field:WireField(
    tag = 6,
    adapter = "ru.yandex.alice.protos.api.typed_callbacks.quark.calls.TTypedCallbackRequest${'$'}TStructSerialization#ADAPTER",
    jsonName = "typed_callback_struct",
    oneofName = "CallbackPayload",
    schemaIndex = 1,
  )
  val typedCallbackStruct: TStructSerialization? = null,
  @field:WireField(
    tag = 2,
    adapter = "ru.yandex.alice.protos.api.request_parts.quark.calls.TAnalyticsTrackingModule#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val analytics: TAnalyticsTrackingModule? = null,
  @field:WireField(
    tag = 3,
    adapter = "ru.yandex.alice.protos.api.request_parts.quark.calls.TOrigin#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val origin: TOrigin? = null,
  @field:WireField(
    tag = 4,
    adapter = "ru.yandex.alice.protos.api.request_parts.quark.calls.TRequestParams#ADAPTER",
    jsonName = "request_params",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val requestParams: TRequestParams? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TTypedCallbackRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Enforces the CallbackPayload oneof. With both tag 1 and tag 6 set, construction throws
   * IllegalArgumentException, and that includes construction from ADAPTER.decode.
   */
  init {
    require(countNonNull(typedCallbackSerialized, typedCallbackStruct) <= 1) {
      "At most one of typedCallbackSerialized, typedCallbackStruct may be non-null"
    }
  }

  /**
   * Builds a new instance instead of changing this one, so the oneof check runs again. To switch
   * from bytes to struct, pass null for typedCallbackSerialized as well, or the constructor
   * throws.
   */
  fun copy(
    typedCallbackSerialized: ByteString? = this.typedCallbackSerialized,
    typedCallbackStruct: TStructSerialization? = this.typedCallbackStruct,
    analytics: TAnalyticsTrackingModule? = this.analytics,
    origin: TOrigin? = this.origin,
    requestParams: TRequestParams? = this.requestParams,
    unknownFields: ByteString = this.unknownFields,
  ): TTypedCallbackRequest = TTypedCallbackRequest(typedCallbackSerialized, typedCallbackStruct,
      analytics, origin, requestParams, unknownFields)

  /**
   * Compares unknownFields first, so two messages with equal known fields but different unknown
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TTypedCallbackRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (typedCallbackSerialized != other.typedCallbackSerialized) return false
    if (typedCallbackStruct != other.typedCallbackStruct) return false
    if (analytics != other.analytics) return false
    if (origin != other.origin) return false
    if (requestParams != other.requestParams) return false
    return true
  }

  /**
   * Caches the result in the hashCode field of the Message base class, where 0 means not yet
   * computed. A hash that comes out as exactly 0 is therefore recomputed on every call. The order
   * is unknownFields, then each field in declaration order, folded as result*37+next.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + typedCallbackSerialized.hashCode()
      result = result * 37 + typedCallbackStruct.hashCode()
      result = result * 37 + analytics.hashCode()
      result = result * 37 + origin.hashCode()
      result = result * 37 + requestParams.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields. For example, a request with only origin set prints as
   * TTypedCallbackRequest{origin=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (typedCallbackSerialized != null) result +=
        """typedCallbackSerialized=$typedCallbackSerialized"""
    if (typedCallbackStruct != null) result += """typedCallbackStruct=$typedCallbackStruct"""
    if (analytics != null) result += """analytics=$analytics"""
    if (origin != null) result += """origin=$origin"""
    if (requestParams != null) result += """requestParams=$requestParams"""
    return result.joinToString(prefix="TTypedCallbackRequest{", separator=", ", postfix="}")
  }

  /**
   * Hidden from Kotlin callers and throws AssertionError when called. Use copy to derive modified
   * instances.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Struct form of the callback payload: a name plus a JSON-like map encoded as a protobuf Struct.
   * Under proto3 rules an empty name is the default and is not written.
   */
  class TStructSerialization(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "typed_callback_name",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val typedCallbackName: String = "",
    payload: Map<String, Any?>? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TStructSerialization, Nothing>(ADAPTER, unknownFields) {
    // Filled from the constructor argument through immutableCopyOfStruct, so the property is set
    // by that call and not by the constructor parameter directly. Null means the field is absent,
    // which is distinct from an empty map.
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val payload: Map<String, Any?>? = immutableCopyOfStruct("payload", payload)

    fun copy(
      typedCallbackName: String = this.typedCallbackName,
      payload: Map<String, Any?>? = this.payload,
      unknownFields: ByteString = this.unknownFields,
    ): TStructSerialization = TStructSerialization(typedCallbackName, payload, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TStructSerialization) return false
      if (unknownFields != other.unknownFields) return false
      if (typedCallbackName != other.typedCallbackName) return false
      if (payload != other.payload) return false
      return true
    }

    // Uses the same lazy caching as the outer hashCode, so a result of 0 is recomputed on every
    // call.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + typedCallbackName.hashCode()
        result = result * 37 + payload.hashCode()
        hashCode = result
      }
      return result
    }

    // Always prints the name, even when empty, and passes it through sanitize. The payload is
    // printed only when it is non-null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """typedCallbackName=${sanitize(typedCallbackName)}"""
      if (payload != null) result += """payload=$payload"""
      return result.joinToString(prefix="TStructSerialization{", separator=", ", postfix="}")
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
      // Serialization version 0 for this type's Java serialization.
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<TStructSerialization> = object :
          ProtoAdapter<TStructSerialization>(
        FieldEncoding.LENGTH_DELIMITED, 
        TStructSerialization::class, 
        "type.googleapis.com/NAlice.TTypedCallbackRequest.TStructSerialization", 
        PROTO_3, 
        null, 
        "alice/protos/api/typed_callbacks/typed_callback_request.proto"
      ) {
        // Adds the size of the retained unknown bytes to the tagged sizes of the non-default
        // fields. It must stay in step with encode, or length prefixes written by callers will not
        // match the bytes.
        override fun encodedSize(value: TStructSerialization): Int {
          var size = value.unknownFields.size
          if (value.typedCallbackName != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.typedCallbackName)
          if (value.payload != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(2,
              value.payload)
          return size
        }

        // Forward writer order: tag 1, then tag 2, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: TStructSerialization) {
          if (value.typedCallbackName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.typedCallbackName)
          if (value.payload != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 2, value.payload)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter writes back-to-front, so the steps run in reverse. The output bytes
        // then match the forward encode: name, payload, unknown fields.
        override fun encode(writer: ReverseProtoWriter, value: TStructSerialization) {
          writer.writeBytes(value.unknownFields)
          if (value.payload != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 2, value.payload)
          if (value.typedCallbackName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.typedCallbackName)
        }

        // Locals start at their proto3 defaults, so absent tags give "" and null. If a tag
        // repeats, the later value overwrites the earlier one.
        override fun decode(reader: ProtoReader): TStructSerialization {
          var typedCallbackName: String = ""
          var payload: Map<String, Any?>? = null
          // forEachTag reads until the message ends and returns the bytes captured by
          // readUnknownField for tags other than 1 and 2.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> typedCallbackName = ProtoAdapter.STRING.decode(reader)
              2 -> payload = ProtoAdapter.STRUCT_MAP.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TStructSerialization(
            typedCallbackName = typedCallbackName,
            payload = payload,
            unknownFields = unknownFields
          )
        }

        // The name is kept as it is. The payload map goes through STRUCT_MAP's redact, and unknown
        // bytes are cleared.
        override fun redact(value: TStructSerialization): TStructSerialization = value.copy(
          payload = value.payload?.let(ProtoAdapter.STRUCT_MAP::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  companion object {
    /**
     * Serialization version 0 for the outer type.
     */
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<TTypedCallbackRequest> = object : ProtoAdapter<TTypedCallbackRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TTypedCallbackRequest::class, 
      "type.googleapis.com/NAlice.TTypedCallbackRequest", 
      PROTO_3, 
      null, 
      "alice/protos/api/typed_callbacks/typed_callback_request.proto"
    ) {
      // BYTES and the struct adapter are called without null checks, and encodedSizeWithTag adds 0
      // for a null value. For example, if only the bytes form is set, tag 6 contributes nothing.
      override fun encodedSize(value: TTypedCallbackRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.typedCallbackSerialized)
        size += TStructSerialization.ADAPTER.encodedSizeWithTag(6, value.typedCallbackStruct)
        if (value.analytics != null) size +=
            TAnalyticsTrackingModule.ADAPTER.encodedSizeWithTag(2, value.analytics)
        if (value.origin != null) size += TOrigin.ADAPTER.encodedSizeWithTag(3, value.origin)
        if (value.requestParams != null) size +=
            TRequestParams.ADAPTER.encodedSizeWithTag(4, value.requestParams)
        return size
      }

      // Writes tags 2, 3 and 4 first and the oneof tags 1 and 6 after them, so the wire order does
      // not follow tag numbers. Decode accepts any order. encodeWithTag writes nothing for a null
      // oneof member.
      override fun encode(writer: ProtoWriter, value: TTypedCallbackRequest) {
        if (value.analytics != null) TAnalyticsTrackingModule.ADAPTER.encodeWithTag(writer, 2,
            value.analytics)
        if (value.origin != null) TOrigin.ADAPTER.encodeWithTag(writer, 3, value.origin)
        if (value.requestParams != null) TRequestParams.ADAPTER.encodeWithTag(writer, 4,
            value.requestParams)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.typedCallbackSerialized)
        TStructSerialization.ADAPTER.encodeWithTag(writer, 6, value.typedCallbackStruct)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode: unknown bytes, 6, 1, 4, 3, 2 are written back-to-front, so
      // the final byte order matches the forward writer.
      override fun encode(writer: ReverseProtoWriter, value: TTypedCallbackRequest) {
        writer.writeBytes(value.unknownFields)
        TStructSerialization.ADAPTER.encodeWithTag(writer, 6, value.typedCallbackStruct)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.typedCallbackSerialized)
        if (value.requestParams != null) TRequestParams.ADAPTER.encodeWithTag(writer, 4,
            value.requestParams)
        if (value.origin != null) TOrigin.ADAPTER.encodeWithTag(writer, 3, value.origin)
        if (value.analytics != null) TAnalyticsTrackingModule.ADAPTER.encodeWithTag(writer, 2,
            value.analytics)
      }

      // Every field starts as null and is set only when its tag appears. Input carrying both tag 1
      // and tag 6 reaches the constructor with both set and fails its oneof check.
      override fun decode(reader: ProtoReader): TTypedCallbackRequest {
        var typedCallbackSerialized: ByteString? = null
        var typedCallbackStruct: TStructSerialization? = null
        var analytics: TAnalyticsTrackingModule? = null
        var origin: TOrigin? = null
        var requestParams: TRequestParams? = null
        // Tags other than 1, 2, 3, 4 and 6 are skipped by readUnknownField and kept in the
        // returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> typedCallbackSerialized = ProtoAdapter.BYTES.decode(reader)
            6 -> typedCallbackStruct = TStructSerialization.ADAPTER.decode(reader)
            2 -> analytics = TAnalyticsTrackingModule.ADAPTER.decode(reader)
            3 -> origin = TOrigin.ADAPTER.decode(reader)
            4 -> requestParams = TRequestParams.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TTypedCallbackRequest(
          typedCallbackSerialized = typedCallbackSerialized,
          typedCallbackStruct = typedCallbackStruct,
          analytics = analytics,
          origin = origin,
          requestParams = requestParams,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and keeps typedCallbackSerialized
      // unchanged, since raw bytes have no adapter-level redaction here. Unknown fields are
      // emptied.
      override fun redact(value: TTypedCallbackRequest): TTypedCallbackRequest = value.copy(
        typedCallbackStruct = value.typedCallbackStruct?.let(TStructSerialization.ADAPTER::redact),
        analytics = value.analytics?.let(TAnalyticsTrackingModule.ADAPTER::redact),
        origin = value.origin?.let(TOrigin.ADAPTER::redact),
        requestParams = value.requestParams?.let(TRequestParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
