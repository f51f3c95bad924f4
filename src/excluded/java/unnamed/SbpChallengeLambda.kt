/*
 * Builds a JSON payload for the SBP challenge screen, loads that screen through the payment
 * service's screen loader with a callback over the challenge and token, then emits the loaded
 * state with the owner's light-theme flag as a string.
 */
package unnamed

import com.yandex.payment.sdk.core.data.PaymentMethod
import com.yandex.payment.sdk.core.data.SbpChallengeInfo

import org.json.JSONObject

suspend fun sbpChallengeLambda(
    owner: SbpChallengeController,
    challengeInfo: SbpChallengeInfo,
    token: PaymentMethod.SbpToken
) {
    val sbpPaymentService = owner.paymentService
    val mobileCoreClientInfo = owner.clientInfo
    // One of two method strings is chosen by challengeInfo.c().
    val method = if (challengeInfo.c()) "smsCode" else "randomAmount"
    val isBank = SbpEnvironment.isBank()
    // SbpEnvironment.isBank() decides which token member is sent; a null one becomes an empty
    // string.
    val tokenMemberName = if (isBank) token.d else token.c
    // A missing masked phone is sent as an empty string.
    val maskedPhoneNumber = challengeInfo.g ?: ""
    val payload = ScreenPayload(
        ChallengeScreen.SBP_CHALLENGER,
        JSONObject().apply {
            put("method", method)
            put("sbpTokenMemberName", tokenMemberName.orEmpty())
            put("maskedPhoneNumber", maskedPhoneNumber)
        },
        2
    )

    val screenState = sbpPaymentService.screenLoader.load(
        mobileCoreClientInfo, payload, SbpChallengeCallback(
            sbpPaymentService, challengeInfo, token, null
        )
    )
    owner.events.emit(
        ChallengeScreenEvent(
            screenState,
            listOf("isLightTheme" to owner.isLightTheme.toString())
        )
    )
}
