/*
 * Implements ten host callback interfaces in one class and adds a companion of static helpers; the
 * instance overrides read no fields, and the only lasting state they touch is the SharedComponent
 * singleton. Push tokens come from the RuStore client, and every failure is turned into null,
 * while status codes, JSON list expressions and native ad values are parsed from raw input. The
 * companion builds a payment SDK controller, hands a value to a callback before posting a WebView
 * action to the main thread, and turns two theme specs into change flags, with diffState calling
 * diffTextStyle for each of four text styles. QR rendering encodes the content, draws each module
 * that isDarkModule accepts plus bridges to dark right and lower neighbours, then draws the three
 * finder squares as a separate path.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import com.yandex.messenger.websdk.api.PushToken
import com.yandex.messenger.websdk.api.PushTokenType
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode
import com.yandex.payment.sdk.core.data.Merchant
import com.yandex.payment.sdk.core.data.Payer
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment
import com.yandex.payment.sdk.model.data.AdditionalSettings

import java.util.logging.Logger

import org.json.JSONObject

/**
 * No override reads instance state, so all three constructors give the same behavior; host,
 * hostConfig and value are accepted but not stored.
 */
class SdkUtils2 : PushTokenProvider, ExpressionFunction, StatusCodeMarshaller<Int>, PlaceholderSource,
    JsonValueParser, StyleProvider, NodeObserver, ControllerFactory, EventCallback, PriorityProvider {

    constructor(host: HostComponent, hostConfig: HostConfig)

    /**
     * Looks up the java.util.logging logger named after LoggedComponent, which registers it with
     * the LogManager; the returned logger is not kept.
     */
    constructor() {
        Logger.getLogger(LoggedComponent::class.java.name)
    }

    constructor(value: Int)

    override fun onEvent(event: CallbackEvent, source: CallbackSource) {}

    // ─── RuStore push token ──────────────────────────────────────────────────────

    override fun getPushToken(): PushToken? {
        // Every exception inside this block is logged under the "main" logger and becomes a null
        // token, so callers only ever see null on failure. This includes the uninitialized-client
        // check and anything thrown by await.
        val token: String? = try {
            // The RuStore push client must be initialized before this call; otherwise the thrown
            // exception is caught below and null is returned.
            if (!PushClientState.initialized) {
                throw IllegalStateException("RuStorePushClient.init() must be called before accessing its methods.")
            }
            val task: PushTask
            // ClientSdk.instance is read twice. The elvis throw covers it turning null between the
            // check and the read, and uses the same message as the else branch.
            if (ClientSdk.instance != null) {
                val sdk = ClientSdk.instance
                    ?: throw IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?")
                task = sdk.getToken()
            } else {
                // Without an initialized SDK the task is completed with the error
                val error = IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?")
                // The fresh task is completed through PushTaskCompletion by the failure callback,
                // so both branches end at the same await below.
                val failure = FailureCallback(9.toByte(), error)
                task = PushTask()
                failure.invoke(PushTaskCompletion(task))
            }
            // Waits on the task with a limit of 30 and casts its result to a nullable String; a
            // null result yields a null PushToken.
            task.await(30L) as String?
        } catch (e: Exception) {
            LogProvider.logger("main").error("Failed to get rustore push token in passport", e)
            null
        }
        // A non-null token is wrapped with type RUSTORE, and null passes through as null.
        return token?.let { PushToken(it, PushTokenType.RUSTORE) }
    }

    override fun getPlaceholder(): Placeholder? = null

    override fun getPriority(): Int = 0

    /**
     * Only the parsing direction is supported; encoding an Int status code always throws
     * UnsupportedOperationException.
     */
    override fun toBytes(value: Int?): ByteArray {
        throw UnsupportedOperationException()
    }

    /**
     * Lazy singleton with double-checked locking. The unlocked read returns an existing instance
     * quickly, and the second read under the class lock stops two racing callers from each
     * creating a SharedComponent. The context of whichever caller creates it is the one kept, and
     * later contexts are ignored.
     */
    fun getSharedComponent(context: Context): SharedComponent {
        val current = SharedComponent.instance
        if (current != null) {
            return current
        }
        synchronized(SdkUtils2::class.java) {
            val existing = SharedComponent.instance
            if (existing == null) {
                val created = SharedComponent(context, SharedComponent.defaultOptions)
                SharedComponent.instance = created
                return created
            }
            return existing
        }
    }

    // ─── JSON parsing helpers ────────────────────────────────────────────────────

    override fun parseNativeAd(json: JSONObject): Any? {
        // optString yields an empty string for a missing key, and empty text or the literal "null"
        // is logged and treated as absent. So {"value":"abc"} returns "abc" and {} returns null.
        val s = json.optString("value")
        if (s.isNullOrEmpty() || s == "null") {
            Logger9.warn("Native Ad json has not required attributes")
            return null
        }
        return s
    }

    override fun getStyleRes(): Int = 2132149608

    /**
     * Builds a new DefaultController on every call and sets the four arguments as its properties;
     * nothing is cached.
     */
    override fun create(
        context: Context,
        config: ControllerConfig,
        scope: ControllerScope,
        callbacks: ControllerCallbacks
    ): Controller {
        val controller = DefaultController()
        controller.context = context
        controller.config = config
        controller.scope = scope
        controller.callbacks = callbacks
        Logger6.track()
        return controller
    }

    override fun onAttach(target: RenderTarget) {}

    // Parses a JSON array string into a list
    override fun evaluate(scope: ExpressionScope, args: FunctionArguments): Any? {
        // Exactly one argument is accepted. The count and the message pieces go to
        // EvaluationErrors.wrongArgumentCount, which builds the exception thrown here.
        if (args.count != 1) {
            val builder = StringBuilder("Function \"list\" requires 1 argument but ")
            throw EvaluationErrors.wrongArgumentCount(args.count, " arguments passed", builder)
        }
        val value = args.values[0]
        // The single argument must be a String holding JSON text; any other type is reported
        // through unsupportedArgument.
        if (value !is String) {
            throw EvaluationErrors.unsupportedArgument(value, "Function \"list\" is not defined for ")
        }
        // The first token must be '['. So "[1, 2]" goes on to parseList with the same reader,
        // while a null token or any other first character is reported through ParseErrors.fail.
        val reader = CharReader(value.toCharArray())
        val character = JsonListParser.nextToken(reader)
        if (character == null || character != '[') {
            ParseErrors.fail("Expecting '[', got '$character'")
        }
        return JsonListParser.parseList(reader)
    }

    /**
     * Only a node that has a parent triggers a redraw of the target; changes to a parentless node
     * are ignored.
     */
    override fun onNodeChanged(target: RenderTarget, node: ViewNode) {
        if (node.parent != null) {
            target.invalidate()
        }
    }

    // ─── Status code parsing ─────────────────────────────────────────────────────

    override fun parseStatusCode(bs: ByteArray): Int {
        // Reads only the first three bytes, each reduced by 48. Input shorter than three bytes
        // throws NumberFormatException with the bytes decoded as US-ASCII, and any bytes after the
        // third are ignored.
        if (bs.size < 3) throw NumberFormatException(
            "Malformed status code ".plus(bs.toString(ValueParser3.US_ASCII_CHARSET))
        )
        // For bytes 52, 48, 52 the hundreds part is (52 - 48) * 100 = 400. The middle byte is
        // folded in by TextUtils2.appendDigit with 48 and radix 10, and the last byte adds 52 - 48
        // = 4.
        val hundreds = (bs[0] - 48) * 100
        val code = TextUtils2.appendDigit(bs[1], 48, 10, hundreds)
        return bs[2] - 48 + code
    }

    /**
     * Static helpers exposed to Java callers; none of them uses an instance of the outer class.
     */
    companion object {

        // ─── Diff helpers ────────────────────────────────────────────────────────────

        @JvmStatic
        fun diffNullable(a: Any?, b: Any?): Boolean =
            a != null && b != null && a != b

        // ─── Payment SDK factory ─────────────────────────────────────────────────────

        @JvmStatic
        fun createPaymentSheet(
            context: Context,
            payer: Payer,
            merchant: Merchant,
            testEnvironment: Boolean,
            settings: AdditionalSettings
        ): PaymentSdkController? {
            // testEnvironment picks TESTING or PRODUCTION, and the same env goes to both the
            // factory and the controller.
            val env = if (testEnvironment) PaymentSdkEnvironment.TESTING else PaymentSdkEnvironment.PRODUCTION
            val applicationContext = context.applicationContext.applicationContext
            // Without an application context an error is reported and no controller is built, so
            // callers must handle a null result.
            if (applicationContext == null) {
                ErrorReporter3.report("Provide application context")
                return null
            }
            PaymentSdkFactory(
                applicationContext,
                env,
                ConsoleLoggingMode.AUTOMATIC,
                PaymentAnalyticsSource.PAYMENT_SDK_DIALOG
            )
            // Always resolves to the light theme
            val theme = if ((0x38 and 8) != 0) PaymentThemes.LIGHT else null
            // The controller gets the application context rather than the context the caller
            // passed in.
            val sdk = PaymentSdkController(
                applicationContext.applicationContext,
                payer,
                merchant,
                env,
                settings
            )
            PaymentSdkController.setLogger(theme)
            return sdk
        }

        // ─── WebView delivery ────────────────────────────────────────────────────────

        @JvmStatic
        fun deliverToWebView(webView: WebView, value: String?, callback: SwitchLambda10) {
            // The callback runs first, synchronously on the caller's thread, with null mapped to
            // an empty string.
            callback.invoke(value ?: "")
            // Handler.post queues the webView-bound action on the main looper, so it runs on the
            // main thread after this method returns, even when the caller is already on the main
            // thread.
            val handler = Handler(Looper.getMainLooper())
            val action = DeferredAction5(8.toByte())
            action.webView = webView
            Logger6.track()
            handler.post(action)
        }

        // ─── Theme diffing ───────────────────────────────────────────────────────────

        @JvmStatic
        fun diffTextStyle(previous: TextStyleSpec, current: TextStyleSpec): TextStyleSpecDiff {
            // Either style may lack a font family, and then every value derived from it below is
            // null on that side.
            val sa = previous.font.family
            val sb = current.font.family
            val previousColor = previous.colors.text
            val currentColor = current.colors.text
            val previousName = sa?.fontName
            val currentName = sb?.fontName
            // The font name counts as changed when exactly one side has a name or both names
            // differ. For example, null then "A" gives true, "A" then "A" gives false, and null
            // then null gives false.
            val textContentChanged = if (previousName == null) currentName != null
                                     else currentName == null || previousName != currentName
            // Size and style are wrapped in value objects and compared with diffNullable.
            // diffNullable is true only when both sides are non-null and unequal, so a family
            // present on one side alone flags neither size nor style.
            val previousSize = sa?.let { family -> FontSizeValue().also { it.value = family.fontSize; Logger6.track() } }
            val currentSize = sb?.let { family -> FontSizeValue().also { it.value = family.fontSize; Logger6.track() } }
            val fontSizeDiff = diffNullable(previousSize, currentSize)
            val previousStyle = sa?.let { family -> FontStyleValue().also { it.value = family.fontStyle; Logger6.track() } }
            val currentStyle = sb?.let { family -> FontStyleValue().also { it.value = family.fontStyle; Logger6.track() } }
            val fontStyleDiff = diffNullable(previousStyle, currentStyle)
            // Color presence is tracked on its own because diffNullable ignores one-sided nulls.
            // If the previous color is null and the current one is set, colorPresenceChanged is
            // true but colorChanged and alphaChanged stay false.
            val colorPresenceChanged = (previousColor == null) != (currentColor == null)
            val colorChanged = diffNullable(previousColor?.color, currentColor?.color)
            val alphaChanged = diffNullable(previousColor?.alpha, currentColor?.alpha)
            val diff = TextStyleSpecDiff()
            diff.fontNameChanged = textContentChanged
            diff.fontSizeChanged = fontSizeDiff
            diff.fontStyleChanged = fontStyleDiff
            diff.colorPresenceChanged = colorPresenceChanged
            diff.colorChanged = colorChanged
            diff.alphaChanged = alphaChanged
            Logger6.track()
            return diff
        }

        @JvmStatic
        fun diffState(previous: ThemeSpec, current: ThemeSpec): ThemeSpecDiff {
            // Each of the four text styles goes through diffTextStyle once, and their flags are
            // copied out field by field further down.
            val previousStyles = previous.typography.textStyles
            val currentStyles = current.typography.textStyles
            val headingDiff = diffTextStyle(previousStyles.heading, currentStyles.heading)
            val bodyDiff = diffTextStyle(previousStyles.body, currentStyles.body)
            val labelDiff = diffTextStyle(previousStyles.label, currentStyles.label)
            val captionDiff = diffTextStyle(previousStyles.caption, currentStyles.caption)

            // Letter spacing and shadow are compared for the heading font only, so the other
            // styles' spacing and shadows never affect the result.
            val previousHeadingFont = previousStyles.heading.font
            val currentHeadingFont = currentStyles.heading.font
            val previousSpacing = previousHeadingFont.letterSpacing?.value
            val currentSpacing = currentHeadingFont.letterSpacing?.value
            val previousShadow = previousHeadingFont.shadow
            val currentShadow = currentHeadingFont.shadow

            val oldBackground = previous.background
            val newBackground = current.background
            val oldPrimary = previous.primaryButton
            val newPrimary = current.primaryButton
            val oldSecondary = previous.secondaryButton
            val newSecondary = current.secondaryButton
            val oldInput = previous.input
            val newInput = current.input
            val oldToggle = previous.toggle
            val newToggle = current.toggle
            val oldDialog = previous.dialog
            val newDialog = current.dialog

            val diff = ThemeSpecDiff()
            // Colors are compared through ColorValues.areEqual, while shapes, variants and text or
            // icon styles use plain equality.
            diff.backgroundColorChanged = !ColorValues.areEqual(oldBackground.color, newBackground.color)
            diff.backgroundShapeChanged = oldBackground.shape != newBackground.shape
            diff.backgroundBorderColorChanged = !ColorValues.areEqual(oldBackground.borderColor, newBackground.borderColor)
            // Image presence and image URL are separate flags. A null URL becoming set raises both
            // flags, and one URL replacing another raises only backgroundImageChanged.
            diff.backgroundImagePresenceChanged = (oldBackground.imageUrl != null) != (newBackground.imageUrl != null)
            diff.backgroundImageChanged = oldBackground.imageUrl != newBackground.imageUrl
            // Numeric fields such as alpha and corner radius treat compareTo(...) != 0 as
            // "changed".
            diff.backgroundAlphaChanged = oldBackground.alpha.compareTo(newBackground.alpha) != 0

            diff.primaryButtonVariantChanged = oldPrimary.variant != newPrimary.variant
            diff.primaryButtonBackgroundColorChanged = !ColorValues.areEqual(oldPrimary.backgroundColor, newPrimary.backgroundColor)
            diff.primaryButtonCornerRadiusChanged = oldPrimary.cornerRadius.compareTo(newPrimary.cornerRadius) != 0
            diff.primaryButtonTextStyleChanged = oldPrimary.textStyle != newPrimary.textStyle
            diff.primaryButtonTextColorChanged = !ColorValues.areEqual(oldPrimary.textColor, newPrimary.textColor)
            diff.primaryButtonIconStyleChanged = oldPrimary.iconStyle != newPrimary.iconStyle
            diff.primaryButtonIconColorChanged = !ColorValues.areEqual(oldPrimary.iconColor, newPrimary.iconColor)
            diff.primaryButtonBorderColorChanged = !ColorValues.areEqual(oldPrimary.borderColor, newPrimary.borderColor)

            diff.secondaryButtonVariantChanged = oldSecondary.variant != newSecondary.variant
            diff.secondaryButtonBackgroundColorChanged = !ColorValues.areEqual(oldSecondary.backgroundColor, newSecondary.backgroundColor)
            diff.secondaryButtonCornerRadiusChanged = oldSecondary.cornerRadius.compareTo(newSecondary.cornerRadius) != 0
            diff.secondaryButtonTextStyleChanged = oldSecondary.textStyle != newSecondary.textStyle
            diff.secondaryButtonTextColorChanged = !ColorValues.areEqual(oldSecondary.textColor, newSecondary.textColor)
            diff.secondaryButtonIconStyleChanged = oldSecondary.iconStyle != newSecondary.iconStyle
            diff.secondaryButtonIconColorChanged = !ColorValues.areEqual(oldSecondary.iconColor, newSecondary.iconColor)
            diff.secondaryButtonBorderColorChanged = !ColorValues.areEqual(oldSecondary.borderColor, newSecondary.borderColor)

            diff.inputVariantChanged = oldInput.variant != newInput.variant
            diff.inputBackgroundColorChanged = !ColorValues.areEqual(oldInput.backgroundColor, newInput.backgroundColor)
            diff.inputCornerRadiusChanged = oldInput.cornerRadius.compareTo(newInput.cornerRadius) != 0
            diff.inputTextStyleChanged = oldInput.textStyle != newInput.textStyle
            diff.inputTextColorChanged = !ColorValues.areEqual(oldInput.textColor, newInput.textColor)
            diff.inputIconStyleChanged = oldInput.iconStyle != newInput.iconStyle
            diff.inputIconColorChanged = !ColorValues.areEqual(oldInput.iconColor, newInput.iconColor)

            diff.toggleVariantChanged = oldToggle.variant != newToggle.variant
            diff.toggleBackgroundColorChanged = !ColorValues.areEqual(oldToggle.backgroundColor, newToggle.backgroundColor)
            diff.toggleCornerRadiusChanged = oldToggle.cornerRadius.compareTo(newToggle.cornerRadius) != 0
            diff.toggleTextStyleChanged = oldToggle.textStyle != newToggle.textStyle
            diff.toggleTextColorChanged = !ColorValues.areEqual(oldToggle.textColor, newToggle.textColor)
            diff.toggleBorderColorChanged = !ColorValues.areEqual(oldToggle.borderColor, newToggle.borderColor)

            // Presence flags catch a value appearing or disappearing, which diffNullable alone
            // reports as unchanged. For example, spacing going from null to 1.5 sets only the
            // presence flag, and 1.0 to 1.5 sets only headingLetterSpacingChanged.
            diff.headingLetterSpacingPresenceChanged = (previousSpacing == null) != (currentSpacing == null)
            diff.headingLetterSpacingChanged = diffNullable(previousSpacing, currentSpacing)
            diff.headingShadowPresenceChanged = (previousShadow == null) != (currentShadow == null)
            diff.headingShadowColorChanged = diffNullable(previousShadow?.color, currentShadow?.color)
            diff.headingShadowRadiusChanged = diffNullable(previousShadow?.radius, currentShadow?.radius)

            diff.headingFontNameChanged = headingDiff.fontNameChanged
            diff.headingFontSizeChanged = headingDiff.fontSizeChanged
            diff.headingFontStyleChanged = headingDiff.fontStyleChanged
            diff.bodyFontNameChanged = bodyDiff.fontNameChanged
            diff.bodyFontSizeChanged = bodyDiff.fontSizeChanged
            diff.bodyFontStyleChanged = bodyDiff.fontStyleChanged
            diff.labelFontNameChanged = labelDiff.fontNameChanged
            diff.labelFontSizeChanged = labelDiff.fontSizeChanged
            diff.labelFontStyleChanged = labelDiff.fontStyleChanged
            diff.captionFontNameChanged = captionDiff.fontNameChanged
            diff.captionFontSizeChanged = captionDiff.fontSizeChanged
            diff.captionFontStyleChanged = captionDiff.fontStyleChanged

            diff.headingColorPresenceChanged = headingDiff.colorPresenceChanged
            diff.headingColorChanged = headingDiff.colorChanged
            diff.headingAlphaChanged = headingDiff.alphaChanged
            diff.bodyColorPresenceChanged = bodyDiff.colorPresenceChanged
            diff.bodyColorChanged = bodyDiff.colorChanged
            diff.bodyAlphaChanged = bodyDiff.alphaChanged
            diff.labelColorPresenceChanged = labelDiff.colorPresenceChanged
            diff.labelColorChanged = labelDiff.colorChanged
            diff.labelAlphaChanged = labelDiff.alphaChanged
            diff.captionColorPresenceChanged = captionDiff.colorPresenceChanged
            diff.captionColorChanged = captionDiff.colorChanged
            diff.captionAlphaChanged = captionDiff.alphaChanged

            // The typography variant is compared as a whole, on top of the per-style flags above.
            diff.typographyVariantChanged = previous.typography.variant != current.typography.variant
            diff.dialogBackgroundColorChanged = !ColorValues.areEqual(oldDialog.backgroundColor, newDialog.backgroundColor)
            diff.dialogCornerRadiusChanged = oldDialog.cornerRadius.compareTo(newDialog.cornerRadius) != 0
            diff.dialogTextStyleChanged = oldDialog.textStyle != newDialog.textStyle
            diff.dialogTextColorChanged = !ColorValues.areEqual(oldDialog.textColor, newDialog.textColor)
            diff.accentColorChanged = !ColorValues.areEqual(previous.accent.color, current.accent.color)
            Logger6.track()
            return diff
        }

        // ─── QR code rendering ───────────────────────────────────────────────────────

        // A module is drawn when it is set, lies outside the three finder patterns
        // and is not covered by any of the cut-out areas
        @JvmStatic
        fun isDarkModule(
            matrix: QrModuleMatrix,
            moduleSize: Float,
            column: Int,
            size: Int,
            cutouts: ArrayList<*>,
            row: Int
        ): Boolean {
            // Out-of-range coordinates count as light. This lets renderQrCode probe the right and
            // lower neighbours of edge modules without its own bounds checks.
            if (row < 0 || row >= size || column < 0 || column >= size || !matrix.isSet(column, row)) return false
            // The three 7-module corner squares are excluded because renderQrCode draws them
            // separately. Row < 7 with column < 7 is top-left, row < 7 with column >= size - 7 is
            // top-right, and row >= size - 7 with column < 7 is bottom-left; the bottom-right
            // corner is drawn like any other area.
            val inTopLeft     = row < 7
            val inBottomLeft  = row >= size - 7
            val inRight       = column < 7
            if (inTopLeft && inRight) return false
            if (inTopLeft && column >= size - 7) return false
            if (inBottomLeft && inRight) return false
            // A module is hidden when any cutout overlaps its cell, tested by passing the cell's
            // pixel x, the module size and the pixel y. Every element must be a QrCutout, and with
            // an empty list the loop is skipped.
            if (cutouts.isNotEmpty()) {
                val x = column * moduleSize
                val y = row * moduleSize
                for (item in cutouts) {
                    if (TextUtils3.intersectsRoundRect(item as QrCutout, x, moduleSize, y)) return false
                }
            }
            return true
        }

        @JvmStatic
        fun renderQrCode(p: QrCodeStyle): Bitmap {
            // Margin 0 keeps a quiet zone out of the matrix so the modules span the whole bitmap.
            // Error correction comes from the style, and the content is encoded as UTF-8.
            val cornerHints = mapOf(
                QrEncodeHint.ERROR_CORRECTION to p.encoding.errorCorrection,
                QrEncodeHint.CHARACTER_SET to "UTF-8",
                QrEncodeHint.MARGIN to 0
            )
            // n, the side length of the resulting matrix in modules, drives both the loops and the
            // module size.
            val bitMatrix = QrCodeEncoder().encode(p.content, QrFormat.QR_CODE, 1, 1, cornerHints)
            val n = bitMatrix.size
            val f = p.size
            // The module size is a float so that n modules fill exactly p.size pixels; a 500 px
            // image with a 25-module matrix gives 20 px modules.
            val moduleSize = f.toFloat() / n

            val bitmap = Bitmap.createBitmap(f, f, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded edges.
            val paint = Paint(1).apply {
                color = p.color
                style = Paint.Style.FILL
            }

            val radii = p.cutouts
            val e = p.moduleCornerRoundness
            val halfModule = moduleSize / 2f
            // The corner radius scales half a module by moduleCornerRoundness. With 20 px modules,
            // 0 gives square cells, 0.5 gives a 5 px radius and 1 gives 10 px, a circle.
            val breakRadius = halfModule * e

            // Draw all QR modules
            val bodyPath = Path().apply { fillType = Path.FillType.WINDING }
            // The WINDING fill set on bodyPath unions all overlapping shapes, so the bridges added
            // below merge with the rounded cells instead of cutting holes.
            for (i in 0 until n) {
                for (j in 0 until n) {
                    // p.cutouts must be non-null here, because the !! throws NullPointerException
                    // otherwise.
                    if (isDarkModule(bitMatrix, moduleSize, j, n, radii!!, i)) {
                        val left = j * moduleSize
                        val top  = i * moduleSize
                        val right  = left + moduleSize
                        val bottom = top  + moduleSize
                        bodyPath.addRoundRect(left, top, right, bottom, breakRadius, breakRadius, Path.Direction.CW)
                        // A rectangle from this module's centre to the right neighbour's centre
                        // covers the gap between their rounded corners, so horizontal runs draw as
                        // one bar; the next check does the same downward.
                        if (isDarkModule(bitMatrix, moduleSize, j + 1, n, radii, i)) {
                            bodyPath.addRect(left + halfModule, top, right + halfModule, bottom, Path.Direction.CW)
                        }
                        if (isDarkModule(bitMatrix, moduleSize, j, n, radii, i + 1)) {
                            bodyPath.addRect(left, top + halfModule, right, bottom + halfModule, Path.Direction.CW)
                        }
                    }
                }
            }
            canvas.drawPath(bodyPath, paint)

            // Draw position patterns (finder squares)
            val finderSize     = 7f * moduleSize
            // Finder corners scale half their side by finderCornerRoundness, and each nested
            // square below applies the same rule to its own side.
            val cornerRadius   = finderSize / 2f * p.finderCornerRoundness
            // EVEN_ODD turns the three nested squares into an outer ring one module wide, a
            // one-module gap, and a solid 3-module centre, because the centre lies inside all
            // three shapes.
            val finderPath = Path().apply { fillType = Path.FillType.EVEN_ODD }
            // Finder origins are given as (row, column): top-left, top-right and bottom-left,
            // matching the corners that isDarkModule leaves empty.
            for ((row, col) in listOf(0 to 0, 0 to n - 7, n - 7 to 0)) {
                val px = col * moduleSize
                val py = row * moduleSize
                var blocked = false
                // A finder whose 7×7 area touches any cutout is left out entirely rather than
                // clipped.
                for (r in radii!!) {
                    if (TextUtils3.intersectsRoundRect(r as QrCutout, px, finderSize, py)) {
                        blocked = true
                        break
                    }
                }
                if (blocked) continue
                finderPath.addRoundRect(px, py, px + finderSize, py + finderSize, cornerRadius, cornerRadius, Path.Direction.CW)
                // The inner square is inset by one module and the dot by two. With 20 px modules
                // they span 100 px and 60 px inside the 140 px outer square.
                val innerSize   = 5f * moduleSize
                val innerRadius = 5f * moduleSize / 2f * p.finderCornerRoundness
                finderPath.addRoundRect(px + moduleSize, py + moduleSize, px + moduleSize + innerSize, py + moduleSize + innerSize, innerRadius, innerRadius, Path.Direction.CW)
                val dotSize   = 3f * moduleSize
                val dotRadius = 3f * moduleSize / 2f * p.finderCornerRoundness
                finderPath.addRoundRect(px + 2f * moduleSize, py + 2f * moduleSize, px + 2f * moduleSize + dotSize, py + 2f * moduleSize + dotSize, dotRadius, dotRadius, Path.Direction.CW)
            }
            canvas.drawPath(finderPath, paint)

            return bitmap
        }
    }
}
