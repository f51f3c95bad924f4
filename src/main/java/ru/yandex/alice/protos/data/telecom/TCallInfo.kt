/*
 * Defines a call record as Wire protobuf messages for Android, with call subjects held in three
 * oneof groups (Call, Caller, Callee), each filled by either a device or a user. Values are built
 * through the constructor, copy or a Builder, and each path reaches the constructor's init check
 * that allows at most one member per group. Each message's companion ADAPTER turns instances into
 * protobuf bytes and back, keeping unrecognised tags in unknownFields so they are written back on
 * encode. The CREATOR fields send these messages through Android Parcels using the same adapters,
 * and nested TDevice and TUser are encoded as length-delimited submessages under tags 101 to 106.
 */
package ru.yandex.alice.protos.data.telecom

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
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
import okio.ByteString
import ru.yandex.alice.protos.data.color.EColor
import unnamed.FieldStringAppender

/**
 * Call record. one-of-fields indicate call subjects.
 */
public class TCallInfo(
  /**
   * Call type.
   */
  @field:WireField(
    tag = 1,
    adapter = "ru.yandex.alice.protos.data.telecom.TCallInfo${'$'}ECallType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "call_type",
    schemaIndex = 0,
  )
  public val CallType: TCallInfo.ECallType = TCallInfo.ECallType.CT_Default,
  @Deprecated(message = "Field is deprecated")
  @field:WireField(
    tag = 101,
    adapter = "ru.yandex.alice.protos.data.telecom.TCallInfo${'$'}TDevice#ADAPTER",
    oneofName = "Call",
    jsonName = "device",
    schemaIndex = 1,
  )
  public val Device: TCallInfo.TDevice? = null,
  @Deprecated(message = "Field is deprecated")
  @field:WireField(
    tag = 102,
    adapter = "ru.yandex.alice.protos.data.telecom.TCallInfo${'$'}TUser#ADAPTER",
    oneofName = "Call",
    jsonName = "user",
    schemaIndex = 2,
  )
  public val User: TCallInfo.TUser? = null,
  @field:WireField(
    tag = 103,
    adapter = "ru.yandex.alice.protos.data.telecom.TCallInfo${'$'}TDevice#ADAPTER",
    oneofName = "Caller",
    jsonName = "caller_device",
    schemaIndex = 3,
  )
  public val CallerDevice: TCallInfo.TDevice? = null,
  @field:WireField(
    tag = 104,
    adapter = "ru.yandex.alice.protos.data.telecom.TCallInfo${'$'}TUser#ADAPTER",
    oneofName = "Caller",
    jsonName = "caller_user",
    schemaIndex = 4,
  )
  public val CallerUser: TCallInfo.TUser? = null,
  @field:WireField(
    tag = 105,
    adapter = "ru.yandex.alice.protos.data.telecom.TCallInfo${'$'}TDevice#ADAPTER",
    oneofName = "Callee",
    jsonName = "callee_device",
    schemaIndex = 5,
  )
  public val CalleeDevice: TCallInfo.TDevice? = null,
  @field:WireField(
    tag = 106,
    adapter = "ru.yandex.alice.protos.data.telecom.TCallInfo${'$'}TUser#ADAPTER",
    oneofName = "Callee",
    jsonName = "callee_user",
    schemaIndex = 6,
  )
  public val CalleeUser: TCallInfo.TUser? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TCallInfo, TCallInfo.Builder>(Companion.ADAPTER, unknownFields) {
  // Enforces the oneof rule for each group: with both members set, require throws
  // IllegalArgumentException, so copy, Builder.build and ADAPTER.decode can all fail here; for
  // example copy(User = u) on an instance whose Device is set throws.
  init {
    require(countNonNull(Device, User) <= 1) {
      "At most one of Device, User may be non-null"
    }
    require(countNonNull(CallerDevice, CallerUser) <= 1) {
      "At most one of CallerDevice, CallerUser may be non-null"
    }
    require(countNonNull(CalleeDevice, CalleeUser) <= 1) {
      "At most one of CalleeDevice, CalleeUser may be non-null"
    }
  }

  // Copies fields straight into the builder's properties rather than through its setters, so no
  // sibling is cleared; the instance already satisfies the oneof rule, so the builder starts out
  // valid too.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.CallType = this.CallType
    builder.Device = this.Device
    builder.User = this.User
    builder.CallerDevice = this.CallerDevice
    builder.CallerUser = this.CallerUser
    builder.CalleeDevice = this.CalleeDevice
    builder.CalleeUser = this.CalleeUser
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields as well as every declared field, so two records that differ only in
  // unrecognised wire data are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TCallInfo) return false
    return unknownFields == other.unknownFields &&
        CallType == other.CallType &&
        Device == other.Device &&
        User == other.User &&
        CallerDevice == other.CallerDevice &&
        CallerUser == other.CallerUser &&
        CalleeDevice == other.CalleeDevice &&
        CalleeUser == other.CalleeUser
  }

  // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; a hash that
  // really comes out as 0 is recomputed on each call. An absent field adds 0 but still multiplies
  // by 37, so the same nested value in a different field gives a different hash.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + CallType.hashCode()
      result = result * 37 + (Device?.hashCode() ?: 0)
      result = result * 37 + (User?.hashCode() ?: 0)
      result = result * 37 + (CallerDevice?.hashCode() ?: 0)
      result = result * 37 + (CallerUser?.hashCode() ?: 0)
      result = result * 37 + (CalleeDevice?.hashCode() ?: 0)
      result = result * 37 + (CalleeUser?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // CallType is always listed, even at CT_Default, while the six oneof fields appear only when
  // non-null, so an empty record prints as TCallInfo{CallType=CT_Default}.
  public override fun toString(): String = buildList(7) {
    add("CallType=$CallType")
    if (Device != null) add("Device=$Device")
    if (User != null) add("User=$User")
    if (CallerDevice != null) add("CallerDevice=$CallerDevice")
    if (CallerUser != null) add("CallerUser=$CallerUser")
    if (CalleeDevice != null) add("CalleeDevice=$CalleeDevice")
    if (CalleeUser != null) add("CalleeUser=$CalleeUser")
  }.joinToString(prefix = "TCallInfo{", separator = ", ", postfix = "}")

  // Builds a new instance through the constructor, so the init check runs again; overriding one
  // member of a group while the other stays set throws.
  public fun copy(
    CallType: TCallInfo.ECallType = this.CallType,
    Device: TCallInfo.TDevice? = this.Device,
    User: TCallInfo.TUser? = this.User,
    CallerDevice: TCallInfo.TDevice? = this.CallerDevice,
    CallerUser: TCallInfo.TUser? = this.CallerUser,
    CalleeDevice: TCallInfo.TDevice? = this.CalleeDevice,
    CalleeUser: TCallInfo.TUser? = this.CalleeUser,
    unknownFields: ByteString = this.unknownFields,
  ): TCallInfo = TCallInfo(CallType, Device, User, CallerDevice, CallerUser, CalleeDevice, CalleeUser,
      unknownFields)

  // Mutable builder whose public fields can be assigned directly, bypassing the sibling clearing
  // the setter methods do; build then rejects a group with both members set.
  public class Builder : Message.Builder<TCallInfo, Builder>() {
    @JvmField
    public var CallType: TCallInfo.ECallType = TCallInfo.ECallType.CT_Default

    @JvmField
    public var Device: TCallInfo.TDevice? = null

    @JvmField
    public var User: TCallInfo.TUser? = null

    @JvmField
    public var CallerDevice: TCallInfo.TDevice? = null

    @JvmField
    public var CallerUser: TCallInfo.TUser? = null

    @JvmField
    public var CalleeDevice: TCallInfo.TDevice? = null

    @JvmField
    public var CalleeUser: TCallInfo.TUser? = null

    public fun CallType(CallType: TCallInfo.ECallType): Builder = apply {
      this.CallType = CallType
    }

    // Setting Device also clears User because both share the Call oneof; passing null therefore
    // clears the whole group.
    @Deprecated(message = "Field is deprecated")
    public fun Device(Device: TCallInfo.TDevice?): Builder = apply {
      this.Device = Device
      this.User = null
    }

    // Mirror of Device: sets User and clears Device, so the later of two setter calls in the Call
    // group wins.
    @Deprecated(message = "Field is deprecated")
    public fun User(User: TCallInfo.TUser?): Builder = apply {
      this.User = User
      this.Device = null
    }

    // Same rule for the Caller group: the device replaces any caller user, and a null argument
    // leaves both caller fields empty.
    public fun CallerDevice(CallerDevice: TCallInfo.TDevice?): Builder = apply {
      this.CallerDevice = CallerDevice
      this.CallerUser = null
    }

    public fun CallerUser(CallerUser: TCallInfo.TUser?): Builder = apply {
      this.CallerUser = CallerUser
      this.CallerDevice = null
    }

    // Same rule for the Callee group: the device replaces any callee user.
    public fun CalleeDevice(CalleeDevice: TCallInfo.TDevice?): Builder = apply {
      this.CalleeDevice = CalleeDevice
      this.CalleeUser = null
    }

    public fun CalleeUser(CalleeUser: TCallInfo.TUser?): Builder = apply {
      this.CalleeUser = CalleeUser
      this.CalleeDevice = null
    }

    // buildUnknownFields returns the unknown bytes collected through addUnknownFields, for example
    // those carried over by newBuilder, so they survive a builder round trip.
    public override fun build(): TCallInfo = TCallInfo(
      CallType = CallType,
      Device = Device,
      User = User,
      CallerDevice = CallerDevice,
      CallerUser = CallerUser,
      CalleeDevice = CalleeDevice,
      CalleeUser = CalleeUser,
      unknownFields = buildUnknownFields()
    )
  }

  // Call kinds as wire integers; CT_Default is the proto3 identity value 0 that encoders leave
  // out.
  public enum class ECallType(
    public override val `value`: Int,
  ) : WireEnum {
    CT_Default(0),
    CT_Dropin(1),
    CT_Radionanny(2),
    ;

    public companion object {
      /**
       * EnumAdapter for proto3 with CT_Default as identity; an unmapped integer makes decode throw
       * EnumConstantNotFoundException, which the message decoders catch.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ECallType> = object : EnumAdapter<ECallType>(
          ECallType::class,
          Syntax.PROTO_3,
          CT_Default) {
        public override fun fromValue(`value`: Int): TCallInfo.ECallType? = ECallType.fromValue(value)
      }

      /**
       * Maps wire integers 0, 1 and 2 to constants and returns null for anything else, for example
       * 7 gives null, which the adapter reports as an unknown constant.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): TCallInfo.ECallType? = when (value) {
        0 -> CT_Default
        1 -> CT_Dropin
        2 -> CT_Radionanny
        else -> null
      }
    }
  }

  // Device subject of a call. Non-null String fields use "" as default and are left off the wire
  // when empty; DeviceColor, RoomName and HouseholdName are nullable and written whenever
  // non-null.
  public class TDevice(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "device_name",
      schemaIndex = 0,
    )
    public val DeviceName: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "device_platform",
      schemaIndex = 1,
    )
    public val DevicePlatform: String = "",
    @Deprecated(message = "Field is deprecated")
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "device_color",
      schemaIndex = 2,
    )
    public val DeviceColor: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "room_name",
      schemaIndex = 3,
    )
    public val RoomName: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "household_name",
      schemaIndex = 4,
    )
    public val HouseholdName: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "ru.yandex.alice.protos.data.color.EColor#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "color",
      schemaIndex = 5,
    )
    public val Color: EColor = EColor.UndefinedColor,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "device_icon_url",
      schemaIndex = 6,
    )
    public val DeviceIconUrl: String = "",
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "iot_platform",
      schemaIndex = 7,
    )
    public val IotPlatform: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TDevice, TDevice.Builder>(Companion.ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.DeviceName = this.DeviceName
      builder.DevicePlatform = this.DevicePlatform
      builder.DeviceColor = this.DeviceColor
      builder.RoomName = this.RoomName
      builder.HouseholdName = this.HouseholdName
      builder.Color = this.Color
      builder.DeviceIconUrl = this.DeviceIconUrl
      builder.IotPlatform = this.IotPlatform
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TDevice) return false
      return unknownFields == other.unknownFields &&
          DeviceName == other.DeviceName &&
          DevicePlatform == other.DevicePlatform &&
          DeviceColor == other.DeviceColor &&
          RoomName == other.RoomName &&
          HouseholdName == other.HouseholdName &&
          Color == other.Color &&
          DeviceIconUrl == other.DeviceIconUrl &&
          IotPlatform == other.IotPlatform
    }

    // Same cached scheme as TCallInfo.hashCode: nullable strings add 0 when null, and the cached 0
    // marks an unset value.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + DeviceName.hashCode()
        result = result * 37 + DevicePlatform.hashCode()
        result = result * 37 + (DeviceColor?.hashCode() ?: 0)
        result = result * 37 + (RoomName?.hashCode() ?: 0)
        result = result * 37 + (HouseholdName?.hashCode() ?: 0)
        result = result * 37 + Color.hashCode()
        result = result * 37 + DeviceIconUrl.hashCode()
        result = result * 37 + IotPlatform.hashCode()
        hashCode = result
      }
      return result
    }

    // The three nullable strings are listed only when non-null; the other fields are handed to
    // FieldStringAppender.addField unconditionally, and Color is always written directly with its
    // name.
    public override fun toString(): String = buildList(9) {
      FieldStringAppender.addField(DeviceName, "DeviceName=", this)
      FieldStringAppender.addField(DevicePlatform, "DevicePlatform=", this)
      if (DeviceColor != null) FieldStringAppender.addField(DeviceColor, "DeviceColor=", this)
      if (RoomName != null) FieldStringAppender.addField(RoomName, "RoomName=", this)
      if (HouseholdName != null) FieldStringAppender.addField(HouseholdName, "HouseholdName=", this)
      add("Color=$Color")
      FieldStringAppender.addField(DeviceIconUrl, "DeviceIconUrl=", this)
      FieldStringAppender.addField(IotPlatform, "IotPlatform=", this)
    }.joinToString(prefix = "TDevice{", separator = ", ", postfix = "}")

    public fun copy(
      DeviceName: String = this.DeviceName,
      DevicePlatform: String = this.DevicePlatform,
      DeviceColor: String? = this.DeviceColor,
      RoomName: String? = this.RoomName,
      HouseholdName: String? = this.HouseholdName,
      Color: EColor = this.Color,
      DeviceIconUrl: String = this.DeviceIconUrl,
      IotPlatform: String = this.IotPlatform,
      unknownFields: ByteString = this.unknownFields,
    ): TDevice = TDevice(DeviceName, DevicePlatform, DeviceColor, RoomName, HouseholdName, Color,
        DeviceIconUrl, IotPlatform, unknownFields)

    // Builder for TDevice with no cross-field rules, since TDevice has no oneof; every setter just
    // assigns.
    public class Builder : Message.Builder<TDevice, Builder>() {
      @JvmField
      public var DeviceName: String = ""

      @JvmField
      public var DevicePlatform: String = ""

      @JvmField
      public var DeviceColor: String? = null

      @JvmField
      public var RoomName: String? = null

      @JvmField
      public var HouseholdName: String? = null

      @JvmField
      public var Color: EColor = EColor.UndefinedColor

      @JvmField
      public var DeviceIconUrl: String = ""

      @JvmField
      public var IotPlatform: String = ""

      public fun DeviceName(DeviceName: String): Builder = apply {
        this.DeviceName = DeviceName
      }

      public fun DevicePlatform(DevicePlatform: String): Builder = apply {
        this.DevicePlatform = DevicePlatform
      }

      @Deprecated(message = "Field is deprecated")
      public fun DeviceColor(DeviceColor: String?): Builder = apply {
        this.DeviceColor = DeviceColor
      }

      public fun RoomName(RoomName: String?): Builder = apply {
        this.RoomName = RoomName
      }

      public fun HouseholdName(HouseholdName: String?): Builder = apply {
        this.HouseholdName = HouseholdName
      }

      public fun Color(Color: EColor): Builder = apply {
        this.Color = Color
      }

      public fun DeviceIconUrl(DeviceIconUrl: String): Builder = apply {
        this.DeviceIconUrl = DeviceIconUrl
      }

      public fun IotPlatform(IotPlatform: String): Builder = apply {
        this.IotPlatform = IotPlatform
      }

      public override fun build(): TCallInfo.TDevice = TDevice(
        DeviceName = DeviceName,
        DevicePlatform = DevicePlatform,
        DeviceColor = DeviceColor,
        RoomName = RoomName,
        HouseholdName = HouseholdName,
        Color = Color,
        DeviceIconUrl = DeviceIconUrl,
        IotPlatform = IotPlatform,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Adapter for TDevice registered under its type URL with proto3 syntax; its encodedSize,
       * both encode methods and decode must agree on which fields are skipped.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TDevice> = object :
          ProtoAdapter<TDevice>(
            FieldEncoding.LENGTH_DELIMITED, 
            TDevice::class, 
            "type.googleapis.com/NAlice.NTelecom.TCallInfo.TDevice", 
            Syntax.PROTO_3, 
            null, 
            "alice/protos/data/telecom/providers.proto"
          ) {
        // Starts from the raw unknownFields length and adds only fields that will actually be
        // written. For example DeviceName "abc" costs 5 bytes: a 1-byte key for tag 1, a 1-byte
        // length and 3 bytes of text.
        public override fun encodedSize(`value`: TDevice): Int {
          var size = value.unknownFields.size
          if (value.DeviceName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.DeviceName)
          if (value.DevicePlatform != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.DevicePlatform)
          // No empty-string check here: encodedSizeWithTag returns 0 for null but counts a
          // non-null "" as a 1-byte key plus a 1-byte zero length, 2 bytes in all, matching
          // encode.
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.DeviceColor)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.RoomName)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.HouseholdName)
          if (value.Color != EColor.UndefinedColor) size += EColor.ADAPTER.encodedSizeWithTag(6,
              value.Color)
          if (value.DeviceIconUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
              value.DeviceIconUrl)
          if (value.IotPlatform != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
              value.IotPlatform)
          return size
        }

        // Writes fields in ascending tag order and the unknown bytes last; the skip conditions
        // must match encodedSize exactly, or the length prefix written by an enclosing message
        // would be wrong.
        public override fun encode(writer: ProtoWriter, `value`: TDevice) {
          if (value.DeviceName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.DeviceName)
          if (value.DevicePlatform != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.DevicePlatform)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.DeviceColor)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.RoomName)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.HouseholdName)
          if (value.Color != EColor.UndefinedColor) EColor.ADAPTER.encodeWithTag(writer, 6, value.Color)
          if (value.DeviceIconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
              value.DeviceIconUrl)
          if (value.IotPlatform != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
              value.IotPlatform)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so everything is written in the
        // opposite order, unknown bytes first and tag 1 last; the finished bytes match the forward
        // encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: TDevice) {
          writer.writeBytes(value.unknownFields)
          if (value.IotPlatform != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
              value.IotPlatform)
          if (value.DeviceIconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
              value.DeviceIconUrl)
          if (value.Color != EColor.UndefinedColor) EColor.ADAPTER.encodeWithTag(writer, 6,
              value.Color)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.HouseholdName)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.RoomName)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.DeviceColor)
          if (value.DevicePlatform != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.DevicePlatform)
          if (value.DeviceName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.DeviceName)
        }

        // Locals start at the proto3 defaults, so absent tags leave defaults; each known tag is
        // assigned, so a tag seen twice keeps its later value, and forEachTag returns the bytes of
        // every tag sent to readUnknownField.
        public override fun decode(reader: ProtoReader): TCallInfo.TDevice {
          var DeviceName: String = ""
          var DevicePlatform: String = ""
          var DeviceColor: String? = null
          var RoomName: String? = null
          var HouseholdName: String? = null
          var Color: EColor = EColor.UndefinedColor
          var DeviceIconUrl: String = ""
          var IotPlatform: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> DeviceName = ProtoAdapter.STRING.decode(reader)
              2 -> DevicePlatform = ProtoAdapter.STRING.decode(reader)
              3 -> DeviceColor = ProtoAdapter.STRING.decode(reader)
              4 -> RoomName = ProtoAdapter.STRING.decode(reader)
              5 -> HouseholdName = ProtoAdapter.STRING.decode(reader)
              // An unknown color integer is not lost: it is stored as a VARINT unknown field under
              // tag 6 and Color stays UndefinedColor, so re-encoding writes the original number
              // back.
              6 -> try {
                Color = EColor.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              7 -> DeviceIconUrl = ProtoAdapter.STRING.decode(reader)
              8 -> IotPlatform = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TDevice(
            DeviceName = DeviceName,
            DevicePlatform = DevicePlatform,
            DeviceColor = DeviceColor,
            RoomName = RoomName,
            HouseholdName = HouseholdName,
            Color = Color,
            DeviceIconUrl = DeviceIconUrl,
            IotPlatform = IotPlatform,
            unknownFields = unknownFields
          )
        }

        // TDevice declares no redacted fields, so redaction only drops unknownFields and keeps
        // every declared value.
        public override fun redact(`value`: TDevice): TDevice = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support for Android: the creator built from ADAPTER reads a TDevice back
       * through the protobuf decoding above.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<TDevice> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Builder DSL: runs body on a fresh Builder and builds it, for example TDevice.build {
       * DeviceName = "x" }.
       */
      public inline fun build(body: Builder.() -> Unit): TDevice = Builder().apply(body).build()
    }
  }

  // User subject of a call, carrying only a name that is omitted from the wire when empty.
  public class TUser(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "user_name",
      schemaIndex = 0,
    )
    public val UserName: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TUser, TUser.Builder>(Companion.ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.UserName = this.UserName
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TUser) return false
      return unknownFields == other.unknownFields &&
          UserName == other.UserName
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + UserName.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String = buildList(1) {
      FieldStringAppender.addField(UserName, "UserName=", this)
    }.joinToString(prefix = "TUser{", separator = ", ", postfix = "}")

    public fun copy(UserName: String = this.UserName, unknownFields: ByteString =
        this.unknownFields): TUser = TUser(UserName, unknownFields)

    public class Builder : Message.Builder<TUser, Builder>() {
      @JvmField
      public var UserName: String = ""

      public fun UserName(UserName: String): Builder = apply {
        this.UserName = UserName
      }

      public override fun build(): TCallInfo.TUser = TUser(
        UserName = UserName,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<TUser> = object :
          ProtoAdapter<TUser>(
            FieldEncoding.LENGTH_DELIMITED, 
            TUser::class, 
            "type.googleapis.com/NAlice.NTelecom.TCallInfo.TUser", 
            Syntax.PROTO_3, 
            null, 
            "alice/protos/data/telecom/providers.proto"
          ) {
        // For example UserName "abc" gives 5 bytes: a 1-byte key for tag 1, a 1-byte length and 3
        // bytes of text; an empty name adds nothing beyond the unknown bytes.
        public override fun encodedSize(`value`: TUser): Int {
          var size = value.unknownFields.size
          if (value.UserName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.UserName)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: TUser) {
          if (value.UserName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.UserName)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: TUser) {
          writer.writeBytes(value.unknownFields)
          if (value.UserName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.UserName)
        }

        // Reads tag 1 as the name and keeps every other tag as unknown bytes, so newer fields
        // survive decoding and are written back on encode.
        public override fun decode(reader: ProtoReader): TCallInfo.TUser {
          var UserName: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> UserName = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TUser(
            UserName = UserName,
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: TUser): TUser = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<TUser> = AndroidMessage.newCreator(ADAPTER)

      public inline fun build(body: Builder.() -> Unit): TUser = Builder().apply(body).build()
    }
  }

  // Holds the top-level adapter, Parcel creator and builder DSL, all shared by every TCallInfo
  // instance.
  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter for TCallInfo registered under its type URL; TDevice.ADAPTER and TUser.ADAPTER
     * handle the nested subjects.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TCallInfo> = object : ProtoAdapter<TCallInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        TCallInfo::class, 
        "type.googleapis.com/NAlice.NTelecom.TCallInfo", 
        Syntax.PROTO_3, 
        null, 
        "alice/protos/data/telecom/providers.proto"
      ) {
      // Each nested subject is counted as a length-delimited field. Tags from 16 upward need a
      // 2-byte key, so a Device holding only UserName-free defaults still costs 3 bytes: key (101
      // shifted left 3, plus 2, is 810, two varint bytes) and a 1-byte zero length. Null subjects
      // add 0.
      public override fun encodedSize(`value`: TCallInfo): Int {
        var size = value.unknownFields.size
        // CallType is a varint and skipped at its identity value; CT_Dropin costs 2 bytes, a
        // 1-byte key and a 1-byte value.
        if (value.CallType != TCallInfo.ECallType.CT_Default) size +=
            TCallInfo.ECallType.ADAPTER.encodedSizeWithTag(1, value.CallType)
        size += TDevice.ADAPTER.encodedSizeWithTag(101, value.Device)
        size += TUser.ADAPTER.encodedSizeWithTag(102, value.User)
        size += TDevice.ADAPTER.encodedSizeWithTag(103, value.CallerDevice)
        size += TUser.ADAPTER.encodedSizeWithTag(104, value.CallerUser)
        size += TDevice.ADAPTER.encodedSizeWithTag(105, value.CalleeDevice)
        size += TUser.ADAPTER.encodedSizeWithTag(106, value.CalleeUser)
        return size
      }

      // encodeWithTag writes nothing for a null message, so at most one member per oneof group
      // reaches the wire, as the init check guarantees; tags go out in ascending order with
      // unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: TCallInfo) {
        if (value.CallType != TCallInfo.ECallType.CT_Default)
            TCallInfo.ECallType.ADAPTER.encodeWithTag(writer, 1, value.CallType)
        TDevice.ADAPTER.encodeWithTag(writer, 101, value.Device)
        TUser.ADAPTER.encodeWithTag(writer, 102, value.User)
        TDevice.ADAPTER.encodeWithTag(writer, 103, value.CallerDevice)
        TUser.ADAPTER.encodeWithTag(writer, 104, value.CallerUser)
        TDevice.ADAPTER.encodeWithTag(writer, 105, value.CalleeDevice)
        TUser.ADAPTER.encodeWithTag(writer, 106, value.CalleeUser)
        writer.writeBytes(value.unknownFields)
      }

      // Same fields as the forward encode, written from the highest tag down after the unknown
      // bytes, because ReverseProtoWriter builds its output back to front.
      public override fun encode(writer: ReverseProtoWriter, `value`: TCallInfo) {
        writer.writeBytes(value.unknownFields)
        TUser.ADAPTER.encodeWithTag(writer, 106, value.CalleeUser)
        TDevice.ADAPTER.encodeWithTag(writer, 105, value.CalleeDevice)
        TUser.ADAPTER.encodeWithTag(writer, 104, value.CallerUser)
        TDevice.ADAPTER.encodeWithTag(writer, 103, value.CallerDevice)
        TUser.ADAPTER.encodeWithTag(writer, 102, value.User)
        TDevice.ADAPTER.encodeWithTag(writer, 101, value.Device)
        if (value.CallType != TCallInfo.ECallType.CT_Default)
            TCallInfo.ECallType.ADAPTER.encodeWithTag(writer, 1, value.CallType)
      }

      // Collects fields into locals and builds the record once at the end, so the oneof check runs
      // a single time; a stream that carries both members of a group makes that constructor call
      // throw.
      public override fun decode(reader: ProtoReader): TCallInfo {
        var CallType: TCallInfo.ECallType = TCallInfo.ECallType.CT_Default
        var Device: TCallInfo.TDevice? = null
        var User: TCallInfo.TUser? = null
        var CallerDevice: TCallInfo.TDevice? = null
        var CallerUser: TCallInfo.TUser? = null
        var CalleeDevice: TCallInfo.TDevice? = null
        var CalleeUser: TCallInfo.TUser? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unmapped call type integer is kept as a VARINT unknown field under tag 1, and
            // CallType stays CT_Default.
            1 -> try {
              CallType = TCallInfo.ECallType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each nested message is decoded from its own length-delimited slice by the nested
            // adapter; a later tag of the same number replaces the earlier value rather than
            // merging with it.
            101 -> Device = TDevice.ADAPTER.decode(reader)
            102 -> User = TUser.ADAPTER.decode(reader)
            103 -> CallerDevice = TDevice.ADAPTER.decode(reader)
            104 -> CallerUser = TUser.ADAPTER.decode(reader)
            105 -> CalleeDevice = TDevice.ADAPTER.decode(reader)
            106 -> CalleeUser = TUser.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TCallInfo(
          CallType = CallType,
          Device = Device,
          User = User,
          CallerDevice = CallerDevice,
          CallerUser = CallerUser,
          CalleeDevice = CalleeDevice,
          CalleeUser = CalleeUser,
          unknownFields = unknownFields
        )
      }

      // Redacts every present subject through its own adapter and drops unknownFields at each
      // level; CallType is kept as is.
      public override fun redact(`value`: TCallInfo): TCallInfo = value.copy(
        Device = value.Device?.let(TDevice.ADAPTER::redact),
        User = value.User?.let(TUser.ADAPTER::redact),
        CallerDevice = value.CallerDevice?.let(TDevice.ADAPTER::redact),
        CallerUser = value.CallerUser?.let(TUser.ADAPTER::redact),
        CalleeDevice = value.CalleeDevice?.let(TDevice.ADAPTER::redact),
        CalleeUser = value.CalleeUser?.let(TUser.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support for Android, reading a TCallInfo back through ADAPTER.decode, so the
     * oneof check also applies to parcels.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TCallInfo> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Builder DSL: applies body to a fresh Builder and calls build, so the oneof check runs as
     * with any other builder.
     */
    public inline fun build(body: Builder.() -> Unit): TCallInfo = Builder().apply(body).build()
  }
}
