/*
 * Implements a family of composable content bodies in one Function2 class: the byte kind picks
 * which body invoke runs, and the three untyped fields hold the values that body captured. A
 * caller builds an instance, fills payload, extra and label as its kind needs, and passes it to a
 * composable that later calls invoke with a Composer and a changed-flags Int. Each body first uses
 * those flags and the composer to decide whether it can skip its group. If it renders, it calls a
 * ready-made composable, emits layout nodes by hand, or caches callback lambdas in composer slots
 * so they stay the same object across recompositions.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable body selected by [kind]; [payload], [extra] and [label] hold the values it captured.
 */
class ComposeContentLambda5 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 through 11 each have their own body, and any other
     * value runs the last branch, which draws a box. The field is set once at construction, so one
     * instance always renders the same kind of content.
     */
    @JvmField
    val kind: Byte

    /**
     * First captured value, whose type depends on kind: for example a Bitmap for kind 2, a padding
     * spec for kind 6, or a DrawState for the final branch. A value of the wrong type for the kind
     * fails with a ClassCastException inside invoke, not here.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Second captured value, read by every branch. For kind 2 it is the ImageCardModel that
     * supplies caption and details. For kind 9 it is the map of text spans, and for kind 10 the
     * selection callback.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Third captured value, most often a callback (the click or close handler of kinds 1, 5, 8 and
     * 10) or trailing content (kinds 7 and 11). For kind 2 it is the string shown between caption
     * and details.
     */
    @JvmField
    var label: Any? = null

    /**
     * Leaves all three captured fields null; the caller must assign the ones the chosen branch
     * casts before the instance is invoked.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Builds an image-card body. kind is fixed to 2, and the bitmap, card model and string go into
     * payload, extra and label, the exact slots branch 2 casts.
     */
    constructor(host: ImageContentHost?, payload: Bitmap?, extra: ImageCardModel?, label: String?) {
        this.kind = 2
        this.payload = payload
        this.extra = extra
        this.label = label
    }

    /**
     * Runs the body chosen by kind. p0 must be the Composer and p1 the changed-flags Int; both are
     * cast unchecked. Each branch returns Unit and, on every path, either renders or calls
     * skipGroup, so the composer's group stack stays balanced.
     */
    @Suppress("UNCHECKED_CAST")
    @Override
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        // Sentinel for a slot that was never written. Comparing nextSlot() to it separates a first
        // composition, which must create and store a value, from a recomposition that can reuse
        // the stored one.
        val empty = ComposerSentinels.EMPTY
        // Starting modifier for the modifier chains built in the branches below.
        val base = RootModifier.INSTANCE
        when (kind.toInt()) {
            // Shows the section content only while the item reports enabled. The enabled flow is
            // collected as state seeded with item.isEnabled, so that property decides visibility
            // until the flow emits a value.
            0 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val item = this.payload as EnableableItem
                // When the low two bits of the flags equal 2, changed is false. For example, flags
                // 6 gives 6 and 3 = 2, so changed is false, while flags 7 gives 3 and changed is
                // true. Bit 0 is passed to shouldRender together with this result.
                val changed = (intValue and 3) != 2
                val runtime = composer as RuntimeComposer
                if (runtime.shouldRender(intValue and 1, changed)) {
                    val enabled = StatusFactory.collectAsState(EnabledFlows.enabledFlow(item), item.isEnabled, null, runtime, 0, 2).value as Boolean
                    val model = this.extra as SectionModel
                    val handler = this.label as SectionHandler
                    // A fresh SectionContentLambda carrying the model and handler is built on each
                    // render. It is then passed to ComposableLambdas.remember under a fixed key
                    // before the visibility container receives it.
                    val content = SectionContentLambda(3.toByte())
                    content.payload = model
                    content.extra = handler
                    Logger6.onCreated()
                    VisibilityContainer.show(enabled, ComposableLambdas.remember(716009144, content, runtime), runtime, 48)
                } else {
                    runtime.skipGroup()
                }
                return Unit
            }
            // Chooses between two empty-state messages. The full message with the illustration
            // from extra appears when Q() of the captured list is empty; otherwise the compact one
            // appears. Both share the second resource and the label callback.
            1 -> {
                val composer = p0 as Composer
                val runtime = composer as RuntimeComposer
                // Skipping needs both conditions: flags whose low two bits are 2, and a composer
                // that reports it is skipping. If either fails, the body renders.
                if (((p1 as Number).toInt() and 3) == 2 && runtime.isSkipping()) {
                    runtime.skipGroup()
                } else if ((this.payload as List<*>).Q().isEmpty()) {
                    // Each alternative runs in its own group with a distinct key. Switching
                    // between the two messages therefore replaces a group instead of reading the
                    // other alternative's slots.
                    runtime.startGroup(81646565)
                    EmptyStates.message(2132089256, 2132089236, this.extra as IllustrationSpec, null, this.label as Function0<Unit>, runtime, 0, 8)
                    runtime.endGroup(false)
                } else {
                    runtime.startGroup(82026718)
                    EmptyStates.compactMessage(null, 2132089236, 0L, 0L, null, this.label as Function0<Unit>, runtime, 6, 28)
                    runtime.endGroup(false)
                }
                return Unit
            }
            // Renders the image card: the picture comes from the bitmap in payload, caption and
            // details from the model in extra, and the label string is passed between them.
            2 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val model = this.extra as ImageCardModel
                val changed = (intValue and 3) != 2
                val runtime = composer as RuntimeComposer
                if (runtime.shouldRender(intValue and 1, changed)) {
                    val content = ImageCards.content
                    val bitmap = this.payload as Bitmap
                    content.render(BitmapImage(bitmap), model.caption, this.label as String, model.details, runtime, 0)
                } else {
                    runtime.skipGroup()
                }
                return Unit
            }
            // Voice-input switch row. The title is fixed, the subtitle depends on the boolean held
            // in payload, and the checked state is the current setting held in extra. Toggling
            // calls the label callback with the new Boolean.
            3 -> {
                val composer = p0 as Composer
                val runtime = composer as RuntimeComposer
                if (((p1 as Number).toInt() and 3) == 2 && runtime.isSkipping()) {
                    runtime.skipGroup()
                } else {
                    val title = ResourceStrings.stringOf(composer, 2132088856)
                    val subtitle: String
                    // The two subtitle lookups use different group keys, so flipping the boolean
                    // swaps whole groups instead of mixing their slots.
                    if ((this.payload as ObservableValue).value as Boolean) {
                        subtitle = GroupedStrings.stringInGroup(runtime, 918874393, 2132088857, runtime, false)
                    } else {
                        subtitle = GroupedStrings.stringInGroup(runtime, 919071429, 2132088858, runtime, false)
                    }
                    StatusFactory.switchRow(
                        title,
                        subtitle,
                        ((this.extra as ObservableValue).value as SettingValue).current() as Boolean,
                        this.label as Function1<Boolean, Unit>,
                        TestTags.tag(base, "GESTURES_AND_VOICE_VOICE_INPUT_SWITCH"),
                        composer,
                        24576,
                        0
                    )
                }
                return Unit
            }
            // Colored button whose text comes from a resource and whose color comes from the
            // TintedItem in payload. The click callback is cached in a composer slot and wraps
            // onClick and target.
            4 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val target = this.label as ClickTarget
                val onClick = this.extra as Function1<*, *>
                val runtime = composer as RuntimeComposer
                if ((intValue and 3) == 2 && runtime.isSkipping()) {
                    runtime.skipGroup()
                } else {
                    val text = ResourceStrings.stringOf(composer, 2132089169)
                    val color = (this.payload as TintedItem).color
                    runtime.startGroup(-647264784)
                    // Kotlin's or evaluates both sides, unlike ||, so both comparisons run on
                    // every recomposition. The callback is rebuilt if either argument changed.
                    val changed = runtime.changed(onClick) or runtime.changed(target)
                    var slot = runtime.nextSlot()
                    // A new ClickLambda is created and stored only on first composition or after a
                    // change. Otherwise the stored instance is reused, so the button receives the
                    // same Function0 across recompositions.
                    if (changed || slot === empty) {
                        val click = ClickLambda(0.toByte())
                        slot = click
                        click.payload = onClick
                        click.extra = target
                        Logger6.onCreated()
                        runtime.storeSlot(slot)
                    }
                    val action = slot as Function0<Unit>
                    runtime.endGroup(false)
                    ColoredButtons.button(text, color, action, null, runtime, 0)
                }
                return Unit
            }
            // Builds a clickable row by hand. The row is full width, padded with 16, 16, 8 and 16,
            // and clicking it calls the payload callback. It holds a weighted title, an optional
            // 64 by 48 thumbnail from the bitmap state in extra, and a close icon that calls the
            // label callback.
            5 -> {
                val composer = p0 as Composer
                val runtime = composer as RuntimeComposer
                if (((p1 as Number).toInt() and 3) == 2 && runtime.isSkipping()) {
                    runtime.skipGroup()
                } else {
                    val modifier = Paddings.paddingEach(
                        Clicks.clickable(base.fillMaxWidth(1.0f), false, null, null, this.payload as Function0<Unit>, 15),
                        16.0f, 16.0f, 8.0f, 16.0f
                    )
                    val bitmapState: ObservableValue = this.extra as MutableObservableValue
                    val onClose = this.label as Function0<Unit>
                    val rowPolicy = Rows.rowPolicy(Arrangements.rowStart, Alignments.rowTop, composer, 0)
                    val keyHash = runtime.compositeKeyHash.hashCode()
                    val locals = runtime.currentLocals()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    // Emit the row node, creating it only while inserting.
                    runtime.startNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.reuseNode()
                    }
                    // After startNode, the node's policy, locals, key hash, defaults hook and
                    // modifier are written in this order, and only then are children emitted. The
                    // endGroup(true) after the close icon closes this node.
                    ScanUtils.setNodeValue(composer, rowPolicy, NodeOps.setPolicy)
                    ScanUtils.setNodeValue(composer, locals, NodeOps.setLocals)
                    ScanUtils.setNodeValue(composer, keyHash, NodeOps.setKeyHash)
                    ScanUtils.runNodeHook(composer, NodeOps.applyDefaults)
                    ScanUtils.setNodeValue(composer, materialized, NodeOps.setModifier)
                    val title = ResourceStrings.stringOf(composer, 2132089260)
                    val weightValue = 1.0f
                    if (!(1.0f > 0.0)) {
                        ArgumentErrors.raise("invalid weight; must be greater than zero")
                        throw NullPointerException()
                    }
                    val weight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weightValue
                    val weighted: Modifier = WeightModifier(true, weight)
                    val centerVertically = Alignments.rowCenter
                    // The weight gives the title all remaining width in the row, so the thumbnail
                    // and close icon follow it. The title is also centered vertically.
                    val titleModifier = weighted.then(VerticalAlignModifier(centerVertically))
                    val colors = ThemeLocals.colors
                    Texts.text(
                        title, titleModifier, (runtime.consume(colors) as ColorPalette).onSurface, Units.sp(18), null, null, 0L, null,
                        Units.sp(22), 0, false, 0, 0, null, null, composer, 24576, 48, 260072
                    )
                    // A null bitmap in the state means no thumbnail is drawn.
                    val value = bitmapState.value as Bitmap?
                    val image: BitmapImage?
                    if (value != null) {
                        image = BitmapImage(value)
                    } else {
                        image = null
                    }
                    // The group is started and ended whether or not an image is drawn, so the slot
                    // layout around it has the same shape either way.
                    runtime.startGroup(-605348535)
                    if (image != null) {
                        ImageViews.image(
                            image, ResourceStrings.stringOf(composer, 2132089154),
                            base.width(64.dp).height(48.dp).padding(0.dp, 0.dp, 4.dp, 0.dp), null,
                            ImageScaling.standard, 0.0f, composer, 24960, 232
                        )
                    }
                    runtime.endGroup(false)
                    val closeIcon = Painters.resource(2131235116, composer, 0)
                    val closeLabel = ResourceStrings.stringOf(composer, 2132089134)
                    val tint = (runtime.consume(colors) as ColorPalette).onSurface
                    // The close icon has its own click handler, onClose, separate from the row's
                    // click, and 8 dp of padding around it.
                    IconViews.icon(
                        closeIcon, closeLabel,
                        Clicks.clickable(VerticalAlignModifier(centerVertically), false, null, null, onClose, 15).padding(8.dp),
                        tint, composer, 8, 0
                    )
                    // Closes the row node opened by startNode above.
                    runtime.endGroup(true)
                }
                return Unit
            }
            // Scrollable detail text. The string in extra is drawn with the style in label, padded
            // by the spec in payload, and colored with the foreground color read from the current
            // content colors.
            6 -> {
                val composer = p0 as Composer
                val runtime = composer as RuntimeComposer
                if (((p1 as Number).toInt() and 3) == 2 && runtime.isSkipping()) {
                    runtime.skipGroup()
                } else {
                    val colorsLocal = ContentLocals.colors
                    val textColor = (runtime.consume(colorsLocal) as ContentColors).foreground
                    val modifier = Scrolling.scrollable(base, Scrolling.rememberPosition(runtime), null, 14).padding(this.payload as PaddingSpec)
                    DetailTexts.body(this.extra as String, this.label as TextStyleSpec, modifier, textColor, 0L, 0L, 0L, 0, false, 0, 0, runtime, 0, 131056)
                }
                return Unit
            }
            // Column whose modifier starts from the Modifier in payload. It adds 8 dp vertical
            // padding, intrinsic max height and scrolling with the position in extra, and then
            // runs the label content inside the column scope.
            7 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val changed = (intValue and 3) != 2
                val runtime = composer as RuntimeComposer
                if (runtime.shouldRender(intValue and 1, changed)) {
                    val modifier = Scrolling.scrollableWith(
                        IntrinsicSizes.height((this.payload as Modifier).padding(horizontal = 0.dp, vertical = 8.dp), IntrinsicMode.Max),
                        this.extra as ScrollPosition, null, 14
                    )
                    val content = this.label as ComposableContent
                    val columnPolicy = Columns.columnPolicy(Arrangements.columnTop, Alignments.columnStart, runtime, 0)
                    val keyHash = androidx.compose.runtime.a.d(runtime)
                    val locals = runtime.currentLocals()
                    val materialized = Modifiers.materialize(runtime, modifier)
                    val factory = NodeOps.factory
                    runtime.startNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.reuseNode()
                    }
                    ScanUtils.setNodeValue(runtime, columnPolicy, NodeOps.setPolicy)
                    ScanUtils.setNodeValue(runtime, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only when the node is new or the next slot holds a
                    // different value, so an unchanged key causes no extra node update.
                    if (runtime.inserting || runtime.nextSlot() != keyHash) {
                        KeyHashes.apply(keyHash, runtime, keyHash, setKeyHash)
                    }
                    ScanUtils.setNodeValue(runtime, materialized, NodeOps.setModifier)
                    // The content is invoked between the node's property writes and
                    // endGroup(true), which makes everything it emits a child of this column.
                    content.invoke(ColumnScopes.INSTANCE, runtime, 6)
                    runtime.endGroup(true)
                } else {
                    runtime.skipGroup()
                }
                return Unit
            }
            // Profile chip for the optional badge in payload. It loads the badge image through the
            // extra loader function. When there is no bitmap or no name, it falls back to a
            // resource icon, a resource title and theme colors.
            8 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val badge = this.payload as ProfileBadge?
                val runtime = composer as RuntimeComposer
                if ((intValue and 3) == 2 && runtime.isSkipping()) {
                    runtime.skipGroup()
                } else {
                    val densityLocal = DensityLocals.density
                    // The requested bitmap size is 24 converted by the current density to pixels
                    // and then truncated to an Int.
                    val size = (runtime.consume(densityLocal) as ScreenDensity).toPixels(24.0f).toInt()
                    val value = ImageLoading.loadBitmap(badge?.imageSource, size, this.extra as Function1<Any?, Any?>, runtime, 0)
                        .value as Bitmap?
                    val painter: ImagePainter?
                    if (value != null) {
                        val image = BitmapImage(value)
                        painter = ImagePainter(image)
                    } else {
                        painter = null
                    }
                    val name: String?
                    if (badge != null) {
                        name = badge.name
                    } else {
                        name = null
                    }
                    // Each fallback choice is made inside its own fixed-key group. The group
                    // structure therefore stays the same whether or not the fallback reads
                    // resources or theme locals.
                    runtime.startGroup(1731793807)
                    val title = if (name == null) ResourceStrings.stringOf(runtime, 2132088795) else name
                    runtime.endGroup(false)
                    runtime.startGroup(1731799564)
                    val icon: IconPainter = if (painter == null) Painters.resource(2131235048, runtime, 0) else painter
                    runtime.endGroup(false)
                    runtime.startGroup(1731803978)
                    // Only the fallback resource icon gets the theme's onPrimary background and
                    // primary foreground. With a loaded picture, both colors are passed as
                    // unspecified.
                    val background = if (painter == null) (runtime.consume(ThemeLocals.colors) as ColorPalette).onPrimary else ColorValues.unspecified
                    runtime.endGroup(false)
                    runtime.startGroup(1731812488)
                    val foreground = if (painter == null) (runtime.consume(ThemeLocals.colors) as ColorPalette).primary else ColorValues.unspecified
                    runtime.endGroup(false)
                    val description = ResourceStrings.stringOf(runtime, 2132088794)
                    ProfileChips.chip(icon, background, foreground, title, this.label as Function0<Unit>, null, description, null, null, runtime, 8, 416)
                }
                return Unit
            }
            // Online-mode switch row. The checked state comes from the setting in label, the title
            // and subtitle come from resources, and their spans are looked up under "title" and
            // "subtitle" in the map held in extra.
            9 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val spans = this.extra as Map<*, *>
                val runtime = composer as RuntimeComposer
                if ((intValue and 3) == 2 && runtime.isSkipping()) {
                    runtime.skipGroup()
                } else {
                    val title = ResourceStrings.stringOf(composer, 2132088902)
                    val subtitle = ResourceStrings.stringOf(composer, 2132088908)
                    val enabled = ((this.label as MutableObservableValue).value as SettingValue).current() as Boolean
                    val preference = this.payload as OnlineModePreference
                    runtime.startGroup(-1604674266)
                    // changedInstance reports whether the preference is a different instance. A
                    // new instance rebuilds the bound reference to onOnlineEnabledChange;
                    // otherwise the cached reference is reused, so the switch gets the same
                    // callback each time.
                    val changed = runtime.changedInstance(preference)
                    var slot = runtime.nextSlot()
                    if (changed || slot === empty) {
                        val reference = BoundFunctionRef(
                            1, preference, OnlineModePreference::class.java, "onOnlineEnabledChange",
                            "onOnlineEnabledChange\$preference_release(Z)V", 0, 18.toByte()
                        )
                        runtime.storeSlot(reference)
                        slot = reference
                    }
                    val callback = slot as KFunctionRef
                    runtime.endGroup(false)
                    val tag = OnlineModePreference.TAG
                    val titleSpans = PreferenceRows.spansFor("title", spans)
                    val subtitleSpans = PreferenceRows.spansFor("subtitle", spans)
                    val modifier = PreferenceRows.tagModifier(OnlineModePreference.TAG)
                    PreferenceRows.switchRow(title, subtitle, enabled, callback as Function1<Boolean, Unit>, titleSpans, modifier, subtitleSpans, false, runtime, 0, 128)
                }
                return Unit
            }
            // Offer dialog body. The outer column holds a header row with a counter badge, the
            // offer's words with one in bold, a text field bound to the offer input, and an
            // end-aligned column with a secondary and a primary button.
            10 -> {
                val columnTop = Arrangements.columnTop
                val composer = p0 as Composer
                val runtime = composer as RuntimeComposer
                if (((p1 as Number).toInt() and 3) == 2 && runtime.isSkipping()) {
                    runtime.skipGroup()
                } else {
                    val modifier = Sizes.sizeIn(base, 0.0f, 0.0f, 0.0f, 320.0f, 7).padding(FixedPadding(16.0f, 24.0f, 16.0f, 16.0f))
                    val offer = this.payload as MutableObservableValue
                    val onSelect = this.extra as Function2<*, *, *>
                    val onConfirm = this.label as Function0<Unit>
                    val columnPolicy = Columns.columnPolicy(columnTop, Alignments.columnStart, composer, 0)
                    val keyHash = runtime.compositeKeyHash.hashCode()
                    val locals = runtime.currentLocals()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    runtime.startNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.reuseNode()
                    }
                    // The factory and node setters are kept in locals because the nested row below
                    // emits its node with the same ones.
                    val setPolicy = NodeOps.setPolicy
                    ScanUtils.setNodeValue(composer, columnPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    ScanUtils.setNodeValue(composer, locals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    ScanUtils.setNodeValue(composer, keyHash, setKeyHash)
                    val applyDefaults = NodeOps.applyDefaults
                    ScanUtils.runNodeHook(composer, applyDefaults)
                    val setModifier = NodeOps.setModifier
                    ScanUtils.setNodeValue(composer, materialized, setModifier)
                    // Nested row holding the header and the counter badge. It is opened with
                    // startNode below and closed by the endGroup(true) that follows the counter
                    // text.
                    val rowModifier = base.fillMaxWidth(1.0f)
                    val rowPolicy = Rows.rowPolicy(Arrangements.rowSpread, Alignments.rowTop, composer, 6)
                    val rowKeyHash = runtime.compositeKeyHash.hashCode()
                    val rowLocals = runtime.currentLocals()
                    val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                    runtime.startNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.reuseNode()
                    }
                    ScanUtils.setNodeValue(composer, rowPolicy, setPolicy)
                    ScanUtils.setNodeValue(composer, rowLocals, setLocals)
                    ScanUtils.setNodeValue(composer, rowKeyHash, setKeyHash)
                    ScanUtils.runNodeHook(composer, applyDefaults)
                    ScanUtils.setNodeValue(composer, rowMaterialized, setModifier)
                    OfferWidgets.header(base.padding(0.dp, 0.dp, 0.dp, 16.dp), composer, 48)
                    // The counter is read from the current offer state on each composition and
                    // shown in bold on an accent-colored rounded background.
                    val counter = (offer.value as OfferState).counter.toString()
                    val colors = ThemeLocals.colors
                    val counterColor = (runtime.consume(colors) as ColorPalette).onAccent
                    val counterSize = Units.sp(24)
                    val bold = TextWeight.BOLD
                    Texts.text(
                        counter,
                        Backgrounds.background(base, (runtime.consume(colors) as ColorPalette).accent, Surfaces.roundedShape).padding(8.dp),
                        counterColor, counterSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056
                    )
                    runtime.endGroup(true)
                    // words and highlightIndex come from the same state value. The loop below
                    // joins them into one annotated string. For example, words [a, b, c] with
                    // highlightIndex 1 yields "a b c" with b bold. An index outside 0 until size
                    // bolds nothing, and an empty list yields an empty string.
                    val words: List<*> = (offer.value as OfferState).words
                    val highlighted = (offer.value as OfferState).highlightIndex
                    val builder = AnnotatedTextBuilder()
                    val size = words.size
                    // Words joined by spaces, the highlighted one in bold.
                    for (i in 0 until size) {
                        // A space goes before every word except the first, so the result has no
                        // leading or trailing space.
                        if (i != 0) {
                            builder.append(" ")
                        }
                        if (i == highlighted) {
                            val weight = TextWeight.BOLD
                            val index = builder.pushStyle(
                                SpanStyleSpec(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                            )
                            // pop runs in finally, so the pushed bold style is removed even if the
                            // cast or the append throws.
                            try {
                                builder.append(words[i] as String)
                            } finally {
                                builder.pop(index)
                            }
                        } else {
                            builder.append(words[i] as String)
                        }
                    }
                    val text = builder.build()
                    val textColor = (runtime.consume(ThemeLocals.colors) as ColorPalette).onSurface
                    val textSize = Units.sp(18)
                    Texts.annotatedText(
                        text, base.padding(4.dp, 0.dp, 0.dp, 0.dp), textColor, textSize, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, null, composer, 24624, 0, 524264
                    )
                    val input = (offer.value as OfferState).input
                    val fieldModifier = base.fillMaxWidth(1.0f)
                    val defaultKeyboard = KeyboardSettings.DEFAULTS
                    val filter = TextFilter()
                    Logger6.onCreated()
                    val keyboard = KeyboardSettings(0, null, 0, 0, filter, null, 111)
                    // The value-change callback wraps onSelect and the offer state. It is rebuilt
                    // only when either changed or on first composition, and both comparisons
                    // always run because or does not short-circuit.
                    runtime.startGroup(-1158208663)
                    val changed = runtime.changed(offer) or runtime.changed(onSelect)
                    var slot = runtime.nextSlot()
                    if (changed || slot === empty) {
                        val select = SelectionLambda(3.toByte())
                        slot = select
                        select.payload = onSelect
                        select.extra = offer
                        Logger6.onCreated()
                        runtime.storeSlot(slot)
                    }
                    val onValueChange = slot as Function1<*, *>
                    runtime.endGroup(false)
                    TextFields.field(
                        input, onValueChange, fieldModifier, false, null, TextFieldStyles.DEFAULT, null, null, null, keyboard, null, true, 0, 0,
                        null, null, composer, 1573248, 12779520, 8224696
                    )
                    // Buttons column aligned to the end of the outer column, with 24 dp above and
                    // 4 dp at the end. It is emitted with the same node setup sequence as the
                    // outer column.
                    val end = Alignments.columnEnd
                    val buttonsModifier = HorizontalAlignModifier(end).padding(0.dp, 24.dp, 4.dp, 0.dp)
                    val buttonsPolicy = Columns.columnPolicy(columnTop, end, composer, 48)
                    val buttonsKeyHash = runtime.compositeKeyHash.hashCode()
                    val buttonsLocals = runtime.currentLocals()
                    val buttonsMaterialized = Modifiers.materialize(composer, buttonsModifier)
                    val buttonsFactory = NodeOps.factory
                    runtime.startNode()
                    if (runtime.inserting) {
                        runtime.createNode(buttonsFactory)
                    } else {
                        runtime.reuseNode()
                    }
                    ScanUtils.setNodeValue(composer, buttonsPolicy, NodeOps.setPolicy)
                    ScanUtils.setNodeValue(composer, buttonsLocals, NodeOps.setLocals)
                    ScanUtils.setNodeValue(composer, buttonsKeyHash, NodeOps.setKeyHash)
                    ScanUtils.runNodeHook(composer, NodeOps.applyDefaults)
                    ScanUtils.setNodeValue(composer, buttonsMaterialized, NodeOps.setModifier)
                    // The secondary action is cached and rebuilt only when the offer state
                    // changes. The primary button uses the onConfirm callback from label directly,
                    // with no caching.
                    runtime.startGroup(2090540179)
                    val offerChanged = runtime.changed(offer)
                    var actionSlot = runtime.nextSlot()
                    if (offerChanged || actionSlot === empty) {
                        val action = ActionLambda(24.toByte())
                        actionSlot = action
                        action.payload = offer
                        Logger6.onCreated()
                        runtime.storeSlot(actionSlot)
                    }
                    val onSecondary = actionSlot as Function0<Unit>
                    runtime.endGroup(false)
                    OfferWidgets.secondaryButton(null, onSecondary, composer, 0)
                    OfferWidgets.primaryButton(null, onConfirm, composer, 0)
                    // The first endGroup(true) closes the buttons column and the second closes the
                    // outer column; the header row was closed earlier.
                    runtime.endGroup(true)
                    runtime.endGroup(true)
                }
                return Unit
            }
            // Full-width surface whose content is a RowContentLambda holding the three captured
            // content pieces in their original order.
            11 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val third = this.label as ComposableContent
                val second = this.extra as ComposableContent
                val first = this.payload as ComposableContent
                val changed = (intValue and 3) != 2
                val mask = intValue and 1
                val runtime = composer as RuntimeComposer
                if (runtime.shouldRender(mask, changed)) {
                    val modifier = base.fillMaxWidth(1.0f)
                    // All three comparisons run, because or does not short-circuit. A change in
                    // any one of them rebuilds the row lambda; otherwise the stored one is reused.
                    val contentChanged = runtime.changed(first) or runtime.changed(second) or runtime.changed(third)
                    var slot = runtime.nextSlot()
                    if (contentChanged || slot === empty) {
                        val row = RowContentLambda(29.toByte())
                        slot = row
                        row.payload = first
                        row.extra = second
                        row.label = third
                        Logger6.onCreated()
                        runtime.storeSlot(slot)
                    }
                    Surfaces.container(modifier, slot as Function2<*, *, *>, runtime, 6, 0)
                } else {
                    runtime.skipGroup()
                }
                return Unit
            }
            else -> {
                // Runs for any kind not matched above. It emits a box whose modifier draws using
                // the DrawState in payload, and it runs the extra content with the scope held in
                // label.
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val changed = (intValue and 3) != 2
                val mask = intValue and 1
                val runtime = composer as RuntimeComposer
                if (runtime.shouldRender(mask, changed)) {
                    val drawState = this.payload as DrawState
                    // The draw lambda is not cached in a slot, so this body builds a new draw
                    // modifier every time it renders.
                    val draw = DrawLambda(10.toByte())
                    draw.payload = drawState
                    Logger6.onCreated()
                    val modifier = Modifiers.withDraw(base, draw)
                    val content = this.extra as ComposableContent
                    val scope = this.label as ContentScope
                    val boxPolicy = Boxes.boxPolicy(Alignments.boxTopStart, false)
                    val keyHash = androidx.compose.runtime.a.d(runtime)
                    val locals = runtime.currentLocals()
                    val materialized = Modifiers.materialize(runtime, modifier)
                    val factory = NodeOps.factory
                    runtime.startNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.reuseNode()
                    }
                    ScanUtils.setNodeValue(runtime, boxPolicy, NodeOps.setPolicy)
                    ScanUtils.setNodeValue(runtime, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // As in kind 7, the key hash is written only on insertion or when the stored
                    // slot value differs.
                    if (runtime.inserting || runtime.nextSlot() != keyHash) {
                        KeyHashes.apply(keyHash, runtime, keyHash, setKeyHash)
                    }
                    ScanUtils.setNodeValue(runtime, materialized, NodeOps.setModifier)
                    content.invoke(scope, runtime, 6)
                    runtime.endGroup(true)
                } else {
                    runtime.skipGroup()
                }
                return Unit
            }
        }
    }
}
