/*
 * Wire message for a proto3 type that holds at most one of four optional fields. The init block
 * rejects any instance with more than one field set. Equality, hashing and printing cover the four
 * fields plus any unknown fields kept from decoding. Encoding and decoding go through the shared
 * ADAPTER in the companion, which each instance hands to the Message base class.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.Internal

class AliceModelTrialRequests(
    @JvmField
    val UseAlicePro: UseAliceProState?,
    @JvmField
    val TrialRequest: TrialRequestState?,
    @JvmField
    val Unlimited: UnlimitedState?,
    @JvmField
    val TrialGroup: StringMessage?,
    unknownFields: okio.ByteString,
) : Message<AliceModelTrialRequests, Nothing>(
    ADAPTER,
    unknownFields,
) {
    init {
        // countNonNull counts the non-null arguments, so having no field set is allowed (all null
        // gives 0). Two set fields give 2, which fails construction.
        if (Internal.countNonNull(UseAlicePro, TrialRequest, Unlimited, TrialGroup) > 1) {
            Failures.illegalArgument("At most one of UseAlicePro, TrialRequest, Unlimited, TrialGroup may be non-null")
        }
    }

    /**
     * Always throws, so instances come only from the constructor or the adapter.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AliceModelTrialRequests) return false
        return unknownFields == other.unknownFields &&
            UseAlicePro == other.UseAlicePro &&
            TrialRequest == other.TrialRequest &&
            Unlimited == other.Unlimited &&
            TrialGroup == other.TrialGroup
    }

    override fun hashCode(): Int {
        // super.hashCode serves as a cache where 0 means not yet computed, so the fields are
        // hashed once and the value is reused after that.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, using 0 for an absent
            // field, so field order affects the result.
            result = result * 37 + (
                UseAlicePro?.hashCode()
                    ?: 0
            )
            result = result * 37 + (
                TrialRequest?.hashCode()
                    ?: 0
            )
            result = result * 37 + (Unlimited?.hashCode() ?: 0)
            result = result * 37 + (
                TrialGroup?.hashCode()
                    ?: 0
            )
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed. For example, with just Unlimited set the text is
        // TTrialRequests{Unlimited=...}.
        val result = ArrayList<String>()
        if (UseAlicePro != null) {
            result += "UseAlicePro=$UseAlicePro"
        }
        if (TrialRequest != null) {
            result += "TrialRequest=$TrialRequest"
        }
        if (Unlimited != null) {
            result += "Unlimited=$Unlimited"
        }
        if (TrialGroup != null) {
            result += "TrialGroup=$TrialGroup"
        }
        return result.joinToString(
            separator = ", ",
            prefix = "TTrialRequests{",
            postfix = "}",
        )
    }

    companion object {

        private const val serialVersionUID: Long = 0L

        /**
         * The type URL, proto3 syntax and source file name passed here identify the message to the
         * adapter. LENGTH_DELIMITED is its wire framing when it is nested in another message.
         */
        @JvmField
        val ADAPTER: TrialRequestsAdapter =
            TrialRequestsAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                AliceModelTrialRequests::class,
                "type.googleapis.com/quark.core.proto.TAliceModelsState.TAliceModel.TTrialRequests",
                Syntax.PROTO_3,
                null,
                "alice_pro_state.proto",
            )
    }
}
