/*
 * Serializable data class carrying the settings of one device challenge signature step: two
 * delays, a payment method id and a purchase token, plus var paths and a completion action that
 * default to null and so may be missing from the input.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DeviceChallengeSignatureAction(
    val deviceChallengePostDelay: Int,
    val deviceChallengeStartDelay: Int,
    val paymentMethodId: String,
    val purchaseToken: String,
    val dataVarPath: List<String>? = null,
    val onCompleteAction: ClassDto? = null,
    val signatureVarPath: List<String>? = null,
    val userSuccessVarPath: List<String>? = null,
) : ReadabilityEvent {
    companion object {
        /**
         * Entries follow constructor property order: the four plain properties get null, and the
         * last four are created lazily by ModelSwitchSupplier2; PUBLICATION mode may run a
         * supplier more than once on concurrent first access but keeps a single value.
         */
        val childSerializers = arrayOf<kotlin.Lazy<KSerializer<*>>?>(
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, ModelSwitchSupplier2(14)),
            lazy(LazyThreadSafetyMode.PUBLICATION, ModelSwitchSupplier2(15)),
            lazy(LazyThreadSafetyMode.PUBLICATION, ModelSwitchSupplier2(16)),
            lazy(LazyThreadSafetyMode.PUBLICATION, ModelSwitchSupplier2(17)))
    }
}
