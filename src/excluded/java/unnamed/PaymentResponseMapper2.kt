/*
 * A single function object whose behaviour is fixed by the kind byte passed at construction,
 * dispatched in one when over kind. Some kinds read a ConfigSource object into payment results,
 * pulling nested sections through CommonHelpers.deserializeJsonItem with other mappers. Kind 18 of
 * this same class turns integration_profile into a DiehardConfig. Other kinds are character tests,
 * CommandBuilder flag setters, plain casts, a URL scheme filter and a main-thread post. Any
 * unmatched kind creates an object by reflection.
 */
package unnamed

import com.yandex.xplat.payment.sdk.MerchantInfo
import com.yandex.xplat.payment.sdk.PaymethodMarkup

internal class PaymentResponseMapper2(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 0 only turns on enabled and yields Unit.
            0 -> {
                val cmd = value as CommandBuilder
                cmd.enabled = true
                Unit
            }
            1 -> {
                // Kinds 1, 2 and 23 only cast the argument and yield Unit, so the cast is the
                // whole check; 1 and 23 accept null, 2 does not.
                value as PlaybackState?
                Unit
            }
            2 -> {
                value as Float
                Unit
            }
            3 -> {
                // Kind 3 builds a TokenizationResult: tokenization_context is read as a required
                // object, while the three optional sections go through ?. and stay null when
                // absent.
                val root = (value as ConfigSource).asObject()
                val verificationIntentJson = root.getOptional("verification_intent_info")?.asObjectOrNull()
                val tokenizationContext = root.getElement("tokenization_context").asObject()
                val integrationProfileJson = root.getOptional("integration_profile")?.asObjectOrNull()
                val cardInfoJson = root.getOptional("card_info")?.asObjectOrNull()
                // Each present section is decoded by its own mapper and its result cast to the
                // expected type.
                val integrationProfile = integrationProfileJson?.let { 
                    CommonHelpers.deserializeJsonItem(it, PaymentResponseMapper2(18)).value as DiehardConfig 
                }
                val verificationIntentInfo = verificationIntentJson?.let { 
                    CommonHelpers.deserializeJsonItem(it, TaggedMapper(2)).value as VerificationIntentInfo 
                }
                val cardInfo = cardInfoJson?.let { 
                    CommonHelpers.deserializeJsonItem(it, PaymentResponseMapper(15)).value as CardInfo 
                }
                val tr = TokenizationResult()
                tr.tokenizationContext = tokenizationContext
                tr.diehard = integrationProfile
                tr.verificationIntentInfo = verificationIntentInfo
                tr.cardInfo = cardInfo
                return tr.also { Logger6.log() }
            }
            4 -> {
                // Kind 4 builds PaymentOptions: the base fields come from a config decoded from
                // the whole value, and the other fields are set afterwards.
                val root = (value as ConfigSource).asObject()
                val paysystem = root.getString("paysystem")
                val token = root.getString("token")
                val licenseUrl = root.getStringOrNull("license_url")
                // An empty acquirer counts as absent; only "kassa" maps to Acquirer.KASSA, and any
                // other text yields null.
                val acquirerName = root.getStringOrNull("acquirer")?.takeIf { it.isNotEmpty() }
                val acquirerVal = if (acquirerName == "kassa") Acquirer.KASSA else null
                // A missing environment defaults to "production".
                val environment = root.getStringOrNull("environment") ?: "production"
                val total = root.getString("total")
                val currency = root.getString("currency")
                val merchantJson = root.getOptional("merchant")?.asObjectOrNull()
                val paymethodMarkupJson = root.getOptional("paymethod_markup")?.asObjectOrNull()
                val creditFormUrl = root.getStringOrNull("credit_form_url")
                // The whole value, not a sub-object, goes through RadioStreamInitializer(21); id,
                // isEnabled, isTest, methods, cards and title are copied from its result.
                val superPayConfig = CommonHelpers.deserializeJsonItem(value, RadioStreamInitializer(21)).value as PaymentConfig
                val tokenizationContext = root.getOptional("tokenization_context")?.asObjectOrNull()
                // A missing legal_for_sbp_qr counts as false.
                val legalForSbpQr = root.getBooleanOrNull("legal_for_sbp_qr") ?: false
                val integrationProfileJson = root.getOptional("integration_profile")?.asObjectOrNull()
                val merchantInfo = merchantJson?.let { 
                    CommonHelpers.deserializeJsonItem(it, MappingFunction2(0)).value as MerchantInfo 
                }
                val paymethodMarkup = paymethodMarkupJson?.let { 
                    CommonHelpers.deserializeJsonItem(it, PaymethodMarkupMapper(14)).value as PaymethodMarkup 
                }
                val metaJson = root.getOptional("meta_json")?.asObjectOrNull()
                val diehardConfig = integrationProfileJson?.let { 
                    CommonHelpers.deserializeJsonItem(it, PaymentResponseMapper2(18)).value as DiehardConfig 
                }
                val paymentOptions = PaymentOptions(
                    id = superPayConfig.id,
                    isEnabled = superPayConfig.isEnabled,
                    isTest = superPayConfig.isTest,
                    methods = superPayConfig.methods,
                    cards = superPayConfig.cards,
                    title = superPayConfig.title
                )
                paymentOptions.paysystem = paysystem
                paymentOptions.token = token
                paymentOptions.licenseUrl = licenseUrl
                paymentOptions.acquirer = acquirerVal
                paymentOptions.environment = environment
                paymentOptions.total = total
                paymentOptions.currency = currency
                paymentOptions.merchantInfo = merchantInfo
                paymentOptions.paymethodMarkup = paymethodMarkup
                paymentOptions.creditFormUrl = creditFormUrl
                // Unlike kinds 3 and 5, tokenization_context is optional here and may stay null.
                paymentOptions.tokenizationContext = tokenizationContext
                paymentOptions.legalForSbpQr = legalForSbpQr
                paymentOptions.metaJson = metaJson
                paymentOptions.diehard = diehardConfig
                return paymentOptions.also { Logger6.log() }
            }
            5 -> {
                val root = (value as ConfigSource).asObject()
                // Kind 5 is kind 3 without the verification and card sections.
                val tokenizationContext = root.getElement("tokenization_context").asObject()
                val integrationProfile = root.getOptional("integration_profile")?.asObjectOrNull()?.let { 
                    CommonHelpers.deserializeJsonItem(it, PaymentResponseMapper2(18)).value as DiehardConfig 
                }
                val pr = PaymentIntentResult()
                pr.tokenizationContext = tokenizationContext
                pr.diehard = integrationProfile
                return pr.also { Logger6.log() }
            }
            6 -> {
                // Kind 6 ignores its argument past the cast and parses the combined entries:
                // Leading first, then Extended, Core, and the single Default entry last.
                value as PlaceholderArg?
                return RequestParser.parse(
                    LeadingEntries.entries + (ExtendedEntries.entries + (CoreEntries.entries + DefaultEntries.entry))
                )
            }
            7 -> {
                // Kind 7: null or non-numeric text gives null; "42" gives 42 and "4x" gives null.
                val str = value as String?
                return str?.toIntOrNull()
            }
            8 -> {
                // Kind 8 passes null through and otherwise looks the code up in ResponseCode.
                val code = value as Int?
                return code?.let { ResponseCode.fromCode(it) }
            }
            9 -> {
                return (value as SettingsContext).isEnabled
            }
            10 -> {
                return (value as SettingsContext).let { 
                    // Kind 10 short-circuits: check() runs only when both isEnabled and isReady
                    // are true, and its result is cast to Boolean.
                    it.isEnabled && it.isReady && it.check() as Boolean 
                }
            }
            11 -> {
                return (value as SettingsContext).isAvailable()
            }
            12 -> {
                // Kinds 12 to 17 are single-character tests; 12 and 13 give the same answer, as do
                // 15 and 16.
                return (value as Char) == '-'
            }
            13 -> {
                return (value as Char) == '-'
            }
            14 -> {
                // Kind 14 matches T in either case.
                return (value as Char).let { it == 'T' || it == 't' }
            }
            15 -> {
                return (value as Char) == ':'
            }
            16 -> {
                return (value as Char) == ':'
            }
            17 -> {
                // Only ASCII digits match this range.
                return (value as Char) in '0'..'9'
            }
            18 -> {
                val root = (value as ConfigSource).asObject()
                // Kind 18 needs both diehard_instance_id and diehard_api_url.
                val instanceId = root.getString("diehard_instance_id")
                val apiUrl = root.getString("diehard_api_url")
                return DiehardConfig(instanceId, apiUrl)
            }
            19 -> {
                val resourceHolder = value as ResourceHolder
                // Kind 19 walks the ImageSpec items of a new sequence and makes one CachedImage
                // per item, with the label taken from the holder's string resources by resId.
                val sequence = PipelineFactory.createSequence(SequenceBlock(2, null))
                val result = ArrayList<CachedImage>()
                val iterator = PipelineFactory.iterate(sequence.block)
                while (iterator.hasNext()) {
                    val spec = iterator.next() as ImageSpec
                    val name = spec.name
                    val label = resourceHolder.resources.getString(spec.resId)
                    val width = spec.width
                    val height = spec.height
                    val image = CachedImage()
                    image.url = name
                    image.label = label
                    image.width = width
                    image.height = height
                    Logger6.log()
                    result.add(image)
                }
                return result
            }
            20 -> {
                val safeUrl = value as CachedImage
                val urlString = safeUrl.url
                val scheme = urlString.indexOf("://").takeIf { it > 0 }?.let { urlString.substring(0, it) } ?: ""
                // Kind 20 returns the same image when its scheme is supported, otherwise reports
                // and returns null.
                return if (EventHolder.isSupportedScheme(scheme)) {
                    safeUrl
                } else {
                    AudioLogger.report()
                    null
                }
            }
            // first() throws on an empty list.
            21 -> return (value as ListHolder).items.first()
            22 -> return (value as ValueHolder).value
            23 -> {
                value as Pair<*, *>?
                Unit
            }
            24 -> {
                val blob = value as Base64Blob
                val base64 = blob.base64
                val mimeType = blob.mimeType
                // For base64 AAA and mimeType image/png this yields blobFromBase64String("AAA",
                // "image/png").
                return "blobFromBase64String(\"$base64\", \"$mimeType\")"
            }
            25 -> {
                val b = value as CommandBuilder
                // Kind 25 sets enabled, pinned and persistent; kind 27 sets only enabled and
                // pinned.
                b.enabled = true
                b.pinned = true
                b.persistent = true
                Unit
            }
            26 -> {
                val b = value as CommandBuilder
                // Kind 26 hides the command.
                b.hidden = true
                b.visible = false
                Unit
            }
            27 -> {
                val b = value as CommandBuilder
                b.enabled = true
                b.pinned = true
                Unit
            }
            28 -> {
                val action = value as ()-> Any?
                val handler = ShapeRenderer.mainHandler
                // Kind 28 wraps the action in a HandlerTask and posts it to the main handler; Unit
                // is returned at once and the action runs later.
                val post = HandlerTask(16)
                post.callback = action
                handler.post(post.also { Logger6.log() })
                Unit
            }
            else -> {
                // Instantiates the referenced class through its no-argument constructor.
                return ((value as ClassReference) as ClassProvider).type().getConstructor().newInstance() as ReflectedResult
            }
        }
    }
}
