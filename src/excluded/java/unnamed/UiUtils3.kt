/*
 * Collects unrelated helpers in the companion of an abstract class: a coroutine call wrapper,
 * Compose building blocks, config and variable conversion, cookie checks through an ActionGate,
 * notification and locale setup, UTF-8 to UTF-16 decoding and plural range text. The companion
 * keeps no fields, so the helpers share no state. Among the Compose pieces, SlotSurface feeds
 * SlotLayout, which hands its slots to a SubcomposeLayout. hasCookieForUri runs each descriptor it
 * builds through fetchCookieOnThread. The UTF-8 decoders all test bytes with
 * isNotContinuationByte, and buildRangeText builds its pieces with buildRangeSegment.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationCompat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import ru.yandex.alice.protos.api.alicekit.cards.TCard

/**
 * Subclasses supply performUpdate; every other member lives in the companion and needs no
 * instance.
 */
abstract class UiUtils3 {
    abstract fun performUpdate()

    companion object {
        /**
         * Runs [block] and maps the outcome: success and [BenignCallException] give [CallSucceeded],
         * a timeout or any other failure gives a [CallFailed]; cancellation is rethrown.
         */
        public suspend fun runCall(timeoutMillis: Long, block: suspend CoroutineScope.() -> CallResponse): Any {
            // runCatching catches every Throwable, cancellation included, so the checks below must
            // sort that out. coroutineScope makes the call wait for any children block starts and
            // rethrows their failure, and withTimeout cancels block after timeoutMillis. The
            // CallResponse that block returns is never looked at.
            val result = runCatching {
                coroutineScope {
                    withTimeout(timeoutMillis) { block() }
                }
            }
            // The outcome starts as success and is replaced only by an error that is neither
            // benign nor cancellation.
            var outcome: Any = CallSucceeded
            val error = result.exceptionOrNull()
            if (error != null) {
                // TimeoutCancellationException is itself a CancellationException, so it is
                // excluded here. That lets a timeout become CallFailed while an outer cancellation
                // still reaches the caller.
                if (error is CancellationException && error !is TimeoutCancellationException) {
                    throw error
                }
                if (error !is BenignCallException) {
                    outcome = if (error is ServiceCallException) CallFailed() else CallFailed()
                }
            }
            return outcome
        }

        @Composable
        public fun IconTextRow(
            icon: Painter,
            title: String,
            showChevron: Boolean,
            onClick: (Boolean) -> Unit,
            modifier: Modifier,
        ) {
            // Modifier order matters. clip comes before toggleable, so the ripple stays inside the
            // 16dp rounded corners, and the selected border is drawn inside the same clip.
            // toggleable reports the flipped value, so a tap on a selected card passes false to
            // onClick.
            Box(
                modifier = modifier
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .toggleable(
                        value = showChevron,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        enabled = true,
                        role = Role.Checkbox,
                        onValueChange = onClick,
                    )
                    .let {
                        if (showChevron) {
                            it.border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(16.dp))
                        } else {
                            it
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surfaceContainerHigh),
                ) {
                    // The image has a null content description. Crop scales it to fill the width
                    // and cuts off what overflows.
                    Image(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop,
                    )
                    // The fixed 64dp height keeps cards even, whether the title takes one line or
                    // the two that maxLines allows.
                    Box(modifier = Modifier.height(64.dp).fillMaxWidth()) {
                        Text(
                            text = title,
                            modifier = Modifier.padding(8.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start,
                            lineHeight = 17.sp,
                            maxLines = 2,
                        )
                    }
                }
                // Selection marker in the top end corner
                if (showChevron) {
                    // Selected: a filled primary circle holding an onPrimary icon, aligned to the
                    // top end over the image.
                    Box(
                        modifier = Modifier
                            .padding(12.dp)
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary)
                            .align(Alignment.TopEnd),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(2131236606),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.onPrimary,
                        )
                    }
                } else {
                    // Unselected: an empty outlined circle of the same size and place, so the
                    // marker does not shift when toggled.
                    Box(
                        modifier = Modifier
                            .padding(12.dp)
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surfaceDim)
                            .border(1.dp, MaterialTheme.colorScheme.primary, CircleShape)
                            .align(Alignment.TopEnd),
                    )
                }
            }
        }

        @Composable
        public fun UppercaseLabel(
            textRes: Int,
            modifier: Modifier,
            color: PaddingValues = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 10.75.dp),
        ) {
            // The PaddingValues parameter named color is applied as padding around the label. Its
            // default gives 16dp on both sides, 24dp above and 10.75dp below.
            Box(modifier = modifier.padding(color)) {
                // String.uppercase() is locale-invariant. The heading semantics marks the label as
                // a heading for accessibility services.
                Text(
                    text = stringResource(textRes).uppercase(),
                    modifier = Modifier.semantics { heading() },
                    color = AppTheme.colors.sectionLabel,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }

        // Sets up a Surface and hands its slots to SlotLayout, along with the insets still left to
        // apply. Arguments go to SlotLayout by position: the Int backIcon becomes slot, headboard
        // its surface, content its bottomInsetMode, bottomInsetMode its onBackPressed,
        // onBackPressed its backgroundColor, and clipToPaddingInsets its backIcon.
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        public fun SlotSurface(
            modifier: Modifier = Modifier,
            headboard: @Composable () -> Unit = {},
            clipToPaddingInsets: @Composable () -> Unit = {},
            bottomInsetMode: @Composable () -> Unit = {},
            onBackPressed: @Composable () -> Unit = {},
            backIcon: Int = 2,
            headerColor: Color = MaterialTheme.colorScheme.background,
            backgroundColor: Color = contentColorFor(headerColor),
            behavior: WindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout),
            content: @Composable (PaddingValues) -> Unit,
        ) {
            // This is remembered per behavior, so a new insets value starts a fresh holder. The
            // callback below keeps it equal to behavior minus whatever ancestors have already
            // consumed, so those insets are not applied twice.
            val safeInsets = remember(behavior) { MutableWindowInsets(behavior) }
            // headerColor fills the surface and backgroundColor is its content color, which
            // defaults to contentColorFor(headerColor).
            Surface(
                modifier = modifier.onConsumedWindowInsetsChanged { consumed ->
                    safeInsets.insets = behavior.exclude(consumed)
                },
                color = headerColor,
                contentColor = backgroundColor,
            ) {
                SlotLayout(
                    backIcon,
                    headboard,
                    content,
                    bottomInsetMode,
                    onBackPressed,
                    safeInsets,
                    clipToPaddingInsets,
                )
            }
        }

        // Builds a SubcomposeLayout whose SlotMeasurePolicy receives each slot lambda, the Int
        // slot, the insets passed as headboard and a shared padding holder.
        @Composable
        public fun SlotLayout(
            slot: Int,
            surface: @Composable () -> Unit,
            bottomInsetMode: @Composable (PaddingValues) -> Unit,
            onBackPressed: @Composable () -> Unit,
            backgroundColor: @Composable () -> Unit,
            headboard: WindowInsets,
            backIcon: @Composable () -> Unit,
        ) {
            // Remembered without keys, so one holder lasts across every recomposition. It starts
            // at zero padding, goes to SlotMeasurePolicy, and bodyContent reads its state when
            // composing.
            val paddingHolder = remember {
                ContentPaddingHolder(mutableStateOf(PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)))
            }
            // Each slot lambda is remembered against its input, so its identity changes only when
            // that input does. This keeps the measurePolicy keys stable and avoids a new policy on
            // every recomposition.
            val topBarContent: @Composable () -> Unit = remember(surface) { { surface() } }
            val snackbarContent: @Composable () -> Unit = remember(onBackPressed) { { onBackPressed() } }
            val fabContent: @Composable () -> Unit = remember(backgroundColor) { { backgroundColor() } }
            // The state is read inside the lambda, not here. Any later value written into that
            // state then recomposes the body with the new padding instead of the starting zero.
            val bodyContent: @Composable () -> Unit = remember(bottomInsetMode) {
                { bottomInsetMode(paddingHolder.padding.value) }
            }
            val bottomBarContent: @Composable () -> Unit = remember(backIcon) { { backIcon() } }

            // paddingHolder is not a key because it stays the same instance for the life of this
            // composable.
            val measurePolicy = remember(
                headboard,
                topBarContent,
                snackbarContent,
                fabContent,
                slot,
                bottomBarContent,
                bodyContent,
            ) {
                SlotMeasurePolicy(
                    headboard,
                    topBarContent,
                    snackbarContent,
                    fabContent,
                    slot,
                    bottomBarContent,
                    paddingHolder,
                    bodyContent,
                )
            }
            SubcomposeLayout(measurePolicy = measurePolicy)
        }

        @Composable
        public fun ItemList(
            items: List<String>,
            snappedOffset: Int,
            onselect: (index: Int) -> Unit,
        ) {
            // Every string becomes a PlainText item with the same list colors. listItemColors() is
            // called four times per item, once for each color field read.
            val options = items.map {
                SelectableItem(
                    PlainText(it),
                    listItemColors().text(),
                    listItemColors().iconResId(),
                    listItemColors().customIconColor(),
                    listItemColors().iconColor(),
                )
            }
            // snappedOffset and onselect pass through unchanged; onselect receives an index into
            // items.
            SelectableItemList(snappedOffset, onselect, options)
        }

        public fun getThemeColor(context: Context, @AttrRes themeAttrId: Int): Int {
            // Reads one theme attribute into a TypedArray. getColor falls back to 0, a fully
            // transparent color, when the attribute holds no color. BLACK is returned only if
            // getColor throws.
            return context.theme.obtainStyledAttributes(intArrayOf(themeAttrId)).run {
                try {
                    getColor(0, 0)
                } catch (e: Exception) {
                    android.graphics.Color.BLACK
                } finally {
                    // recycle runs in finally, so the TypedArray is released whatever the outcome.
                    recycle()
                }
            }
        }

        public fun parseAbConfig(remoteConfig: Map<String, Any?>): AdExperiments {
            // A missing experiments value becomes an empty string rather than null.
            val rawTests = AdParams.value(remoteConfig, AdParamKey.AD_AB_EXPERIMENTS) ?: ""

            val parameters = AdParams.value(remoteConfig, AdParamKey.AD_ANALYTICS_PARAMETERS)

            // Without analytics parameters, the block id set is empty. Otherwise test_ids is read
            // from the JSON. Bad JSON or a missing key gives an empty string, which splits into
            // one empty token that fails toLong and is dropped.
            val blockIds = if (parameters == null) {
                emptySet()
            } else {
                val rawBlocks = runCatching {
                    val json = JSONObject(parameters)
                    json.optString("test_ids", "")
                }.getOrDefault("")
                // Tokens that are not plain longs are skipped and duplicates merge: "12;x;34;12"
                // gives {12, 34}. " 12" with a space is dropped, because toLong does not trim.
                rawBlocks
                    .split(";")
                    .mapNotNull { token ->
                        runCatching { token.toLong() }.getOrNull()
                    }
                    .toSet()
            }

            return AdExperiments(rawTests, blockIds)
        }

        // Evaluates each declaration's value with resolver and wraps it in the Variable type of
        // the same kind. The casts throw ClassCastException when the evaluated value has another
        // type. Numbers go through Number, so a Double 3.9 under IntDeclaration becomes 3, and a
        // Long under DoubleDeclaration becomes a Double.
        public fun toProperty(declaration: VariableDeclaration, resolver: ValueResolver): Variable {
            return when (declaration) {
                is BooleanDeclaration -> {
                    val definition = declaration.definition
                    BooleanVariable(definition.name, definition.value.evaluate(resolver) as Boolean)
                }
                is LongDeclaration -> {
                    val definition = declaration.definition
                    LongVariable(definition.name, (definition.value.evaluate(resolver) as Number).toLong())
                }
                is DoubleDeclaration -> {
                    val definition = declaration.definition
                    DoubleVariable(definition.name, (definition.value.evaluate(resolver) as Number).toDouble())
                }
                is StringDeclaration -> {
                    val definition = declaration.definition
                    StringVariable(definition.name, definition.value.evaluate(resolver) as String)
                }
                is IntDeclaration -> {
                    val definition = declaration.definition
                    IntVariable(definition.name, (definition.value.evaluate(resolver) as Number).toInt())
                }
                is UriDeclaration -> {
                    val definition = declaration.definition
                    UriVariable(definition.name, definition.value.evaluate(resolver) as Uri)
                }
                is JsonObjectDeclaration -> {
                    val definition = declaration.definition
                    JsonObjectVariable(definition.name, definition.value.evaluate(resolver) as JSONObject)
                }
                is JsonArrayDeclaration -> {
                    val definition = declaration.definition
                    JsonArrayVariable(definition.name, definition.value.evaluate(resolver) as JSONArray)
                }
                is PropertyDeclaration -> {
                    TODO("Support property variables")
                }
            }
        }

        // A null key yields null before the registry is touched. Otherwise entries.value is
        // treated as a Map and looked up by key.key, giving null when the key is absent. A stored
        // value of another type makes the final cast throw.
        public fun findValueByKey(registry: ValueRegistry, key: RegistryKey?): RegistryEntry? {
            if (key == null) {
                return null
            }
            return (registry.entries.value as Map<*, *>)[key.key] as RegistryEntry?
        }

        // Suspends until a cookie string or null arrives. For gate kind 0, the read is handed to
        // CookieExecutor.run inside a GateTask and resumes when onCookie is called. For any other
        // kind, CookieManager is queried on the calling thread and resumes at once.
        public suspend fun getCookiesSuspend(gate: ActionGate, uri: Uri): String? {
            return suspendCancellableCoroutine { continuation ->
                val onCookie: (String?) -> Unit = { cookie -> continuation.resume(cookie) }
                when (gate.kind) {
                    0 -> CookieExecutor.run(GateTask(gate, CookieReadTask(gate, uri, onCookie)))
                    else -> onCookie((gate.cookieManager.value as CookieManager).getCookie(uri.toString()))
                }
            }
        }

        public fun buildNotification(title: String?, token: NotificationTarget?): NotificationDraft {
            val context = AppContextHolder.context
            val resolver = ChannelNameResolver(NotificationChannels.current(), context.resources)
            // The channel id is resolved from the title with the current channels and the app
            // resources; without a title it stays null.
            val channelId = title?.let { resolver.resolve(it) }
            val builder = NotificationCompat.Builder(context, channelId)
            // A delete intent is attached only when a token is given. The draft carries the
            // builder, the token (possibly null) and the context.
            if (token != null) {
                val intent = DismissIntents.create(2, -1, token, null)
                builder.setDeleteIntent(intent)
            }
            return NotificationDraft(builder, token, context)
        }

        public fun getEmpty(): EmptyState {
            return EmptyState.DEFAULT
        }

        // Passes Unit as the argument and returns the call's Result unchanged.
        public suspend fun awaitUnit(dd: ResultCall): Result<Any?> {
            return dd.call(Unit)
        }

        public val Locale.layoutDirection: Int
            get() = TextUtils.getLayoutDirectionFromLocale(this)

        // While CardId is empty, each call makes a fresh random UUID and does not store it back.
        // Two calls on the same card therefore return different ids.
        public fun TCard.ensureCardId(): String =
            if (CardId.isEmpty()) UUID.randomUUID().toString() else CardId

        public fun Context.loadLocaleItems(): LocaleItems {
            val localItems = LocaleItems()

            val codes = resources.getStringArray(2130903163)

            // Each code in the string array becomes one LocaleItem, in array order, holding its
            // parsed form, the raw code, a label and an icon.
            val locales = codes.map { LocaleItem(LocaleCodes.parse(it), it, LocaleCodes.label(it), LocaleIcons.iconFor(it)) }

            localItems.items = locales
            return localItems
        }

        /** True if [b1] is not a UTF-8 continuation byte (`10xxxxxx`). */
        public fun isNotContinuationByte(b1: Byte): Boolean = b1 > -65

        /**
         * Packs four `UTF8` bytes into a `UTF16` surrogate pair.
         *
         * @throws InvalidEncodingException if the bytes don't form a valid four-byte sequence
         */
        @Throws(InvalidEncodingException::class)
        public fun decode4ByteUtf8(b1: Byte, b2: Byte, b3: Byte, b4: Byte, cs: CharArray, i: Int) {
            //
            // Check valid continuation bytes.
            //
            if (isNotContinuationByte(b2)) throw InvalidEncodingException.invalidUtf8()
            // Range check on the code point. With b1 a four-byte lead, adding 112 to b2 and
            // shifting b1 left by 28 leaves 0 after shr 30 only for U+10000..U+10FFFF. F0 90 gives
            // 0 and passes; F0 8F gives -1 (overlong); F4 8F passes; F4 90 gives 1 (above
            // U+10FFFF).
            if ((b2 + 112 + (b1.toInt() shl 28)) shr 30 != 0) throw InvalidEncodingException.invalidUtf8()
            if (isNotContinuationByte(b3)) throw InvalidEncodingException.invalidUtf8()
            if (isNotContinuationByte(b4)) throw InvalidEncodingException.invalidUtf8()

            //
            // Calculate code point, store as UTF16.
            //
            val codePoint: Int = ((b1.toInt() and 0x07) shl 18) or
                    ((b2.toInt() and 0x3F) shl 12) or
                    ((b3.toInt() and 0x3F) shl 6) or
                    (b4.toInt() and 0x3F)

            // Subtracting 0x10000 and adding 0xD800 are folded into 0xD7C0, since 0x10000 ushr 10
            // is 0x40. For U+1F600, codePoint ushr 10 is 0x7D, giving 0xD83D, and the low ten bits
            // 0x200 give the trail 0xDE00. The caller must leave room at both i and i + 1.
            cs[i] = ((codePoint ushr 10) + 0xD7C0).toChar() // lead surrogate
            cs[i + 1] = ((codePoint and 0x03FF) + 0xDC00).toChar() // trail surrogate
        }

        /**
         * Packs three `UTF8` bytes into one `UTF16` value.
         *
         * @throws InvalidEncodingException if a continuation byte is invalid, the sequence is
         * overlong or it encodes a surrogate `code point`.
         */
        @Throws(InvalidEncodingException::class)
        public fun decode3ByteUtf8(b1: Byte, b2: Byte, b3: Byte, cs: CharArray, i: Int) {
            // Bytes are signed. -32 is 0xE0, which needs b2 of at least 0xA0 (-96), or the
            // sequence is overlong. -19 is 0xED, whose b2 must stay below 0xA0, so the surrogates
            // U+D800..U+DFFF are refused.
            if (isNotContinuationByte(b2) || (b1.toInt() == -32 && b2 < -96) || (b1.toInt() == -19 && b2 >= -96) || isNotContinuationByte(
                    b3
                )
            ) {
                throw InvalidEncodingException.invalidUtf8()
            }
            // The lead byte keeps four bits: E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
            cs[i] =
                ((b1.toInt() and 0x0F) shl 12 or ((b2.toInt() and 0x3F) shl 6)
                        or (b3.toInt() and 0x3F)).toChar()
        }

        /**
         * Packs two bytes into one `UTF16` value;
         *
         * @throws InvalidEncodingException if the first byte starts an overlong sequence or the
         * second byte is not a continuation byte.
         */
        @Throws(InvalidEncodingException::class)
        public fun decode2ByteUtf8(b1: Byte, b2: Byte, cs: CharArray, i: Int) {
            // Range check
            if (b1 < -62 || isNotContinuationByte(b2)) {
                throw InvalidEncodingException.invalidUtf8()
            }
            // A lead below 0xC2 (-62) was refused above; that covers 0xC0, 0xC1 and every
            // continuation byte. Here C3 A9 gives (3 shl 6) | 0x29 = 0xE9.
            cs[i] = ((b1.toInt() and 0x1F) shl 6 or (b2.toInt() and 0x3F)).toChar()
        }

        /**
         * Builds a cookie named [cookieName] with an empty value for every path prefix of [uri],
         * once without a domain and once per domain variant, and passes each to
         * [fetchCookieOnThread]. Returns true if any call reported true.
         */
        public suspend fun hasCookieForUri(gate: ActionGate, uri: Uri, cookieName: String): Boolean {
            // Without a host, nothing is passed on and the result is false.
            val host = uri.host ?: return false

            // Only an https scheme, in any letter case, marks the descriptors secure.
            val secure = uri.scheme.equals("https", ignoreCase = true)

            // The last two labels form the base domain: a.b.c gives b.c, and a single-label host
            // stays as it is.
            val baseDomain = host.split('.').let { parts ->
                if (parts.size >= 2) {
                    parts.takeLast(2).joinToString(".")
                } else {
                    host
                }
            }

            // The host == baseDomain check drops the duplicate, so a two-label host gives one
            // variant.
            val variants: List<String> = listOfNotNull(host, if (host == baseDomain) null else baseDomain)

            // Each variant appears bare and with a leading dot; for a.b.c the list is a.b.c,
            // .a.b.c, b.c, .b.c. A variant that already starts with a dot appears twice.
            val domainMatches: List<String> = variants.flatMap { d ->
                listOf(
                    d,
                    d.takeIf { d.startsWith(".") } ?: ".$d",
                )
            }

            // The leading null is filtered out again below; the descriptor without a domain is
            // added separately there.
            val domainCandidates: List<String?> = listOf(null) + domainMatches

            // Path candidates: "/", "/api", "/api/", "/api/content", "/api/content/", …
            val encodedPath = uri.encodedPath ?: "/"

            // Empty segments from doubled or trailing slashes are dropped before folding, so
            // /api//x/ gives the same prefixes as /api/x. The fold carries the path built so far
            // as acc.
            val pathCandidates = buildList {
                add("/")
                val segments = encodedPath.split('/').filter { it.isNotEmpty() }
                segments.fold("") { acc, seg ->
                    val next = "$acc/$seg"
                    add(next)
                    add("$next/")
                    next
                }
            }.distinct()

            // Each path gets one descriptor with no domain and no Date, plus one per domain with
            // Date(0). Five paths and four domains give 25 descriptors, all with an empty value
            // and Timestamp(0).
            val cookies = buildList<CookieDescriptor> {
                for (path in pathCandidates) {
                    add(CookieDescriptor(cookieName, "", null, Timestamp(0L), null, path, secure))
                    for (domain in domainCandidates.filterNotNull()) {
                        add(CookieDescriptor(cookieName, "", Date(0L), Timestamp(0L), domain, path, secure))
                    }
                }
            }

            var found = false
            // Every descriptor is passed on, even after a true result, because the loop never
            // breaks. found can only flip from false to true.
            for (cookie: CookieDescriptor in cookies) {
                try {
                    val result = fetchCookieOnThread(gate, uri, cookie)
                    found = found || result
                } catch (e: Exception) {
                    // A failed call leaves the result unchanged.
                }
            }
            return found
        }

        // Suspends until onResult resumes it with the outcome for the cookie's string form. Gate
        // kind 0 hands a CookieWriteTask to CookieExecutor inside a GateTask. Any other kind
        // builds a BranchingTask and picks a thread for it.
        public suspend fun fetchCookieOnThread(gate: ActionGate, uri: Uri, cookie: CookieDescriptor): Boolean =
            suspendCancellableCoroutine { continuation ->
                val onResult: (Boolean) -> Unit = { result -> continuation.resume(result) }
                val cookieString = cookie.toString()
                when (gate.kind) {
                    0 -> CookieExecutor.run(GateTask(gate, CookieWriteTask(gate, uri, cookieString, onResult)))
                    else -> {
                        val task = BranchingTask(gate, uri, cookieString, onResult)
                        // A thread with a Looper runs the task in place. A thread without one
                        // posts the task to the gate's handler, unless it is the main thread,
                        // where the task runs directly.
                        if (Looper.myLooper() == null) {
                            val holder = gate.handlerHolder as HandlerHolder
                            if (Looper.getMainLooper().isCurrentThread) {
                                task.invoke()
                            } else {
                                val handler = holder.handler as Handler
                                handler.post { task.invoke() }
                            }
                        } else {
                            task.invoke()
                        }
                    }
                }
            }

        public fun View.setViewEnabled(disabled: Boolean) {
            // The flag is inverted: true clears clickable and enabled, and false restores both. An
            // EditText keeps its alpha; every other view dims to 0.4 when disabled.
            isClickable = !disabled
            isEnabled = !disabled

            if (this !is EditText) {
                alpha = if (disabled) 0.4f else 1f
            }
        }

        // Builds nested FormattedText for a range. With negative set, every bound is raised by one
        // here and buildRangeSegment lowers it again, so the segments see the original numbers. A
        // null max means no upper bound (Int.MAX_VALUE), and a null current counts as 0.
        public fun buildRangeText(
            min: Int, max: Int?, current: Int?, items: PluralForms, itemName: String, negative: Boolean
        ): FormattedText {
            val minUi = min + (if (negative) 1 else 0)
            val maxUi = if (max != null) max + (if (negative) 1 else 0) else Int.MAX_VALUE
            val currUi = current ?: 0
            val currentMaxUi = minOf(maxUi, currUi)
            // When current does not pass min, the whole range is a single segment: min 1, max null
            // and current null give segment(1, Int.MAX_VALUE).
            if (minUi >= currentMaxUi) {
                return buildRangeSegment(negative, items, itemName, minUi, maxUi)
            }

            // Otherwise each step from min up to the lower of max and current wraps the text built
            // so far. The new single-value segment comes first, followed by a space joined before
            // the older text. For min 1, max 3 and current 2, the loop runs once and gives
            // [segment(2,2), " " + segment(1,1)].
            var result = buildRangeSegment(negative, items, itemName, minUi, minUi)
            for (index in minUi until currentMaxUi) {
                val slice = index + 1
                result = FormattedText(
                    emptyList(),
                    listOf(
                        buildRangeSegment(negative, items, itemName, slice, slice),
                        TextJoiner.join(listOf(FormattedText(listOf(LiteralPart(" ")), emptyList()), result)),
                    ),
                )
            }

            // A current beyond max puts currUi - maxUi spaces before the result; max 3 with
            // current 5 gives two spaces.
            if (currUi > maxUi) {
                return TextJoiner.join(
                    listOf(
                        FormattedText(listOf(LiteralPart(" ".repeat(currUi - maxUi))), emptyList()),
                        result,
                    )
                )
            }
            // A current equal to max leaves no remainder to add.
            if (currUi == maxUi) {
                return result
            }
            // Otherwise the rest of the range, current + 1 up to max, comes first; in the 1..3
            // example that is segment(3,3) ahead of the loop's text.
            return FormattedText(
                emptyList(),
                listOf(
                    buildRangeSegment(negative, items, itemName, currUi + 1, maxUi),
                    result,
                ),
            )
        }

        public fun buildRangeSegment(negative: Boolean, items: PluralForms, itemName: String, min: Int, max: Int): FormattedText {
            // Requires max of at least 1, or at least 2 when negative, which is 1 after the shift
            // back. A smaller value throws IllegalStateException, so buildRangeText with min 0,
            // max 0 and current null fails.
            check(max >= (if (negative) 1 else 0) + 1)
            // A negative range gets a leading minus literal before the plural part, and the range
            // passed on has its bounds shifted back down by one.
            val parts = buildList<Any> {
                if (negative) add(LiteralPart("-"))
                add(
                    PluralPart(
                        listOf(
                            PluralRange(
                                min - (if (negative) 1 else 0),
                                max - (if (negative) 1 else 0),
                                items,
                                itemName,
                                negative,
                            )
                        )
                    )
                )
            }
            return FormattedText(parts, emptyList())
        }
    }
}
