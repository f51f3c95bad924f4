/*
 * Holds unrelated top-level helpers: message formatting and cyclic string repetition, texture-key
 * collection, multipart form-part construction, error filtering, scenario and reasoning-state
 * parsing, contrast-color math, and several Compose UI functions. Each Compose function follows
 * one pattern: it opens a restart group, merges per-parameter change bits into a dirty mask, then
 * either skips to the group end or emits content. It then ends the group and, when a recompose
 * scope comes back, stores a restart block holding its arguments so the scope can call it again.
 * collectTextureKeys builds on collectAllKeys, which calls collectKeys; parseScenario sends its
 * failures to reportError; strongContrastColor builds on contrastOverlayColor. The one top-level
 * mutable value is the volatile sharedComponent reference.
 */
package unnamed

import J.N
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.logging.Logger
import javax.net.ssl.SSLException
import okhttp3.OkHttpClient
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.components.browser_ui.site_settings.PermissionSetting
import org.json.JSONObject

/**
 * Volatile, so a reference written on one thread is visible to readers on other threads; nothing
 * here locks around reads or writes.
 */
@Volatile
@JvmField
var sharedComponent: SharedComponent? = null

/**
 * Passes the list first, then the seed i, then 31 as the last argument to HashHelpers.combine.
 */
fun computeHash(i: Int, list: List<*>?): Int {
    return HashHelpers.combine(list, i, 31)
}

/**
 * Replaces each "%s" in [s] with the next argument; arguments left over are appended in brackets.
 * Arguments whose toString() throws are replaced by a description of the failure.
 */
fun formatMessage(s: String, vararg os: Any?): String {
    // The vararg parameter arrives as an array, and its slots are overwritten below with the
    // string forms of the arguments.
    @Suppress("UNCHECKED_CAST")
    val args = os as Array<Any?>
    var argIndex = 0
    // Converts every argument to a string before any formatting, so that a throwing toString() is
    // caught once per argument and never aborts the message.
    for (index in args.indices) {
        var o = args[index]
        if (o == null) {
            o = "null"
        } else {
            try {
                o = o.toString()
            } catch (e: Exception) {
                // On failure the argument is described by its class name and identity hash,
                // followed by the exception's class name, in the form <Name@1a2b threw
                // SomeException>.
                val name = o.javaClass.name
                val s1 = name + '@' + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings").javaClass
                o = "<" + s1 + " threw " + e.javaClass.name + ">"
            }
        }
        args[index] = o
    }
    val length = s.length
    // Reserves 16 characters per argument on top of the template length; the builder still grows
    // if arguments are longer.
    val capacity = args.size * 16 + length
    val builder = StringBuilder(capacity)
    var start = 0
    // Each pass copies template text up to the next "%s", then the next argument, and resumes two
    // characters later. For "a %s b %s" with args 1, 2 the result is "a 1 b 2".
    while (argIndex < args.size) {
        val indexOf = s.indexOf("%s", start)
        if (indexOf == -1) {
            break
        }
        builder.append(s, start, indexOf)
        builder.append(args[argIndex])
        start = indexOf + 2
        argIndex++
    }
    // Copies whatever follows the last substituted "%s", including any "%s" left unmatched once
    // arguments ran out.
    builder.append(s, start, s.length)
    // Surplus arguments are appended instead of dropped. formatMessage("x=%s", 1, 2, 3) yields
    // "x=1 [2, 3]".
    if (argIndex < args.size) {
        builder.append(" [")
        builder.append(args[argIndex])
        for (i3 in argIndex + 1 until args.size) {
            builder.append(", ")
            builder.append(args[i3])
        }
        builder.append(']')
    }
    return builder.toString()
}

/** Repeats the characters of [s] cyclically up to a length of [i]. */
fun randomString(context: ViewContext, spec: EventSpec, i: Int, s: String): String {
    // Returns an empty string for a non-positive length or an empty source. The event handler is
    // notified only in the empty-source case, so a non-empty s with i of 0 returns silently.
    if (s.isEmpty() || i <= 0) {
        if (s.isEmpty()) {
            (context.handler as EventHandler).handle(spec)
        }
        return ""
    }
    val builder = StringBuilder(i)
    val iterator = RangeHelpers.rangeUntil(0, i).iterator()
    while (iterator.hasMore) {
        // Indices wrap modulo the source length. With i = 5 and s = "ab", positions 0..4 map to a,
        // b, a, b, a, giving "ababa".
        builder.append(s[iterator.nextInt() % s.length])
    }
    return builder.toString()
}

/**
 * Gathers the key of each entry in the layer's content source, in iteration order. The
 * LinkedHashSet drops repeated keys while keeping first-seen order.
 */
fun collectKeys(layer: TextureLayer): LinkedHashSet<String> {
    val list = UiHelpers.toArrayList(layer.content.source.entries)
    val linkedHashSet = LinkedHashSet<String>()

    for (t in list) {
        linkedHashSet.add((t as TextureEntry).key)
    }

    return linkedHashSet
}

fun collectTextureKeys(config: TextureConfig): LinkedHashSet<String> {
    // The union of both layers' keys is used only as a membership test in the loop below; the
    // output order comes from collectAllKeys.
    val list = ArrayHelpers.toList(arrayOf(config.primaryLayer, config.secondaryLayer))
    val linkedHashSet: MutableSet<String> = LinkedHashSet<String>()

    for (t in list) {
        CollectionHelpers.addAllTo(collectKeys(t as TextureLayer), linkedHashSet)
    }

    // This set also holds the layers' alias keys and excludes blank keys, so alias-only keys pass
    // through unchanged and blank layer keys are never emitted.
    val set = collectAllKeys(config)

    val linkedHashSet2 = LinkedHashSet<String>()

    for (t in set) {
        // Keys that have texture layers also get a matching "-key-texture-source" entry
        if (linkedHashSet.contains(t)) {
            // Example: with layer key "a" and alias "b", the result is "a",
            // "a-key-texture-source", "b", each suffixed entry directly after its key.
            CollectionHelpers.addAllTo(ListHelpers.listOf(arrayOf(t, t.plus("-key-texture-source"))), linkedHashSet2)
        } else {
            CollectionHelpers.addAllTo(Collections.singletonList(t), linkedHashSet2)
        }
    }

    return linkedHashSet2
}

/**
 * Builds one multipart part. The disposition value starts with form-data; name=, followed by s
 * written through appendQuoted, and gains a filename field only when s1 is non-null.
 */
fun createFormDataPart(s: String, s1: String?, b: RequestContent): FormPart? {
    val builder = StringBuilder("form-data; name=")
    val e = FormBody.COMPANION
    SharedHelpers.appendQuoted(builder, s)
    if (s1 != null) {
        builder.append("; filename=")
        SharedHelpers.appendQuoted(builder, s1)
    }
    val s2 = builder.toString()
    // The header list is built holding only Content-Disposition; the two checks below run against
    // this list before the part is created.
    val headersBuilder = HeaderListBuilder(2.toByte())
    headersBuilder.add("Content-Disposition", s2)
    val headers = headersBuilder.build()

    // Content-Type is checked before Content-Length. Either header present reports an
    // illegal-argument failure and yields null instead of a part.
    if (headers.get("Content-Type") == null) {
        if (headers.get("Content-Length") == null) {
            val part = FormPart()
            part.headers = headers
            part.body = b
            ObjectHooks.afterCreate()
            return part
        }
        Failures.illegalArgument("Unexpected header: Content-Length")
        return null
    }
    Failures.illegalArgument("Unexpected header: Content-Type")
    return null
}

/**
 * Opens the store named s under the fixed namespace "phonoteka_sync_local_data" and wraps it.
 * Every call opens its own store through the factory.
 */
fun loadSyncData(s: String, factory: StoreFactory): SyncLocalData {
    val store = factory.open(s, "phonoteka_sync_local_data")
    val data = SyncLocalData()
    data.store = store
    ObjectHooks.afterCreate()
    return data
}

/**
 * Copies only the start and end values into the converted form.
 */
fun convertBounds(bounds: SourceBounds): ConvertedBounds {
    return ConvertedBounds(bounds.startValue, bounds.endValue)
}

fun ShowPlaceholder(
    modifier: Modifier?,
    onClick: Function0<Unit>?,
    textRes: Int,
    iconRes: Int,
    composer: Composer,
    changed: Int
) {
    val appComposer = composer as AppComposer
    appComposer.startRestartGroup(-769590786)
    // The modifier's change field is set to a constant state without asking the composer, so a new
    // modifier alone never counts as a change. onClick, textRes and iconRes are compared only when
    // the caller left their bits unset.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (appComposer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (appComposer.changedInt(textRes)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (appComposer.changedInt(iconRes)) 2048 else 1024)
    }
    val resultModifier: Modifier?
    if ((dirty and 0x16db) == 1170 && appComposer.isSkipping()) {
        appComposer.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val shape = DefaultButtonShape.INSTANCE
        val tone = ButtonTone.DEFAULT
        // The label content captures textRes and iconRes. The button's flags are rebuilt from the
        // dirty mask by shifting onClick's change bits into the position the button expects.
        val content = ComposableLambdas.composableLambda(-1444379923, PlaceholderContent(textRes, iconRes, 0.toByte()), appComposer)
        val base = EmptyModifier.INSTANCE
        ButtonComposables.button(
            onClick, base, false, tone, shape, null, content, appComposer,
            ((dirty shr 3) and 0xe) or 0x180000 or ((dirty shl 3) and 0x70), 36
        )
        resultModifier = base
    }
    val scope = appComposer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the original changed value, not the merged dirty mask, so a
        // rerun recomputes the change bits itself.
        scope.updateBlock = PlaceholderRestart(resultModifier, onClick, textRes, iconRes, changed)
    }
}

fun ShowAvatarPlaceholder(
    modifier: Modifier?,
    onClick: Function0<Unit>?,
    textRes: Int,
    iconRes: Int,
    trigger: HighlightTrigger?,
    composer: Composer,
    changed: Int
) {
    val appComposer = composer as AppComposer
    appComposer.startRestartGroup(-21685224)
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (appComposer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (appComposer.changedInt(textRes)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (appComposer.changedInt(iconRes)) 2048 else 1024)
    }
    // The trigger is compared with changed(), that is by equality, unlike onClick, which is
    // compared by instance.
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (appComposer.changed(trigger)) 16384 else 8192)
    }
    val resultModifier: Modifier?
    if ((0xb6db and dirty) == 9362 && appComposer.isSkipping()) {
        appComposer.skipToGroupEnd()
        resultModifier = modifier
    } else {
        // The theme colors are read twice, each time inside its own replaceable group, to obtain
        // the base and highlight colors.
        appComposer.startReplaceableGroup(-1685491600)
        val colorsLocal = ThemeLocals.COLORS
        val colors = appComposer.consume(colorsLocal) as ThemeColors
        appComposer.endGroup(false)
        val baseColor = colors.baseColor()
        appComposer.startReplaceableGroup(-1685491600)
        val colors2 = appComposer.consume(colorsLocal) as ThemeColors
        appComposer.endGroup(false)
        val highlightColor = colors2.highlightColor()
        appComposer.startReplaceableGroup(-257922647)
        // The animatable is created once, on the first composition, when the slot still holds the
        // empty sentinel. Later compositions reuse the remembered instance and its current color
        // instead of resetting it to baseColor.
        var remembered = appComposer.rememberedValue()
        if (remembered === EmptySlot.VALUE) {
            val defaultSpace = ColorSpaces.DEFAULT
            val initial = PackedColor.wrap(baseColor)
            val space = PackedColor.colorSpaceOf(baseColor)
            val converter = Converters.create(ConverterDefaults.COLOR, ColorSpaceConversion(8.toByte(), space))
            remembered = ColorAnimatable(initial, converter, null, 12)
            appComposer.updateRememberedValue(remembered)
        }
        val animatable = remembered as ColorAnimatable
        appComposer.endGroup(false)
        // The launched effect receives the trigger, the remembered animatable and both colors. The
        // label content reads the same animatable, so color changes made by the effect reach the
        // label.
        Effects.launched(appComposer, true, HighlightEffect(trigger, animatable, highlightColor, baseColor, null))
        val shape = DefaultButtonShape.INSTANCE
        val tone = ButtonTone.DEFAULT
        val content = ComposableLambdas.composableLambda(994823817, AvatarPlaceholderContent(textRes, animatable, iconRes), appComposer)
        val base = EmptyModifier.INSTANCE
        ButtonComposables.button(
            onClick, base, false, tone, shape, null, content, appComposer,
            ((dirty shr 3) and 0xe) or 0x180000 or ((dirty shl 3) and 0x70), 36
        )
        resultModifier = base
    }
    val scope = appComposer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AvatarPlaceholderRestart(resultModifier, onClick, textRes, iconRes, trigger, changed)
    }
}

fun ShowDialogButtons(
    title: String?,
    onConfirm: Function0<Unit>?,
    onDismiss: Function0<Unit>?,
    composer: Composer,
    changed: Int
) {
    val appComposer = composer as AppComposer
    appComposer.startRestartGroup(838918591)
    val dirty = changed or (if (appComposer.changed(title)) 4 else 2) or
        (if (appComposer.changedInstance(onConfirm)) 32 else 16) or
        (if (appComposer.changedInstance(onDismiss)) 256 else 128)
    // The body runs when the force bit is set or when any of the three parameters differs; 146 is
    // the masked value when the force bit is clear and all three are unchanged.
    if (appComposer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val content = DialogButtonsLambda(0.toByte())
        content.title = title
        content.onConfirm = onConfirm
        content.onDismiss = onDismiss
        ObjectHooks.afterCreate()
        DialogComposables.dialogSurface(ComposableLambdas.rememberComposableLambda(145764599, content, appComposer), appComposer, 6)
    } else {
        appComposer.skipToGroupEnd()
    }
    val scope = appComposer.endRestartGroup()
    if (scope != null) {
        // A separate lambda instance, selected by a different constructor byte, is filled with the
        // same title and callbacks so that the scope can call this function again.
        val restart = DialogButtonsLambda(1.toByte())
        restart.title = title
        restart.onConfirm = onConfirm
        restart.onDismiss = onDismiss
        ObjectHooks.afterCreate()
        scope.updateBlock = restart
    }
}

fun ShowAccountRow(
    title: String?,
    onConfirm: Function0<Unit>?,
    onDismiss: Function0<Unit>?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val appComposer = composer as AppComposer
    appComposer.startRestartGroup(1297172677)
    val dirty = changed or (if (appComposer.changed(title)) 4 else 2) or
        (if (appComposer.changedInstance(onConfirm)) 32 else 16) or
        (if (appComposer.changedInstance(onDismiss)) 256 else 128) or
        (if (appComposer.changed(modifier)) 2048 else 1024)
    // Unlike the placeholders, all four parameters, the modifier included, are compared before
    // deciding to skip.
    if (appComposer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_DEFAULT, appComposer, 0)
        val keyHash = appComposer.compoundKeyHash.hashCode()
        val localMap = appComposer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(appComposer, modifier)
        val factory = NodeOps.FACTORY
        // Starts the column's layout node. While inserting, a new node is created from the
        // factory; otherwise the existing node at this position is reused. The setters below then
        // push the policy, locals, key hash and modifier into it.
        appComposer.startNode()
        if (appComposer.inserting) {
            appComposer.createNode(factory)
        } else {
            appComposer.useNode()
        }
        NodeUpdater.set(appComposer, columnPolicy, NodeOps.SET_POLICY)
        NodeUpdater.set(appComposer, localMap, NodeOps.SET_LOCALS)
        NodeUpdater.set(appComposer, keyHash, NodeOps.SET_KEY_HASH)
        NodeUpdater.init(appComposer, NodeOps.INIT)
        NodeUpdater.set(appComposer, materialized, NodeOps.SET_MODIFIER)
        // The title takes a weight of 1 with fill, so it can take the column's remaining space.
        // After a 4 dp spacer come the confirm and dismiss buttons, whose change bits are shifted
        // down to match that helper's parameters.
        FeatureHelpers.weightedTitle(title, WeightSpec(true, 1.0f), appComposer, dirty and 0xe)
        Spacers.spacer(appComposer, EmptyModifier.INSTANCE.height(4.dp))
        SharedHelpers.actionButtons(onConfirm, onDismiss, null, appComposer, (dirty shr 3) and 0x7e)
        // Closes the column node opened by startNode.
        appComposer.endGroup(true)
    } else {
        appComposer.skipToGroupEnd()
    }
    val scope = appComposer.endRestartGroup()
    if (scope != null) {
        val restart = AccountRowLambda(2.toByte())
        restart.title = title
        restart.onConfirm = onConfirm
        restart.onDismiss = onDismiss
        restart.modifier = modifier
        ObjectHooks.afterCreate()
        scope.updateBlock = restart
    }
}

fun ShowPermissionItem(
    title: String,
    description: String,
    onConfirm: Function0<Unit>?,
    onDismiss: Function0<Unit>?,
    modifier: Modifier?,
    showButtons: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var buttonsVisible = showButtons
    val appComposer = composer as AppComposer
    appComposer.startRestartGroup(802761389)
    val baseDirty = changed or (if (appComposer.changed(title)) 4 else 2) or
        (if (appComposer.changed(description)) 32 else 16) or
        (if (appComposer.changedInstance(onConfirm)) 256 else 128) or
        (if (appComposer.changedInstance(onDismiss)) 2048 else 1024)
    var dirty = baseDirty or 0x6000
    // Bit 0x20 of defaults means showButtons was omitted by the caller. The change field is then
    // marked static, and buttonsVisible becomes true before content is emitted.
    val buttonsDefaulted = defaults and 0x20
    if (buttonsDefaulted != 0) {
        dirty = 0x36000 or baseDirty
    } else if ((changed and 0x30000) == 0) {
        // An explicit showButtons is compared only when the caller left its bits unset.
        dirty = dirty or (if (appComposer.changedBoolean(buttonsVisible)) 131072 else 65536)
    }
    val resultModifier: Modifier?
    if ((dirty and 0x12493) == 74898 && appComposer.isSkipping()) {
        appComposer.skipToGroupEnd()
        resultModifier = modifier
    } else {
        if (buttonsDefaulted != 0) {
            buttonsVisible = true
        }
        val base = EmptyModifier.INSTANCE
        // The outer column fills the width. Its layout is built from a fresh modifier rather than
        // from the modifier parameter.
        val modifier2 = base.fillMaxWidth(1.00f)
        val arrangement = Arrangements.COLUMN_DEFAULT
        val alignment = Alignments.COLUMN_DEFAULT
        val columnPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, appComposer, 0)
        val keyHash = appComposer.compoundKeyHash.hashCode()
        val localMap = appComposer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(appComposer, modifier2)
        val factory = NodeOps.FACTORY
        appComposer.startNode()
        if (appComposer.inserting) {
            appComposer.createNode(factory)
        } else {
            appComposer.useNode()
        }
        val setPolicy = NodeOps.SET_POLICY
        NodeUpdater.set(appComposer, columnPolicy, setPolicy)
        val setLocals = NodeOps.SET_LOCALS
        NodeUpdater.set(appComposer, localMap, setLocals)
        val setKeyHash = NodeOps.SET_KEY_HASH
        NodeUpdater.set(appComposer, keyHash, setKeyHash)
        val initNode = NodeOps.INIT
        NodeUpdater.init(appComposer, initNode)
        val setModifier = NodeOps.SET_MODIFIER
        NodeUpdater.set(appComposer, materialized, setModifier)
        // The replace group around the conditional title keeps later slots aligned when the title
        // switches between blank and non-blank across recompositions.
        appComposer.startReplaceGroup(-1272064007)
        // A title that is empty or whitespace only emits no text. Otherwise the title uses the
        // body style with emphasized weight, a 16 sp font, a 22 sp line height and a resource
        // color.
        if (!title.isBlank()) {
            val bodyStyle = (appComposer.consume(TypographyLocals.TYPOGRAPHY) as TypographySet).body
            val weight = FontWeightSpec.EMPHASIS
            val fontSize = TextUnits.sp(16)
            val lineHeight = TextUnits.sp(22)
            TextComposables.text(
                title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec.copyWith(
                    bodyStyle, ResourceColors.colorResource(appComposer, 2131101834), fontSize, weight, null,
                    0L, 0L, null, null, 0, lineHeight, null, null, 0, 16646136
                ),
                appComposer, dirty and 0xe, 0, 131070
            )
        }
        appComposer.endGroup(false)
        // The card is built inside out: a 10 top offset, a resource-colored background with 24
        // rounded corners, a 1-wide border with the same corners, full width, then 16 inner
        // padding on every side.
        val cardModifier = LayoutHelpers.paddingAll(
            BorderModifiers.border(
                BackgroundModifiers.background(
                    LayoutHelpers.padding(base, 0.0f, 10.0f, 0.0f, 0.0f, 13),
                    ResourceColors.colorResource(appComposer, 2131101835), CornerShapes.rounded(24.0f)
                ),
                1.0f, ResourceColors.colorResource(appComposer, 2131101820), CornerShapes.rounded(24.0f)
            ).fillMaxWidth(1.0f),
            16.0f
        )
        val cardPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, appComposer, 0)
        val cardKeyHash = appComposer.compoundKeyHash.hashCode()
        val cardLocalMap = appComposer.currentLocalMap()
        val cardMaterialized = ModifierMaterializer.materialize(appComposer, cardModifier)
        appComposer.startNode()
        if (appComposer.inserting) {
            appComposer.createNode(factory)
        } else {
            appComposer.useNode()
        }
        NodeUpdater.set(appComposer, cardPolicy, setPolicy)
        NodeUpdater.set(appComposer, cardLocalMap, setLocals)
        KeyHashUpdater.update(cardKeyHash, appComposer, setKeyHash, appComposer, initNode)
        NodeUpdater.set(appComposer, cardMaterialized, setModifier)
        appComposer.startReplaceGroup(1149093481)
        // A blank description is skipped, just like a blank title.
        if (!description.isBlank()) {
            DescriptionComposables.description(null, description, appComposer, (dirty shr 3) and 0xe, 2)
        }
        appComposer.endGroup(false)
        appComposer.startReplaceGroup(1149098775)
        // The action row is emitted only when buttonsVisible is true. The confirm button is a
        // filled button with custom container and content colors, and the dismiss button is a text
        // button offset by 6 at its start.
        if (buttonsVisible) {
            val rowModifier = LayoutHelpers.padding(base, 0.0f, 16.0f, 0.0f, 0.0f, 13).fillMaxWidth(1.0f)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_DEFAULT, Alignments.ROW_DEFAULT, appComposer, 0)
            val rowKeyHash = appComposer.compoundKeyHash.hashCode()
            val rowLocalMap = appComposer.currentLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(appComposer, rowModifier)
            appComposer.startNode()
            if (appComposer.inserting) {
                appComposer.createNode(factory)
            } else {
                appComposer.useNode()
            }
            NodeUpdater.set(appComposer, rowPolicy, setPolicy)
            NodeUpdater.set(appComposer, rowLocalMap, setLocals)
            KeyHashUpdater.update(rowKeyHash, appComposer, setKeyHash, appComposer, initNode)
            NodeUpdater.set(appComposer, rowMaterialized, setModifier)
            val presetColors = ButtonColorDefaults.PRESET
            val colors = ButtonColorDefaults.from(appComposer.consume(ColorSchemeLocals.SCHEME) as AppColorScheme)
            FilledButtons.filledButton(
                onConfirm,
                null,
                false,
                null,
                colors.withColors(
                    ResourceColors.colorResource(appComposer, 2131101820),
                    ResourceColors.colorResource(appComposer, 2131101834),
                    colors.disabledContainerColor,
                    colors.disabledContentColor
                ),
                null,
                ButtonLabels.CONFIRM,
                appComposer,
                ((dirty shr 6) and 0xe) or 0x30000000,
                494
            )
            UiHelpers.textButton(
                onDismiss,
                LayoutHelpers.padding(base, 6.0f, 0.0f, 0.0f, 0.0f, 14),
                false,
                TextButtonColors.create(
                    ButtonDefaultsProvider.defaults(appComposer),
                    ResourceColors.colorResource(appComposer, 2131101820),
                    0L,
                    0L,
                    14
                ),
                null,
                null,
                ButtonLabels.DISMISS,
                appComposer,
                ((dirty shr 9) and 0xe) or 0x180030,
                52
            )
            appComposer.endGroup(true)
        }
        GroupClosers.close(appComposer, false, true, true)
        resultModifier = base
    }
    val scope = appComposer.endRestartGroup()
    if (scope != null) {
        val restart = PermissionItemLambda(2.toByte())
        restart.title = title
        restart.description = description
        restart.onConfirm = onConfirm
        restart.onDismiss = onDismiss
        restart.modifier = resultModifier
        // The restart block stores the resolved visibility together with the original changed and
        // defaults values, so a rerun again applies the omitted-argument rule.
        restart.showButtons = buttonsVisible
        restart.changed = changed
        restart.defaults = defaults.toByte()
        ObjectHooks.afterCreate()
        scope.updateBlock = restart
    }
}

fun ShowStatusCard(
    model: StatusCardModel,
    flags: Map<*, *>?,
    composer: Composer,
    changed: Int
) {
    val appComposer = composer as AppComposer
    appComposer.startRestartGroup(433774282)
    // The model is compared by instance only when the caller's bits for it are zero; otherwise the
    // caller's state is trusted as it is.
    val dirty = if ((changed and 6) == 0) {
        (if (appComposer.changedInstance(model)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyWithFlags = if ((changed and 0x30) == 0) {
        dirty or (if (appComposer.changedInstance(flags)) 32 else 16)
    } else {
        dirty
    }
    // Mask 0x13 covers the force bit and the low bits of both parameter fields; 18 means not
    // forced and both parameters unchanged.
    if ((dirtyWithFlags and 0x13) == 18 && appComposer.isSkipping()) {
        appComposer.skipToGroupEnd()
    } else {
        // Three flows are collected as state, so a new emission from any of them recomposes this
        // function.
        val shownState = LayoutHelpers.collectAsState(model.shownFlow, appComposer, 0)
        val dismissedState = LayoutHelpers.collectAsState(model.dismissedFlow, appComposer, 0)
        val detailsState = LayoutHelpers.collectAsState(model.detailsFlow, appComposer, 0)
        val shown = (shownState.value as Outcome).payload() as Boolean
        val forceFlag = StatusCardModel.FORCE_FLAG
        // The card expands when shown, or when the map carries either the expand flag or the force
        // flag. Example: shown false with only the expand flag present gives expanded true.
        val expanded = shown || FeatureHelpers.hasFlag(StatusCardModel.EXPAND_FLAG, flags) ||
            FeatureHelpers.hasFlag(forceFlag, flags)
        // Highlight requires shown and not dismissed, unless the force flag is present. Example:
        // shown true and dismissed true with no flags give expanded true but highlighted false.
        val highlighted = (shownState.value as Outcome).payload() as Boolean &&
            !((dismissedState.value as Outcome).payload() as Boolean) ||
            FeatureHelpers.hasFlag(forceFlag, flags)
        val mode = EdgeInsetsMode.TOP_AND_BOTTOM
        val content = CardContentLambda(0.toByte())
        content.model = model
        content.flags = flags
        content.expanded = expanded
        content.highlighted = highlighted
        content.shownState = shownState
        content.dismissedState = dismissedState
        content.detailsState = detailsState
        ObjectHooks.afterCreate()
        // The card content receives the computed booleans along with the three state holders, so
        // it can read their latest values during its own composition.
        EdgeContainers.container(
            null, mode, 0.0f,
            ComposableLambdas.rememberComposableLambda(1884012717, content, appComposer),
            appComposer, 3120, 5
        )
    }
    val scope = appComposer.endRestartGroup()
    if (scope != null) {
        val restart = CardRestartLambda(28.toByte())
        restart.model = model
        restart.flags = flags
        restart.changed = changed
        ObjectHooks.afterCreate()
        scope.updateBlock = restart
    }
}

/**
 * Mirrors ShowStatusCard but takes the warning model's flows and flags, and uses its own group
 * keys and lambda variants.
 */
fun ShowWarningCard(
    model: WarningCardModel,
    flags: Map<*, *>?,
    composer: Composer,
    changed: Int
) {
    val appComposer = composer as AppComposer
    appComposer.startRestartGroup(-1442632944)
    val dirty = if ((changed and 6) == 0) {
        (if (appComposer.changedInstance(model)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyWithFlags = if ((changed and 0x30) == 0) {
        dirty or (if (appComposer.changedInstance(flags)) 32 else 16)
    } else {
        dirty
    }
    if ((dirtyWithFlags and 0x13) == 18 && appComposer.isSkipping()) {
        appComposer.skipToGroupEnd()
    } else {
        val shownState = LayoutHelpers.collectAsState(model.shownFlow, appComposer, 0)
        val dismissedState = LayoutHelpers.collectAsState(model.dismissedFlow, appComposer, 0)
        val detailsState = LayoutHelpers.collectAsState(model.detailsFlow, appComposer, 0)
        val shown = (shownState.value as Outcome).payload() as Boolean
        val forceFlag = WarningCardModel.FORCE_FLAG
        // Uses the same expand and highlight rules as the status card, applied to the warning
        // model's flags.
        val expanded = shown || FeatureHelpers.hasFlag(WarningCardModel.EXPAND_FLAG, flags) ||
            FeatureHelpers.hasFlag(forceFlag, flags)
        val highlighted = (shownState.value as Outcome).payload() as Boolean &&
            !((dismissedState.value as Outcome).payload() as Boolean) ||
            FeatureHelpers.hasFlag(forceFlag, flags)
        val mode = EdgeInsetsMode.TOP_AND_BOTTOM
        val content = CardContentLambda(1.toByte())
        content.model = model
        content.flags = flags
        content.expanded = expanded
        content.highlighted = highlighted
        content.shownState = shownState
        content.dismissedState = dismissedState
        content.detailsState = detailsState
        ObjectHooks.afterCreate()
        EdgeContainers.container(
            null, mode, 0.0f,
            ComposableLambdas.rememberComposableLambda(783383027, content, appComposer),
            appComposer, 3120, 5
        )
    }
    val scope = appComposer.endRestartGroup()
    if (scope != null) {
        val restart = CardRestartLambda(29.toByte())
        restart.model = model
        restart.flags = flags
        restart.changed = changed
        ObjectHooks.afterCreate()
        scope.updateBlock = restart
    }
}

fun collectAllKeys(config: TextureConfig): LinkedHashSet<String> {
    // Both layers are processed in order: primary, then secondary.
    val list = ArrayHelpers.toList(arrayOf(config.primaryLayer, config.secondaryLayer))
    val linkedHashSet = LinkedHashSet<String>()

    for (t in list) {
        val layer = t as TextureLayer

        val aliases = layer.extraKeys

        var a: List<*>? = null

        if (aliases != null) {
            // When a layer has extra keys, its primary and secondary aliases follow the layer's
            // own keys; otherwise an empty list is added.
            a = ListHelpers.listOf(arrayOf(aliases.primary, aliases.secondary))
        }
        if (a == null) {
            a = EmptyKeyList.INSTANCE
        }

        val combined = collectKeys(layer) + a

        val nonBlank = LinkedHashSet<Any?>()

        for (out in combined) {
            // Blank strings are dropped here, both from layer keys and from aliases. A key seen in
            // both layers is kept only at its first position.
            if (!(out as String).isBlank()) {
                nonBlank.add(out)
            }
        }

        CollectionHelpers.addAllTo(nonBlank, linkedHashSet)
    }

    return linkedHashSet
}

/** Logs the failure unless it is a connectivity problem or an expected request error code. */
fun reportError(error: Throwable) {
    // Connectivity failures return without logging: unknown host, refused connection, interrupted
    // I/O, which includes timeouts, and TLS errors.
    if (error !is UnknownHostException && error !is ConnectException &&
        error !is InterruptedIOException && error !is SSLException
    ) {
        if (error is RequestException) {
            val code = error.error.code
            // Request errors whose code falls in -399..-300 or -199..-100 are treated as expected
            // and not logged. Example: -350 returns here, while -50 or -250 continues to the
            // logging step.
            if (code in -399..-300) {
                return
            }
            if (code in -199..-100) {
                return
            }
        }
        // Socket errors are also ignored. Any other throwable is logged under the fixed event
        // names, with the error attached as its cause.
        if (error !is SocketException) {
            val details = ErrorDetails(11.toByte())
            details.cause = error
            ObjectHooks.afterCreate()
            EventLogger.logEvent("smart_camera", "sc_error_SCREENSHOT_CLASSIFIER", null, null, details)
        }
    }
}

fun resolveResult(state: LoadResultState): ResultModel? {
    // An empty result yields a model with no data and no error. Pending and failed states yield
    // null.
    if (state is EmptyLoadResult) {
        return createEmptyResult(null)
    }
    // Any other state type goes to the no-branch failure path; null is returned only if that call
    // returns.
    if (state !is PendingLoadResult && state !is FailedLoadResult) {
        Failures.noWhenBranchMatched()
    }
    return null
}

fun createEmptyResult(source: ResultSource?): ResultModel {
    val result = ResultModel()
    // Both fields are cleared explicitly; the source argument is not read.
    result.data = null
    result.error = null
    ObjectHooks.afterCreate()
    return result
}

/** Draws [view] into a new bitmap of the given size, scaled by the width ratio. */
fun renderViewToBitmap(view: View, width: Int, height: Int): Bitmap? {
    // Returns null when the requested size is not positive or when the view has no size yet, for
    // example before layout.
    if (width > 0 && height > 0) {
        val viewWidth = view.width
        val viewHeight = view.height
        if (viewWidth > 0 && viewHeight > 0) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // One factor, taken from the width ratio, scales both axes, so the aspect ratio is
            // kept. Example: a 200x100 view drawn into 100x100 is scaled by 0.5 and fills only the
            // top 100x50, leaving the rest of the bitmap untouched.
            val scale = width.toFloat() / viewWidth
            canvas.scale(scale, scale)
            view.draw(canvas)
            return bitmap
        }
    }
    return null
}

fun parseScenario(s: String): ScenarioRequest? {
    try {
        val json = JSONObject(s)
        // A missing "scenario" key throws, which goes through the catch below and yields null.
        val name = json.getString("scenario")
        var found: CaptureScenario? = null
        for (o in CaptureScenario.ALL) {
            if ((o as CaptureScenario).key == name) {
                found = o
                break
            }
        }
        // A name not found in CaptureScenario.ALL maps to OTHERS instead of failing.
        val scenario = found ?: CaptureScenario.OTHERS
        val paramsJson = json.optJSONObject("params")
        // Params are optional: an absent or non-object "params" value leaves params null.
        val params = if (paramsJson != null) FeatureHelpers.parseScenarioParams(paramsJson) else null
        val request = ScenarioRequest()
        request.scenario = scenario
        request.params = params
        ObjectHooks.afterCreate()
        return request
    } catch (e: Exception) {
        reportError(e)
        return null
    }
}

/** Black or white at 20% alpha, whichever contrasts with [overlay] drawn over [background]. */
fun contrastOverlayColor(overlay: Int, background: Int): Int {
    return ColorAlpha.applyAlpha(
        if (ColorMath.luminance(
                ColorConversions.toArgb(
                    ColorConversions.compositeOver(ColorConversions.fromArgb(overlay), ColorConversions.fromArgb(background))
                )
            ) > 0.5
        ) -16777216 else -1,
        0.2f
    )
}

/**
 * Both a null registry and a name the registry does not know yield ConfigValue.EMPTY, so callers
 * never receive null.
 */
fun lookupOrDefault(registry: ConfigRegistry?, s: String): ConfigValue {
    if (registry != null) {
        val value = registry.find(s)
        if (value != null) {
            return value
        }
    }
    return ConfigValue.EMPTY
}

/** Same as [contrastOverlayColor] with its alpha doubled. */
fun strongContrastColor(overlay: Int, background: Int): Int {
    val color = ColorConversions.fromArgb(contrastOverlayColor(overlay, background))
    // The 0.2 alpha from contrastOverlayColor becomes 0.4 while the RGB channels stay the same.
    return ColorConversions.toArgb(PackedColor.withAlpha(PackedColor.alphaOf(color) * 2.0f, color))
}

fun defaultMode(): DisplayMode {
    return DisplayMode.DEFAULT
}

fun getPermissionSetting(profile: Profile?, siteSettings: org.chromium.components.browser_ui.site_settings.d): Int? {
    // Returns null when nothing is stored under key 6; otherwise the content type and both origins
    // are read from the stored info.
    val info = siteSettings.d.get(6) as PermissionInfo? ?: return null
    val contentType = info.contentType
    val origin = info.origin
    val embeddingOrigin = info.embeddingOrigin
    // When no embedding origin is recorded, the origin itself is passed in its place.
    return (N.OIOOO(1, contentType, profile, origin, embeddingOrigin ?: origin) as PermissionSetting).a
}

fun reasoningStateFromUri(uri: Uri): ReasoningState {
    // Reads both query parameters; either may be absent and then arrives as null.
    return parseReasoningState(uri.getQueryParameter("reasoning_state"), uri.getQueryParameter("reasoning"))
}

/** Looks the state up by name; without a match, falls back to the boolean-like [reasoning] flag. */
fun parseReasoningState(stateName: String?, reasoning: String?): ReasoningState {
    var found: ReasoningState? = null
    for (o in ReasoningState.ALL) {
        // Names are compared exactly, so a name differing only in case finds no match.
        if ((o as ReasoningState).name == stateName) {
            found = o
            break
        }
    }
    val state = found ?: ReasoningState.NONE
    // The fallback applies only when no state other than NONE matched and a reasoning value is
    // present. Example: a null name with "False" gives INACTIVE, "0" gives INACTIVE, and "yes"
    // gives ACTIVE.
    if (state == ReasoningState.NONE && reasoning != null) {
        if ("false" != reasoning.lowercase(Locale.ROOT) && "0" != reasoning) {
            return ReasoningState.ACTIVE
        }
        return ReasoningState.INACTIVE
    }
    // Without a reasoning value, an unmatched name stays NONE.
    return state
}

/**
 * View.getUniqueDrawingId exists only from API level 29, so this must not run on older devices.
 */
fun getUniqueDrawingId(view: View): Long {
    return view.uniqueDrawingId
}

/** Starts the registry initialization unless an instance already exists. */
fun initializeIfNeeded(context: Context, source: ConfigSource, httpClient: OkHttpClient) {
    val initializer = ConfigRegistry.INITIALIZER
    // The instance check runs under the initializer's monitor. The lock is released before start
    // is called.
    val initialized = synchronized(initializer) {
        ConfigRegistry.instance != null
    }
    if (initialized) {
        return
    }
    // The task carries the HTTP client and config source that the initializer uses when it runs.
    val task = RegistryInitTask(10.toByte())
    task.httpClient = httpClient
    task.source = source
    ObjectHooks.afterCreate()
    initializer.start(context, task)
}

fun isSupportedType(item: TypedItem): Boolean {
    // Exactly three type values count as supported: 7, 0 and 2. Every other value returns false.
    val type = item.type
    return type.toInt() == 7 || type.toInt() == 0 || type.toInt() == 2
}
