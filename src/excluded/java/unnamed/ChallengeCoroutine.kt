/*
 * Sends one challenge-related event to the owner's event channel, with the event chosen by the
 * kind byte fixed at construction. Each kind casts the shared input to a different type, so the
 * kind and input must match or the cast throws ClassCastException.
 */
package unnamed

import com.yandex.payment.divkit.select.IncomingChallengeEvent

class ChallengeCoroutine(
    private val kind: Byte,
    val owner: ChallengeHost,
    val input: ChallengeInput
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                val challenge = this.input as CvvChallengeInput
                this.owner.events.send(IncomingChallengeEvent.OpenCvv.Challenge(challenge.first, challenge.second, challenge.third))
            }

            1 -> {
                val error = this.input as ErrorInput
                this.owner.events.send(PairEvent(error.first, error.second))
            }

            else -> {
                // Any kind other than 0 or 1 lands here. The owner's component must be a
                // PaymentSdkComponent, and a null details description is sent as an empty string.
                val component = this.owner.component
                val selection = this.input as SelectionInput
                this.owner.events.send(
                    SelectionEvent(
                        selection.value,
                        (component as PaymentSdkComponent).sessionId(),
                        component.details.description ?: ""
                    )
                )
            }
        }
    }
}
