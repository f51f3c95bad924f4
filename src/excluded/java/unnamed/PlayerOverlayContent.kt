/*
 * Draws one of three pieces of composable UI, with the constructor byte choosing which body runs
 * on each invoke. Value 0 builds a clickable box with semantics around a child. Value 1 builds a
 * full-width column padded by insets, with an optional header (a second instance built with value
 * 0) and then the column content. Any other value shows text whose style is interpolated between
 * two specs. The creator fills the untyped fields before invoke, and each branch casts the same
 * fields to different types. In each branch the remembered values are read in a fixed order and
 * the layout node is written with the same sequence of setters.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable content; [size] selects between a clickable box, a column with an optional
 * header and a text with an interpolated style.
 */
class PlayerOverlayContent(val size: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The child content in branch 0, the producer of insets in branch 1 and the TextContent in the
     * other branch.
     */
    var content: Any? = null
    /**
     * OverlayState in branches 0 and 1, and the starting StyleSpec of the interpolation in the
     * other branch.
     */
    var state: Any? = null
    /**
     * A Function0 click action in branches 0 and 1, and the ending StyleSpec in the other branch.
     */
    var onClick: Any? = null
    /**
     * An ActionScope in branches 0 and 1. In the other branch it is the ValueState holding the
     * interpolation fraction, and it is cast without a null check, so it must be set.
     */
    var scope: Any? = null
    /**
     * In the other branch it decides whether the color from description replaces the interpolated
     * style's color.
     */
    var enabled: Boolean = false
    /**
     * A String in branch 0, a SheetState in branch 1 and the ValueState of the content color in
     * the other branch, where it must not be null.
     */
    var label: Any? = null
    /**
     * A String in branch 0, the optional header composable in branch 1 and a ValueState of a color
     * in the other branch.
     */
    var description: Any? = null
    /**
     * A String in branch 0, the ColumnContent in branch 1 and a TextSlot in the other branch.
     */
    var title: Any? = null

    /**
     * o is the composer and o1 holds the change flags. size only chooses the layout; it is not a
     * dimension.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each rememberedValue result is compared with this sentinel by identity, so a slot that
        // was never filled is told apart from a null value that was stored.
        val empty = ComposerEmpty.value
        when (size) {
            0.toByte() -> {
                val composer = o as Composer
                // For example, flags 3 give 3 and 3 = 3, which is not 2, so the body runs; flags 2
                // give 2, so it may be skipped.
                val intValue = (o1 as Number).toInt()
                val title = this.title as String?
                val description = this.description as String?
                val label = this.label as String?
                val enabled = this.enabled
                val scope = this.scope as ActionScope?
                val onClick = this.onClick as Function0<*>?
                val state = this.state as OverlayState?
                val composerImpl = composer as ComposerImplementation
                // Low flag bits equal to 2 mean nothing changed, so the group may be skipped.
                if (composerImpl.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The click handler is rebuilt only when state, onClick or scope changed.
                    // Otherwise the remembered one is reused.
                    val clickChanged = composerImpl.changed(state) or composerImpl.changed(onClick) or
                            composerImpl.changedInstance(scope)
                    // The rememberedValue calls must happen in the same order on every
                    // composition, or slots are mixed up.
                    var clickHandler = composerImpl.rememberedValue()
                    // On the first composition the slot holds the sentinel, so a handler is built
                    // even though no input reports a change.
                    if (clickChanged || clickHandler === empty) {
                        val handler = ClickHandler(1.toByte())
                        clickHandler = handler
                        // The handler copies exactly the inputs checked in clickChanged, so a new
                        // handler is built whenever any of them changes.
                        handler.state = state
                        handler.onClick = onClick
                        handler.scope = scope
                        Logger8.log()
                        // Stores the handler in the slot that was just read, so the next
                        // composition gets it back from the same position.
                        composerImpl.updateRememberedValue(clickHandler)
                    }
                    val function = clickHandler as Function0<*>
                    // The semantics modifier below is chained onto this clickable modifier.
                    val modifier: Modifier = ClickableModifiers.clickable(ModifierCompanion.instance, false, null, null, function, 7)
                    // Semantics depend on all seven inputs, so a change to any of them rebuilds
                    // the builder.
                    val semanticsChanged = composerImpl.changedBoolean(enabled) or composerImpl.changed(state) or
                            composerImpl.changed(label) or composerImpl.changed(onClick) or
                            composerImpl.changed(description) or composerImpl.changedInstance(scope) or
                            composerImpl.changed(title)
                    var semantics = composerImpl.rememberedValue()
                    // As with the click handler, the sentinel forces the builder to be made on the
                    // first composition.
                    if (semanticsChanged || semantics === empty) {
                        val builder = SemanticsBuilder(2.toByte())
                        semantics = builder
                        builder.enabled = enabled
                        builder.state = state
                        builder.label = label
                        builder.description = description
                        builder.title = title
                        builder.onClick = onClick
                        builder.scope = scope
                        Logger8.log()
                        composerImpl.updateRememberedValue(semantics)
                    }
                    // The modifier chain is clickable first, then semantics.
                    val modifier1: Modifier = SemanticsModifiers.semantics(modifier, true, semantics as Function1<*, *>)
                    val content = this.content as Function2<*, *, *>?
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val compositeKeyHash = androidx.compose.runtime.a.d(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap()
                    // The finished modifier chain is materialized against the current composer
                    // before the node is started.
                    val modifier2: Modifier = ModifierMaterializer.materialize(composerImpl, modifier1)
                    val nodeFactory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    // A node is created on first composition and reused afterwards.
                    if (composerImpl.inserting) {
                        // On insert a new node comes from the factory. On recomposition the
                        // existing node is used again in its place.
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are written in
                    // this order in both layout branches.
                    NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composerImpl, localMap, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insert or when it differs from the
                    // remembered one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdates.update(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composerImpl, modifier2, NodeSetters.setModifier)
                    // The child is emitted after the node setters, so it composes inside this box.
                    Outlined.invokeContent(0, content, composerImpl, true)
                } else {
                    // A skipped group keeps the output from the previous composition.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1.toByte() -> {
                val composer = o as Composer
                val intValue = (o1 as Number).toInt()
                val state = this.state as OverlayState?
                val sheetState = this.label as SheetState?
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Here content yields insets instead of drawing UI. It is invoked with flags
                    // 0.
                    val insets = (this.content as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0) as OverlayInsets
                    // The column takes the full width and is then padded by the insets that
                    // content returned.
                    val modifier: Modifier = InsetsModifiers.padding(
                        ModifierCompanion.instance.fillMaxWidth(1.0f), insets
                    )
                    // The sheet callback depends only on the sheetState instance. An equal but
                    // different instance still rebuilds it.
                    val sheetChanged = composerImpl.changedInstance(sheetState)
                    var sheetCallback = composerImpl.rememberedValue()
                    if (sheetChanged || sheetCallback === empty) {
                        val callback = SheetCallback(1.toByte())
                        sheetCallback = callback
                        callback.sheetState = sheetState
                        Logger8.log()
                        composerImpl.updateRememberedValue(sheetCallback)
                    }
                    // The sheet callback is attached before the state callback, so it comes
                    // earlier in the modifier chain.
                    val modifier1: Modifier = LambdaModifiers.attach(modifier, sheetCallback as Function1<*, *>)
                    // This callback is not remembered, so it is recreated on every composition.
                    val stateCallback = StateCallback(1.toByte())
                    stateCallback.state = state
                    Logger8.log()
                    val modifier2: Modifier = LambdaModifiers.attach(modifier1, stateCallback)
                    // Whether this is null decides which replace group is opened below.
                    val header = this.description as Function2<*, *, *>?
                    val columnContent = this.title as ColumnContent?
                    val onClick = this.onClick as Function0<*>?
                    val scope = this.scope as ActionScope?
                    val enabled = this.enabled
                    // Uses the shared vertical arrangement and column alignment, and passes the
                    // composer and flags 0.
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.vertical, Alignments.columnAlignment, composerImpl, 0)
                    val compositeKeyHash = androidx.compose.runtime.a.d(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val modifier3: Modifier = ModifierMaterializer.materialize(composerImpl, modifier2)
                    val nodeFactory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composerImpl, localMap, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdates.update(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composerImpl, modifier3, NodeSetters.setModifier)
                    // The two replace groups have distinct keys, so the slot table stays
                    // consistent whether or not a header is present.
                    if (header != null) {
                        composerImpl.startReplaceGroup(1352934765)
                        // The three strings are read inside the header group, so they are resolved
                        // only while a header is present.
                        val titleText = Utils.stringResource(composerImpl, 2132089535)
                        val labelText = Utils.stringResource(composerImpl, 2132089536)
                        val descriptionText = Utils.stringResource(composerImpl, 2132089538)
                        // The header reuses this class with size 0. Its texts come from string
                        // resources, not from this instance's fields.
                        val headerContent = PlayerOverlayContent(0.toByte())
                        // The header gets the same state, click action, scope and enabled flag as
                        // this column, so its click and semantics act on the same overlay.
                        headerContent.state = state
                        headerContent.onClick = onClick
                        headerContent.scope = scope
                        headerContent.enabled = enabled
                        // The resources are mapped to label, description and title one to one, in
                        // the order they were read above.
                        headerContent.label = labelText
                        headerContent.description = descriptionText
                        headerContent.title = titleText
                        headerContent.content = header
                        Logger8.log()
                        // The header instance is passed through ComposableLambdas.remember with a
                        // fixed key and drawn by TopBarLayout.
                        TopBarLayout.draw(ComposableLambdas.remember(2000500644, headerContent, composerImpl), composerImpl, 54)
                        // Closes the header replace group before the column content is emitted.
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1356009965)
                        // The empty group keeps the same slot structure for the next call when no
                        // header is present.
                        composerImpl.end(false)
                    }
                    // title must hold the column content in this layout, or this throws.
                    columnContent!!.invoke(ColumnScopeHolder.instance, composerImpl, 6)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = o as Composer
                val intValue = (o1 as Number).toInt()
                val composerImpl = composer as ComposerImplementation
                // The same skip check on the low flag bits as in the other two branches.
                if (composerImpl.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The style is interpolated from state to onClick by scope's value. For
                    // example, 0.5 gives the midpoint.
                    val style = TextStyles.lerp(
                        this.state as StyleSpec?, this.onClick as StyleSpec?,
                        ((this.scope as ValueState).getValue() as Number).toFloat()
                    )
                    // When enabled, the color from description overrides the interpolated color,
                    // so description must then be set.
                    val enabled = this.enabled
                    val colorState = this.description as ValueState?
                    val styleToUse = if (enabled) {
                        StyleSpec.copyDefault(
                            style, (colorState!!.getValue() as ColorValue).value, 0L, null, null, 0L, 0L, null, null,
                            0, 0L, null, null, 0, 16777214
                        )
                    } else style
                    // label supplies the content color passed to the text.
                    val color = ((this.label as ValueState).getValue() as ColorValue).value
                    // The slot and the text content are handed to a TextSlotContent instead of
                    // being drawn here.
                    val slot = this.title as TextSlot?
                    val textContent = this.content as TextContent?
                    val slotContent = TextSlotContent(8.toByte())
                    slotContent.slot = slot
                    slotContent.content = textContent
                    Logger8.log()
                    // The color taken from label and the chosen style are provided to the slot
                    // content, which is remembered under a fixed key.
                    StyledText.provide(color, styleToUse, ComposableLambdas.remember(1157484991, slotContent, composerImpl), composerImpl, 384)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                // Each branch returns Unit as the Function2 result, whether it ran or skipped.
                return Unit
            }
        }
    }
}
