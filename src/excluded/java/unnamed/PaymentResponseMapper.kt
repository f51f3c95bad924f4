/*
 * A single function object whose kind byte, fixed at construction, chooses the branch applied to
 * its argument. Most payment kinds read a JsonItem object into a result type. Kinds 14 to 20 build
 * challenge results for 3ds, cvv, random amount, system redirect, sbp, sms and web challenges.
 * Kinds 21 and 23 build payment results on top of a parsed PaymentInfo, kind 22 builds a status
 * whose optional challenge is parsed by another mapper chosen by its method, and kind 24 reads a
 * nested verification object. Other kinds strip a query parameter from a URL, configure a
 * GsonBuilder, build a context-bound state holder or only cast their input and return Unit.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.gson.GsonBuilder
import com.yandex.music.shared.dto.universalentities.UniversalEntityJsonAdapter
import com.yandex.payment.sdk.ui.view.card.CardNumberInput

/** Shared function object; [kind] selects which conversion [invoke] applies. */
class PaymentResponseMapper(@JvmField val kind: Byte) : (Any?) -> Any? {
    /**
     * Each branch casts value to the type it expects, so a wrong argument for the kind throws
     * ClassCastException; any kind above 28, or a negative byte, falls to the last branch, which
     * reads a PreferenceValue as a Boolean.
     */
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> (value as SourceHolder).source.value
        1 -> {
            // Kind 1 resolves a Context from the ServiceScope and stores its applicationContext in
            // the holder rather than the resolved context itself.
            val context = (value as ServiceScope).get(Context::class) as Context
            // A new job is created on every call, so each holder built here gets its own scope.
            val scope = FlowScopes.create(kotlin.coroutines.e.a(Jobs.newJob(), ExecutionContexts.shared))
            val holder = ContextStateHolder()
            holder.context = context.applicationContext
            holder.lazyValue = Lazies.of(ValueProviders(12))
            // The producer receives the holder itself after context and lazyValue are assigned,
            // and the resulting state is started with StartPolicies.DEFAULT from
            // InitialState.INSTANCE.
            holder.state = FlowScopes.toState(
                Flows.fromBlock(StateProducers(holder, null, 26)),
                scope,
                StartPolicies.DEFAULT,
                InitialState.INSTANCE,
            )
            InitHooks.afterInit()
            holder
        }
        2 -> {
            value as ActionSignal
            Unit
        }
        // Kind 3 clears the SignalSource; kinds 2, 4 to 11, 25 and 28 only check the argument type
        // and return Unit, with 4 and 5 also reading CardNumberInput.o.
        3 -> {
            (value as SignalSource).clear()
            Unit
        }
        4 -> {
            value as Boolean
            CardNumberInput.o
            Unit
        }
        5 -> {
            value as FlowHolder
            CardNumberInput.o
            Unit
        }
        6 -> {
            value as HtmlViewAvInfoChangeListener
            Unit
        }
        7 -> {
            value as HtmlViewAvInfoChangeListener
            Unit
        }
        8 -> {
            value as BrowserEntry
            Unit
        }
        9 -> {
            value as BrowserEntry
            Unit
        }
        10 -> {
            value as List<*>
            Unit
        }
        11 -> {
            value as Boolean
            Unit
        }
        // Kind 12 passes UniversalEntity's class and a new UniversalEntityJsonAdapter to the given
        // GsonBuilder and returns Unit.
        12 -> {
            (value as GsonBuilder).c(UniversalEntity::class.java, UniversalEntityJsonAdapter())
            Unit
        }
        13 -> {
            // Drops the "vygoda-cb-active" parameter and keeps all others
            var uri = Uri.parse(value as String)
            // A URL without that parameter is only parsed and turned back into a string; otherwise
            // the query is rebuilt from the remaining names.
            if (uri.getQueryParameter("vygoda-cb-active") != null) {
                val builder = uri.buildUpon()
                // The query is cleared and re-added because Uri.Builder offers no call that
                // removes a single parameter.
                builder.clearQuery()
                val names = ArrayList<String>()
                // Names come from queryParameterNames, and each kept name's values come from
                // getQueryParameters, which returns every value of a repeated key.
                for (name in uri.queryParameterNames) {
                    if (name != "vygoda-cb-active") {
                        names.add(name)
                    }
                }
                for (name in CollectionsKt.u0(names) as List<String>) {
                    for (parameter in CollectionsKt.u0(uri.getQueryParameters(name)) as List<String>) {
                        builder.appendQueryParameter(name, parameter)
                    }
                }
                uri = builder.build()
            }
            uri.toString()
        }
        14 -> {
            // Kind 14 builds a 3ds result; each trusted_urls entry is parsed with ValueMappers(17)
            // and dropped when that parse is empty, and a missing array gives an empty list rather
            // than null.
            val json = (value as JsonItem).asObject()
            val method = json.string("method")
            val redirectUrl = json.string("redirect_url")
            val urls = json.array("trusted_urls")
            val trustedUrls = ArrayList<Any?>()
            if (urls != null) {
                for (url in urls) {
                    val parsed = JsonMappers.parse(url as JsonItem, ValueMappers(17))
                    if (parsed.isPresent()) {
                        trustedUrls.add(parsed.get())
                    }
                }
            }
            val result = ThreeDsResult(method)
            result.redirectUrl = redirectUrl
            result.trustedUrls = trustedUrls
            InitHooks.afterInit()
            result
        }
        // Kind 15 fills a CvvResult from method, digits, card_system and card_suffix, all read
        // from the same item.
        15 -> {
            val item = value as JsonItem
            val method = item.asObject().string("method")
            val digits = item.asObject().int("digits")
            val cardSystem = item.asObject().string("card_system")
            val cardSuffix = item.asObject().string("card_suffix")
            val result = CvvResult(method)
            result.digits = digits
            result.cardSystem = cardSystem
            result.cardSuffix = cardSuffix
            InitHooks.afterInit()
            result
        }
        // Kind 16 reads authorize_amount_format with optString, while the other random amount
        // fields use string.
        16 -> {
            val json = (value as JsonItem).asObject()
            val method = json.string("method")
            val verificationId = json.string("verification_id")
            val authorizeCurrency = json.string("authorize_currency")
            val authorizeAmountFormat = json.optString("authorize_amount_format")
            val bindingId = json.string("binding_id")
            val result = RandomAmountResult(method)
            result.verificationId = verificationId
            result.authorizeCurrency = authorizeCurrency
            result.authorizeAmountFormat = authorizeAmountFormat
            result.bindingId = bindingId
            InitHooks.afterInit()
            result
        }
        // Kind 17 keeps only method and url.
        17 -> {
            val json = (value as JsonItem).asObject()
            val method = json.string("method")
            val url = json.string("url")
            val result = SystemRedirectResult(method)
            result.url = url
            InitHooks.afterInit()
            result
        }
        18 -> {
            val json = (value as JsonItem).asObject()
            val method = json.string("method")
            val formUrl = json.string("form_url")
            val qrcId = json.string("qrc_id")
            val result = SbpResult(method)
            result.formUrl = formUrl
            result.qrcId = qrcId
            InitHooks.afterInit()
            result
        }
        // Kind 19 reads masked_phone_for_sms and deny_resend_until with optString and the
        // remaining sms fields with string.
        19 -> {
            val json = (value as JsonItem).asObject()
            val method = json.string("method")
            val verificationId = json.string("verification_id")
            val maskedPhone = json.optString("masked_phone_for_sms")
            val denyResendUntil = json.optString("deny_resend_until")
            val bindingId = json.string("binding_id")
            val result = SmsResult(method)
            result.verificationId = verificationId
            result.maskedPhone = maskedPhone
            result.denyResendUntil = denyResendUntil
            result.bindingId = bindingId
            InitHooks.afterInit()
            result
        }
        // Kind 20 follows kind 14 with web_url in place of redirect_url, and kind 22 tries it
        // first for any method it does not list.
        20 -> {
            val json = (value as JsonItem).asObject()
            val method = json.string("method")
            val webUrl = json.string("web_url")
            val urls = json.array("trusted_urls")
            val trustedUrls = ArrayList<Any?>()
            if (urls != null) {
                for (url in urls) {
                    val parsed = JsonMappers.parse(url as JsonItem, ValueMappers(17))
                    if (parsed.isPresent()) {
                        trustedUrls.add(parsed.get())
                    }
                }
            }
            val result = WebChallengeResult(method)
            result.webUrl = webUrl
            result.trustedUrls = trustedUrls
            InitHooks.afterInit()
            result
        }
        21 -> {
            val item = value as JsonItem
            // Kinds 21 and 23 both take PaymentInfo from the same item through PaymentMappers(26)
            // and require(); its id, status, auth URL and binding id go into the constructor and
            // the other fields are assigned afterwards.
            val paymentInfo = JsonMappers.parse(item, PaymentMappers(26)).require() as PaymentInfo
            val json = item.asObject()
            val paymentMethod = json.string("payment_method_full")
            val redirect3dsUrl = json.optString("redirect_3ds_url")
            val rrn = json.optString("rrn")
            val memberId = json.optString("member_id")
            val bindingResult = json.optString("binding_result")
            val processingUrl = json.optString("processing_payment_form_url")
            val qrcId = json.optString("qrc_id")
            val result = FullPaymentResult(
                paymentInfo.paymentId,
                paymentInfo.paymentStatus,
                paymentInfo.paymentAuthUrl,
                paymentInfo.bindingId,
            )
            result.paymentMethod = paymentMethod
            result.rrn = rrn
            result.redirect3dsUrl = redirect3dsUrl
            result.memberId = memberId
            result.bindingResult = bindingResult
            result.processingUrl = processingUrl
            result.qrcId = qrcId
            InitHooks.afterInit()
            result
        }
        22 -> {
            val json = (value as JsonItem).asObject()
            val status = json.string("status")
            val code = json.optString("code")
            val message = json.optString("message")
            // When challenge_info is absent or yields no object, challenge stays null and the
            // status result is still built.
            val challengeJson = json.optObject("challenge_info")?.asObjectOrNull()
            var challenge: Challenge? = null
            if (challengeJson != null) {
                // The challenge type is chosen by its "method" field
                val method = challengeJson.string("method")
                // For method "random_amt" the object goes to a new mapper of kind 16; an unlisted
                // method such as "push" is parsed as a web challenge with kind 20, and if that
                // gives null it becomes a plain Challenge holding only the method.
                challenge = when (method) {
                    "3ds" -> JsonMappers.parse(challengeJson, PaymentResponseMapper(14)).get() as Challenge?
                    "cvv" -> JsonMappers.parse(challengeJson, PaymentResponseMapper(15)).get() as Challenge?
                    "sbp" -> JsonMappers.parse(challengeJson, PaymentResponseMapper(18)).get() as Challenge?
                    "sms" -> JsonMappers.parse(challengeJson, PaymentResponseMapper(19)).get() as Challenge?
                    "random_amt" -> JsonMappers.parse(challengeJson, PaymentResponseMapper(16)).get() as Challenge?
                    "device_challenge" -> JsonMappers.parse(challengeJson, PaymentMappers(9)).get() as Challenge?
                    "system_redirect" -> JsonMappers.parse(challengeJson, PaymentResponseMapper(17)).get() as Challenge?
                    else -> JsonMappers.parse(challengeJson, PaymentResponseMapper(20)).get() as WebChallengeResult?
                        ?: Challenge(method)
                }
            }
            json.optString("external_status")
            json.optString("external_details")
            val result = StatusResult()
            result.status = status
            result.code = code
            result.message = message
            result.challenge = challenge
            InitHooks.afterInit()
            result
        }
        23 -> {
            val item = value as JsonItem
            val paymentInfo = JsonMappers.parse(item, PaymentMappers(26)).require() as PaymentInfo
            val json = item.asObject()
            val challengeJson = json.optObject("challenge_info")?.asObjectOrNull()
            var challenge: ThreeDsChallenge? = null
            if (challengeJson != null) {
                // Kind 23 parses the challenge with ChallengeMappers(4) and stores null when that
                // parse is empty.
                val parsed = JsonMappers.parse(challengeJson, ChallengeMappers(4))
                challenge = (if (!parsed.isEmpty()) parsed.get() else null) as ThreeDsChallenge?
            }
            val redirect3dsUrl = json.optString("redirect_3ds_url")
            val processingUrl = json.optString("processing_payment_form_url")
            val qrcId = json.optString("qrc_id")
            val result = ThreeDsFlowResult(
                paymentInfo.paymentId,
                paymentInfo.paymentStatus,
                paymentInfo.paymentAuthUrl,
                paymentInfo.bindingId,
            )
            result.redirect3dsUrl = redirect3dsUrl
            result.processingUrl = processingUrl
            result.challenge = challenge
            result.qrcId = qrcId
            InitHooks.afterInit()
            result
        }
        24 -> {
            // Kind 24 reads every field from the object under verification rather than from the
            // top level, with only status going through string.
            val json = (value as JsonItem).asObject().obj("verification").asObject()
            val status = json.string("status")
            val statusCode = json.optString("status_code")
            val threeDsUrl = json.optString("3ds_url")
            val authorizeRrn = json.optString("authorize_rrn")
            val authorizeRc = json.optString("authorize_rc")
            val result = VerificationResult()
            result.status = status
            result.statusCode = statusCode
            result.threeDsUrl = threeDsUrl
            result.authorizeRrn = authorizeRrn
            result.authorizeRc = authorizeRc
            InitHooks.afterInit()
            result
        }
        25 -> {
            value as ActionSignal
            Unit
        }
        26 -> {
            // Kind 26 switches the toggle node off, refreshes it through NodeUpdates and returns
            // false, the same value it just stored in enabled.
            val node = (value as StateNode) as ToggleStateNode
            node.enabled = false
            NodeUpdates.refresh(node)
            false
        }
        // Kind 27 ignores the string's content and returns the same constant string for any input.
        27 -> {
            value as String
            "?"
        }
        28 -> {
            value as StateChange
            Unit
        }
        else -> (value as PreferenceValue).get() as Boolean
    }
}
