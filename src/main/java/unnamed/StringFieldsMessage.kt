/*
 * Holds fifteen nullable strings as a Wire message and leaves reading and writing them to
 * StringFieldsAdapter, which the companion's ADAPTER holds and which is handed to the Message base
 * at construction. Equality, hashing and toString walk the fields in constructor order. Hashing
 * stores its result in the base class's hashCode field, so later calls reuse it. Copies can only
 * be made through the constructor, since newBuilder always throws.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire proto3 message with fifteen optional strings on tags 1 to 15, in the order of the
 * constructor. unknownFields keeps unrecognized fields and takes part in equality. Its adapter is a
 * raw ProtoAdapter, hence the cast below.
 */
public class StringFieldsMessage(
  @JvmField
  public val number: String?,
  @JvmField
  public val desc: String?,
  @JvmField
  public val uuid: String?,
  @JvmField
  public val featureStatus: String?,
  @JvmField
  public val unionteams: String?,
  @JvmField
  public val scoretypes: String?,
  @JvmField
  public val matchstates: String?,
  @JvmField
  public val event: String?,
  @JvmField
  public val violation: String?,
  @JvmField
  public val position: String?,
  @JvmField
  public val provider: String?,
  @JvmField
  public val abtest: String?,
  @JvmField
  public val duration: String?,
  @JvmField
  public val count: String?,
  @JvmField
  public val repairId: String?,
  unknownFields: ByteString,
) : Message<StringFieldsMessage, Nothing>(ADAPTER as ProtoAdapter<StringFieldsMessage>, unknownFields) {
  /**
   * No Builder type exists (the second type argument is Nothing), so any call ends in
   * AssertionError instead of a result.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not generated")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Two messages are equal only if their unknown fields and every string match; a null string
    // equals only null, so an absent field and an empty string differ.
    return other is StringFieldsMessage && unknownFields == other.unknownFields &&
        number == other.number &&
        desc == other.desc &&
        uuid == other.uuid &&
        featureStatus == other.featureStatus &&
        unionteams == other.unionteams &&
        scoretypes == other.scoretypes &&
        matchstates == other.matchstates &&
        event == other.event &&
        violation == other.violation &&
        position == other.position &&
        provider == other.provider &&
        abtest == other.abtest &&
        duration == other.duration &&
        count == other.count &&
        repairId == other.repairId
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero in the cache means not computed yet; a message whose hash really comes out as zero is
    // recomputed on each call, with the same answer.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, or 0 for null: with unknown fields
      // hashing to h and only number set, hashing to n, this line gives h*37 + n, which the next
      // fourteen lines each multiply by 37.
      result = result * 37 + (number?.hashCode() ?: 0)
      result = result * 37 + (desc?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (featureStatus?.hashCode() ?: 0)
      result = result * 37 + (unionteams?.hashCode() ?: 0)
      result = result * 37 + (scoretypes?.hashCode() ?: 0)
      result = result * 37 + (matchstates?.hashCode() ?: 0)
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (violation?.hashCode() ?: 0)
      result = result * 37 + (position?.hashCode() ?: 0)
      result = result * 37 + (provider?.hashCode() ?: 0)
      result = result * 37 + (abtest?.hashCode() ?: 0)
      result = result * 37 + (duration?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + (repairId?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String = "StringFieldsMessage{number=$number, desc=$desc, uuid=$uuid, featureStatus=$featureStatus, unionteams=$unionteams, scoretypes=$scoretypes, matchstates=$matchstates, event=$event, violation=$violation, position=$position, provider=$provider, abtest=$abtest, duration=$duration, count=$count, repairId=$repairId}"

  public companion object {
    @JvmField
    public val ADAPTER: StringFieldsAdapter = StringFieldsAdapter(
      FieldEncoding.LENGTH_DELIMITED, StringFieldsMessage::class, null, Syntax.PROTO_3, null, null)
  }
}
