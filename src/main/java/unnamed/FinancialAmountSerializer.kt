/*
 * Turns an amount into one string and back, so a round trip needs the FinancialAmount string
 * constructor to accept what toString writes.
 */
package unnamed

import com.yandex.pay.core.finances.FinancialAmount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Carries an amount as its decimal string, the same form that it is parcelled in.
 */
object FinancialAmountSerializer : KSerializer<FinancialAmount> {
    /**
     * With a primitive STRING kind, formats write a bare string rather than a nested object, under
     * the serial name "FinancialAmount".
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FinancialAmount", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: FinancialAmount) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): FinancialAmount = FinancialAmount(decoder.decodeString())
}
